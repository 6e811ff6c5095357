/*
 * Shows one page per BeginnerPageModel by placing its vpRes drawable resource into the page's
 * image view.
 */
package com.sytenia.plant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.BeginnerPageModel

class BeginnerAdapter(data: MutableList<BeginnerPageModel>) :
    BaseQuickAdapter<BeginnerPageModel, BaseViewHolder>(R.layout.item_beginner, data) {
    override fun convert(holder: BaseViewHolder, item: BeginnerPageModel) {
        holder.setImageResource(R.id.iv_img,item.vpRes)
    }
}
