package com.sytenia.plant.application

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric

/**
 * Robolectric uses this in place of ETApp (its Test<Application> rule). It only does what the
 * system does before Application.onCreate: it creates the manifest's content providers (the
 * Facebook, Firebase and androidx.startup initialisers), then runs ETApp as it is.
 */
class TestETApp : ETApp() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
            .providers?.forEach {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
        super.onCreate()
    }
}
