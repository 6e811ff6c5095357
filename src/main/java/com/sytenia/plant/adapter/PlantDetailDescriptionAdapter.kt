/*
 * Binds a plant's detail page as a RecyclerView list of twenty section types. Each item type is
 * mapped to its own row layout in the init block and filled by one bind method that convert picks.
 * Before that, each row at a valid position gets a background that fades from white to a light
 * grey down the list, so a row's look depends on its index and the list size. Most sections read
 * item.plantModel and its plantInfo and put fallback text in place of missing fields. Taps either
 * open a PlantDetailDialog2 through the fragment manager or go to the OnItemActionListener. Notes
 * and common problems are not carried by the items: they live in two lists owned by the adapter,
 * which setNotes and setProblems refill in place before rebinding only the matching rows.
 */
package com.sytenia.plant.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.imageview.ShapeableImageView
import com.sytenia.plant.R
import com.sytenia.plant.activity.ArticleDetailActivity
import com.sytenia.plant.dialog.PlantDetailDialog2
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.extension.isClickable
import com.sytenia.plant.model.CommonProblemModel
import com.sytenia.plant.model.DiagnoseImgModel
import com.sytenia.plant.model.ImgCopyRight
import com.sytenia.plant.model.PlantDetailDescriptionItemModel
import com.sytenia.plant.model.PlantNote
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.widget.HorizontalItemDecoration

/**
 * fragmentManager is only used to show PlantDetailDialog2 popups. listener receives the taps this
 * adapter does not handle itself; text expansion, detail dialogs and common-problem articles are
 * handled here.
 */
class PlantDetailDescriptionAdapter(
    data: MutableList<PlantDetailDescriptionItemModel>,
    private val fragmentManager: FragmentManager,
    private val listener: OnItemActionListener
) :
    BaseMultiItemQuickAdapter<PlantDetailDescriptionItemModel, BaseViewHolder>(data) {

    /**
     * Shared with every PlantNoteAdapter created in bindTypeNotes. The val is never reassigned,
     * only cleared and refilled by setNotes, so a rebound notes row shows the latest contents.
     */
    private val notes = mutableListOf<PlantNote>()
    /**
     * Backs the CommonProblemAdapter2 built in bindTypeCommonProblems and is also read at click
     * time to find the article id, so positions refer to whatever setProblems last stored.
     */
    private val problems = mutableListOf<CommonProblemModel>()

    /**
     * convert's when has a branch for each type registered here. Adding a section type needs both
     * a layout registration here and a matching bind branch there.
     */
    init {
        addItemType(PlantDetailDescriptionItemModel.TYPE_NAMES, R.layout.item_plant_dsn_detail_names)
        addItemType(PlantDetailDescriptionItemModel.TYPE_LABEL, R.layout.item_plant_dsn_detail_label)
        addItemType(PlantDetailDescriptionItemModel.TYPE_CARE, R.layout.item_plant_dsn_detail_care)
        addItemType(PlantDetailDescriptionItemModel.TYPE_REQUIREMENTS, R.layout.item_plant_dsn_detail_requirements)
        addItemType(PlantDetailDescriptionItemModel.TYPE_PLANT_INFO, R.layout.item_plant_dsn_detail_info)
        addItemType(PlantDetailDescriptionItemModel.TYPE_DESCRIPTION, R.layout.item_plant_dsn_detail_description)
        addItemType(PlantDetailDescriptionItemModel.TYPE_PESTS, R.layout.item_plant_dsn_detail_pests)
        addItemType(PlantDetailDescriptionItemModel.TYPE_DISEASES, R.layout.item_plant_dsn_detail_diseases)
        addItemType(PlantDetailDescriptionItemModel.TYPE_EVALUATE, R.layout.item_plant_dsn_detail_evaluate)
        addItemType(PlantDetailDescriptionItemModel.TYPE_SICK, R.layout.item_plant_dsn_detail_sick)
        addItemType(PlantDetailDescriptionItemModel.TYPE_REMINDERS, R.layout.item_plant_dsn_detail_reminders)
        addItemType(PlantDetailDescriptionItemModel.TYPE_NON_CULTIVATED_DESCRIPTION, R.layout.item_plant_dsn_detail_non_cultivated_description)
        addItemType(PlantDetailDescriptionItemModel.TYPE_MY_PLANT_NAMES, R.layout.item_plant_dsn_detail_my_plant_names)
        addItemType(PlantDetailDescriptionItemModel.TYPE_TAXONOMY, R.layout.item_plant_dsn_detail_taxonomy)
        addItemType(PlantDetailDescriptionItemModel.TYPE_GALLERY, R.layout.item_plant_dsn_detail_gallery)
        addItemType(PlantDetailDescriptionItemModel.TYPE_NOTES, R.layout.item_plant_care_detail_notes)
        addItemType(PlantDetailDescriptionItemModel.TYPE_CARE_TOOLS, R.layout.item_plant_care_detail_tools)
        addItemType(PlantDetailDescriptionItemModel.TYPE_DIAGNOSE, R.layout.item_plant_care_detail_diagnose)
        addItemType(PlantDetailDescriptionItemModel.TYPE_REPOT, R.layout.item_plant_care_detail_repot)
        addItemType(PlantDetailDescriptionItemModel.TYPE_COMMON_PROBLEMS, R.layout.item_plant_care_detail_common_problems)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // adapterPosition counts header rows, so subtracting headerLayoutCount gives the index
        // into data. A negative result, such as RecyclerView.NO_POSITION (-1) minus the headers,
        // only clears the background and skips binding entirely.
        val index = holder.adapterPosition - headerLayoutCount
        val size = data.size
        if (index < 0) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            return
        }
        // These are the top and bottom colours of the whole list. blendColors interpolates between
        // them by the row's share of the list.
        val startColor = Color.parseColor("#FFFFFF")
        val endColor = Color.parseColor("#F1F3F3")
        // Rows before the last get a vertical gradient from the blend at index/(size-1) to the
        // blend at (index+1)/(size-1), so neighbouring rows meet on the same colour. With size 5,
        // row 1 runs from ratio 0.25 to 0.5 and row 3 from 0.75 to 1.0.
        if (index < size - 1) {
            val gradientColors = intArrayOf(
                blendColors(startColor, endColor, index.toFloat() / (size - 1).toFloat()),
                blendColors(startColor, endColor, (index + 1).toFloat() / (size - 1).toFloat())
            )
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                gradientColors
            )
            holder.itemView.background = gradientDrawable
        } else {
            // The last row, which is also the only row when size is 1, takes the flat end colour.
            // This branch also keeps size - 1 from being zero in the division above.
            holder.itemView.setBackgroundColor(endColor)
        }
        // Dispatch uses the holder's view type rather than item.itemType. Both come from the same
        // registration, so each type lands in the bind method for its layout.
        when (holder.itemViewType) {
            PlantDetailDescriptionItemModel.TYPE_NAMES -> bindTypeNames(holder, item)
            PlantDetailDescriptionItemModel.TYPE_LABEL -> bindTypeLabel(holder, item)
            PlantDetailDescriptionItemModel.TYPE_CARE -> bindTypeCare(holder, item)
            PlantDetailDescriptionItemModel.TYPE_REQUIREMENTS -> bindTypeRequirements(holder, item)
            PlantDetailDescriptionItemModel.TYPE_PLANT_INFO -> bindTypePlantInfo(holder, item)
            PlantDetailDescriptionItemModel.TYPE_DESCRIPTION -> bindTypeDescription(holder, item)
            PlantDetailDescriptionItemModel.TYPE_PESTS -> bindTypePests(holder, item)
            PlantDetailDescriptionItemModel.TYPE_DISEASES -> bindTypeDiseases(holder, item)
            PlantDetailDescriptionItemModel.TYPE_EVALUATE -> bindTypeEvaluate(holder, item)
            PlantDetailDescriptionItemModel.TYPE_SICK -> bindTypeSick(holder, item)
            PlantDetailDescriptionItemModel.TYPE_REMINDERS -> bindTypeReminders(holder, item)
            PlantDetailDescriptionItemModel.TYPE_NON_CULTIVATED_DESCRIPTION -> bindTypeNonCultivatedDescription(holder, item)
            PlantDetailDescriptionItemModel.TYPE_MY_PLANT_NAMES -> bindTypeMyPlantNames(holder, item)
            PlantDetailDescriptionItemModel.TYPE_TAXONOMY -> bindTypeTaxonomy(holder, item)
            PlantDetailDescriptionItemModel.TYPE_GALLERY -> bindTypeGallery(holder, item)
            PlantDetailDescriptionItemModel.TYPE_NOTES -> bindTypeNotes(holder, item)
            PlantDetailDescriptionItemModel.TYPE_CARE_TOOLS -> bindTypeCareTools(holder, item)
            PlantDetailDescriptionItemModel.TYPE_DIAGNOSE -> bindTypeDiagnose(holder, item)
            PlantDetailDescriptionItemModel.TYPE_REPOT -> bindTypeRepot(holder, item)
            PlantDetailDescriptionItemModel.TYPE_COMMON_PROBLEMS -> bindTypeCommonProblems(holder, item)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTypeNames(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // A non-empty diyName wins as the title. The botanical name then goes to the subtitle
        // unless the two strings are identical, in which case the subtitle is cleared.
        if (item.plantModel.diyName.isNotEmpty()) {
            holder.setText(R.id.tv_name, item.plantModel.diyName)
            if (item.plantModel.diyName == item.plantModel.plantInfo.botanicalName) {
                holder.setText(R.id.tv_dev_name, "")
            } else {
                holder.setText(R.id.tv_dev_name, item.plantModel.plantInfo.botanicalName)
            }
        } else {
            // Without a diyName the display common name is the title and the botanical name the
            // subtitle. If the common name is null or empty, the botanical name becomes the title
            // alone.
            if (item.plantModel.plantInfo.commonNameShow.isNullOrEmpty()) {
                holder.setText(R.id.tv_name, item.plantModel.plantInfo.botanicalName)
                holder.setText(R.id.tv_dev_name, "")
            } else {
                holder.setText(R.id.tv_name, item.plantModel.plantInfo.commonNameShow)
                holder.setText(R.id.tv_dev_name, item.plantModel.plantInfo.botanicalName)
            }
        }
        val tvCommonNames = holder.getView<TextView>(R.id.tv_common_names)
        val clMore = holder.getView<ConstraintLayout>(R.id.cl_txt_more)
        val tvLess = holder.getView<TextView>(R.id.tv_less)
        if (item.plantModel.plantInfo.commonNames.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the common-names line's space in the layout.
            tvCommonNames.visibility = View.INVISIBLE
        } else {
            tvCommonNames.isVisible = true
            // highlight receives the full label-plus-names string and a Triple of the label text,
            // a colour resource and null.
            tvCommonNames.highlight(
                "${context.getString(R.string.common_name)} ${item.plantModel.plantInfo.commonNames ?: ""}",
                Triple(context.getString(R.string.common_name), R.color.text_secondary_color, null)
            )
        }
        // The more control lifts the line limit and swaps itself for the less control. Less
        // restores a two-line limit, so the collapsed state is taken to be two lines.
        clMore.setOnClickListener {
            tvCommonNames.maxLines = Int.MAX_VALUE
            tvLess.isVisible = true
            clMore.isVisible = false
        }
        tvLess.setOnClickListener {
            tvCommonNames.maxLines = 2
            tvLess.isVisible = false
            clMore.isVisible = true
        }
        // The ellipsis check needs a finished layout, so it waits for the next global layout pass
        // and removes itself at once, which makes it run a single time per bind. It only ever
        // turns the more control on; it never hides it.
        tvCommonNames.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tvCommonNames.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (isTextViewEllipsized(tvCommonNames)) {
                    clMore.isVisible = true
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun bindTypeLabel(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // soilTool "wild" or "weeds", matched ignoring case, switches the row to the
        // non-cultivation panel, which has a type label and toxicity. Any other value, including
        // null, shows the cultivation panel.
        if (item.plantModel.plantInfo.soilTool.equals("wild", true)
            || item.plantModel.plantInfo.soilTool.equals("weeds", true)
        ) {
            holder.setGone(R.id.cl_cultivation, true)
            holder.setVisible(R.id.cl_non_cultivation, true)
            if (item.plantModel.plantInfo.soilTool.equals("wild", true)) {
                holder.setText(R.id.tv_type, context.getString(R.string.wild_plant))
            } else {
                holder.setText(R.id.tv_type, context.getString(R.string.weeds))
            }
            holder.setText(
                R.id.tv_non_toxic,
                item.plantModel.plantInfo.toxicity ?: context.getString(R.string.unknown)
            )
        } else {
            holder.setVisible(R.id.cl_cultivation, true)
            holder.setGone(R.id.cl_non_cultivation, true)
            // Missing values are filled with resource defaults: medium difficulty, unknown
            // toxicity and semi-dry watering.
            holder.setText(
                R.id.tv_difficulty,
                item.plantModel.plantInfo.difficulty ?: context.getString(R.string.medium)
            )
            holder.setText(
                R.id.tv_toxic,
                item.plantModel.plantInfo.toxicity ?: context.getString(R.string.unknown)
            )
            holder.setText(
                R.id.tv_water_amount,
                item.plantModel.plantInfo.waterAmount ?: context.getString(R.string.semi_dry)
            )
        }
    }

    /**
     * Each of the four care rows (water, sunlight, fertilizer, mist) follows one pattern. It shows
     * a summary text and an arrow only when a detail text exists. In that case a click on the row
     * container opens PlantDetailDialog2 with the botanical name, an icon, a title, the same
     * summary and the detail text. Each click handler runs only when isClickable() returns true.
     */
    private fun bindTypeCare(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        //water
        val waterFrequency = if (item.plantModel.plantInfo.waterSchedule.isNullOrEmpty()) {
            // A null or empty schedule reads as not needed. Otherwise the raw value is placed into
            // an English sentence, so waterSchedule "7" gives "Every 7 days".
            context.getString(R.string.not_needed)
        } else {
            "Every ${item.plantModel.plantInfo.waterSchedule} days"
        }
        holder.setText(R.id.tv_water_frequency, waterFrequency)
        if (item.plantModel.plantInfo.waterDetails.isNullOrEmpty()) {
            // In this holder API setVisible(false) makes the arrow INVISIBLE, so the row keeps its
            // width. The row's click listener is only attached in the other branch.
            holder.setVisible(R.id.iv_water_arrow, false)
        } else {
            holder.setVisible(R.id.iv_water_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_water).setOnClickListener {
                if (isClickable()) {
                    // The !! on waterDetails relies on the emptiness check made when the row was
                    // bound.
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_water,
                        context.getString(R.string.water),
                        waterFrequency,
                        item.plantModel.plantInfo.waterDetails!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }

        //sunlight
        holder.setText(R.id.tv_sunlight_level, item.plantModel.plantInfo.sunlight ?: "")
        // Sunlight has no schedule. The level string, or "" when null, is both the row text and
        // the dialog summary.
        if (item.plantModel.plantInfo.sunlightDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_sunlight_arrow, false)
        } else {
            holder.setVisible(R.id.iv_sunlight_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_sunlight).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_sunlight,
                        context.getString(R.string.sunlight),
                        item.plantModel.plantInfo.sunlight ?: "",
                        item.plantModel.plantInfo.sunlightDetails!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }

        //fertilizer
        val fertilizerQuantity =
            if (item.plantModel.plantInfo.fertilizerSchedule.isNullOrEmpty()) {
                // Same wording rule as water: fertilizerSchedule "14" reads "Every 14 days".
                context.getString(R.string.not_needed)
            } else {
                "Every ${item.plantModel.plantInfo.fertilizerSchedule} days"
            }
        holder.setText(R.id.tv_fertilizer_quantity, fertilizerQuantity)
        if (item.plantModel.plantInfo.fertilizerDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_fertilizer_arrow, false)
        } else {
            holder.setVisible(R.id.iv_fertilizer_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_fertilizer).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_fertilizer,
                        context.getString(R.string.fertilizer),
                        fertilizerQuantity,
                        item.plantModel.plantInfo.fertilizerDetails!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }

        //mist
        val mistFrequency = if (item.plantModel.plantInfo.mist.isNullOrEmpty()) {
            // mist holds a day count just like the schedules above. A null or empty value reads as
            // not needed.
            context.getString(R.string.not_needed)
        } else {
            "Every ${item.plantModel.plantInfo.mist} days"
        }
        holder.setText(R.id.tv_mist_frequency, mistFrequency)
        if (item.plantModel.plantInfo.mistDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_mist_arrow, false)
        } else {
            holder.setVisible(R.id.iv_mist_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_mist).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_mist,
                        context.getString(R.string.mist),
                        mistFrequency,
                        item.plantModel.plantInfo.mistDetails!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }
    }

    /**
     * Fills the requirements card: difficulty, propagation, humidity, hardiness zone, temperature
     * band, soil pH marker and soil. The text-and-dialog rows reuse the bindTypeCare pattern,
     * while temperature and pH are drawn by showTemperature and showPH.
     */
    @SuppressLint("SetTextI18n")
    private fun bindTypeRequirements(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        //difficulty
        val difficulty = item.plantModel.plantInfo.difficulty ?: context.getString(R.string.medium)
        // The same difficulty string, including the medium fallback, is reused as the dialog
        // summary.
        holder.setText(R.id.tv_difficulty_info, difficulty)
        if (item.plantModel.plantInfo.difficultyInfo.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_difficulty_arrow, false)
        } else {
            holder.setVisible(R.id.iv_difficulty_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_difficulty).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_difficulty,
                        context.getString(R.string.difficulty),
                        difficulty,
                        item.plantModel.plantInfo.difficultyInfo!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }

        //propagation
        holder.setText(R.id.tv_propagation_info, item.plantModel.plantInfo.propagation ?: "-")

        //humidity
        val stringHumidity = StringBuffer()
        // The level, or medium when missing, is followed by the range in brackets only when a
        // range exists. For example, humidity "High" with range "40%-60%" gives "High(40%-60%)",
        // and a missing range gives "High".
        if (item.plantModel.plantInfo.humidity.isNullOrEmpty()) {
            stringHumidity.append(context.getString(R.string.medium))
        } else {
            stringHumidity.append(item.plantModel.plantInfo.humidity)
        }
        if (!item.plantModel.plantInfo.humidityRange.isNullOrEmpty()) {
            stringHumidity.append("(").append(item.plantModel.plantInfo.humidityRange).append(")")
        }
        holder.setText(R.id.tv_humidity_info, stringHumidity.toString())
        if (item.plantModel.plantInfo.humidityDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_humidity_arrow, false)
        } else {
            holder.setVisible(R.id.iv_humidity_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_humidity).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_humidity,
                        context.getString(R.string.humidity),
                        stringHumidity.toString(),
                        item.plantModel.plantInfo.humidityDetails!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }

        //hardiness zone
        val hardinessZone = item.plantModel.plantInfo.hardinessZones ?: ""
        // A null hardiness zone shows an empty text and an empty dialog summary.
        holder.setText(R.id.tv_hardiness_zone_info, hardinessZone)
        if (item.plantModel.plantInfo.hardinessZonesDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_hardiness_zone_arrow, false)
        } else {
            holder.setVisible(R.id.iv_hardiness_zone_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_hardiness_zone).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_hardiness_zone,
                        context.getString(R.string.hardiness_zone),
                        hardinessZone,
                        item.plantModel.plantInfo.hardinessZonesDetails!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }

        //temperature
        val temperatureMinMax = if (item.plantModel.plantInfo.temperature != null) {
            // temperature is expected as two whole Fahrenheit numbers joined by a comma.
            // extractTemperature returns 59 to 77 for any other shape, and a null value uses the
            // same pair here.
            extractTemperature(item.plantModel.plantInfo.temperature!!)
        } else {
            Pair(59, 77)
        }
        // The range text uses the U+02DA ring character before F, so "60,75" becomes "60˚F -
        // 75˚F". The same text is the dialog summary below.
        val tempRange =
            "${temperatureMinMax.first}\u02DAF - ${temperatureMinMax.second}\u02DAF"
        val min = temperatureMinMax.first
        val max = temperatureMinMax.second
        // The views are looked up here and handed to showTemperature, which rewires the min and
        // max markers against the five band views.
        val clTemperature: ConstraintLayout = holder.getView(R.id.cl_temperature)
        val tvTMin: TextView = holder.getView(R.id.tv_t_min)
        val tvTMax: TextView = holder.getView(R.id.tv_t_max)
        val viewMin: View = holder.getView(R.id.view_min)
        val viewMax: View = holder.getView(R.id.view_max)
        val vBelow20: View = holder.getView(R.id.v_below20)
        val v20to40: View = holder.getView(R.id.v_20to40)
        val v40to60: View = holder.getView(R.id.v_40to60)
        val v60to80: View = holder.getView(R.id.v_60to80)
        val vAbove80: View = holder.getView(R.id.v_above80)
        showTemperature(
            min,
            max,
            clTemperature,
            tvTMin,
            tvTMax,
            viewMin,
            viewMax,
            vBelow20,
            v20to40,
            v40to60,
            v60to80,
            vAbove80
        )
        if (item.plantModel.plantInfo.temperatureInfo.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_temperature_arrow, false)
        } else {
            holder.setVisible(R.id.iv_temperature_arrow, true)
            // The listener goes on cl_temperature, the same container whose constraints
            // showTemperature just rewrote.
            holder.getView<ConstraintLayout>(R.id.cl_temperature).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_temperature,
                        context.getString(R.string.temperature),
                        tempRange,
                        item.plantModel.plantInfo.temperatureInfo!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }

        //soil ph
        val phMinMax = if (item.plantModel.plantInfo.soilPhRange != null) {
            // soilPhRange uses the same comma form, but only whole numbers match the pattern. A
            // value like "5.5,7.0" falls back to 5.8 to 6.8, just as null does.
            extractPH(item.plantModel.plantInfo.soilPhRange!!)
        } else {
            Pair(5.8f, 6.8f)
        }
        // showPH both moves the guideline that positions the pH marker and writes the pH label.
        showPH(
            phMinMax.first,
            phMinMax.second,
            holder.getView(R.id.guideline),
            holder.getView(R.id.tv_ph)
        )

        //soil
        val soil = item.plantModel.plantInfo.soilType ?: ""
        holder.setText(R.id.tv_soil_info, soil)
        if (item.plantModel.plantInfo.soilDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_soil_arrow, false)
        } else {
            holder.setVisible(R.id.iv_soil_arrow, true)
            // The soil dialog is opened from the pH container layout_ph, while the arrow that
            // signals it is iv_soil_arrow.
            holder.getView<ConstraintLayout>(R.id.layout_ph).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_soil,
                        context.getString(R.string.soil),
                        soil,
                        item.plantModel.plantInfo.soilDetails!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }
    }

    /**
     * Toxicity uses the shared dialog pattern, with iv_tips in the role of the arrow. Type,
     * foliage, lifecycle, height and spread are plain texts that show "-" when null.
     */
    private fun bindTypePlantInfo(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        //toxicity
        val toxicity = item.plantModel.plantInfo.toxicity ?: context.getString(R.string.unknown)
        holder.setText(R.id.tv_toxic_info, toxicity)
        if (item.plantModel.plantInfo.toxicityInfo.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_tips, false)
        } else {
            holder.setVisible(R.id.iv_tips, true)
            holder.getView<ConstraintLayout>(R.id.cl_toxic).setOnClickListener {
                if (isClickable()) {
                    PlantDetailDialog2.newInstance(
                        item.plantModel.plantInfo.botanicalName,
                        R.mipmap.ic_detail_dialog_toxic,
                        context.getString(R.string.toxic),
                        toxicity,
                        item.plantModel.plantInfo.toxicityInfo!!
                    ).show(fragmentManager, "PlantDetailDialog2")
                }
            }
        }

        holder.setText(R.id.tv_type_info, item.plantModel.plantInfo.categories ?: "-")
        holder.setText(R.id.tv_foliage_info, item.plantModel.plantInfo.sleepType ?: "-")
        holder.setText(R.id.tv_lifecycle_info, item.plantModel.plantInfo.plantDuration ?: "-")
        holder.setText(R.id.tv_height_info, item.plantModel.plantInfo.height ?: "-")
        holder.setText(R.id.tv_spread_info, item.plantModel.plantInfo.spread ?: "-")
    }

    private fun bindTypeDescription(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // tabs is a comma-separated label string. split keeps surrounding spaces and empty pieces,
        // so "Indoor, Pet" yields "Indoor" and " Pet". When tabs is null the label list is not
        // touched and keeps whatever state it had.
        val tabs = item.plantModel.plantInfo.tabs
        if (tabs != null) {
            val labels = tabs.split(",").toMutableList()
            val rcvDescriptionLabel = holder.getView<RecyclerView>(R.id.rcv_description_label)
            // With wrap and row direction, labels flow left to right and start a new line when one
            // is full.
            val flexboxLayoutManager = FlexboxLayoutManager(context)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            rcvDescriptionLabel.layoutManager = flexboxLayoutManager
            rcvDescriptionLabel.adapter = DescriptionLabelAdapter(labels)
            rcvDescriptionLabel.isVisible = true
        }

        val description = item.plantModel.plantInfo.description
        if (description != null) {
            // Only the exact placeholders {plant} and {Plant} are replaced with the botanical
            // name; other spellings stay as written. A null description leaves the text view
            // unchanged.
            val formattedDescription = description
                .replace(
                    oldValue = "{plant}",
                    newValue = item.plantModel.plantInfo.botanicalName
                )
                .replace(
                    oldValue = "{Plant}",
                    newValue = item.plantModel.plantInfo.botanicalName
                )
            holder.setText(R.id.tv_description_info, formattedDescription)
        }
    }

    private fun bindTypePests(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // A null or empty commonPests shows the empty message and removes the card. Otherwise the
        // card shows the text, and a tap passes that text to onCheckPests.
        if (item.plantModel.plantInfo.commonPests.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_pests_empty, true)
            holder.setGone(R.id.cv_common_pets, true)
        } else {
            holder.setVisible(R.id.cv_common_pets, true)
            holder.setGone(R.id.tv_pests_empty, true)
            holder.setText(R.id.tv_common_pets, item.plantModel.plantInfo.commonPests)
            holder.getView<CardView>(R.id.cv_common_pets).setOnClickListener {
                if (isClickable()) {
                    listener.onCheckPests(item.plantModel.plantInfo.commonPests ?: "")
                }
            }
        }
    }

    private fun bindTypeDiseases(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // Same rule as pests: the disease text goes into tv_scientific of this row's layout and is
        // passed to onCheckDiseases on tap.
        if (item.plantModel.plantInfo.commonDisease.isNullOrEmpty()) {
            holder.setVisible(R.id.tv_diseases_empty, true)
            holder.setGone(R.id.cv_common_diseases, true)
        } else {
            holder.setVisible(R.id.cv_common_diseases, true)
            holder.setGone(R.id.tv_diseases_empty, true)
            holder.setText(R.id.tv_scientific, item.plantModel.plantInfo.commonDisease)
            holder.getView<CardView>(R.id.cv_common_diseases).setOnClickListener {
                if (isClickable()) {
                    listener.onCheckDiseases(item.plantModel.plantInfo.commonDisease ?: "")
                }
            }
        }
    }

    /**
     * The yes icon sends 1 and the no icon sends 2; the item itself is not read.
     */
    private fun bindTypeEvaluate(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        holder.getView<ImageView>(R.id.iv_yes).setOnClickListener {
            if (isClickable()) {
                listener.onEvaluate(1)
            }
        }
        holder.getView<ImageView>(R.id.iv_no).setOnClickListener {
            if (isClickable()) {
                listener.onEvaluate(2)
            }
        }
    }

    private fun bindTypeSick(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        //label
        val tvLooksSick = holder.getView<TextView>(R.id.tv_look_sick)
        // Only the looks-sick part of the sentence gets the colour resource color_de3a3a.
        tvLooksSick.highlight(
            context.getString(R.string.plant_looks_sick),
            Triple(context.getString(R.string.looks_sick), R.color.color_de3a3a, null)
        )

        //snap
        val diagnoseImageList = item.plantModel.plantVerifyDiseaseModel?.inputShowUrl?.let {
            // One DiagnoseImgModel per input URL, kept in URL order so the list index matches
            // result.imageIndex.
            val models = mutableListOf<DiagnoseImgModel>()
            it.forEachIndexed { index, s ->
                val diagnoseImgModel = DiagnoseImgModel(s, null)
                // Boxes are attached only when the diagnosis equals "Sick" ignoring case. Each
                // result whose imageIndex equals this URL's index sets the location, so with
                // several matches the last one wins.
                if ("Sick".equals(item.plantModel.plantVerifyDiseaseModel?.disease?.diagnosis, true)) {
                    item.plantModel.plantVerifyDiseaseModel?.plantDiseasePicture?.result?.forEach { result ->
                        if (result.imageIndex == index) {
                            diagnoseImgModel.rectangleLocation = result.location
                        }
                    }
                }
                models.add(diagnoseImgModel)
            }
            models
        }
        // A null inputShowUrl skips loading entirely. An empty list loads the placeholder with an
        // empty URL. Otherwise only the first image is shown, with its rectangles drawn when it
        // has a location.
        if (diagnoseImageList != null) {
            val ivSnap = holder.getView<ShapeableImageView>(R.id.iv_snap)
            if (diagnoseImageList.isEmpty()) {
                GlideUtils2.loadImage(
                    context,
                    "",
                    ivSnap,
                    R.drawable.bg_placeholder
                )
            } else {
                if (diagnoseImageList[0].rectangleLocation != null) {
                    GlideUtils2.loadAndDrawRectangles(
                        context,
                        diagnoseImageList[0].showUrl,
                        ivSnap,
                        diagnoseImageList[0].rectangleLocation!!,
                        null
                    )
                } else {
                    GlideUtils2.loadImage(
                        context,
                        diagnoseImageList[0].showUrl,
                        ivSnap,
                        R.drawable.bg_placeholder
                    )
                }
            }
        }

        // The whole sick-info block forwards to onCheckCauses, independent of whether an image was
        // loaded.
        holder.getView<ConstraintLayout>(R.id.cl_sick_info).setOnClickListener {
            if (isClickable()) {
                listener.onCheckCauses()
            }
        }
    }

    private fun bindTypeReminders(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // conservationSetups shows or removes the water and fertilizer reminder rows by their
        // notice flag. Other types are ignored, and if a type appears twice the last entry
        // decides.
        item.plantModel.conservationSetups?.let {
            for (conservationModel in it) {
                if ("water" == conservationModel.type) {
                    if (conservationModel.notice) {
                        holder.setVisible(R.id.cl_reminder_water, true)
                    } else {
                        holder.setGone(R.id.cl_reminder_water, true)
                    }
                } else if ("fertilizer" == conservationModel.type) {
                    if (conservationModel.notice) {
                        holder.setVisible(R.id.cl_reminder_fertilizer, true)
                    } else {
                        holder.setGone(R.id.cl_reminder_fertilizer, true)
                    }
                }
            }
        }
        // conservationVo supplies the planned time text for each reminder. A state of "late" picks
        // color_f53e and any other state, including null, picks color_9199.
        item.plantModel.conservationVo?.let { conservationVo ->
            conservationVo.water?.let { water ->
                holder.setText(R.id.tv_reminder_water, water.planTime)
                holder.setTextColor(
                    R.id.tv_reminder_water, context.getColor(
                        if ("late" == water.state) {
                            R.color.color_f53e
                        } else {
                            R.color.color_9199
                        }
                    )
                )
                // The states future, complete and delay remove the complete button. For other
                // states, such as late, this code leaves the button's visibility unchanged.
                when (water.state) {
                    "future", "complete", "delay" -> {
                        holder.setGone(R.id.tv_complete_water, true)
                    }

                    else -> {}
                }
            }
            conservationVo.fertilizer?.let { fertilizer ->
                holder.setText(R.id.tv_reminder_fertilizer, fertilizer.planTime)
                holder.setTextColor(
                    R.id.tv_reminder_fertilizer, context.getColor(
                        if ("late" == fertilizer.state) {
                            R.color.color_f53e
                        } else {
                            R.color.color_9199
                        }
                    )
                )
                when (fertilizer.state) {
                    "future", "complete", "delay" -> {
                        holder.setGone(R.id.tv_complete_fertilizer, true)
                    }

                    else -> {}
                }
            }
        }

        // The operation type strings sent to the listener are "water" and "fertilizer", the same
        // values matched in conservationSetups above.
        holder.getView<ImageView>(R.id.iv_water_more).setOnClickListener {
            if (isClickable()) {
                listener.onSettingSchedule("water")
            }
        }
        holder.getView<TextView>(R.id.tv_complete_water).setOnClickListener {
            if (isClickable()) {
                listener.onMissionComplete("water")
            }
        }
        holder.getView<ImageView>(R.id.iv_fertilizer_more).setOnClickListener {
            if (isClickable()) {
                listener.onSettingSchedule("fertilizer")
            }
        }
        holder.getView<TextView>(R.id.tv_complete_fertilizer).setOnClickListener {
            if (isClickable()) {
                listener.onMissionComplete("fertilizer")
            }
        }
    }

    /**
     * Same placeholder replacement as bindTypeDescription, written to the non-cultivated text
     * view.
     */
    private fun bindTypeNonCultivatedDescription(
        holder: BaseViewHolder,
        item: PlantDetailDescriptionItemModel
    ) {
        val description = item.plantModel.plantInfo.description
        if (description != null) {
            val formattedDescription = description
                .replace(
                    oldValue = "{plant}",
                    newValue = item.plantModel.plantInfo.botanicalName
                )
                .replace(
                    oldValue = "{Plant}",
                    newValue = item.plantModel.plantInfo.botanicalName
                )
            holder.setText(R.id.tv_non_cultivated_description, formattedDescription)
        }
    }

    private fun bindTypeMyPlantNames(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // Each optional field shows its containers only when non-null, so an empty string still
        // counts as present and shows an empty value. Category and genus toggle a pair of
        // containers, while common names have a single one.
        if (item.plantModel.plantInfo.categories != null) {
            holder.setVisible(R.id.cl_collection, true)
            holder.setVisible(R.id.cl_collection_horizontal, true)
            holder.setText(R.id.tv_collection, item.plantModel.plantInfo.categories)
        } else {
            holder.setGone(R.id.cl_collection, true)
            holder.setGone(R.id.cl_collection_horizontal, true)
        }
        if (item.plantModel.plantInfo.genus != null) {
            holder.setVisible(R.id.cl_genus, true)
            holder.setVisible(R.id.cl_genus_horizontal, true)
            holder.setText(R.id.tv_genus, item.plantModel.plantInfo.genus)
        } else {
            holder.setGone(R.id.cl_genus, true)
            holder.setGone(R.id.cl_genus_horizontal, true)
        }
        if (item.plantModel.plantInfo.commonNames != null) {
            holder.setVisible(R.id.cl_common, true)
            holder.setText(R.id.tv_common, item.plantModel.plantInfo.commonNames)
        } else {
            holder.setGone(R.id.cl_common, true)
        }
    }

    private fun bindTypeTaxonomy(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // The botanical name is written on every bind. Genus and family follow the same null rule
        // as bindTypeMyPlantNames.
        holder.setText(R.id.tv_scientific, item.plantModel.plantInfo.botanicalName)
        if (item.plantModel.plantInfo.genus != null) {
            holder.setVisible(R.id.cl_genus, true)
            holder.setVisible(R.id.cl_genus_horizontal, true)
            holder.setText(R.id.tv_genus, item.plantModel.plantInfo.genus)
        } else {
            holder.setGone(R.id.cl_genus, true)
            holder.setGone(R.id.cl_genus_horizontal, true)
        }
        if (item.plantModel.plantInfo.family != null) {
            holder.setVisible(R.id.cl_family, true)
            holder.setVisible(R.id.cl_family_horizontal, true)
            holder.setText(R.id.tv_family, item.plantModel.plantInfo.family)
        } else {
            holder.setGone(R.id.cl_family, true)
            holder.setGone(R.id.cl_family_horizontal, true)
        }
    }

    private fun bindTypeGallery(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        val rcvGallery = holder.getView<RecyclerView>(R.id.rcv_gallery)
        // Null showUrl values are replaced by "" in the model objects themselves. The change is
        // therefore seen by anything holding the same ImgCopyRight instances, including
        // onGalleryItem receivers.
        item.plantModel.plantInfo.imgCopyRights?.let {
            it.forEach { imgCopyRight ->
                if (imgCopyRight.showUrl == null) {
                    imgCopyRight.showUrl = ""
                }
            }
            val detailGalleryAdapter =
                DetailGalleryAdapter(it.map { ir -> ir.showUrl }
                    .toMutableList())
            // The decoration is added only when the RecyclerView has none, because a recycled row
            // would otherwise add another spacing decoration on every bind. The layout manager and
            // adapter are simply replaced each time.
            if (rcvGallery.itemDecorationCount == 0) rcvGallery.addItemDecoration(
                HorizontalItemDecoration(
                    DisplayUtils.dp2px(16f),
                    DisplayUtils.dp2px(10f)
                )
            )
            rcvGallery.layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            rcvGallery.adapter = detailGalleryAdapter
            // The click sends the position in the URL list, which lines up with imgCopyRights
            // because map keeps order, together with a new list copy of the models.
            detailGalleryAdapter.setOnItemClickListener { adapter, view, position ->
                listener.onGalleryItem(position, it.toMutableList())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindTypeNotes(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        val rcv = holder.getView<RecyclerView>(R.id.rcv)
        rcv.layoutManager = LinearLayoutManager(context)
        // A new PlantNoteAdapter is made on each bind over the shared notes list, so the row shows
        // whatever setNotes last stored.
        rcv.adapter = PlantNoteAdapter(notes)
        holder.getView<View>(R.id.view_click).setOnClickListener {
            if (isClickable()) {
                listener.onNotes()
            }
        }
    }

    private fun bindTypeCareTools(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // The ask-expert card only forwards to onAskExpert; nothing from the item is read.
        holder.getView<CardView>(R.id.cv_ask_expert).setOnClickListener {
            if (isClickable()) {
                listener.onAskExpert()
            }
        }
    }

    private fun bindTypeDiagnose(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // TextUtils.isEmpty treats null and "" alike, so cl_report is gone unless a lastDiseaseId
        // exists. tv_health_check forwards to onHealthCheck either way.
        holder.setGone(R.id.cl_report, TextUtils.isEmpty(item.plantModel.lastDiseaseId))
        holder.getView<ConstraintLayout>(R.id.cl_report).setOnClickListener {
            if (isClickable()) {
                listener.onHealthReport()
            }
        }
        holder.getView<TextView>(R.id.tv_health_check).setOnClickListener {
            if (isClickable()) {
                listener.onHealthCheck()
            }
        }
    }

    private fun bindTypeRepot(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // Same rule as the diagnose row, keyed on lastRepottingId, with the report and check taps
        // going to the repotting callbacks.
        holder.setGone(R.id.cl_report, TextUtils.isEmpty(item.plantModel.lastRepottingId))
        holder.getView<ConstraintLayout>(R.id.cl_report).setOnClickListener {
            if (isClickable()) {
                listener.onRepottingReport()
            }
        }
        holder.getView<TextView>(R.id.tv_repotting_check).setOnClickListener {
            if (isClickable()) {
                listener.onRepottingCheck()
            }
        }
    }

    private fun bindTypeCommonProblems(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        val rcvCommonProblems = holder.getView<RecyclerView>(R.id.rcv)
        // The spacing decoration is added only once per RecyclerView, as in the gallery row.
        if (rcvCommonProblems.itemDecorationCount == 0) rcvCommonProblems.addItemDecoration(
            HorizontalItemDecoration(
                DisplayUtils.dp2px(16f),
                DisplayUtils.dp2px(10f)
            )
        )
        rcvCommonProblems.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val commonProblems = CommonProblemAdapter2(problems)
        rcvCommonProblems.adapter = commonProblems
        // The click reads problems at tap time, so the id comes from the list as setProblems last
        // filled it, not as it was when this row was bound.
        commonProblems.setOnItemClickListener { adapter, view, position ->
            ArticleDetailActivity.start(
                context,
                problems[position].id
            )
        }
    }

    /**
     * Callbacks for taps handled outside this adapter. evaluation is 1 for yes and 2 for no.
     * operationType is "water" or "fertilizer" as sent by the reminders row.
     */
    interface OnItemActionListener {
        /**
         * position indexes imgCopyRights, which is a copy of the plant's list whose null URLs were
         * already replaced by "".
         */
        fun onGalleryItem(position: Int, imgCopyRights: MutableList<ImgCopyRight>)
        fun onNotes()
        fun onAskExpert()
        fun onHealthReport()
        fun onHealthCheck()
        fun onRepottingReport()
        fun onRepottingCheck()
        fun onCheckCauses()
        /**
         * name is the whole commonPests text of the plant, or "" when that field is null at tap
         * time.
         */
        fun onCheckPests(name: String)
        fun onCheckDiseases(name: String)
        fun onEvaluate(evaluation: Int)
        fun onSettingSchedule(operationType: String)
        fun onMissionComplete(operationType: String)
        fun onMissionSnooze(operationType: String)
    }

    /**
     * Linear per-channel blend with truncation, and the result is always opaque because Color.rgb
     * sets full alpha. At ratio 0.5, white and F1F3F3 give red (255*0.5+241*0.5)=248, green 249
     * and blue 249.
     */
    private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
        val inverseRatio = 1f - ratio
        val r = (Color.red(color1) * inverseRatio + Color.red(color2) * ratio).toInt()
        val g = (Color.green(color1) * inverseRatio + Color.green(color2) * ratio).toInt()
        val b = (Color.blue(color1) * inverseRatio + Color.blue(color2) * ratio).toInt()
        return Color.rgb(r, g, b)
    }

    /**
     * Places the pH marker on a 0 to 14 scale and writes its label. The position uses only the
     * integer parts: base = min truncated and step = max truncated - base, so the point is base +
     * step/2 - 0.5. For the default 5.8 and 6.8, that gives 5 + 0.5 - 0.5 = 5.0, and 5/14 ≈ 0.357.
     */
    @SuppressLint("SetTextI18n")
    private fun showPH(min: Float, max: Float, guideline: Guideline, tvPh: TextView) {
        val base = min.toInt()
        val step = max.toInt() - base
        val value = base + (step.toFloat() / 2) - 0.5
        // For "3,8": base 3, step 5, value 3 + 2.5 - 0.5 = 5.0. Equal integer parts, such as 6 and
        // 6, give 5.5, so about 0.393.
        guideline.setGuidelinePercent(value.toFloat() / 14)
        // When both ends share the same integer part only max is shown, so 6.2 and 6.8 read
        // "pH6.8". Otherwise both ends appear; parsed whole numbers keep a decimal, so "3,8" reads
        // "pH3.0-8.0".
        if (min.toInt() == max.toInt()) {
            tvPh.text = "pH$max"
        } else {
            tvPh.text = "pH$min-$max"
        }
    }

    private fun extractPH(input: String): Pair<Float, Float> {
        // Accepts only two unsigned integers separated by a single comma, with nothing else. "3,8"
        // returns 3.0 to 8.0, while "5.8,6.8", "3, 8" or "-1,4" return the default 5.8 to 6.8.
        val regex = Regex("^\\d+,\\d+$") // 正则表达式匹配形如 "3,8" 的字符串
        return if (regex.matches(input)) {
            input.split(",").map { it.toFloat() }.let { it[0] to it[1] }
        } else {
            5.8f to 6.8f
        }
    }

    /**
     * Marks the min and max temperatures on a bar of five bands: up to 20, 21 to 40, 41 to 60, 61
     * to 80 and above 80. It reconnects the two marker views to the band views and then writes
     * both labels. min greater than max is not reordered; each marker simply follows its own
     * value.
     */
    private fun showTemperature(
        min: Int,
        max: Int,
        clTemperature: ConstraintLayout,
        tvTMin: TextView,
        tvTMax: TextView,
        viewMin: View,
        viewMax: View,
        vBelow20: View,
        v20to40: View,
        v40to60: View,
        v60to80: View,
        vAbove80: View
    ) {
        // Cloning copies the container's current constraints, so any marker side not reconnected
        // below keeps its previous anchor.
        val constraintSet = ConstraintSet()
        constraintSet.clone(clTemperature)
        // When both ends fall in one band, the min marker is centred on that band and the max
        // marker's start is pinned to the start of the next band. For example, 65 and 75 centre
        // min on v60to80 and start max at vAbove80.
        if (min <= 20 && max <= 20) {
            //同时小于20度
            constraintSet.connect(viewMin.id, ConstraintSet.START, vBelow20.id, ConstraintSet.START)
            constraintSet.connect(viewMin.id, ConstraintSet.END, vBelow20.id, ConstraintSet.END)
            constraintSet.connect(viewMax.id, ConstraintSet.START, v20to40.id, ConstraintSet.START)
        } else if (min in 21..40 && max in 21..40) {
            //同时在20-40度之间
            constraintSet.connect(viewMin.id, ConstraintSet.START, v20to40.id, ConstraintSet.START)
            constraintSet.connect(viewMin.id, ConstraintSet.END, v20to40.id, ConstraintSet.END)
            constraintSet.connect(viewMax.id, ConstraintSet.START, v40to60.id, ConstraintSet.START)
        } else if (min in 41..60 && max in 41..60) {
            //同时在41-60度之间
            constraintSet.connect(viewMin.id, ConstraintSet.START, v40to60.id, ConstraintSet.START)
            constraintSet.connect(viewMin.id, ConstraintSet.END, v40to60.id, ConstraintSet.END)
            constraintSet.connect(viewMax.id, ConstraintSet.START, v60to80.id, ConstraintSet.START)
        } else if (min in 61..80 && max in 61..80) {
            //同时在61-80度之间
            constraintSet.connect(viewMin.id, ConstraintSet.START, v60to80.id, ConstraintSet.START)
            constraintSet.connect(viewMin.id, ConstraintSet.END, v60to80.id, ConstraintSet.END)
            constraintSet.connect(viewMax.id, ConstraintSet.START, vAbove80.id, ConstraintSet.START)
        } else if (min > 80 && max > 80) {
            //同时大于80度
            constraintSet.connect(viewMin.id, ConstraintSet.START, vAbove80.id, ConstraintSet.START)
            constraintSet.connect(viewMax.id, ConstraintSet.START, vAbove80.id, ConstraintSet.START)
            constraintSet.connect(viewMax.id, ConstraintSet.END, vAbove80.id, ConstraintSet.END)
        } else {
            // Mixed bands: each marker is centred on its own band independently. The default 59
            // and 77 put min on v40to60 and max on v60to80.
            if (min <= 20) {
                constraintSet.connect(
                    viewMin.id,
                    ConstraintSet.START,
                    vBelow20.id,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    viewMin.id,
                    ConstraintSet.END,
                    vBelow20.id,
                    ConstraintSet.END
                )
            } else if (min in 21..40) {
                constraintSet.connect(viewMin.id, ConstraintSet.START, v20to40.id, ConstraintSet.START)
                constraintSet.connect(viewMin.id, ConstraintSet.END, v20to40.id, ConstraintSet.END)
            } else if (min in 41..60) {
                constraintSet.connect(viewMin.id, ConstraintSet.START, v40to60.id, ConstraintSet.START)
                constraintSet.connect(viewMin.id, ConstraintSet.END, v40to60.id, ConstraintSet.END)
            } else if (min in 61..80) {
                constraintSet.connect(viewMin.id, ConstraintSet.START, v60to80.id, ConstraintSet.START)
                constraintSet.connect(viewMin.id, ConstraintSet.END, v60to80.id, ConstraintSet.END)
            } else {
                constraintSet.connect(
                    viewMin.id,
                    ConstraintSet.START,
                    vAbove80.id,
                    ConstraintSet.START
                )
                constraintSet.connect(viewMin.id, ConstraintSet.END, vAbove80.id, ConstraintSet.END)
            }
            if (max <= 20) {
                constraintSet.connect(
                    viewMax.id,
                    ConstraintSet.START,
                    vBelow20.id,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    viewMax.id,
                    ConstraintSet.END,
                    vBelow20.id,
                    ConstraintSet.END
                )
            } else if (max in 21..40) {
                constraintSet.connect(viewMax.id, ConstraintSet.START, v20to40.id, ConstraintSet.START)
                constraintSet.connect(viewMax.id, ConstraintSet.END, v20to40.id, ConstraintSet.END)
            } else if (max in 41..60) {
                constraintSet.connect(viewMax.id, ConstraintSet.START, v40to60.id, ConstraintSet.START)
                constraintSet.connect(viewMax.id, ConstraintSet.END, v40to60.id, ConstraintSet.END)
            } else if (max in 61..80) {
                constraintSet.connect(viewMax.id, ConstraintSet.START, v60to80.id, ConstraintSet.START)
                constraintSet.connect(viewMax.id, ConstraintSet.END, v60to80.id, ConstraintSet.END)
            } else {
                constraintSet.connect(
                    viewMax.id,
                    ConstraintSet.START,
                    vAbove80.id,
                    ConstraintSet.START
                )
                constraintSet.connect(viewMax.id, ConstraintSet.END, vAbove80.id, ConstraintSet.END)
            }
        }
        // applyTo writes the rewired constraints back to the container. The labels then use the
        // U+02DA ring character followed by F.
        constraintSet.applyTo(clTemperature)
        tvTMin.text = "${min}\u02DAF"
        tvTMax.text = "${max}\u02DAF"
    }

    private fun extractTemperature(input: String): Pair<Int, Int> {
        // Same pattern as extractPH but parsed as Int: "60,75" gives 60 to 75, and decimals, signs
        // or spaces give 59 to 77.
        val regex = Regex("^\\d+,\\d+$") // 正则表达式匹配形如 "3,8" 的字符串
        return if (regex.matches(input)) {
            input.split(",").map { it.toInt() }.let { it[0] to it[1] }
        } else {
            59 to 77
        }
    }

    private fun isTextViewEllipsized(textView: TextView): Boolean {
        // Returns false while the TextView has no layout yet, as before its first measure.
        // getEllipsisCount is non-zero only on lines the TextView actually cut short with an
        // ellipsis.
        val layout = textView.layout ?: return false
        for (i in 0 until layout.lineCount) {
            if (layout.getEllipsisCount(i) > 0) {
                return true
            }
        }
        return false
    }

    /**
     * The list is refilled in place because the inner adapter holds the same instance. Only rows
     * of TYPE_NOTES are rebound, not the whole list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setNotes(list: List<PlantNote>) {
        // Clearing and then adding keeps the object that PlantNoteAdapter instances hold. An empty
        // input leaves the notes rows bound with no entries.
        notes.clear()
        notes.addAll(list)
        // Indices come from data and are shifted by the header count for notifyItemChanged.
        data.forEachIndexed { index, item ->
            if (item.itemType == PlantDetailDescriptionItemModel.TYPE_NOTES) {
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }

    /**
     * This is the same pattern for TYPE_COMMON_PROBLEMS rows and the problems list that
     * CommonProblemAdapter2 holds.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setProblems(list: List<CommonProblemModel>) {
        // The existing list object is refilled, and both CommonProblemAdapter2 and the click
        // handler in bindTypeCommonProblems read from it.
        problems.clear()
        problems.addAll(list)
        // The header count is added to each data index as in setNotes. With no headers, data index
        // 2 is adapter position 2.
        data.forEachIndexed { index, item ->
            if (item.itemType == PlantDetailDescriptionItemModel.TYPE_COMMON_PROBLEMS) {
                notifyItemChanged(index + headerLayoutCount)
            }
        }
    }
}
