/*
 * Binds each IntroductionModel to an item_introduction row, showing its image resource and its
 * text.
 */
package com.sytenia.plant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.IntroductionModel

class IntroductionAdapter(data: MutableList<IntroductionModel>) :
    BaseQuickAdapter<IntroductionModel, BaseViewHolder>(R.layout.item_introduction, data) {

    override fun convert(holder: BaseViewHolder, item: IntroductionModel) {
        // The index is the item's position taken modulo data.size; the model at that index, not
        // the passed item itself, is what gets shown.
        val position = getItemPosition(item) % data.size
        val introductionModel = data[position]
        holder.setImageResource(R.id.iv_img, introductionModel.res)
            .setText(R.id.tv_content, introductionModel.content)
    }
}
