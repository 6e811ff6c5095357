/*
 * Builds and restyles the custom views of the two tabs of a TabLayout. createTab inflates
 * item_home_tab, labels its tv_tab by position and sets it as the tab's custom view. updateTab
 * later recolors that same tv_tab for selection, so it only affects tabs that went through
 * createTab first.
 */
package com.sytenia.plant.viewmodel

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.tabs.TabLayout
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseViewModel

class MyPlantsViewModel:BaseViewModel() {

    fun createTab(context: FragmentActivity?,tab: TabLayout.Tab?,position:Int){
        if (tab==null) return
        if (context==null) return

        val v = View.inflate(context, R.layout.item_home_tab,null)
        val title = v.findViewById<TextView>(R.id.tv_tab)
        // Position 0 shows my_garden; any other position, including out-of-range values, shows
        // snap_history.
        if (position==0){
            title.text = context.getString(R.string.my_garden)
        }else{
            title.text = context.getString(R.string.snap_history)
        }
        tab.customView = v
    }

    fun updateTab(tab: TabLayout.Tab?, selected: Boolean) {
        if (tab==null) return
        // A tab without a custom view is left unchanged.
        if (tab.customView==null) return
        val view = tab.customView!!
        val title = view.findViewById<TextView>(R.id.tv_tab)
        if (selected){
            title.setTextColor(ContextCompat.getColor(view.context, R.color.theme_dark))
        }else{
            title.setTextColor(ContextCompat.getColor(view.context, R.color.color_88))
        }
    }
}
