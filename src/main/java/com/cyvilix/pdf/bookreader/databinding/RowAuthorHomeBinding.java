/*
 * Binds the row_author_home layout. An inflate overload builds the tree, and bind resolves an
 * image view, a linear container and a text view beneath the root, then stores those three
 * references with the root in a new instance. A missing id stops binding with an exception that
 * names that id, so a layout change that drops or renames one of them fails at the first bind
 * rather than at a later use.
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

public final class RowAuthorHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView ivHomeAuthor;

  @NonNull
  public final LinearLayout llHomeAuthor;

  @NonNull
  public final TextView tvHomeAuthorName;

  /**
   * Assigns the references as given; bind has already checked each one for null before calling.
   */
  private RowAuthorHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView ivHomeAuthor, @NonNull LinearLayout llHomeAuthor,
      @NonNull TextView tvHomeAuthorName) {
    this.rootView = rootView;
    this.ivHomeAuthor = ivHomeAuthor;
    this.llHomeAuthor = llHomeAuthor;
    this.tvHomeAuthorName = tvHomeAuthorName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAuthorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes have no layout params to
    // go into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params but never attached by the inflater; attaching
    // happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.row_author_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthorHomeBinding bind(@NonNull View rootView) {
    int id;
    // A miss jumps past the return to the throw below, with id still holding the failing lookup.
    // When all three views are present, nothing is thrown.
    missingId: {
      id = R.id.ivHomeAuthor;
      // ivHomeAuthor must be a CircularImageView; any other view type under this id fails the
      // implicit cast with ClassCastException.
      CircularImageView ivHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAuthor == null) {
        break missingId;
      }

      id = R.id.llHomeAuthor;
      LinearLayout llHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAuthor == null) {
        break missingId;
      }

      id = R.id.tvHomeAuthorName;
      TextView tvHomeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAuthorName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new RowAuthorHomeBinding((RelativeLayout) rootView, ivHomeAuthor, llHomeAuthor,
          tvHomeAuthorName);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
