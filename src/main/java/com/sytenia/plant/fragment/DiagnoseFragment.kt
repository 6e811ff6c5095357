/*
 * Builds the diagnosis tab: a start button that opens the camera, a horizontal strip of recent
 * diagnoses and a vertical list of common problems, each with a link to its full list. initView
 * wires the clicks and the problem adapter. onResume rebuilds the history adapter from the saved
 * user status and asks for ten history entries again. The view model owns both backing lists. The
 * observers in createObserver replace those lists from LiveData responses and refresh the
 * adapters, which are lateinit and set in initView and onResume. A scroll listener fades the top
 * background as the page scrolls.
 */
package com.sytenia.plant.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sytenia.plant.R
import com.sytenia.plant.activity.ArticleDetailActivity
import com.sytenia.plant.activity.CameraActivity
import com.sytenia.plant.activity.CommonProblemListActivity
import com.sytenia.plant.activity.DiagnoseDetailActivity
import com.sytenia.plant.activity.DiagnoseHistoryActivity
import com.sytenia.plant.adapter.CommonProblemAdapter
import com.sytenia.plant.adapter.DiagnoseHistoryAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentDiagnoseBinding
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.PageSourceHelper
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.viewmodel.DiagnoseViewModel
import com.sytenia.plant.widget.HorizontalItemDecoration
import com.sytenia.plant.widget.SpaceItemDecoration

class DiagnoseFragment : BaseVBFragment<DiagnoseViewModel, FragmentDiagnoseBinding>() {
    companion object {
        fun newInstance(): DiagnoseFragment {
            return DiagnoseFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * Created again on every onResume rather than in initView, so it reflects the user status at
     * that moment.
     */
    private lateinit var diagnoseHistoryAdapter: DiagnoseHistoryAdapter
    private lateinit var commonProblemAdapter: CommonProblemAdapter

    override fun layoutId(): Int {
        return R.layout.fragment_diagnose
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 沉浸式标题
        setStatusBarTopPadding(binding.tvTitle)

        binding.llStartDiagnose.setOnClickListener {
            // Entrance 2 marks this start button; taps on a history item set 3 instead.
            PageSourceHelper.setEntrance(2)
            FirebaseEventLogger.logEvent("d_page_dgnow_click")
            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.DIAGNOSE_DIAGNOSIS)
            CameraActivity.start(requireContext(), null, true)
        }

        binding.tvHistoryMore.setOnClickListener {
            DiagnoseHistoryActivity.start(requireActivity())
        }

        binding.rcvHistory.addItemDecoration(
            HorizontalItemDecoration(
                DisplayUtils.dp2px(16f),
                DisplayUtils.dp2px(10f)
            )
        )
        // The history strip scrolls horizontally; its adapter is attached later, in onResume.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        binding.rcvHistory.layoutManager = linearLayoutManager


        binding.tvProblemMore.setOnClickListener {
            CommonProblemListActivity.start(requireContext())
        }

        // The adapter shares the view model's list, so the observer only refills that list in
        // place and calls notifyDataSetChanged.
        commonProblemAdapter = CommonProblemAdapter(viewModel.commonProblemList)
        binding.rcvProblem.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(10f), 0, 0))
        // Nested scrolling is off so the outer sv container, not this list, handles the scrolling.
        binding.rcvProblem.isNestedScrollingEnabled = false
        binding.rcvProblem.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvProblem.adapter = commonProblemAdapter
        commonProblemAdapter.setOnItemClickListener { adapter, view, position ->
            FirebaseEventLogger.logEvent("d_page_cparticle_click")
            ArticleDetailActivity.start(
                requireContext(),
                viewModel.commonProblemList[position].id
            )
        }


        // For example, with clBottom.top at 400 px, a scrollY of 100 gives 1 - 100/400 = 0.75. Any
        // scrollY at or past 400 is clamped to 400 and gives 0, so the background stays hidden
        // further down.
        binding.sv.viewTreeObserver.addOnScrollChangedListener {
            //scrollY 从0变换到clBottom顶部，透明度从1变到0
            val alpha =
                1 - binding.sv.scrollY.coerceIn(0, binding.clBottom.top).toFloat() / binding.clBottom.top.toFloat()
            binding.viewTopBg.alpha = alpha
        }
    }

    override fun initData() {
        // Requests five common problems, once per view setup.
        viewModel.commonProblems(5)
    }

    override fun onResume() {
        super.onResume()
        val info = UserManager.loadUserInfo()
        diagnoseHistoryAdapter =
            DiagnoseHistoryAdapter(viewModel.diagnoseHistoryList, (info?.status ?: 0) == 1)
        binding.rcvHistory.adapter = diagnoseHistoryAdapter
        diagnoseHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            PageSourceHelper.setEntrance(3)
            DiagnoseDetailActivity.start(
                requireContext(),
                viewModel.diagnoseHistoryList[position].id,
                null,
                false,
                viewModel.diagnoseHistoryList[position].sickName,
                viewModel.diagnoseHistoryList[position].inputShowUrl?.get(0)
            )
        }

        // History is fetched again on every resume, so coming back from another screen shows the
        // latest ten entries.
        getDiagnoseHistory()
    }


    fun getDiagnoseHistory() {
        viewModel.diagnoseHistory(10)
    }

    override fun createViewModel(): DiagnoseViewModel {
        return DiagnoseViewModel()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.diagnoseHistoryListLiveData.observe(viewLifecycleOwner) { response ->
            this.let {
                viewModel.diagnoseHistoryList.clear()
                // Null entries in the response content are dropped before they are copied into the
                // shared list.
                viewModel.diagnoseHistoryList.addAll(response.content.filterNotNull())
                diagnoseHistoryAdapter.notifyDataSetChanged()
                // The whole history section is hidden while no entries remain.
                binding.clHistory.visibility =
                    if (viewModel.diagnoseHistoryList.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        viewModel.commonProblemListLiveData.observe(viewLifecycleOwner) { response ->
            viewModel.commonProblemList.clear()
            viewModel.commonProblemList.addAll(response.content)
            commonProblemAdapter.notifyDataSetChanged()
        }

        // Redraws only the row at the index the view model reports, without resetting the rest of
        // the list.
        viewModel.historyIndexLiveData.observe(viewLifecycleOwner) { index ->
            diagnoseHistoryAdapter.notifyItemChanged(index)
        }
        viewModel.problemIndexLiveData.observe(viewLifecycleOwner) { index ->
            commonProblemAdapter.notifyItemChanged(index)
        }
    }

}
