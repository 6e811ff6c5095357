/*
 * Calls the delete endpoint for one history record, then hands the raw body to handleDiseaseDelete
 * on the main thread.
 */
package com.sytenia.plant.viewmodel

import com.sytenia.plant.http.AguClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiagnoseViewModel.diseaseDeleteCoroutine(historyId: String) {
    try {
        val responseBody = AguClient.apiService.diseaseDelete(historyId)
        withContext(Dispatchers.Main) {
            handleDiseaseDelete(responseBody, this@diseaseDeleteCoroutine)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Failures in the request or the handler end here; postValue works from any thread to
        // clear loading.
        isLoading().postValue(false)
    }
}
