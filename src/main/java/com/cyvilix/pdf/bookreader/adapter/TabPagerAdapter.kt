/*
 * Supplies the three tabs of a ViewPager2 as new fragments: position 0 is the library, 1 is
 * favorites and 2 is recent books.
 */
package com.cyvilix.pdf.bookreader.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cyvilix.pdf.bookreader.features.FavoriteFragment
import com.cyvilix.pdf.bookreader.features.LibraryFragment
import com.cyvilix.pdf.bookreader.features.RecentFragment

class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

	override fun createFragment(position: Int): Fragment {
		return when (position) {
			0 -> LibraryFragment()
			1 -> FavoriteFragment()
			2 -> RecentFragment()
			else -> throw IllegalArgumentException("Invalid position")
		}
	}

	override fun getItemCount(): Int {
		// Must match the cases in createFragment, because any other position throws.
		return 3
	}
}
