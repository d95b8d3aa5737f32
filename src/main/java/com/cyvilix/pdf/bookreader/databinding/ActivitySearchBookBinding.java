/*
 * Gives typed access to the views of the activity_search_book layout, whose root is a
 * RelativeLayout. inflate creates the view tree and passes its root to bind. bind finds each of
 * the eleven required children by id, in declaration order, and either constructs the holder or
 * throws with the resource name of the first child it could not find. After a successful bind,
 * every field refers to a view in that tree.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;

public final class ActivitySearchBookBinding {
  /**
   * bind casts its argument to RelativeLayout before it is stored here, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final ImageView ivViewGrid;

  @NonNull
  public final ImageView ivViewList;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout linearRowgrid;

  @NonNull
  public final RelativeLayout linearTopLine;

  @NonNull
  public final RelativeLayout llShowIn;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so code using this field
   * must import the same class.
   */
  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvShowIn;

  /**
   * Only bind calls this constructor, after all eleven views were found.
   */
  private ActivitySearchBookBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull FrameLayout frameMain, @NonNull ImageView imageArrowBack,
      @NonNull ImageView ivViewGrid, @NonNull ImageView ivViewList,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout linearRowgrid,
      @NonNull RelativeLayout linearTopLine, @NonNull RelativeLayout llShowIn,
      @NonNull Toolbar toolbarToolbar, @NonNull TextView tvShowIn) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.frameMain = frameMain;
    this.imageArrowBack = imageArrowBack;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.layoutAds = layoutAds;
    this.linearRowgrid = linearRowgrid;
    this.linearTopLine = linearTopLine;
    this.llShowIn = llShowIn;
    this.toolbarToolbar = toolbarToolbar;
    this.tvShowIn = tvShowIn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree gets no parent and is not attached.
   */
  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the layout root itself; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every failed lookup breaks out of this block with id still set to the view just sought.
    missingId: {
      // edtSearch is checked first, so if it and later views are all missing, the error names
      // edtSearch.
      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      id = R.id.imageArrowBack;
      ImageView imageArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBack == null) {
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

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.linearRowgrid;
      LinearLayout linearRowgrid = ViewBindings.findChildViewById(rootView, id);
      if (linearRowgrid == null) {
        break missingId;
      }

      id = R.id.linearTopLine;
      RelativeLayout linearTopLine = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLine == null) {
        break missingId;
      }

      id = R.id.llShowIn;
      RelativeLayout llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      id = R.id.toolbarToolbar;
      Toolbar toolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbar == null) {
        break missingId;
      }

      id = R.id.tvShowIn;
      TextView tvShowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIn == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the local views are passed in constructor order.
      return new ActivitySearchBookBinding((RelativeLayout) rootView, edtSearch, frameMain,
          imageArrowBack, ivViewGrid, ivViewList, layoutAds, linearRowgrid, linearTopLine, llShowIn,
          toolbarToolbar, tvShowIn);
    }
    // Converts the missing id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
