/*
 * Gives typed references to the views of the R.layout.activity_book_detail hierarchy, so callers
 * read fields instead of calling findViewById again and again. Callers get an instance by
 * inflating the layout with one of the inflate methods or by passing an already inflated root to
 * bind. Both paths end in bind, which looks up each required child by id, hands two children to
 * their own binding classes, and only then calls the private constructor. If the root lacks any
 * required id, bind throws a NullPointerException that names the id, so a binding that is returned
 * has no null fields. The root must itself be a SwipeRefreshLayout, and that one object is exposed
 * both by getRoot and by the swipeRefreshLayout field.
 */
package com.cyvilix.pdf.bookreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.cyvilix.pdf.bookreader.R;

/**
 * Final, with a private constructor whose only caller is bind, so it cannot be subclassed and
 * every instance has passed bind's checks.
 */
public final class ActivityBookDetailBinding {
  /**
   * Top of the inflated hierarchy, returned by getRoot; it is kept private, while the same
   * reference is also published as swipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final AppCompatButton btnBuyBook;

  @NonNull
  public final AppCompatButton btnWriteAReview;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ConstraintLayout customToolbar;

  @NonNull
  public final CardView cvDetails;

  @NonNull
  public final CardView cvReadDownload;

  @NonNull
  public final ImageView frameBook;

  @NonNull
  public final RelativeLayout frameBookHolder;

  @NonNull
  public final RelativeLayout frameOne;

  @NonNull
  public final LinearLayout holderProgress;

  @NonNull
  public final LinearLayout holderShowAll;

  @NonNull
  public final ImageView imageFav;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the shapeimageview library's PorterShapeImageView rather than a plain ImageView. The
   * view under R.id.ivBook must therefore be that class or a subclass; a plain ImageView with that
   * id fails with ClassCastException in bind.
   */
  @NonNull
  public final PorterShapeImageView ivBook;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivDownload2;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivRateList;

  @NonNull
  public final ImageView ivReadBook;

  @NonNull
  public final ImageView ivReadNow;

  @NonNull
  public final ImageView ivReportBook;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout linearButtonPart;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llFavourite;

  /**
   * Holds a NoDataFoundBinding built from the child with id R.id.llNoData, not the child view
   * itself; that nested binding's own fields give access to the child's views.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final LinearLayout llRateClick;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llReadBook;

  @NonNull
  public final LinearLayout llReadOfflineBook;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llReportBook;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final NestedScrollView nsView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final RelativeLayout rlConSection;

  @NonNull
  public final RelativeLayout rlRelatedSection;

  @NonNull
  public final RecyclerView rvRelatedBook;

  @NonNull
  public final RelativeLayout shimmer;

  /**
   * Same object as rootView. bind casts the root instead of searching for a child, so this field
   * has no separate R.id lookup and is never reported as missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A RowToolbarBinding built from the child with id R.id.toolbar_main; as with llNoData, it is
   * the nested binding that is stored, not the raw view.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final TextView tvAboutBook;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvBookView;

  @NonNull
  public final TextView tvByAuthor;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFavourite;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvRateAvg;

  @NonNull
  public final TextView tvRateBook;

  @NonNull
  public final TextView tvRateReview;

  @NonNull
  public final TextView tvRateTotalReviews;

  @NonNull
  public final TextView tvReadBook;

  @NonNull
  public final TextView tvReadNow;

  @NonNull
  public final TextView tvRelatedBook;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReportBook;

  @NonNull
  public final View vlDownload;

  @NonNull
  public final View vlFav;

  @NonNull
  public final View vlFav2;

  @NonNull
  public final View vlFav3;

  @NonNull
  public final View vlLine;

  @NonNull
  public final View vlReadBook;

  /**
   * Checked last in bind, so it is reported missing only when every earlier id was found.
   */
  @NonNull
  public final WebView wvBookDesc;

  private ActivityBookDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull AppCompatButton btnBuyBook,
      @NonNull AppCompatButton btnWriteAReview, @NonNull RelativeLayout content,
      @NonNull ConstraintLayout customToolbar, @NonNull CardView cvDetails,
      @NonNull CardView cvReadDownload, @NonNull ImageView frameBook,
      @NonNull RelativeLayout frameBookHolder, @NonNull RelativeLayout frameOne,
      @NonNull LinearLayout holderProgress, @NonNull LinearLayout holderShowAll,
      @NonNull ImageView imageFav, @NonNull ImageView imageLock, @NonNull ImageView imageMenu,
      @NonNull ImageView ivBack, @NonNull PorterShapeImageView ivBook,
      @NonNull ImageView ivDownload, @NonNull ImageView ivDownload2, @NonNull ImageView ivFav,
      @NonNull ImageView ivRateList, @NonNull ImageView ivReadBook, @NonNull ImageView ivReadNow,
      @NonNull ImageView ivReportBook, @NonNull ImageView ivView, @NonNull LinearLayout layoutAds,
      @NonNull LinearLayout linearButtonPart, @NonNull LinearLayout llDesc,
      @NonNull LinearLayout llDetails, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llFavourite, @NonNull NoDataFoundBinding llNoData,
      @NonNull LinearLayout llPremium, @NonNull LinearLayout llRateClick,
      @NonNull LinearLayout llRating, @NonNull LinearLayout llReadBook,
      @NonNull LinearLayout llReadOfflineBook, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llReportBook, @NonNull LinearLayout llView,
      @NonNull NestedScrollView nsView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressTextView, @NonNull RelativeLayout rlConSection,
      @NonNull RelativeLayout rlRelatedSection, @NonNull RecyclerView rvRelatedBook,
      @NonNull RelativeLayout shimmer, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RowToolbarBinding toolbarMain, @NonNull TextView tvAboutBook,
      @NonNull TextView tvBookName, @NonNull TextView tvBookPrice, @NonNull TextView tvBookView,
      @NonNull TextView tvByAuthor, @NonNull TextView tvDetails, @NonNull TextView tvDownload,
      @NonNull TextView tvFavourite, @NonNull TextView tvPremium, @NonNull TextView tvRateAvg,
      @NonNull TextView tvRateBook, @NonNull TextView tvRateReview,
      @NonNull TextView tvRateTotalReviews, @NonNull TextView tvReadBook,
      @NonNull TextView tvReadNow, @NonNull TextView tvRelatedBook, @NonNull TextView tvReport,
      @NonNull TextView tvReportBook, @NonNull View vlDownload, @NonNull View vlFav,
      @NonNull View vlFav2, @NonNull View vlFav3, @NonNull View vlLine, @NonNull View vlReadBook,
      @NonNull WebView wvBookDesc) {
    // bind passes the same reference here and as swipeRefreshLayout.
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnBuyBook = btnBuyBook;
    this.btnWriteAReview = btnWriteAReview;
    this.content = content;
    this.customToolbar = customToolbar;
    this.cvDetails = cvDetails;
    this.cvReadDownload = cvReadDownload;
    this.frameBook = frameBook;
    this.frameBookHolder = frameBookHolder;
    this.frameOne = frameOne;
    this.holderProgress = holderProgress;
    this.holderShowAll = holderShowAll;
    this.imageFav = imageFav;
    this.imageLock = imageLock;
    this.imageMenu = imageMenu;
    this.ivBack = ivBack;
    this.ivBook = ivBook;
    this.ivDownload = ivDownload;
    this.ivDownload2 = ivDownload2;
    this.ivFav = ivFav;
    this.ivRateList = ivRateList;
    this.ivReadBook = ivReadBook;
    this.ivReadNow = ivReadNow;
    this.ivReportBook = ivReportBook;
    this.ivView = ivView;
    this.layoutAds = layoutAds;
    this.linearButtonPart = linearButtonPart;
    this.llDesc = llDesc;
    this.llDetails = llDetails;
    this.llDownload = llDownload;
    this.llFavourite = llFavourite;
    // Receives the nested binding, not the view that bind found for this id.
    this.llNoData = llNoData;
    this.llPremium = llPremium;
    this.llRateClick = llRateClick;
    this.llRating = llRating;
    this.llReadBook = llReadBook;
    this.llReadOfflineBook = llReadOfflineBook;
    this.llReport = llReport;
    this.llReportBook = llReportBook;
    this.llView = llView;
    this.nsView = nsView;
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
    this.rlConSection = rlConSection;
    this.rlRelatedSection = rlRelatedSection;
    this.rvRelatedBook = rvRelatedBook;
    this.shimmer = shimmer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarMain = toolbarMain;
    this.tvAboutBook = tvAboutBook;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
    this.tvBookView = tvBookView;
    this.tvByAuthor = tvByAuthor;
    this.tvDetails = tvDetails;
    this.tvDownload = tvDownload;
    this.tvFavourite = tvFavourite;
    this.tvPremium = tvPremium;
    this.tvRateAvg = tvRateAvg;
    this.tvRateBook = tvRateBook;
    this.tvRateReview = tvRateReview;
    this.tvRateTotalReviews = tvRateTotalReviews;
    this.tvReadBook = tvReadBook;
    this.tvReadNow = tvReadNow;
    this.tvRelatedBook = tvRelatedBook;
    this.tvReport = tvReport;
    this.tvReportBook = tvReportBook;
    this.vlDownload = vlDownload;
    this.vlFav = vlFav;
    this.vlFav2 = vlFav2;
    this.vlFav3 = vlFav3;
    this.vlLine = vlLine;
    this.vlReadBook = vlReadBook;
    this.wvBookDesc = wvBookDesc;
  }

  /**
   * Returns the top view of the layout, which the caller hands to its host or which inflate has
   * already added to the parent. It is the same object as swipeRefreshLayout.
   */
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching, so the returned root is
   * detached and the caller must add it to a window or container itself. With no parent,
   * LayoutInflater creates no layout params for the root from its XML layout attributes.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_book_detail and binds it. A given parent supplies layout params for
   * the new root even when attachToParent is false.
   */
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false: with true, LayoutInflater returns parent instead of the new
    // view, and bind would then search under the parent and cast the parent to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.activity_book_detail, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, so root stays the layout's own top view.
      // attachToParent true needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    // If a required child is absent, bind throws; when attachToParent is true, root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts a hierarchy inflated elsewhere as well as one from inflate. rootView must be a
   * SwipeRefreshLayout and must contain a view for each id looked up below, each of the declared
   * type or a subclass. Otherwise it throws NullPointerException for an absent id or
   * ClassCastException for a wrong type. Lookups run in statement order and stop at the first
   * problem, so a layout with several absent ids shows them one at a time.
   */
  @NonNull
  public static ActivityBookDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labelled block used as a forward jump. Any break missingId leaves the block with id still
    // holding the id that failed, and control falls to the lines after the block. The return at
    // its end is the only way to skip those lines.
    missingId: {
      // id is assigned before each lookup, so at every break it names the view being checked.
      id = R.id.ad_view_container;
      // findChildViewById is generic in its return type, so this assignment carries an implicit
      // cast. A view with this id but of another class fails here with ClassCastException rather
      // than giving null.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnBuyBook;
      AppCompatButton btnBuyBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyBook == null) {
        break missingId;
      }

      id = R.id.btnWriteAReview;
      AppCompatButton btnWriteAReview = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteAReview == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      ConstraintLayout customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.cvDetails;
      // Example: the root holds every earlier id but no R.id.cvDetails. The lookup returns null,
      // the break leaves id equal to R.id.cvDetails, and the exception message ends with that id's
      // resource name, in the form package:id/cvDetails.
      CardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.cvReadDownload;
      CardView cvReadDownload = ViewBindings.findChildViewById(rootView, id);
      if (cvReadDownload == null) {
        break missingId;
      }

      id = R.id.frameBook;
      ImageView frameBook = ViewBindings.findChildViewById(rootView, id);
      if (frameBook == null) {
        break missingId;
      }

      id = R.id.frameBookHolder;
      RelativeLayout frameBookHolder = ViewBindings.findChildViewById(rootView, id);
      if (frameBookHolder == null) {
        break missingId;
      }

      id = R.id.frameOne;
      RelativeLayout frameOne = ViewBindings.findChildViewById(rootView, id);
      if (frameOne == null) {
        break missingId;
      }

      id = R.id.holderProgress;
      LinearLayout holderProgress = ViewBindings.findChildViewById(rootView, id);
      if (holderProgress == null) {
        break missingId;
      }

      id = R.id.holderShowAll;
      LinearLayout holderShowAll = ViewBindings.findChildViewById(rootView, id);
      if (holderShowAll == null) {
        break missingId;
      }

      id = R.id.imageFav;
      ImageView imageFav = ViewBindings.findChildViewById(rootView, id);
      if (imageFav == null) {
        break missingId;
      }

      id = R.id.imageLock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imageMenu;
      ImageView imageMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenu == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBook;
      PorterShapeImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivDownload2;
      ImageView ivDownload2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload2 == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivRateList;
      ImageView ivRateList = ViewBindings.findChildViewById(rootView, id);
      if (ivRateList == null) {
        break missingId;
      }

      id = R.id.ivReadBook;
      ImageView ivReadBook = ViewBindings.findChildViewById(rootView, id);
      if (ivReadBook == null) {
        break missingId;
      }

      id = R.id.ivReadNow;
      ImageView ivReadNow = ViewBindings.findChildViewById(rootView, id);
      if (ivReadNow == null) {
        break missingId;
      }

      id = R.id.ivReportBook;
      ImageView ivReportBook = ViewBindings.findChildViewById(rootView, id);
      if (ivReportBook == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.linearButtonPart;
      LinearLayout linearButtonPart = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonPart == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llFavourite;
      LinearLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
      if (llFavourite == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // Fetched as a plain View, because here only its presence is checked; the types of its
      // children are left to NoDataFoundBinding.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Hands the found child to its own binding class. Nothing here catches exceptions, so
      // anything NoDataFoundBinding.bind throws passes out of this method unchanged.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.llRateClick;
      LinearLayout llRateClick = ViewBindings.findChildViewById(rootView, id);
      if (llRateClick == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llReadBook;
      LinearLayout llReadBook = ViewBindings.findChildViewById(rootView, id);
      if (llReadBook == null) {
        break missingId;
      }

      id = R.id.llReadOfflineBook;
      LinearLayout llReadOfflineBook = ViewBindings.findChildViewById(rootView, id);
      if (llReadOfflineBook == null) {
        break missingId;
      }

      id = R.id.llReport;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.llReportBook;
      LinearLayout llReportBook = ViewBindings.findChildViewById(rootView, id);
      if (llReportBook == null) {
        break missingId;
      }

      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.nsView;
      NestedScrollView nsView = ViewBindings.findChildViewById(rootView, id);
      if (nsView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.rlConSection;
      RelativeLayout rlConSection = ViewBindings.findChildViewById(rootView, id);
      if (rlConSection == null) {
        break missingId;
      }

      id = R.id.rlRelatedSection;
      RelativeLayout rlRelatedSection = ViewBindings.findChildViewById(rootView, id);
      if (rlRelatedSection == null) {
        break missingId;
      }

      id = R.id.rvRelatedBook;
      RecyclerView rvRelatedBook = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedBook == null) {
        break missingId;
      }

      id = R.id.shimmer;
      RelativeLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // No lookup for this one: the root is cast directly. A root of another class throws
      // ClassCastException here, but only after every lookup above has passed, so an earlier
      // absent id is reported first.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.toolbar_main;
      // The id is R.id.toolbar_main, although the field is named toolbarMain.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The same nested-binding step as for llNoData. It runs before the remaining text views are
      // checked, so a problem inside it surfaces ahead of any absent view below.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.tvAboutBook;
      TextView tvAboutBook = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutBook == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookPrice;
      TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPrice == null) {
        break missingId;
      }

      id = R.id.tvBookView;
      TextView tvBookView = ViewBindings.findChildViewById(rootView, id);
      if (tvBookView == null) {
        break missingId;
      }

      id = R.id.tvByAuthor;
      TextView tvByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvByAuthor == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvFavourite;
      TextView tvFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavourite == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvRateAvg;
      TextView tvRateAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvRateAvg == null) {
        break missingId;
      }

      id = R.id.tvRateBook;
      TextView tvRateBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBook == null) {
        break missingId;
      }

      id = R.id.tvRateReview;
      TextView tvRateReview = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReview == null) {
        break missingId;
      }

      id = R.id.tvRateTotalReviews;
      TextView tvRateTotalReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTotalReviews == null) {
        break missingId;
      }

      id = R.id.tvReadBook;
      TextView tvReadBook = ViewBindings.findChildViewById(rootView, id);
      if (tvReadBook == null) {
        break missingId;
      }

      id = R.id.tvReadNow;
      TextView tvReadNow = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNow == null) {
        break missingId;
      }

      id = R.id.tvRelatedBook;
      TextView tvRelatedBook = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedBook == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvReportBook;
      TextView tvReportBook = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBook == null) {
        break missingId;
      }

      id = R.id.vlDownload;
      // Declared as a plain View, so a view of any class meets this lookup; only the id must be
      // present.
      View vlDownload = ViewBindings.findChildViewById(rootView, id);
      if (vlDownload == null) {
        break missingId;
      }

      id = R.id.vlFav;
      View vlFav = ViewBindings.findChildViewById(rootView, id);
      if (vlFav == null) {
        break missingId;
      }

      id = R.id.vlFav2;
      View vlFav2 = ViewBindings.findChildViewById(rootView, id);
      if (vlFav2 == null) {
        break missingId;
      }

      id = R.id.vlFav3;
      View vlFav3 = ViewBindings.findChildViewById(rootView, id);
      if (vlFav3 == null) {
        break missingId;
      }

      id = R.id.vlLine;
      View vlLine = ViewBindings.findChildViewById(rootView, id);
      if (vlLine == null) {
        break missingId;
      }

      id = R.id.vlReadBook;
      View vlReadBook = ViewBindings.findChildViewById(rootView, id);
      if (vlReadBook == null) {
        break missingId;
      }

      id = R.id.wvBookDesc;
      // Last check; once it passes, every local above is non-null.
      WebView wvBookDesc = ViewBindings.findChildViewById(rootView, id);
      if (wvBookDesc == null) {
        break missingId;
      }

      // Reached only when every lookup has passed. rootView is cast again here, and
      // swipeRefreshLayout holds the same reference, so the first argument and the
      // swipeRefreshLayout argument are one object. Arguments are positional, so their order must
      // follow the constructor's parameter list.
      return new ActivityBookDetailBinding((SwipeRefreshLayout) rootView, adViewContainer,
          btnBuyBook, btnWriteAReview, content, customToolbar, cvDetails, cvReadDownload, frameBook,
          frameBookHolder, frameOne, holderProgress, holderShowAll, imageFav, imageLock, imageMenu,
          ivBack, ivBook, ivDownload, ivDownload2, ivFav, ivRateList, ivReadBook, ivReadNow,
          ivReportBook, ivView, layoutAds, linearButtonPart, llDesc, llDetails, llDownload,
          llFavourite, binding_llNoData, llPremium, llRateClick, llRating, llReadBook,
          llReadOfflineBook, llReport, llReportBook, llView, nsView, progressBar, progressTextView,
          rlConSection, rlRelatedSection, rvRelatedBook, shimmer, swipeRefreshLayout,
          binding_toolbarMain, tvAboutBook, tvBookName, tvBookPrice, tvBookView, tvByAuthor,
          tvDetails, tvDownload, tvFavourite, tvPremium, tvRateAvg, tvRateBook, tvRateReview,
          tvRateTotalReviews, tvReadBook, tvReadNow, tvRelatedBook, tvReport, tvReportBook,
          vlDownload, vlFav, vlFav2, vlFav3, vlLine, vlReadBook, wvBookDesc);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so an absent R.id.shimmer, for example, gives a name ending in
    // id/shimmer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown directly, with nothing caught or retried, so a binding is never returned partly
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
