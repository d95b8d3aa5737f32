/*
 * Shows recently opened documents from the RecentDb database in a three-column grid. A shimmer
 * placeholder shows until the first result arrives, and an empty-state holder shows when there is
 * none. The database LiveData is observed in init; each list it emits is reversed, kept in recents
 * for searching and handed to RecentAdapter, while search requests from the parent fragment
 * manager filter that kept list. Tapping an item, or the floating button for the last opened
 * document, saves the uri in shared preferences and swaps in a ReaderFragment after popping any
 * earlier reader; tapping an item also records it in the database on an AsyncTask. An adaptive
 * banner loads once the grid is shown and its container has been laid out.
 */
package com.cyvilix.pdf.bookreader.features

import android.annotation.SuppressLint
import android.net.Uri
import android.os.AsyncTask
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.adapter.RecentAdapter
import com.cyvilix.pdf.bookreader.features.fragments.BaseFragment
import com.cyvilix.pdf.bookreader.helper.AdManager
import com.cyvilix.pdf.bookreader.recentDb.RecentDatas
import com.cyvilix.pdf.bookreader.recentDb.RecentDb
import com.cyvilix.pdf.bookreader.recentinterface.RecentInterface
import com.cyvilix.pdf.bookreader.shared_pref.shared_manager
import java.io.File
import java.util.Collections
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RecentFragment : BaseFragment(), RecentInterface {

    /**
     * Root of the inflated layout, assigned in onCreateView; every later findViewById goes through
     * it with !!, so those calls must come after onCreateView.
     */
    var v: View? = null
        private set

    companion object {
        @JvmField
        val TAG: String = RecentFragment::class.java.simpleName
    }

    var recentAdapter: RecentAdapter? = null
        private set

    private var shared_manager: shared_manager? = null
    /**
     * Full list from the last database emission, kept so a search filters from it rather than from
     * whatever the adapter currently shows.
     */
    private var recents: List<RecentDatas> = emptyList()

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        v = inflater.inflate(R.layout.fragment_recent, group, false)
        setHasOptionsMenu(true)
        return v
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Of the items named here only action_search ends up visible; menu items not listed keep
        // whatever visibility they already had.
        menu.findItem(R.id.action_reflow).isVisible = false
        menu.findItem(R.id.action_grid).isVisible = false
        menu.findItem(R.id.action_toc).isVisible = false
        menu.findItem(R.id.action_mode).isVisible = false
        menu.findItem(R.id.action_rtl).isVisible = false
        menu.findItem(R.id.action_fontsize).isVisible = false
        menu.findItem(R.id.action_theme).isVisible = false
        menu.findItem(R.id.action_debug).isVisible = false
        menu.findItem(R.id.action_home).isVisible = false
        menu.findItem(R.id.action_tts).isVisible = false
        menu.findItem(R.id.action_search).isVisible = true
        menu.findItem(R.id.action_flag).isVisible = false
        menu.findItem(R.id.action_settings_2).isVisible = false
        menu.findItem(R.id.action_theme_2).isVisible = false
        menu.findItem(R.id.action_close).isVisible = false
        menu.findItem(R.id.action_search_2).isVisible = false
        menu.findItem(R.id.action_folder_sync).isVisible = false


    }

    internal var adContainerView: FrameLayout? = null


    private var adView: AdView? = null

    // Determine the screen width (less decorations) to use for the ad width.
    // If the ad hasn't been laid out, default to the full screen width.
    private val adSize: AdSize
        get() {
            val display = requireActivity().windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            // The non-null assertion means this getter must only be read after init's observer has
            // assigned adContainerView.
            var adWidthPixels = adContainerView!!.width.toFloat()

            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }

            // Converts pixels to dp, truncating: a 1080-pixel container at density 2.75 gives 392.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireContext(), adWidth)
        }


    private fun init() {
        shared_manager = shared_manager(requireContext())

        // The adapter has to exist before the observer below runs, because the observer
        // dereferences recentAdapter with !!.
        setUpRecycler()

        val appDb = RecentDb.getInstance(context)

        // The shimmer stays up until the first emission decides between the grid and the empty
        // holder.
        v!!.findViewById<View>(R.id.shimmerOfflineBookView).visibility = View.VISIBLE
        getRecents(appDb).observe(viewLifecycleOwner) { recentDatas ->
            if (recentDatas != null) {
                // Reverses the emitted list in place, so the adapter and later searches see rows
                // in the opposite order to the query's.
                Collections.reverse(recentDatas)
                recents = recentDatas
                recentAdapter!!.addData(recentDatas)
                if (recentDatas.isNotEmpty()) {
                    v!!.findViewById<View>(R.id.holderNoData).visibility = View.GONE
                    lifecycleScope.launch {
                        // The shimmer stays up one more second before the grid is shown; the
                        // coroutine runs in the fragment's lifecycleScope.
                        delay(1000)
                        v!!.findViewById<View>(R.id.shimmerOfflineBookView).visibility = View.GONE
                        v!!.findViewById<View>(R.id.m_recent_recycler).visibility = View.VISIBLE


                        adContainerView = v!!.findViewById(R.id.ad_view_container)

                        // Since we're loading the banner based on the adContainerView size, we need to wait until this
                        // view is laid out before we can get the width.
                        adContainerView?.post { loadBanner() }
                    }
                } else {
                    v!!.findViewById<View>(R.id.shimmerOfflineBookView).visibility = View.GONE
                    v!!.findViewById<View>(R.id.holderNoData).visibility = View.VISIBLE
                }

            } else {
                // A null emission is treated the same as an empty list.
                v!!.findViewById<View>(R.id.shimmerOfflineBookView).visibility = View.GONE
                v!!.findViewById<View>(R.id.holderNoData).visibility = View.VISIBLE
            }
        }
        setUpRecent()
    }

    internal fun loadBanner() {

        //if Ad not required return
        if (!AdManager.showAdIfAppropriate(requireContext())) {
            return
        }

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Set the adView properties, in place of the banner of an earlier call
        adView?.destroy()
        adView = AdView(requireContext())
        adView!!.adUnitId = requireContext().getString(R.string.adaptive_banner_ad_unit_id)

        // The container is emptied before the new view is added, so repeated calls leave one
        // banner rather than stacking them.
        adContainerView!!.removeAllViews()
        adContainerView!!.addView(adView)

        // Get the ad size with screen width.
        adView!!.setAdSize(adSize)

        // Start loading the ad in the background.
        adView!!.loadAd(adRequest)


    }

    /**
     * Saves the uri for the floating button, records the item in the database, then replaces the
     * current screen with a reader for it.
     */
    override fun onRecentItemClick(uri: String, cover: File, title: String, authors: String, ext: String) {
        shared_manager!!.setRecentPdf(uri)
        saveToRecent(uri, cover, title, authors, ext)
        // An existing ReaderFragment entry and everything above it are popped first, so only one
        // reader sits on the back stack.
        popBackStack(ReaderFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        addFragment(ReaderFragment.newInstance(Uri.parse(uri)), ReaderFragment.TAG)
            .commit()
    }

    private fun saveToRecent(uri: String, cover: File, title: String, authors: String, ext: String) {
        // The cover file becomes a file uri string; note ext is passed before authors in the
        // constructor call.
        val databaseRecent = RecentDatas(uri, Uri.fromFile(cover).toString(), title, ext, authors)
        val appDb = RecentDb.getInstance(context)
        // The insert runs on the AsyncTask background thread, so the database write stays off the
        // main thread.
        val task = addAsynTask(appDb)
        task.execute(databaseRecent)
    }

    private fun setUpRecent() {
        v!!.findViewById<FloatingActionButton>(R.id.recentPdf).setOnClickListener {
            val recentPdf = shared_manager!!.recentPdf
            // The literal "uri" leads to a toast; any other saved value is opened as a document.
            if (recentPdf != "uri") {
                val recentPdfUri = Uri.parse(recentPdf)
                // Writes back the parsed and restringified value, so the preference matches what
                // the reader receives.
                shared_manager!!.setRecentPdf(recentPdfUri.toString())

                popBackStack(ReaderFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                addFragment(ReaderFragment.newInstance(recentPdfUri), ReaderFragment.TAG)
                    .commit()

            } else {
                Toast.makeText(requireContext(), R.string.recents2, Toast.LENGTH_SHORT).show()

            }
        }
    }

    private fun setUpRecycler() {

        recentAdapter = RecentAdapter(requireContext(), this)
        val mRecycler = v!!.findViewById<RecyclerView>(R.id.m_recent_recycler)

        // Three columns per row.
        val gridLayoutManager = GridLayoutManager(context, 3)
        mRecycler.layoutManager = gridLayoutManager
        mRecycler.adapter = recentAdapter

        // Every star click posts the same result, key unfavoriteRequestLibrary with bookId 0,
        // whichever data item was clicked.
        recentAdapter!!.setOnStarClick { data -> setFragmentResult("unfavoriteRequestLibrary", bundleOf("bookId" to 0)) }


    }

    fun addFragment(f: Fragment, tag: String): FragmentTransaction {

        // The back-stack entry is named with the same tag that popBackStack searches for; callers
        // still have to commit the returned transaction.
        return openFragment(f, tag).addToBackStack(tag)
    }

    fun getRecents(appDb: RecentDb): LiveData<List<RecentDatas>> {

        return appDb.recent.getAllRecent()
    }

    @SuppressLint("StaticFieldLeak")
    inner class addAsynTask(private val appDb: RecentDb) : AsyncTask<RecentDatas, Void?, Void?>() {
        override fun doInBackground(vararg datas: RecentDatas): Void? {
            // Only the first argument is inserted; any further items passed to execute are
            // ignored.
            appDb.recent.insert(datas[0])
            return null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // Both listeners are tied to viewLifecycleOwner, so they follow the view's lifetime and
        // are registered again on each onViewCreated.
        parentFragmentManager.setFragmentResultListener(
            "unfavoriteRequestRecent", viewLifecycleOwner
        ) { requestKey, bundle ->
            recentAdapter?.notifyDataSetChanged()
            Log.e("unfavoriteRequest", "Recent")
        }

        parentFragmentManager.setFragmentResultListener("searchRequestRecent", viewLifecycleOwner) { key, bundle ->
            val query = bundle.getString("search").orEmpty()
            // Matching ignores case, so "kot" finds "Kotlin Basics"; a null title counts as empty
            // and so only matches the empty query.
            recentAdapter?.addData(recents.filter { it.title.orEmpty().contains(query, true) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The banner is destroyed along with the view.
        adView?.destroy()
    }

    fun openFragment(f: Fragment, tag: String): FragmentTransaction {
        // Uses the activity's fragment manager, so the new fragment replaces whatever fills
        // main_content, including this one.
        return requireActivity().supportFragmentManager
            .beginTransaction()
            .replace(R.id.main_content, f, tag)
    }

    fun popBackStack(tag: String?, flags: Int) {
        val supportFragmentManager = requireActivity().supportFragmentManager
        // A null tag is handed straight to the manager with the given flags.
        if (tag == null) {
            supportFragmentManager.popBackStack(null, flags)
            return
        }
        val count = supportFragmentManager.backStackEntryCount
        // Scans the back stack for an entry with this name and pops only if one exists, so when no
        // reader is on the stack nothing is popped.
        for (i in 0 until count) {
            val backStackEntry = supportFragmentManager.getBackStackEntryAt(i)
            if (backStackEntry.name != null && backStackEntry.name == tag) {
                supportFragmentManager.popBackStack(tag, flags)
                return
            }
        }
    }
}
