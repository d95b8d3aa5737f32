/*
 * Binds six children of a toolbar layout under a RelativeLayout root: three ImageViews, an
 * appcompat Toolbar, a title TextView and a RelativeLayout. It has no inflate method and no
 * getRoot accessor, so an instance comes only from bind applied to a tree that already exists.
 * That tree must contain all six ids, and bind reports the first one it cannot find.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;

public final class RowToolbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrowBack;

  @NonNull
  public final ImageView imageFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout linearTopLine;

  /**
   * This is the androidx appcompat Toolbar, not android.widget.Toolbar; a layout declaring the
   * platform class at this id makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so bind is the only way to build one, and only after all six lookups succeeded.
   */
  private RowToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageArrowBack,
      @NonNull ImageView imageFilter, @NonNull ImageView ivSearch,
      @NonNull RelativeLayout linearTopLine, @NonNull Toolbar toolbarToolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imageArrowBack = imageArrowBack;
    this.imageFilter = imageFilter;
    this.ivSearch = ivSearch;
    this.linearTopLine = linearTopLine;
    this.toolbarToolbar = toolbarToolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public static RowToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a null result breaks out with id naming the absent
    // view, and later views go unchecked.
    missingId: {
      id = R.id.imageArrowBack;
      ImageView imageArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowBack == null) {
        break missingId;
      }

      id = R.id.imageFilter;
      ImageView imageFilter = ViewBindings.findChildViewById(rootView, id);
      if (imageFilter == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.linearTopLine;
      RelativeLayout linearTopLine = ViewBindings.findChildViewById(rootView, id);
      if (linearTopLine == null) {
        break missingId;
      }

      id = R.id.toolbarToolbar;
      Toolbar toolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only with all six views found; the root cast requires the bound view itself to be
      // a RelativeLayout.
      return new RowToolbarBinding((RelativeLayout) rootView, imageArrowBack, imageFilter, ivSearch,
          linearTopLine, toolbarToolbar, tvToolbarTitle);
    }
    // Example: if toolbarToolbar is missing, the four earlier lookups pass and the message carries
    // that id's resource name, not its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
