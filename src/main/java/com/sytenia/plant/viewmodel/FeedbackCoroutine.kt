/*
 * Sends a rating for the current diagnosis and hands the response to feedbackResult on the main
 * thread.
 */
package com.sytenia.plant.viewmodel

import com.sytenia.plant.http.AguClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiagnoseViewModel.feedbackCoroutine(evaluation: Int) {
    try {
        // The log id is taken from the diagnoseModel that diseaseDetailResult filled in.
        val responseBody = AguClient.apiService.feedback("diseaseResult",evaluation,diagnoseModel?.logId?:"",null,null,null,null)
        withContext(Dispatchers.Main) {
            feedbackResult(responseBody, evaluation)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
