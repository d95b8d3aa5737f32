/*
 * Wraps the view tree of the book store screen layout so callers reach its widgets through typed
 * final fields instead of repeated lookups. Callers either call inflate, which builds the layout
 * and hands it to bind, or call bind on a view tree they already have. bind looks up each required
 * child by id, wraps the two included sub-layouts in their own binding classes, and passes
 * everything to the private constructor. Once built, the object only holds references and never
 * looks views up again, so it stays tied to the one view tree it was bound to.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.EnchantedViewPager;

/**
 * Holds one reference per widget of the layout that has an id; instances come only from bind,
 * since the constructor is private, so a successfully built object has every field non-null.
 */
public final class FragmentBookStoreBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the root it is given to
   * SwipeRefreshLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final EditText edtHomeSearch;

  @NonNull
  public final ImageButton ibSetting;

  @NonNull
  public final ImageView imageHomeSearch;

  @NonNull
  public final TextView ivHomeContinue;

  @NonNull
  public final TextView ivHomeTrendBook;

  @NonNull
  public final TextView ivNewArrival;

  @NonNull
  public final LinearLayout linearHomeScreen;

  @NonNull
  public final RelativeLayout linearRowebookapp;

  @NonNull
  public final LinearLayout llFeature;

  @NonNull
  public final LinearLayout llHomeMain;

  /**
   * Not a raw view but the included no-data layout wrapped in its own binding, so its inner views
   * are reached through this field, for example llNoData.imageViewNoDataFound.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  /**
   * Binding for the included no-internet layout, built by NoInternetBinding.bind on the child that
   * bind finds under the llNoInternet id.
   */
  @NonNull
  public final NoInternetBinding llNoInternet;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RelativeLayout rlConSection;

  @NonNull
  public final RelativeLayout rlNewArrivalSection;

  @NonNull
  public final RelativeLayout rlTrendSection;

  @NonNull
  public final RecyclerView rvContBook;

  @NonNull
  public final RecyclerView rvHomeSec;

  @NonNull
  public final RecyclerView rvHomeTrendingBook;

  @NonNull
  public final RecyclerView rvNewArrivalBook;

  @NonNull
  public final NestedScrollView scrollViewScrollview;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so
   * this field and getRoot() always refer to one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvHomeConBook;

  @NonNull
  public final TextView tvHomeFeature;

  @NonNull
  public final TextView tvHomeTrendBook;

  @NonNull
  public final TextView tvNewArrivalBook;

  @NonNull
  public final TextView txtEbookApp;

  @NonNull
  public final EnchantedViewPager vpFeatureHome;

  /**
   * Only stores the arguments; all lookups and null checks happen in bind, which is its only
   * caller.
   */
  private FragmentBookStoreBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RelativeLayout content, @NonNull EditText edtHomeSearch,
      @NonNull ImageButton ibSetting, @NonNull ImageView imageHomeSearch,
      @NonNull TextView ivHomeContinue, @NonNull TextView ivHomeTrendBook,
      @NonNull TextView ivNewArrival, @NonNull LinearLayout linearHomeScreen,
      @NonNull RelativeLayout linearRowebookapp, @NonNull LinearLayout llFeature,
      @NonNull LinearLayout llHomeMain, @NonNull NoDataFoundBinding llNoData,
      @NonNull NoInternetBinding llNoInternet, @NonNull TemplateView myTemplate,
      @NonNull RelativeLayout rlConSection, @NonNull RelativeLayout rlNewArrivalSection,
      @NonNull RelativeLayout rlTrendSection, @NonNull RecyclerView rvContBook,
      @NonNull RecyclerView rvHomeSec, @NonNull RecyclerView rvHomeTrendingBook,
      @NonNull RecyclerView rvNewArrivalBook, @NonNull NestedScrollView scrollViewScrollview,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvHomeConBook, @NonNull TextView tvHomeFeature,
      @NonNull TextView tvHomeTrendBook, @NonNull TextView tvNewArrivalBook,
      @NonNull TextView txtEbookApp, @NonNull EnchantedViewPager vpFeatureHome) {
    this.rootView = rootView;
    this.content = content;
    this.edtHomeSearch = edtHomeSearch;
    this.ibSetting = ibSetting;
    this.imageHomeSearch = imageHomeSearch;
    this.ivHomeContinue = ivHomeContinue;
    this.ivHomeTrendBook = ivHomeTrendBook;
    this.ivNewArrival = ivNewArrival;
    this.linearHomeScreen = linearHomeScreen;
    this.linearRowebookapp = linearRowebookapp;
    this.llFeature = llFeature;
    this.llHomeMain = llHomeMain;
    this.llNoData = llNoData;
    this.llNoInternet = llNoInternet;
    this.myTemplate = myTemplate;
    this.rlConSection = rlConSection;
    this.rlNewArrivalSection = rlNewArrivalSection;
    this.rlTrendSection = rlTrendSection;
    this.rvContBook = rvContBook;
    this.rvHomeSec = rvHomeSec;
    this.rvHomeTrendingBook = rvHomeTrendingBook;
    this.rvNewArrivalBook = rvNewArrivalBook;
    this.scrollViewScrollview = scrollViewScrollview;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvHomeConBook = tvHomeConBook;
    this.tvHomeFeature = tvHomeFeature;
    this.tvHomeTrendBook = tvHomeTrendBook;
    this.tvNewArrivalBook = tvNewArrivalBook;
    this.txtEbookApp = txtEbookApp;
    this.vpFeatureHome = vpFeatureHome;
  }

  /**
   * Returns the outermost view of the layout, the one a host displays or attaches.
   */
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because the view is added with parent.addView, while with false, parent may be null
   * and only supplies layout parameters during inflation.
   */
  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached and the view is added by hand afterwards, so bind receives
    // the layout's own root rather than the parent, which inflating with attach set to true would
    // return.
    View root = inflater.inflate(R.layout.fragment_book_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in turn and fails on the first one missing;
   * ViewBindings.findChildViewById searches the views below rootView, not rootView itself.
   */
  @NonNull
  public static FragmentBookStoreBinding bind(@NonNull View rootView) {
    // Set to the id about to be looked up before each lookup, so after an early exit it names
    // exactly the view that was missing.
    int id;
    // Labeled block used as a jump target: any failed lookup breaks out to the error code after
    // it, and the only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edtHomeSearch;
      EditText edtHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtHomeSearch == null) {
        break missingId;
      }

      id = R.id.ibSetting;
      ImageButton ibSetting = ViewBindings.findChildViewById(rootView, id);
      if (ibSetting == null) {
        break missingId;
      }

      id = R.id.imageHomeSearch;
      ImageView imageHomeSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeSearch == null) {
        break missingId;
      }

      id = R.id.ivHomeContinue;
      TextView ivHomeContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeContinue == null) {
        break missingId;
      }

      id = R.id.ivHomeTrendBook;
      TextView ivHomeTrendBook = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTrendBook == null) {
        break missingId;
      }

      id = R.id.ivNewArrival;
      TextView ivNewArrival = ViewBindings.findChildViewById(rootView, id);
      if (ivNewArrival == null) {
        break missingId;
      }

      id = R.id.linearHomeScreen;
      LinearLayout linearHomeScreen = ViewBindings.findChildViewById(rootView, id);
      if (linearHomeScreen == null) {
        break missingId;
      }

      id = R.id.linearRowebookapp;
      RelativeLayout linearRowebookapp = ViewBindings.findChildViewById(rootView, id);
      if (linearRowebookapp == null) {
        break missingId;
      }

      id = R.id.llFeature;
      LinearLayout llFeature = ViewBindings.findChildViewById(rootView, id);
      if (llFeature == null) {
        break missingId;
      }

      id = R.id.llHomeMain;
      LinearLayout llHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMain == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Found as a plain View because it is the root of an included layout; it is then passed to
      // NoDataFoundBinding.bind, which checks that layout's own children and throws by itself if
      // one is missing.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llNoInternet;
      View llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }
      NoInternetBinding binding_llNoInternet = NoInternetBinding.bind(llNoInternet);

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rlConSection;
      RelativeLayout rlConSection = ViewBindings.findChildViewById(rootView, id);
      if (rlConSection == null) {
        break missingId;
      }

      id = R.id.rlNewArrivalSection;
      RelativeLayout rlNewArrivalSection = ViewBindings.findChildViewById(rootView, id);
      if (rlNewArrivalSection == null) {
        break missingId;
      }

      id = R.id.rlTrendSection;
      RelativeLayout rlTrendSection = ViewBindings.findChildViewById(rootView, id);
      if (rlTrendSection == null) {
        break missingId;
      }

      id = R.id.rvContBook;
      RecyclerView rvContBook = ViewBindings.findChildViewById(rootView, id);
      if (rvContBook == null) {
        break missingId;
      }

      id = R.id.rvHomeSec;
      RecyclerView rvHomeSec = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSec == null) {
        break missingId;
      }

      id = R.id.rvHomeTrendingBook;
      RecyclerView rvHomeTrendingBook = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeTrendingBook == null) {
        break missingId;
      }

      id = R.id.rvNewArrivalBook;
      RecyclerView rvNewArrivalBook = ViewBindings.findChildViewById(rootView, id);
      if (rvNewArrivalBook == null) {
        break missingId;
      }

      id = R.id.scrollViewScrollview;
      NestedScrollView scrollViewScrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewScrollview == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is the SwipeRefreshLayout, and the cast throws
      // ClassCastException if bind is called on a view of another type.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvHomeConBook;
      TextView tvHomeConBook = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeConBook == null) {
        break missingId;
      }

      id = R.id.tvHomeFeature;
      TextView tvHomeFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeature == null) {
        break missingId;
      }

      id = R.id.tvHomeTrendBook;
      TextView tvHomeTrendBook = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTrendBook == null) {
        break missingId;
      }

      id = R.id.tvNewArrivalBook;
      TextView tvNewArrivalBook = ViewBindings.findChildViewById(rootView, id);
      if (tvNewArrivalBook == null) {
        break missingId;
      }

      id = R.id.txtEbookApp;
      TextView txtEbookApp = ViewBindings.findChildViewById(rootView, id);
      if (txtEbookApp == null) {
        break missingId;
      }

      id = R.id.vpFeatureHome;
      EnchantedViewPager vpFeatureHome = ViewBindings.findChildViewById(rootView, id);
      if (vpFeatureHome == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter list exactly, because many neighbouring arguments share a type (several TextView
      // and RecyclerView values) and a swap would still compile.
      return new FragmentBookStoreBinding((SwipeRefreshLayout) rootView, content, edtHomeSearch,
          ibSetting, imageHomeSearch, ivHomeContinue, ivHomeTrendBook, ivNewArrival,
          linearHomeScreen, linearRowebookapp, llFeature, llHomeMain, binding_llNoData,
          binding_llNoInternet, myTemplate, rlConSection, rlNewArrivalSection, rlTrendSection,
          rvContBook, rvHomeSec, rvHomeTrendingBook, rvNewArrivalBook, scrollViewScrollview,
          shimmerView, swipeRefreshLayout, tvHomeConBook, tvHomeFeature, tvHomeTrendBook,
          tvNewArrivalBook, txtEbookApp, vpFeatureHome);
    }
    // Turns the numeric id that failed into its resource name; for a layout lacking the settings
    // button, the message ends with the full name of ibSetting in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller gets either a complete binding or an
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
