/*
 * Binds the row_cat_home layout to typed fields: a CardView, a shaped image view and a text view
 * below a RelativeLayout root. Both inflate overloads forward the new root to bind, which checks
 * the three ids in order and only then constructs the instance. A missing id ends in an exception
 * that names it.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.cyvilix.pdf.bookreader.R;

public final class RowCatHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the CardView found under flHomeCat; the field is typed CardView, so a view of another
   * type there fails in bind.
   */
  @NonNull
  public final CardView flHomeCat;

  @NonNull
  public final PorterShapeImageView ivHomeCat;

  @NonNull
  public final TextView tvHomeCat;

  /**
   * Takes references that bind has already checked and assigns them unchanged.
   */
  private RowCatHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView flHomeCat,
      @NonNull PorterShapeImageView ivHomeCat, @NonNull TextView tvHomeCat) {
    this.rootView = rootView;
    this.flHomeCat = flHomeCat;
    this.ivHomeCat = ivHomeCat;
    this.tvHomeCat = tvHomeCat;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; when the flag is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.row_cat_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatHomeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Each null result breaks to the throw. For example, if flHomeCat resolves but ivHomeCat does
    // not, the exception names ivHomeCat, and tvHomeCat is never searched.
    missingId: {
      id = R.id.flHomeCat;
      CardView flHomeCat = ViewBindings.findChildViewById(rootView, id);
      if (flHomeCat == null) {
        break missingId;
      }

      id = R.id.ivHomeCat;
      PorterShapeImageView ivHomeCat = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCat == null) {
        break missingId;
      }

      id = R.id.tvHomeCat;
      TextView tvHomeCat = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCat == null) {
        break missingId;
      }

      // Constructed only after all three views resolve; the root cast throws ClassCastException if
      // it is not a RelativeLayout.
      return new RowCatHomeBinding((RelativeLayout) rootView, flHomeCat, ivHomeCat, tvHomeCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
