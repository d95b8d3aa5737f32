/*
 * Shows favourite books from HistoryDb in a three-column grid, with a loading shimmer, an
 * empty-state view, a button that reopens the last PDF and an adaptive banner ad. onViewCreated
 * calls init, which builds the adapter and then observes the favourites LiveData. Each emission
 * refills the adapter and replaces the cached favs list that search filters from. Opening a book,
 * from the grid or from the recent button, stores its URI as the recent PDF, pops any
 * ReaderFragment from the activity back stack and puts a new one in main_content. Unfavoriting is
 * reported to other screens through fragment results.
 */
package com.cyvilix.pdf.bookreader.features

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.adapter.FavoriteAdapter
import com.cyvilix.pdf.bookreader.features.fragments.BaseFragment
import com.cyvilix.pdf.bookreader.helper.AdManager
import com.cyvilix.pdf.bookreader.interfaces.FavoriteInterface
import com.cyvilix.pdf.bookreader.roomDB.Datas
import com.cyvilix.pdf.bookreader.roomDB.HistoryDb
import com.cyvilix.pdf.bookreader.shared_pref.shared_manager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the adapter's FavoriteInterface, so item taps and unfavorite actions come back to this
 * fragment.
 */
class FavoriteFragment : BaseFragment(),FavoriteInterface{
    var favoriteAdapter: FavoriteAdapter?=null
        private set
    /**
     * Root view set in onCreateView; every findViewById call here goes through it with !!, so none
     * of them may run before the view is inflated.
     */
    var v:View?=null
        private set
    companion object{
        @JvmField
        val TAG: String = FavoriteFragment::class.java.simpleName
    }
    private var shared_manager: shared_manager?=null
    /**
     * Last list from the database, kept so a search can filter it without another query.
     */
    private var favs: List<Datas> = emptyList()

    /**
     * Must run after onCreateView has set v and the adapter exists, because the observer writes
     * into favoriteAdapter.
     */
    private fun init(){

        shared_manager= shared_manager(requireContext())
        setUpRecycler()
        val appDataBase: HistoryDb = HistoryDb.getInstance(context)
        // The shimmer stays visible until the first emission decides between the grid and the
        // empty-state view.
        v!!.findViewById<View>(R.id.shimmerOfflineBookView)
            .setVisibility(View.VISIBLE)
        // The observer is bound to the view lifecycle, so it fires again on every change to the
        // favourites table while the view exists.
        getFav(appDataBase).observe(viewLifecycleOwner) { dataList ->
            if (dataList != null) {
                favs = dataList
                favoriteAdapter!!.addData(dataList)
                if (!dataList.isEmpty()) {
                    v!!.findViewById<View>(R.id.holderNoData)
                        .setVisibility(View.GONE)
                    // Each non-empty emission starts its own one-second delay before showing the
                    // grid and loading a banner, so several quick changes can load the banner
                    // several times.
                    lifecycleScope.launch {
                        delay(1000)

                        v!!.findViewById<View>(R.id.shimmerOfflineBookView).setVisibility(
                            View.GONE
                        )
                        v!!.findViewById<View>(R.id.m_favourite_recycler)
                            .setVisibility(View.VISIBLE)
                        adContainerView = v!!.findViewById(R.id.ad_view_container)
                        // Posting waits for the container's layout pass, so adSize can read a real
                        // width rather than 0.
                        adContainerView?.post {
                            loadBanner()
                        }

                    }
                } else {
                    v!!.findViewById<View>(R.id.shimmerOfflineBookView)
                        .setVisibility(View.GONE)
                    v!!.findViewById<View>(R.id.holderNoData)
                        .setVisibility(View.VISIBLE)
                }
            } else {
                v!!.findViewById<View>(R.id.shimmerOfflineBookView)
                    .setVisibility(View.GONE)
                v!!.findViewById<View>(R.id.holderNoData)
                    .setVisibility(View.VISIBLE)
            }
        }

        setUpRecent()
    }

    private fun setUpRecent(){
        // A stored value equal to the literal "uri" is treated as having no recent PDF and only
        // shows a toast.
        v!!.findViewById<FloatingActionButton>(R.id.recentPdf).setOnClickListener {
            val recentPdfUri = shared_manager!!.recentPdf
            if (recentPdfUri != "uri") {
                val uri = Uri.parse(recentPdfUri)
                shared_manager!!.setRecentPdf( uri.toString())
                // Removing any existing reader first keeps a single ReaderFragment entry on the
                // back stack.
                popBackStack(ReaderFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                addFragment(
                    ReaderFragment.newInstance(uri),
                    ReaderFragment.TAG
                ).commit()
            } else {
                Toast.makeText(requireContext(), "No Recent History", Toast.LENGTH_SHORT)
                    .show()
            }

        }

    }

    private fun setUpRecycler(){
        favoriteAdapter= FavoriteAdapter(requireContext(),this@FavoriteFragment)
        v!!.findViewById<RecyclerView>(R.id.m_favourite_recycler).apply {
            // Three columns, with the fragment's context passed to the layout manager.
            layoutManager=GridLayoutManager(this@FavoriteFragment.context,3)
            adapter=favoriteAdapter
        }
    }
    /**
     * The transaction is returned uncommitted, and callers must call commit themselves.
     */
    fun addFragment(fragment: Fragment, tag: String): FragmentTransaction {
        return openFragment(fragment, tag).addToBackStack(tag)
    }
    /**
     * Room LiveData runs the query off the main thread and delivers results on it.
     */
    fun getFav(appDb: HistoryDb):LiveData<List<Datas>>{
        return appDb.favHistory().allFav
    }


    private  var adView: AdView? = null
    private var adContainerView: FrameLayout? = null
    // Determine the screen width (less decorations) to use for the ad width.
// If the ad hasn't been laid out, default to the full screen width.
    private val adSize: AdSize
        get() {
            val display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            // adContainerView must already be set by init, otherwise the !! throws.
            var adWidthPixels = adContainerView!!.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
        }
    @SuppressLint("MissingInflatedId")
    fun loadBanner() {
        // Returns without creating an ad when AdManager reports that ads should not be shown.
        if (!AdManager.showAdIfAppropriate(requireContext())) return
// Create an ad request.
        val adRequest = AdRequest.Builder().build()
        // Destroying the previous AdView before making a new one stops repeated loads from piling
        // up live ads.
        adView?.destroy()
        adView = AdView(requireContext())
        adView!!.adUnitId = requireContext().getString(R.string.adaptive_banner_ad_unit_id)
        adContainerView!!.removeAllViews()
        adContainerView!!.addView(adView)
        // The size is set after the view is attached, so adSize can measure the container.
        adView!!.adSize = adSize
        adView!!.loadAd(adRequest)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        v= inflater.inflate(R.layout.fragment_favorite, container, false)
        setHasOptionsMenu(true)
        return v
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()


        // The listener is tied to viewLifecycleOwner, so it is removed along with the view.
        parentFragmentManager.setFragmentResultListener("searchRequestFav", viewLifecycleOwner) { requestKey, result ->
            // This block will be executed when the result is set
            val receivedData = result.getString("search").orEmpty()
            // The search is case-insensitive on titles. A missing or empty query matches every
            // title, which restores the full list.
            favoriteAdapter?.addData(favs.filter { it.title.orEmpty().contains(receivedData, true) })
        }
    }
    fun openFragment(fragment: Fragment, tag: String): FragmentTransaction {
        // The transaction uses the activity's fragment manager, not this fragment's parent
        // manager.
        return requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.main_content,
                fragment, tag
            )
    }
    fun popBackStack(tag: String?, flag: Int) {
        val fm =requireActivity().supportFragmentManager
        // With a null tag, the call pops according to the flag without any name check.
        if (tag == null) {
            fm.popBackStack(null, flag)
        } else {
            val c = fm.backStackEntryCount
            // Pops only when an entry with exactly this name exists, so a missing reader tag
            // changes nothing.
            for (i in 0..<c) {
                val backStackEntry = fm.getBackStackEntryAt(i)
                if (backStackEntry.name != null && backStackEntry.name == tag) {
                    fm.popBackStack(tag, flag)
                    break
                }
            }
        }
    }
    /**
     * Hides every listed toolbar action except search for this screen. Each findItem result is
     * used directly, so each of these IDs must exist in the inflated menu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        menu.findItem(R.id.action_reflow).setVisible(false)
        menu.findItem(R.id.action_grid).setVisible(false)
        menu.findItem(R.id.action_toc).setVisible(false)
        menu.findItem(R.id.action_mode).setVisible(false)
        menu.findItem(R.id.action_rtl).setVisible(false)
        menu.findItem(R.id.action_fontsize).setVisible(false)
        menu.findItem(R.id.action_theme).setVisible(false)
        menu.findItem(R.id.action_debug).setVisible(false)
        menu.findItem(R.id.action_home).setVisible(false)
        menu.findItem(R.id.action_tts).setVisible(false)
        menu.findItem(R.id.action_search_2).setVisible(false)
        menu.findItem(R.id.action_flag).setVisible(false)
        menu.findItem(R.id.action_settings_2).setVisible(false)
        menu.findItem(R.id.action_theme_2).setVisible(false)
        menu.findItem(R.id.action_close).setVisible(false)
        menu.findItem(R.id.action_folder_sync).setVisible(false)
        menu.findItem(R.id.action_search).setVisible(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the banner when the fragment resumes. Destroy is handled in onDestroy.
        adView?.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        adView?.destroy()
    }

    /**
     * The tapped URI becomes the recent PDF before the reader opens, so the recent button reopens
     * this book.
     */
    override fun onFavoriteItemClick(uri: String) {
        shared_manager!!.setRecentPdf(uri)
        popBackStack(ReaderFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragment(
            ReaderFragment.newInstance(Uri.parse(uri)),
            ReaderFragment.TAG
        ).commit()
    }

    override fun onUnFavorite(datas: Datas?) {
        Log.e("onUnFavorite1122","onUnFavorite")
        // Sends the same book ID under two request keys so that both listening screens get it. If
        // datas is null, the bundle carries a null ID.
        setFragmentResult("unfavoriteRequestLibrary", bundleOf("bookId" to datas?.id))
        setFragmentResult("unfavoriteRequestRecent", bundleOf("bookId" to datas?.id))
    }
}
