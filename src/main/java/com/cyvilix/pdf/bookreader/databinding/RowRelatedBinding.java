/*
 * Gives typed access to the eleven child views of the row_related layout, from image views and
 * LinearLayout groups to five TextViews, plus its RelativeLayout root. Either inflate overload
 * inflates the layout without attaching and then passes the tree to bind. bind resolves the
 * children one at a time in a fixed order and creates the binding only once every lookup has
 * returned a view. The fields and lookup order are the same as in RowTrendHomeBinding; only the
 * layout resource differs, so an id added to one layout needs its own field and lookup here.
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

public final class RowRelatedBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageStar;

  /**
   * PorterShapeImageView comes from the shapeimageview library; the layout must declare that
   * class, or a subclass, at this id, or the assignment in bind throws ClassCastException.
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
   * Private, so an instance only ever comes from bind after all eleven lookups succeeded; the
   * arguments follow the same order as the fields.
   */
  private RowRelatedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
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
  public static RowRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are dropped and
    // the caller's container supplies layout params when it adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is attached by hand below, so
    // the returned binding always wraps the row root, and parent must be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.row_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelatedBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: every lookup first sets id, and any null
    // result breaks straight to the code after the block.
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

      // Reached only when none of the eleven lookups returned null; the root is cast rather than
      // looked up, so a tree whose root is not a RelativeLayout fails here with
      // ClassCastException.
      return new RowRelatedBinding((RelativeLayout) rootView, imageLock, imageStar, ivHomePopular,
          linearRating, llHomeBook, llPremium, tvHomeBookName, tvHomeBookPrice, tvHomeBookStar,
          tvHomeByAuthor, tvPremium);
    }
    // Example: if a layout lacks both llPremium and tvPremium, llPremium is checked first, so only
    // it appears in the message; once it is restored, the next bind reports tvPremium.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
