/*
 * Shows a paged list of diagnosis history records, either for one plant (when the "userPlantId"
 * extra is given) or for all plants, with pull-to-refresh, load-more and a multi-select delete
 * mode. Refresh, load-more and onResume all call viewModel.diagnoseHistory, and the list observer
 * reads viewModel.isDiagnoseRefresh to decide whether to clear viewModel.diagnoseHistoryList
 * before appending the new page. That flag therefore has to be set before each request. Selection
 * lives in each item's isCheck flag plus the isCheckAll field. Deleting sends the checked ids to
 * the view model, and the delete observer removes those items locally and sets RESULT_OK.
 */
package com.sytenia.plant.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.adapter.DiagnoseHistoryAdapter2
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityDiagnoseHistoryBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.PageSourceHelper
import com.sytenia.plant.viewmodel.DiagnoseViewModel
import com.sytenia.plant.widget.SpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class DiagnoseHistoryActivity : BaseVBActivity<DiagnoseViewModel, ActivityDiagnoseHistoryBinding>() {

    /**
     * Assigned in initView, so it must not be used before initView runs.
     */
    private lateinit var diagnoseHistoryAdapter: DiagnoseHistoryAdapter2

    override fun layoutId(): Int {
        return R.layout.activity_diagnose_history
    }

    override fun createViewModel(): DiagnoseViewModel {
        return DiagnoseViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this,R.color.color_f8f9)
        // This is null when the screen is opened through start(context), which leaves the list
        // unfiltered by plant.
        viewModel.userPlantId = intent.getStringExtra("userPlantId")
        // Deleting is only offered for the overall history, not for a single plant
        if (TextUtils.isEmpty(viewModel.userPlantId)){
            binding.ivDelete.visibility = View.VISIBLE
        }
        // The adapter is built over the view model's list; every change below mutates that list
        // and then calls notifyDataSetChanged.
        diagnoseHistoryAdapter = DiagnoseHistoryAdapter2(viewModel.diagnoseHistoryList)
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = diagnoseHistoryAdapter
        val decoration =
            SpaceItemDecoration(DisplayUtils.dp2px(10f), 0, DisplayUtils.dp2px(10f))
        binding.rcv.addItemDecoration(decoration)

        // Passes the first input image URL, or null when the item has no URL list.
        diagnoseHistoryAdapter.setOnItemClickListener { _, _, position ->
            PageSourceHelper.setEntrance(4)
            DiagnoseDetailActivity.start(
                this,
                viewModel.diagnoseHistoryList[position].id,
                viewModel.userPlantId,
                false,
                viewModel.diagnoseHistoryList[position].sickName,
                viewModel.diagnoseHistoryList[position].inputShowUrl?.get(0)
            )
        }
        diagnoseHistoryAdapter.addChildClickViewIds(R.id.iv_choose)
        diagnoseHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_choose -> {
                    // Toggles one item. For example, with three items where two are already
                    // checked, checking the third makes all() true, so the select-all icon turns
                    // selected and isCheckAll becomes true.
                    val isChecked = !viewModel.diagnoseHistoryList[position].isCheck
                    viewModel.diagnoseHistoryList[position].isCheck = isChecked
                    diagnoseHistoryAdapter.notifyDataSetChanged()
                    // Unchecking any item clears isCheckAll, so the next select-all tap checks
                    // everything instead of clearing.
                    if (!isChecked) {
                        isCheckAll = false
                    }
                    var res = ContextCompat.getDrawable(this, R.mipmap.ic_history_unselected)
                    if (viewModel.diagnoseHistoryList.all { it.isCheck }) {
                        res = ContextCompat.getDrawable(this, R.mipmap.ic_history_selected)
                        isCheckAll = true
                        binding.tvDelete.isEnabled = true
                    } else {
                        // When not everything is checked, delete stays enabled as long as at least
                        // one item is checked.
                        binding.tvDelete.isEnabled =
                            viewModel.diagnoseHistoryList.any { it.isCheck }
                    }
                    binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(res, null, null, null)
                }
            }
        }
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Pages hold 20 records. The flag is set first so the observer replaces the list rather
        // than appending to it.
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.isDiagnoseRefresh = true
            viewModel.diagnoseHistory(20, true)
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            // If the last response was already marked as the last page, the footer is stopped
            // without sending a request.
            if (viewModel.diagnoseHistoryListLiveData.value?.last == true) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                viewModel.isDiagnoseRefresh = false
                viewModel.diagnoseHistory(
                    20,
                    true
                )
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        // Enters edit mode by showing cancel and the select-all bar and switching the adapter to
        // edit rendering. The navigation bar colour changes to match the bar.
        binding.ivDelete.setOnClickListener {
            binding.ivDelete.visibility = View.GONE
            binding.tvCancel.visibility = View.VISIBLE
            binding.clAll.visibility = View.VISIBLE
            diagnoseHistoryAdapter.isEdit = true
            diagnoseHistoryAdapter.notifyDataSetChanged()
            window.navigationBarColor = ContextCompat.getColor(this,R.color.white)
        }
        // Leaves edit mode and restores the normal navigation bar colour.
        binding.tvCancel.setOnClickListener {
            binding.ivDelete.visibility = View.VISIBLE
            binding.tvCancel.visibility = View.GONE
            binding.clAll.visibility = View.GONE
            diagnoseHistoryAdapter.isEdit = false
            diagnoseHistoryAdapter.notifyDataSetChanged()
            binding.tvDelete.isEnabled = false
            window.navigationBarColor = ContextCompat.getColor(this,R.color.color_f8f9)
        }
        // Checked ids are joined with commas, for example "a,b". The deleteLiveData observer
        // handles the result.
        binding.tvDelete.setOnClickListener {
            viewModel.diseaseDelete(viewModel.diagnoseHistoryList.filter { it.isCheck }
                .joinToString(",") { it.id })
        }
        binding.tvSelectAll.setOnClickListener {
            // Select-all flips the shared flag, applies it to every item, and enables delete only
            // when everything ends up checked.
            isCheckAll = !isCheckAll
            viewModel.diagnoseHistoryList.forEach { it.isCheck = isCheckAll }
            diagnoseHistoryAdapter.notifyDataSetChanged()
            binding.tvSelectAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isCheckAll) ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_history_selected
                ) else ContextCompat.getDrawable(this, R.mipmap.ic_history_unselected),
                null,
                null,
                null
            )
            binding.tvDelete.isEnabled = isCheckAll
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, for example after returning from the detail screen; the
        // result replaces the list from the first page.
        viewModel.isDiagnoseRefresh = true
        viewModel.diagnoseHistory(20, true)
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.diagnoseHistoryListLiveData.observe(this) {
            // A refresh result replaces the list, while a load-more result is appended. Null
            // entries in the page content are dropped.
            if (viewModel.isDiagnoseRefresh) {
                binding.smartRefreshLayout.finishRefresh()
                viewModel.diagnoseHistoryList.clear()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }

            viewModel.diagnoseHistoryList.addAll(it.content.filterNotNull())
            diagnoseHistoryAdapter.notifyDataSetChanged()
        }
        // Removes the checked items locally instead of reloading. Only when everything was
        // selected does it also leave edit mode; otherwise edit mode stays open for further
        // deletions.
        viewModel.deleteLiveData.observe(this){
            // RESULT_OK tells a caller that used start(activity, userPlantId, requestCode) that
            // records were deleted.
            setDeleteResult()
            viewModel.diagnoseHistoryList.removeAll { it.isCheck }
            diagnoseHistoryAdapter.notifyDataSetChanged()
            binding.tvDelete.isEnabled = false
            if (isCheckAll){
                isCheckAll = false
                binding.ivDelete.visibility = View.VISIBLE
                binding.tvCancel.visibility = View.GONE
                binding.clAll.visibility = View.GONE
                diagnoseHistoryAdapter.isEdit = false
                binding.tvDelete.isEnabled = false
            }
        }
        // Without network, only the spinner for the pending request kind is stopped and the list
        // is left as it is.
        viewModel.noNetworkLiveData.observe(this){
            if (viewModel.isDiagnoseRefresh) {
                binding.smartRefreshLayout.finishRefresh()
            } else {
                binding.smartRefreshLayout.finishLoadMore()
            }
        }
    }
    private fun setDeleteResult(){
        setResult(
            Activity.RESULT_OK
        )
    }

    override fun initData() {

    }
    companion object{

        @JvmStatic
        fun start(activity: Activity, userPlantId: String, requestCode: Int) {
            val intent = Intent(activity, DiagnoseHistoryActivity::class.java)
            intent.putExtra("userPlantId",userPlantId)
            activity.startActivityForResult(intent,requestCode)
        }
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, DiagnoseHistoryActivity::class.java)
            context.startActivity(starter)
        }
    }
    /**
     * Set at construction, before any listener from initView can read it; it tracks whether every
     * item is currently selected.
     */
    private var isCheckAll = false
}
