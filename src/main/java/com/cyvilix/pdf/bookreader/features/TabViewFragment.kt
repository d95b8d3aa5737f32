/*
 * Hosts a tab strip over a ViewPager and forwards search text to whichever page is currently
 * showing. onViewCreated gives the pager its adapter. A TabLayoutMediator then builds a custom
 * label-plus-icon view for each position, and a selection listener keeps the icon visible only on
 * the selected tab. sendSearchQuery reads the pager's current item and posts the query as a
 * fragment result on the child fragment manager, under a request key chosen by that index.
 * Everything here goes through binding, so no method may run before onCreateView.
 */
package com.cyvilix.pdf.bookreader.features

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.adapter.TabPagerAdapter
import com.cyvilix.pdf.bookreader.databinding.FragmentTabViewBinding

class TabViewFragment : Fragment() {
    private lateinit var binding: FragmentTabViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabViewBinding.inflate(inflater, container, false)
        // Opts the fragment into the host's options menu so that its menu callbacks are called.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize the ViewPager with the adapter
        val adapter = TabPagerAdapter(this)
        binding.viewPager.adapter = adapter

        // Set up the TabLayoutMediator with custom tab views
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val customView =
                LayoutInflater.from(requireContext()).inflate(R.layout.layout_custom_tab, null)

            val tabText = customView.findViewById<TextView>(R.id.tabText)
            val tabIcon = customView.findViewById<ImageView>(R.id.tabIcon)

            tabText.text = when (position) {
                0 -> getString(R.string.books)
                1 -> getString(R.string.favourite)
                2 -> getString(R.string.recents)
                else -> ""
            }

            tabIcon.setImageResource(
                when (position) {
                    0 -> R.drawable.ic_bookshelf
                    1 -> R.drawable.ic_favourite
                    2 -> R.drawable.ic_repeat
                    else -> 0
                }
            )

            // Only position 0 starts with its icon shown, matching the pager's first page. After
            // that, the listener below keeps the icon on the selected tab alone. Positions past 2
            // get an empty label and image resource 0.
            tabIcon.visibility = if (position == 0) View.VISIBLE else View.GONE
            tab.customView = customView
        }.attach()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ImageView>(R.id.tabIcon)?.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<ImageView>(R.id.tabIcon)?.visibility = View.GONE
            }

            // Reselection needs no change because the icon is already visible.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }


    /**
     * Example: with the pager on page 1, the bundle {"search": query} goes out under
     * "searchRequestFav". A listener for that key on childFragmentManager receives it, or the
     * fragment manager holds the latest result until one registers. Any index other than 0, 1 or 2
     * sends nothing.
     */
    fun sendSearchQuery(query: String) {
        Log.e("search1122", "search on tab: $query")
        val bundle = Bundle()
        bundle.putString("search", query)
        val page: Int = getCurrentPageIndex()
        when (page) {
            0 -> {
                Log.e("search1122", "Setting result for searchRequestBook")
                childFragmentManager.setFragmentResult(
                    "searchRequestBook",
                    bundle
                )
            }

            1 -> {
                Log.e("search1122", "Setting result for searchRequestFav")
                childFragmentManager.setFragmentResult(
                    "searchRequestFav",
                    bundle
                )
            }

            2 -> {
                Log.e("search1122", "Setting result for searchRequestRecent")
                childFragmentManager.setFragmentResult("searchRequestRecent", bundle)
            }
        }
    }

    private fun getCurrentPageIndex(): Int {
        return binding.viewPager.currentItem
    }
}
