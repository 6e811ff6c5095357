/*
 * Shows a pull-to-refresh, load-more list of articles for one tag. start passes the tag in, and
 * initData reads it back, sets the title and makes the first request. The refresh and load-more
 * listeners set viewModel.isRefresh before calling getTagList. The LiveData observers read that
 * flag to decide whether to clear or append and which spinner to stop.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.adapter.CommonProblemAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityCommonProblemsBinding
import com.sytenia.plant.model.ArticleViewModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.widget.SpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 文章标签列表
 */
class ArticleTagListActivity : BaseVBActivity<ArticleViewModel, ActivityCommonProblemsBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context, articleTag: String) {
            // The extra key "articleTag" must match the key read back in initData.
            val starter = Intent(context, ArticleTagListActivity::class.java).apply {
                putExtra("articleTag", articleTag)
            }
            context.startActivity(starter)
        }
    }

    private lateinit var commonProblemAdapter: CommonProblemAdapter

    override fun layoutId(): Int {
        return R.layout.activity_common_problems
    }

    override fun createViewModel(): ArticleViewModel {
        return ArticleViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)

        // The adapter is given viewModel.commonProblemList; bindObserver changes that list in
        // place and then calls notifyDataSetChanged.
        commonProblemAdapter = CommonProblemAdapter(viewModel.commonProblemList)

        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = commonProblemAdapter
        binding.rcv.addItemDecoration(SpaceItemDecoration(DisplayUtils.dp2px(10f), 0, DisplayUtils.dp2px(10f)))

        commonProblemAdapter.setOnItemClickListener { _, _, position ->
            FirebaseEventLogger.logEvent("foryou_organicGuide_click_article", "tag")
            // position indexes commonProblemList directly, so it relies on the adapter showing
            // that list in the same order.
            OrganicDetailActivity.start(this@ArticleTagListActivity, viewModel.commonProblemList[position].id)
        }

        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.isRefresh = true
            viewModel.getTagList(20)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // A null value (no page loaded yet) makes the check false and a request is sent; once
            // the latest page has last set, the footer is stopped with no request.
            if (viewModel.commonProblemListLiveData.value?.last == true) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                viewModel.isRefresh = false
                viewModel.getTagList(20)
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // A missing extra becomes an empty tag, which is still shown as the title.
        viewModel.articleTag = intent.getStringExtra("articleTag") ?: ""
        binding.tvTitle.text = viewModel.articleTag
        // isRefresh is not set here, so the observer handles this first result by whatever value
        // the flag already holds.
        viewModel.getTagList(20)
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.commonProblemListLiveData.observe(this, {
            if (viewModel.isRefresh) {
                binding.smartRefreshLayout.finishRefresh()
                // On refresh the old rows are dropped before the new page is added; on load more
                // the page is appended to what is already there.
                viewModel.commonProblemList.clear()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
            viewModel.commonProblemList.addAll(it.content)
            commonProblemAdapter.notifyDataSetChanged()
        })
        viewModel.refreshImgLiveData.observe(this, {
            if (it) {
                commonProblemAdapter.notifyDataSetChanged()
            }
        })
        // Without this, a failed request would leave the header or footer spinning; the same
        // isRefresh flag picks which one to stop.
        viewModel.noNetworkLiveData.observe(this, {
            if (viewModel.isRefresh) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
        })
    }
}
