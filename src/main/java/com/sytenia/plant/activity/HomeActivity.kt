/*
 * Hosts a four-page ViewPager2 whose pages change only through the bottom tab rows, never by
 * swiping. initView builds the page list, picks the starting page from the saved K_MOST_CARE
 * value, then writes 0 back to it. It also wires each tab row to a fixed page index. A page-change
 * callback repaints the tab icons and label colours through updateTab, while a separate camera row
 * opens CameraActivity instead of a page. onActivityResult calls the diagnose page through its
 * field, relying on page index 1 matching that fragment's place in the list.
 */
package com.sytenia.plant.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.sytenia.plant.R
import com.sytenia.plant.adapter.FragmentPageAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityHomeBinding
import com.sytenia.plant.fragment.DiagnoseFragment
import com.sytenia.plant.fragment.ForYouFragment
import com.sytenia.plant.fragment.MyGardenFragment
import com.sytenia.plant.fragment.SearchFragment
import com.sytenia.plant.util.Constants
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.OrderSourceHelper
import com.sytenia.plant.util.PageSourceHelper
import com.sytenia.plant.util.sp.SPUtils
import com.sytenia.plant.viewmodel.HomeViewModel

/**
 * Page indices are fixed by the add order in initView: 0 forYouFragment, 1 diagnoseFragment, 2
 * homeFragment, 3 myPlantsFragment. The tab clicks, the K_MOST_CARE switch, updateTab and
 * onActivityResult all use these raw numbers, so reordering the list means changing every one of
 * them.
 */
class HomeActivity : BaseVBActivity<HomeViewModel, ActivityHomeBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches with a plain intent and no extras, so the opening page comes only from the
            // saved K_MOST_CARE value read in initView.
            val starter = Intent(context, HomeActivity::class.java)
            context.startActivity(starter)
        }
    }

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: FragmentPageAdapter
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * Each fragment is created once with the activity and kept in a field, so other methods such
     * as onActivityResult can call into it directly.
     */
    private val forYouFragment = ForYouFragment.newInstance()
    private val diagnoseFragment = DiagnoseFragment.newInstance()
    private val homeFragment = SearchFragment.newInstance()
    private val myPlantsFragment = MyGardenFragment.newInstance()

    override fun layoutId(): Int {
        return R.layout.activity_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        fragmentList.run {
            add(forYouFragment)
            add(diagnoseFragment)
            add(homeFragment)
            add(myPlantsFragment)
        }
        adapter = FragmentPageAdapter(this, fragmentList)
        binding.vp.adapter = adapter
        // With swiping off, the page changes only through the setCurrentItem calls from the
        // startup switch and the tab rows.
        binding.vp.isUserInputEnabled = false
        // With four pages the limit is 3, so every page stays within range of whichever page is
        // showing and is kept rather than rebuilt on tab switches.
        binding.vp.offscreenPageLimit = fragmentList.size - 1
        // Each page selection is routed to updateTab, so icons and label colours follow the
        // current page.
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTab(position)
            }
        })
        // Reads a one-shot start-page request that defaults to 0, and every branch below writes 0
        // back, so the request applies to this launch only. Example: a stored 4 opens page 2
        // (homeFragment), and the next launch opens page 0.
        val mostInt = SPUtils.getInt("K_MOST_CARE", 0)
        when (mostInt) {
            // Value 3 opens page 1, diagnoseFragment, and is the only case that also sets
            // K_FIRST_GO_DIAGNOSIS to true.
            3 -> {
                binding.vp.setCurrentItem(1, false)
                SPUtils.saveInt("K_MOST_CARE", 0)
                SPUtils.saveBoolean("K_FIRST_GO_DIAGNOSIS", true)
            }
            // Value 2 opens page 3, myPlantsFragment.
            2 -> {
                binding.vp.setCurrentItem(3, false)
                SPUtils.saveInt("K_MOST_CARE", 0)
            }
            4 -> {
                binding.vp.setCurrentItem(2, false)
                SPUtils.saveInt("K_MOST_CARE", 0)
            }
            else -> {
                // Any other value, including the default 0, falls back to page 0.
                binding.vp.setCurrentItem(0, false)
                SPUtils.saveInt("K_MOST_CARE", 0)
            }
        }
        // Each tab row logs its own event name, then jumps to a fixed page without animation. The
        // row names do not match the labels updateTab highlights: rlCare shows page 0, which
        // updateTab marks through tvMore.
        binding.rlCare.setOnClickListener {
            FirebaseEventLogger.logEvent("tab_home_click")
            binding.vp.setCurrentItem(0, false)
        }
        binding.rlDiagnose.setOnClickListener {
            FirebaseEventLogger.logEvent("tab_diagnose_click")
            binding.vp.setCurrentItem(1, false)
        }
        binding.rlSearch.setOnClickListener {
            FirebaseEventLogger.logEvent("tab_search_click")
            binding.vp.setCurrentItem(2, false)
        }
        binding.rlMyPlants.setOnClickListener {
            FirebaseEventLogger.logEvent("tab_my_plants_click")
            binding.vp.setCurrentItem(3, false)
        }
        // The camera row does not change page; it records entrance 5 and the camera-diagnosis
        // sub-entrance code in the source helpers before CameraActivity is started.
        binding.rlIdentifier.setOnClickListener {
            PageSourceHelper.setEntrance(5)
            FirebaseEventLogger.logEvent("tab_camera_click")
            OrderSourceHelper.setSUBEntranceCode(Constants.SUBEntranceCode.CAMERA_DIAGNOSIS)
            CameraActivity.start(this)
        }
    }

    /**
     * Left empty; all setup for this screen runs in initView.
     */
    override fun initData() {

    }

    /**
     * Only the base class observers are bound; this activity adds none of its own.
     */
    override fun bindObserver() {
        super.bindObserver()

    }

    /**
     * Resets all four tab labels for the given page. Exactly one label gets its selected icon and
     * text_theme_color, and the other three get normal icons and color_6166. Position 0 highlights
     * tvMore, 1 tvDiagnose, 2 tvHome, and 3 or any other value tvMyPlants.
     */
    private fun updateTab(currentPos: Int) {
        // The variable names do not match their targets: dwTodayFocus goes on tvMyPlants, dwDeals
        // on tvHome and dwMore on tvMore.
        var dwTodayFocus: Drawable?
        var dwDiagnose: Drawable? = null
        var dwDeals: Drawable? = null
        var dwMore: Drawable? = null
        when (currentPos) {
            0 -> {
                dwTodayFocus = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_plant_normal
                )
                dwDiagnose = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_diagnose_normal
                )
                dwDeals = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_search_normal
                )
                dwMore = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_you_selected
                )
                binding.tvMyPlants.setTextColor(getColor(R.color.color_6166))
                binding.tvDiagnose.setTextColor(getColor(R.color.color_6166))
                binding.tvHome.setTextColor(getColor(R.color.color_6166))
                binding.tvMore.setTextColor(getColor(R.color.text_theme_color))
            }
            1 -> {
                dwTodayFocus = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_plant_normal
                )
                dwDiagnose = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_diagnose_selected
                )
                dwDeals = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_search_normal
                )
                dwMore = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_you_normal
                )
                binding.tvMyPlants.setTextColor(getColor(R.color.color_6166))
                binding.tvDiagnose.setTextColor(getColor(R.color.text_theme_color))
                binding.tvHome.setTextColor(getColor(R.color.color_6166))
                binding.tvMore.setTextColor(getColor(R.color.color_6166))
            }
            2 -> {
                dwTodayFocus = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_plant_normal
                )
                dwDiagnose = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_diagnose_normal
                )
                dwDeals = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_search_selected
                )
                dwMore = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_you_normal
                )
                binding.tvMyPlants.setTextColor(getColor(R.color.color_6166))
                binding.tvDiagnose.setTextColor(getColor(R.color.color_6166))
                binding.tvHome.setTextColor(getColor(R.color.text_theme_color))
                binding.tvMore.setTextColor(getColor(R.color.color_6166))
            }
            else -> {
                dwTodayFocus = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_plant_selected
                )
                dwDiagnose = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_diagnose_normal
                )
                dwDeals = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_search_normal
                )
                dwMore = ContextCompat.getDrawable(
                    this,
                    R.mipmap.ic_you_normal
                )
                binding.tvMyPlants.setTextColor(getColor(R.color.text_theme_color))
                binding.tvDiagnose.setTextColor(getColor(R.color.color_6166))
                binding.tvHome.setTextColor(getColor(R.color.color_6166))
                binding.tvMore.setTextColor(getColor(R.color.color_6166))
            }
        }
        // Each drawable is placed above its label. If getDrawable returns null, that label shows
        // no icon and the ?. call skips setBounds.
        binding.tvMyPlants.setCompoundDrawablesWithIntrinsicBounds(null, dwTodayFocus, null, null)
        dwTodayFocus?.setBounds(
            0, 0,
            dwTodayFocus.intrinsicWidth, dwTodayFocus.intrinsicHeight
        )
        binding.tvDiagnose.setCompoundDrawablesWithIntrinsicBounds(null, dwDiagnose, null, null)
        dwDiagnose?.setBounds(
            0, 0,
            dwDiagnose.intrinsicWidth, dwDiagnose.intrinsicHeight
        )
        binding.tvHome.setCompoundDrawablesWithIntrinsicBounds(null, dwDeals, null, null)
        dwDeals?.setBounds(
            0, 0,
            dwDeals.intrinsicWidth, dwDeals.intrinsicHeight
        )
        binding.tvMore.setCompoundDrawablesWithIntrinsicBounds(null, dwMore, null, null)
        dwMore?.setBounds(
            0, 0,
            dwMore.intrinsicWidth, dwMore.intrinsicHeight
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes history only for request PLANT_DETAIL_DIAGNOSE_HISTORY with RESULT_OK while the
        // diagnose page is showing; on any other page the result changes nothing here.
        if (requestCode == Constants.RequestCode.PLANT_DETAIL_DIAGNOSE_HISTORY && resultCode == Activity.RESULT_OK) {
            val curPos = binding.vp.currentItem
            if (curPos == 1) {
                diagnoseFragment.getDiagnoseHistory()
            }
        }
    }


    /**
     * Returns a new HomeViewModel on every call; the base class decides when that happens.
     */
    override fun createViewModel(): HomeViewModel {
        return HomeViewModel()
    }

    // The back key is consumed; all other keys are reported as not handled.
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return KeyEvent.KEYCODE_BACK == keyCode
    }
}
