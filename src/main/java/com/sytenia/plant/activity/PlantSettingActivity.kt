/*
 * Shows one plant's name, image and water/fertilizer reminder settings, and lets the user rename
 * the plant or set or turn off each reminder's frequency. initData reads the PlantModel extra and
 * seeds the view model's LiveData from its conservationSetups. The click handlers in initView open
 * dialogs whose callbacks call view-model methods. The observers in bindObserver redraw the rows
 * from LiveData and set RESULT_OK each time. The result Intent carries "diyName" only once a
 * rename has succeeded, and resultData keeps it for every later result.
 */
package com.sytenia.plant.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.databinding.ActivityPlantSettingBinding
import com.sytenia.plant.dialog.EditNicknameDialog
import com.sytenia.plant.dialog.FrequencyConfigDialog
import com.sytenia.plant.model.PlantModel
import com.sytenia.plant.util.FirebaseEventLogger
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.viewmodel.PlantSettingViewModel

class PlantSettingActivity : BaseVBActivity<PlantSettingViewModel, ActivityPlantSettingBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, plantModel: PlantModel) {
            val intent = Intent(context, PlantSettingActivity::class.java)
            intent.putExtra("plantModel", plantModel)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(activity: Activity, plantModel: PlantModel, requestCode: Int) {
            val intent = Intent(activity, PlantSettingActivity::class.java)
            intent.putExtra("plantModel", plantModel)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_plant_setting
    }

    override fun createViewModel(): PlantSettingViewModel {
        return PlantSettingViewModel()
    }

    /**
     * Assigned only in initData from the intent extra; the observers and click handlers below all
     * read it.
     */
    lateinit var plantModel: PlantModel//传进来的植物

    /**
     * Frequency in days shown in the dialog when the view model holds no count yet; initData
     * replaces it with the setup's sourceTime when that is positive.
     */
    private var waterSourceTime = 1//默认浇水时间
    private var fertilizerSourceTime = 1//默认施肥时间

    /**
     * Null until a rename succeeds; kept so that later setSettingResult() calls re-send the
     * "diyName" extra instead of a bare result.
     */
    private var resultData: Intent? = null

    private fun setSettingResult(diyName: String) {
        val intent = Intent()
        intent.putExtra("diyName", diyName)
        resultData = intent
        setResult(RESULT_OK, intent)
    }

    /**
     * Example: after a rename and then a water change, the result still carries the new name,
     * because resultData is reused here.
     */
    private fun setSettingResult() {
        setResult(RESULT_OK, resultData)
    }


    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)

        binding.ivBack.setOnClickListener { finish() }
        //修改昵称
        binding.clInfo.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_detail_setting_name_click")
            EditNicknameDialog(this).apply {
                show()
                setOnChangeNicknameListener {
                    // Names longer than 50 characters are rejected here with a toast and never
                    // reach the view model.
                    if (it.length > 50) {
                        Toast.makeText(
                            this@PlantSettingActivity,
                            getString(R.string.nickname_to_long),
                            Toast.LENGTH_SHORT
                        ).show()
                        return@setOnChangeNicknameListener
                    }
                    // The confirmed name comes back through editNameLiveData, whose observer
                    // updates the view and the result.
                    viewModel.editName(plantModel.id, it)
                }
            }
        }
        //修改浇水频率
        binding.clWater.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_detail_setting_water_click")
            // The off icon's visibility stands in for the reminder state: waterTurnOffLiveData
            // shows it and waterCountLiveData hides it.
            val isTurnOff = binding.ivWaterOff.isVisible
            // When the reminder is off, the title-only dialog is used; its onOff is empty because
            // there is nothing to turn off.
            if (isTurnOff) {
                FrequencyConfigDialog.newInstance(
                    getString(R.string.set_water_frequency),
                    viewModel.waterCountLiveData.value ?: waterSourceTime,
                    object : FrequencyConfigDialog.ActionListener {
                        override fun onSetCount(count: Int) {
                            viewModel.updateCount(plantModel.id, "water", count)
                        }

                        override fun onOff() {

                        }

                    }
                ).show(supportFragmentManager, "FrequencyConfigDialog")
            } else {
                // When the reminder is on, the dialog also gets a reminder label, and its onOff
                // forwards to turnOffNotice.
                FrequencyConfigDialog.newInstance(
                    getString(R.string.water_config),
                    getString(R.string.water_reminder),
                    viewModel.waterCountLiveData.value ?: waterSourceTime,
                    object : FrequencyConfigDialog.ActionListener {
                        override fun onOff() {
                            viewModel.turnOffNotice(plantModel.id, "water")
                        }

                        override fun onSetCount(count: Int) {
                            viewModel.updateCount(plantModel.id, "water", count)
                        }

                    }
                ).show(supportFragmentManager, "FrequencyConfigDialog")
            }
        }
        //修改施肥频率
        binding.clFertilizer.setOnClickListener {
            FirebaseEventLogger.logEvent("plant_detail_setting_fertilizer_click")
            // Same flow as the water row; "fertilizer" must match the type string that initData
            // checks.
            val isTurnOff = binding.ivFertilizerOff.isVisible
            if (isTurnOff) {
                FrequencyConfigDialog.newInstance(
                    getString(R.string.set_fertilizer_frequency),
                    viewModel.fertilizerCountLiveData.value ?: fertilizerSourceTime,
                    object : FrequencyConfigDialog.ActionListener {
                        override fun onSetCount(count: Int) {
                            viewModel.updateCount(
                                plantModel.id,
                                "fertilizer",
                                count
                            )
                        }

                        override fun onOff() {
                        }

                    }
                ).show(supportFragmentManager, "FrequencyConfigDialog")
            } else {
                FrequencyConfigDialog.newInstance(
                    getString(R.string.fertilizer_config),
                    getString(R.string.fertilizer_reminder),
                    viewModel.fertilizerCountLiveData.value ?: fertilizerSourceTime,
                    object : FrequencyConfigDialog.ActionListener {
                        override fun onOff() {
                            viewModel.turnOffNotice(plantModel.id, "fertilizer")
                        }

                        override fun onSetCount(count: Int) {
                            viewModel.updateCount(
                                plantModel.id,
                                "fertilizer",
                                count
                            )
                        }

                    }
                ).show(supportFragmentManager, "FrequencyConfigDialog")
            }

        }
    }

    override fun initData() {
        val extra = intent.getSerializableExtra("plantModel")
        if (extra != null) {
            plantModel = extra as PlantModel

            // Only setups with type "water" or "fertilizer" are used. tvCare and each row are made
            // visible only here, so this code never shows a row for a type the plant lacks.
            plantModel.conservationSetups?.forEach {//护理关注的内容
                if (it.type == "water") {
                    // Each setup sets exactly one of the two LiveData: the count when notice is
                    // on, or the turn-off flag when it is off.
                    if (it.notice) {
                        viewModel.waterCountLiveData.value = it.timeCount
                    } else {
                        viewModel.waterTurnOffLiveData.value = true
                    }
                    // A non-positive sourceTime falls back to 1; e.g. 0 gives 1 and 7 stays 7.
                    waterSourceTime = if (it.sourceTime > 0) {
                        it.sourceTime
                    } else {
                        1
                    }
                    binding.tvCare.visibility = View.VISIBLE

                    binding.clWater.visibility = View.VISIBLE
                } else if (it.type == "fertilizer") {
                    if (it.notice) {
                        viewModel.fertilizerCountLiveData.value = it.timeCount
                    } else {
                        viewModel.fertilizerTurnOffLiveData.value = true
                    }
                    fertilizerSourceTime = if (it.sourceTime > 0) {
                        it.sourceTime
                    } else {
                        1
                    }
                    binding.tvCare.visibility = View.VISIBLE
                    binding.clFertilizer.visibility = View.VISIBLE
                }
            }
        }


        // plantModel is read here whether or not the extra was found, so callers must always pass
        // it.
        binding.tvName.text = "${plantModel.diyName}"
        binding.tvDevName.text = "${plantModel.plantInfo.botanicalName}"
        // The image is loaded only when refreshCdnLiveData emits; its observer ignores the emitted
        // value and reads the model's showUrl.
        viewModel.getMyPlantCdnUrl(plantModel)
        FirebaseEventLogger.logEvent("plant_detail_setting_click")
    }

    override fun bindObserver() {
        super.bindObserver()
        viewModel.refreshCdnLiveData.observe(this) {
            // A null or empty showUrl list gives an empty URL; otherwise the first entry is used,
            // and bg_placeholder is passed as the placeholder.
            val url =
                if (plantModel.plantInfo.showUrl.isNullOrEmpty()) {
                    ""
                } else {
                    plantModel.plantInfo.showUrl!![0]
                }
            GlideUtils2.loadImage(
                this,
                url,
                binding.ivImg,
                R.drawable.bg_placeholder
            )
        }
        //关闭浇水提醒
        viewModel.waterTurnOffLiveData.observe(this) {
            // Only true is acted on; a false emission leaves the row unchanged.
            if (it) {
                binding.ivWaterOff.visibility = View.VISIBLE
                binding.tvWaterFrequency.visibility = View.GONE
                setSettingResult()
            }
        }
        //设置浇水提醒
        viewModel.waterCountLiveData.observe(this) {
            binding.ivWaterOff.visibility = View.GONE
            binding.tvWaterFrequency.visibility = View.VISIBLE
            // Counts of 1 or less read as every day; e.g. 3 formats every_n_days with 3, and 1
            // gives every_day.
            if (it > 1) {
                binding.tvWaterFrequency.text = getString(R.string.every_n_days, it)
            } else {
                binding.tvWaterFrequency.text = getString(R.string.every_day)
            }
            // RESULT_OK is set on every frequency change, so the caller gets a result even when
            // nothing was renamed.
            setSettingResult()
        }
        //关闭施肥提醒
        viewModel.fertilizerTurnOffLiveData.observe(this) {
            if (it) {
                binding.ivFertilizerOff.visibility = View.VISIBLE
                binding.tvFertilizerFrequency.visibility = View.GONE

                setSettingResult()
            }
        }
        //设置施肥提醒
        viewModel.fertilizerCountLiveData.observe(this) {
            binding.ivFertilizerOff.visibility = View.GONE
            binding.tvFertilizerFrequency.visibility = View.VISIBLE
            if (it > 1) {
                binding.tvFertilizerFrequency.text = getString(R.string.every_n_days, it)
            } else {
                binding.tvFertilizerFrequency.text = getString(R.string.every_day)
            }

            // As with water, this fires for the value seeded in initData too, so opening a plant
            // that has a reminder on already sets RESULT_OK.
            setSettingResult()
        }
        //修改名字完成
        viewModel.editNameLiveData.observe(this) {
            // The in-memory model is updated too, so anything read from plantModel later shows the
            // new name.
            plantModel.diyName = it
            binding.tvName.text = it
            // Stores the name in resultData so later setting changes keep it in the returned
            // Intent.
            setSettingResult(it)
            Toast.makeText(
                this,
                getString(R.string.name_change_successful),
                Toast.LENGTH_SHORT
            ).show()
            FirebaseEventLogger.logEvent("plant_detail_setting_name_change")
        }
    }
}
