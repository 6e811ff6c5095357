/*
 * Shows MostCareSelection choices, switching each row's background by its isCheck flag, and can
 * return the checked ones.
 */
package com.sytenia.plant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytenia.plant.R
import com.sytenia.plant.model.MostCareSelection

class MostCareAdapter(data: MutableList<MostCareSelection>) :
    BaseQuickAdapter<MostCareSelection, BaseViewHolder>(R.layout.item_most_care, data) {

    override fun convert(holder: BaseViewHolder, item: MostCareSelection) {
        // A checked row uses the selected subscription background; any other row uses the normal
        // one.
        holder.setImageResource(R.id.iv, item.res)
            .setText(R.id.tv_content, item.content)
            .setBackgroundResource(
                R.id.cl_container,
                if (item.isCheck) R.drawable.bg_item_subscription_selected else R.drawable.bg_item_most_care_normal
            )
    }

    /**
     * Returns the checked items in list order, or an empty list when none are checked.
     */
    fun getSelectedItems(): List<MostCareSelection> {
        return data.filter {
            it.isCheck
        }
    }
}
