/*
 * Wraps the row_download layout so callers reach its children through final fields instead of
 * repeated lookups. Both inflate overloads build the tree and pass it to bind, and bind also
 * accepts a tree inflated elsewhere if its root is a RelativeLayout. bind looks up each required
 * child by id and builds the binding only when all are found. A missing child ends construction
 * with an exception naming that child's resource id.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.card.MaterialCardView;
import com.cyvilix.pdf.bookreader.R;

public final class RowDownloadBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvDelete;

  @NonNull
  public final PorterShapeImageView ivHomeCont;

  @NonNull
  public final RelativeLayout llHomeBook;

  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final TextView tvHomeConTitle;

  private RowDownloadBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cvDelete,
      @NonNull PorterShapeImageView ivHomeCont, @NonNull RelativeLayout llHomeBook,
      @NonNull RelativeLayout rlFav, @NonNull TextView tvHomeConTitle) {
    this.rootView = rootView;
    this.cvDelete = cvDelete;
    this.ivHomeCont = ivHomeCont;
    this.llHomeBook = llHomeBook;
    this.rlFav = rlFav;
    this.tvHomeConTitle = tvHomeConTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's layout_ attributes, and passing false
    // keeps that null parent from being dereferenced below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // forced off and done below, so the returned view is the row itself rather than the parent. A
    // caller passing attachToParent true must also pass a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.row_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so when a null result breaks out of this
    // block, id still names the first child that was not found.
    missingId: {
      id = R.id.cvDelete;
      MaterialCardView cvDelete = ViewBindings.findChildViewById(rootView, id);
      if (cvDelete == null) {
        break missingId;
      }

      id = R.id.ivHomeCont;
      PorterShapeImageView ivHomeCont = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCont == null) {
        break missingId;
      }

      id = R.id.llHomeBook;
      RelativeLayout llHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBook == null) {
        break missingId;
      }

      // The root view itself serves as rlFav
      RelativeLayout rlFav = (RelativeLayout) rootView;

      id = R.id.tvHomeConTitle;
      TextView tvHomeConTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeConTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rlFav needs no lookup and can never trigger
      // the exception, while the cast throws ClassCastException if the bound root is not a
      // RelativeLayout.
      return new RowDownloadBinding((RelativeLayout) rootView, cvDelete, ivHomeCont, llHomeBook,
          rlFav, tvHomeConTitle);
    }
    // Example: if tvHomeConTitle is absent, the three earlier lookups succeed, id still holds
    // R.id.tvHomeConTitle, and the message ends with that resource's full name in
    // package:id/tvHomeConTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
