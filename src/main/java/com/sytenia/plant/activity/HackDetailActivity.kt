/*
 * Shows a plant hack article: it reads the "id" extra, asks the view model to load it, then fills
 * a RecyclerView (with a yes/no feedback footer) that sits inside an outer scroll container, and
 * hides the loading cover half a second later. While that container scrolls, it tracks how deep
 * the reader has got. On the close button or back key, that depth becomes a read percentage sent
 * through the view model. Feedback results either show a thank-you toast or open the feedback
 * screen, and each logs its own event.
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
import com.sytenia.plant.R
import com.sytenia.plant.adapter.HackDetailAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityArticleDetailBinding
import com.sytenia.plant.databinding.LayoutArticleFooterBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.util.StatusBarUtils
import com.sytenia.plant.viewmodel.HackDetailViewModel

class HackDetailActivity : BaseVBActivity<HackDetailViewModel, ActivityArticleDetailBinding>() {

    private var topImageHeight: Int = 0
    private var viewTempHeight: Int = 0

    private lateinit var adapter: HackDetailAdapter
    private lateinit var footerBinding: LayoutArticleFooterBinding

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            val intent = Intent(context, HackDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * One-based count of the deepest item seen fully on screen. It only grows, so scrolling back
     * up never lowers the recorded progress.
     */
    private var maxPosition = 0

    override fun layoutId() = R.layout.activity_article_detail

    override fun createViewModel() = HackDetailViewModel()

    override fun initView(savedInstanceState: Bundle?) {

        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        // The loading placeholder covers the status bar plus 300dp, while the top image gets a
        // fixed 460dp.
        viewTempHeight = StatusBarUtils.getStatusBarHeight(this) + DisplayUtils.dp2px(300f)
        topImageHeight = DisplayUtils.dp2px(460f)
        binding.layoutLoading.viewTemp.layoutParams.height = viewTempHeight
        binding.ivImg.layoutParams.height = topImageHeight

        binding.ivClose.setOnClickListener {
            setBrowseLog()
            finish()
        }
        // The list scrolls inside the outer scroll view, so reading depth is measured from this
        // container's scroll events using screen coordinates. When nothing is fully visible, -1 +
        // 1 leaves 0, which never raises the maximum.
        binding.sv.viewTreeObserver.addOnScrollChangedListener {
            val index = getLastVisibleItemPosition() + 1
            if (maxPosition < index) {
                maxPosition = index
            }
        }
    }

    override fun initData() {
        intent.getStringExtra("id")?.let { viewModel.hackDetail(it) }
    }

    override fun bindObserver() {
        super.bindObserver()
        // Each article result builds a new adapter and footer. The adapter field stays
        // uninitialized until this first runs, which setBrowseLog checks for.
        viewModel.articleResultLiveData.observe(this, { result ->
            adapter = HackDetailAdapter(result.img, result.tag)
            binding.rcv.layoutManager = LinearLayoutManager(this)
            binding.rcv.adapter = adapter


            footerBinding = LayoutArticleFooterBinding.inflate(layoutInflater)
            with(footerBinding) {
                ivYes.setOnClickListener {
                    // The observer below treats 1 as a like (toast) and any other value as a
                    // dislike (feedback screen).
                    viewModel.feedback(1)
                }
                ivNo.setOnClickListener {
                    viewModel.feedback(2)
                }
            }
            adapter.setFooterView(footerBinding.root)

            adapter.setList(result.inContent)
            binding.rcv.postDelayed({ binding.layoutLoading.root.visibility = View.GONE }, 500)
        })
        viewModel.topImgLiveData.observe(this, {
            GlideUtils2.loadImage(this, it, binding.ivImg, R.drawable.rect_transparent)
        })
        viewModel.contentImgPosLiveData.observe(this, { pos ->
            adapter.notifyItemChanged(pos)
        })
        viewModel.feedbackLiveData.observe(this, { op ->
            if (op == 1) {
                FirebaseEventLogger.logEvent("planthack_feedback_like_click")
                Toast.makeText(
                    this@HackDetailActivity,
                    getString(R.string.thanks_for_feedback),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                FirebaseEventLogger.logEvent("planthack_feedback_dislike_click")
                FeedbackActivity.start(this@HackDetailActivity, "")
            }
        })
    }

    /**
     * Returns the highest adapter position whose view lies entirely inside the on-screen overlap
     * of the scroll view and the RecyclerView. It returns -1 when the layout manager is not linear
     * or no item fits.
     */
    private fun getLastVisibleItemPosition(): Int {
        val layoutManager = binding.rcv.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return -1
        }
        val scrollLocation = IntArray(2)
        //滚动容器所占区域的屏幕坐标
        binding.sv.getLocationOnScreen(scrollLocation)
        //滚动容器底部纵坐标
        val scrollBottomLine = scrollLocation[1] + binding.sv.height

        val recyclerLocation = IntArray(2)
        //RecyclerView所占区域的屏幕坐标
        binding.rcv.getLocationOnScreen(recyclerLocation)
        //RecyclerView底部纵坐标
        val recyclerBottomLine = recyclerLocation[1] + binding.rcv.height

        // The visible band is the intersection of both areas. For example, a scroll view spanning
        // y 100..1900 and a list spanning 600..5000 gives a band of 600..1900.
        val lineAtTop = scrollLocation[1].coerceAtLeast(recyclerLocation[1])
        val lineAtBottom = scrollBottomLine.coerceAtMost(recyclerBottomLine)

        // 降序遍历
        for (i in layoutManager.findLastVisibleItemPosition() downTo layoutManager.findFirstVisibleItemPosition()) {
            val child = layoutManager.findViewByPosition(i) ?: continue
            val childLocation = IntArray(2)
            child.getLocationOnScreen(childLocation)
            val childBottomLine = childLocation[1] + child.height

            // 判断Item底部纵坐标是否小于RecyclerView底部纵坐标
            // 判断Item顶部纵坐标是否大于RecyclerView顶部纵坐标
            if (childBottomLine <= lineAtBottom && childLocation[1] >= lineAtTop) {
                return i
            }
        }
        return -1
    }

    /**
     * Only the back key is handled, logging before the default back behaviour. Other keys return
     * false without reaching super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean =
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                setBrowseLog()
                super.onKeyDown(keyCode, event)
            }
            else -> false
        }

    private fun setBrowseLog() {
        // 文章数据尚未加载时没有可记录的浏览进度
        if (!::adapter.isInitialized) {
            return
        }
        val size = adapter.data.size
        // The clamp keeps the percentage at or below 100. For example, size 8 and maxPosition 6
        // give 75; an empty list gives 0/0f, which is NaN, and toInt turns that into 0.
        if (maxPosition > size) {
            maxPosition = size
        }
        val percent = (maxPosition / size.toFloat() * 100).toInt()
        // The value is sent as text with a percent sign, such as "75%".
        viewModel.sendLogBeforeLeave("foryou_plantHacks_in_article", "$percent%")
    }
}
