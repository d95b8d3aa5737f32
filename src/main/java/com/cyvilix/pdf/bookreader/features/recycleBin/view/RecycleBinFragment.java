/*
 * Shows the files in the recycle bin. On view creation it loads them through FileUtils into
 * deletedFilesList, sorts them by the choice saved in shared_manager, and hands a copy to
 * RecyclerBinAdapter. deletedFilesList stays the full, sorted list: searching builds filtered
 * copies from it, and restore or delete callbacks remove the entry by id, then re-sort and
 * republish. Row menu taps open RecyclerMoreSheetFragment with the file passed as JSON. The
 * toolbar subtitle shows the item count while the fragment is visible and is cleared when it
 * pauses or goes away, and a banner ad is added when AdManager allows it.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.cyvilix.pdf.bookreader.R;
import com.cyvilix.pdf.bookreader.activities.MainActivity;
import com.cyvilix.pdf.bookreader.features.fragments.BaseFragment;
import com.cyvilix.pdf.bookreader.features.recycleBin.adapter.RecyclerBinAdapter;
import com.cyvilix.pdf.bookreader.features.recycleBin.interfaces.RecyclerCallBack;
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.CustomToast;
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.DeletedFile;
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.FileUtils;
import com.cyvilix.pdf.bookreader.helper.AdManager;
import com.cyvilix.pdf.bookreader.helper.Constant;
import com.cyvilix.pdf.bookreader.shared_pref.shared_manager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class RecycleBinFragment extends BaseFragment implements MainActivity.SearchListener, RecyclerCallBack{

    public static final String TAG = "RecycleBinFragment";
    private RecyclerView recyclerView;
    /**
     * The full list of loaded files in the current sort order. The adapter only receives copies,
     * so filtering never drops entries from it.
     */
    private List<DeletedFile> deletedFilesList;
    private RecyclerBinAdapter adapter;
    private File trashFolder;
    View rootView;
    private AdView adView;
    private FrameLayout adContainerView;
    private LinearLayout holderEmpty;
    /**
     * The field shares the name of its type. It is created in onViewCreated and read for the saved
     * sort settings.
     */
    shared_manager shared_manager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request code 0 is handled. On Android 11 and later, the
        // picked file is copied using the original path and display name sent back as extras.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                // Handle the result of the file selection
                Uri selectedFileUri = data.getData();

                // Copy the file to the desired location
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    String originalFilePath = data.getStringExtra("originalFilePath");
                    String displayName = data.getStringExtra("displayName");

                    FileUtils.copyFileFromUri(requireContext(), selectedFileUri, originalFilePath, displayName);
                }

            }
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem menuItem = menu.findItem(R.id.action_sort_2);
        // Opens the sorting sheet with this fragment as its listener. Returning false leaves the
        // click unconsumed, so the normal menu handling also runs.
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SortingSheetFragment sortingSheetFragment = new SortingSheetFragment(RecycleBinFragment.this);
                sortingSheetFragment.show(requireActivity().getSupportFragmentManager(), "SortingSheetFragment");
                return false;
            }
        });

    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The listed actions are hidden. Only search and the second sort action are set visible
        // for this screen.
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

        menu.findItem(R.id.action_search_2).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(true);
        menu.findItem(R.id.action_flag).setVisible(false);

        menu.findItem(R.id.action_settings_2).setVisible(false);
        menu.findItem(R.id.action_theme_2).setVisible(false);
        menu.findItem(R.id.action_sort).setVisible(false);
        menu.findItem(R.id.action_close).setVisible(false);
        menu.findItem(R.id.action_folder_sync).setVisible(false);

        menu.findItem(R.id.action_sort_2).setVisible(true);

    }

    @Override
    public String getHint() {
        return getString(R.string.search_dot_dot);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_recycle_bin, container, false);
        // Needed so the host calls onCreateOptionsMenu and onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true);
        return rootView;
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host is cast to MainActivity to reach its toolbar, so this fragment relies on being
        // hosted by MainActivity.
        shared_manager = new shared_manager(requireContext());
        ((MainActivity) getActivity()).toolbar.setTitle(getString(R.string.recycle_bin));
        trashFolder = getActivity().getFilesDir();
        adContainerView = rootView.findViewById(R.id.adContainerView);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        holderEmpty = rootView.findViewById(R.id.holderEmpty);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The list and adapter must exist before loadDeletedFiles runs. It fills the list and
        // calls doSorting, which pushes the result to the adapter.
        deletedFilesList = new ArrayList<>();
        adapter = new RecyclerBinAdapter(this);
        recyclerView.setAdapter(adapter);
        loadDeletedFiles();
        loadBanner();
    }

    @Override
    public void search(String query) {
        filter(query);
    }

    @Override
    public void searchClose() {
        // Closing the search is treated as an empty query, which restores the full list.
        filter("");
    }

    //region search
    private void filter(String text){
        // Matching is a case-insensitive substring test on the display name; for example, "Rep"
        // keeps "annual report.pdf". The result goes only to the adapter, and deletedFilesList
        // itself is never narrowed.
        if(deletedFilesList != null && deletedFilesList.size() > 0) {
            List<DeletedFile> filterdNames = new ArrayList<>();
            for (DeletedFile s : deletedFilesList) {
                String displayName = s.getDisplayName();
                if (displayName.toLowerCase().contains(text.toLowerCase())) {
                    filterdNames.add(s);
                }
            }

            adapter.setItems(filterdNames);
        }
        // An empty query publishes a copy of the full list. This also happens when the list is
        // empty, so the adapter is cleared too.
        if(text.isEmpty()){
            Log.e(TAG, "deletedFilesList: "+deletedFilesList.size());
            ArrayList<DeletedFile> overallList = new ArrayList<>(deletedFilesList);
            adapter.setItems(overallList);
        }
    }
    //endregion

    //region sorting
    private void doSorting(String sortBy, String sortOrder){
        Log.e(TAG, "doSorting: sortBy: "+sortBy+", order: "+sortOrder);
        // The comparator is picked by the sort key. sortOrder is checked inside compare, so
        // descending order just swaps the operands. An unrecognised key leaves the list in its
        // current order but still republishes it.
        Comparator<DeletedFile> comparator;
        if(sortBy.equals(Constant.NAME)){
            comparator = new Comparator<DeletedFile>() {
                @Override
                public int compare(DeletedFile o1, DeletedFile o2) {
                    if(sortOrder.equals(Constant.ASCENDING)){
                        return o1.getDisplayName().compareTo(o2.getDisplayName());
                    }else {
                        return o2.getDisplayName().compareTo(o1.getDisplayName());
                    }
                }
            };
        }else if(sortBy.equals(Constant.DATE)){
            // Compares the creation time strings character by character. The result matches time
            // order only if the stored format sorts that way, such as a year-first form.
            comparator = new Comparator<DeletedFile>() {
                @Override
                public int compare(DeletedFile o1, DeletedFile o2) {
                    if(sortOrder.equals(Constant.ASCENDING)){
                        return o1.getFileCreationTime().compareTo(o2.getFileCreationTime());
                    }else {
                        return o2.getFileCreationTime().compareTo(o1.getFileCreationTime());
                    }
                }
            };
        }else if(sortBy.equals(Constant.OPENED)){
            comparator = new Comparator<DeletedFile>() {
                @Override
                public int compare(DeletedFile o1, DeletedFile o2) {
                    if(sortOrder.equals(Constant.ASCENDING)){
                        return o1.getFileCreationTime().compareTo(o2.getFileCreationTime());
                    }else {
                        return o2.getFileCreationTime().compareTo(o1.getFileCreationTime());
                    }
                }
            };
        }else {
            comparator = null;
        }

        if(comparator != null) {
            // Sorts deletedFilesList in place, so the order persists for later filtering and
            // removals. Collections.sort is stable, so entries with equal keys keep their earlier
            // relative order.
            Collections.sort(deletedFilesList, comparator);
        }

        Log.e(TAG, "deletedFilesList: "+deletedFilesList.size());
        // The adapter gets a copy so its contents stay separate from this list. The diff then
        // moves the rows to the new order.
        ArrayList<DeletedFile> filteredList = new ArrayList<>(deletedFilesList);
        adapter.setItems(filteredList);
    }

    @Override
    public void onSortBy(String sortBy, String order) {
        // Applies the chosen sort right away. Nothing is saved here; at load time the choice is
        // read from shared_manager.
        doSorting(sortBy, order);
    }

    //endregion

    //region CallBack
    @Override
    public void onMoreClick(DeletedFile deletedFile) {
        // The sheet is given this fragment as its listener.
        RecyclerMoreSheetFragment recyclerMoreSheetFragment = new RecyclerMoreSheetFragment(this);
        // Create a Bundle and set the data
        Bundle bundle = new Bundle();
        // Convert deletedFile to JSON string and set as data
        String dataToPass = new Gson().toJson(deletedFile);
        // The file is passed as a JSON string under "DATA_KEY" because DeletedFile is neither
        // Parcelable nor Serializable. The sheet must read it back under the same key.
        bundle.putString("DATA_KEY", dataToPass);

        // Set the arguments on the recyclerMoreSheetFragment
        recyclerMoreSheetFragment.setArguments(bundle);
        recyclerMoreSheetFragment.show(requireActivity().getSupportFragmentManager(), "RecyclerMoreSheetFragment");
    }

    @Override
    public void onDeleted(DeletedFile deletedFile) {
        // Delete and restore share the same removal path; only the toast text differs.
        CustomToast.showToast(requireContext(), getString(R.string.successfully_deleted), R.drawable.ic_baseline_restore);
        onUpdateDeleteList(deletedFile);
    }

    @Override
    public void onRestored(DeletedFile deletedFile) {
        CustomToast.showToast(requireContext(), getString(R.string.successfully_restored), R.drawable.ic_baseline_restore);
        onUpdateDeleteList(deletedFile);
    }

    private void onUpdateDeleteList(DeletedFile deletedFile){
        // Removes only the first entry whose id matches, then stops. If no id matches, the list is
        // unchanged but is still republished.
        Iterator<DeletedFile> iterator = deletedFilesList.iterator();
        while (iterator.hasNext()) {
            DeletedFile file = iterator.next();
            if (file.getId() == deletedFile.getId()) {
                iterator.remove();
                break;
            }
        }
        // The list after removal is pushed first. If entries remain, doSorting re-sorts by the
        // saved choice and pushes again; if none remain, the empty placeholder is shown instead.
        ArrayList<DeletedFile> filteredList = new ArrayList<>(deletedFilesList);
        adapter.setItems(filteredList);
        if (filteredList.isEmpty()){
            holderEmpty.setVisibility(View.VISIBLE);
        }else {
            holderEmpty.setVisibility(View.GONE);
            doSorting(shared_manager.getSortBy(), shared_manager.getSortOrder());
        }
        // The count is the number left after removal; for example, 5 files with one restored gives
        // "4" followed by the items string.
        String itemSizes = filteredList.size()+getString(R.string.items);
        ((MainActivity)getActivity()).toolbar.setSubtitle(itemSizes);
    }
    //endregion


    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume because onPause clears the subtitle.
        String itemSize = deletedFilesList.size()+getString(R.string.items);
        ((MainActivity)getActivity()).toolbar.setSubtitle(itemSize);
    }

    @Override
    public void onPause() {
        // The subtitle is cleared on pause, view teardown and destroy, so the count does not stay
        // on the toolbar after this screen.
        super.onPause();
        ((MainActivity)getActivity()).toolbar.setSubtitle(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((MainActivity)getActivity()).toolbar.setSubtitle(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((MainActivity)getActivity()).toolbar.setSubtitle(null);
    }

    //region Ads
    private com.google.android.gms.ads.AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // The display density divides pixels into dp. For example, 1080 px / 2.75 gives an ad
        // width of 392 dp.
        float density = outMetrics.density;
        // The container's measured width is preferred. Before layout it is 0, so the full screen
        // width is used instead.
        float adWidthPixels = adContainerView.getWidth();

        if(adWidthPixels == 0){
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converted to dp because the adaptive banner size takes a width in dp.
        int adWidth = (int) (adWidthPixels / density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

    private void loadBanner(){
        // No banner is added when AdManager says ads should not show.
        if(!AdManager.showAdIfAppropriate(requireContext())){
            return;
        }
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Create a banner ad.
        adView = new AdView(getContext());
        adView.setAdUnitId(getContext().getString(R.string.adaptive_banner_ad_unit_id));

        // Add the banner ad to the ViewGroup
        adContainerView.removeAllViews(); // Clear previous views if any
        // The banner is added before its size is computed. getAdSize then reads the container
        // width, which is still 0 if layout has not run yet.
        adContainerView.addView(adView);

        // Set the desired ad size for the ad.
        com.google.android.gms.ads.AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Load the ad.
        adView.loadAd(adRequest);
    }
    //endregion

    private void loadDeletedFiles() {
        // Appends to the list created in onViewCreated, so it relies on running once per view
        // creation.
        deletedFilesList.addAll(FileUtils.getAllDeletedFiles(requireActivity()));

        // For an empty bin the subtitle is not set here; onResume sets the count later.
        if (deletedFilesList.isEmpty()) {
            holderEmpty.setVisibility(View.VISIBLE);
        }else {
            holderEmpty.setVisibility(View.GONE);
            doSorting(shared_manager.getSortBy(), shared_manager.getSortOrder());
            String itemSizes = deletedFilesList.size()+getString(R.string.items);
            ((MainActivity)getActivity()).toolbar.setSubtitle(itemSizes);
        }
    }


}
