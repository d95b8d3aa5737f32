/*
 * Binds the no-data layout that the book store and download screens include. It has only bind, so
 * it is always built around a view that already exists, and it looks up an image view and a text
 * view inside that view.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyvilix.pdf.bookreader.R;

public final class NoDataFoundBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout clNoDataFound;

  @NonNull
  public final ImageView imageViewNoDataFound;

  @NonNull
  public final MaterialTextView textViewNoDataNoDataFound;

  private NoDataFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoDataFound, @NonNull ImageView imageViewNoDataFound,
      @NonNull MaterialTextView textViewNoDataNoDataFound) {
    this.rootView = rootView;
    this.clNoDataFound = clNoDataFound;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
  }

  @NonNull
  public static NoDataFoundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id check here: the root view is taken as this field directly, so a root that is not a
      // ConstraintLayout throws ClassCastException before any lookup runs.
      ConstraintLayout clNoDataFound = (ConstraintLayout) rootView;

      id = R.id.imageView_noDataFound;
      ImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      MaterialTextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      return new NoDataFoundBinding((ConstraintLayout) rootView, clNoDataFound, imageViewNoDataFound,
          textViewNoDataNoDataFound);
    }
    // Only the image and text lookups can reach this point, so the message names one of those two
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
