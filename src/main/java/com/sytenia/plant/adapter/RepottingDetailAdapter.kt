/*
 * Renders the repotting detail list, where seven item types share three layouts: a picture row,
 * one info card layout used by four types and one unlock layout used by two types. convert first
 * sets each row's background and then hands the row to one bind method per type. The picture row
 * shows the verdict and draws the detected plant and pot boxes on the image. The info cards turn
 * suggestion lists into newline-joined text. Picture taps and unlock taps go to the
 * OnItemActionListener passed to the constructor. setHistoryUrl stores a url and asks the adapter
 * to rebind only the picture rows.
 */
package com.sytenia.plant.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.PictureLocationModel
import com.sytenia.plant.model.RepottingDetailItemModel
import com.sytenia.plant.util.GlideUtils2

/**
 * Multi-type adapter for the repotting detail screen. Item types TYPE_PIC to TYPE_UNLOCK_FREE pick
 * the layout, and the listener receives picture taps and both unlock taps.
 */
class RepottingDetailAdapter(data: MutableList<RepottingDetailItemModel>, private val listener: OnItemActionListener) :
    BaseMultiItemQuickAdapter<RepottingDetailItemModel, BaseViewHolder>(data) {

    private var historyUrl: String? = null

    init {
        // TYPE_ADVANTAGE_TIPS to TYPE_RISK_REMINDER share one info layout and TYPE_UNLOCK and
        // TYPE_UNLOCK_FREE share one unlock layout, so convert must bind per type and reset
        // whatever differs between types.
        addItemType(RepottingDetailItemModel.TYPE_PIC, R.layout.item_repotting_detail_pic)
        addItemType(RepottingDetailItemModel.TYPE_ADVANTAGE_TIPS, R.layout.item_repotting_detail_info)
        addItemType(RepottingDetailItemModel.TYPE_RECOMMENDED_POT, R.layout.item_repotting_detail_info)
        addItemType(RepottingDetailItemModel.TYPE_REPOTTING_STEPS, R.layout.item_repotting_detail_info)
        addItemType(RepottingDetailItemModel.TYPE_RISK_REMINDER, R.layout.item_repotting_detail_info)
        addItemType(RepottingDetailItemModel.TYPE_UNLOCK, R.layout.item_repotting_detail_unlock)
        addItemType(RepottingDetailItemModel.TYPE_UNLOCK_FREE, R.layout.item_repotting_detail_unlock)
    }

    /**
     * onCheckPic gets the tapped view, the url that was loaded (empty when showUrl is null) and
     * the same box list that was drawn. Only TYPE_UNLOCK_FREE rows can raise onUnlockOnce, while
     * both unlock types raise onUnlock.
     */
    interface OnItemActionListener {
        fun onCheckPic(imageView: ImageView, url: String, locationList: MutableList<PictureLocationModel>)
        fun onUnlockOnce()
        fun onUnlock()
    }

    /**
     * Every bind sets a background, so a recycled holder never keeps the previous row's card.
     * Unlock rows always get the same drawable. Other rows alternate by the index getItemPosition
     * returns: a picture at 0 gets card1 and the tips card at 1 gets card2.
     */
    override fun convert(holder: BaseViewHolder, item: RepottingDetailItemModel) {
        val pos = getItemPosition(item)
        if (item.type == RepottingDetailItemModel.TYPE_UNLOCK || item.type == RepottingDetailItemModel.TYPE_UNLOCK_FREE) {
            holder.itemView.setBackgroundResource(R.drawable.rect_0f21b6cd_r32)
        } else {
            if (pos % 2 == 0) {
                holder.itemView.setBackgroundResource(R.drawable.bg_repot_info_card1)
            } else {
                holder.itemView.setBackgroundResource(R.drawable.bg_repot_info_card2)
            }
        }
        // The switch uses holder.itemViewType and has no else branch, so a type missing from the
        // list gets only its background.
        when (holder.itemViewType) {
            RepottingDetailItemModel.TYPE_PIC -> {
                bindTypePic(holder, item)
            }
            RepottingDetailItemModel.TYPE_ADVANTAGE_TIPS -> {
                bindTypeAdvantageTips(holder, item)
            }
            RepottingDetailItemModel.TYPE_RECOMMENDED_POT -> {
                bindTypeRecommendedPot(holder, item)
            }
            RepottingDetailItemModel.TYPE_REPOTTING_STEPS -> {
                bindTypeRepottingSteps(holder, item)
            }
            RepottingDetailItemModel.TYPE_RISK_REMINDER -> {
                bindTypeRiskReminder(holder, item)
            }
            RepottingDetailItemModel.TYPE_UNLOCK -> {
                bindTypeUnlock(holder, item)
            }
            RepottingDetailItemModel.TYPE_UNLOCK_FREE -> {
                bindTypeUnlockFree(holder,item)
            }
        }
    }

    private fun bindTypePic(holder: BaseViewHolder, item: RepottingDetailItemModel) {
        // With no desc the verdict is hidden and the mosaic is shown. Both branches set both views
        // so that a recycled holder is fully reset.
        if (item.repottingResult.desc != null) {
            // The match ignores case: a "pot is too small" verdict gets color_f65456, "Pot is
            // oversized" gets color_ffaa56, and any other non-null text gets the theme color.
            holder.setTextColor(
                R.id.tv_check_result,
                if ("Pot is too small".equals(item.repottingResult.desc?.repottingResult, true)) {
                    context.getColor(R.color.color_f65456)
                } else if ("Pot is oversized".equals(item.repottingResult.desc?.repottingResult, true)) {
                    context.getColor(R.color.color_ffaa56)
                } else {
                    context.getColor(R.color.color_theme)
                }
            )
            holder.setText(R.id.tv_check_result, item.repottingResult.desc?.repottingResult)
            holder.setVisible(R.id.tv_check_result, true)
            holder.setGone(R.id.iv_mosaic, true)
        } else {
            holder.setVisible(R.id.iv_mosaic, true)
            holder.setGone(R.id.tv_check_result, true)
        }

        val ivPic = holder.getView<ImageView>(R.id.iv_pic)
        val positionList = mutableListOf<PictureLocationModel>()
        // Only detections classed "plant" or "pot" are kept, so the results plant, pot and leaf
        // give two boxes.
        item.repottingResult.detectPot.result.forEach {
            if (it.classType == "plant" || it.classType == "pot") {
                positionList.add(it.location)
            }
        }
        val showUrl = item.repottingResult.showUrl ?: ""
        // Boxes are drawn only when at least one remains. Otherwise the image loads without
        // overlays.
        if (positionList.isNotEmpty()) {
            GlideUtils2.loadAndDrawRectangles(
                context,
                item.repottingResult.showUrl ?: "",
                ivPic,
                positionList
            )
        } else {
            GlideUtils2.loadImage(context, showUrl, ivPic)
        }
        // The click listener is replaced on each bind, so it captures this row's url and box list.
        ivPic.setOnClickListener {
            listener.onCheckPic(ivPic, showUrl, positionList)
        }
    }


    /**
     * All four info binds use desc!! and throw if desc is null, so these types must only be added
     * for results that have a desc. The title and icon are set on every bind because the layout is
     * shared with the other info types.
     */
    private fun bindTypeAdvantageTips(holder: BaseViewHolder, item: RepottingDetailItemModel) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = context.getString(R.string.advantage_tips)
        val start = ContextCompat.getDrawable(context, R.mipmap.ic_repotting_tips)
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
        // The verdict picks the content. Too small shows afterRepotTips, so ["Water", "Shade"]
        // becomes "Water\nShade". Oversized shows advantageTips, and any other verdict shows the
        // whenToRepot text as it is.
        val content = if ("Pot is too small".equals(item.repottingResult.desc!!.repottingResult, true)) {
            item.repottingResult.desc!!.suggestion.afterRepotTips.joinToString("\n")
        } else if ("Pot is oversized".equals(item.repottingResult.desc!!.repottingResult, true)) {
            item.repottingResult.desc!!.suggestion.advantageTips.joinToString("\n")
        } else {
            item.repottingResult.desc!!.suggestion.whenToRepot
        }
        holder.setText(R.id.tv_content, content)
    }

    private fun bindTypeRecommendedPot(holder: BaseViewHolder, item: RepottingDetailItemModel) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = context.getString(R.string.recommended_flower_pot)
        val start = ContextCompat.getDrawable(context, R.mipmap.ic_repotting_recommend)
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
        val content = item.repottingResult.desc!!.suggestion.recommendedFlowerPot.joinToString("\n")
        holder.setText(R.id.tv_content, content)
    }

    private fun bindTypeRepottingSteps(holder: BaseViewHolder, item: RepottingDetailItemModel) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = context.getString(R.string.repotting_steps)
        val start = ContextCompat.getDrawable(context, R.mipmap.ic_repotting_steps)
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
        val content = item.repottingResult.desc!!.suggestion.repottingSteps.joinToString("\n")
        holder.setText(R.id.tv_content, content)
    }

    private fun bindTypeRiskReminder(holder: BaseViewHolder, item: RepottingDetailItemModel) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        tvTitle.text = context.getString(R.string.risk_reminder)
        val start = ContextCompat.getDrawable(context, R.mipmap.ic_repotting_risk)
        tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(start, null, null, null)
        val content = item.repottingResult.desc!!.suggestion.riskReminder.joinToString("\n")
        holder.setText(R.id.tv_content, content)
    }

    /**
     * The shared unlock layout hides the once button for this type, so only tv_unlock stays
     * clickable.
     */
    private fun bindTypeUnlock(holder: BaseViewHolder, item: RepottingDetailItemModel) {
        holder.setGone(R.id.tv_unlock_once, true)

        val tvUnlock = holder.getView<TextView>(R.id.tv_unlock)
        tvUnlock.setOnClickListener {
            listener.onUnlock()
        }
    }

    private fun bindTypeUnlockFree(holder: BaseViewHolder, item: RepottingDetailItemModel) {
        // Set explicitly because a recycled holder may come from a TYPE_UNLOCK row where this view
        // was gone.
        holder.setVisible(R.id.tv_unlock_once, true)


        val tvUnlockOnce = holder.getView<TextView>(R.id.tv_unlock_once)
        tvUnlockOnce.setOnClickListener {
            listener.onUnlockOnce()
        }


        val tvUnlock = holder.getView<TextView>(R.id.tv_unlock)
        tvUnlock.setOnClickListener {
            listener.onUnlock()
        }
    }

    /**
     * Stores the url and rebinds only picture rows (TYPE_PIC); other rows keep their current
     * binding.
     */
    fun setHistoryUrl(url: String) {
        // Each data entry with itemType TYPE_PIC gets its own notifyItemChanged call, and the
        // other rows are not rebound.
        this.historyUrl = url
        data.forEachIndexed { index, repottingDetailItemModel ->
            if (repottingDetailItemModel.itemType == RepottingDetailItemModel.TYPE_PIC) {
                notifyItemChanged(index)
            }
        }
    }

}
