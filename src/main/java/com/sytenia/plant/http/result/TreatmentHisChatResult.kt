package com.sytenia.plant.http.result

import com.sytenia.plant.model.DiseaseModel
import java.io.Serializable

/**
 * @CalssName TreatmentHisChatResult
 * @Description 治疗历史对话数据结构体
 */
data class TreatmentHisChatResult(
    val logId: String,
    var disease: DiseaseModel?,
    val sickName: String?
) : Serializable
