/*
 * Binds the views of the activity_remove_ads layout to typed final fields so callers reach them
 * without repeated lookups. Either inflate method inflates the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order and builds the object only when all
 * sixteen are found; otherwise it throws, naming the first missing id. The object holds no state
 * beyond these references, and getRoot returns the layout's root view.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;

public final class ActivityRemoveAdsBinding {
  /**
   * bind casts the given view to ConstraintLayout before it is stored here, so the layout's
   * top-level element must be a ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor. Because bind constructs only after every
   * lookup succeeded, none is null after a successful bind.
   */
  @NonNull
  public final LinearLayout RemoveAds;

  @NonNull
  public final Button btnRestoreFab;

  @NonNull
  public final CardView btnSubscribe;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout cc;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ProgressBar loadProducts;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView tvGoPremium;

  @NonNull
  public final TextView tvSubscribeFor;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityRemoveAdsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout RemoveAds, @NonNull Button btnRestoreFab, @NonNull CardView btnSubscribe,
      @NonNull CardView cardView, @NonNull RelativeLayout cc, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
      @NonNull ImageView ivClose, @NonNull LinearLayout linearLayout3,
      @NonNull ProgressBar loadProducts, @NonNull RecyclerView recyclerview,
      @NonNull CardView toolbar, @NonNull TextView tvGoPremium, @NonNull TextView tvSubscribeFor) {
    this.rootView = rootView;
    this.RemoveAds = RemoveAds;
    this.btnRestoreFab = btnRestoreFab;
    this.btnSubscribe = btnSubscribe;
    this.cardView = cardView;
    this.cc = cc;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.ivClose = ivClose;
    this.linearLayout3 = linearLayout3;
    this.loadProducts = loadProducts;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvGoPremium = tvGoPremium;
    this.tvSubscribeFor = tvSubscribeFor;
  }

  /**
   * Returns the layout root that was inflated or passed to bind, not the parent it may have been
   * added to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is created with no parent to supply layout
   * params and is left detached.
   */
  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies fitting layout params. Attaching is done
    // by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_remove_ads, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAdsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. id is
    // reassigned before every lookup, so at the break it holds the id that was not found.
    missingId: {
      id = R.id.RemoveAds;
      // Lookups run in a fixed order and stop at the first miss, so when several views are missing
      // only the earliest in this order is reported.
      LinearLayout RemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (RemoveAds == null) {
        break missingId;
      }

      id = R.id.btn_restore_fab;
      Button btnRestoreFab = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreFab == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      CardView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cc;
      RelativeLayout cc = ViewBindings.findChildViewById(rootView, id);
      if (cc == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.loadProducts;
      ProgressBar loadProducts = ViewBindings.findChildViewById(rootView, id);
      if (loadProducts == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvGoPremium;
      TextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      id = R.id.tvSubscribeFor;
      TextView tvSubscribeFor = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeFor == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new ActivityRemoveAdsBinding((ConstraintLayout) rootView, RemoveAds, btnRestoreFab,
          btnSubscribe, cardView, cc, imageView4, imageView5, imageView6, imageView7, ivClose,
          linearLayout3, loadProducts, recyclerview, toolbar, tvGoPremium, tvSubscribeFor);
    }
    // Turns the numeric id into its resource name for the message. For example, if ivClose is
    // absent, the break leaves id as R.id.ivClose and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
