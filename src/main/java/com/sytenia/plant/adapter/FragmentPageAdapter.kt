/*
 * Feeds a ViewPager2 from a fixed list of fragments built by the caller. The page count is the
 * list size, and each position returns the fragment at that index.
 */
package com.sytenia.plant.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentPageAdapter(fragmentActivity: FragmentActivity,
    private val pages: List<Fragment>): FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        return pages.size
    }

    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }
}
