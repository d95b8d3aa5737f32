/*
 * Holds typed references to the views of the activity_book_list layout. Both inflate overloads
 * inflate that layout unattached and pass its root to bind. bind looks up each required child in a
 * fixed order and throws on the first one absent. The toolbar is an included layout, wrapped in
 * its own binding from the view found under toolbar_main.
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

import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;

public final class ActivityBookListBinding {

  /**
   * bind casts the root to RelativeLayout, so a root of another type fails there with
   * ClassCastException.
   */
  private final RelativeLayout rootView;

  public final FrameLayout adViewContainer;

  public final FrameLayout frameMain;

  public final ImageView ivViewGrid;

  public final ImageView ivViewList;

  public final LinearLayout linearRowgrid;

  public final RelativeLayout llShowIn;

  /**
   * Reached through RowToolbarBinding's fields rather than as a plain view, because toolbar_main
   * names an included layout.
   */
  public final RowToolbarBinding toolbarMain;

  public final TextView tvShowIn;

  /**
   * Private; only bind calls it, and only once every lookup has returned non-null.
   */
  private ActivityBookListBinding(RelativeLayout rootView, FrameLayout adViewContainer,
      FrameLayout frameMain, ImageView ivViewGrid, ImageView ivViewList, LinearLayout linearRowgrid,
      RelativeLayout llShowIn, RowToolbarBinding toolbarMain, TextView tvShowIn) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.frameMain = frameMain;
    this.ivViewGrid = ivViewGrid;
    this.ivViewList = ivViewList;
    this.linearRowgrid = linearRowgrid;
    this.llShowIn = llShowIn;
    this.toolbarMain = toolbarMain;
    this.tvShowIn = tvShowIn;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityBookListBinding inflate(LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  public static ActivityBookListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_book_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBookListBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, so with several views absent the message names the earliest.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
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

      id = R.id.llShowIn;
      RelativeLayout llShowIn = ViewBindings.findChildViewById(rootView, id);
      if (llShowIn == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Looked up as a plain View, since the id names an included layout's root.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // If a view inside the toolbar layout is absent, RowToolbarBinding.bind throws its own
      // exception and the lookups after it never run.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvShowIn;
      TextView tvShowIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShowIn == null) {
        break missingId;
      }

      // Every argument here is non-null; any failed lookup left the block earlier.
      return new ActivityBookListBinding((RelativeLayout) rootView, adViewContainer, frameMain,
          ivViewGrid, ivViewList, linearRowgrid, llShowIn, binding_toolbarMain, tvShowIn);
    }
    // Gives a readable "package:id/entry" name such as "com.cyvilix.pdf.bookreader:id/tvShowIn"
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
