/*
 * Wraps a plant with a section type so a multi-type list can give each detail section its own
 * layout.
 */
package com.sytenia.plant.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class PlantDetailDescriptionItemModel(
    val plantModel: PlantModel,
    val type: Int
) : Serializable, MultiItemEntity {

    /**
     * Returns type unchanged, so the constructor argument alone decides the view type.
     */
    override val itemType get() = type

    /**
     * Section view types run from 0 to 19; each must stay distinct because itemType passes type
     * through without any check.
     */
    companion object {
        const val TYPE_NAMES = 0
        const val TYPE_LABEL = 1
        const val TYPE_CARE = 2
        const val TYPE_REQUIREMENTS = 3
        const val TYPE_PLANT_INFO = 4
        const val TYPE_DESCRIPTION = 5
        const val TYPE_PESTS = 6
        const val TYPE_DISEASES = 7
        const val TYPE_EVALUATE = 8
        const val TYPE_SICK = 9
        const val TYPE_REMINDERS = 10
        const val TYPE_NON_CULTIVATED_DESCRIPTION = 11
        const val TYPE_MY_PLANT_NAMES = 12
        const val TYPE_TAXONOMY = 13
        const val TYPE_GALLERY = 14
        const val TYPE_NOTES = 15
        const val TYPE_CARE_TOOLS = 16
        const val TYPE_DIAGNOSE = 17
        const val TYPE_REPOT = 18
        const val TYPE_COMMON_PROBLEMS = 19
    }
}
