/*
 * Gives typed access to the eleven children of the row_trend_home layout and its RelativeLayout
 * root. Each of the two inflate overloads inflates without attaching, adds the row to the parent
 * only on request, then calls bind. bind looks up the children in a fixed order and throws as soon
 * as one is absent. The fields and lookup order are the same as in RowRelatedBinding, but the
 * layout resource is different, so each class must track its own layout's ids.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.cyvilix.pdf.bookreader.R;

public final class RowTrendHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageStar;

  /**
   * Must match the PorterShapeImageView class from the shapeimageview library in the layout, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PorterShapeImageView ivHomePopular;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final RelativeLayout llHomeBook;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvHomeBookName;

  @NonNull
  public final TextView tvHomeBookPrice;

  @NonNull
  public final TextView tvHomeBookStar;

  @NonNull
  public final TextView tvHomeByAuthor;

  @NonNull
  public final TextView tvPremium;

  /**
   * Private, so a binding exists only once bind has found all eleven views; the parameters follow
   * the same order as the fields.
   */
  private RowTrendHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
      @NonNull ImageView imageStar, @NonNull PorterShapeImageView ivHomePopular,
      @NonNull LinearLayout linearRating, @NonNull RelativeLayout llHomeBook,
      @NonNull LinearLayout llPremium, @NonNull TextView tvHomeBookName,
      @NonNull TextView tvHomeBookPrice, @NonNull TextView tvHomeBookStar,
      @NonNull TextView tvHomeByAuthor, @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imageStar = imageStar;
    this.ivHomePopular = ivHomePopular;
    this.linearRating = linearRating;
    this.llHomeBook = llHomeBook;
    this.llPremium = llPremium;
    this.tvHomeBookName = tvHomeBookName;
    this.tvHomeBookPrice = tvHomeBookPrice;
    this.tvHomeBookStar = tvHomeBookStar;
    this.tvHomeByAuthor = tvHomeByAuthor;
    this.tvPremium = tvPremium;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout_ attributes are then
    // ignored until a container adds the row with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only supplies layout params
    // here, and any attaching happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_trend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrendHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one failure path: id always holds the id of the lookup in progress,
    // so a null result breaks out with the right id to report.
    missingId: {
      id = R.id.imageLock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.ivHomePopular;
      PorterShapeImageView ivHomePopular = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePopular == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.llHomeBook;
      RelativeLayout llHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBook == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tvHomeBookName;
      TextView tvHomeBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookName == null) {
        break missingId;
      }

      id = R.id.tvHomeBookPrice;
      TextView tvHomeBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookPrice == null) {
        break missingId;
      }

      id = R.id.tvHomeBookStar;
      TextView tvHomeBookStar = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookStar == null) {
        break missingId;
      }

      id = R.id.tvHomeByAuthor;
      TextView tvHomeByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeByAuthor == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups returned null; a root that is not a
      // RelativeLayout fails on this cast with ClassCastException rather than the missing-view
      // exception.
      return new RowTrendHomeBinding((RelativeLayout) rootView, imageLock, imageStar, ivHomePopular,
          linearRating, llHomeBook, llPremium, tvHomeBookName, tvHomeBookPrice, tvHomeBookStar,
          tvHomeByAuthor, tvPremium);
    }
    // Example: if only imageStar is missing, imageLock passes, the block breaks at the second
    // lookup, and the message names imageStar's package:id/imageStar resource; none of the nine
    // views after it are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
