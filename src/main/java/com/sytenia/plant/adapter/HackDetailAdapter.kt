/*
 * Renders each ArticleDetailModel row of an article as a styled text block or image inside a card,
 * choosing padding, text size, colour, weight, start icon and background from the row's style
 * string. convert first resets every view it touches to a plain baseline and then applies one
 * style branch, so a recycled holder carries nothing over from an earlier row. Consecutive rows
 * whose section is bg_1 share one top-to-bottom tint. findStartPosition and findEndPosition locate
 * the run around the row in data, and blendColors turns the row's place in that run into its own
 * gradient slice. Helpers parse inline bold markers, numbered step prefixes and the picture size
 * string.
 */
package com.sytenia.plant.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.ArticleDetailModel
import com.sytenia.plant.util.DisplayUtils
import com.sytenia.plant.util.GlideUtils2
import com.sytenia.plant.util.StatusBarUtils
import com.sytenia.plant.widget.FirstLineAlignedTextView
import com.sytenia.plant.widget.RadiusCardView

/**
 * img is only tested for emptiness, and when set it pushes the big title down. tag is the label
 * shown under the big title. When isWhite is true, rows outside bg_1 get a white background and
 * pictures are fitted instead of cropped.
 */
class HackDetailAdapter(val img: String?, val tag: String?, private val isWhite: Boolean? = false) :
    BaseQuickAdapter<ArticleDetailModel, BaseViewHolder>(R.layout.item_hack_detail) {

    override fun convert(holder: BaseViewHolder, item: ArticleDetailModel) {
        // Holders are recycled and each style branch below only sets what it changes, so padding,
        // corner radius, colours, typeface, visibility and drawables are reset on every bind.
        holder.itemView.setPadding(0, 0, 0, 0)
        val cv = holder.getView<RadiusCardView>(R.id.cv)
        cv.setRadius(0f, 0f, 0f, 0f)
        val cl_inner = holder.getView<ConstraintLayout>(R.id.cl_inner)
        cl_inner.setPadding(0, 0, 0, 0)
        // The row's gradient is one slice of a tint that fades from #F1FBF9 to white across the
        // whole run of adjacent bg_1 rows.
        if (item.section == "bg_1") {
            val currentPosition = getItemPosition(item)
            val startPosition = findStartPosition(currentPosition)
            val endPosition = findEndPosition(currentPosition)
            // totalItems is the last index minus the first, so a run of three rows gives 2 and a
            // single row gives 0.
            val totalItems = endPosition - startPosition
            val currentRelativePosition = currentPosition - startPosition

            val startColor = Color.parseColor("#F1FBF9")
            val endColor = Color.parseColor("#FFFFFF")

            // Top colour: rows before the last use their relative position over totalItems. For
            // the last row the two are equal, so the fraction is 1 (white). A one-row run takes
            // the guard and gets 0 instead of dividing by zero. In a run of three the top
            // fractions are 0, 0.5 and 1.
            val endColor1 = when {
                currentRelativePosition < totalItems -> {
                    val fraction = currentRelativePosition.toFloat() / (totalItems.toFloat())
                    blendColors(startColor, endColor, fraction)
                }
                else -> {
                    val fraction = if (totalItems > 0) currentRelativePosition.toFloat() / totalItems.toFloat() else 0f
                    blendColors(startColor, endColor, fraction)
                }
            }

            // The bottom colour equals the next row's top colour, so the slices join without a
            // seam. In a run of three the bottom fractions are 0.5, 1 and then 0.98 for the last
            // row, which is also what a single-row run gets.
            val endColor2 = when {
                currentRelativePosition < totalItems -> {
                    val fraction = (currentRelativePosition + 1).toFloat() / (totalItems.toFloat())
                    blendColors(startColor, endColor, fraction)
                }
                else -> {
                    blendColors(startColor, endColor, 0.98f)
                }
            }

            val linearGradient = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(endColor1, endColor2)
            )
            cl_inner.background = linearGradient
        } else {
            // Outside a run the background is set to white or cleared, so a recycled holder does
            // not keep an earlier gradient.
            if (isWhite == true)
                cl_inner.setBackgroundColor(Color.WHITE)
            else
                cl_inner.background = null
        }
        val tvTxt = holder.getView<FirstLineAlignedTextView>(R.id.tv_txt)
        tvTxt.text = item.content
        tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // parseColor throws on a missing or malformed string, and the catch falls back to
        // color_cc12. Several style branches below replace that colour whenever item.color is
        // empty.
        try {
            tvTxt.setTextColor(Color.parseColor(item.color))
        } catch (e: Exception) {
            tvTxt.setTextColor(context.getColor(R.color.color_cc12))
        }
        tvTxt.setTypeface(null, Typeface.NORMAL)
        tvTxt.visibility = View.VISIBLE
        tvTxt.setPadding(0, 0, 0, 0)
        tvTxt.setBackgroundResource(0)
        tvTxt.setStartDrawable(null)
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        tvTag.visibility = View.GONE
        val ivPic = holder.getView<ImageView>(R.id.iv_img)
        ivPic.visibility = View.GONE
        // An unrecognised style falls through to the else branch, which keeps the 16sp default.
        when (item.style) {
            "big_title" -> {
                // The title is pushed down by 260dp plus the status bar height only when a
                // non-empty img was passed.
                if (!img.isNullOrEmpty()) {
                    holder.itemView.setPadding(
                        0,
                        DisplayUtils.dp2px(260f) + StatusBarUtils.getStatusBarHeight(context),
                        0,
                        0
                    )
                }
                // A positive textSize applies only to multi-character content. Single-character
                // content is always 36sp, and without a textSize multi-character content gets
                // 28sp.
                if (!TextUtils.isEmpty(item.textSize) && item.textSize!!.toInt() > 0) {
                    if (item.content.length > 1) {
                        tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.textSize!!.toFloat())
                    } else {
                        tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
                    }
                } else {
                    if (item.content.length > 1) {
                        tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
                    } else {
                        tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36f)
                    }
                }

                if (TextUtils.isEmpty(item.color)) {
                    tvTxt.setTextColor(context.getColor(R.color.color_12))
                }
                tvTxt.setTypeface(null, Typeface.BOLD)
                // The tag label is shown only on big_title rows and only when a tag was given.
                if (!tag.isNullOrEmpty()) {
                    setTag(tvTag)
                    tvTag.visibility = View.VISIBLE
                }
            }

            "title_three" -> {
                holder.itemView.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                if (TextUtils.isEmpty(item.color)) {
                    tvTxt.setTextColor(context.getColor(R.color.color_12))
                }
                tvTxt.setTypeface(null, Typeface.BOLD)
            }

            "content_four" -> {
                holder.itemView.setPadding(0, DisplayUtils.dp2px(16f), 0, 0)
                tvTxt.setPadding(
                    DisplayUtils.dp2px(18f),
                    DisplayUtils.dp2px(12f),
                    DisplayUtils.dp2px(18f),
                    DisplayUtils.dp2px(12f)
                )
                // This style combines a dashed rounded box with the bullet icon at the start of
                // the text.
                tvTxt.setBackgroundResource(R.drawable.rect_0a21cda9_theme_r16_s1_dash)
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_article_point)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                tvTxt.setStartDrawable(drawable)
            }

            "content_five" -> {
                holder.itemView.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                // For "3. Water well" the number is "3" and the text is "Water well". Only 1 to 4
                // map to a step icon and any other number gets none, but a matched prefix is
                // removed from the shown text either way.
                val (number, text) = extractNumberAndText(item.content)
                val resourceId = if (number.length > 0) {
                    when (number.toInt()) {
                        1 -> R.mipmap.ic_step_one
                        2 -> R.mipmap.ic_step_two
                        3 -> R.mipmap.ic_step_three
                        4 -> R.mipmap.ic_step_four
                        else -> 0
                    }
                } else {
                    0
                }
                if (resourceId > 0) {
                    val drawable = ContextCompat.getDrawable(context, resourceId)
                    drawable?.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    tvTxt.setStartDrawable(drawable)
                }
                tvTxt.setText(text)
            }

            "content_three" -> {
                holder.itemView.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_article_point)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                tvTxt.setStartDrawable(drawable)
            }

            "time" -> {
                holder.itemView.setPadding(0, DisplayUtils.dp2px(8f), 0, 0)
                tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }

            "title_step" -> {
                // Only the two top corners are rounded, by 32dp. cl_inner gets 24dp of top padding
                // so the step title sits below the curve.
                cv.setRadius(
                    DisplayUtils.dp2px(32f).toFloat(),
                    DisplayUtils.dp2px(32f).toFloat(),
                    0f,
                    0f
                )
                holder.itemView.setPadding(
                    0,
                    DisplayUtils.dp2px(40f),
                    0,
                    0
                )
                cl_inner.setPadding(
                    0,
                    DisplayUtils.dp2px(24f),
                    0,
                    0
                )
                tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                if (TextUtils.isEmpty(item.color)) {
                    tvTxt.setTextColor(context.getColor(R.color.color_theme))
                }
                tvTxt.setTypeface(null, Typeface.BOLD)
            }

            "tag" -> {
                holder.itemView.setPadding(0, DisplayUtils.dp2px(16f), 0, 0)
                tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tvTxt.setPadding(
                    DisplayUtils.dp2px(18f),
                    DisplayUtils.dp2px(12f),
                    DisplayUtils.dp2px(18f),
                    DisplayUtils.dp2px(12f)
                )
                tvTxt.setBackgroundResource(R.drawable.rect_1aa3becc_r16)
                val drawable = ContextCompat.getDrawable(context, R.mipmap.ic_topic)
                drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                tvTxt.setStartDrawable(drawable)
            }

            "title_two" -> {
                holder.itemView.setPadding(
                    0,
                    DisplayUtils.dp2px(40f),
                    0,
                    0
                )
                tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                if (TextUtils.isEmpty(item.color)) {
                    tvTxt.setTextColor(context.getColor(R.color.color_12))
                }
                tvTxt.setTypeface(null, Typeface.BOLD)
            }

            "title_one" -> {
                holder.itemView.setPadding(
                    0,
                    DisplayUtils.dp2px(40f),
                    0,
                    0
                )
                tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                if (TextUtils.isEmpty(item.color)) {
                    tvTxt.setTextColor(context.getColor(R.color.color_12))
                }
                tvTxt.setTypeface(null, Typeface.BOLD)
            }

            "content_two" -> {
                // Inside a section the gap goes into cl_inner, where the section gradient paints
                // it. Otherwise the gap is outer padding on the item.
                if (!TextUtils.isEmpty(item.section)) {
                    cl_inner.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                } else {
                    holder.itemView.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                }
                tvTxt.text = matchBoldText(item.content)
            }

            "content_one" -> {
                if (!TextUtils.isEmpty(item.section)) {
                    cl_inner.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                } else {
                    holder.itemView.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                }
                tvTxt.text = matchBoldText(item.content)
            }

            "pic" -> {
                holder.itemView.setPadding(0, DisplayUtils.dp2px(16f), 0, 0)
                tvTxt.visibility = View.GONE
                ivPic.visibility = View.VISIBLE
                // For "750,400" the size is "400" and the height is 400dp. A null size gives ""
                // and a string without a w,h pair gives null, and both fall back to 208dp, as does
                // any exception inside the try.
                val size = getPicHeight(item.size)
                try {
                    if (TextUtils.isEmpty(size)) {
                        ivPic.layoutParams.height = DisplayUtils.dp2px(208f)
                    } else {
                        ivPic.layoutParams.height = DisplayUtils.dp2px(size!!.toFloat())
                    }
                } catch (e: Exception) {
                    ivPic.layoutParams.height = DisplayUtils.dp2px(208f)
                }
                // A null showUrl is passed to loadImage as an empty string.
                GlideUtils2.loadImage(context, item.showUrl ?: "", ivPic)
                if (isWhite == true)
                    ivPic.scaleType = ImageView.ScaleType.FIT_CENTER
                else
                    ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            "pic_two" -> {
                // This matches pic except that the top gap is 32dp instead of 16dp.
                holder.itemView.setPadding(0, DisplayUtils.dp2px(32f), 0, 0)
                tvTxt.visibility = View.GONE
                ivPic.visibility = View.VISIBLE
                val size = getPicHeight(item.size)
                try {
                    if (TextUtils.isEmpty(size)) {
                        ivPic.layoutParams.height = DisplayUtils.dp2px(208f)
                    } else {
                        ivPic.layoutParams.height = DisplayUtils.dp2px(size!!.toFloat())
                    }
                } catch (e: Exception) {
                    ivPic.layoutParams.height = DisplayUtils.dp2px(208f)
                }
                GlideUtils2.loadImage(context, item.showUrl ?: "", ivPic)

                if (isWhite == true)
                    ivPic.scaleType = ImageView.ScaleType.FIT_CENTER
                else
                    ivPic.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            "title_sp" -> {
                holder.itemView.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                if (TextUtils.isEmpty(item.color)) {
                    tvTxt.setTextColor(context.getColor(R.color.color_theme))
                }
            }

            else -> {
                // Rows of an unknown style get the same section-aware 12dp gap as content_one.
                if (!TextUtils.isEmpty(item.section)) {
                    cl_inner.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                } else {
                    holder.itemView.setPadding(0, DisplayUtils.dp2px(12f), 0, 0)
                }
                tvTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            }
        }
    }

    /**
     * The text colour and background are chosen by an exact match against five labels. Any other
     * tag gets the fertilizer background and keeps whatever text colour the view already has.
     */
    private fun setTag(tvTag: TextView) {
        tvTag.text = this.tag
        when (this.tag) {
            "#Water hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_water_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_water_hacks_big)
            }
            "#Fertilizer hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_fertilizer_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_fertilizer_hacks_big)
            }
            "#Soil hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_soil_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_soil_hacks_big)
            }
            "#Sunlight hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_sunlight_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_sunlight_hacks_big)
            }
            "#Life hacks" -> {
                tvTag.setTextColor(context.getColor(R.color.color_life_hacks))
                tvTag.setBackgroundResource(R.drawable.bg_life_hacks_big)
            }
            else -> {
                tvTag.setBackgroundResource(R.drawable.bg_fertilizer_hacks_big)
            }
        }
    }

    /**
     * Matches are found in the original input, so each match start is shifted back by offset, the
     * number of marker characters already removed (four per earlier match). For "a **b** c **d**",
     * the first match at 2 bolds 2 to 3 and offset becomes 4. The second match at 10 then bolds 6
     * to 7 in "a b c d".
     */
    private fun matchBoldText(input: String): SpannableString {
        // 正则表达式匹配 **
        val regex = "\\*\\*(.+?)\\*\\*".toRegex()
        val matches = regex.findAll(input)

        // 记录所有需要加粗的范围
        val boldRanges = mutableListOf<Triple<Int, Int, String>>()

        // 处理匹配结果
        var cleanedText = input
        var offset = 0

        matches.forEach { matchResult ->
            val fullMatch = matchResult.value
            // The capture is non-greedy, so each opening ** pairs with the nearest following **.
            val captureContent = matchResult.groupValues[1]

            // 计算原始中的位置
            val originalStart = matchResult.range.first - offset

            // 记录加粗范围
            boldRanges.add(
                Triple(
                    originalStart,
                    originalStart + captureContent.length,
                    captureContent
                )
            )

            // 替换掉 **
            cleanedText = cleanedText.replaceFirst(fullMatch, captureContent)
            // 更新偏移量
            offset += fullMatch.length - captureContent.length
        }

        // 创建 SpannableString
        val spannableString = SpannableString(cleanedText)

        // 应用加粗样式
        boldRanges.forEach { (start, end, _) ->
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * Walks back while the previous row is also bg_1 and returns the first index of the run that
     * contains currentPosition.
     */
    private fun findStartPosition(currentPosition: Int): Int {
        var position = currentPosition
        while (position > 0 && data[position - 1].section == "bg_1") {
            position--
        }
        return position
    }

    /**
     * Mirror of findStartPosition. The returned end index is inclusive, so it is the last bg_1 row
     * of the run.
     */
    private fun findEndPosition(currentPosition: Int): Int {
        var position = currentPosition
        while (position < data.size - 1 && data[position + 1].section == "bg_1") {
            position++
        }
        return position
    }

    /**
     * This is a linear per-channel mix in which ratio 0 gives startColor and 1 gives endColor, and
     * alpha is dropped so the result is opaque. For #F1FBF9 and white at 0.5, red is
     * 241*0.5+255*0.5=248, green is 253 and blue is 252.
     */
    private fun blendColors(startColor: Int, endColor: Int, ratio: Float): Int {
        val inverseRatio = 1 - ratio
        val red = (Color.red(startColor) * inverseRatio + Color.red(endColor) * ratio).toInt()
        val green = (Color.green(startColor) * inverseRatio + Color.green(endColor) * ratio).toInt()
        val blue = (Color.blue(startColor) * inverseRatio + Color.blue(endColor) * ratio).toInt()
        return Color.rgb(red, green, blue)
    }

    private fun extractNumberAndText(input: String): Pair<String, String> {
        // The input must start with digits followed by a dot, and any whitespace after the dot is
        // dropped. Without a match the number is empty and the input comes back unchanged, which
        // content_five treats as no icon.
        val regex = "^(\\d+)\\.\\s*(.*)".toRegex()
        val matchResult = regex.find(input)

        return if (matchResult != null) {
            val (number, text) = matchResult.destructured
            Pair(number, text)
        } else {
            Pair("", input)  // 返回空字符串如果没有匹配到
        }
    }

    /**
     * Returns the second number of the first w,h pair found. A null input yields "" while a
     * missing pair yields null, and the pic branches treat both as empty.
     */
    private fun getPicHeight(sizeString: String?): String? {
        if (sizeString == null) return ""
        // 匹配 "宽,高" 格式，取第二个数字
        val regex = Regex("(\\d+),(\\d+)")
        val matchResult = regex.find(sizeString)
        return matchResult?.groups?.get(2)?.value
    }
}
