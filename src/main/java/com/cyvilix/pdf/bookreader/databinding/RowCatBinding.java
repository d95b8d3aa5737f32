/*
 * Binds the row_cat layout: inflate builds the tree, and bind resolves a frame layout, a shaped
 * image view, a plain view and a text view below the root, in that order. If any of the four is
 * missing, bind throws and names it, so a returned instance always has every field set.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.cyvilix.pdf.bookreader.R;

public final class RowCatBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fmCat;

  @NonNull
  public final PorterShapeImageView ivCat;

  /**
   * Declared only as View, so any view type under this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View ivHomeCat2;

  @NonNull
  public final TextView tvCat;

  /**
   * Stores the four resolved views and the root as given; null checks happen earlier in bind.
   */
  private RowCatBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fmCat,
      @NonNull PorterShapeImageView ivCat, @NonNull View ivHomeCat2, @NonNull TextView tvCat) {
    this.rootView = rootView;
    this.fmCat = fmCat;
    this.ivCat = ivCat;
    this.ivHomeCat2 = ivHomeCat2;
    this.tvCat = tvCat;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent for layout params only; attaching waits for the flag, and a true flag with a
    // null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.row_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCatBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so that the exception names the one that failed.
    int id;
    // Lookups stop at the first null. For example, if fmCat and ivCat resolve but ivHomeCat2 does
    // not, id is R.id.ivHomeCat2 and tvCat is never searched.
    missingId: {
      id = R.id.fmCat;
      FrameLayout fmCat = ViewBindings.findChildViewById(rootView, id);
      if (fmCat == null) {
        break missingId;
      }

      id = R.id.ivCat;
      // ivCat must be a PorterShapeImageView, or the implicit cast throws ClassCastException.
      PorterShapeImageView ivCat = ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.ivHomeCat2;
      View ivHomeCat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCat2 == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new RowCatBinding((RelativeLayout) rootView, fmCat, ivCat, ivHomeCat2, tvCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
