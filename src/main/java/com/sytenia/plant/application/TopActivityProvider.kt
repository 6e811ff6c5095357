/*
 * Gives access to the current activity: init subscribes this object to activity callbacks, three
 * of them rewrite one weak reference, and get reads it, or returns null if none is held.
 */
package com.sytenia.plant.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Holds the activity most recently created or resumed, until that activity is destroyed.
 */
object TopActivityProvider : Application.ActivityLifecycleCallbacks {
    private var top: WeakReference<Activity>? = null

    fun init(application: Application) {
        // Removing first leaves one registration if init runs again on the same application.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    fun get(): Activity? = top?.get()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        top = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        top = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Identity check: destroying a background activity keeps the current top.
        if (top?.get() === activity) top = null
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
