/*
 * Turns a JSON object whose keys are not fixed into a list of UpcomingDateModel, one per key in
 * the object's entry order, pairing each key with its value read as a list of PlanModel through
 * the calling Gson context.
 */
package com.sytenia.plant.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.sytenia.plant.model.PlanModel
import com.sytenia.plant.model.UpcomingDateModel
import java.lang.reflect.Type

class DynamicKeyDeserializer : JsonDeserializer<List<UpcomingDateModel>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<UpcomingDateModel> {
        val list = mutableListOf<UpcomingDateModel>()
        val jsonObject = json.asJsonObject
        for ((key, value) in jsonObject.entrySet()) {
            val plans = context.deserialize<List<PlanModel>>(value, object : TypeToken<List<PlanModel>>() {}.type)
            list.add(UpcomingDateModel(key, plans))
        }
        return list
    }
}
