/*
 * Binds a mixed region list in which a Pair with a non-null Char is a letter header row, and a
 * null Char marks a region-name row showing the String.
 */
package com.sytenia.plant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R

class RegionAdapter(regionList: MutableList<Pair<Char?, String>>)
    : BaseQuickAdapter<Pair<Char?, String>, BaseViewHolder>(R.layout.item_region, regionList) {

    override fun convert(holder: BaseViewHolder, item: Pair<Char?, String>) {
        // Each branch shows one text view and hides the other, so a recycled row never shows both.
        if (item.first != null) {
            holder.setVisible(R.id.tv_letter, true)
            holder.setText(R.id.tv_letter, item.first.toString())
            holder.setGone(R.id.tv_name, true)
        } else {
            holder.setGone(R.id.tv_letter, true)
            holder.setText(R.id.tv_name, item.second)
            holder.setVisible(R.id.tv_name, true)
        }
    }

}
