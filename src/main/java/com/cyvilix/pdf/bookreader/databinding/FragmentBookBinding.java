/*
 * Binds the four required children of the fragment_book layout, including a ShimmerFrameLayout
 * from the shimmer library, to typed fields under a RelativeLayout root. Only the three-argument
 * inflate is offered, so callers always pass a parent and an attach flag. inflate hands the
 * inflated root to bind, which either builds the holder or throws with the first missing id.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cyvilix.pdf.bookreader.R;

public final class FragmentBookBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  /**
   * Here llNoData is a plain TextView, while the same id in activity_sub_cat is an included layout
   * with its own binding.
   */
  @NonNull
  public final TextView llNoData;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentBookBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull TextView llNoData, @NonNull RecyclerView rvCat,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.content = content;
    this.llNoData = llNoData;
    this.rvCat = rvCat;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. Inflating with false returns the layout
   * root, which is then attached by hand if requested.
   */
  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each lookup, so the break leaves it on the missing view's id.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.llNoData;
      TextView llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // The view with this id must be a ShimmerFrameLayout or a subclass, or the assignment fails
      // with ClassCastException.
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new FragmentBookBinding((RelativeLayout) rootView, content, llNoData, rvCat,
          shimmerView);
    }
    // For example, if rvCat is missing, the content and llNoData lookups pass, id becomes
    // R.id.rvCat, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
