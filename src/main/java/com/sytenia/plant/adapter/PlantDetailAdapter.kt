/*
 * Fills a RecyclerView with the sections of a plant detail screen, one row per
 * PlantDetailDescriptionItemModel, with a separate layout for each section type. convert first
 * paints each row's background so that consecutive rows form one continuous white-to-grey vertical
 * ramp. It then switches on the view type to a bind method that copies fields from the item's
 * plantModel.plantInfo into the row, using fixed fallback text or numbers where fields are null.
 * Rows that have a details text open PlantDetailDialog2 through the supplied FragmentManager,
 * while pest, disease, sick-cause, evaluation and bitmap events go to the OnItemActionListener.
 * Temperature and soil pH strings are parsed into numeric pairs and drawn as markers on a scale,
 * by rewiring views with a ConstraintSet and by moving a Guideline.
 */
package com.sytenia.plant.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import android.view.ViewTreeObserver

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.imageview.ShapeableImageView
import com.sytenia.plant.R
import com.sytenia.plant.dialog.PlantDetailDialog2
import com.sytenia.plant.extension.highlight
import com.sytenia.plant.model.DiagnoseImgModel
import com.sytenia.plant.model.PlantDetailDescriptionItemModel
import com.sytenia.plant.util.GlideUtils2

/**
 * Multi-type adapter over the section items; fragmentManager hosts every detail dialog it opens,
 * and listener receives the actions the adapter does not handle itself.
 */
class PlantDetailAdapter(
    data: MutableList<PlantDetailDescriptionItemModel>,
    private val fragmentManager: FragmentManager,
    private val listener: OnItemActionListener
) : BaseMultiItemQuickAdapter<PlantDetailDescriptionItemModel, BaseViewHolder>(data) {

    /**
     * Registers the layout inflated for each section type id; the base adapter chooses the layout
     * from the type each item reports.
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
    }

    /**
     * Binds one row in two steps: first the background, then the section content. Position is
     * measured from the start of the data list, so header rows of the base adapter yield negative
     * positions and only get a transparent background.
     */
    override fun convert(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        val headerCount = headerLayoutCount
        // Example: with one header, adapter position 3 becomes data index 2.
        val position = holder.adapterPosition - headerCount
        val totalItemCount = data.size
        // Header rows return here, before the type dispatch, so no section binder ever runs for
        // them.
        if (position < 0) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            return
        }

        // 定义渐变色
        val colorStart = Color.parseColor("#FFFFFF") // 开始颜色
        val colorEnd = Color.parseColor("#F1F3F3")   // 结束颜色

        // Every row except the last covers its own slice of the overall ramp. The guard also keeps
        // the divisor nonzero: with a single item, position 0 equals totalItemCount - 1, so the
        // else branch runs instead of dividing by zero.
        if (position < totalItemCount - 1) {
            // 颜色线性渐变，从 colorStart 到 colorEnd
            val startColor = blendColors(colorStart, colorEnd, position / (totalItemCount - 1).toFloat())
            val endColor = blendColors(colorStart, colorEnd, (position + 1) / (totalItemCount - 1).toFloat())
            // A new drawable is created on each bind, which replaces any background left on this
            // recycled view by a previous item.
            holder.itemView.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(startColor, endColor)
            )
        } else {
            // 最后一个item的颜色
            holder.itemView.setBackgroundColor(colorEnd)
        }

        // These cases must match the type ids registered in init. TYPE_REMINDERS has no case, so
        // its layout is shown exactly as inflated.
        when (holder.itemViewType) {
            PlantDetailDescriptionItemModel.TYPE_NAMES -> bindTypeNames(holder, item)
            PlantDetailDescriptionItemModel.TYPE_LABEL -> bindTypeLabel(holder, item)
            PlantDetailDescriptionItemModel.TYPE_CARE -> bindTypeCare(holder, item)
            PlantDetailDescriptionItemModel.TYPE_REQUIREMENTS -> bindTypeRequirements(holder, item)
            PlantDetailDescriptionItemModel.TYPE_PLANT_INFO -> bindTypePlantInfo(holder, item)
            PlantDetailDescriptionItemModel.TYPE_DESCRIPTION -> {
                bindTypeDescription(holder, item)
            }

            PlantDetailDescriptionItemModel.TYPE_PESTS -> bindTypePests(holder, item)
            PlantDetailDescriptionItemModel.TYPE_DISEASES -> bindTypeDiseases(holder, item)
            PlantDetailDescriptionItemModel.TYPE_EVALUATE -> bindTypeEvaluate(holder, item)
            PlantDetailDescriptionItemModel.TYPE_SICK -> bindTypeSick(holder, item)
            PlantDetailDescriptionItemModel.TYPE_NON_CULTIVATED_DESCRIPTION -> bindTypeNonCultivatedDescription(holder, item)
            PlantDetailDescriptionItemModel.TYPE_MY_PLANT_NAMES -> bindTypeMyPlantNames(holder, item)
            PlantDetailDescriptionItemModel.TYPE_TAXONOMY -> bindTypeTaxonomy(holder, item)
            else -> {}
        }
    }

    /**
     * Picks the title and subtitle. A user-set name wins, with the botanical name beneath it
     * unless the two are identical. Otherwise the display common name is the title with the
     * botanical name beneath. If there is no display common name, the botanical name stands alone
     * with an empty subtitle.
     */
    private fun bindTypeNames(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        if (item.plantModel.diyName.isNotEmpty()) {
            holder.setText(R.id.tv_name, item.plantModel.diyName)
            if (item.plantModel.diyName == item.plantModel.plantInfo.botanicalName) {
                holder.setText(R.id.tv_dev_name, "")
            } else {
                holder.setText(R.id.tv_dev_name, item.plantModel.plantInfo.botanicalName)
            }
        } else {
            if (item.plantModel.plantInfo.commonNameShow.isNullOrEmpty()) {
                holder.setText(R.id.tv_name, item.plantModel.plantInfo.botanicalName)
                holder.setText(R.id.tv_dev_name, "")
            } else {
                holder.setText(R.id.tv_name, item.plantModel.plantInfo.commonNameShow)
                holder.setText(R.id.tv_dev_name, item.plantModel.plantInfo.botanicalName)
            }
        }

        // tvCommonNames is the collapsible text, clTxtMore expands it and tvLess collapses it
        // again.
        val tvCommonNames = holder.getView<TextView>(R.id.tv_common_names)
        val clTxtMore = holder.getView<ConstraintLayout>(R.id.cl_txt_more)
        val tvLess = holder.getView<TextView>(R.id.tv_less)

        // The common names are prefixed with the localized label. The Triple hands that label text
        // and a colour resource to the highlight extension. The ?: "" only satisfies the type,
        // since the check has already excluded null.
        if (!item.plantModel.plantInfo.commonNames.isNullOrEmpty()) {
            tvCommonNames.visibility = View.VISIBLE
            tvCommonNames.highlight(
                context.getString(R.string.common_name) + " " + (item.plantModel.plantInfo.commonNames
                    ?: ""),
                Triple(
                    context.getString(R.string.common_name),
                    R.color.text_secondary_color,
                    null
                )
            )
        } else {
            // INVISIBLE keeps the row's space reserved when there are no common names, unlike
            // GONE.
            tvCommonNames.visibility = View.INVISIBLE
        }

        // Expanding lifts the line limit and swaps the more control for the less control.
        clTxtMore.setOnClickListener {
            tvCommonNames.maxLines = Int.MAX_VALUE
            tvLess.visibility = View.VISIBLE
            clTxtMore.visibility = View.GONE
        }

        // Collapsing sets a two-line limit and swaps the controls back.
        tvLess.setOnClickListener {
            tvCommonNames.maxLines = 2
            tvLess.visibility = View.GONE
            clTxtMore.visibility = View.VISIBLE
        }

        // Whether the text is truncated is only known after layout, so the check waits for the
        // next global layout. The listener removes itself first, so it runs once per bind instead
        // of on every later layout pass. The more control is shown only when some line is
        // ellipsized.
        tvCommonNames.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                tvCommonNames.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (isTextViewEllipsized(tvCommonNames)) {
                    clTxtMore.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Splits the label row on soilTool. The values "wild" or "weeds", compared ignoring case,
     * select the non-cultivation panel with a type label and toxicity. Any other value, including
     * null, selects the cultivation panel; null goes there because equals with a null argument is
     * false. Each branch hides the other panel, so a recycled row never shows both.
     */
    private fun bindTypeLabel(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        if ("wild".equals(item.plantModel.plantInfo.soilTool, true)
            || "weeds".equals(item.plantModel.plantInfo.soilTool, true)
        ) {
            holder.setGone(R.id.cl_cultivation, true)
            holder.setVisible(R.id.cl_non_cultivation, true)
            if ("wild".equals(item.plantModel.plantInfo.soilTool, true)) {
                holder.setText(R.id.tv_type, context.getString(R.string.wild_plant))
            } else {
                holder.setText(R.id.tv_type, context.getString(R.string.weeds))
            }
            // Null toxicity shows the localized unknown text.
            holder.setText(
                R.id.tv_non_toxic,
                item.plantModel.plantInfo.toxicity ?: context.getString(R.string.unknown)
            )
        } else {
            holder.setVisible(R.id.cl_cultivation, true)
            holder.setGone(R.id.cl_non_cultivation, true)
            // Null fields fall back to the localized medium, unknown and semi-dry texts.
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
     * Watering, sunlight, fertilizer and misting all follow one pattern: a summary line, plus an
     * arrow and a click that opens PlantDetailDialog2 when a details text exists. The dialog gets
     * the botanical name, an icon, the localized title, the same summary shown in the row, and the
     * details.
     */
    private fun bindTypeCare(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // A schedule of "7" becomes "Every 7 days". Null or empty shows the localized not-needed
        // text, and the dialog repeats that same summary.
        val waterSchedule = if (item.plantModel.plantInfo.waterSchedule.isNullOrEmpty()) {
            context.getString(R.string.not_needed)
        } else {
            "Every" + " " + item.plantModel.plantInfo.waterSchedule + " days"
        }
        holder.setText(R.id.tv_water_frequency, waterSchedule)
        if (!item.plantModel.plantInfo.waterDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_water_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_water).setOnClickListener {
                // Every detail dialog in this adapter is shown with the same fragment tag.
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_water,
                    context.getString(R.string.water),
                    waterSchedule,
                    item.plantModel.plantInfo.waterDetails!!
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_water_arrow, false)
            // Removing the listener keeps a recycled row from opening the previous item's water
            // dialog.
            holder.getView<ConstraintLayout>(R.id.cl_water).setOnClickListener(null)
        }

        // A null sunlight level shows as empty text.
        holder.setText(
            R.id.tv_sunlight_level,
            item.plantModel.plantInfo.sunlight ?: ""
        )
        if (!item.plantModel.plantInfo.sunlightDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_sunlight_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_sunlight).setOnClickListener {
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_sunlight,
                    context.getString(R.string.sunlight),
                    item.plantModel.plantInfo.sunlight ?: "",
                    item.plantModel.plantInfo.sunlightDetails!!
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_sunlight_arrow, false)
        }

        // Uses the same "Every N days" format and not-needed fallback as watering.
        val fertilizerQuantity = if (item.plantModel.plantInfo.fertilizerSchedule.isNullOrEmpty()) {
            context.getString(R.string.not_needed)
        } else {
            "Every" + " " + item.plantModel.plantInfo.fertilizerSchedule + " days"
        }
        holder.setText(R.id.tv_fertilizer_quantity, fertilizerQuantity)
        if (!item.plantModel.plantInfo.fertilizerDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_fertilizer_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_fertilizer).setOnClickListener {
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_fertilizer,
                    context.getString(R.string.fertilizer),
                    fertilizerQuantity,
                    item.plantModel.plantInfo.fertilizerDetails!!
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_fertilizer_arrow, false)
        }

        // Misting uses the same format and fallback again.
        val mistQuantity = if (item.plantModel.plantInfo.mist.isNullOrEmpty()) {
            context.getString(R.string.not_needed)
        } else {
            "Every" + " " + item.plantModel.plantInfo.mist + " days"
        }
        holder.setText(R.id.tv_mist_frequency, mistQuantity)
        if (!item.plantModel.plantInfo.mistDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_mist_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_mist).setOnClickListener {
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_mist,
                    context.getString(R.string.mist),
                    mistQuantity,
                    (item.plantModel.plantInfo.mistDetails!!)
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_mist_arrow, false)
        }
    }

    /**
     * Fills the requirements block: difficulty, propagation, humidity, hardiness zone, the
     * temperature scale, the pH scale and soil. Each detail row gets an arrow and a dialog click
     * when its details text is present.
     */
    private fun bindTypeRequirements(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        // The same difficulty value is both shown in the row and passed to the dialog as its
        // summary.
        val difficulty = item.plantModel.plantInfo.difficulty ?: context.getString(R.string.medium)
        holder.setText(R.id.tv_difficulty_info, difficulty)
        if (!item.plantModel.plantInfo.difficultyInfo.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_difficulty_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_difficulty).setOnClickListener {
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_difficulty,
                    context.getString(R.string.difficulty),
                    difficulty,
                    (item.plantModel.plantInfo.difficultyInfo!!)
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_difficulty_arrow, false)
        }

        // A null propagation shows a dash.
        holder.setText(
            R.id.tv_propagation_info, item.plantModel.plantInfo.propagation ?: "-"
        )

        // Example: humidity "High" with range "50-70" becomes "High(50-70)". Without a range the
        // bracketed part is left out, and a missing humidity falls back to the localized medium
        // text.
        val humidity = StringBuffer()
        if (item.plantModel.plantInfo.humidity.isNullOrEmpty()) {
            humidity.append(context.getString(R.string.medium))
        } else {
            humidity.append(item.plantModel.plantInfo.humidity)
        }
        if (!item.plantModel.plantInfo.humidityRange.isNullOrEmpty()) {
            humidity.append("(")
            humidity.append(item.plantModel.plantInfo.humidityRange)
            humidity.append(")")
        }
        holder.setText(
            R.id.tv_humidity_info, humidity.toString()
        )
        if (!item.plantModel.plantInfo.humidityDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_humidity_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_humidity).setOnClickListener {
                // The dialog summary comes from the same buffer as the row text, so the two always
                // match.
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_humidity,
                    context.getString(R.string.humidity),
                    humidity.toString(),
                    (item.plantModel.plantInfo.humidityDetails!!)
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_humidity_arrow, false)
        }

        // A null hardiness zone shows empty text and is passed to the dialog as empty text.
        val hardinessZone = item.plantModel.plantInfo.hardinessZones ?: ""
        holder.setText(
            R.id.tv_hardiness_zone_info, hardinessZone
        )
        if (!item.plantModel.plantInfo.hardinessZonesDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_hardiness_zone_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_hardiness_zone).setOnClickListener {
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_hardiness_zone,
                    context.getString(R.string.hardiness_zone),
                    hardinessZone,
                    (item.plantModel.plantInfo.hardinessZonesDetails!!)
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_hardiness_zone_arrow, false)
        }

        // temperature
        val temperature = if (item.plantModel.plantInfo.temperature == null) {
            // A missing temperature uses 59 to 77 ˚F, the same pair that extractTemperature
            // returns for input it cannot parse.
            Pair(59, 77)
        } else {
            extractTemperature(item.plantModel.plantInfo.temperature!!)
        }

        val tMin = temperature.first
        val tMax = temperature.second

        // The five v_* views are the buckets of the scale; viewMin and viewMax are the markers
        // that showTemperature attaches to them.
        val clTemperature = holder.getView<ConstraintLayout>(R.id.cl_temperature)
        val tvTMin = holder.getView<TextView>(R.id.tv_t_min)
        val tvTMax = holder.getView<TextView>(R.id.tv_t_max)
        val viewMin = holder.getView<View>(R.id.view_min)
        val viewMax = holder.getView<View>(R.id.view_max)
        val vBelow20 = holder.getView<View>(R.id.v_below20)
        val v20to40 = holder.getView<View>(R.id.v_20to40)
        val v40to60 = holder.getView<View>(R.id.v_40to60)
        val v60to80 = holder.getView<View>(R.id.v_60to80)
        val vAbove80 = holder.getView<View>(R.id.v_above80)

        showTemperature(
            tMin,
            tMax,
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

        if (!item.plantModel.plantInfo.temperatureInfo.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_temperature_arrow, true)
            holder.getView<ConstraintLayout>(R.id.cl_temperature).setOnClickListener {
                // With the default pair, the dialog summary reads "59˚F - 77˚F".
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_temperature,
                    context.getString(R.string.temperature),
                    "${temperature.first}˚F - ${temperature.second}˚F",
                    (item.plantModel.plantInfo.temperatureInfo!!)
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_temperature_arrow, false)
        }

        // ph
        val soilPhRange = if (item.plantModel.plantInfo.soilPhRange == null) {
            // The default range 5.8 to 6.8 is also the fallback that extractPH returns.
            Pair(5.8f, 6.8f)
        } else {
            extractPH(item.plantModel.plantInfo.soilPhRange!!)
        }
        // showPH moves this guideline to place the pH marker, and sets the pH label.
        val guideLine = holder.getView<Guideline>(R.id.guideline)
        val tvPh = holder.getView<TextView>(R.id.tv_ph)
        showPH(
            soilPhRange.first,
            soilPhRange.second,
            guideLine,
            tvPh
        )

        val soil = item.plantModel.plantInfo.soilType ?: ""
        holder.setText(R.id.tv_soil_info, soil)
        // The soil details click is attached to the layout_ph container, which holds the pH scale.
        if (!item.plantModel.plantInfo.soilDetails.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_soil_arrow, true)
            holder.getView<ConstraintLayout>(R.id.layout_ph).setOnClickListener {
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_soil,
                    context.getString(R.string.soil),
                    soil,
                    (item.plantModel.plantInfo.soilDetails!!)
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_soil_arrow, false)
        }
    }

    /**
     * Toxicity row: an info arrow and a dialog when toxicityInfo exists, followed by plain text
     * fields where null becomes a dash.
     */
    private fun bindTypePlantInfo(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        val toxic = item.plantModel.plantInfo.toxicity ?: context.getString(R.string.unknown)
        holder.setText(
            R.id.tv_toxic_info, toxic
        )
        if (!item.plantModel.plantInfo.toxicityInfo.isNullOrEmpty()) {
            holder.setVisible(R.id.iv_tips, true)
            holder.getView<ConstraintLayout>(R.id.cl_toxic).setOnClickListener {
                PlantDetailDialog2.newInstance(
                    item.plantModel.plantInfo.botanicalName,
                    R.mipmap.ic_detail_dialog_toxic,
                    context.getString(R.string.toxic),
                    toxic,
                    (item.plantModel.plantInfo.toxicityInfo!!)
                ).show(fragmentManager, "PlantDetailDialog2")
            }
        } else {
            holder.setVisible(R.id.iv_tips, false)
        }

        // categories is shown as the type, sleepType as the foliage and plantDuration as the
        // lifecycle.
        val type = item.plantModel.plantInfo.categories ?: "-"
        holder.setText(
            R.id.tv_type_info, type
        )
        val foliage = item.plantModel.plantInfo.sleepType ?: "-"
        holder.setText(
            R.id.tv_foliage_info, foliage
        )
        val lifecycleType = item.plantModel.plantInfo.plantDuration ?: "-"
        holder.setText(
            R.id.tv_lifecycle_info, lifecycleType
        )
        val height = item.plantModel.plantInfo.height ?: "-"
        holder.setText(R.id.tv_height_info, height)
        val spread = item.plantModel.plantInfo.spread ?: "-"
        holder.setText(
            R.id.tv_spread_info, spread
        )
    }

    /**
     * Splits the comma-separated tabs into chips that wrap across rows, from left to right. "a,b"
     * gives "a" and "b". The pieces are not trimmed, so "a, b" keeps a leading space on " b", and
     * an empty string gives one empty tag.
     */
    private fun bindTypeDescription(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        if (item.plantModel.plantInfo.tabs != null) {
            val tags = item.plantModel.plantInfo.tabs!!.split(",").toMutableList()
            val recyclerView = holder.getView<RecyclerView>(R.id.rcv_description_label)
            // A new layout manager and a new DescriptionLabelAdapter are created on each bind, so
            // the chips always come from the current item.
            val manager = FlexboxLayoutManager(context)
            manager.flexWrap = FlexWrap.WRAP
            manager.flexDirection = FlexDirection.ROW
            manager.justifyContent = JustifyContent.FLEX_START
            recyclerView.layoutManager = manager
            val adapter = DescriptionLabelAdapter(
                tags
            )
            recyclerView.adapter = adapter
            recyclerView.visibility = View.VISIBLE
        }
        // The placeholder is replaced in two spellings with the botanical name, e.g. "{Plant}
        // grows fast" becomes "<botanical name> grows fast". ignoreCase is false, so any other
        // spelling such as "{PLANT}" stays as literal text.
        if (item.plantModel.plantInfo.description != null) {
            val desc = item.plantModel.plantInfo.description!!.replace(
                "{plant}",
                item.plantModel.plantInfo.botanicalName,
                false
            ).replace("{Plant}", item.plantModel.plantInfo.botanicalName, false)
            holder.setText(
                R.id.tv_description_info, desc
            )
        }
    }

    /**
     * Shows the pest card with the names, and a click that passes them to the listener, or shows
     * the empty-state text instead; each branch hides the other view.
     */
    private fun bindTypePests(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        if (!item.plantModel.plantInfo.commonPests.isNullOrEmpty()) {
            holder.setVisible(R.id.cv_common_pets, true)
            holder.setGone(R.id.tv_pests_empty, true)
            holder.setText(R.id.tv_common_pets, item.plantModel.plantInfo.commonPests)
            holder.getView<CardView>(R.id.cv_common_pets).setOnClickListener {
                // The lambda reads the field again at click time, and ?: "" ensures the listener
                // gets a non-null string.
                listener.onCheckPests(item.plantModel.plantInfo.commonPests ?: "")
            }
        } else {
            holder.setVisible(R.id.tv_pests_empty, true)
            holder.setGone(R.id.cv_common_pets, true)
        }
    }

    /**
     * Same pattern as pests. In this layout the disease text goes into tv_scientific.
     */
    private fun bindTypeDiseases(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        if (!item.plantModel.plantInfo.commonDisease.isNullOrEmpty()) {
            holder.setVisible(R.id.cv_common_diseases, true)
            holder.setGone(R.id.tv_diseases_empty, true)
            holder.setText(R.id.tv_scientific, item.plantModel.plantInfo.commonDisease)
            holder.getView<CardView>(R.id.cv_common_diseases).setOnClickListener {
                listener.onCheckDiseases(item.plantModel.plantInfo.commonDisease ?: "")
            }
        } else {
            holder.setVisible(R.id.tv_diseases_empty, true)
            holder.setGone(R.id.cv_common_diseases, true)
        }
    }

    /**
     * Sick row: a highlighted headline, a preview of the first diagnosed photo, and a click that
     * asks the listener to show the causes.
     */
    private fun bindTypeSick(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        val tvLookSick = holder.getView<TextView>(R.id.tv_look_sick)
        tvLookSick.highlight(
            context.getString(R.string.plant_looks_sick),
            Triple(context.getString(R.string.looks_sick), R.color.color_de3a3a, null)
        )

        // When the disease model or its url list is null, the image view is left as it was.
        val inputShowUrl = item.plantModel.plantVerifyDiseaseModel?.inputShowUrl
        if (inputShowUrl != null) {
            val urls: MutableList<DiagnoseImgModel> = mutableListOf()
            // One DiagnoseImgModel is made per input url, in order, so the list index lines up
            // with imageIndex in the detection results.
            inputShowUrl.forEachIndexed { index, url ->
                val diagnoseImgModel = DiagnoseImgModel(url, null)
                // Rectangles are attached only when the diagnosis equals "Sick" ignoring case. For
                // each url, every result with a matching imageIndex sets the location, so when
                // several match, the last one in the result list wins.
                if (item.plantModel.plantVerifyDiseaseModel?.disease?.diagnosis
                        .equals("Sick", true)
                ) {
                    item.plantModel.plantVerifyDiseaseModel?.plantDiseasePicture?.result?.forEach {
                        if (it.imageIndex == index) {
                            diagnoseImgModel.rectangleLocation = it.location
                        }
                    }
                }
                urls.add(diagnoseImgModel)
            }
            val ivSnap = holder.getView<ShapeableImageView>(R.id.iv_snap)
            // An empty url list loads an empty path, so only the placeholder appears.
            if (urls.isEmpty()) {
                GlideUtils2.loadImage(context, "", ivSnap, R.drawable.bg_placeholder)
            } else {
                // Only the first photo is displayed. With a rectangle location, the rectangles are
                // drawn onto the loaded image and the Bitmap from the callback is forwarded to
                // onSaveSickBitmap. Without one, the plain image loads with the placeholder.
                if (urls[0].rectangleLocation != null) {
                    GlideUtils2.loadAndDrawRectangles(
                        context, urls[0].showUrl, ivSnap, urls[0].rectangleLocation!!
                    ) {
                        listener.onSaveSickBitmap(it)
                    }
                } else {
                    GlideUtils2.loadImage(context, urls[0].showUrl, ivSnap, R.drawable.bg_placeholder)
                }
            }
        }

        // The causes click is set whether or not any photo exists.
        holder.getView<ConstraintLayout>(R.id.cl_sick_info).setOnClickListener {
            listener.onCheckCauses()
        }
    }

    /**
     * Applies the same two-spelling placeholder replacement as the description row, writing the
     * result into the non-cultivated layout.
     */
    private fun bindTypeNonCultivatedDescription(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        if (item.plantModel.plantInfo.description != null) {
            val desc = item.plantModel.plantInfo.description!!.replace(
                "{plant}",
                item.plantModel.plantInfo.botanicalName,
                false
            ).replace("{Plant}", item.plantModel.plantInfo.botanicalName, false)
            holder.setText(R.id.tv_non_cultivated_description, desc)
        }
    }

    /**
     * The yes and no buttons report the codes 1 and 2 to the listener.
     */
    private fun bindTypeEvaluate(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
        holder.getView<ImageView>(R.id.iv_yes).setOnClickListener {
            listener.onEvaluate(1)
        }
        holder.getView<ImageView>(R.id.iv_no).setOnClickListener {
            listener.onEvaluate(2)
        }
    }

    /**
     * Each field toggles both its container and its horizontal counterpart. The checks are for
     * null only, so an empty string still shows an empty row.
     */
    private fun bindTypeMyPlantNames(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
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

        // Common names have a single container, with no horizontal counterpart.
        if (item.plantModel.plantInfo.commonNames != null) {
            holder.setVisible(R.id.cl_common, true)
            holder.setText(R.id.tv_common, item.plantModel.plantInfo.commonNames)
        } else {
            holder.setGone(R.id.cl_common, true)
        }
    }

    /**
     * Taxonomy row: the scientific name is always set, while genus and family are shown or hidden
     * together with their horizontal counterparts.
     */
    private fun bindTypeTaxonomy(holder: BaseViewHolder, item: PlantDetailDescriptionItemModel) {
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

    /**
     * Linear interpolation per RGB channel, truncated to Int: ratio 0 gives colorStart and 1 gives
     * colorEnd. The result is always opaque, because Color.rgb sets full alpha. Example, from
     * white to #F1F3F3 at 0.25: red is 255*0.75+241*0.25 = 251.5, truncated to 251, and green and
     * blue come out at 252.
     */
    private fun blendColors(colorStart: Int, colorEnd: Int, ratio: Float): Int {
        val inverseRatio = 1 - ratio
        val r = (Color.red(colorStart) * inverseRatio + Color.red(colorEnd) * ratio).toInt()
        val g = (Color.green(colorStart) * inverseRatio + Color.green(colorEnd) * ratio).toInt()
        val b = (Color.blue(colorStart) * inverseRatio + Color.blue(colorEnd) * ratio).toInt()
        return Color.rgb(r, g, b)
    }

    /**
     * Returns true if any line of the current Layout has ellipsized characters. Before the first
     * layout pass there is no Layout, so the result is false.
     */
    private fun isTextViewEllipsized(textView: TextView): Boolean {
        val layout = textView.layout ?: return false
        val lines = layout.lineCount
        for (i in 0 until lines) {
            if (layout.getEllipsisCount(i) > 0) {
                return true
            }
        }
        return false
    }

    private fun showPH(min: Float, max: Float, guideline: Guideline, tvPh: TextView) {
        // Guideline percent is (midpoint of the integer parts - 0.5) / 14 on the 0 to 14 pH scale.
        // Example 5.8 and 6.8: the integer parts are 5 and 6, the midpoint is 5.5, minus 0.5 gives
        // 5.0, and 5.0 / 14 is about 0.357. Fractions affect only the label, not the position.
        val result = (((min.toInt() + (max.toInt() - min.toInt()).toFloat() / 2.0).toFloat()) - 0.5) / 14.0
        guideline.apply {
            setGuidelinePercent(result.toFloat())
        }

        // When the integer parts match, only max is shown: 6.2 and 6.8 give "pH6.8". Otherwise
        // both are shown, e.g. "pH5.8-6.8".
        tvPh.text = if (min.toInt() == max.toInt()) {
            "pH$max"
        } else {
            "pH$min-$max"
        }
    }

    /**
     * Accepts exactly two runs of digits joined by one comma, e.g. "6,7" gives (6.0, 7.0).
     * Anything else, including spaces, signs or decimal points, returns 5.8 to 6.8.
     */
    private fun extractPH(input: String): Pair<Float, Float> {
        val regex = Regex("^\\d+,\\d+$")

        if (regex.matches(input)) {
            val parts = input.split(",")
            val firstFloat = parts[0].toFloat()
            val secondFloat = parts[1].toFloat()

            return Pair(firstFloat, secondFloat)
        } else {
            return Pair(5.8f, 6.8f)
        }
    }

    /**
     * Places the min and max markers on a five-bucket scale (up to 20, 21 to 40, 41 to 60, 61 to
     * 80, above 80 ˚F) by rewiring their horizontal constraints, then writes both labels.
     */
    private fun showTemperature(
        tMin: Int,
        tMax: Int,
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
        // The constraints are cloned from the layout as first inflated and re-applied on every
        // bind. This is so a recycled row drops the bucket links left over from a previous item.
        val set = ConstraintSet()
        // The first bind stores the snapshot in the layout's tag and later binds reuse it. This
        // view's tag therefore must hold nothing else, or the cast fails and a new snapshot is
        // taken from the already modified constraints.
        val base = clTemperature.tag as? ConstraintSet
            ?: ConstraintSet().also { it.clone(clTemperature); clTemperature.tag = it }
        set.clone(base)

        // When both values fall in the same bucket, viewMin is centred in that bucket and viewMax
        // is anchored at the start of the next one. For example, 45 and 55 put viewMin over 41 to
        // 60 and viewMax at the start of 61 to 80.
        if (tMin <= 20 && tMax <= 20) {
            set.connect(viewMin.id, ConstraintSet.START, vBelow20.id, ConstraintSet.START)
            set.connect(viewMin.id, ConstraintSet.END, vBelow20.id, ConstraintSet.END)
            set.connect(viewMax.id, ConstraintSet.START, v20to40.id, ConstraintSet.START)
        } else if (21 <= tMin && tMin < 41 && 21 <= tMax && tMax < 41) {
            set.connect(viewMin.id, ConstraintSet.START, v20to40.id, ConstraintSet.START)
            set.connect(viewMin.id, ConstraintSet.END, v20to40.id, ConstraintSet.END)
            set.connect(viewMax.id, ConstraintSet.START, v40to60.id, ConstraintSet.START)
        } else if (41 <= tMin && tMin < 61 && 41 <= tMax && tMax < 61) {
            set.connect(viewMin.id, ConstraintSet.START, v40to60.id, ConstraintSet.START)
            set.connect(viewMin.id, ConstraintSet.END, v40to60.id, ConstraintSet.END)
            set.connect(viewMax.id, ConstraintSet.START, v60to80.id, ConstraintSet.START)
        } else if (61 <= tMin && tMin < 81 && 61 <= tMax && tMax < 81) {
            set.connect(viewMin.id, ConstraintSet.START, v60to80.id, ConstraintSet.START)
            set.connect(viewMin.id, ConstraintSet.END, v60to80.id, ConstraintSet.END)
            set.connect(viewMax.id, ConstraintSet.START, vAbove80.id, ConstraintSet.START)
        } else if (tMin > 80 && tMax > 80) {
            // Above 80 there is no next bucket, so both markers go inside the last one: viewMax is
            // centred and viewMin gets only a start link.
            set.connect(viewMin.id, ConstraintSet.START, vAbove80.id, ConstraintSet.START)
            set.connect(viewMax.id, ConstraintSet.START, vAbove80.id, ConstraintSet.START)
            set.connect(viewMax.id, ConstraintSet.END, vAbove80.id, ConstraintSet.END)
        } else {
            // Values in different buckets are placed independently, each centred in its own
            // bucket. The default 59 and 77 put viewMin in 41 to 60 and viewMax in 61 to 80.
            if (tMin <= 20) {
                set.connect(viewMin.id, ConstraintSet.START, vBelow20.id, ConstraintSet.START)
                set.connect(viewMin.id, ConstraintSet.END, vBelow20.id, ConstraintSet.END)
            } else if (21 <= tMin && tMin < 41) {
                set.connect(viewMin.id, ConstraintSet.START, v20to40.id, ConstraintSet.START)
                set.connect(viewMin.id, ConstraintSet.END, v20to40.id, ConstraintSet.END)
            } else if (41 <= tMin && tMin < 61) {
                set.connect(viewMin.id, ConstraintSet.START, v40to60.id, ConstraintSet.START)
                set.connect(viewMin.id, ConstraintSet.END, v40to60.id, ConstraintSet.END)
            } else if (61 <= tMin && tMin < 81) {
                set.connect(viewMin.id, ConstraintSet.START, v60to80.id, ConstraintSet.START)
                set.connect(viewMin.id, ConstraintSet.END, v60to80.id, ConstraintSet.END)
            } else {
                set.connect(viewMin.id, ConstraintSet.START, vAbove80.id, ConstraintSet.START)
                set.connect(viewMin.id, ConstraintSet.END, vAbove80.id, ConstraintSet.END)
            }

            if (tMax <= 20) {
                set.connect(viewMax.id, ConstraintSet.START, vBelow20.id, ConstraintSet.START)
                set.connect(viewMax.id, ConstraintSet.END, vBelow20.id, ConstraintSet.END)
            } else if (21 <= tMax && tMax < 41) {
                set.connect(viewMax.id, ConstraintSet.START, v20to40.id, ConstraintSet.START)
                set.connect(viewMax.id, ConstraintSet.END, v20to40.id, ConstraintSet.END)
            } else if (41 <= tMax && tMax < 61) {
                set.connect(viewMax.id, ConstraintSet.START, v40to60.id, ConstraintSet.START)
                set.connect(viewMax.id, ConstraintSet.END, v40to60.id, ConstraintSet.END)
            } else if (61 <= tMax && tMax < 81) {
                set.connect(viewMax.id, ConstraintSet.START, v60to80.id, ConstraintSet.START)
                set.connect(viewMax.id, ConstraintSet.END, v60to80.id, ConstraintSet.END)
            } else {
                set.connect(viewMax.id, ConstraintSet.START, vAbove80.id, ConstraintSet.START)
                set.connect(viewMax.id, ConstraintSet.END, vAbove80.id, ConstraintSet.END)
            }
        }

        // Writes the snapshot plus the new links back to the layout's children.
        set.applyTo(clTemperature)

        // Labels show the raw integers with the ˚F suffix.
        tvTMin.text = "${tMin}˚F"
        tvTMax.text = "${tMax}˚F"
    }

    private fun extractTemperature(input: String): Pair<Int, Int> {
        // Uses the same input pattern as extractPH, parsed as Int: "59,77" gives (59, 77), while
        // "59, 77" with a space falls back to 59 to 77.
        val regex = Regex("^\\d+,\\d+$")

        if (regex.matches(input)) {
            val parts = input.split(",")
            val firstInt = parts[0].toInt()
            val secondInt = parts[1].toInt()

            return Pair(firstInt, secondInt)
        } else {
            return Pair(59, 77)
        }
    }

    /**
     * Callbacks that the adapter raises from row clicks and image loads. Pest and disease clicks
     * pass the displayed text, evaluation passes 1 or 2, and the sick row passes the Bitmap from
     * the rectangle-drawing load.
     */
    interface OnItemActionListener {
        fun onCheckCauses()

        fun onMissionSnooze(operationType: String)

        fun onMissionComplete(operationType: String)

        fun onCheckPests(name: String)

        fun onCheckDiseases(name: String)

        fun onEvaluate(evaluation: Int)

        fun onSaveSickBitmap(bitmap: Bitmap)
    }
}
