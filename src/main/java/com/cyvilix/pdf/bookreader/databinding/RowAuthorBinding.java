/*
 * Binds one author row layout, holding a circular image, a container and a name text view. Two
 * inflate overloads build the row, the shorter one without a parent, and both pass the result to
 * bind, which checks each view and throws if any is missing.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.cyvilix.pdf.bookreader.R;

public final class RowAuthorBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView ivAuthor;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final TextView tvAuthorName;

  private RowAuthorBinding(@NonNull RelativeLayout rootView, @NonNull CircularImageView ivAuthor,
      @NonNull LinearLayout llAuthor, @NonNull TextView tvAuthorName) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.llAuthor = llAuthor;
    this.tvAuthorName = tvAuthorName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout parameters for the
   * row's root.
   */
  @NonNull
  public static RowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the row is inflated unattached and then
   * added with parent.addView.
   */
  @NonNull
  public static RowAuthorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAuthor;
      CircularImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, else the cast throws ClassCastException.
      return new RowAuthorBinding((RelativeLayout) rootView, ivAuthor, llAuthor, tvAuthorName);
    }
    // If, say, tvAuthorName is missing, id still holds R.id.tvAuthorName and the message carries
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
