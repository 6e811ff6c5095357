/*
 * Shows a plant's repotting history as a paged, pull-to-refresh list, with per-item check marks
 * for selecting entries to delete. The plant id arrives as an intent extra and goes to
 * RepotDetailViewModel, which loads pages through repottingHistory. The adapter and the observer
 * share viewModel.historyList. The refresh and load-more listeners set viewModel.isRefresh before
 * each request, and the observer reads that flag to choose between replacing the list and
 * appending to it.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.sytenia.plant.R
import com.sytenia.plant.adapter.RepottingHistoryAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityRepottingHistoryBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.viewmodel.RepotDetailViewModel
import com.sytenia.plant.widget.SpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class RepottingHistoryActivity : BaseVBActivity<RepotDetailViewModel,ActivityRepottingHistoryBinding>() {


    companion object {
        @JvmStatic
        fun start(context: Context, userPlantId: String) {
            val starter = Intent(context, RepottingHistoryActivity::class.java)
            starter.putExtra("userPlantId", userPlantId)
            context.startActivity(starter)
        }
    }
    /**
     * The adapter wraps viewModel.historyList itself, so every change to that list appears only
     * after notifyDataSetChanged.
     */
    private lateinit var historyAdapter: RepottingHistoryAdapter
    /**
     * Becomes true when every item is checked, and false when a tap unchecks an item.
     */
    private var isCheckAll = false
    override fun layoutId(): Int {
        return R.layout.activity_repotting_history
    }

    override fun createViewModel(): RepotDetailViewModel {
        return RepotDetailViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9);
        historyAdapter = RepottingHistoryAdapter(viewModel.historyList)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = historyAdapter
        val decoration = SpaceItemDecoration(DisplayUtils.dp2px(10f), 0, DisplayUtils.dp2px(10f));
        binding.rcv.addItemDecoration(decoration)
        // The tapped position indexes the shared list directly, so it must match the adapter's
        // current data.
        historyAdapter.setOnItemClickListener{ _, _, pos ->
            val item = viewModel.historyList[pos]
            RepotDetailActivity.start(this, item.id)
        }
        // Without this registration the child click listener below never fires for iv_choose.
        historyAdapter.addChildClickViewIds(R.id.iv_choose)
        historyAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_choose -> {
                    val curOpt = ! viewModel.historyList[position].isCheck
                    viewModel.historyList[position].isCheck = curOpt
                    historyAdapter.notifyDataSetChanged()
                    if (! curOpt) {
                        isCheckAll = false
                    }
                    // Select-all icon is shown only when every item is checked; delete needs at least one
                    var drawable = ContextCompat.getDrawable(this, R.mipmap.ic_history_unselected)
                    val empty = viewModel.historyList.isEmpty()
                    // Because all{} is true on an empty list, an empty list also gets the selected
                    // icon and an enabled delete button. For example, with 3 items where 1 is
                    // checked, checking a second one leads to the any branch, which enables delete
                    // but keeps the unselected icon.
                    if (empty || viewModel.historyList.all{it.isCheck}) {
                        drawable = ContextCompat.getDrawable(this, R.mipmap.ic_history_selected)
                        isCheckAll = true
                        binding.tvDelete.isEnabled = true
                    } else if (viewModel.historyList.any{it.isCheck}){
                        binding.tvDelete.isEnabled = true
                    } else {
                        binding.tvDelete.isEnabled = false
                    }
                    binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable,null, null,null)
                }
                else -> {}
            }
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            // Tells the observer to clear the list before adding the fresh first page.
            viewModel.isRefresh = true
            viewModel.repottingHistory(20)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // The check also passes while no page has arrived, because the value is null. Once the
            // last page has loaded, only the footer animation is stopped.
            if (viewModel.historyListLiveData.value?.last != true) {
                viewModel.isRefresh = false
                viewModel.repottingHistory(20)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun initData() {
        // The value is null when the activity is opened without this extra.
        viewModel.userPlantId = intent.getStringExtra("userPlantId")
        viewModel.repottingHistory(20)
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.historyListLiveData.observe(this) {
            // The refresh flag set by the last listener decides whether the list is replaced or
            // the new page is appended.
            if (viewModel.isRefresh) {
                binding.smartRefreshLayout.finishRefresh()
                viewModel.historyList.clear()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
            // Null entries in the page content are dropped before they are appended.
            viewModel.historyList.addAll(it.content.filterNotNull())
            historyAdapter.notifyDataSetChanged()
        }
        // This second observer runs on the same emission and redraws the list again.
        viewModel.historyListLiveData.observe(this) {
            historyAdapter.notifyDataSetChanged()
        }
    }

}
