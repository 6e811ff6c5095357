/*
 * Shows upcoming watering and fertilizing plans as a foldable list grouped by date. Each resume
 * asks the view model for the plan. The observer flattens the returned dates into
 * viewModel.upcomingList, which the adapter shows and the click handler reads and changes by
 * index. Clicking a type-0 item folds or unfolds a run of entries, and clicking a type-1 item
 * opens the plant's detail screen. A second observer redraws the whole list whenever its flag
 * arrives as true.
 */
package com.sytenia.plant.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.activity.MyPlantDetailActivity
import com.sytenia.plant.adapter.UpcomingPlanAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentUpcomingBinding
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.viewmodel.ScheduleViewModel

class UpcomingFragment : BaseVBFragment<ScheduleViewModel,FragmentUpcomingBinding>() {

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance(): UpcomingFragment {
            val args = Bundle()
            val fragment = UpcomingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var upcomingPlanAdapter: UpcomingPlanAdapter

    override fun layoutId(): Int = R.layout.fragment_upcoming

    override fun initView(savedInstanceState: Bundle?) {
        binding.rcvUpcoming.layoutManager = LinearLayoutManager(requireContext())
        upcomingPlanAdapter = UpcomingPlanAdapter()
        binding.rcvUpcoming.adapter = upcomingPlanAdapter
        // The position indexes viewModel.upcomingList directly, so the adapter must hold that same
        // list in the same order.
        upcomingPlanAdapter.setOnItemClickListener { _, _, position ->
            when (viewModel.upcomingList[position].itemType) {
                0 -> {
                    // Toggle the group header together with the items it covers
                    val b = !viewModel.upcomingList[position].isFolded
                    // The range is inclusive and covers the clicked entry plus the operationNum
                    // entries after it. For example, a click at position 1 with operationNum 3
                    // flips entries 1 through 4.
                    for (i in position..position + viewModel.upcomingList[position].operationNum) {
                        viewModel.upcomingList[i].isFolded = b
                    }
                    // The whole list is redrawn because the fold state changed on several rows.
                    upcomingPlanAdapter.notifyDataSetChanged()
                }

                1 -> {
                    MyPlantDetailActivity.start(requireContext(),viewModel.upcomingList[position].plantId)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // The plan is requested every time the fragment resumes, not only when it is first
        // created.
        viewModel.getUpcomingPlan()
    }

    override fun createViewModel(): ScheduleViewModel {
        return ScheduleViewModel()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.upcomingListLiveData.observe(viewLifecycleOwner) {
            // The list is rebuilt from scratch on each emission, so entries from an earlier load
            // are not repeated.
            viewModel.upcomingList.clear()
            val waterList = mutableListOf<PlanModel>()
            val fertilizeList = mutableListOf<PlanModel>()
            // Only the first date's records stay unfolded
            var isFirst = false
            it.forEach { date ->
                waterList.clear()
                fertilizeList.clear()
                date.records.forEach { record ->
                    if (record.operationType == "water") {
                        record.isFolded = isFirst
                        waterList.add(record)
                    } else if (record.operationType == "fertilizer") {
                        record.isFolded = isFirst
                        fertilizeList.add(record)
                    }
                }
                // A date with no water or fertilizer records gets no header. The second argument
                // is true only for the first header added after the list was cleared.
                if (waterList.isNotEmpty() || fertilizeList.isNotEmpty()){
                    viewModel.upcomingList.add(
                        PlanModel(
                            date.date,
                            viewModel.upcomingList.isEmpty()
                        )
                    )
                }
                if (waterList.isNotEmpty()) {
                    // The group header carries its record count, which the click handler later
                    // uses as the fold range.
                    viewModel.upcomingList.add(
                        PlanModel(
                            "water",
                            true,
                            waterList.size,
                            isFirst
                        )
                    )
                    // Flags the last record of the group.
                    waterList.last().nodeEnd = true
                    viewModel.upcomingList.addAll(waterList)
                }

                if (fertilizeList.isNotEmpty()) {
                    viewModel.upcomingList.add(
                        PlanModel(
                            "fertilizer",
                            true,
                            fertilizeList.size,
                            isFirst
                        )
                    )
                    fertilizeList.last().nodeEnd = true
                    viewModel.upcomingList.addAll(fertilizeList)
                }
                isFirst = true
            }
            upcomingPlanAdapter.setList(viewModel.upcomingList)
        }

        viewModel.preparedShowUpcomingImgLiveData.observe(viewLifecycleOwner) {
            if (it) {
                try {
                    upcomingPlanAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
    }
}
