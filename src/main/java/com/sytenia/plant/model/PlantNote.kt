/*
 * A plant's timeline note, shown by a multi-item list adapter that picks each row's layout from
 * itemType.
 */
package com.sytenia.plant.model

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class PlantNote(val type: String,
                     val title: String?,
                     val desc: String?,
                     val pics: MutableList<String>?,
                     val plantDiseasePicture: PlantDiseasePictureModel?,
                     var showPics: MutableList<String>?,
                     val createTime: Long
): Serializable, MultiItemEntity {
    /**
     * Maps the type string to a layout group, e.g. "repot" gives TYPE_NORMAL (0), "diagnosis"
     * TYPE_HEALTH (2); unknown types fall back to TYPE_NORMAL.
     */
    override val itemType: Int get() = when(type){
        "addPlant",
        "fertilizer",
        "repot",
        "water" -> TYPE_NORMAL
        "diy" -> TYPE_DIY
        "subDisease",
        "disease",
        "diagnosis"-> TYPE_HEALTH
        else -> TYPE_NORMAL
    }

    companion object{
        const val TYPE_NORMAL = 0
        const val TYPE_DIY = 1
        const val TYPE_HEALTH = 2
    }
}
