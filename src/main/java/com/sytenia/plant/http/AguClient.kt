/*
 * Holds the single Retrofit AguService and the auth token. The token starts from the saved user
 * info and can be replaced at any time. The interceptor reads it on each request, so a new value
 * applies to later calls without rebuilding the client. The service, and with it the base URL, is
 * resolved on first use of apiService.
 */
package com.sytenia.plant.http

import android.content.pm.PackageManager
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.util.UserManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The base URL comes from the system property "plant.baseUrl", else from the manifest meta-data
 * com.sytenia.plant.BASE_URL.
 */
object AguClient {
    /**
     * Renaming the getter to token() avoids a clash with the explicit getToken() below, so Java
     * callers can use both names.
     */
    @get:JvmName("token")
    var token: String = UserManager.loadUserInfo().token

    fun getToken(): String = token

    private fun baseUrl(): String {
        // An empty property falls through to the manifest value.
        System.getProperty("plant.baseUrl")?.takeIf { it.isNotEmpty() }?.let { return it }
        val app = ETApp.instance
        return app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            .metaData.getString("com.sytenia.plant.BASE_URL")!!
    }

    @get:JvmName("apiService")
    val apiService: AguService by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val t = token
                // With no token, the request goes out unchanged, without an empty token header.
                val request = if (t.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("token", t).build()
                chain.proceed(request)
            }
            .build()
        // Scalars is registered first, so it handles String and primitive bodies; every other type
        // goes to Gson.
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AguService::class.java)
    }

    fun getApiService(): AguService = apiService
}
