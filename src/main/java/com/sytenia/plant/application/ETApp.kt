/*
 * Serves as the app's Application and as its own ViewModelStoreOwner, so one AppViewModel outlives
 * individual activities. onCreate runs init, which stores the instance and the view model in
 * companion fields, then starts storage, top-activity tracking, Facebook, Adjust and GrowingIO.
 * Adjust's attribution callback writes the channel and hands the adid to that view model. Billing
 * is not started here: initBilling creates the manager on demand, and onTerminate closes it only
 * if it was created.
 */
package com.sytenia.plant.application

import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.growingio.android.sdk.collection.Configuration
import com.growingio.android.sdk.collection.GrowingIO
import com.sytenia.plant.util.BillingManager
import com.sytenia.plant.util.ChannelUtils
import com.sytenia.plant.util.sp.SPUtils

open class ETApp : Application(), ViewModelStoreOwner {
    /**
     * Starts null and is filled on the first read of appFactory.
     */
    private var mFactory: ViewModelProvider.Factory? = null
    override fun onCreate() {
        super.onCreate()
        init()
    }

    private fun init() {
        // Set first, so that any later step or callback can already reach the instance.
        instance = this
        // This reads appFactory and viewModelStore, which are declared below but already
        // initialised when the object is constructed, before onCreate runs.
        eventViewModelInstance = getAppViewModelProvider()[AppViewModel::class.java]
        SPUtils.init(this)
        TopActivityProvider.init(this)
        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.fullyInitialize()
        // 记录安装或者启动事件
        AppEventsLogger.activateApp(this)

        val config =
            AdjustConfig(
                this,
                "YOUR_ADJUST_APP_TOKEN",
                AdjustConfig.ENVIRONMENT_PRODUCTION
            )
        config.setLogLevel(LogLevel.VERBOSE)
        // Only a non-empty network updates ChannelUtils.channel and the view model; any exception
        // is printed rather than thrown out of the callback.
        config.setOnAttributionChangedListener { attribution ->
            Log.d(
                "Adjust",
                "Attribution: $attribution"
            )   // Channel Callback
            try {
                if (!TextUtils.isEmpty(attribution.network)) {
                    val network = attribution.network

                    ChannelUtils.channel = network

                    val adid = attribution.adid
                    // appViewModel reads eventViewModelInstance lazily, and that field was
                    // assigned at the start of init.
                    appViewModel.updateChannel(adid)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The listener is attached to config before Adjust.onCreate receives it.
        Adjust.onCreate(config)

        GrowingIO.startWithConfiguration(
            this, Configuration()
                .setDebugMode(false)
                .trackAllFragments()
                .setChannel("google")
        )
    }

    /**
     * Each call builds a new BillingManager and overwrites the field.
     */
    fun initBilling() {
        billingManager = BillingManager()
    }

    fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, appFactory)
    }

    /**
     * Lives as long as the Application object, so every view model obtained through
     * getAppViewModelProvider shares one store.
     */
    override val viewModelStore: ViewModelStore = ViewModelStore()
    private val appFactory: ViewModelProvider.Factory
        get() {
            if (mFactory == null) {
                mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
            }
            return mFactory!!
        }

    lateinit var billingManager: BillingManager


    override fun onTerminate() {
        super.onTerminate()
        // Reading a lateinit property before it is set throws, so the manager is closed only if
        // initBilling has run.
        if (::billingManager.isInitialized) billingManager.endConnection()
    }

    companion object {
        lateinit var eventViewModelInstance: AppViewModel

        /**
         * Without this name the property getter would clash on the JVM with getInstance() below.
         */
        @get:JvmName("instance")
        lateinit var instance: ETApp
        private set
        fun getInstance() = instance
    }
}
