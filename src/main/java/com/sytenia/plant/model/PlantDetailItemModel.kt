/*
 * Wraps a plant with a view type for a multi-type list; TYPE_VP is the only type defined.
 */
package com.sytenia.plant.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class PlantDetailItemModel(
    val plantModel: PlantModel,
    val type: Int
) : Serializable, MultiItemEntity {

    override val itemType get() = type

    companion object {
        const val TYPE_VP = 0
    }
}
