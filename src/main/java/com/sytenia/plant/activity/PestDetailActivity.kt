/*
 * Shows a plant's pest or disease names as swipeable pages, with one PestInfoFragment for each
 * comma-separated name passed in by the launching intent. The companion start method puts
 * plantName, issuesNames and diseaseType into extras. initData reads them back, sets the title
 * from diseaseType, builds the fragments and hands them to the ViewPager2 adapter, then links the
 * TabLayout through TabLayoutMediator. Each tab carries a custom pill view. The mediator colours
 * its tv_name once for the current page, and the tab-selected listener swaps those colours
 * afterwards through updateHeaderTab.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sytenia.plant.R
import com.sytenia.plant.adapter.FragmentPageAdapter
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityPestDetailBinding
import com.sytenia.plant.fragment.PestInfoFragment
import com.sytenia.plant.viewmodel.PestDetailViewModel

class PestDetailActivity : BaseVBActivity<PestDetailViewModel, ActivityPestDetailBinding>() {
    /**
     * Raw comma-joined string as received; nameList holds the split form.
     */
    private var issuesNames: String? = null//问题名称集合
    /**
     * Filled in name order, so index i here matches index i of nameList and of the tabs.
     */
    private val fragmentList = ArrayList<Fragment>()//病种fragment集合
    private lateinit var plantName: String//植物名称
    /**
     * Only the exact value "pest" selects the pest title; any other value, including a different
     * case, is shown as a disease.
     */
    private lateinit var diseaseType: String//病种类型：  pest：虫害  其他：病害
    private lateinit var adapter: FragmentPageAdapter
    private lateinit var nameList: MutableList<String>//病种名称集合

    override fun layoutId(): Int = R.layout.activity_pest_detail
    override fun createViewModel(): PestDetailViewModel = PestDetailViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        /*头部布局适配状态栏*/
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)

        //点击返回
        binding.ivBack.setOnClickListener {
            finish()
        }

    }

    /**
     * 读取传入参数并初始化页面
     */
    override fun initData() {
        // plantName and diseaseType are lateinit and assigned only when their extras exist. The
        // issuesNames block below reads both, so they must already be set when it runs; start
        // always supplies all three.
        intent.getStringExtra("plantName")?.let {
            plantName = it
        }
        intent.getStringExtra("diseaseType")?.let {
            diseaseType = it
            if ("pest" == diseaseType) {
                binding.tvTitle.text = getString(R.string.pests)
            } else {
                binding.tvTitle.text = getString(R.string.diseases)
            }
        }
        intent.getStringExtra("issuesNames")?.let {
            issuesNames = it
            // Splits on commas without trimming, so "Aphid, Mite" yields "Aphid" and " Mite",
            // which gives two fragments and two tabs.
            nameList = it.split(",").toMutableList()//病种名集合
            if (nameList.isEmpty()) return@let
            nameList.forEach {
                val fragment: Fragment =
                    PestInfoFragment.newInstance(plantName, it, diseaseType)//创建相应的fragment对象
                fragmentList.add(fragment)
            }
            // The adapter is created only after every fragment has been added to the list it
            // receives.
            adapter = FragmentPageAdapter(this, fragmentList)
            binding.vp.adapter = adapter

            // 将TabLayout与ViewPager2联动
            TabLayoutMediator(
                binding.tabLayout,
                binding.vp
            ) { tab: TabLayout.Tab, position: Int ->
                val view = View.inflate(this, R.layout.item_pets_detail_tab, null)
                // attach() calls this once per tab. Styling compares position with vp.currentItem,
                // which is 0 right after the adapter is set, so tab 0 gets the selected pill and
                // the others get the muted one.
                val tvName = view.findViewById<TextView>(R.id.tv_name)
                tvName.text = nameList[position]
                if (position==binding.vp.currentItem){
                    tvName.setBackgroundResource(R.drawable.rect_theme_r100)
                    tvName.setTextColor(this.getColor(R.color.white))
                }else{
                    tvName.setBackgroundResource(R.drawable.rect_33cfd6da_r100)
                    tvName.setTextColor(this.getColor(R.color.text_99_main_color))
                }
                tab.customView = view
            }.attach()
            // After attach, styling changes come only from this listener. Swiping the pager
            // selects the matching tab through the mediator, which fires these callbacks.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateHeaderTab(tab,true)
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        updateHeaderTab(it,false)
                    }
                }
                // Reselecting needs no change because the tab is already drawn as selected.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

    }

    /**
     * 更改是否选中的UI
     * @param isSelected true:选中
     *  false:未选中
     */
    private fun updateHeaderTab(tab: TabLayout.Tab?,isSelected: Boolean) {
        // Tabs without a custom view are skipped; the custom view must contain tv_name, as the
        // layout inflated by the mediator does.
        tab?.let {
            if (it.customView != null) {
                val tvName = it.customView!!.findViewById<TextView>(R.id.tv_name)
                if (isSelected) {
                    tvName.setBackgroundResource(R.drawable.rect_theme_r100)
                    tvName.setTextColor(this.getColor(R.color.white))
                } else {
                    tvName.setBackgroundResource(R.drawable.rect_33cfd6da_r100)
                    tvName.setTextColor(this.getColor(R.color.text_99_main_color))
                }
            }
        }
    }

    companion object {
        /**
         *
         * @param plantName         植物名称
         * @param issuesNames       病虫名称，多个逗号拼接
         * @param diseaseType       病虫类型：  pest：虫害  其他：病害
         */
        @JvmStatic
        fun start(context: Context, plantName: String, issuesNames: String, diseaseType: String) {
            // These keys must match the ones read back in initData.
            val intent = Intent(context, PestDetailActivity::class.java)
            intent.putExtra("plantName", plantName)
            intent.putExtra("issuesNames", issuesNames)
            intent.putExtra("diseaseType", diseaseType)
            context.startActivity(intent)
        }
    }
}
