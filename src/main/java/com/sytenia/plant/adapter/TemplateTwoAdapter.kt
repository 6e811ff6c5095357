/*
 * Renders article steps as numbered lines in tv_content. Each string gets a "Step N: " prefix, and
 * that prefix is bolded and shown at 1.2x size.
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

class TemplateTwoAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_article_template_one, data
) {
    override fun convert(helper: BaseViewHolder, item: String) {
        // Adding 1 to the position numbers the steps from 1, so the first entry reads "Step 1: ".
        val title = "Step ${getItemPosition(item) + 1}: "
        val tvText = helper.getView<TextView>(R.id.tv_content)
        // The prefix always sits at index 0 of title + item, so the early return in styleTextView
        // is never taken from here.
        styleTextView(tvText, title + item, title)
        // The colour is set after the spans, and since none of the spans sets a colour, the whole
        // line uses color_12.
        tvText.setTextColor(context.getColor(R.color.color_12))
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
        if (startIndex == -1) {
            textView.text = fullText
            return
        }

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
