/*
 * Holds typed references to the views of the activity_author_detail layout, so callers use fields
 * instead of id lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each required child in a fixed order and throws on the first one that is absent. The
 * two no-data areas and the toolbar are included layouts, each wrapped in its own binding class
 * built from the view found under its id.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.cyvilix.pdf.bookreader.R;

public final class ActivityAuthorDetailBinding {

  /**
   * bind casts the layout's root to RelativeLayout, so a layout whose root has another type fails
   * with ClassCastException rather than with the missing-view message.
   */
  private final RelativeLayout rootView;

  public final FrameLayout adViewContainer;

  public final AppBarLayout appBarLayout;

  public final CoordinatorLayout clMain;

  public final RelativeLayout content;

  public final RelativeLayout frameBook;

  public final CircularImageView ivAuthor;

  public final ImageView ivFb;

  public final ImageView ivInsta;

  public final ImageView ivRelated;

  public final ImageView ivWeb;

  public final ImageView ivYt;

  public final LinearLayout linearButtonPart;

  public final LinearLayout llAuthor;

  public final LinearLayout llDesc;

  /**
   * Both no-data fields share one binding type and differ only in the id, llNoData or
   * llNoDataAuthor, under which their root view was found.
   */
  public final NoDataFoundBinding llNoData;

  public final NoDataFoundBinding llNoDataAuthor;

  public final RelativeLayout rlRelatedSection;

  public final RelativeLayout rlTop;

  public final RecyclerView rvRelatedBook;

  public final ShimmerFrameLayout shimmerView;

  /**
   * Wraps the view found under the id toolbar_main; the field name drops the id's underscore.
   */
  public final RowToolbarBinding toolbarMain;

  public final TextView tvAuthorName;

  public final TextView tvRelatedBook;

  public final WebView wvAuthorDesc;

  /**
   * Private, so every instance comes from bind, which passes this constructor only after each
   * lookup has returned non-null.
   */
  private ActivityAuthorDetailBinding(RelativeLayout rootView, FrameLayout adViewContainer,
      AppBarLayout appBarLayout, CoordinatorLayout clMain, RelativeLayout content,
      RelativeLayout frameBook, CircularImageView ivAuthor, ImageView ivFb, ImageView ivInsta,
      ImageView ivRelated, ImageView ivWeb, ImageView ivYt, LinearLayout linearButtonPart,
      LinearLayout llAuthor, LinearLayout llDesc, NoDataFoundBinding llNoData,
      NoDataFoundBinding llNoDataAuthor, RelativeLayout rlRelatedSection, RelativeLayout rlTop,
      RecyclerView rvRelatedBook, ShimmerFrameLayout shimmerView, RowToolbarBinding toolbarMain,
      TextView tvAuthorName, TextView tvRelatedBook, WebView wvAuthorDesc) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.appBarLayout = appBarLayout;
    this.clMain = clMain;
    this.content = content;
    this.frameBook = frameBook;
    this.ivAuthor = ivAuthor;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivRelated = ivRelated;
    this.ivWeb = ivWeb;
    this.ivYt = ivYt;
    this.linearButtonPart = linearButtonPart;
    this.llAuthor = llAuthor;
    this.llDesc = llDesc;
    this.llNoData = llNoData;
    this.llNoDataAuthor = llNoDataAuthor;
    this.rlRelatedSection = rlRelatedSection;
    this.rlTop = rlTop;
    this.rvRelatedBook = rvRelatedBook;
    this.shimmerView = shimmerView;
    this.toolbarMain = toolbarMain;
    this.tvAuthorName = tvAuthorName;
    this.tvRelatedBook = tvRelatedBook;
    this.wvAuthorDesc = wvAuthorDesc;
  }

  /**
   * Returns the same view bind received; this is the view to hand to setContentView or to add to a
   * parent.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams generated from a parent, and it is attached
   * nowhere.
   */
  public static ActivityAuthorDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAuthorDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and attaches in a separate step, so bind always gets the layout's own
    // root; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_author_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAuthorDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // one, starting with ad_view_container.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clMain;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frameBook;
      RelativeLayout frameBook = ViewBindings.findChildViewById(rootView, id);
      if (frameBook == null) {
        break missingId;
      }

      id = R.id.ivAuthor;
      // The generic lookup is cast to the declared type on assignment, so a view of another class
      // under ivAuthor throws ClassCastException here.
      CircularImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.ivFb;
      ImageView ivFb = ViewBindings.findChildViewById(rootView, id);
      if (ivFb == null) {
        break missingId;
      }

      id = R.id.ivInsta;
      ImageView ivInsta = ViewBindings.findChildViewById(rootView, id);
      if (ivInsta == null) {
        break missingId;
      }

      id = R.id.ivRelated;
      ImageView ivRelated = ViewBindings.findChildViewById(rootView, id);
      if (ivRelated == null) {
        break missingId;
      }

      id = R.id.ivWeb;
      ImageView ivWeb = ViewBindings.findChildViewById(rootView, id);
      if (ivWeb == null) {
        break missingId;
      }

      id = R.id.ivYt;
      ImageView ivYt = ViewBindings.findChildViewById(rootView, id);
      if (ivYt == null) {
        break missingId;
      }

      id = R.id.linearButtonPart;
      LinearLayout linearButtonPart = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonPart == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Found as a plain View because it is the root of an included layout; the next step builds
      // that layout's binding from it.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // NoDataFoundBinding.bind checks the included layout's own views and throws its own
      // exception if one is absent, before any later lookup here runs.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llNoDataAuthor;
      View llNoDataAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataAuthor == null) {
        break missingId;
      }
      // Built separately from binding_llNoData, so the two no-data areas never share child views.
      NoDataFoundBinding binding_llNoDataAuthor = NoDataFoundBinding.bind(llNoDataAuthor);

      id = R.id.rlRelatedSection;
      RelativeLayout rlRelatedSection = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedSection == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rvRelatedBook;
      RecyclerView rvRelatedBook = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedBook == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // As with the no-data areas, a missing view inside the toolbar layout ends this method with
      // RowToolbarBinding's exception, naming an id from that layout.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvRelatedBook;
      TextView tvRelatedBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedBook == null) {
        break missingId;
      }

      id = R.id.wvAuthorDesc;
      WebView wvAuthorDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvAuthorDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new ActivityAuthorDetailBinding((RelativeLayout) rootView, adViewContainer,
          appBarLayout, clMain, content, frameBook, ivAuthor, ivFb, ivInsta, ivRelated, ivWeb, ivYt,
          linearButtonPart, llAuthor, llDesc, binding_llNoData, binding_llNoDataAuthor,
          rlRelatedSection, rlTop, rvRelatedBook, shimmerView, binding_toolbarMain, tvAuthorName,
          tvRelatedBook, wvAuthorDesc);
    }
    // The name has the form "package:type/entry", for example
    // "com.cyvilix.pdf.bookreader:id/wvAuthorDesc".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so it passes out through either inflate overload without a throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
