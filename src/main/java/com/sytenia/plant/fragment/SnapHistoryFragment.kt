/*
 * Shows a scrollable list of past plant identifications, backed by a list held in the view model
 * that this fragment refills each time the view model publishes history. initView binds the
 * adapter to that shared list, initData asks the view model to load, and createObserver copies
 * each published result into the list and redraws. Tapping a row opens the plant detail screen for
 * that entry.
 */
package com.sytenia.plant.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.activity.PlantDetailActivity
import com.sytenia.plant.adapter.SnapHistoryAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentSnapHistoryBinding
import com.sytenia.plant.databinding.LayoutCommonEmptyBinding
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.viewmodel.SnapHistoryViewModel
import com.sytenia.plant.widget.SpaceItemDecoration

class SnapHistoryFragment : BaseVBFragment<SnapHistoryViewModel, FragmentSnapHistoryBinding>() {

    private lateinit var adapter: SnapHistoryAdapter
    private lateinit var emptyView: View

    override fun layoutId(): Int = R.layout.fragment_snap_history

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        // The adapter is built on the view model's own list, so refilling that list in the
        // observer changes what is shown without giving the adapter a new list.
        adapter = SnapHistoryAdapter(viewModel.snapHistoryList)
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = adapter
        val itemDecoration = SpaceItemDecoration(DisplayUtils.dp2px(10f), 0, 0)
        binding.rcv.addItemDecoration(itemDecoration)
        // Position indexes the same list the adapter displays, so that entry's plantInfo supplies
        // both the id and the model for the detail screen.
        adapter.setOnItemClickListener { adapter, view, position ->
            PlantDetailActivity.start(
                requireContext(),
                viewModel.snapHistoryList[position].plantInfo.id,
                PlantModel(viewModel.snapHistoryList[position].plantInfo), false
            )
        }
    }

    override fun initData() {
        viewModel.loadHistory()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.snapHistoryListLiveData.observe(viewLifecycleOwner) {
            // Clearing before addAll makes each emission replace the rows rather than append to
            // them.
            viewModel.snapHistoryList.clear()
            viewModel.snapHistoryList.addAll(it)
            // A new empty layout is inflated and set only when the emitted history is empty.
            if (viewModel.snapHistoryList.isEmpty()) {
                val emptyBinding = LayoutCommonEmptyBinding.inflate(layoutInflater)
                emptyBinding.tvEmptyTip.text = getString(R.string.no_identified)
                emptyBinding.tvContent.text = getString(R.string.take_pictures_to_learn)
                emptyView = emptyBinding.root
                adapter.setEmptyView(emptyView)
            }
            adapter.notifyDataSetChanged()
        }
        // The emitted value is ignored here; this observer only redraws the existing rows.
        viewModel.refreshCdnLiveData.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun createViewModel(): SnapHistoryViewModel {
        return SnapHistoryViewModel()
    }

    companion object {
        fun newInstance(): SnapHistoryFragment {
            // The arguments bundle stays empty.
            val args = Bundle()
            val fragment = SnapHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
