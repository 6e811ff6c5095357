/*
 * Shows a search entry, a header of plant category shortcuts and a two-column staggered list of
 * picked plants that pages through the view model. initView builds the views and wires the
 * listeners, initData asks for the first page, and createObserver applies each loaded page. The
 * fragment and the view model share pickList: the adapter reads it while the observer clears it or
 * appends to it. The refresh and load-more listeners set isPickRefresh before each request, and
 * the observer uses it to choose between replacing and appending, and which spinner to stop.
 */
package com.sytenia.plant.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.activity.PlantDetailActivity
import com.sytenia.plant.activity.SearchActivity
import com.sytenia.plant.adapter.PlantPickAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentSearchBinding
import com.sytenia.plant.databinding.LayoutPlantPickHeaderBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.StatusBarUtils
import com.sytenia.plant.viewmodel.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import java.lang.reflect.Method

class SearchFragment : BaseVBFragment<SearchViewModel, FragmentSearchBinding>() {

    private lateinit var plantPickAdapter: PlantPickAdapter

    /**
     * Handle to the non-public checkForGaps of StaggeredGridLayoutManager. initView looks it up
     * and the scroll listener calls it, so initView must assign it before any scroll event.
     */
    private lateinit var checkForGapMethod: Method

    private lateinit var headerBinding: LayoutPlantPickHeaderBinding

    companion object {

        /**
         * Attaches an empty argument bundle. Nothing in this fragment reads it.
         */
        fun newInstance(): SearchFragment {
            val args = Bundle()
            val fragment = SearchFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun layoutId(): Int {  return R.layout.fragment_search
    }
    override fun initView(savedInstanceState: Bundle?) {
        // Pads the header so its content sits below the status bar.
        setStatusBarTopPadding(binding.clHeader)

        // Makes viewTop a square one screen wide and lifts it by the status bar height plus half
        // its height. For example, width 1080 and a status bar of 72 give radius 540, height 1080
        // and top margin -612. The view's centre then sits 72 above the parent's top, so only the
        // lower part of the glow shows.
        val width = DisplayUtils.screenWidth()
        val radius = width / 2
        val params = binding.viewTop.layoutParams as ConstraintLayout.LayoutParams
        params.height = radius * 2
        params.topMargin = -(StatusBarUtils.getStatusBarHeight(requireContext()) + radius)
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
        // The same colour fades from alpha 0x33 at the centre to fully transparent at
        // gradientRadius.
        gradientDrawable.colors = intArrayOf(0x330EE0B4, 0x000EE0B4)
        gradientDrawable.gradientRadius = radius.toFloat()
        binding.viewTop.background = gradientDrawable

        binding.llSearch.setOnClickListener {
            FirebaseEventLogger.logEvent("search_click", entrance = "searchPage")
            SearchActivity.start(requireContext())
        }
        // With no item animator, a full rebind from notifyDataSetChanged redraws the list without
        // animating it.
        binding.rcv.itemAnimator = null
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        //反射获取隐藏方法
        checkForGapMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        // Without this, invoking the non-public method throws IllegalAccessException.
        checkForGapMethod.setAccessible(true)

        headerBinding = LayoutPlantPickHeaderBinding.inflate(layoutInflater)

        // Each category click logs an event, replacing "xx" with the category key. It then opens
        // SearchActivity with the category title and a numeric id. The ids do not follow the order
        // of the listeners: vegetables is 5 and trees is 6.
        headerBinding.llCacti.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "succulents"))
            SearchActivity.start(requireContext(), getString(R.string.succulents_cacti), 1)
        }
        headerBinding.llFlowering.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "flowering"))
            SearchActivity.start(requireContext(), getString(R.string.flowering_plants), 2)
        }

        headerBinding.llHerbs.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "herbs"))
            SearchActivity.start(requireContext(), getString(R.string.herbs), 3)
        }

        headerBinding.llFoliage.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "foliage"))
            SearchActivity.start(requireContext(), getString(R.string.foliage_plants), 4)
        }

        headerBinding.llTrees.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "trees"))
            SearchActivity.start(requireContext(), getString(R.string.trees), 6)
        }

        headerBinding.llShrubs.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "shrubs"))
            SearchActivity.start(requireContext(), getString(R.string.shrubs), 7)
        }
        headerBinding.llVegetables.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "vegetables"))
            SearchActivity.start(requireContext(), getString(R.string.vegetables), 5)
        }
        headerBinding.llFerns.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "ferns"))
            SearchActivity.start(requireContext(), getString(R.string.ferns), 8)
        }

        headerBinding.llFruit.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_category_xx_click".replace("xx", "fruit"))
            SearchActivity.start(requireContext(), getString(R.string.fruit), 9)
        }

        // The adapter holds the same list object that the observer mutates, so changes show up
        // after notifyDataSetChanged.
        plantPickAdapter = PlantPickAdapter(viewModel.pickList)
        plantPickAdapter.setHeaderView(headerBinding.root)

        binding.rcv.layoutManager = manager
        binding.rcv.adapter = plantPickAdapter
        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Makes the staggered grid recheck for gaps after each scroll state change
                checkForGapMethod.invoke(binding.rcv.layoutManager)
            }
        })

        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))

        binding.smartRefreshLayout.setOnRefreshListener {
            // Setting this flag makes the observer clear the list before adding the new page.
            viewModel.isPickRefresh = true
            viewModel.getPickList()
        }

        binding.smartRefreshLayout.setOnLoadMoreListener {
            // When the last page has already arrived, this only stops the spinner and sends no
            // request. A null value means no page has loaded yet, so a request is sent.
            if (viewModel.pickListLiveData.value != null && viewModel.pickListLiveData.value!!.last) {
                binding.smartRefreshLayout.finishLoadMore()
            } else {
                viewModel.isPickRefresh = false
                viewModel.getPickList()
            }
        }

        // Takes the plant id from the shared list at the clicked position.
        plantPickAdapter.setOnItemClickListener { _, _, position ->
            PlantDetailActivity.start(requireContext(), PlantDetailActivity.Source.SEARCH_TRENDING, viewModel.pickList[position].id)
        }
    }

    override fun initData() { viewModel.getPickList() }
    override fun createViewModel(): SearchViewModel { return SearchViewModel() }
    override fun createObserver() {
        super.createObserver()

        // On refresh the list is replaced; otherwise the page is appended. For example, 20 shown
        // items plus a 10-item page gives 30.
        viewModel.pickListLiveData.observe(viewLifecycleOwner) {
            if (viewModel.isPickRefresh) {
                binding.smartRefreshLayout.finishRefresh()
                viewModel.pickList.clear()
                viewModel.pickList.addAll(it.content)
            } else {
                binding.smartRefreshLayout.finishLoadMore()
                viewModel.pickList.addAll(it.content)
            }
            plantPickAdapter.notifyDataSetChanged()
        }
        // With no network, this only stops the spinner that matches the pending request and leaves
        // the list unchanged.
        viewModel.noNetworkLiveData.observe(viewLifecycleOwner) {
            if (it) {
                if (viewModel.isPickRefresh) {
                    binding.smartRefreshLayout.finishRefresh()
                } else {
                    binding.smartRefreshLayout.finishLoadMore()
                }
            }
        }
    }
}
