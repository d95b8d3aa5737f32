/*
 * Wraps the no_internet views found under an existing root, holding the root layout and its
 * try-again card. bind looks the card up by id and, when it is absent, throws with the missing
 * id's resource name.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;

/**
 * Binding for the no_internet views that FragmentBookStoreBinding binds for its llNoInternet
 * include. Like NoDataFoundBinding it is built only by bind on an existing view.
 */
public final class NoInternetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final CardView cvTryAgain;

  private NoInternetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
      @NonNull CardView cvTryAgain) {
    this.rootView = rootView;
    this.parent = parent;
    this.cvTryAgain = cvTryAgain;
  }

  @NonNull
  public static NoInternetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view fall through to the single throw below, with id
    // holding the id that was not found.
    missingId: {
      // The root is the view with id parent; an include may give it another id, so it is taken
      // by cast.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.cvTryAgain;
      CardView cvTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (cvTryAgain == null) {
        break missingId;
      }

      return new NoInternetBinding((LinearLayout) rootView, parent, cvTryAgain);
    }
    // The full resource name, such as com.cyvilix.pdf.bookreader:id/cvTryAgain, points the failure
    // at the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
