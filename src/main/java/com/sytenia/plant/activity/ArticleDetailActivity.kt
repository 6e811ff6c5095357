/*
 * Shows one article: the activity is started with an article id, asks ArticleDetailViewModel for
 * its details and renders them in a RecyclerView. The list's header holds the top image, title and
 * description, and its footer holds yes/no feedback buttons. The view model and
 * ArticleDetailAdapter share the content list, so the result observer refills that list and then
 * notifies the adapter. Further LiveData streams swap the header image, refresh single content
 * rows and react to feedback results. A loading overlay covers the page until half a second after
 * the article result arrives.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WindowShowInjector
import com.sytenia.plant.R
import com.sytenia.plant.adapter.ArticleDetailAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityArticleDetailBinding
import com.sytenia.plant.databinding.LayoutArticleFooterBinding
import com.sytenia.plant.databinding.LayoutArticleHeaderBinding
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.util.StatusBarUtils
import com.sytenia.plant.viewmodel.ArticleDetailViewModel
import com.sytenia.plant.widget.SpaceItemDecoration

/**
 * 文章详情页
 */
class ArticleDetailActivity() :
    BaseVBActivity<ArticleDetailViewModel, ActivityArticleDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, id: String) {
            // The id is stored under the key "id", which initData reads back to request the
            // article.
            val starter = Intent(context, ArticleDetailActivity::class.java).apply {
                putExtra("id", id)
            }
            context.startActivity(starter)
        }
    }


    /**
     * 适配器
     */
    private lateinit var adapter: ArticleDetailAdapter

    /**
     * 头部ViewBinding
     */
    private lateinit var headerBinding: LayoutArticleHeaderBinding

    /**
     * 尾部ViewBinding
     */
    private lateinit var footerBinding: LayoutArticleFooterBinding

    /**
     * 占位的height
     */
    private var viewTempHeight: Int = 0

    /**
     * 头图片的高度
     */
    private var topImageHeight: Int = 0

    /**
     * 页面id
     * @return Int
     */
    override fun layoutId(): Int {
        return R.layout.activity_article_detail
    }

    /**
     * 创建viewModel
     * @return ArticleDetailViewModel
     */
    override fun createViewModel(): ArticleDetailViewModel {
        return ArticleDetailViewModel()
    }

    /**
     * 初始化View
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 状态栏,导航栏相关
        setStatusBarTopPadding(binding.clHeader)
        getWindow().navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)
        // Placeholder height for the loading overlay: the status bar height plus 300dp converted
        // to pixels.
        viewTempHeight = StatusBarUtils.getStatusBarHeight(this) + DisplayUtils.dp2px(300f)
        topImageHeight = DisplayUtils.dp2px(460f)
        binding.layoutLoading.viewTemp.layoutParams.height = viewTempHeight

        // The adapter is given the view model's contentList, the same list that the article
        // observer later clears and refills.
        adapter = ArticleDetailAdapter(viewModel.contentList)

        binding.rcv.addItemDecoration(SpaceItemDecoration(0, 0, DisplayUtils.dp2px(15f)))
        binding.rcv.layoutManager = LinearLayoutManager(this)
        binding.rcv.adapter = adapter

        binding.ivClose.setOnClickListener { view ->
            ViewClickInjector.viewOnClick(null, view)
            finish()
        }
    }

    /**
     * 初始化
     */
    override fun initData() {
        // Without an "id" extra, no article request is sent.
        intent.getStringExtra("id")?.let { viewModel.articleDetail(it) }
    }


    /**
     * 绑定数据
     */
    override fun bindObserver() {
        super.bindObserver()
        // 绑定数据
        viewModel.articleResultLiveData.observe(this) {
            // 头视图
            headerBinding = LayoutArticleHeaderBinding.inflate(layoutInflater).apply {
                ivImg.layoutParams.height = topImageHeight
                GlideUtils2.loadImage(this@ArticleDetailActivity, it.img ?: "", ivImg)
                tvTitleShort.text = it.title
                tvContentShort.text = it.desc

                tvTitleLong.text = it.title
                tvContentLong.text = it.desc
            }
            // 添加头视图
            adapter.setHeaderView(headerBinding.root)

            // 脚视图
            footerBinding = LayoutArticleFooterBinding.inflate(layoutInflater).apply {
                ivYes.setOnClickListener { view ->
                    ViewClickInjector.viewOnClick(null, view)
                    // The yes button sends feedback code 1 and the no button sends code 2.
                    viewModel.feedback(1)
                }
                ivNo.setOnClickListener { view ->
                    ViewClickInjector.viewOnClick(null, view)
                    viewModel.feedback(2)
                }
            }
            // 添加脚
            adapter.setFooterView(footerBinding.root)

            // 内容
            viewModel.contentList.clear()
            viewModel.contentList.addAll(it.inContent)
            adapter.notifyDataSetChanged()

            // Waits 500 ms so the short title has been laid out before its width is read. On a
            // 1080 px wide screen, a title narrower than 648 px keeps the short header block, and
            // a wider one shows the long block. The loading overlay is then hidden.
            binding.rcv.postDelayed({
                // 计算文本长度
                if (headerBinding.tvTitleShort.width < DisplayUtils.screenWidth() * 0.6) {
                    headerBinding.clShort.visibility = View.VISIBLE
                    headerBinding.clLong.visibility = View.GONE
                } else {
                    headerBinding.clShort.visibility = View.GONE
                    headerBinding.clLong.visibility = View.VISIBLE
                }
                binding.layoutLoading.root.visibility = View.GONE
            }, 500)

        }
        // 头图
        viewModel.topImgLiveData.observe(this){
            // Reloads the image into the current header's ivImg, passing rect_transparent as well.
            GlideUtils2.loadImage(this@ArticleDetailActivity, it, headerBinding.ivImg, R.drawable.rect_transparent)
        }
        // 某图片刷新
        viewModel.contentImgPosLiveData.observe(this){
            // The received value is an index into the content list, so the header count is added
            // to get the adapter position. With one header, content index 3 becomes row 4.
            // Negative sums are skipped.
            val pos = adapter.headerLayoutCount + it
            if (pos >= 0){
                adapter.notifyItemChanged(pos)
            }
        }
        // 意见点赞结果
        viewModel.feedbackLiveData.observe(this){
            // Only a result of 1 shows the thanks toast. Any other value, null included, opens
            // FeedbackActivity with an empty string argument.
            if (it != null && it == 1){
                val toast = Toast.makeText(this, getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT)
                WindowShowInjector.toastShow(toast)
                toast.show()
            }else{
                // 去意见反馈页面
                FeedbackActivity.start(this@ArticleDetailActivity, "")
            }
        }
    }
}
