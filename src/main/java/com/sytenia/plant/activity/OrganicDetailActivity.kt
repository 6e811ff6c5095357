/*
 * Shows an article fetched by id as a list, with a loading overlay, a yes/no feedback footer and
 * tag rows that open a tag list. start puts the id into the Intent, initData reads it and asks the
 * view model to load, and the article observer then builds the adapter and footer. The
 * image-position and feedback observers work on that adapter and footer, so they depend on the
 * article having arrived first. Leaving through the back button or the back key reports how far
 * the reader scrolled.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.sytenia.plant.R
import com.sytenia.plant.adapter.HackDetailAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityOrganicDetailBinding
import com.sytenia.plant.databinding.LayoutArticleFooterBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.StatusBarUtils
import com.sytenia.plant.viewmodel.HackDetailViewModel

class OrganicDetailActivity : BaseVBActivity<HackDetailViewModel, ActivityOrganicDetailBinding>() {


    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            // The "id" extra key must match the one initData reads.
            context.startActivity(Intent(context, OrganicDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    private var topImageHeight = 0
    /**
     * Pixel height given to the loading layout's placeholder view, set once in initView.
     */
    private var viewTempHeight = 0
    private lateinit var adapter: HackDetailAdapter
    private lateinit var footerBinding: LayoutArticleFooterBinding

    override fun layoutId(): Int = R.layout.activity_organic_detail

    override fun createViewModel(): HackDetailViewModel {
        return HackDetailViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        // Status bar height plus 300dp, both in pixels.
        viewTempHeight = StatusBarUtils.getStatusBarHeight(this) + DisplayUtils.dp2px(300f)
        topImageHeight = DisplayUtils.dp2px(460f)
        val params = binding.layoutLoading.viewTemp.layoutParams
        params.height = viewTempHeight

        binding.ivBack.setOnClickListener {
            setBrowseLog()
            finish()
        }
    }

    override fun initData() {
        // Without an id, nothing is requested and the loading overlay stays visible.
        viewModel.hackDetail(intent.getStringExtra("id") ?: return)
    }

    override fun bindObserver() {
        super.bindObserver()
        // Each emission rebuilds the adapter, layout manager and footer, replacing any earlier
        // ones.
        viewModel.articleResultLiveData.observe(this) {
            adapter = HackDetailAdapter("", "", true)
            binding.rcv.layoutManager = LinearLayoutManager(this)
            binding.rcv.adapter = adapter
            footerBinding = LayoutArticleFooterBinding.inflate(layoutInflater)
            footerBinding.ivYes.setOnClickListener {
                viewModel.feedback(1)
            }
            footerBinding.ivNo.setOnClickListener {
                viewModel.feedback(2)
            }
            adapter.setFooterView(footerBinding.root)
            adapter.setList(it.inContent)
            // The overlay is hidden on a fixed 500 ms delay after the list is set.
            binding.rcv.postDelayed({
                binding.layoutLoading.root.visibility = View.GONE
            }, 500)
            // Only rows whose style is "tag" respond, and their content is passed on as the tag.
            adapter.setOnItemClickListener { _, _, position ->
                if ("tag" == adapter.data[position].style) {
                    FirebaseEventLogger.logEvent("foryou_organicGuide_click_tag")
                    ArticleTagListActivity.start(this, adapter.data[position].content)
                }
            }

        }

        viewModel.contentImgPosLiveData.observe(this) {
            // Relies on the article observer having already created the adapter.
            adapter.notifyItemChanged(it!!)
        }

        viewModel.feedbackLiveData.observe(this) {
            // 1 is the value sent by the yes button. Any other value, including null, opens the
            // feedback screen.
            if (it != null && it == 1) {
                FirebaseEventLogger.logEvent("organicGuide_feedback_like_click")
                val toast = Toast.makeText(
                    this,
                    getString(R.string.thanks_for_feedback),
                    Toast.LENGTH_SHORT
                )
                WindowShowInjector.toastShow(toast);
                toast.show()
            } else {
                FirebaseEventLogger.logEvent("organicGuide_feedback_dislike_click")
                FeedbackActivity.start(this, "")
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key logs and then gets the default handling. Every other key returns false
        // without reaching super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setBrowseLog()
            return super.onKeyDown(keyCode, event)
        }
        return false
    }

    // Logs how far the article was scrolled, as a percentage of its items
    private fun setBrowseLog() {
        // Nothing is logged before the article arrives, because the adapter is created only then.
        if (!::adapter.isInitialized) return
        val linearLayoutManager = binding.rcv.layoutManager as LinearLayoutManager
        var lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition()
        // The footer row sits after the data, so the last visible position can be data.size. The
        // clamp caps the result at 100%.
        if (lastVisiblePos > adapter.data.size) {
            lastVisiblePos = adapter.data.size
        }
        // Example: last visible position 3 with 10 items gives 30, which is sent as "30%".
        val scrollPos = ((lastVisiblePos * 1f / adapter.data.size) * 100).toInt()
        viewModel.sendLogBeforeLeave("foryou_organicGuide_in_article", "$scrollPos%")
    }


}
