/*
 * Holds typed references to the views of the activity_book_list_sub_cat layout. Both inflate
 * overloads inflate that layout unattached and pass its root to bind. bind resolves each required
 * child in a fixed order and throws on the first one absent. The no-data area and the toolbar are
 * included layouts, each wrapped in its own binding class. All fields are final and set once in
 * the private constructor.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyvilix.pdf.bookreader.R;

public final class ActivityBookListSubCatBinding {

  /**
   * Cast to RelativeLayout in bind, so the layout must have that root type or binding ends in
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final FrameLayout adViewContainer;

  public final ImageView ivViewGrid;

  public final ImageView ivViewList;

  public final LinearLayout linearRowgrid;

  /**
   * A binding over the included no-data layout, not the view itself; its root is that binding's
   * own root.
   */
  public final NoDataFoundBinding llNoData;

  public final RelativeLayout llShowIn;

  public final RecyclerView rvBookList;

  public final ShimmerFrameLayout shimmerView;

  public final RowToolbarBinding toolbarMain;

  public final TextView tvShowIn;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private ActivityBookListSubCatBinding(RelativeLayout rootView, FrameLayout adViewContainer,
      ImageView ivViewGrid, ImageView ivViewList, LinearLayout linearRowgrid,
      NoDataFoundBinding llNoData, RelativeLayout llShowIn, RecyclerView rvBookList,
      ShimmerFrameLayout shimmerView, RowToolbarBinding toolbarMain, TextView tvShowIn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.linearRowgrid = linearRowgrid;
    this.llNoData = llNoData;
    this.llShowIn = llShowIn;
    this.rvBookList = rvBookList;
    this.shimmerView = shimmerView;
    this.toolbarMain = toolbarMain;
    this.tvShowIn = tvShowIn;
  }

  /**
   * Returns the view bind received, to pass to setContentView or add to a parent.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBookListSubCatBinding inflate(LayoutInflater inflater) {
    // The null parent means the root gets no parent-generated LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  public static ActivityBookListSubCatBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps the layout root as the returned view; attaching comes after as a
    // separate step.
    View root = inflater.inflate(R.layout.activity_book_list_sub_cat, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookListSubCatBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow this order, so when several views are absent the message names the
      // earliest.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ivViewGrid;
      ImageView ivViewGrid = ViewBindings.findChildViewById(rootView, id);
      if (ivViewGrid == null) {
        break missingId;
      }

      id = R.id.ivViewList;
      ImageView ivViewList = ViewBindings.findChildViewById(rootView, id);
      if (ivViewList == null) {
        break missingId;
      }

      id = R.id.linearRowgrid;
      LinearLayout linearRowgrid = ViewBindings.findChildViewById(rootView, id);
      if (linearRowgrid == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Found as a plain View, since the id names an included layout's root.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // A view missing inside the included layout makes NoDataFoundBinding.bind throw first, so
      // the later lookups here never run.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llShowIn;
      RelativeLayout llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      id = R.id.rvBookList;
      // The generic lookup is cast to RecyclerView on assignment, so a view of another class under
      // this id throws ClassCastException.
      RecyclerView rvBookList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookList == null) {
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
      // Same pattern as the no-data area: the toolbar layout's own binding checks its children and
      // throws on a missing one.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvShowIn;
      TextView tvShowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIn == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, including both included-layout bindings.
      return new ActivityBookListSubCatBinding((RelativeLayout) rootView, adViewContainer,
          ivViewGrid, ivViewList, linearRowgrid, binding_llNoData, llShowIn, rvBookList,
          shimmerView, binding_toolbarMain, tvShowIn);
    }
    // Resolves the failing id to a name like "com.cyvilix.pdf.bookreader:id/rvBookList" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through either inflate overload without a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
