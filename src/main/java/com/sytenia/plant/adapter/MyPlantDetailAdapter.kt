/*
 * Binds a plant detail row into a ViewPager2 that pages between two freshly created fragments,
 * with a TabLayout whose custom tab views it builds and restyles. convert hands each row to
 * bindTypeNames. That method rebuilds the fragment list, sets the pager adapter, links the tabs
 * with TabLayoutMediator and swaps in fresh tab and page listeners. The listeners bold the
 * selected tab label and change the pager height for each page. The fragment fields and
 * fragmentList are shared by all rows and hold the fragments from the last bind, which
 * getCurrentItemPositionName reads.
 */
package com.sytenia.plant.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.sytenia.plant.R
import com.sytenia.plant.fragment.PlantDetailCareFragment
import com.sytenia.plant.fragment.PlantDetailDsnFragment
import com.sytenia.plant.model.PlantDetailItemModel
import com.sytenia.plant.util.DisplayUtils

/**
 * Registers only TYPE_VP, so every row uses the content layout. Each bound row hosts a
 * ViewPager2 with a care page and a description page.
 */
class MyPlantDetailAdapter(data: MutableList<PlantDetailItemModel>) :
    BaseMultiItemQuickAdapter<PlantDetailItemModel, BaseViewHolder>(data) {
    /**
     * Replaced on every bind, so it holds the page adapter of the row bound last.
     */
    private lateinit var adapter: FragmentPageAdapter

    init {
        addItemType(PlantDetailItemModel.TYPE_VP, R.layout.item_plant_detail_content)
    }

    override fun convert(holder: BaseViewHolder, item: PlantDetailItemModel) {
        bindTypeNames(holder, item)
    }

    /**
     * Shared by all rows and refilled on each bind in page order, care first, then description.
     */
    private val fragmentList = arrayListOf<Fragment>()
    private lateinit var plantDetailCareFragment: PlantDetailCareFragment
    private lateinit var plantDetailDsnFragment: PlantDetailDsnFragment

    private fun bindTypeNames(holder: BaseViewHolder, item: PlantDetailItemModel) {
        // Clearing first keeps the list at exactly two pages; without it each bind would append
        // two more fragments.
        fragmentList.clear()
        plantDetailCareFragment = PlantDetailCareFragment.newInstance()
        plantDetailDsnFragment = PlantDetailDsnFragment.newInstance()
        fragmentList.add(plantDetailCareFragment)
        fragmentList.add(plantDetailDsnFragment)
        // Without a FragmentActivity context no page adapter can be made, so the row's pager and
        // tabs are left as they were.
        if (context is FragmentActivity) {
            adapter = FragmentPageAdapter((context as FragmentActivity), fragmentList)
            val viewPager2: ViewPager2 = holder.getView(R.id.vp)
            val tab: TabLayout = holder.getView(R.id.tl)

            // Swiping is off, so pages change only when a tab is selected.
            viewPager2.isUserInputEnabled = false
            viewPager2.adapter = adapter

            TabLayoutMediator(tab, viewPager2) { it, position ->
                createTab(context as FragmentActivity, it, position)
            }.attach()

            (tab.getTag(R.id.tl) as? TabLayout.OnTabSelectedListener)?.let { tab.removeOnTabSelectedListener(it) }
            // The listener from an earlier bind of this recycled view is stored under the R.id.tl
            // tag and removed above, so each TabLayout carries only the listener added here.
            val tabListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Passes the selection to ViewClickInjector before restyling the label.
                    ViewClickInjector.tabLayoutOnTabSelected(this, tab)
                    updateTab(tab, true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTab(tab, false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            }
            tab.addOnTabSelectedListener(tabListener)
            tab.setTag(R.id.tl, tabListener)

            (viewPager2.getTag(R.id.vp) as? ViewPager2.OnPageChangeCallback)?.let { viewPager2.unregisterOnPageChangeCallback(it) }
            // As with the tab listener, the previous callback stored under the R.id.vp tag is
            // unregistered above, so each pager keeps one callback.
            val pageCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page 0, the care page, gets 1500dp and any other page gets 2600dp, both
                    // converted to pixels.
                    viewPager2.layoutParams.height = if (position == 0) {
                        DisplayUtils.dp2px(1500f)
                    } else {
                        DisplayUtils.dp2px(2600f)
                    }
                }
            }
            viewPager2.registerOnPageChangeCallback(pageCallback)
            viewPager2.setTag(R.id.vp, pageCallback)
            // Starts at the 1500dp height, the same value onPageSelected gives page 0.
            viewPager2.layoutParams.height = DisplayUtils.dp2px(1500f)
        }
    }

    /**
     * Called by TabLayoutMediator for each tab position. It inflates a custom view labelled with
     * the care string at position 0 and the description string elsewhere, bold only at position 0,
     * which is the style updateTab gives a selected tab.
     */
    private fun createTab(context: FragmentActivity?, it: TabLayout.Tab?, position: Int) {
        if (it == null) return
        if (context == null) return
        val tabView = View.inflate(context, R.layout.item_plant_detail_tab, null)
        val textView: TextView = tabView.findViewById(R.id.tv_tab)
        if (position == 0) {
            textView.text = context.getString(R.string.care)
        } else {
            textView.text = context.getString(R.string.description)
        }
        if (position == 0) {
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
        }
        it.customView = tabView
    }

    /**
     * Restyles the label of a tab built by createTab; a tab without a custom view is left
     * untouched.
     */
    private fun updateTab(tab: TabLayout.Tab?, select: Boolean) {
        if (tab == null) return
        val tabView: View = tab.customView ?: return
        val textView: TextView = tabView.findViewById(R.id.tv_tab)
        if (select) {
            textView.setTypeface(null, Typeface.BOLD)
        } else {
            textView.setTypeface(null, Typeface.NORMAL)
        }
    }

    /**
     * Reads the pager in the row at adapter position 1 and asks the fragment for its current page
     * for a name. Returns "Notes" when that row has no bound view or the matching fragment was
     * never created. The fragments asked are those from the most recent bind of any row.
     */
    fun getCurrentItemPositionName(): String {
        val viewPager2View = getViewByPosition(1, R.id.vp) ?: return "Notes"
        val viewPager2: ViewPager2 = viewPager2View as ViewPager2
        val position = viewPager2.currentItem
        if (position == 0) {
            if (::plantDetailCareFragment.isInitialized) return plantDetailCareFragment.getPositionName()
        } else {
            if (::plantDetailDsnFragment.isInitialized) return plantDetailDsnFragment.getPositionName()
        }
        return "Notes"
    }
}
