/*
 * Binds the reader screen layout: inflate builds it, and bind finds the bottom toolbar, its five
 * image views and the reader view by id and stores them in final fields. Any missing child stops
 * bind with a NullPointerException that names it, so a returned binding always holds all seven
 * child views.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.widgets.FBReaderView;

public final class FragmentReaderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ImageView btnBookmark;

  @NonNull
  public final ImageView btnFullscreen;

  @NonNull
  public final ImageView btnPageNavigation;

  @NonNull
  public final ImageView btnToc;

  @NonNull
  public final ImageView btnTts;

  /**
   * Looked up by the id main_view; the field name is that id in camel case.
   */
  @NonNull
  public final FBReaderView mainView;

  private FragmentReaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomToolbar, @NonNull ImageView btnBookmark,
      @NonNull ImageView btnFullscreen, @NonNull ImageView btnPageNavigation,
      @NonNull ImageView btnToc, @NonNull ImageView btnTts, @NonNull FBReaderView mainView) {
    this.rootView = rootView;
    this.bottomToolbar = bottomToolbar;
    this.btnBookmark = btnBookmark;
    this.btnFullscreen = btnFullscreen;
    this.btnPageNavigation = btnPageNavigation;
    this.btnToc = btnToc;
    this.btnTts = btnTts;
    this.mainView = mainView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must not be null; the view is inflated unattached first, so
   * bind always receives the layout's own root.
   */
  @NonNull
  public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReaderBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so when a lookup returns null and the block is
    // left early, id identifies the missing view.
    int id;
    missingId: {
      id = R.id.bottomToolbar;
      LinearLayout bottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbar == null) {
        break missingId;
      }

      id = R.id.btnBookmark;
      ImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btnFullscreen;
      ImageView btnFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreen == null) {
        break missingId;
      }

      id = R.id.btnPageNavigation;
      ImageView btnPageNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnPageNavigation == null) {
        break missingId;
      }

      id = R.id.btnToc;
      ImageView btnToc = ViewBindings.findChildViewById(rootView, id);
      if (btnToc == null) {
        break missingId;
      }

      id = R.id.btnTts;
      ImageView btnTts = ViewBindings.findChildViewById(rootView, id);
      if (btnTts == null) {
        break missingId;
      }

      id = R.id.main_view;
      FBReaderView mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentReaderBinding((RelativeLayout) rootView, bottomToolbar, btnBookmark,
          btnFullscreen, btnPageNavigation, btnToc, btnTts, mainView);
    }
    // For example, if btnToc is absent, id still equals R.id.btnToc here and the message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
