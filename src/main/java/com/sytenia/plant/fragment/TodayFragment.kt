/*
 * Shows today's watering and fertilizing reminders as one sectioned list that is reloaded from the
 * view model each time the fragment resumes. The todayListLiveData observer rebuilds the shared
 * viewModel.todayList as a header PlanModel for each type, followed by that type's items whose
 * notice is true, with water first. Click handlers and observers index this same list by adapter
 * position, so its order must match the rows. Completing one item arrives through
 * completePositionLiveData, which refreshes the row, shows a toast and may mark the section header
 * complete.
 */
package com.sytenia.plant.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.sytenia.plant.R
import com.sytenia.plant.activity.MyPlantDetailActivity
import com.sytenia.plant.adapter.TodayPlanAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentTodayBinding
import com.sytenia.plant.databinding.LayoutTodayEmptyBinding
import com.sytenia.plant.dialog.OperationAllDialog
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.viewmodel.ScheduleViewModel
import com.sytenia.plant.widget.SpaceItemDecoration

class TodayFragment : BaseVBFragment<ScheduleViewModel, FragmentTodayBinding>() {

    private lateinit var emptyView: View
    private lateinit var todayPlanAdapter: TodayPlanAdapter

    override fun layoutId(): Int = R.layout.fragment_today
    override fun initData() {}

    override fun initView(savedInstanceState: Bundle?) {
        var spaceItemDecoration = SpaceItemDecoration(DisplayUtils.dp2px(10f),0,0)
        binding.rcvToday.addItemDecoration(spaceItemDecoration)
        binding.rcvToday.layoutManager = LinearLayoutManager(requireContext())
        // The adapter is built on viewModel.todayList, which the observer clears and refills in
        // place before notifying, so positions from clicks map straight into this list.
        todayPlanAdapter = TodayPlanAdapter(viewModel.todayList)
        binding.rcvToday.adapter = todayPlanAdapter

        // Header rows only label a section, so only plant rows open the detail screen.
        todayPlanAdapter.setOnItemClickListener { adapter, view, position ->
            if(!viewModel.todayList[position].isHeader){
                //plant detail
                MyPlantDetailActivity.start(requireContext(),viewModel.todayList[position].plantId)
            }
        }

        todayPlanAdapter.addChildClickViewIds(R.id.tv_do_all, R.id.iv_done)
        todayPlanAdapter.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when(view.id){
                R.id.tv_do_all -> {
                    val type = viewModel.todayList[position].operationType
                    // Any type other than "water" takes the fertilizer list. Both lists come from
                    // the unfiltered LiveData value, so they also hold items whose notice is
                    // false.
                    val list = if (type=="water") {
                        viewModel.todayListLiveData.value?.water ?: arrayListOf()
                    } else{
                        viewModel.todayListLiveData.value?.fertilizer ?: arrayListOf()
                    }
                    // If every item is already complete or delayed, the tap does nothing.
                    if(!isAllDone(list)){
                        OperationAllDialog(requireContext(),type).apply {
                            WindowShowInjector.dialogShow(this)
                            show()
                            // The confirmed action passes the whole list and its type to
                            // completeAll in one call.
                            setOperationAllListener{
                                viewModel.completeAll(list,type)
                            }
                        }
                    }
                }
                R.id.iv_done -> {
                    viewModel.completeSchedule(position)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Requesting here rather than in initData reloads the plan each time the fragment returns
        // to the foreground. The result arrives through todayListLiveData.
        viewModel.getTodayPlan()
    }

    override fun createViewModel(): ScheduleViewModel = ScheduleViewModel()

    override fun createObserver() {
        super.createObserver()
        viewModel.todayListLiveData.observe(viewLifecycleOwner){
            viewModel.todayList.clear()
            it.water?.filter { water->water.notice }.also { list ->
                if(!list.isNullOrEmpty()){
                    // The header state is "complete" only when every item is complete or delayed,
                    // otherwise it is empty. For example, states complete and delay give
                    // "complete", while complete and "" give "".
                    viewModel.todayList.add(PlanModel("water", if(isAllDone(list)) "complete"  else "", isHeader =  true))
                    viewModel.todayList.addAll(list)
                }
            }
            it.fertilizer?.filter { fertilizer->fertilizer.notice }.also { list ->
                if(!list.isNullOrEmpty()){
                    viewModel.todayList.add(PlanModel("fertilizer", if(isAllDone(list)) "complete"  else "", isHeader =  true))
                    viewModel.todayList.addAll(list)
                }
            }
            if(viewModel.todayList.isEmpty()){
                // A new empty layout is inflated each time the rebuilt list has no rows.
                emptyView = LayoutTodayEmptyBinding.inflate(layoutInflater).root
                todayPlanAdapter.setEmptyView(emptyView)
            }

            todayPlanAdapter.notifyDataSetChanged()

        }

        // The emitted value is a todayList index. It drives the row refresh, the header check and
        // the toast text.
        viewModel.completePositionLiveData.observe(viewLifecycleOwner){
            todayPlanAdapter.notifyItemChanged(it)
            checkIsAllDone(it)
            // Rows of any other type show no toast.
            when(viewModel.todayList[it].operationType){
                "water" -> {
                    Toast.makeText(requireContext(),viewModel.todayList[it].plantName+ " has been watered.",Toast.LENGTH_SHORT).apply {
                        WindowShowInjector.toastShow(this)
                    }.show()
                }
                "fertilizer" -> {
                    Toast.makeText(requireContext(),viewModel.todayList[it].plantName+" has been fertilized.",Toast.LENGTH_SHORT).apply {
                        WindowShowInjector.toastShow(this)
                    }.show()
                }
            }
        }

        viewModel.preparedShowTodayImgLiveData.observe(viewLifecycleOwner){
            if(it){
                try{
                    // Failures during the full refresh are printed and swallowed, so they do not
                    // crash the fragment.
                    todayPlanAdapter.notifyDataSetChanged()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Returns true for an empty list, and "delay" counts as done just like "complete".
     */
    private fun isAllDone(list: List<PlanModel>): Boolean {
        for(plan in list){
            if("complete" != plan.state && "delay" != plan.state){
                return false
            }
        }
        return true
    }

    /**
     * After completing the schedule,check to see if all reminders in this operationType have been completed
     */
    private fun checkIsAllDone(donePosition: Int) {
        when(val operationType = viewModel.todayList[donePosition].operationType){
            "water" -> {
                // This applies the same notice filter as the observer, so the check covers exactly
                // the rows shown in the section.
                val list = viewModel.todayListLiveData.value?.water?.filter { water -> water.notice } ?: arrayListOf()
                if(list.isNotEmpty() &&  isAllDone(list)){
                    // When water items exist, their header is always index 0 because the water
                    // section is added first.
                    viewModel.todayList[0].state = "complete"
                    todayPlanAdapter.notifyItemChanged(0)
                    FirebaseEventLogger.logEvent("schedule_all_complete", style = operationType)
                }
            }
            "fertilizer" -> {
                val list = viewModel.todayListLiveData.value?.fertilizer?.filter { fertilizer -> fertilizer.notice } ?: arrayListOf()
                if(list.isNotEmpty() &&  isAllDone(list)){
                    // The fertilizer section is last, with its header followed by list.size items.
                    // For example, 1 water header, 2 water items, 1 fertilizer header and 3
                    // fertilizer items give lastIndex 6, and 6 - 3 = 3 is the fertilizer header.
                    val position = viewModel.todayList.lastIndex - list.size
                    viewModel.todayList[position].state = "complete"
                    todayPlanAdapter.notifyItemChanged(position)
                    FirebaseEventLogger.logEvent("schedule_all_complete", style = operationType)
                }
            }
        }
    }

    companion object{
        fun newInstance(): TodayFragment {
            // The fragment gets an empty arguments Bundle, and nothing in this class reads it.
            val args = Bundle()
            val fragment = TodayFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
