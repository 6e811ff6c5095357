/*
 * Builds the For You tab: a collapsing header with city and weather, shortcut buttons to search,
 * plant care, diagnosis, light meter and repotting screens, and three horizontal lists of care 101
 * plants, plant hacks and organic guides. initView wires the clicks and list setup, initData
 * creates the location client and asks MoreViewModel for the three lists, and createObserver
 * pushes each LiveData result into the views or adapters. In this class the device location is
 * read only after the user taps the no-location prompt and grants both location permissions. The
 * position then goes to the view model, and the weather comes back through weatherLiveData.
 */
package com.sytenia.plant.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.sytenia.plant.R
import com.sytenia.plant.activity.CameraActivity
import com.sytenia.plant.activity.CheckRepottingActivity
import com.sytenia.plant.activity.HackDetailActivity
import com.sytenia.plant.activity.LightMeterActivity
import com.sytenia.plant.activity.OrganicDetailActivity
import com.sytenia.plant.activity.PlantCareActivity
import com.sytenia.plant.activity.PlantDetailActivity
import com.sytenia.plant.activity.SearchActivity
import com.sytenia.plant.adapter.Home101Adapter
import com.sytenia.plant.adapter.OrganicGuideAdapter
import com.sytenia.plant.adapter.PlantHacksAdapter
import com.sytenia.plant.base.BaseVBFragment
import com.sytenia.plant.databinding.FragmentForYouBinding
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.PageSourceHelper
import com.sytenia.plant.util.TemperatureUtil
import com.sytenia.plant.viewmodel.MoreViewModel
import com.sytenia.plant.widget.HorizontalItemDecoration
import com.sytenia.plant.widget.HorizontalLastItemDecoration
import com.sytenia.plant.widget.HorizontalSpaceItemDecoration
import com.permissionx.guolindev.PermissionX
import kotlin.math.abs

/**
 * For You页
 */
class ForYouFragment : BaseVBFragment<MoreViewModel, FragmentForYouBinding>() {


    /**
     * Assigned in initData; getLastLocation reads it, so a tap that reached getLastLocation before
     * initData ran would throw UninitializedPropertyAccessException.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private lateinit var care101Adapter: Home101Adapter

    private lateinit var organicGuideAdapter: OrganicGuideAdapter

    private lateinit var plantHacksAdapter: PlantHacksAdapter

    override fun layoutId(): Int  = R.layout.fragment_for_you

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.appBarLayout)
        //启动权限申请
        binding.tvNoLocation.setOnClickListener {
            // Both fine and coarse permissions must be granted; if the user allows only coarse
            // location, allGranted is false and nothing is fetched.
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        getLastLocation();
                    }
                }
        }

        // verticalOffset is 0 when fully expanded and grows negative while collapsing, hence abs.
        // With totalScrollRange 300, an offset of -150 keeps the weather visible and -300 hides
        // it. INVISIBLE keeps the weather block's layout space, unlike GONE.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange: Int = appBarLayout.totalScrollRange

            // AppBarLayout完全展开
            if (verticalOffset == 0) {
                binding.clWeather.setVisibility(View.VISIBLE)
            } else if (abs(verticalOffset) >= totalScrollRange) {
                // AppBarLayout完全折叠
                binding.clWeather.setVisibility(View.INVISIBLE)
            } else {
                // AppBarLayout正在展开/收缩中
                binding.clWeather.setVisibility(View.VISIBLE)
            }
        })
        //搜索
        binding.llSearch.setOnClickListener {
            FirebaseEventLogger.logEvent("search_click", entrance = "foryou")
            SearchActivity.start(requireContext())
        }

        //plantcare
        binding.llCare.setOnClickListener {
            FirebaseEventLogger.logEvent("foryou_plantcare")
            PlantCareActivity.start(requireContext())
        }
        //健康诊断
        binding.llDiagnose.setOnClickListener {
            // The entrance and sub-entrance tags are set before the camera screen starts, so they
            // are in place by the time it opens.
            PageSourceHelper.setEntrance(1)
            FirebaseEventLogger.logEvent("foryou_page_heathcheck_click")
            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.FORYOU_DIAGNOSIS)
            CameraActivity.start(requireContext(), null, true)
        }
        //光线测量
        binding.llLightMeter.setOnClickListener {
            FirebaseEventLogger.logEvent("foryou_page_light_meter_click")
            LightMeterActivity.start(requireContext())
        }
        //换盆助手
        binding.llRepot.setOnClickListener {
            FirebaseEventLogger.logEvent("foryou_page_repot_click")
            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.FORYOU_REPOTTING)
            CheckRepottingActivity.start(requireContext())
        }

        //更多
        binding.tvMore.setOnClickListener {
            FirebaseEventLogger.logEvent("foryou_plantcare101_click_more")
            PlantCareActivity.start(requireContext())
        }
        //有机指南
        organicGuideAdapter = OrganicGuideAdapter()
        // The decoration width is 18% of the screen width truncated to pixels, e.g. 1080 px wide
        // gives 194 px.
        binding.rcvOrganic.addItemDecoration(HorizontalLastItemDecoration((DisplayUtils.screenWidth() * 0.18).toInt()))
        binding.rcvOrganic.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcvOrganic.adapter = organicGuideAdapter
        organicGuideAdapter.onItemClick = { item, _, _->
            FirebaseEventLogger.logEvent("foryou_organicGuide_click_article", "forYou")
            OrganicDetailActivity.start(requireContext(),item.id)
        }
        //养护知识 Plant care 101
        care101Adapter = Home101Adapter()
        binding.rcvTrendingPlants.addItemDecoration(
            HorizontalItemDecoration(
                DisplayUtils.dp2px(16f),
                DisplayUtils.dp2px(12f),
            )
        )
        binding.rcvTrendingPlants.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )
        binding.rcvTrendingPlants.adapter = care101Adapter
        // The clicked position indexes the adapter's current data, so the botanical name logged
        // and the id opened both come from the same item.
        care101Adapter.setOnItemClickListener { _, _, position ->
            FirebaseEventLogger.logEvent("foryou_plantcare101_clink", entrance = "care101", plant = care101Adapter.data[position].botanicalName)
            PlantDetailActivity.start(requireContext(),jumpMode = PlantDetailActivity.Source.SEARCH_CATEGORY ,id =  care101Adapter.data[position].id)
        }

        plantHacksAdapter = PlantHacksAdapter()
        // The third spacing value is 9% of the screen width minus 12.5dp in pixels; on a 1080 px
        // screen that is 97 px minus the converted 12.5dp.
        binding.rcvHacks.addItemDecoration(HorizontalSpaceItemDecoration(DisplayUtils.dp2px(3f), DisplayUtils.dp2px(12.5f), (DisplayUtils.screenWidth() * 0.09).toInt() - DisplayUtils.dp2px(12.5f)))
        binding.rcvHacks.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rcvHacks.adapter = plantHacksAdapter
        plantHacksAdapter.onItemClick = { item, _, _ ->
            FirebaseEventLogger.logEvent("foryou_plantHacks_clink_article",remark = item.title)
            HackDetailActivity.start(requireContext(), item.id)
        }
    }

    override fun initData() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // The three requests are started together, and their results arrive independently through
        // the observers registered in createObserver.
        viewModel.getCare101()
        viewModel.getPlantHacks()
        viewModel.getOrganicGuide()
    }

    override fun createViewModel() =  MoreViewModel()

    override fun createObserver() {
        super.createObserver()
        // An empty city string changes nothing, so the no-location prompt stays visible until a
        // non-empty name arrives.
        viewModel.cityLiveData.observe(viewLifecycleOwner){
            if (it.isNotEmpty()){
                binding.tvNoLocation.isVisible = false
                binding.tvLocation.isVisible = true
                binding.tvLocation.text = it
            }
        }

        // Temperatures arrive in Celsius, are converted, and toInt drops the fraction. Equal min
        // and max show one value, otherwise the text reads "min˚F-max˚F". The skycon code then
        // picks an icon: day and night variants share an image, cloudy, fog and moderate or heavy
        // haze share the overcast image, and codes with no branch, such as LIGHT_HAZE, DUST, SAND
        // or WIND, fall to the cloudy icon.
        viewModel.weatherLiveData.observe(viewLifecycleOwner){
            if (it.max == it.min){
                binding.tvTemperature.text = "${TemperatureUtil.celsiusToFahrenheit(it.max).toInt()}˚F"
            }else{
                val maxTemperature = "${TemperatureUtil.celsiusToFahrenheit(it.max).toInt()}˚F"
                val minTemperature = "${TemperatureUtil.celsiusToFahrenheit(it.min).toInt()}˚F"
                binding.tvTemperature.text = "$minTemperature-$maxTemperature"
            }
            // The temperature view is shown only after its text has been set.
            binding.tvTemperature.isVisible = true
            // 天气现象代码：
            //    CLEAR_DAY: 晴（白天）
            //    CLEAR_NIGHT: 晴（夜间）
            //    PARTLY_CLOUDY_DAY: 多云（白天）
            //    PARTLY_CLOUDY_NIGHT: 多云（夜间）
            //    CLOUDY: 阴
            //    LIGHT_HAZE: 轻度雾霾
            //    MODERATE_HAZE: 中度雾霾
            //    HEAVY_HAZE: 重度雾霾
            //    LIGHT_RAIN: 小雨
            //    MODERATE_RAIN: 中雨
            //    HEAVY_RAIN: 大雨
            //    STORM_RAIN: 暴雨
            //    FOG: 雾
            //    LIGHT_SNOW: 小雪
            //    MODERATE_SNOW: 中雪
            //    HEAVY_SNOW: 大雪
            //    STORM_SNOW: 暴雪
            //    DUST: 浮尘
            //    SAND: 沙尘
            //    WIND: 大风
            when(it.skycon){
                "CLEAR_DAY" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_sunny)
                "CLEAR_NIGHT" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_sunny)
                //多云（白天）
                "PARTLY_CLOUDY_DAY" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_cloudy)
                //多云（夜间）
                "PARTLY_CLOUDY_NIGHT" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_cloudy)
                //阴、雾、中度及重度雾霾
                "CLOUDY", "FOG", "MODERATE_HAZE", "HEAVY_HAZE" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_overcast)
                //小雨
                "LIGHT_RAIN" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_rain)
                //中雨
                "MODERATE_RAIN" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_rain)
                //大雨
                "HEAVY_RAIN" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_rain)
                //暴雨
                "STORM_RAIN" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_rain)
                //小雪
                "LIGHT_SNOW" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_snow)
                //中雪
                "MODERATE_SNOW" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_snow)
                //大雪
                "HEAVY_SNOW" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_snow)
                //暴雪
                "STORM_SNOW" -> binding.ivWeather.setImageResource(R.mipmap.ic_weather_snow)
                else ->binding.ivWeather.setImageResource(R.mipmap.ic_weather_cloudy)
            }
        }

        viewModel.care101ListLiveData.observe(viewLifecycleOwner){
            // An empty content list keeps whatever the adapter already shows instead of clearing
            // it.
            if (it.content.isNotEmpty()){
                care101Adapter.setList(it.content)
            }
        }

        viewModel.plantHacksLiveData.observe(viewLifecycleOwner){
            if (it.content.isNotEmpty()){
                // Hacks are grouped into pairs, one pair per list item, e.g. 5 hacks give pages of
                // sizes 2, 2 and 1.
                val chunk = it.content.chunked(2) { it.toMutableList() }
                plantHacksAdapter.setList(chunk)
            }
        }

        viewModel.refreshHacksLiveData.observe(viewLifecycleOwner){
            // Only a full rebind of the data the adapter already holds; no new list is passed in.
            plantHacksAdapter.notifyDataSetChanged()
        }

        viewModel.organicGuideLiveData.observe(viewLifecycleOwner){
            if (it.content.isNotEmpty()){
                // Guides are grouped in threes per list item, e.g. 7 guides give pages of sizes 3,
                // 3 and 1.
                val chunk = it.content.chunked(3) { it.toMutableList() }
                organicGuideAdapter.setList(chunk)
            }
        }

        viewModel.refreshOrganicLiveData.observe(viewLifecycleOwner){
            organicGuideAdapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the city label can update after the user returns from another
        // screen.
        viewModel.getLastCityInfo()
    }
    companion object {
        /**
         * Attaches an empty argument bundle; this class reads no arguments from it.
         */
        fun newInstance(): ForYouFragment {
            val args = Bundle()
            val fragment = ForYouFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The lint check is suppressed because this method's only call is inside the PermissionX
     * callback, after all requested permissions were granted.
     */
    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        // lastLocation returns the cached last known position and can yield null when the device
        // has none.
        val task = fusedLocationClient.lastLocation
        task.addOnSuccessListener { location: Location? ->
            if (!isAdded) return@addOnSuccessListener
            if (location != null) {
                val latitude = location.latitude
                val longitude = location.longitude
                // Passes the coordinates to the view model; the city and weather it produces come
                // back through the observers above.
                viewModel.getWeather(latitude,longitude, true)
            } else {
                Toast.makeText(requireContext(), "Unable to get location information.", Toast.LENGTH_SHORT).show()
            }
        }
        task.addOnFailureListener { e: Exception ->
            e.printStackTrace()
            // The stack trace is printed even when detached, but the toast is shown only while the
            // fragment is still added.
            if (!isAdded) return@addOnFailureListener
            Toast.makeText(requireContext(), "Failed to get location.", Toast.LENGTH_SHORT).show()
        }
    }
}
