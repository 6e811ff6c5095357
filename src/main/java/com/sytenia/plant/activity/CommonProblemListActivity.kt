/*
 * Shows a paged, pull-to-refresh list of common problems loaded through DiagnoseViewModel. The
 * adapter is built over the view model's own commonProblemList, so the observers change that
 * shared list in place and then notify the adapter. Refresh and load-more both call
 * commonProblems(20), after setting isCommonProblemRefresh, which tells the observer whether to
 * replace or append and which spinner to stop. Tapping a row opens ArticleDetailActivity with that
 * item's id.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.adapter.CommonProblemAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityCommonProblemsBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.viewmodel.DiagnoseViewModel
import com.sytenia.plant.widget.SpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * Name:CommonProblemListActivity
 */
class CommonProblemListActivity : BaseVBActivity<DiagnoseViewModel, ActivityCommonProblemsBinding>() {

    private lateinit var commonProblemAdapter: CommonProblemAdapter

    override fun layoutId(): Int {
        return R.layout.activity_common_problems
    }

    override fun createViewModel(): DiagnoseViewModel {
        return DiagnoseViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)
        // The adapter keeps a reference to the view model's list, so the clear and addAll calls in
        // bindObserver change what it shows without handing it a new list.
        commonProblemAdapter = CommonProblemAdapter(viewModel.commonProblemList)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = commonProblemAdapter
        val spaceItemDecoration = SpaceItemDecoration(DisplayUtils.dp2px(10f), 0, DisplayUtils.dp2px(10f))
        binding.rcv.addItemDecoration(spaceItemDecoration)
        // The position indexes the same commonProblemList that the adapter displays, so the id
        // matches the tapped row.
        commonProblemAdapter.setOnItemClickListener { adapter, view, position ->
            ArticleDetailActivity.start(this@CommonProblemListActivity, viewModel.commonProblemList[position].id)
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            // The flag has to be set before the request, because the observer reads it when the
            // response arrives.
            viewModel.isCommonProblemRefresh = true
            viewModel.commonProblems(20)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // When the latest page reports last, only the spinner is stopped and no request is
            // sent; before any page has arrived the value is null, the check is false, and a
            // request goes out.
            if (viewModel.commonProblemListLiveData.value?.last == true) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                viewModel.isCommonProblemRefresh = false
                viewModel.commonProblems(20)
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // This first load does not set isCommonProblemRefresh, so the observer handles it with
        // whatever value the flag already holds.
        viewModel.commonProblems(20)
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.commonProblemListLiveData.observe(this, Observer {
            // A refresh clears the list before adding the new page, so 20 shown plus 20 returned
            // stays 20; a load-more appends, giving 40.
            if (viewModel.isCommonProblemRefresh) {
                binding.smartRefreshLayout.finishRefresh()
                viewModel.commonProblemList.clear()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
            viewModel.commonProblemList.addAll(it.content)
            commonProblemAdapter.notifyDataSetChanged()
        })
        // Redraws only the row at the index the view model emits.
        viewModel.problemIndexLiveData.observe(this, Observer {
            commonProblemAdapter.notifyItemChanged(it)
        })
        // On a network failure only the spinner that matches the pending request is stopped, and
        // the list is left unchanged.
        viewModel.noNetworkLiveData.observe(this, Observer {
            if (viewModel.isCommonProblemRefresh) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CommonProblemListActivity::class.java)
            context.startActivity(intent)
        }
    }
}
