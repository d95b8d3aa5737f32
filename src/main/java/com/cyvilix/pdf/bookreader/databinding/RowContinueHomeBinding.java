/*
 * Binds the row_continue_home layout: a rounded image view, a linear container and a text view
 * under a RelativeLayout root. The inflate overloads build the tree and pass its root to bind.
 * bind resolves the three ids in order, throws for the first one it cannot find, and otherwise
 * returns an instance whose references stay fixed to that tree.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.RoundedImageView;
import com.cyvilix.pdf.bookreader.R;

public final class RowContinueHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivHomeCont;

  @NonNull
  public final LinearLayout llContinueHome;

  @NonNull
  public final TextView tvHomeConTitle;

  /**
   * Stores the references unchanged; their non-null state comes from bind's checks.
   */
  private RowContinueHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivHomeCont, @NonNull LinearLayout llContinueHome,
      @NonNull TextView tvHomeConTitle) {
    this.rootView = rootView;
    this.ivHomeCont = ivHomeCont;
    this.llContinueHome = llContinueHome;
    this.tvHomeConTitle = tvHomeConTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContinueHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContinueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; a true flag with a null parent makes
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.row_continue_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContinueHomeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup skips the constructor with id still naming it. For example, if ivHomeCont
    // and llContinueHome resolve but tvHomeConTitle does not, the message names tvHomeConTitle.
    missingId: {
      id = R.id.ivHomeCont;
      // ivHomeCont must be a RoundedImageView; a view of another type throws ClassCastException at
      // this assignment.
      RoundedImageView ivHomeCont = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCont == null) {
        break missingId;
      }

      id = R.id.llContinueHome;
      LinearLayout llContinueHome = ViewBindings.findChildViewById(rootView, id);
      if (llContinueHome == null) {
        break missingId;
      }

      id = R.id.tvHomeConTitle;
      TextView tvHomeConTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeConTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast requires rootView to be a
      // RelativeLayout.
      return new RowContinueHomeBinding((RelativeLayout) rootView, ivHomeCont, llContinueHome,
          tvHomeConTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
