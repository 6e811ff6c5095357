/*
 * Hosts a two-page pager with the garden page and the snap history page, linked to a tab strip.
 * Both page fragments are created once per instance and added to the page list again each time the
 * view is built. The view model builds each tab and restyles it when it is selected or unselected.
 */
package com.sytenia.plant.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytenia.plant.R
import com.sytenia.plant.adapter.FragmentPageAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentMyPlantsBinding
import com.sytenia.plant.viewmodel.MyPlantsViewModel

class MyPlantsFragment : BaseVBFragment<MyPlantsViewModel, FragmentMyPlantsBinding>() {

    companion object {

        fun newInstance() = MyPlantsFragment().apply {
            arguments = Bundle()
        }
    }

    private val fragmentList = arrayListOf<Fragment>()

    /**
     * Created with the host, so a rebuilt view reuses the same page instances.
     */
    private val myGardenFragment = MyGardenFragment.newInstance()

    private val snapHistoryBinding = SnapHistoryFragment.newInstance()

    private lateinit var adapter: FragmentPageAdapter

    override fun layoutId() = R.layout.fragment_my_plants

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.rlHeader)

        // Clearing first keeps a repeated initView from adding the two pages twice.
        fragmentList.clear()
        fragmentList.add(myGardenFragment)

        fragmentList.add(snapHistoryBinding)

        adapter = FragmentPageAdapter(requireActivity(), fragmentList)
        binding.vp.adapter = adapter

        // Registered before attach(), so the listener is already in place when the mediator fills
        // the tab strip.
        binding.tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.updateTab(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                viewModel.updateTab(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // With autoRefresh set to true, the mediator rebuilds the tabs whenever the pager
        // adapter's data changes.
        TabLayoutMediator(binding.tl, binding.vp, true) { tab, position ->
            viewModel.createTab(requireActivity(), tab, position)
        }.attach()
    }

    override fun createViewModel(): MyPlantsViewModel {
        return MyPlantsViewModel()
    }
}
