/*
 * Checks the data path from startApp, through adding a plant, to My Garden and today's plan, using
 * the view models with no screens. Each step waits for its LiveData because the calls finish in
 * the background. The asserts then compare the new id with the server's record and with both
 * garden lists.
 */
package com.sytenia.plant

import com.sytenia.plant.http.AguClient
import com.sytenia.plant.viewmodel.MyGardenViewModel
import com.sytenia.plant.viewmodel.PlantDetailViewModel
import com.sytenia.plant.viewmodel.SpViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class BackendTest : AppTest() {

    /** Under the token startApp issued, a plant added through the detail view model shows in My Garden and today's plan. */
    @Test
    fun addedPlantReachesGardenAndToday() {
        val sp = SpViewModel().apply { startApp() }
        // startApp must finish first, because the token it sets is the key the server stores the
        // plant under.
        waitUntil { sp.startAppLiveData.value != null }
        val detail = PlantDetailViewModel().apply { addPlant("0001095") }
        waitUntil { detail.addSuccessIdLiveData.value != null }
        val id = detail.addSuccessIdLiveData.value!!
        assertTrue(server.users()[AguClient.token]!!.plants.containsKey(id))
        val garden = MyGardenViewModel().apply { loadMyPlants(); getTodayPlan() }
        waitUntil { garden.homeListLiveData.value != null && garden.todayPlanListLiveData.value != null }
        assertEquals(listOf(id), garden.homeListLiveData.value!!.content.map { it.id })
        assertEquals(id, garden.todayPlanListLiveData.value!!.water!!.single().plantId)
    }
}
