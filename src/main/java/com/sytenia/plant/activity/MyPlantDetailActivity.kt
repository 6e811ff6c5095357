package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.sytenia.plant.R
import com.sytenia.plant.adapter.BigImgAdapter
import com.sytenia.plant.adapter.MyPlantDetailAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityMyPlantDetailBinding
import com.sytenia.plant.databinding.LayoutMyPlantDetailHeaderBinding
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.model.PlantDetailItemModel
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.util.StatusBarUtils
import com.sytenia.plant.viewmodel.PlantDetailViewModel

/**
 * The view model is created by createViewModel and the binding comes from layoutId through the
 * BaseVBActivity base class.
 */
class MyPlantDetailActivity :
    BaseVBActivity<PlantDetailViewModel, ActivityMyPlantDetailBinding>() {
    private lateinit var bigImgAdapter: BigImgAdapter
    /**
     * The same list instance is handed to myPlantDetailAdapter, and the plant info observer clears
     * and refills it.
     */
    private lateinit var plantDetailModels: MutableList<PlantDetailItemModel>
    /**
     * Holds the header view and reports the current item name that handleBackEvent logs.
     */
    private lateinit var myPlantDetailAdapter: MyPlantDetailAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var headerBinding: LayoutMyPlantDetailHeaderBinding
    /**
     * When true, the next plant info update clears it, scrolls the list to the top and ends the
     * loading state.
     */
    private var isAdd = false

    override fun layoutId() = R.layout.activity_my_plant_detail

    override fun createViewModel(): PlantDetailViewModel = PlantDetailViewModel()

    /**
     * Status bar height plus the fixed header height in pixels, set in initView before any view
     * uses it.
     */
    private var topImageHeight = 0
    /**
     * Posts to the main thread; onDestroy drops anything still queued on it.
     */
    private val scrollStoppedHandler = Handler(Looper.getMainLooper())

    override fun initView(savedInstanceState: Bundle?) {
        // Both flags default to false when the extra is absent, which is always the case for
        // isFirst with the second start overload.
        viewModel.isFirst = intent.getBooleanExtra("isFirst", false)
        viewModel.isGoBackHome = intent.getBooleanExtra("isGoBackHome", false)

        // Both overlapping headers get the same status bar padding, so their controls line up as
        // one fades over the other.
        setStatusBarTopPadding(binding.clBeforeHeader)
        setStatusBarTopPadding(binding.clAfterHeader)
        // For example, with a 72 px status bar and dp2px(226f) returning 678, the height is 750
        // px.
        topImageHeight = StatusBarUtils.getStatusBarHeight(baseContext) + DisplayUtils.dp2px(226f)
        // The loading placeholder takes the same height as the header image card, so the loading
        // layer covers the same top area.
        binding.layoutLoading.viewTemp.layoutParams.height = topImageHeight

        plantDetailModels = mutableListOf()
        // The adapter keeps the list reference, so changes made to plantDetailModels later are the
        // data it shows.
        myPlantDetailAdapter = MyPlantDetailAdapter(plantDetailModels)
        layoutManager = LinearLayoutManager(this)
        binding.rcv.layoutManager = layoutManager
        binding.rcv.adapter = myPlantDetailAdapter

        //headerImg
        headerBinding = LayoutMyPlantDetailHeaderBinding.inflate(layoutInflater).apply {
            // Sized before the header is attached, so the header card matches topImageHeight.
            cvTop.layoutParams.height = topImageHeight
        }
        // Adds the inflated header to the adapter ahead of the detail items.
        myPlantDetailAdapter.setHeaderView(headerBinding.root)

        binding.ivBeforeBack.setOnClickListener {
            if (binding.clCopyright.isVisible) {
                binding.clCopyright.visibility = View.GONE
                binding.clCopyrightInfo.visibility = View.GONE
                // Overlays set the navigation bar to black when they open, and closing them
                // restores this color.
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.color_f1f3)

                return@setOnClickListener
            }
            if (binding.ivBigImg.isVisible) {
                binding.ivBigImg.visibility = View.GONE
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.color_f1f3)
                return@setOnClickListener
            }
            // From the tutorial or home flows, leaving opens HomeActivity instead of returning to
            // the previous screen, and the close event names whether the sample plant or the
            // user's own plant was shown.
            if (viewModel.isGoBackHome) {
                // Logs the view duration before finish so the time is measured up to the click.
                handleBackEvent()

                if (viewModel.isFirst) {
                    FirebaseEventLogger.logEvent("tuto_sample_detail_close_click")
                } else {
                    FirebaseEventLogger.logEvent("tuto_my_plants_detail_close_click")
                }
                HomeActivity.start(this)
                finish()
            } else {
                handleBackEvent()
                finish()
            }
        }

        // Same close order and logging as ivBeforeBack, for the button on the second header.
        binding.ivBack.setOnClickListener {
            if (binding.clCopyright.isVisible) {
                binding.clCopyright.visibility = View.GONE
                binding.clCopyrightInfo.visibility = View.GONE
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.color_f1f3)

                return@setOnClickListener
            }
            if (binding.ivBigImg.isVisible) {
                binding.ivBigImg.visibility = View.GONE
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.color_f1f3)
                return@setOnClickListener
            }
            if (viewModel.isGoBackHome) {
                handleBackEvent()

                if (viewModel.isFirst) {
                    FirebaseEventLogger.logEvent("tuto_sample_detail_close_click")
                } else {
                    FirebaseEventLogger.logEvent("tuto_my_plants_detail_close_click")
                }
                HomeActivity.start(this)
                finish()
            } else {
                handleBackEvent()
                finish()
            }
        }

        // The settings button is made visible by getDataInCurrentMode.
        binding.ivTopSetting.setOnClickListener {
            viewModel.myPlantInfoLiveData.value?.let {
                // Does nothing until plant info has loaded. The request code matches the
                // PLANT_DETAIL_SETTING branch in onActivityResult, which reloads the plant after
                // settings return OK.
                PlantSettingActivity.start(this, it, Constants.RequestCode.PLANT_DETAIL_SETTING)
            }
        }

        // Assigning flags replaces every paint flag with underline alone, which is why
        // anti-aliasing is turned back on in the next line.
        binding.tvCopyright.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        binding.tvCopyright.paint.isAntiAlias = true //抗锯齿
        binding.ivCloseCopyright.setOnClickListener {
            binding.clCopyrightInfo.visibility = View.GONE
        }

        // A tap anywhere on the fullscreen image closes it and restores the navigation bar color.
        binding.ivBigImg.setOnClickListener {
            binding.ivBigImg.visibility = View.GONE
            window.navigationBarColor =
                ContextCompat.getColor(this, R.color.color_f1f3)
        }
    }

    /**
     * Zero until the loading layer is hidden by an image callback; handleBackEvent only logs a
     * duration once this is set.
     */
    var viewedPageTimeMillis = 0L
    /**
     * Each image callback below checks that the loading layer is visible and hides it before
     * calling this, and the shown code never shows that layer again, so the listener is added
     * once.
     */
    fun initScrollListener() {
        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val scrollHeight: Int = binding.clAfterHeader.height
                // Fades the second header in with scrolling. With a 200 px header, an offset of
                // 100 px gives alpha 0.5, and 300 px gives 1.5, which coerceIn clamps to 1.
                val alpha = recyclerView.computeVerticalScrollOffset()
                    .toFloat() / scrollHeight

                binding.clAfterHeader.alpha = alpha.coerceIn(0f, 1f)
                // The first header sits at 3 dp while the second header is at most 0.3 opaque, and
                // drops to 1 dp once it passes that value.
                if (binding.clAfterHeader.alpha > 0.3) {
                    binding.clBeforeHeader.translationZ = DisplayUtils.dp2px(1f)
                        .toFloat()
                } else {
                    binding.clBeforeHeader.translationZ = DisplayUtils.dp2px(3f)
                        .toFloat()
                }
            }
        })

    }

    override fun initData() {
        val id = intent.getStringExtra("id")
        // viewModel.id is only replaced when the intent carries an id.
        id?.let { viewModel.id = it }
        (intent.getSerializableExtra("plantModel") as PlantModel?)?.let {
            binding.rcv.postDelayed(
                {
                    viewModel.myPlantInfoLiveData.value = it
                    viewModel.getPlantInfoCdnUrl(it.plantInfo, false)
                }, 1000
            )
        }
        // Runs at once, not after the delay, so the plant request starts whether or not a
        // plantModel was passed.
        getDataInCurrentMode()

        // Tutorial and home flows report their own page view, split by isFirst; any other entry
        // reports the general detail page view.
        if (viewModel.isGoBackHome) {
            if (viewModel.isFirst) {
                FirebaseEventLogger.logEvent("tuto_sample_plant_detail_page_view")
            } else {
                FirebaseEventLogger.logEvent("tuto_my_plants_detail_page_view")
            }
        } else {
            FirebaseEventLogger.logEvent("plant_detail_page_view")
        }
    }

    /**
     * Requests the saved plant and shows the settings control instead of the bottom bar.
     */
    private fun getDataInCurrentMode() {
        viewModel.getMyPlantInfo()
        binding.vSettingBg.visibility = View.VISIBLE
        binding.ivTopSetting.visibility = View.VISIBLE
        binding.clBottom.visibility = View.GONE
    }

    override fun bindObserver() {
        super.bindObserver()
        // Each new plant copies its base info into plantBaseInfoLiveData, which the image
        // observers below read.
        viewModel.myPlantInfoLiveData.observe(this) {
            viewModel.plantBaseInfoLiveData.value = it.plantInfo
            headerBinding.apply {
                viewImgCover.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                // An empty custom name falls back to the botanical name.
                if (it.diyName.isNotEmpty()) {
                    tvName.text = it.diyName
                } else {
                    tvName.text = it.plantInfo.botanicalName
                }
                // The botanical name is shown a second time only when it differs from the custom
                // name. For example, custom name "Fern" with botanical name "Nephrolepis" shows
                // both, while two equal names show one.
                if (it.diyName == it.plantInfo.botanicalName) {
                    tvDevName.visibility = View.GONE
                } else {
                    tvDevName.visibility = View.VISIBLE
                    tvDevName.text = it.plantInfo.botanicalName
                }

            }

            // Each update replaces the list with a single view-pager item made from the whole
            // plant model.
            plantDetailModels.clear()
            plantDetailModels.add(PlantDetailItemModel(it, PlantDetailItemModel.TYPE_VP))

            if (isAdd) {
                isAdd = false
                layoutManager.scrollToPosition(0)
                viewModel.isLoading.value = false
            }
        }

        //先显示大图
        viewModel.preparedShowImgLiveData.observe(this) {
            // Only a true value loads images, and the data comes from plantBaseInfoLiveData at
            // that moment, not from the emitted value.
            if (it) {
                val imgs = viewModel.plantBaseInfoLiveData.value?.inputPictures
                // With no input pictures, all three image views get an empty URL and show the
                // placeholder. This branch passes no callback, so for such plants only the
                // refreshCopyrightLastLiveData observer hides the loading layer.
                if (imgs.isNullOrEmpty()) {
                    GlideUtils2.loadImage(
                        context = this@MyPlantDetailActivity,
                        "",
                        headerBinding.ivMineImg,
                        placeholder = R.drawable.bg_placeholder
                    )
                    GlideUtils2.loadImage(
                        context = this@MyPlantDetailActivity,
                        "",
                        binding.ivTopImage,
                        placeholder = R.drawable.bg_placeholder
                    )
                    GlideUtils2.loadImage(
                        context = this@MyPlantDetailActivity,
                        "",
                        binding.ivBigImg,
                        placeholder = R.drawable.bg_placeholder
                    )
                    headerBinding.ivMineImg.visibility = View.VISIBLE
                } else {
                    viewModel.plantBaseInfoLiveData.value?.let {
                        // Nothing is loaded when showUrl is null; otherwise the first URL fills
                        // the header image, and the trailing callback fills the other views.
                        it.showUrl?.apply {
                            if (this.isNotEmpty()) {
                                GlideUtils2.loadImage(
                                    context = this@MyPlantDetailActivity,
                                    this[0],
                                    headerBinding.ivMineImg,
                                    placeholder = R.drawable.bg_placeholder
                                ) {
                                    // The visibility check limits this block to the first
                                    // callback: it hides the loading layer, starts the view timer,
                                    // copies the same URL into the top and fullscreen images and
                                    // adds the scroll listener.
                                    if (binding.layoutLoading.root.isVisible) {
                                        binding.layoutLoading.root.visibility = View.GONE
                                        window.navigationBarColor =
                                            ContextCompat.getColor(
                                                this@MyPlantDetailActivity,
                                                R.color.color_f1f3
                                            )

                                        viewedPageTimeMillis = System.currentTimeMillis()

                                        GlideUtils2.loadImage(
                                            context = this@MyPlantDetailActivity,
                                            this[0],
                                            binding.ivTopImage,
                                            placeholder = R.drawable.bg_placeholder
                                        )
                                        GlideUtils2.loadImage(
                                            context = this@MyPlantDetailActivity,
                                            this[0],
                                            binding.ivBigImg,
                                            placeholder = R.drawable.bg_placeholder
                                        )
                                        initScrollListener()
                                    }
                                }
                            } else {
                                // An empty showUrl list runs the same first-callback steps with
                                // empty URLs, so the page still leaves the loading state with
                                // placeholders.
                                GlideUtils2.loadImage(
                                    context = this@MyPlantDetailActivity,
                                    "",
                                    headerBinding.ivMineImg,
                                    placeholder = R.drawable.bg_placeholder
                                ) {
                                    if (binding.layoutLoading.root.isVisible) {
                                        binding.layoutLoading.root.visibility = View.GONE
                                        window.navigationBarColor =
                                            ContextCompat.getColor(
                                                this@MyPlantDetailActivity,
                                                R.color.color_f1f3
                                            )
                                        viewedPageTimeMillis = System.currentTimeMillis()

                                        GlideUtils2.loadImage(
                                            context = this@MyPlantDetailActivity,
                                            "",
                                            binding.ivTopImage,
                                            placeholder = R.drawable.bg_placeholder
                                        )
                                        GlideUtils2.loadImage(
                                            context = this@MyPlantDetailActivity,
                                            "",
                                            binding.ivBigImg,
                                            placeholder = R.drawable.bg_placeholder
                                        )
                                        initScrollListener()
                                    }
                                }
                            }
                            headerBinding.ivMineImg.visibility = View.VISIBLE
                            // Tapping the header image opens the fullscreen image with a black
                            // navigation bar; back or a tap on it closes it again.
                            headerBinding.ivMineImg.setOnClickListener {
                                binding.ivBigImg.visibility = View.VISIBLE
                                window.navigationBarColor =
                                    ContextCompat.getColor(this@MyPlantDetailActivity, R.color.black)
                            }
                        }
                    }

                }
            }
        }

        viewModel.refreshCopyrightLastLiveData.observe(this) {
            val imgs = viewModel.plantBaseInfoLiveData.value?.inputPictures
            if (imgs.isNullOrEmpty()) {
                viewModel.plantBaseInfoLiveData.value?.let {
                    it.imgCopyRights?.apply {
                        // A null showUrl on that first image falls back to an empty URL, so the
                        // page still leaves the loading state with placeholders.
                        if (this[0].showUrl != null) {
                            GlideUtils2.loadImage(
                                context = this@MyPlantDetailActivity,
                                this[0].showUrl,
                                headerBinding.ivMineImg,
                                placeholder = R.drawable.bg_placeholder
                            ) {
                                // As above, only the first callback while the loading layer is
                                // visible hides it, starts the timer, fills the top and fullscreen
                                // images and adds the scroll listener.
                                if (binding.layoutLoading.root.isVisible) {
                                    binding.layoutLoading.root.visibility = View.GONE
                                    window.navigationBarColor =
                                        ContextCompat.getColor(
                                            this@MyPlantDetailActivity,
                                            R.color.color_f1f3
                                        )

                                    viewedPageTimeMillis = System.currentTimeMillis()

                                    GlideUtils2.loadImage(
                                        context = this@MyPlantDetailActivity,
                                        this[0].showUrl,
                                        binding.ivTopImage,
                                        placeholder = R.drawable.bg_placeholder
                                    )
                                    GlideUtils2.loadImage(
                                        context = this@MyPlantDetailActivity,
                                        this[0].showUrl,
                                        binding.ivBigImg,
                                        placeholder = R.drawable.bg_placeholder
                                    )
                                    initScrollListener()
                                }
                            }

                        } else {
                            GlideUtils2.loadImage(
                                context = this@MyPlantDetailActivity,
                                "",
                                headerBinding.ivMineImg,
                                placeholder = R.drawable.bg_placeholder
                            ) {
                                if (binding.layoutLoading.root.isVisible) {
                                    binding.layoutLoading.root.visibility = View.GONE
                                    window.navigationBarColor =
                                        ContextCompat.getColor(
                                            this@MyPlantDetailActivity,
                                            R.color.color_f1f3
                                        )

                                    viewedPageTimeMillis = System.currentTimeMillis()

                                    GlideUtils2.loadImage(
                                        context = this@MyPlantDetailActivity,
                                        "",
                                        binding.ivTopImage,
                                        placeholder = R.drawable.bg_placeholder
                                    )
                                    GlideUtils2.loadImage(
                                        context = this@MyPlantDetailActivity,
                                        "",
                                        binding.ivBigImg,
                                        placeholder = R.drawable.bg_placeholder
                                    )
                                    initScrollListener()
                                }
                            }
                        }

                        headerBinding.ivMineImg.visibility = View.VISIBLE

                        // Same fullscreen image opening as the input-picture path.
                        headerBinding.ivMineImg.setOnClickListener {
                            binding.ivBigImg.visibility = View.VISIBLE
                            window.navigationBarColor =
                                ContextCompat.getColor(this@MyPlantDetailActivity, R.color.black)
                        }
                    }
                }
            }
        }


        // Marks causes as checked and opens the diagnosis page; userPlantId is null if the plant
        // has not loaded yet.
        viewModel.plantTreatmentHisChatLiveData.observe(this) {
            viewModel.causesCheckedLiveData.value = true
            DiagnoseDetailActivity.start(
                this,
                diagnoseModel = it,
                userPlantId = viewModel.myPlantInfoLiveData.value?.id
            )
        }

        viewModel.checkCopyRightLiveData.observe(this) {
            bigImgAdapter = BigImgAdapter(
                it.imgCopyRights.map { img -> img.showUrl }.toMutableList()
            )
            bigImgAdapter.setOnItemClickListener { _, _, _ ->
                binding.clCopyright.visibility = View.GONE
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.color_f1f3)
            }
            binding.vpCopyright.adapter = bigImgAdapter
            binding.vpCopyright.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Each page first clears the info text and hides its panel, so no caption from the
                // previous image stays on screen.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.tvCopyrightInfo.text = ""
                    binding.clCopyrightInfo.visibility = View.GONE
                    if (it.imgCopyRights[position].citation != null) {
                        binding.tvCopyright.visibility = View.VISIBLE

                        try {
                            // For source 3 the citation is shown as plain text, and a click
                            // listener that opens the citation as a VIEW intent is attached only
                            // when licenseUrl is non-empty.
                            if (it.imgCopyRights[position].source == 3) {
                                binding.tvCopyrightInfo.text =
                                    it.imgCopyRights[position].citation
                                if (it.imgCopyRights[position].licenseUrl?.isNotEmpty() == true) {
                                    binding.tvCopyrightInfo.setOnClickListener { _ ->
                                        val intent =
                                            Intent("android.intent.action.VIEW")
                                        intent.setData(
                                            Uri.parse(
                                                it.imgCopyRights[position].citation
                                            )
                                        )
                                        startActivity(intent)
                                    }
                                } else {
                                    binding.tvCopyrightInfo.setOnClickListener(null)
                                }
                            } else {
                                // Other sources show "citation, licenseName", with the citation
                                // label and the license name each made a white clickable span by
                                // highlight.
                                binding.tvCopyrightInfo.setOnClickListener(null)
                                binding.tvCopyrightInfo.highlight(
                                    "${getString(R.string.citation)}, ${it.imgCopyRights[position].licenseName ?: ""}",
                                    Triple(
                                        getString(R.string.citation),
                                        R.color.white
                                    ) {
                                        val intent =
                                            Intent("android.intent.action.VIEW")
                                        // A citation not starting with "http" gets "https:" put in
                                        // front, so a value starting with "//" becomes an https
                                        // URI.
                                        it.imgCopyRights[position].citation?.let { citation ->
                                            intent.setData(
                                                if (citation.startsWith("http")) Uri.parse(
                                                    citation
                                                ) else Uri.parse("https:${citation}")
                                            )
                                        }
                                        startActivity(intent)
                                    },
                                    Triple(it.imgCopyRights[position].licenseName ?: "", R.color.white) {
                                        val intent =
                                            Intent("android.intent.action.VIEW")
                                        // The license name span opens licenseUrl.
                                        intent.setData(Uri.parse(it.imgCopyRights[position].licenseUrl))
                                        startActivity(intent)
                                    }
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding.tvCopyright.visibility = View.GONE
                    }
                }
            })
            // Jumps without animation to the image the emission names.
            binding.vpCopyright.setCurrentItem(it.position, false)
            binding.clCopyright.visibility = View.VISIBLE
            // The viewer opens with a black navigation bar, which every close path resets to
            // color_f1f3.
            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
            binding.tvCopyright.setOnClickListener {
                binding.clCopyrightInfo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switches a custom tab view between its normal and selected marks; a null tab or custom view
     * leaves everything unchanged.
     */
    private fun updateHeaderTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.apply {
            val normal = this.findViewById<View>(R.id.vNormal)
            val selected = this.findViewById<View>(R.id.vSelected)
            if (isSelected) {
                normal.visibility = View.GONE
                selected.visibility = View.VISIBLE
            } else {
                normal.visibility = View.VISIBLE
                selected.visibility = View.GONE
            }
        }
    }

    /**
     * The first start overload puts IDENTIFY into the "source" extra; enum values are
     * Serializable, so they can be put in an Intent.
     */
    enum class Source {
        IDENTIFY,
        MY_PLANT,
        SEARCH_KEY,
        SEARCH_CATEGORY,
        SEARCH_TRENDING
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on the handler.
        scrollStoppedHandler.removeCallbacksAndMessages(null)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            requestCode == Constants.RequestCode.MY_PLANT_IDENTIFY_DIAGNOSE && resultCode == RESULT_OK -> {
                // Causes are marked checked only when the result carries a diagnoseModel.
                if (data?.getSerializableExtra("diagnoseModel") != null) {
                    viewModel.causesCheckedLiveData.value = true
                }
            }

            requestCode == Constants.RequestCode.PLANT_DETAIL_SETTING && resultCode == RESULT_OK -> {
                // Returning OK from settings reloads the plant, passing true to getMyPlantInfo.
                viewModel.getMyPlantInfo(true)
            }

            // A picked image path goes to galleryPathLivedata; missing data or a missing path
            // shows the same failure toast.
            requestCode == Constants.RequestCode.SELECT_GALLERY && resultCode == RESULT_OK -> {
                if (data != null) {
                    val filePath = data.getStringExtra("imagePath")
                    if (filePath != null) {
                        viewModel.galleryPathLivedata.value = filePath
                    } else {
                        Toast.makeText(
                            this,
                            getString(R.string.select_failed),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.select_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {}
        }
    }

    /**
     * The duration is measured from when the loading layer was hidden. For example, if the header
     * showed 45000 ms before closing, timeSum is "45000", logged with the adapter's current item
     * name.
     */
    private fun handleBackEvent() {
        if (viewedPageTimeMillis > 0) {
            val duration = System.currentTimeMillis() - viewedPageTimeMillis
            FirebaseEventLogger.logEvent(
                "plant_detail_page_close",
                position = myPlantDetailAdapter.getCurrentItemPositionName(),
                timeSum = duration.toString()
            )
        }

    }

    /**
     * Returns true when back only closed an overlay, so the page stays open. Other keys, and back
     * on the home path after finish, return false without reaching super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.clCopyright.isVisible) {
                binding.clCopyright.visibility = View.GONE
                binding.clCopyrightInfo.visibility = View.GONE
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.color_f1f3)
                return true
            }
            if (binding.ivBigImg.isVisible) {
                binding.ivBigImg.visibility = View.GONE
                window.navigationBarColor =
                    ContextCompat.getColor(this, R.color.color_f1f3)
                return true
            }

            // Outside the home flows, the back key is passed to the default handling after
            // logging.
            if (!viewModel.isGoBackHome) {
                handleBackEvent()
                return super.onKeyDown(keyCode, event)
            } else {
                handleBackEvent()
                if (viewModel.isFirst) {
                    FirebaseEventLogger.logEvent("tuto_sample_detail_close_click")
                } else {
                    FirebaseEventLogger.logEvent("tuto_my_plants_detail_close_click")
                }
                HomeActivity.start(this)
                finish()
            }
        }
        return false
    }

    companion object {

        /**
         * PlantModel must be Serializable, since initData reads it with getSerializableExtra.
         */
        @JvmStatic
        fun start(
            context: Context, id: String, plantModel: PlantModel, isFirst: Boolean = false,
            isGoBackHome: Boolean = false
        ) {
            context.startActivity(Intent(context, MyPlantDetailActivity::class.java).apply {
                putExtra("source", Source.IDENTIFY)
                putExtra("id", id)
                putExtra("plantModel", plantModel)
                putExtra("isFirst", isFirst)
                putExtra("isGoBackHome", isGoBackHome)
            })
        }

        /**
         * Passes no plantModel, so initData skips the delayed push and waits for getMyPlantInfo;
         * isFirst is absent and reads as false.
         */
        @JvmStatic
        fun start(
            context: Context, id: String, isGoBackHome: Boolean = false
        ) {
            context.startActivity(Intent(context, MyPlantDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("isGoBackHome", isGoBackHome)
            })
        }

    }
}
