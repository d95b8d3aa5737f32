/*
 * Binds the row_home_section layout: four required children, among them a RecyclerView and two
 * TextViews, are looked up once and kept in final fields next to the RelativeLayout root. Both
 * inflate overloads inflate without attaching and end in bind. bind can also wrap a tree already
 * inflated elsewhere, and any absent child aborts it with an exception naming that child's id.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.cyvilix.pdf.bookreader.R;

public final class RowHomeSectionBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so whatever the layout places at this id must be a TextView or a subclass;
   * any other widget makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivHomeMore;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RecyclerView rvHomeBook;

  @NonNull
  public final TextView tvHomeTitle;

  private RowHomeSectionBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivHomeMore,
      @NonNull RelativeLayout rlHome, @NonNull RecyclerView rvHomeBook,
      @NonNull TextView tvHomeTitle) {
    this.rootView = rootView;
    this.ivHomeMore = ivHomeMore;
    this.rlHome = rlHome;
    this.rvHomeBook = rvHomeBook;
    this.tvHomeTitle = tvHomeTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params from that parent without adding
    // it; the optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.row_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null leaves the block with id still set, so later
    // children are not searched at all.
    missingId: {
      id = R.id.ivHomeMore;
      TextView ivHomeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMore == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rvHomeBook;
      RecyclerView rvHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeBook == null) {
        break missingId;
      }

      id = R.id.tvHomeTitle;
      TextView tvHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTitle == null) {
        break missingId;
      }

      return new RowHomeSectionBinding((RelativeLayout) rootView, ivHomeMore, rlHome, rvHomeBook,
          tvHomeTitle);
    }
    // getResourceName turns the int id into a readable package:id/name string, so the exception
    // text names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
