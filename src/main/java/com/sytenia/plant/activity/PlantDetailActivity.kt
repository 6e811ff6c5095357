package com.sytenia.plant.activity

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytenia.plant.R
import com.sytenia.plant.adapter.BigImgAdapter
import com.sytenia.plant.adapter.DetailHeadImgAdapter
import com.sytenia.plant.adapter.PlantDetailAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityPlantDetailBinding
import com.sytenia.plant.databinding.LayoutPlantDetailHeaderBinding
import com.sytenia.plant.dialog.SnoozeDialog
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.extension.isClickable
import com.sytenia.plant.model.DiagnoseModel
import com.sytenia.plant.model.ImgCopyRight
import com.sytenia.plant.model.PlantDetailDescriptionItemModel
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.model.PlantVerifyDiseaseModel
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.util.PageSourceHelper
import com.sytenia.plant.util.StatusBarUtils
import com.sytenia.plant.util.UserManager
import com.sytenia.plant.viewmodel.PlantDetailViewModel
import com.sytenia.plant.widget.SpaceItemDecoration

/**
 * Implements the adapter's OnItemActionListener and is passed as `this` when the adapter is built,
 * so every row action (diagnosis, rating, schedule complete or snooze, pests, diseases, saving a
 * drawing) comes back to the callbacks at the end of this class.
 */
class PlantDetailActivity :
    BaseVBActivity<PlantDetailViewModel, ActivityPlantDetailBinding>(),
    PlantDetailAdapter.OnItemActionListener {

    companion object {
        /**
         * 进入植物详情页：诊断结果跳过来的
         */
        @JvmStatic
        fun start(context: Context, id: String, plantModel: PlantModel) {
            // Marks the entry as DIAGNOSE. initData keeps the passed model in diagnosePlantModel
            // instead of showing it at once, and getDataInCurrentMode hands it to
            // viewModel.getPlantInfo. A Kotlin call with exactly these three arguments lands here
            // and not on the IDENTIFY overload, because Kotlin prefers the candidate that needs no
            // default values.
            val intent = Intent(context, PlantDetailActivity::class.java)
            intent.putExtra("source", Source.DIAGNOSE)
            intent.putExtra("id", id)
            intent.putExtra("plantModel", plantModel)
            context.startActivity(intent)
        }

        /**
         * 进入植物详情页：识别结果跳过来的
         */
        @JvmStatic
        fun start(
            context: Context,
            id: String,
            plantModel: PlantModel,
            isFirst: Boolean = false,
            isGoBackHome: Boolean = false
        ) {
            // IDENTIFY entry. From Kotlin it is chosen only when isFirst or isGoBackHome is
            // passed, because a three-argument call goes to the DIAGNOSE overload. Without
            // @JvmOverloads, Java callers see only the five-parameter form. isGoBackHome sends
            // every exit to HomeActivity, and isFirst picks which tutorial event names are logged.
            val intent = Intent(context, PlantDetailActivity::class.java)
            intent.putExtra("source", Source.IDENTIFY)
            intent.putExtra("id", id)
            intent.putExtra("plantModel", plantModel)
            intent.putExtra("isFirst", isFirst)
            intent.putExtra("isGoBackHome", isGoBackHome)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, jumpMode: Source, id: String) {
            // Sends only a source and an id, with no model. initData therefore leaves
            // diagnosePlantModel null: MY_PLANT loads through getMyPlantInfo, and the other
            // non-IDENTIFY sources call getPlantInfo with a null model.
            val intent = Intent(context, PlantDetailActivity::class.java)
            intent.putExtra("source", jumpMode)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }

    }

    /**
     * Travels through the intent as a Serializable extra. It decides the header height, which rows
     * are built, whether the bottom bar and settings button show, the item spacing, and the
     * analytics entrance used when a plant is added.
     */
    enum class Source {
        IDENTIFY, MY_PLANT, DIAGNOSE, SEARCH_KEY, SEARCH_CATEGORY, SEARCH_TRENDING
    }

    override fun layoutId(): Int {
        return R.layout.activity_plant_detail
    }

    override fun createViewModel(): PlantDetailViewModel {
        return PlantDetailViewModel()
    }

    /**
     * Stays IDENTIFY when the intent carries no source extra, and is overwritten in initView
     * before initData and the observers read it.
     */
    private var source: Source = Source.IDENTIFY
    /**
     * Read and cleared only in the plant observer. When it is true, the next emission scrolls the
     * list back to row 0 and sets the view model's loading flag to false.
     */
    private var isAdd: Boolean = false
    private var isFirst: Boolean = false
    private var isGoBackHome: Boolean = false

    /**
     * 图片是否加载完成
     */
    var isImgLoadFinish: Boolean = false

    /**
     * 图片显示上屏的时间（从View Model的livedata回调算起）
     */
    var imgTime: Long = 0L
    /**
     * The same instance that initView installs on rcv. The plant observer uses it to jump to the
     * top after an add.
     */
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Inflated once in initView and registered as the adapter's header view. The image observers
     * then reach into it for the pager, tabs and triple-image layout, so it must exist before any
     * of them fires.
     */
    internal lateinit var headerBinding: LayoutPlantDetailHeaderBinding
    /**
     * Assigned only in the pager branch of the preparedShowImgLiveData observer.
     * refreshCopyrightLastLiveData's pager branch calls setNewData on it, so
     * preparedShowImgLiveData must have emitted true first. Otherwise the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var detailHeadImgAdapter: DetailHeadImgAdapter
    /**
     * Replaced with a new adapter on every initCopyright call, so the full-screen pager always
     * shows the latest imgCopyRights list.
     */
    private lateinit var bigImgAdapter: BigImgAdapter
    /**
     * Built with the row list, the fragment manager and this activity as listener. Row clicks
     * reach the override methods below.
     */
    private lateinit var plantDetailAdapter: PlantDetailAdapter
    /**
     * A single list created in initView. The plant observer clears and refills this same list,
     * rather than creating a new one, before calling notifyDataSetChanged.
     */
    private lateinit var plantModels: MutableList<PlantDetailDescriptionItemModel>

    /**
     * Status-bar height plus 226 dp for MY_PLANT, or plus 254 dp for every other source. It is
     * applied to both the loading placeholder and the header card, so the image area keeps its
     * height before and after the data arrives.
     */
    private var topImageHeight: Int = 0

    /** 非识别入口传入的植物模型 */
    private var diagnosePlantModel: PlantModel? = null

    /**
     * Reads the intent flags first because the header height computed below depends on source. A
     * source extra that is not a Source fails the cast and throws.
     */
    override fun initView(savedInstanceState: Bundle?) {
        intent.getSerializableExtra("source")?.let { source = it as Source }
        isFirst = intent.getBooleanExtra("isFirst", false)
        isGoBackHome = intent.getBooleanExtra("isGoBackHome", false)

        setStatusBarTopPadding(binding.clBeforeHeader)
        setStatusBarTopPadding(binding.clAfterHeader)

        // For example, MY_PLANT adds 226 dp and SEARCH_KEY adds 254 dp to the same status-bar
        // height. The MY_PLANT header is 28 dp shorter.
        topImageHeight = if (source == Source.MY_PLANT) {
            StatusBarUtils.getStatusBarHeight(baseContext) + DisplayUtils.dp2px(226f)
        } else {
            StatusBarUtils.getStatusBarHeight(baseContext) + DisplayUtils.dp2px(254f)
        }
        // Sizes the loading layout's spacer to match the header image, so the loading layout
        // covers the same area the header will occupy.
        binding.layoutLoading.viewTemp.layoutParams.height = topImageHeight

        plantModels = arrayListOf()
        plantDetailAdapter = PlantDetailAdapter(plantModels, supportFragmentManager, this)
        layoutManager = LinearLayoutManager(this)
        binding.rcv.layoutManager = layoutManager
        binding.rcv.adapter = plantDetailAdapter

        // Inflated without a parent and sized before setHeaderView. The card's layout params
        // already carry the final height when the adapter attaches it.
        headerBinding = LayoutPlantDetailHeaderBinding.inflate(layoutInflater)
        headerBinding.cvTop.layoutParams.height = topImageHeight
        plantDetailAdapter.setHeaderView(headerBinding.root)

        binding.ivBeforeBack.setOnClickListener {
            if (binding.clCopyright.visibility == View.VISIBLE) {
                binding.clCopyright.visibility = View.GONE
                binding.clCopyrightInfo.visibility = View.GONE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
                return@setOnClickListener
            }
            if (binding.ivBigImg.visibility == View.VISIBLE) {
                binding.ivBigImg.visibility = View.GONE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
                return@setOnClickListener
            }
            // handleBackEvent runs before finish so it can still read the list's last visible row.
            // The tutorial flow then opens HomeActivity instead of returning to the screen
            // underneath.
            if (isGoBackHome) {
                handleBackEvent()
                if (isFirst) {
                    FirebaseEventLogger.logEvent("tuto_sample_detail_close_click")
                } else {
                    FirebaseEventLogger.logEvent("tuto_my_plants_detail_close_click")
                }
                HomeActivity.start(this@PlantDetailActivity)
                finish()
            } else {
                handleBackEvent()
                finish()
            }
        }
        // Same layered back handling as ivBeforeBack above, for the second back button.
        binding.ivBack.setOnClickListener {
            if (binding.clCopyright.visibility == View.VISIBLE) {
                binding.clCopyright.visibility = View.GONE
                binding.clCopyrightInfo.visibility = View.GONE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
                return@setOnClickListener
            }
            if (binding.ivBigImg.visibility == View.VISIBLE) {
                binding.ivBigImg.visibility = View.GONE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
                return@setOnClickListener
            }
            if (isGoBackHome) {
                handleBackEvent()
                if (isFirst) {
                    FirebaseEventLogger.logEvent("tuto_sample_detail_close_click")
                } else {
                    FirebaseEventLogger.logEvent("tuto_my_plants_detail_close_click")
                }
                HomeActivity.start(this@PlantDetailActivity)
                finish()
            } else {
                handleBackEvent()
                finish()
            }
        }
        // Does nothing until myPlantInfoLiveData holds a value, because the settings screen is
        // started with that plant model.
        binding.ivTopSetting.setOnClickListener {
            viewModel.myPlantInfoLiveData.value?.let {
                PlantSettingActivity.start(this, it, Constants.RequestCode.PLANT_DETAIL_SETTING)
            }
        }
        // isClickable throttles repeated taps. The id comes from plantBaseInfoLiveData, which the
        // plant observer fills, so a tap before the first emission does nothing. Success arrives
        // through addSuccessIdLiveData.
        binding.clAddPlant.setOnClickListener {
            if (isClickable()) {
                viewModel.plantBaseInfoLiveData.value?.id?.let {
                    viewModel.addPlant(it)
                    if (isGoBackHome) {
                        FirebaseEventLogger.logEvent("tuto_my_plants_detail_add_plant_click")
                    } else {
                        // Only IDENTIFY and the three search sources log add_plant, each with its
                        // own entrance string. MY_PLANT and DIAGNOSE log nothing here, and in the
                        // tutorial flow the tutorial event is logged instead.
                        when (source) {
                            Source.IDENTIFY -> {
                                FirebaseEventLogger.logEvent(
                                    "add_plant",
                                    plant = it,
                                    entrance = "indent_plant_detail"
                                )
                            }

                            Source.SEARCH_KEY -> {
                                FirebaseEventLogger.logEvent(
                                    "add_plant",
                                    plant = it,
                                    entrance = "search_plant_detail"
                                )
                            }

                            Source.SEARCH_CATEGORY -> {
                                FirebaseEventLogger.logEvent(
                                    "add_plant",
                                    plant = it,
                                    entrance = "category_plant_detail"
                                )
                            }

                            Source.SEARCH_TRENDING -> {
                                FirebaseEventLogger.logEvent(
                                    "add_plant",
                                    plant = it,
                                    entrance = "search_trending"
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
        // Setting flags replaces every paint flag, so anti-aliasing is switched back on after the
        // underline is set.
        binding.tvCopyright.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        binding.ivCloseCopyright.setOnClickListener {
            binding.clCopyrightInfo.visibility = View.GONE
        }
        // Tapping the enlarged photo closes it the same way the back handlers do, including the
        // navigation bar colour.
        binding.ivBigImg.setOnClickListener {
            binding.ivBigImg.visibility = View.GONE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
        }
        binding.clBeforeHeader.setOnClickListener {
            if (viewModel.isMine()) {
                val imageUrlList = viewModel.plantBaseInfoLiveData.value?.inputPictures
                if (imageUrlList != null && imageUrlList.isNotEmpty()) {
                    binding.ivBigImg.visibility = View.VISIBLE
                } else {
                    binding.clCopyright.visibility = View.VISIBLE
                }
            } else {
                binding.clCopyright.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fades clAfterHeader in over a scroll distance equal to its own height. For example, with a
     * 200 px header, a 100 px offset gives alpha 0.5 and a 300 px offset gives alpha 1 after
     * coerceIn.
     */
    internal fun initScrollListener() {
        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val offset = binding.clAfterHeader.height
                val percent = recyclerView.computeVerticalScrollOffset().toFloat() / offset
                val realPercent = percent.coerceIn(0f, 1f)
                binding.clAfterHeader.alpha = realPercent

                // Once the fade passes 0.3, clBeforeHeader drops from 3 dp to 1 dp elevation, so
                // the fading header is drawn above it.
                if (binding.clAfterHeader.alpha > 0.3f) {
                    binding.clBeforeHeader.translationZ = DisplayUtils.dp2px(1f).toFloat()
                } else {
                    binding.clBeforeHeader.translationZ = DisplayUtils.dp2px(3f).toFloat()
                }
            }
        })
    }

    /**
     * Relies on source having been read in initView. For IDENTIFY the passed model is published
     * into myPlantInfoLiveData 1000 ms later through a post on rcv, which keeps the loading layout
     * up at least that long. getPlantInfoCdnUrl is then asked for the same plantInfo with false.
     */
    override fun initData() {
        intent.getStringExtra("id")?.let {
            viewModel.setId(it)
        }
        (intent.getSerializableExtra("plantModel") as PlantModel?)?.let {
            if (source == Source.IDENTIFY) {
                binding.rcv.postDelayed({
                    viewModel.myPlantInfoLiveData.value = it
                    viewModel.getPlantInfoCdnUrl(it.plantInfo, false)
                }, 1000)
            } else {
                // Kept for the getPlantInfo call in getDataInCurrentMode on the very next line,
                // which needs it to be set first.
                diagnosePlantModel = it
            }
        }
        getDataInCurrentMode()

        // Tutorial entries log a page view named by isFirst. All other entries log the generic
        // plant_detail_page_view.
        if (isGoBackHome) {
            if (isFirst) {
                FirebaseEventLogger.logEvent("tuto_sample_plant_detail_page_view")
            } else {
                FirebaseEventLogger.logEvent("tuto_my_plants_detail_page_view")
            }
        } else {
            FirebaseEventLogger.logEvent("plant_detail_page_view")
        }
    }

    /**
     * Starts the load for the current source and returns the spacing passed to
     * SpaceItemDecoration. IDENTIFY starts nothing here because initData already posts its model.
     * Each call adds another decoration, so it is meant to run once per screen.
     */
    private fun getDataInCurrentMode() {
        val spaceHeight = when (source) {
            // MY_PLANT loads by id, shows the settings button and hides clBottom, so it gets 30 dp
            // instead of the 110 dp used by every source that keeps that bar.
            Source.MY_PLANT -> {
                viewModel.getMyPlantInfo()
                binding.vSettingBg.visibility = View.VISIBLE
                binding.ivTopSetting.visibility = View.VISIBLE
                binding.clBottom.visibility = View.GONE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)

                DisplayUtils.dp2px(30f)
            }

            Source.IDENTIFY -> {
                DisplayUtils.dp2px(110f)
            }

            else -> {
                // Covers DIAGNOSE and the three search sources. diagnosePlantModel may be null
                // here, for example after the three-argument start that sends no model.
                viewModel.getPlantInfo(diagnosePlantModel)
                DisplayUtils.dp2px(110f)
            }
        }
        val spaceItemDecoration = SpaceItemDecoration(0, 0, spaceHeight)
        binding.rcv.addItemDecoration(spaceItemDecoration)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // IDENTIFY_DIAGNOSE is the request code used by the free path of onCheckCauses. The new
        // model is assigned into the current LiveData value in place; setting a field does not
        // notify observers, so the rows, which hold that same value, are redrawn here.
        if (requestCode == Constants.RequestCode.IDENTIFY_DIAGNOSE && resultCode == Activity.RESULT_OK && data != null) {
            // filterNotNull drops null entries from the picture lists before they go into the
            // disease model. If no plant is loaded, the assignment below does nothing.
            val diagnoseModel = data.getSerializableExtra("diagnoseModel") as DiagnoseModel?
            if (diagnoseModel != null) {
                val plantVerifyDiseaseModel = PlantVerifyDiseaseModel(
                    diagnoseModel.plantDiseasePicture,
                    diagnoseModel.inputPictures?.filterNotNull(),
                    diagnoseModel.inputShowUrl,
                    diagnoseModel.diagnosis,
                    diagnoseModel.disease,
                    diagnoseModel.sickName,
                    diagnoseModel.logId,
                    diagnoseModel.compliment,
                    diagnoseModel.drawPictures?.filterNotNull(),
                    diagnoseModel.drawShowUrl,
                    true,
                    diagnoseModel.state
                )
                viewModel.myPlantInfoLiveData.value?.plantVerifyDiseaseModel =
                    plantVerifyDiseaseModel
                // Redraws every row, because the changed field lives inside the plant value that
                // the rows were built from.
                plantDetailAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so updates stop after destroy. The
     * base class's own observers are registered first.
     */
    override fun bindObserver() {
        super.bindObserver()
        viewModel.myPlantInfoLiveData.observe(this) { plantModel ->

            viewModel.plantBaseInfoLiveData.value = plantModel.plantInfo

            plantModels.clear()

            // 如果是wild/weeds 不显示其他内容
            if (!"wild".equals(plantModel.plantInfo.soilTool, true)
                && !"weeds".equals(plantModel.plantInfo.soilTool, true)
            ) {
                // MY_PLANT skips the name row because its header already serves that page. A sick
                // MY_PLANT plant therefore starts with SICK, then CARE, REQUIREMENTS, PLANT_INFO,
                // MY_PLANT_NAMES, DESCRIPTION, PESTS and DISEASES.
                if (source != Source.MY_PLANT) {
                    // 名字/标签
                    plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_NAMES))
                }

                val plantVerifyDiseaseModel = plantModel.plantVerifyDiseaseModel

                // Compared case-insensitively, so "sick" and "SICK" both add the passive diagnosis
                // row (TYPE_SICK). The disease image fetch is posted 500 ms later;
                // preparedShowDiseaseImgLiveData then refreshes the list.
                if ("Sick".equals(plantVerifyDiseaseModel?.disease?.diagnosis, true)) {
                    // 被动诊断
                    plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_SICK))
                    binding.rcv.postDelayed({
                        viewModel.getDiseaseInfoImg()
                    }, 500)
                }

                // The label row (TYPE_LABEL) appears only for the three search sources.
                if (source == Source.SEARCH_KEY || source == Source.SEARCH_CATEGORY || source == Source.SEARCH_TRENDING) {
                    plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_LABEL))
                }

                // Care, requirements and plant info are added for every source in the full layout,
                // in this fixed order, after the optional sick and label rows.
                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_CARE))

                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_REQUIREMENTS))

                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_PLANT_INFO))

                // 浇水/施肥（只有我的植物有）
                if (source == Source.MY_PLANT
                ) {
                    // Holds the watering and fertilizing schedule. The complete and snooze
                    // observers update that schedule in place and redraw.
                    plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_MY_PLANT_NAMES))
                }

                // 描述
                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_DESCRIPTION))

                // 病虫害
                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_PESTS))

                // 疾病
                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_DISEASES))

            } else {
                // 标签
                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_NAMES))

                // The short layout shows the label row for every source, unlike the full layout,
                // which shows it only for search entries.
                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_LABEL))

                // 杂草描述
                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_NON_CULTIVATED_DESCRIPTION))

                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_PLANT_INFO))

                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_TAXONOMY))
            }
            // The evaluate row (TYPE_EVALUATE) is added for IDENTIFY and DIAGNOSE in both layouts.
            // The feedback observer removes it again once the user has rated.
            if (source == Source.IDENTIFY || source == Source.DIAGNOSE) {
                plantModels.add(PlantDetailDescriptionItemModel(plantModel, PlantDetailDescriptionItemModel.TYPE_EVALUATE))
            }

            // Hides the loading layout only after the rows are in place, so the list never shows
            // half-built.
            plantDetailAdapter.notifyDataSetChanged()
            binding.layoutLoading.root.visibility = View.GONE

            // Scrolls to row 0 and clears the loading flag once per add, then resets the flag so
            // later emissions leave the scroll position alone.
            if (isAdd) {
                isAdd = false
                layoutManager.scrollToPosition(0)
                viewModel.isLoading().value = false
            }
            // Records when the plant emission was drawn. Nothing else in this class reads imgTime.
            imgTime = System.currentTimeMillis()
        }

        viewModel.preparedShowImgLiveData.observe(this) { prepared ->
            if (prepared) {
                viewModel.plantBaseInfoLiveData.value?.imgCopyRights?.let {
                    // For example, three imgCopyRights on an IDENTIFY page give the triple layout,
                    // while three on a search page give the pager with three tab dots.
                    if (source == Source.IDENTIFY && it.size > 2) {
                        headerBinding.vpImg.visibility = View.GONE
                        headerBinding.layoutTripleImage.root.visibility = View.VISIBLE
                    } else {
                        headerBinding.vpImg.visibility = View.VISIBLE
                        headerBinding.layoutTripleImage.root.visibility = View.GONE

                        val mutableList =
                            it.map { imgCopyRight -> imgCopyRight.showUrl }.toMutableList()

                        // The adapter reports load completion through this callback, which sets
                        // isImgLoadFinish.
                        detailHeadImgAdapter = DetailHeadImgAdapter(mutableList) { isLoadFinish ->
                            isImgLoadFinish = isLoadFinish
                        }
                        headerBinding.vpImg.adapter = detailHeadImgAdapter
                        detailHeadImgAdapter.setOnItemClickListener { _, _, _ ->
                            binding.vpCopyright.setCurrentItem(bigCurrentPos, false)

                            binding.clCopyright.visibility = View.VISIBLE
                            window.navigationBarColor = ContextCompat.getColor(this, R.color.black)
                            binding.tvCopyright.setOnClickListener {
                                binding.clCopyrightInfo.visibility = View.VISIBLE
                            }
                        }

                        // header vp2+tabLayout初始化
                        headerBinding.vpImg.registerOnPageChangeCallback(object :
                            ViewPager2.OnPageChangeCallback() {
                            // Tracks the header pager's page in bigCurrentPos for the click
                            // handler above.
                            override fun onPageSelected(position: Int) {
                                super.onPageSelected(position)
                                bigCurrentPos = position
                            }
                        })

                        // Builds the full-screen pager from the same imgCopyRights list, so
                        // positions in both pagers refer to the same photo.
                        initCopyright(it)

                        // ivTopImage shows the first header URL. With no images it is given an
                        // empty URL and the placeholder drawable.
                        if (mutableList.isNotEmpty()) {
                            GlideUtils2.loadImage(
                                this,
                                mutableList[0],
                                binding.ivTopImage,
                                R.drawable.bg_placeholder
                            )
                        } else {
                            GlideUtils2.loadImage(
                                this, "", binding.ivTopImage, R.drawable.bg_placeholder
                            )
                        }

                        // Tab dots appear only with two or more images. A single image hides the
                        // whole tab container.
                        if (mutableList.size > 1) {
                            TabLayoutMediator(
                                headerBinding.tabLayout,
                                headerBinding.vpImg,
                                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                                    val customView = View.inflate(this, R.layout.item_detail_img_tab, null)
                                    val vNormal = customView.findViewById<View>(R.id.vNormal)
                                    val vSelected = customView.findViewById<View>(R.id.vSelected)
                                    // The mediator builds each tab once. Only the tab matching the
                                    // pager's current item starts in the selected style, and
                                    // updateHeaderTab switches the styles afterwards.
                                    if (position == headerBinding.vpImg.currentItem) {
                                        vNormal.visibility = View.GONE
                                        vSelected.visibility = View.VISIBLE
                                    } else {
                                        vNormal.visibility = View.VISIBLE
                                        vSelected.visibility = View.GONE
                                    }
                                    tab.customView = customView
                                }
                            ).attach()
                            headerBinding.tabLayout.addOnTabSelectedListener(object :
                                TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    updateHeaderTab(tab, true)
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) {
                                    updateHeaderTab(tab, false)
                                }

                                override fun onTabReselected(tab: TabLayout.Tab?) {
                                }
                            })
                            headerBinding.rlTabLayoutContainer.visibility = View.VISIBLE
                        } else {
                            headerBinding.rlTabLayoutContainer.visibility = View.GONE
                        }
                    }
                }
            }
        }

        viewModel.refreshCopyrightLastLiveData.observe(this) {
            viewModel.plantBaseInfoLiveData.value?.let { basicInfo ->
                basicInfo.imgCopyRights?.let {
                    val imageList = it.map { imgCopyRight -> imgCopyRight.showUrl }.toMutableList()

                    // copyright
                    initCopyright(it)

                    // 刷新headerImage
                    if (source == Source.IDENTIFY && it.size > 2) {
                        // 周围多张图
                        GlideUtils2.loadImage(
                            this,
                            it[0].thirdUrl2,
                            headerBinding.layoutTripleImage.iv1S,
                            R.drawable.rect_e3e3e3
                        )
                        // Any of the three main-image callbacks sets isImgLoadFinish, so the flag
                        // turns true when the first of the three callbacks runs.
                        GlideUtils2.loadImage(
                            this,
                            it[0].thirdUrl,
                            headerBinding.layoutTripleImage.iv1M,
                            R.drawable.rect_e3e3e3
                        ) {
                            isImgLoadFinish = true
                        }
                        headerBinding.layoutTripleImage.cl1.setOnClickListener {
                            // 更新放大图片
                            binding.vpCopyright.setCurrentItem(0, false)
                            binding.clCopyright.visibility = View.VISIBLE
                            window.navigationBarColor =
                                ContextCompat.getColor(this, R.color.black)
                            binding.tvCopyright.setOnClickListener {
                                binding.clCopyrightInfo.visibility = View.VISIBLE
                            }
                        }
                        GlideUtils2.loadImage(
                            this,
                            it[1].thirdUrl2,
                            headerBinding.layoutTripleImage.iv2S,
                            R.drawable.rect_e3e3e3
                        )
                        GlideUtils2.loadImage(
                            this,
                            it[1].thirdUrl,
                            headerBinding.layoutTripleImage.iv2M,
                            R.drawable.rect_e3e3e3
                        ) {
                            isImgLoadFinish = true
                        }
                        headerBinding.layoutTripleImage.cl2.setOnClickListener {
                            // 更新放大图片
                            binding.vpCopyright.setCurrentItem(1, false)
                            binding.clCopyright.visibility = View.VISIBLE
                            window.navigationBarColor =
                                ContextCompat.getColor(this, R.color.black)
                            binding.tvCopyright.setOnClickListener {
                                binding.clCopyrightInfo.visibility = View.VISIBLE
                            }
                        }
                        GlideUtils2.loadImage(
                            this,
                            it[2].thirdUrl2,
                            headerBinding.layoutTripleImage.iv3S,
                            R.drawable.rect_e3e3e3
                        )
                        GlideUtils2.loadImage(
                            this,
                            it[2].thirdUrl,
                            headerBinding.layoutTripleImage.iv3M,
                            R.drawable.rect_e3e3e3
                        ) {
                            isImgLoadFinish = true
                        }
                        headerBinding.layoutTripleImage.cl3.setOnClickListener {
                            // 更新放大图片
                            binding.vpCopyright.setCurrentItem(2, false)
                            binding.clCopyright.visibility = View.VISIBLE
                            window.navigationBarColor =
                                ContextCompat.getColor(this, R.color.black)
                            binding.tvCopyright.setOnClickListener {
                                binding.clCopyrightInfo.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Needs detailHeadImgAdapter from the pager branch of
                        // preparedShowImgLiveData. This branch is taken under the same condition,
                        // so that branch must already have run.
                        detailHeadImgAdapter.setNewData(imageList)
                        if (imageList.isNotEmpty()) {
                            GlideUtils2.loadImage(
                                this, imageList[0], binding.ivTopImage, R.drawable.bg_placeholder
                            )
                        } else {
                            GlideUtils2.loadImage(
                                this, "", binding.ivTopImage, R.drawable.bg_placeholder
                            )
                        }

                        // Attaches another mediator and listener to the same tab layout and pager
                        // each time this observer takes this branch.
                        if (imageList.size > 1) {
                            TabLayoutMediator(
                                headerBinding.tabLayout,
                                headerBinding.vpImg,
                                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                                    val customView = View.inflate(this, R.layout.item_detail_img_tab, null)
                                    val vNormal = customView.findViewById<View>(R.id.vNormal)
                                    val vSelected = customView.findViewById<View>(R.id.vSelected)
                                    if (position == headerBinding.vpImg.currentItem) {
                                        vNormal.visibility = View.GONE
                                        vSelected.visibility = View.VISIBLE
                                    } else {
                                        vNormal.visibility = View.VISIBLE
                                        vSelected.visibility = View.GONE
                                    }
                                    tab.customView = customView
                                }
                            ).attach()
                            headerBinding.tabLayout.addOnTabSelectedListener(object :
                                TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    updateHeaderTab(tab, true)
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) {
                                    updateHeaderTab(tab, false)
                                }

                                override fun onTabReselected(tab: TabLayout.Tab?) {
                                }
                            })
                            headerBinding.rlTabLayoutContainer.visibility = View.VISIBLE
                        } else {
                            headerBinding.rlTabLayoutContainer.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // The disease image fetched after the 500 ms delay becomes visible only through this
        // redraw.
        viewModel.preparedShowDiseaseImgLiveData.observe(this) {
            if (it) plantDetailAdapter.notifyDataSetChanged()
        }

        // Stores the returned schedule in the water or fertilizer slot chosen by operationType.
        // Any other type changes nothing but still redraws. A null plant or conservationVo skips
        // the store.
        viewModel.completeScheduleLiveData.observe(this) {
            if ("water" == it.operationType) {
                viewModel.myPlantInfoLiveData.value?.conservationVo?.water = it
            } else if ("fertilizer" == it.operationType) {
                viewModel.myPlantInfoLiveData.value?.conservationVo?.fertilizer = it
            }
            plantDetailAdapter.notifyDataSetChanged()
        }

        // Same in-place update as completeScheduleLiveData, with the schedule returned after a
        // snooze.
        viewModel.snoozeScheduleLiveData.observe(this) {
            if ("water" == it.operationType) {
                viewModel.myPlantInfoLiveData.value?.conservationVo?.water = it
            } else if ("fertilizer" == it.operationType) {
                viewModel.myPlantInfoLiveData.value?.conservationVo?.fertilizer = it
            }
            plantDetailAdapter.notifyDataSetChanged()
        }

        // Passes the new id and the tutorial flag on to MyPlantDetailActivity. The section log
        // runs before finish, while the list is still attached.
        viewModel.addSuccessIdLiveData.observe(this) {
            Toast.makeText(this, getString(R.string.added_successfully), Toast.LENGTH_SHORT).show()
            MyPlantDetailActivity.start(this, it, isGoBackHome)
            handleBackEvent()
            finish()
        }

        viewModel.feedbackLiveData.observe(this) {
            // A rating of 1 only shows the thanks toast. Any other value opens FeedbackActivity
            // with the plant's logId, or an empty string when no plant is loaded. In both cases
            // the evaluate row is removed and the list redrawn.
            if (it == 1) {
                Toast.makeText(this, getString(R.string.thanks_for_feedback), Toast.LENGTH_SHORT)
                    .show()
            } else {
                FeedbackActivity.start(
                    this, viewModel.myPlantInfoLiveData.value?.plantInfo?.logId ?: ""
                )
            }

            plantDetailAdapter.data.removeAll { model -> model.itemType == PlantDetailDescriptionItemModel.TYPE_EVALUATE }
            plantDetailAdapter.notifyDataSetChanged()
        }

        viewModel.plantTreatmentHisChatLiveData.observe(this) {
            // Carries the result of plantTreatmentHisChat, which onCheckCauses requests when a
            // paid diagnosis is not yet complete.
            DiagnoseDetailActivity.start(this, it, null)
        }

    }

    private fun initCopyright(copyrights: List<ImgCopyRight>) {
        val mutableList = copyrights.map { imgCopyRight -> imgCopyRight.showUrl }.toMutableList()
        bigImgAdapter = BigImgAdapter(mutableList)
        bigImgAdapter.setOnItemClickListener { _, _, _ ->
            binding.clCopyright.visibility = View.GONE
            window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
        }
        binding.vpCopyright.adapter = bigImgAdapter
        binding.vpCopyright.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Clears the previous page's text and hides the info panel, so text from one photo
                // never shows under another.
                binding.tvCopyrightInfo.text = ""
                binding.clCopyrightInfo.visibility = View.GONE
                if (copyrights[position].citation != null) {
                    binding.tvCopyright.visibility = View.VISIBLE

                    try {
                        // Source 3 shows the citation text as it is. A tap handler is attached
                        // only when licenseUrl is non-empty.
                        if (copyrights[position].source == 3) {
                            // 1.source==3展示包含citation
                            binding.tvCopyrightInfo.text = copyrights[position].citation
                            if (copyrights[position].licenseUrl?.isNotEmpty() == true) {
                                binding.tvCopyrightInfo.setOnClickListener {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(copyrights[position].citation)
                                    startActivity(intent)
                                }
                            } else {
                                binding.tvCopyrightInfo.setOnClickListener(null)
                            }
                        } else {
                            binding.tvCopyrightInfo.setOnClickListener(null)

                            val tv = binding.tvCopyrightInfo
                            // Builds the citation label followed by a comma and the license name.
                            // A null license name leaves the text ending after the comma and makes
                            // the second highlighted span empty.
                            val totalText =
                                getString(R.string.citation) + ", " + (copyrights[position].licenseName ?: "")
                            val citationSpan = getString(R.string.citation)
                            // Each Triple pairs a substring of totalText with a colour and a tap
                            // action. The label span opens the citation URI and the license span
                            // opens licenseUrl.
                            tv.highlight(
                                totalText,
                                Triple(citationSpan, R.color.white) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(copyrights[position].citation)
                                    startActivity(intent)
                                },
                                Triple(copyrights[position].licenseName ?: "", R.color.white) {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(copyrights[position].licenseUrl)
                                    startActivity(intent)
                                },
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
    }

    /**
     * The hardware back key follows the same layered order as the two back buttons. For the
     * tutorial flow it finishes and then reaches return false. Otherwise super handles the key
     * after logging. Keys other than back return false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.clCopyright.visibility == View.VISIBLE) {
                binding.clCopyright.visibility = View.GONE
                binding.clCopyrightInfo.visibility = View.GONE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
                return true
            }

            if (binding.ivBigImg.visibility == View.VISIBLE) {
                binding.ivBigImg.visibility = View.GONE
                window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f1f3)
                return true
            }

            if (isGoBackHome) {
                handleBackEvent()
                if (isFirst) {
                    FirebaseEventLogger.logEvent("tuto_sample_detail_close_click")
                } else {
                    FirebaseEventLogger.logEvent("tuto_my_plants_detail_close_click")
                }
                HomeActivity.start(this@PlantDetailActivity)
                finish()
            } else {
                handleBackEvent()
                return super.onKeyDown(keyCode, event)
            }
        }
        return false
    }

    /**
     * Records entrance 7 before logging and navigating. A user status of null counts as 0. Any
     * other status either opens a completed diagnosis directly or asks the view model for the
     * treatment history.
     */
    override fun onCheckCauses() {
        PageSourceHelper.setEntrance(7)
        if (isGoBackHome) {
            FirebaseEventLogger.logEvent("tuto_my_plants_detail_diagnose_card_click")
        } else {
            FirebaseEventLogger.logEvent("plant_detail_diagnosis_click")
        }
        val userInfo = UserManager.loadUserInfo()
        // A null status counts as 0. That path opens the diagnosis result for request
        // IDENTIFY_DIAGNOSE, whose result onActivityResult writes back into the current plant.
        if ((userInfo.status ?: 0) == 0) {
            // free 跳转到诊断结果 页
            viewModel.myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.let {
                // The !! reads the same LiveData value that the enclosing let has just found
                // non-null. It differs from the paid path below only in passing disease.diagnosis
                // where that path passes sickName, and in adding the request code.
                viewModel.myPlantInfoLiveData.value!!.plantInfo.let { plantInfo ->
                    val diagnoseModel = DiagnoseModel(
                        plantInfo,
                        it.plantDiseasePicture,
                        it.inputPictures?.toMutableList<String?>(),
                        it.drawShowUrl?.toMutableList(),
                        it.diagnosis,
                        it.disease,
                        it.disease?.diagnosis,
                        it.logId,
                        it.compliment,
                        it.drawPictures?.toMutableList<String?>(),
                        it.drawShowUrl?.toMutableList(),
                        it.state
                    )
                    DiagnoseDetailActivity.start(this, diagnoseModel, null, Constants.RequestCode.IDENTIFY_DIAGNOSE)
                }

            }
        } else {
            // A diagnosis that is not marked complete, or has no model, goes to
            // plantTreatmentHisChat. Its result opens DiagnoseDetailActivity through
            // plantTreatmentHisChatLiveData.
            if (viewModel.myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.isDiagnosisComplete == true) {
                viewModel.myPlantInfoLiveData.value?.plantVerifyDiseaseModel?.let {
                    viewModel.myPlantInfoLiveData.value!!.plantInfo.let { plantInfo ->
                        val diagnoseModel = DiagnoseModel(
                            plantInfo,
                            it.plantDiseasePicture,
                            it.inputPictures?.toMutableList<String?>(),
                            it.drawShowUrl?.toMutableList(),
                            it.diagnosis,
                            it.disease,
                            it.sickName,
                            it.logId,
                            it.compliment,
                            it.drawPictures?.toMutableList<String?>(),
                            it.drawShowUrl?.toMutableList(),
                            it.state
                        )
                        // Started without a request code, so no result from this screen flows back
                        // through onActivityResult.
                        DiagnoseDetailActivity.start(this, diagnoseModel, null)
                    }

                }
            } else {
                viewModel.plantTreatmentHisChat()
            }
        }
    }

    override fun onEvaluate(evaluation: Int) {
        // Sends the rating with the plant's logId, or an empty string when no plant is loaded.
        // feedbackLiveData then removes the evaluate row.
        viewModel.feedback(evaluation, viewModel.myPlantInfoLiveData.value?.plantInfo?.logId ?: "")
    }

    override fun onMissionComplete(operationType: String) {
        FirebaseEventLogger.logEvent("plant_detail_complete", style = operationType)
        // operationType is logged as the style and forwarded as it is. completeScheduleLiveData
        // later routes the result by comparing it with water or fertilizer.
        viewModel.completeSchedule(operationType)
    }

    override fun onMissionSnooze(operationType: String) {
        FirebaseEventLogger.logEvent("plant_detail_snooze_click", style = operationType)
        // Nothing is sent until the user picks a number of days in the dialog. The same
        // operationType is captured for the view model call.
        val snoozeDialog = SnoozeDialog.newInstance(object : SnoozeDialog.ActionListener {
            override fun onSnooze(days: Int) {
                viewModel.snoozeSchedule(operationType, days)
            }
        })
        snoozeDialog.show(supportFragmentManager, "SnoozeDialog")
    }

    override fun onCheckPests(name: String) {
        // The replace turns the template into plant_detail_pests_page_click. The botanical name
        // falls back to an empty string when no plant is loaded.
        FirebaseEventLogger.logEvent("plant_detail_xx_page_click".replace("xx", "pests"), null)
        PestDetailActivity.start(
            this,
            viewModel.myPlantInfoLiveData.value?.plantInfo?.botanicalName ?: "",
            name,
            "pest"
        )
    }

    override fun onCheckDiseases(name: String) {
        // Same pattern as onCheckPests. The event becomes plant_detail_diseases_page_click and the
        // kind passed is disease.
        FirebaseEventLogger.logEvent("plant_detail_xx_page_click".replace("xx", "diseases"), null)
        PestDetailActivity.start(
            this,
            viewModel.myPlantInfoLiveData.value?.plantInfo?.botanicalName ?: "",
            name,
            "disease"
        )
    }

    override fun onSaveSickBitmap(bitmap: Bitmap) {
        // Saved under the app's private filesDir with a name of the form Draw_<current
        // millis>.jpg, so two saves in different milliseconds never share a name.
        viewModel.saveBitmapToAppFolder(
            filesDir,
            bitmap,
            "Draw_" + System.currentTimeMillis() + ".jpg"
        )
    }

    /**
     * Runs on the main thread. onDestroy drops every callback and message still queued on it.
     */
    private val scrollStoppedHandler = Handler(Looper.getMainLooper())

    /**
     * Logs which section was last visible when leaving. For example, TYPE_MY_PLANT_NAMES
     * (watering/fertilizing) and TYPE_CARE both fall into "How to Care".
     */
    private fun handleBackEvent() {
        (binding.rcv.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
            val position = layoutManager.findLastVisibleItemPosition()
            // Picks a section label from the type of the last visible row. Types that are not
            // listed, such as TYPE_CARE and TYPE_MY_PLANT_NAMES, fall to How to Care.
            val type = plantDetailAdapter.getItemViewType(position)
            val pagePart = when (type) {
                PlantDetailDescriptionItemModel.TYPE_NAMES -> "Name"
                PlantDetailDescriptionItemModel.TYPE_LABEL -> "Label"
                PlantDetailDescriptionItemModel.TYPE_REQUIREMENTS -> "Requirements"
                PlantDetailDescriptionItemModel.TYPE_PLANT_INFO -> "Plant Info"
                PlantDetailDescriptionItemModel.TYPE_DESCRIPTION -> "Description"
                PlantDetailDescriptionItemModel.TYPE_PESTS -> "Pests"
                PlantDetailDescriptionItemModel.TYPE_DISEASES -> "Diseases"
                PlantDetailDescriptionItemModel.TYPE_EVALUATE -> "Evaluate"
                PlantDetailDescriptionItemModel.TYPE_SICK -> "Passive Diagnosis"
                PlantDetailDescriptionItemModel.TYPE_NON_CULTIVATED_DESCRIPTION -> "Non Cultivated Description"
                PlantDetailDescriptionItemModel.TYPE_TAXONOMY -> "Taxonomy"
                else -> "How to Care"
            }

            // The close event is logged only when viewedPageTimeMillis is positive. Duration is
            // current time minus that start, in milliseconds, sent as a string. For example, a
            // start 4500 ms earlier logs 4500.
            if (viewedPageTimeMillis > 0) {
                val duration = System.currentTimeMillis() - viewedPageTimeMillis
                FirebaseEventLogger.logEvent(
                    "plant_detail_page_close",
                    position = pagePart,
                    timeSum = duration.toString()
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the handler after super.onDestroy, so nothing posted on it runs against a
        // destroyed activity.
        scrollStoppedHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Start of the viewing period used by handleBackEvent. While it stays 0, no
     * plant_detail_page_close event is sent.
     */
    internal var viewedPageTimeMillis: Long = 0

    internal var bigCurrentPos = 0

    private var currentAnimator: Animator? = null

    /**
     * Switches a tab dot between its normal and selected views, using the same two view ids as the
     * tab configuration strategy. A null tab or a tab without a custom view is ignored.
     */
    internal fun updateHeaderTab(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->
            val vNormal = customView.findViewById<View>(R.id.vNormal)
            val vSelected = customView.findViewById<View>(R.id.vSelected)
            if (isSelected) {
                vNormal.visibility = View.GONE
                vSelected.visibility = View.VISIBLE
            } else {
                vNormal.visibility = View.VISIBLE
                vSelected.visibility = View.GONE
            }
        }
    }

}
