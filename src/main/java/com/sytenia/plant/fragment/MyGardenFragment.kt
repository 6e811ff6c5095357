/*
 * Shows the user's plants in a paged list with pull-to-refresh and load-more, topped by a header
 * that summarizes today's watering and fertilizing reminders. initView wires the list, the menus
 * and the dialogs, which send rename, delete and load requests to MyGardenViewModel.
 * createObserver reacts to that view model's LiveData by refilling or extending
 * viewModel.myPlantList, the list handed to the adapter, and then notifying the adapter. The view
 * model's isRefresh flag is set before every loadMyPlants call and tells the list observer whether
 * to replace the list or append a page. editPosition remembers which row a rename or delete
 * targets, so the observers can apply the result to that row when it arrives.
 */
package com.sytenia.plant.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.activity.CameraActivity
import com.sytenia.plant.activity.MyPlantDetailActivity
import com.sytenia.plant.activity.PlantSettingActivity
import com.sytenia.plant.activity.ScheduleActivity
import com.sytenia.plant.activity.SearchActivity
import com.sytenia.plant.activity.SettingActivity
import com.sytenia.plant.adapter.MyPlantAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentMyGardenBinding
import com.sytenia.plant.databinding.LayoutHomeEmptyBinding
import com.sytenia.plant.databinding.LayoutHomeHeaderBinding
import com.sytenia.plant.dialog.AddPlantDialog
import com.sytenia.plant.dialog.DeletePlantDialog
import com.sytenia.plant.dialog.EditNicknameDialog
import com.sytenia.plant.dialog.MoreDialog
import com.sytenia.plant.extension.isClickable
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.viewmodel.MyGardenViewModel
import com.sytenia.plant.widget.SpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class MyGardenFragment : BaseVBFragment<MyGardenViewModel, FragmentMyGardenBinding>() {
    /**
     * Built on viewModel.myPlantList; each change to that list below is followed by
     * notifyDataSetChanged.
     */
    private lateinit var plantAdapter: MyPlantAdapter
    /**
     * Inflated once in initView. It is attached only by setHeaderFooter after a refresh returns
     * plants, but the today-plan observer writes into it whether or not it is attached.
     */
    private lateinit var headerBinding: LayoutHomeHeaderBinding
    /**
     * Inflated anew each time a refresh or a delete leaves the list empty, then set as the
     * adapter's empty view.
     */
    private lateinit var emptyView: View
    /**
     * Row index of the plant whose more menu was opened last. The delete and rename observers
     * apply their results to this index.
     */
    private var editPosition = 0

    companion object {
        /**
         * The arguments bundle stays empty, so the fragment takes no parameters.
         */
        fun newInstance() = MyGardenFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun layoutId(): Int = R.layout.fragment_my_garden

    override fun createViewModel() = MyGardenViewModel()
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        binding.ivSetting.setOnClickListener {
            SettingActivity.start(requireContext())
        }
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        val spaceItemDecoration = SpaceItemDecoration(
            DisplayUtils.dp2px(6f),
            0,
            DisplayUtils.dp2px(60f)
        )
        binding.rcv.addItemDecoration(spaceItemDecoration)
        // The adapter must exist before the item, child and header listeners below are registered
        // on it.
        plantAdapter = MyPlantAdapter(viewModel.myPlantList)
        binding.rcv.adapter = plantAdapter
        // Inflated without a parent, so it is not in the view hierarchy until setHeaderView adds
        // it.
        headerBinding = LayoutHomeHeaderBinding.inflate(layoutInflater)
        headerBinding.clSchedule.setOnClickListener {
            FirebaseEventLogger.logEvent("mp_page_schedule_click")
            ScheduleActivity.start(requireContext())
        }
        // Opens the detail screen by the plant's id, read from myPlantList at the clicked
        // position.
        plantAdapter.setOnItemClickListener { adapter, _, position ->
            MyPlantDetailActivity.start(requireContext(), viewModel.myPlantList[position].id)
        }
        // Only views registered here reach the child click listener below.
        plantAdapter.addChildClickViewIds(R.id.iv_more)
        plantAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_more) {
                editPosition = position//记录编辑的植物，下标
                // The menu gets the plant's current nickname. Each action reads the plant at the
                // captured position when the action runs.
                val moreDialog = MoreDialog.newInstance(
                    viewModel.myPlantList.get(position).diyName,
                    object : MoreDialog.ActionListener {
                        override fun onEditName() {
                            //修改名称
                            val editNicknameDialog =
                                EditNicknameDialog(requireContext()).apply {
                                    show()
                                }
                            editNicknameDialog.setOnChangeNicknameListener {
                                // Names longer than 50 characters get a toast and are never sent.
                                // For example, a 51-character name shows nickname_to_long, while a
                                // 50-character name goes on to editName.
                                if (it.length > 50) {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.nickname_to_long),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    // The list itself changes only when editNameLiveData emits,
                                    // and the new name is written at editPosition.
                                    viewModel.editName(
                                        viewModel.myPlantList.get(position).id,
                                        it
                                    )
                                }
                            }
                        }

                        override fun onSetting() {
                            // Passes the whole plant object rather than only its id.
                            PlantSettingActivity.start(
                                requireContext(),
                                viewModel.myPlantList.get(position)
                            )
                        }

                        override fun onDelete() {
                            //刪除植物
                            val deletePlantDialog =
                                DeletePlantDialog(
                                    requireContext(),
                                    "Delete ${viewModel.myPlantList.get(position).diyName} from my plants?"
                                ).apply {
                                    show()
                                }
                            // Only asks the view model to delete by id. The row is removed later,
                            // in the deleteSuccessLiveData observer.
                            deletePlantDialog.setOnDeleteListener {
                                viewModel.deletePlant(viewModel.myPlantList.get(position).id)
                            }
                        }
                    }
                )
                moreDialog.show(childFragmentManager, "MoreDialog")
            }
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        binding.smartRefreshLayout.setOnRefreshListener {
            // Marks the next response as a first page, so the list observer replaces the list
            // instead of appending to it.
            viewModel.isRefresh = true
            viewModel.loadMyPlants()
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // If the latest response says it is the last page, the footer is closed at once and no
            // request is made. Before any response has arrived, a request is still made.
            if (viewModel.homeListLiveData.value != null && viewModel.homeListLiveData.value!!.last) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                // False makes the list observer append the next page and close the footer instead
                // of the header.
                viewModel.isRefresh = false
                viewModel.loadMyPlants()
            }
        }
        binding.ivAdd.setOnClickListener {
            // The isClickable check gates the tap. The same add-plant dialog setup is repeated for
            // the empty-state button in two observers below.
            if (isClickable()) {
                FirebaseEventLogger.logEvent("mp_page_list_add_plant")
                val addPlantDialog = AddPlantDialog.newInstance().apply {
                    setSelectPictureModelListener(object :
                        AddPlantDialog.OnAddPlantListener {
                        override fun onCameraSelected() {
                            // Entrance code CAMERA_DIAGNOSIS is set before the camera opens. Both
                            // add paths below set the same value.
                            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.CAMERA_DIAGNOSIS)
                            CameraActivity.start(requireContext())
                        }

                        override fun onSearchSelected() {
                            SearchActivity.start(requireContext())
                        }
                    })
                }
                addPlantDialog.show(childFragmentManager, "AddPlantDialog")
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Counts only schedules with notice set, and counts as pending those whose state is
        // neither "complete" nor "delay". Example: three noticed water entries, one of them
        // complete, and a null fertilizer list give water=3, waterInt=2, fertilizer=0 and
        // fertilizerInt=0. That makes total 2, so the header reads "Today you have 2 care tasks",
        // shows tvWater as 2 and hides tvFertilizer.
        viewModel.todayPlanListLiveData.observe(viewLifecycleOwner) {
            var water = 0
            var waterInt = 0
            if (it.water != null) {
                for (schedule in it.water) {
                    if (schedule.notice) {
                        ++water

                        if (schedule.state != "complete" && schedule.state != "delay") {
                            ++waterInt
                        }
                    }
                }
            }

            var fertilizer = 0
            var fertilizerInt = 0
            if (it.fertilizer != null) {
                for (schedule in it.fertilizer) {
                    if (schedule.notice) {
                        ++fertilizer

                        if (schedule.state != "complete" && schedule.state != "delay") {
                            ++fertilizerInt
                        }
                    }
                }
            }
            // There are three header states: no noticed schedules shows no_schedule; noticed
            // schedules with none pending shows finish_all_schedule; otherwise the pending total
            // is shown with per-kind badges.
            if (water + fertilizer == 0) {
                headerBinding.tvContent.text = getString(R.string.no_schedule)
                headerBinding.tvWater.visibility = View.GONE
                headerBinding.tvFertilizer.visibility = View.GONE
            } else {
                val total = waterInt + fertilizerInt
                if (total == 0) {
                    headerBinding.tvContent.text = getString(R.string.finish_all_schedule)
                    headerBinding.tvWater.visibility = View.GONE
                    headerBinding.tvFertilizer.visibility = View.GONE
                } else {
                    headerBinding.tvContent.text = "Today you have ${total} care tasks"
                    headerBinding.tvWater.visibility =
                        if (waterInt > 0) View.VISIBLE else View.GONE
                    // The count text is set even when the badge is hidden.
                    headerBinding.tvWater.text = waterInt.toString()
                    headerBinding.tvFertilizer.visibility =
                        if (fertilizerInt > 0) View.VISIBLE else View.GONE
                    headerBinding.tvFertilizer.text = fertilizerInt.toString()
                }
            }
        }
        // Each emission is one page. On a refresh it closes the header animation, replaces the
        // list and picks the empty view or the header. Otherwise it closes the footer and appends.
        viewModel.homeListLiveData.observe(viewLifecycleOwner) {
            if (viewModel.isRefresh) {
                binding.smartRefreshLayout.finishRefresh()
                // Clearing and refilling keeps the same list object that was passed to the adapter
                // in initView, rather than assigning a new one.
                viewModel.myPlantList.clear()
                viewModel.myPlantList.addAll(it.content)
                if (viewModel.myPlantList.isEmpty()) {
                    emptyView = LayoutHomeEmptyBinding.inflate(layoutInflater).apply {
                        tvAdd.setOnClickListener {
                            if (isClickable()) {
                                val addPlantDialog = AddPlantDialog.newInstance().apply {
                                    setSelectPictureModelListener(object :
                                        AddPlantDialog.OnAddPlantListener {
                                        override fun onCameraSelected() {
                                            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.CAMERA_DIAGNOSIS)
                                            CameraActivity.start(requireContext())
                                        }

                                        override fun onSearchSelected() {
                                            SearchActivity.start(requireContext())
                                        }
                                    })
                                }
                                addPlantDialog.show(childFragmentManager, "AddPlantDialog")
                            }
                        }
                    }.root
                    // The empty view has its own add button.
                    plantAdapter.setEmptyView(emptyView)
                } else {
                    // The header is attached only when a refresh returns at least one plant.
                    setHeaderFooter()
                }
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                viewModel.myPlantList.addAll(it.content)
            }
            // A full notify runs after either branch. The add button is hidden while the list is
            // empty.
            plantAdapter.notifyDataSetChanged()
            binding.ivAdd.visibility = if (viewModel.myPlantList.isEmpty()) View.GONE else View.VISIBLE
        }
        // Acts only on true.
        viewModel.deleteSuccessLiveData.observe(viewLifecycleOwner) {
            if (it) {
                //删除成功，移除编辑的植物
                viewModel.myPlantList.removeAt(editPosition)

                // While plants remain, today's plan is requested again so the header counts are
                // recomputed. An empty list gets a fresh empty view instead.
                if (viewModel.myPlantList.isNotEmpty()) {
                    viewModel.getTodayPlan()
                } else {
                    emptyView = LayoutHomeEmptyBinding.inflate(layoutInflater).apply {
                        tvAdd.setOnClickListener {
                            if (isClickable()) {
                                val addPlantDialog = AddPlantDialog.newInstance().apply {
                                    setSelectPictureModelListener(object :
                                        AddPlantDialog.OnAddPlantListener {
                                        override fun onCameraSelected() {
                                            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.CAMERA_DIAGNOSIS)
                                            CameraActivity.start(requireContext())
                                        }

                                        override fun onSearchSelected() {
                                            SearchActivity.start(requireContext())
                                        }
                                    })
                                }
                                addPlantDialog.show(childFragmentManager, "AddPlantDialog")
                            }
                        }
                    }.root
                    plantAdapter.setEmptyView(emptyView)
                }
                //刷新adapter
                plantAdapter.notifyDataSetChanged()
                // Hidden while the list is empty, matching the list observer.
                binding.ivAdd.visibility = if (viewModel.myPlantList.isEmpty()) View.GONE else View.VISIBLE
                Toast.makeText(
                    requireContext(),
                    getString(R.string.delete_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        viewModel.editNameLiveData.observe(viewLifecycleOwner) {
            // The emitted value is the new name, written into the plant at editPosition without
            // reloading.
            viewModel.myPlantList.get(editPosition).diyName = it
            plantAdapter.notifyDataSetChanged()
            Toast.makeText(
                requireContext(),
                getString(R.string.name_change_successful),
                Toast.LENGTH_SHORT
            ).show()
        }

        viewModel.refreshCdnLiveData.observe(viewLifecycleOwner) {
            // Only redraws; the list contents stay unchanged.
            plantAdapter.notifyDataSetChanged()
        }

        // On a true no-network signal, stops whichever animation the pending request started,
        // chosen by isRefresh.
        viewModel.noNetworkLiveData.observe(viewLifecycleOwner) {
            if(it) {
                if (viewModel.isRefresh) {
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }

    /**
     * Called only after a refresh that returned plants.
     */
    private fun setHeaderFooter() {
        plantAdapter.setHeaderView(headerBinding.root)
    }

    override fun initData() {
    }

    /**
     * Every resume reloads the first page as a refresh and requests today's plan. This includes
     * returning from the detail, setting, camera or search screens started above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.isRefresh = true
        viewModel.loadMyPlants()
        viewModel.getTodayPlan()
    }
}
