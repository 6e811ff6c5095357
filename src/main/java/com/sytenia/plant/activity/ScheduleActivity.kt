/*
 * Shows the plant schedule as two swipeable pages, today and upcoming, inside a ViewPager linked
 * to a TabLayout. The fragments are created with the activity and are placed in fragmentList in a
 * fixed order, so position 0 is today and position 1 is upcoming. ScheduleViewModel builds each
 * tab's view through the mediator and restyles tabs as they are selected or unselected. Every
 * selection also logs an analytics event for the page that is showing.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytenia.plant.R
import com.sytenia.plant.adapter.FragmentPageAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityScheduleBinding
import com.sytenia.plant.fragment.TodayFragment
import com.sytenia.plant.fragment.UpcomingFragment
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.viewmodel.ScheduleViewModel

class ScheduleActivity : BaseVBActivity<ScheduleViewModel,ActivityScheduleBinding>() {


    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, ScheduleActivity::class.java)
            context.startActivity(starter)
        }
    }
    private lateinit var adapter: FragmentPageAdapter
    /**
     * The list order defines the page positions that TabLayoutMediator and the logging branch rely
     * on.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val todayFragment = TodayFragment.newInstance();
    private val upcomingFragment = UpcomingFragment.newInstance()

    override fun layoutId(): Int {
        return R.layout.activity_schedule
    }

    override fun createViewModel(): ScheduleViewModel {
        return ScheduleViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9);
        binding.ivBack.setOnClickListener { finish() }
        initTabLayout()

    }

    /**
     * This appends to fragmentList on each call, so it must run only once, as it does from
     * initView.
     */
    private fun initTabLayout() {
        fragmentList.add(todayFragment);
        fragmentList.add(upcomingFragment)
        adapter = FragmentPageAdapter(this, fragmentList)
        binding.vp.adapter = adapter
        // The mediator asks the view model to build a tab for each adapter position, and attach()
        // links the tab strip to the pager.
        TabLayoutMediator(binding.tl, binding.vp) { tab, position ->
            viewModel.createTab(this, tab, position)
        }.attach()
        binding.tl.addOnTabSelectedListener(onTabSelectedListener)
    }

    /**
     * As a property initializer this object exists before initView runs, so initTabLayout can
     * register it.
     */
    private val onTabSelectedListener: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.updateTab(tab, true)
                // The event is chosen by the pager's current page rather than by the tab argument;
                // page 0 logs the today event.
                if (binding.vp.currentItem == 0) {
                    FirebaseEventLogger.logEvent("mp_page_schedule_today_click");
                } else {
                    FirebaseEventLogger.logEvent("mp_page_schedule_upcoming_click");
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                viewModel.updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same listener instance registered in initTabLayout, so the tab layout keeps
        // no reference to it after the activity is destroyed.
        binding.tl.removeOnTabSelectedListener(onTabSelectedListener)
    }

}
