/*
 * Shows each string of an article section in tv_content, bolding the first "Solution:" label it
 * contains and enlarging it by 1.2x.
 */
package com.sytenia.plant.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R

class TemplateFiveAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_article_template_one, data
) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val tvText = helper.getView<TextView>(R.id.tv_content)
        // The label must match exactly, including case, so strings without it are shown unstyled.
        styleTextView(tvText, item, "Solution:")
    }

    // 加粗文本并改变其大小的工具方法
    private fun styleTextView(
        textView: TextView,
        fullText: String,
        styledText: String,
        relativeSize: Float = 1.2f
    ) {
        val spannableString = SpannableString(fullText)

        // 查找指定文本的起始位置
        val startIndex = fullText.indexOf(styledText)
        // Returning early skips building spans when there is nothing to mark, so the TextView
        // receives the plain String.
        if (startIndex == -1) {
            textView.text = fullText
            return
        }

        // Example: in "Water. Solution: mist daily" the label starts at index 7, so the spans
        // cover 7 up to 16.
        val endIndex = startIndex + styledText.length

        // 设置加粗样式
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置字体大小样式
        spannableString.setSpan(
            RelativeSizeSpan(relativeSize),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableString
    }
}
