/*
 * Forwards TabLayout selection changes to PlantDetailActivity.updateHeaderTab: true for the tab
 * now selected, false for the one left, nothing on reselect.
 */
package com.sytenia.plant.activity

import com.google.android.material.tabs.TabLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector

class HeaderTabListener(
    private val activity: PlantDetailActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Reports the tab selection to the autotrack click injector first.
        ViewClickInjector.tabLayoutOnTabSelected(this, tab)
        activity.updateHeaderTab(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab != null) {
            activity.updateHeaderTab(tab, false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
