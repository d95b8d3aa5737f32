/*
 * Holds typed references into an inflated row_book_grid tree: the root plus eleven descendant
 * image, layout and text views. Its fields, their types and its lookup order are the same as
 * RowAuthorBookGridBinding's; only the inflated layout resource differs. Both inflate overloads
 * end in bind, which either returns a fully populated instance or throws. The fields are final and
 * public, so callers read them directly, while the root is reached through getRoot.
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

public final class RowBookGridBinding {
  /**
   * The root as handed to bind, kept private behind getRoot.
   */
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
   * Plain assignment with no validation; every argument comes from a lookup in bind that has
   * already passed its null check.
   */
  private RowBookGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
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
  public static RowBookGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so that the inflater only uses parent to build the root's layout
    // params, and attaching follows the caller's flag.
    View root = inflater.inflate(R.layout.row_book_grid, parent, false);
    // A true flag with a null parent ends in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookGridBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error after the labeled block names the exact missing
    // view.
    int id;
    // Any null lookup breaks out of this block and skips the constructor call. For example, if the
    // first five views resolve but llPremium does not, id is R.id.llPremium when control reaches
    // the throw.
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

      id = R.id.ivBook;
      // ivBook must be a PorterShapeImageView. A view of another type under this id throws
      // ClassCastException at this assignment instead of taking the null path.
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
      // Typed as RelativeLayout, so the view found under this id must be one, or this assignment
      // throws ClassCastException.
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

      // Runs only after all eleven views resolve; casting the root fails if it is not a
      // RelativeLayout.
      return new RowBookGridBinding((RelativeLayout) rootView, imageLock, imageStar, ivBook,
          linearRating, llBookGrid, llPremium, tvBookName, tvBookPrice, tvBookStar, tvByAuthor,
          tvPremium);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
