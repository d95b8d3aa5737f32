/*
 * Wraps one inflated row_author_book_grid tree and keeps typed references to the root and eleven
 * of its descendant views, so callers can reach them without repeated id lookups. Both inflate
 * overloads build the tree and pass its root to bind. bind resolves every id in a fixed order and
 * only then calls the private constructor. The references are final, so a binding stays tied to
 * the one tree it was made from.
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

public final class RowAuthorBookGridBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final PorterShapeImageView ivBook;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final RelativeLayout llBookGrid;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvBookStar;

  @NonNull
  public final TextView tvByAuthor;

  @NonNull
  public final TextView tvPremium;

  /**
   * Stores the resolved views without checking them; bind is its only caller, so the non-null
   * guarantee rests on bind's lookups.
   */
  private RowAuthorBookGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
      @NonNull ImageView imageStar, @NonNull PorterShapeImageView ivBook,
      @NonNull LinearLayout linearRating, @NonNull RelativeLayout llBookGrid,
      @NonNull LinearLayout llPremium, @NonNull TextView tvBookName, @NonNull TextView tvBookPrice,
      @NonNull TextView tvBookStar, @NonNull TextView tvByAuthor, @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imageStar = imageStar;
    this.ivBook = ivBook;
    this.linearRating = linearRating;
    this.llBookGrid = llBookGrid;
    this.llPremium = llPremium;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
    this.tvBookStar = tvBookStar;
    this.tvByAuthor = tvByAuthor;
    this.tvPremium = tvPremium;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAuthorBookGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAuthorBookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params from the root's
    // attributes. The attach argument is always false, so attaching depends only on this method's
    // own flag.
    View root = inflater.inflate(R.layout.row_author_book_grid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthorBookGridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Lookups run in the order below and stop at the first miss. For example, if imageLock is
    // found but imageStar is not, the break leaves id set to R.id.imageStar, and only that view is
    // reported.
    missingId: {
      id = R.id.imageLock;
      // The generic result takes its type from the variable, so a view with this id that is not an
      // ImageView makes the assignment throw ClassCastException instead of returning null.
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.ivBook;
      PorterShapeImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.llBookGrid;
      RelativeLayout llBookGrid = ViewBindings.findChildViewById(rootView, id);
      if (llBookGrid == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookPrice;
      TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPrice == null) {
        break missingId;
      }

      id = R.id.tvBookStar;
      TextView tvBookStar = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStar == null) {
        break missingId;
      }

      id = R.id.tvByAuthor;
      TextView tvByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvByAuthor == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new RowAuthorBookGridBinding((RelativeLayout) rootView, imageLock, imageStar, ivBook,
          linearRating, llBookGrid, llPremium, tvBookName, tvBookPrice, tvBookStar, tvByAuthor,
          tvPremium);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
