/*
 * Fetches one disease history record and passes the raw body, along with isGoon, to
 * diseaseDetailResult on the main thread.
 */
package com.sytenia.plant.viewmodel

import com.sytenia.plant.http.AguClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DiagnoseViewModel.diseaseDetailCoroutine(historyId: String, isGoon: Boolean) {
    try {
        val responseBody = AguClient.apiService.diseaseDetail(historyId)
        withContext(Dispatchers.Main) {
            diseaseDetailResult(responseBody, isGoon)
        }
            } catch (e: Exception) {
                // Errors here are only logged, with no message or loading change.
                e.printStackTrace()
            }
        }
