/*
 * Attaches a fresh URL list to the history model and fills it from drawPictures when that is
 * non-empty, otherwise from inputPictures when present.
 */
package com.sytenia.plant.viewmodel

import com.sytenia.plant.model.DiagnoseHistoryModel

internal fun DiagnoseViewModel.loadHistoryImg(historyModel: DiagnoseHistoryModel) {
    val showUrlList = mutableListOf<String>()
    historyModel.inputShowUrl = showUrlList
    val drawPictures = historyModel.drawPictures
    if (!drawPictures.isNullOrEmpty()) {
        getHistoryCdnUrl(drawPictures, showUrlList)
    } else {
        val inputPictures = historyModel.inputPictures
        if (inputPictures != null) {
            getHistoryCdnUrl(inputPictures, showUrlList)
        }
    }
}
