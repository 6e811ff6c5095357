/*
 * Shows each string as one item_description_label row: convert writes the string into the tv_label
 * view of that row's holder.
 */
package com.sytenia.plant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R

class DescriptionLabelAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_description_label, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_label, item)
    }
}
