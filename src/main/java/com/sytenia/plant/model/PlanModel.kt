/*
 * Serializable row for a multi-type list adapter that stands for a header, a date row or a plan
 * item. The three secondary constructors fill unused fields with empty strings, zero and false.
 * itemType chooses the view type from isHeader and date.
 */
package com.sytenia.plant.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class PlanModel(
    val plantId: String,
    val plantName: String,
    val operationType: String,
    var status: Int,
    var planTime: String,
    val notice: Boolean,
    var state: String,
    val gallery: String,
    var showUrl: String?,
    var isNodeEnd: Boolean,
    val isHeader: Boolean,
    val operationNum: Int,
    var isFolded: Boolean,
    val date: String?,
    val isFirst: Boolean
) : Serializable, MultiItemEntity {
    /**
     * Exposes isNodeEnd under a second name; the JvmName keeps this setter from clashing with the
     * JVM setter generated for isNodeEnd.
     */
    var nodeEnd get() = isNodeEnd; @JvmName("nodeEndTo") set(value) { isNodeEnd = value }

    /**
     * Builds a header or item row that carries only an operation type and a state.
     */
    constructor(
        operationType: String,
        state: String,
        isHeader: Boolean
    ) : this(
        "",
        "",
        operationType,
        0,
        "",
        false,
        state,
        "",
        "",
        false,
        isHeader,
        0,
        false,
        "",
        false
    )

    /**
     * Builds a date row; an empty date would make itemType report TYPE_ITEM instead of TYPE_DATE.
     */
    constructor(
        date: String,
        isFirst: Boolean
    ) : this(
        "",
        "",
        "",
        0,
        "",
        false,
        "",
        "",
        "",
        false,
        false,
        0,
        false,
        date,
        isFirst
    )

    /**
     * Builds a group header with a count and a fold flag, and leaves state empty.
     */
    constructor(
        operationType: String,
        isHeader: Boolean,
        operationNum: Int,
        isFolded: Boolean
    ): this(
        "",
        "",
        operationType,
        0,
        "",
        false,
        "",
        "",
        "",
        false,
        isHeader,
        operationNum,
        isFolded,
        "",
        false
    )

    /**
     * isHeader wins over date, so a header with a date is still TYPE_HEADER; a non-header with a
     * null or empty date is TYPE_ITEM.
     */
    override val itemType: Int get() =
        if (isHeader) {
            TYPE_HEADER
        } else {
            if (date.isNullOrEmpty()) TYPE_ITEM else TYPE_DATE
        }

    companion object {
        /**
         * Plan header
         */
        const val TYPE_HEADER = 0

        /**
         * Plan item
         */
        const val TYPE_ITEM = 1

        /**
         * Plan date
         */
        const val TYPE_DATE = 2
    }
}
