/*
 * Binds the activity_sub_cat layout, whose RelativeLayout root holds three directly typed children
 * and two included sub-layouts. bind looks up each child by id in turn. For each included
 * sub-layout, it finds the included root as a plain View and wraps it in that sub-layout's own
 * binding, so those fields expose nested bindings rather than views. Any missing child stops
 * binding with an exception naming its id.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;

public final class ActivitySubCatBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * This is a nested binding, not a view; reach the included layout's views through its fields.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final RecyclerView rvSubCat;

  @NonNull
  public final LinearLayout shimmer;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  /**
   * Called only from bind, once every child view and both nested bindings exist.
   */
  private ActivitySubCatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAds, @NonNull NoDataFoundBinding llNoData,
      @NonNull RecyclerView rvSubCat, @NonNull LinearLayout shimmer,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.llNoData = llNoData;
    this.rvSubCat = rvSubCat;
    this.shimmer = shimmer;
    this.toolbarMain = toolbarMain;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_sub_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubCatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Typed as View because this id marks the root of an included layout, whose concrete type is
      // left to the nested binding.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws surfaces ahead of a later
      // missing id in this layout.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.rvSubCat;
      RecyclerView rvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCat == null) {
        break missingId;
      }

      id = R.id.shimmer;
      LinearLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Wraps the second included layout the same way as llNoData above.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      return new ActivitySubCatBinding((RelativeLayout) rootView, layoutAds, binding_llNoData,
          rvSubCat, shimmer, binding_toolbarMain);
    }
    // id still holds the last value assigned before the break, which is the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
