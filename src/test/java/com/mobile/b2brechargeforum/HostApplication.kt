package com.mobile.b2brechargeforum

import com.google.firebase.FirebaseApp
import com.mobile.b2brechargeforum.utils.MyApplication

/**
 * The host's part that Robolectric leaves out: on a device, FirebaseInitProvider (declared in the manifest)
 * initializes Firebase before Application.onCreate; Robolectric installs no content providers.
 */
class HostApplication : MyApplication() {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
