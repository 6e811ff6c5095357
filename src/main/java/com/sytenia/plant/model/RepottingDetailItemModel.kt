/*
 * Wraps one RepottingResult with a row type so a multi-item list adapter can show different
 * sections of the same result.
 */
package com.sytenia.plant.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sytenia.plant.http.result.RepottingResult
import java.io.Serializable

data class RepottingDetailItemModel(
    val repottingResult: RepottingResult,
    val type:Int
) : Serializable, MultiItemEntity {

    companion object{
        const val TYPE_PIC = 0
        const val TYPE_ADVANTAGE_TIPS = 1;
        const val TYPE_RECOMMENDED_POT = 2;
        const val TYPE_REPOTTING_STEPS = 3;
        const val TYPE_RISK_REMINDER = 4;
        const val TYPE_UNLOCK = 5;
        const val TYPE_UNLOCK_FREE = 6;
    }

    /**
     * Returns the constructor type unchanged, so the adapter picks each row's layout from it.
     */
    override val itemType: Int
        get() = type

}
