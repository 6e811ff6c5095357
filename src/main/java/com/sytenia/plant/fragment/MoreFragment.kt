/*
 * Builds the care page: a list of care articles, a subscription banner and shortcut tiles that log
 * an analytics event and open another screen. The view model owns a mutable article list. The
 * adapter is built on that list, and the click handler indexes into it. Observers refill the list
 * in place and redraw the adapter, so both keep reading the same list. The banner's visibility
 * follows the app-wide subscribing flag.
 */
package com.sytenia.plant.fragment

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.sytenia.plant.R
import com.sytenia.plant.activity.ArticleDetailActivity
import com.sytenia.plant.activity.CameraActivity
import com.sytenia.plant.activity.CheckRepottingActivity
import com.sytenia.plant.activity.LightMeterActivity
import com.sytenia.plant.activity.SettingActivity
import com.sytenia.plant.activity.SubscriptionActivity5
import com.sytenia.plant.adapter.CommonProblemAdapter
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentMoreBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.viewmodel.MoreViewModel
import com.sytenia.plant.widget.SpaceItemDecoration

class MoreFragment : BaseVBFragment<MoreViewModel, FragmentMoreBinding>() {

    private lateinit var articleAdapter: CommonProblemAdapter

    companion object {

        /**
         * Every instance gets an empty arguments Bundle, so it carries no launch parameters.
         */
        fun newInstance() = MoreFragment().apply {
            arguments = Bundle()
        }
    }

    override fun layoutId() = R.layout.fragment_more

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)

        // The adapter is given the view model's list object itself, and later updates clear and
        // refill that same list instead of assigning a new one.
        articleAdapter = CommonProblemAdapter(viewModel.articleList)


        // The 10dp spacing is converted to pixels before it is handed to the decoration.
        val decoration = SpaceItemDecoration(DisplayUtils.dp2px(10f), 0, 0)
        // Turns off nested scrolling, so the list does not take part in nested-scroll events
        // itself.
        binding.rcvArticles.isNestedScrollingEnabled = false
        binding.rcvArticles.addItemDecoration(decoration)
        binding.rcvArticles.layoutManager = LinearLayoutManager(requireContext())
        binding.rcvArticles.adapter = articleAdapter

        articleAdapter.setOnItemClickListener { _, _, position ->
            FirebaseEventLogger.logEvent("care_page_care_article_click")
            // The position indexes the list the adapter was built on, so it must stay in step with
            // what is shown.
            ArticleDetailActivity.start(requireContext(), viewModel.articleList[position].id)
        }


        //设置
        binding.ivSetting.setOnClickListener {

            SettingActivity.start(requireContext())
        }


        binding.clTryPremium.setOnClickListener {
            FirebaseEventLogger.logEvent("care_subs_banner_click")
            SubscriptionActivity5.start(requireContext(), "care_page_banner")
        }
        binding.llLightMeter.setOnClickListener {
            FirebaseEventLogger.logEvent("care_page_light_meter_click")
            LightMeterActivity.start(requireContext())
        }
        binding.llDiagnose.setOnClickListener {
            FirebaseEventLogger.logEvent("care_page_diagnose_click")
            CameraActivity.start(requireContext(), null, true)
        }
        binding.llRepot.setOnClickListener {
            FirebaseEventLogger.logEvent("care_page_repot_click")
            CheckRepottingActivity.start(requireContext())
        }
        binding.llWaterCalculator.setOnClickListener {

        }
        binding.cvAskExpert.setOnClickListener {

        }

    }

    override fun initData() {
        // Asks the view model for care articles, passing 5.
        viewModel.getCareArticles(5)
    }

    override fun createViewModel(): MoreViewModel {
        return MoreViewModel()
    }

    override fun createObserver() {
        super.createObserver()
        appViewModel.subscribing.observe(viewLifecycleOwner) {
            // The premium banner is shown only while subscribing is false and hidden once it is
            // true.
            binding.clSubscriptionGuide.isVisible = !it
        }
        viewModel.articleListLiveData.observe(viewLifecycleOwner) {

            // The list is cleared and refilled in place because the adapter holds this list
            // object; notifyDataSetChanged then redraws every row.
            viewModel.articleList.clear()
            viewModel.articleList.addAll(it.content)
            articleAdapter.notifyDataSetChanged()

        }

        viewModel.refreshCareLiveData.observe(viewLifecycleOwner) {
            // Redraws all rows without changing the list contents.
            articleAdapter.notifyDataSetChanged()
        }
    }

}
