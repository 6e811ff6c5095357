/*
 * Behaves like HeaderTabListener: selecting a tab calls updateHeaderTab with true, unselecting a
 * non-null tab calls it with false, and reselecting does nothing.
 */
package com.sytenia.plant.activity

import com.google.android.material.tabs.TabLayout
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector

class HeaderTabListenerTwo(
    private val activity: PlantDetailActivity
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Autotrack reporting happens before the header update.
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
