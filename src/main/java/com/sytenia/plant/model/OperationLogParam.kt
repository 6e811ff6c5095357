/*
 * Bundles eight nullable, read-only String fields, any of which may be absent.
 */
package com.sytenia.plant.model

import java.io.Serializable

data class OperationLogParam(
    val entrance: String?,
    val style: String?,
    val position: String?,
    val remark: String?,
    val timeSum: String?,
    val button: String?,
    val remark2: String?,
    val plant: String?
):Serializable
