/*
 * Wraps an inflated row_book_list tree, exposing its root and thirteen descendant views as final
 * typed fields. Compared with RowBookGridBinding, it adds ivView and tvBookView and looks up
 * llBook instead of llBookGrid, and it inflates row_book_list. Creation always goes through bind:
 * the inflate overloads build the tree and forward its root. bind checks each id in order and
 * either returns a complete instance or throws for the first id it cannot find.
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

public final class RowBookListBinding {
  /**
   * Private copy of the root given to bind, exposed through getRoot.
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
  public final ImageView ivView;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final RelativeLayout llBook;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvBookStar;

  @NonNull
  public final TextView tvBookView;

  @NonNull
  public final TextView tvByAuthor;

  @NonNull
  public final TextView tvPremium;

  /**
   * Only stores the references; the thirteen views and the root have all been checked in bind
   * before this runs.
   */
  private RowBookListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
      @NonNull ImageView imageStar, @NonNull PorterShapeImageView ivBook, @NonNull ImageView ivView,
      @NonNull LinearLayout linearRating, @NonNull RelativeLayout llBook,
      @NonNull LinearLayout llPremium, @NonNull TextView tvBookName, @NonNull TextView tvBookPrice,
      @NonNull TextView tvBookStar, @NonNull TextView tvBookView, @NonNull TextView tvByAuthor,
      @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imageStar = imageStar;
    this.ivBook = ivBook;
    this.ivView = ivView;
    this.linearRating = linearRating;
    this.llBook = llBook;
    this.llPremium = llPremium;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
    this.tvBookStar = tvBookStar;
    this.tvBookView = tvBookView;
    this.tvByAuthor = tvByAuthor;
    this.tvPremium = tvPremium;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the inflater never attaches, and the flag
    // alone decides the addView below.
    View root = inflater.inflate(R.layout.row_book_list, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookListBinding bind(@NonNull View rootView) {
    // Always holds the id currently being resolved, so when a lookup breaks out it names the
    // missing view.
    int id;
    // Thirteen lookups run in order and the first null one ends the block. For example, if the
    // first ten views resolve but tvBookView does not, id is R.id.tvBookView and the remaining two
    // are never looked up.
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
      // The implicit cast to PorterShapeImageView throws ClassCastException if the view with this
      // id has another type; only absence takes the null path.
      PorterShapeImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.llBook;
      // Must be a RelativeLayout; here the id is llBook, where the grid bindings look up
      // llBookGrid.
      RelativeLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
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

      id = R.id.tvBookView;
      TextView tvBookView = ViewBindings.findChildViewById(rootView, id);
      if (tvBookView == null) {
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

      // Reached only when every lookup succeeds; the root cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new RowBookListBinding((RelativeLayout) rootView, imageLock, imageStar, ivBook, ivView,
          linearRating, llBook, llPremium, tvBookName, tvBookPrice, tvBookStar, tvBookView,
          tvByAuthor, tvPremium);
    }
    // Resolves the failing id to its resource name for the message; an id with no name throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
