/*
 * Binds the download list screen: inflate builds its layout, and bind collects the no-data
 * include, a progress bar and a list into typed fields, throwing if any of them is missing.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;

public final class FragmentDownloadBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included no-data layout; bind passes the found child to NoDataFoundBinding.bind, so
   * a missing view inside that include also makes this bind fail.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressFav;

  @NonNull
  public final RecyclerView rvFav;

  private FragmentDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataFoundBinding llNoData, @NonNull ProgressBar progressFav,
      @NonNull RecyclerView rvFav) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.progressFav = progressFav;
    this.rvFav = rvFav;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since the inflated view is then added
   * with parent.addView.
   */
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.progressFav;
      ProgressBar progressFav = ViewBindings.findChildViewById(rootView, id);
      if (progressFav == null) {
        break missingId;
      }

      id = R.id.rvFav;
      RecyclerView rvFav = ViewBindings.findChildViewById(rootView, id);
      if (rvFav == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FragmentDownloadBinding((RelativeLayout) rootView, binding_llNoData, progressFav,
          rvFav);
    }
    // id still holds the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
