/*
 * Builds the book store home screen, which loads several remote sections into one scrolling
 * layout. onCreateView, swipe-to-refresh and the try-again button all go through
 * checkInternetConnection, which either shows an offline panel or calls init. init sets up the
 * lists and starts two independent asynchronous requests: homeData fills the featured slider, home
 * sections, continue-reading and trending lists, and newArrivalLatestData fills the new-arrival
 * row. The featured slider is advanced by a Timer whose ticks are posted to a Handler, and
 * onDestroyView cancels that timer.
 */
package com.cyvilix.pdf.bookreader.features.bookStore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.activities.MainActivity;
import com.cyvilix.pdf.bookreader.databinding.FragmentBookStoreBinding;
import com.cyvilix.pdf.bookreader.features.bookStore.adapter.ContinueHomeAdapter;
import com.cyvilix.pdf.bookreader.features.bookStore.adapter.HomeSectionAdapter;
import com.cyvilix.pdf.bookreader.features.bookStore.adapter.NewArrivalHomeAdapter;
import com.cyvilix.pdf.bookreader.features.bookStore.adapter.SliderAdapter;
import com.cyvilix.pdf.bookreader.features.bookStore.adapter.TrendingHomeAdapter;
import com.cyvilix.pdf.bookreader.features.bookStore.api.API;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiClient;
import com.cyvilix.pdf.bookreader.features.bookStore.api.ApiInterface;
import com.cyvilix.pdf.bookreader.features.bookStore.response.FeaturedBook;
import com.cyvilix.pdf.bookreader.features.bookStore.response.HomeContent;
import com.cyvilix.pdf.bookreader.features.bookStore.response.HomeRP;
import com.cyvilix.pdf.bookreader.features.bookStore.search.SearchBookActivity;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBook;
import com.cyvilix.pdf.bookreader.features.bookStore.search.model.SubCatListBookRP;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.Method;
import com.cyvilix.pdf.bookreader.features.bookStore.utils.OnClick;
import com.cyvilix.pdf.bookreader.features.bookStore.view.bookDetails.BookDetailsActivity;
import com.cyvilix.pdf.bookreader.features.bookStore.view.newArrival.NewArrivalBookActivity;
import com.cyvilix.pdf.bookreader.features.bookStore.view.trending.TrendingBookActivity;
import com.cyvilix.pdf.bookreader.helper.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BookStoreFragment extends Fragment {
    /**
     * Simple class name, kept public so callers can use it as a tag for this fragment.
     */
    public static final String TAG = BookStoreFragment.class.getSimpleName();
    /**
     * View binding for the whole screen, replaced on every onCreateView; every callback in this
     * class reaches views through it.
     */
    FragmentBookStoreBinding viewHome;
    TrendingHomeAdapter trendingHomeAdapter;
    NewArrivalHomeAdapter newArrivalHomeAdapter;
    /**
     * Slider step posted by the timer on each tick; it is rebuilt on each successful home load, so
     * it always refers to the current slider adapter.
     */
    private Runnable Update;
    private Timer timer;
    /**
     * Wait before the first automatic slide, in milliseconds.
     */
    final long DELAY_MS = 6000;
    /**
     * Interval between later slides, in milliseconds; with DELAY_MS the first move comes after 6 s
     * and then one every 5 s.
     */
    final long PERIOD_MS = 5000;
    Boolean isTimerStart = false;
    SliderAdapter sliderAdapter;
    ContinueHomeAdapter continueHomeAdapter;
    HomeSectionAdapter homeSectionAdapter;
    Method method;
    /**
     * Click handler for continue-reading items, stored here by setOnItemClickListener so the
     * adapter and the continue arrow button share the same instance.
     */
    OnClick onClickPos;
    /**
     * Timer callbacks run on a background thread, so each tick is posted through this handler to
     * the thread whose Looper it was bound to when the fragment was constructed.
     */
    private final Handler handler = new Handler();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Lets this fragment take part in the host's options menu so onPrepareOptionsMenu is
        // called.
        setHasOptionsMenu(true);

        viewHome = FragmentBookStoreBinding.inflate(inflater,container,false);

        // The first load starts here, before the view is returned, so the shimmer and offline
        // panels are already set when the screen appears.
        checkInternetConnection();

        viewHome.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-runs the full connectivity check and reload, which rebuilds every
                // adapter from fresh responses.
                checkInternetConnection();
                // The loads are asynchronous, so the spinner is stopped at once and the shimmer
                // view shows progress instead.
                viewHome.swipeRefreshLayout.setRefreshing(false);
            }
        });

        return viewHome.getRoot();
    }



    /**
     * Chooses between the online layout and the offline panel from Method.isNetworkAvailable; only
     * the online branch calls init and so sends requests.
     */
    private void checkInternetConnection() {
        // A local Method is built here because the field is first assigned in init, which runs
        // only after this check passes.
        Method method = new Method(requireActivity());
        Boolean isInternet = method.isNetworkAvailable();
        Log.e("isNetworkAvailable", "checkInternetConnection: "+isInternet);
        if (isInternet) {
            viewHome.llHomeMain.setVisibility(View.VISIBLE);
            viewHome.llNoInternet.parent.setVisibility(View.GONE);
            init();
        } else {
            viewHome.shimmerView.setVisibility(View.GONE);
            viewHome.llHomeMain.setVisibility(View.GONE);
            viewHome.llNoInternet.parent.setVisibility(View.VISIBLE);
            // Try again repeats this same check, so the offline panel stays until a connection is
            // reported.
            viewHome.llNoInternet.cvTryAgain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkInternetConnection();
                }
            });
        }
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The host menu also holds reader and library actions; on this screen only the second
        // search action and the flag action are shown.
        menu.findItem(R.id.action_reflow).setVisible(false);
        menu.findItem(R.id.action_grid).setVisible(false);
        menu.findItem(R.id.action_toc).setVisible(false);
        menu.findItem(R.id.action_mode).setVisible(false);
        menu.findItem(R.id.action_rtl).setVisible(false);
        menu.findItem(R.id.action_fontsize).setVisible(false);
        menu.findItem(R.id.action_theme).setVisible(false);
        menu.findItem(R.id.action_debug).setVisible(false);
        menu.findItem(R.id.action_home).setVisible(false);
        menu.findItem(R.id.action_tts).setVisible(false);
        menu.findItem(R.id.action_sort).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_search_2).setVisible(true);
        menu.findItem(R.id.action_close).setVisible(false);
        menu.findItem(R.id.action_folder_sync).setVisible(false);
        menu.findItem(R.id.action_flag).setVisible(true);

        // Returning false leaves the click unconsumed, so after the search screen starts the menu
        // event still reaches the normal item-selection callbacks.
        menu.findItem(R.id.action_search_2).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(requireActivity(), SearchBookActivity.class));
            return false;
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }


    /**
     * Requests the home payload for the given user id and fills the slider, home sections,
     * continue-reading and trending sections from it; init passes "0" when Method reports no
     * login.
     */
    private void homeData(String userId) {
        // Skips the request when the fragment is not attached, since the API object and adapters
        // need an activity.
        if (getActivity() == null) {
            return;
        }

        viewHome.shimmerView.setVisibility(View.VISIBLE);

        // The request body is the API object serialized by Gson into a JSON tree, with user_id
        // added, then the JSON text is Base64-encoded by API.toBase64 before it is sent.
        JsonObject object = new Gson().toJsonTree(new API(getActivity())).getAsJsonObject();
        object.addProperty("user_id", userId);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<HomeRP> call = apiService.getHomeData(API.toBase64(object.toString()));
        call.enqueue(new Callback<HomeRP>() {
            public void onResponse(@Nullable Call<HomeRP> call, @NonNull Response<HomeRP> response) {
                // Views and resources are touched only while the fragment is still attached to an
                // activity.
                if (getActivity() != null) {
                    try {
                        HomeRP resp = response.body();
                        // A null body or a success value other than 1 shows the no-data panel and
                        // an alert instead of filling the sections.
                        if (resp != null && resp.getSuccess() == 1) {
                            List<FeaturedBook> list = new ArrayList<>();
                            // An empty FeaturedBook is placed at index 0 ahead of the server's
                            // featured books, so the slider gets one extra page and click
                            // positions still index straight into this list.
                            list.add(new FeaturedBook());
                            list.addAll(resp.getEbookApp().getFeaturedBooks());
                            if (list.size() != 0) {
                                Update = () -> {
                                    isTimerStart = true;
                                    Log.e("Slider", "getCurrentItem: "+viewHome.vpFeatureHome.getCurrentItem());
                                    Log.e("Slider", "getCount: "+ (sliderAdapter.getCount() - 1));
                                    // Wraps around at the last page: with a count of 4, current
                                    // item 3 equals 4 - 1, so the pager jumps back to 0; from item
                                    // 1 it moves to 2.
                                    if (viewHome.vpFeatureHome.getCurrentItem() == sliderAdapter.getCount() - 1) {
                                        viewHome.vpFeatureHome.setCurrentItem(0, true);
                                    } else
                                        viewHome.vpFeatureHome.setCurrentItem(viewHome.vpFeatureHome.getCurrentItem() + 1, true);
                                };
                                sliderAdapter = new SliderAdapter(getActivity(), list);
                                viewHome.vpFeatureHome.setAdapter(sliderAdapter);
                                viewHome.vpFeatureHome.setCurrentItem(0);
                                sliderAdapter.setOnItemClickListener(new OnClick() {
                                    @Override
                                    public void position(int position) {
                                        Intent detail = new Intent(requireActivity(), BookDetailsActivity.class);
                                        detail.putExtra("BOOK_ID", list.get(position).getPostId());
                                        startActivity(detail);
                                    }
                                });
                                // Auto-sliding is started only when there is more than one page to
                                // move between.
                                if (sliderAdapter.getCount() > 1) {
                                    // A refresh replaces the timer of the load before it.
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    timer = new Timer();
                                    // Fixed-delay schedule: the first tick after DELAY_MS, then
                                    // one every PERIOD_MS until the timer is cancelled.
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            handler.post(Update);
                                        }
                                    }, DELAY_MS, PERIOD_MS);
                                }
                            } else {
                                viewHome.tvHomeFeature.setVisibility(View.GONE);
                                viewHome.llFeature.setVisibility(View.GONE);
                            }

                            // Home sections are set only when the list is present; unlike the
                            // lists below, they are not checked for size.
                            if (resp.getEbookApp().getHomeSections() != null) {
                                homeSectionAdapter = new HomeSectionAdapter(getActivity(), resp.getEbookApp().getHomeSections());
                                viewHome.rvHomeSec.setAdapter(homeSectionAdapter);
                            }

                            // An empty continue-reading list hides both the section header and its
                            // list.
                            if (resp.getEbookApp().getContinue_reading().size() != 0) {
                                continueHomeAdapter = new ContinueHomeAdapter(getActivity(), resp.getEbookApp().getContinue_reading());
                                viewHome.rvContBook.setAdapter(continueHomeAdapter);
                                setOnItemClickListener(new OnClick() {
                                    @Override
                                    public void position(int position) {
                                        Intent detail = new Intent(requireActivity(), BookDetailsActivity.class);
                                        // Positions index the continue-reading list in the
                                        // response, which is the same list the adapter was built
                                        // from.
                                        detail.putExtra("BOOK_ID", resp.getEbookApp().getContinue_reading().get(position).getPostId());
                                        // LAST_POS and PAGE_NUM travel with the book id so the
                                        // details screen gets the saved page for this book.
                                        detail.putExtra("LAST_POS", "continuePos");
                                        detail.putExtra("PAGE_NUM", resp.getEbookApp().getContinue_reading().get(position).getPage_num());
                                        startActivity(detail);
                                    }
                                });
                                continueHomeAdapter.setOnItemClickListener(onClickPos);
                                viewHome.ivHomeContinue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Opens the first continue-reading book.
                                        onClickPos.position(0);
                                    }
                                });
                            } else {
                                viewHome.rlConSection.setVisibility(View.GONE);
                                viewHome.rvContBook.setVisibility(View.GONE);
                            }

                            // An empty trending list hides its header and list, as the
                            // continue-reading section does.
                            if (resp.getEbookApp().getTrending_books().size() != 0) {
                                trendingHomeAdapter = new TrendingHomeAdapter(getActivity(), resp.getEbookApp().getTrending_books());
                                viewHome.rvHomeTrendingBook.setAdapter(trendingHomeAdapter);
                                trendingHomeAdapter.setOnItemClickListener(new OnClick() {
                                    @Override
                                    public void position(int position) {
                                        Log.e("position1122", "position: "+position);
                                        Intent detail = new Intent(requireActivity(), BookDetailsActivity.class);
                                        detail.putExtra("BOOK_ID", resp.getEbookApp().getTrending_books().get(position).getPostId());
                                        startActivity(detail);
                                    }
                                });

                                // The arrow beside the trending header opens the full trending
                                // list rather than a single book.
                                viewHome.ivHomeTrendBook.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent detail = new Intent(requireActivity(), TrendingBookActivity.class);
                                        startActivity(detail);
                                    }
                                });
                            } else {
                                viewHome.rlTrendSection.setVisibility(View.GONE);
                                viewHome.rvHomeTrendingBook.setVisibility(View.GONE);
                            }

                            // The main layout is shown only after every section from a successful
                            // response has been handled.
                            viewHome.llHomeMain.setVisibility(View.VISIBLE);
                        } else {
                            viewHome.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
                            method.alertBox(getResources().getString(R.string.failed_try_again));
                        }
                    } catch (Exception e) {
                        // when handle Data error occurs
                        Log.d("exception_error", e.toString());
                        // Any exception while reading the response, such as a missing nested list,
                        // ends in the same failure alert as a bad status.
                        method.alertBox(getResources().getString(R.string.failed_try_again));
                    }
                }
                // The shimmer is hidden and the content container shown after every response,
                // successful or not.
                viewHome.shimmerView.setVisibility(View.GONE);
                viewHome.content.setVisibility(View.VISIBLE);
            }

            // Network or parsing failures show the no-data panel and hide the shimmer; the alert
            // is shown only while attached, because it needs resources.
            public void onFailure(Call<HomeRP> call, Throwable th) {
                Log.e("fail", th.toString());
                viewHome.llNoData.clNoDataFound.setVisibility(View.VISIBLE);
                viewHome.shimmerView.setVisibility(View.GONE);
                if (getActivity() != null) {
                    method.alertBox(getResources().getString(R.string.failed_try_again));
                }
            }
        });
    }

    /**
     * Resets the screen to its loading state, configures the four lists and starts both requests;
     * it runs on each successful connectivity check, so a refresh rebuilds everything.
     */
    private void init() {
        // The ad is requested first and separately, so its result does not depend on the book
        // requests.
        loadNative();
        // The field is assigned here because both request callbacks use it for alerts and the user
        // id.
        method = new Method(requireActivity());
        viewHome.shimmerView.setVisibility(View.VISIBLE);
        viewHome.llHomeMain.setVisibility(View.GONE);
        viewHome.llNoData.clNoDataFound.setVisibility(View.GONE);
        viewHome.vpFeatureHome.useScale();
        viewHome.vpFeatureHome.removeAlpha();

        // Each list scrolls sideways except the home sections, which stack vertically inside the
        // page.
        viewHome.rvContBook.setHasFixedSize(true);
        viewHome.rvContBook.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        viewHome.rvContBook.setFocusable(false);

        viewHome.rvHomeSec.setHasFixedSize(true);
        viewHome.rvHomeSec.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        viewHome.rvHomeSec.setFocusable(false);
        // With nested scrolling off, the vertical sections and the horizontal rows leave vertical
        // scrolling to the enclosing scroll container.
        viewHome.rvHomeSec.setNestedScrollingEnabled(false);

        viewHome.rvHomeTrendingBook.setHasFixedSize(true);
        viewHome.rvHomeTrendingBook.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        viewHome.rvHomeTrendingBook.setFocusable(false);
        viewHome.rvHomeTrendingBook.setNestedScrollingEnabled(false);

        viewHome.rvNewArrivalBook.setHasFixedSize(true);
        viewHome.rvNewArrivalBook.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        viewHome.rvNewArrivalBook.setFocusable(false);
        viewHome.rvNewArrivalBook.setNestedScrollingEnabled(false);

        // A logged-out user is sent as user id "0"; the new-arrival request below always sends
        // Method.getUserId.
        homeData(method.getIsLogin() ? method.getUserId() : "0");
        newArrivalLatestData();

        viewHome.ibSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        viewHome.imageHomeSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        viewHome.edtHomeSearch.setOnEditorActionListener((v, actionId, event) -> {
            return false;
        });

    }

    /**
     * Loads one native ad into the template view, or hides the template when AdManager says no ad
     * should be shown.
     */
    private void loadNative() {
        if (!AdManager.showAdIfAppropriate(requireContext())) {
            viewHome.myTemplate.setVisibility(View.GONE);
            return;
        }
        // The ad unit id comes from the native_id string resource.
        AdLoader adLoader = new AdLoader.Builder(requireContext(), getString(R.string.native_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // The template becomes visible only once an ad has loaded, so a failed
                        // load leaves it in its previous state.
                        viewHome.myTemplate.setVisibility(View.VISIBLE);

                        // Display the ad.
                        NativeTemplateStyle styles = new NativeTemplateStyle.Builder()
                                .build();
                        viewHome.myTemplate.setStyles(styles);
                        viewHome.myTemplate.setNativeAd(nativeAd);
                    }
                }).build();
        // Loading is asynchronous; onNativeAdLoaded runs later with the result.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Requests the latest books and shows at most five of them in the new-arrival row,
     * independently of homeData.
     */
    private void newArrivalLatestData() {
        if(getActivity() == null){
            return;
        }

        // The body is built the same way as in homeData: the API object as JSON plus user_id,
        // Base64-encoded.
        JsonObject object = new Gson().toJsonTree(new API(requireActivity())).getAsJsonObject();
        object.addProperty("user_id", method.getUserId());

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<SubCatListBookRP> call = apiService.getBookLatestData(API.toBase64(object.toString()));
        call.enqueue(new Callback<SubCatListBookRP>() {
            public void onResponse(@Nullable Call<SubCatListBookRP> call, @NonNull Response<SubCatListBookRP> response) {
                if (getActivity() == null) {
                    return;
                }
                try {
                    SubCatListBookRP resp = response.body();
                    // This response carries success as a string, so it is compared with "1" rather
                    // than the number used for the home payload.
                    if (resp != null && resp.getSuccess().equals("1")) {
                        if (resp.getSubCatListBooks().size() != 0) {
                            List<SubCatListBook> bookList = resp.getSubCatListBooks();
                            if (bookList.size() != 0) {

                                // Show at most the first five books
                                List<SubCatListBook> finalList;
                                if (bookList.size() > 5) {
                                    // subList gives a view over the first five elements; with
                                    // eight books the row shows positions 0 to 4.
                                    finalList = bookList.subList(0, 5);
                                } else {
                                    finalList = bookList;
                                }

                                newArrivalHomeAdapter = new NewArrivalHomeAdapter(getActivity(), finalList);
                                viewHome.rvNewArrivalBook.setAdapter(newArrivalHomeAdapter);
                                newArrivalHomeAdapter.setOnItemClickListener(new OnClick() {
                                    @Override
                                    public void position(int position) {
                                        Log.e("position1122", "position: "+position);
                                        Intent detail = new Intent(requireActivity(), BookDetailsActivity.class);
                                        // Indexing the full response list is correct here because
                                        // the row shows its leading elements, so a position from 0
                                        // to 4 names the same book in both lists.
                                        detail.putExtra("BOOK_ID", resp.getSubCatListBooks().get(position).getPost_id());
                                        startActivity(detail);
                                    }
                                });

                                // The arrow next to the new-arrival header opens the complete
                                // new-arrival list.
                                viewHome.ivNewArrival.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent detail = new Intent(requireActivity(), NewArrivalBookActivity.class);
                                        startActivity(detail);
                                    }
                                });

                            } else {
                                viewHome.rlTrendSection.setVisibility(View.GONE);
                                viewHome.rvHomeTrendingBook.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // A null body or a non-"1" status shows only an alert; the rest of the
                        // screen keeps whatever homeData produced.
                        method.alertBox(getString(R.string.failed_try_again));
                    }
                } catch (Exception e) {
                    // when handle Data error occurs
                    Log.d("exception_error", e.toString());
                    method.alertBox(getString(R.string.failed_try_again));
                }
            }

            // A failed request shows the alert only while the fragment is attached, since
            // getString needs a context.
            public void onFailure(Call<SubCatListBookRP> call, Throwable th) {
                Log.e("fail", th.toString());
                if (getActivity() == null) {
                    return;
                }
                method.alertBox(getString(R.string.failed_try_again));

            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity)getActivity()).toolbar.setTitle(R.string.book_store);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Stores the listener in the field that the continue-reading adapter and the continue arrow
     * button both read.
     */
    public void setOnItemClickListener(OnClick onClickPos) {
        this.onClickPos = onClickPos;
    }
}
