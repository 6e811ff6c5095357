/*
 * Shows a two-column, pageable list of plant care entries with pull-to-refresh and load-more. The
 * adapter is built on viewModel.plantList, so the activity edits that list and calls
 * notifyDataSetChanged instead of passing new data. Each request goes through
 * viewModel.getPickList after isRefresh is set. The plantListLiveData observer reads that same
 * flag to decide whether to clear the list and which SmartRefreshLayout spinner to stop.
 * noNetworkLiveData only stops the spinner and leaves the data alone. Tapping an item logs an
 * analytics event and opens PlantDetailActivity with the item's id.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.adapter.PlantCareAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityPlantCareBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.viewmodel.PlantCareViewModel
import com.sytenia.plant.widget.CustomStaggeredGridItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * 植物护理知识页面
 */
class PlantCareActivity : BaseVBActivity<PlantCareViewModel, ActivityPlantCareBinding>() {

    private lateinit var plantCareAdapter: PlantCareAdapter//植物护理知识列表的适配器

    override fun layoutId(): Int = R.layout.activity_plant_care

    override fun createViewModel(): PlantCareViewModel = PlantCareViewModel()


    override fun initView(savedInstanceState: Bundle?) {
        //状态栏高度设置
        setStatusBarTopPadding(binding.clHeader)

        //点击返回方法
        binding.ivBack.setOnClickListener {
            finish()
        }


        //RecyclerView布局管理器
        binding.rcv.layoutManager = GridLayoutManager(this, 2)
        // Built on viewModel.plantList, which the observer below clears and appends to.
        plantCareAdapter = PlantCareAdapter(viewModel.plantList)
        //RecyclerView分割线
        binding.rcv.addItemDecoration(CustomStaggeredGridItemDecoration(DisplayUtils.dp2px(10f),DisplayUtils.dp2px(24f)))
        binding.rcv.adapter = plantCareAdapter
        //设置Item点击
        plantCareAdapter.setOnItemClickListener { adapter, view, position ->
            FirebaseEventLogger.logEvent("foryou_plantcare101_clink", entrance = "care", plant = viewModel.plantList[position].botanicalName)

            // The item's id opens the plant detail page.
            PlantDetailActivity.start(
                this,
                PlantDetailActivity.Source.SEARCH_CATEGORY,
                viewModel.plantList[position].id
            )
        }

        //设置刷新头
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        //设置加载更多脚布局
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        //刷新监听
        binding.smartRefreshLayout.setOnRefreshListener() {
            // Must be set before the request, because the observer reads it when the response
            // arrives.
            viewModel.isRefresh = true
            viewModel.getPickList()
        }
        //加载更多监听
        binding.smartRefreshLayout.setOnLoadMoreListener() {
            // The last flag of the most recent page stops further requests, and the footer is
            // closed at once so its spinner ends. Before any page has arrived the value is null,
            // so a load is attempted.
            if (viewModel.plantListLiveData.value != null && viewModel.plantListLiveData.value!!.last) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {//分页加载数据
                viewModel.isRefresh = false
                viewModel.getPickList()
            }
        }
    }

    /**
     * 请求数据
     */
    override fun initData() {
        // isRefresh is not set here, so the first load uses whatever value the view model starts
        // with.
        viewModel.getPickList()
    }

    /**
     * 监听植物护理列表数据
     */
    override fun bindObserver() {
        super.bindObserver()
        viewModel.plantListLiveData.observe(this) { searchList ->
            if (viewModel.isRefresh) {//刷新数据
                // A refresh drops the old entries before the new page is appended below. For
                // example, with 20 entries shown, a refresh that returns a 10-item page leaves 10.
                viewModel.plantList.clear()
                binding.smartRefreshLayout.finishRefresh()
            } else {//加载更多
                binding.smartRefreshLayout.finishLoadMore()
            }
            viewModel.plantList.addAll(searchList.content)
            //更新数据
            plantCareAdapter.notifyDataSetChanged()
        }
        // When a request fails, only the spinner that was started is stopped, and the list keeps
        // its entries.
        viewModel.noNetworkLiveData.observe(this) {
            if (viewModel.isRefresh) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, PlantCareActivity::class.java)
            context.startActivity(intent)

        }

    }
}
