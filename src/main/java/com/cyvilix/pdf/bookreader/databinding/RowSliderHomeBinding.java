/*
 * Holds the seven child views of the row_slider_home layout, among them a CardView, two shaped
 * image views from the shapeimageview library, an ImageView and two TextViews, next to the
 * RelativeLayout root. Unlike most of the other row bindings here, it offers only the
 * three-argument inflate, so callers pass a parent, or null, and an attach flag explicitly.
 * Whether it inflates the layout or binds an existing tree, construction goes through bind, which
 * stops at the first missing child and reports its id.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.cyvilix.pdf.bookreader.R;

public final class RowSliderHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvFeature;

  @NonNull
  public final LinearLayout holderBookNameAndExplore;

  @NonNull
  public final ImageView ivCustomIv;

  /**
   * The layout must use PorterShapeImageView at this id; a plain ImageView there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final PorterShapeImageView ivHomeFeature;

  /**
   * Declared as RoundedImageView, unlike ivHomeFeature, so each of the two ids needs its own
   * matching class in the layout.
   */
  @NonNull
  public final RoundedImageView ivHomeFeature2;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvExplore;

  private RowSliderHomeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvFeature,
      @NonNull LinearLayout holderBookNameAndExplore, @NonNull ImageView ivCustomIv,
      @NonNull PorterShapeImageView ivHomeFeature, @NonNull RoundedImageView ivHomeFeature2,
      @NonNull TextView tvBookName, @NonNull TextView tvExplore) {
    this.rootView = rootView;
    this.cvFeature = cvFeature;
    this.holderBookNameAndExplore = holderBookNameAndExplore;
    this.ivCustomIv = ivCustomIv;
    this.ivHomeFeature = ivHomeFeature;
    this.ivHomeFeature2 = ivHomeFeature2;
    this.tvBookName = tvBookName;
    this.tvExplore = tvExplore;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSliderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays off; the row is added below only on
    // request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_slider_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSliderHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the seven lookups, so the first null result exits the block
    // with id pointing at the missing view.
    missingId: {
      id = R.id.cvFeature;
      CardView cvFeature = ViewBindings.findChildViewById(rootView, id);
      if (cvFeature == null) {
        break missingId;
      }

      id = R.id.holderBookNameAndExplore;
      LinearLayout holderBookNameAndExplore = ViewBindings.findChildViewById(rootView, id);
      if (holderBookNameAndExplore == null) {
        break missingId;
      }

      id = R.id.ivCustomIv;
      ImageView ivCustomIv = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomIv == null) {
        break missingId;
      }

      id = R.id.ivHomeFeature;
      PorterShapeImageView ivHomeFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFeature == null) {
        break missingId;
      }

      id = R.id.ivHomeFeature2;
      RoundedImageView ivHomeFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFeature2 == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root itself is cast, not searched, and
      // must be a RelativeLayout.
      return new RowSliderHomeBinding((RelativeLayout) rootView, cvFeature,
          holderBookNameAndExplore, ivCustomIv, ivHomeFeature, ivHomeFeature2, tvBookName,
          tvExplore);
    }
    // Example: if tvExplore is missing, the six earlier lookups pass, id holds R.id.tvExplore, and
    // the message ends with that id's resource name in package:id/tvExplore form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
