/*
 * Reads the providers from the package info and builds each one with Robolectric, highest
 * initOrder first. This replaces the framework Application.onCreate body during the app's super
 * call.
 */
package com.mobile.b2brechargeforum

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * The host's part that Robolectric leaves out: on a device, the content providers the manifest declares
 * (FirebaseInitProvider among them) are installed before the application's onCreate runs. Here they are
 * installed when the application's onCreate reaches Application.onCreate (its super call). Set in robolectric.properties.
 */
@Implements(Application::class)
class HostProviders : ShadowApplication() {
    /**
     * Robolectric injects the Application that this shadow belongs to.
     */
    @RealObject private lateinit var real: Application

    @Implementation
    protected fun onCreate() {
        val pm = real.packageManager
        // GET_PROVIDERS fills the providers array; orEmpty covers a package that declares none,
        // where that array is null.
        val providers = pm.getPackageInfo(real.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        // Android creates higher initOrder first, hence descending order. The sort is stable, so
        // ties keep their listed order.
        for (info in providers.sortedByDescending { it.initOrder }) {
            // Each provider gets its ProviderInfo fetched with GET_META_DATA, so a provider that
            // reads its manifest meta-data finds it.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>)
                .create(pm.getProviderInfo(android.content.ComponentName(real, info.name), PackageManager.GET_META_DATA))
        }
    }
}
