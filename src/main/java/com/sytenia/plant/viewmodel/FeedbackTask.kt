/*
 * Sends feedback of type "plantResult" with the given evaluation and log id, then passes the reply
 * to FeedbackHandler on Dispatchers.Main. An exception from either the request or the handler is
 * only printed, so the view model receives no error message.
 */
package com.sytenia.plant.viewmodel

import com.sytenia.plant.http.AguClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FeedbackTask(
    private val evaluation: Int,
    private val logId: String,
    private val viewModel: PlantDetailViewModel,
) {
    suspend operator fun invoke() {
        try {
            val responseBody = AguClient.apiService.feedback(
                "plantResult", evaluation, logId,
                null, null, null, null
            )

            withContext(Dispatchers.Main) {
                FeedbackHandler(viewModel, responseBody, evaluation).invoke()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
