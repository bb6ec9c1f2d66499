package com.mobile.b2brechargeforum.utils

import android.app.Application
import android.content.res.Configuration
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.mobile.b2brechargeforum.prefrence.PrefManager

class MyApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        PrefManager.getSharedPreferences(this)
        applyOverrideConfiguration(resources.configuration) //force LightMode
        subscribeTopic()
    }
    private fun subscribeTopic() {
        // The topic name is hard-coded. It matches Constant.DEALER's initial value, but changing
        // one does not change the other.
        Firebase.messaging.subscribeToTopic("Dealer")
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {

                }
            }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyOverrideConfiguration(newConfig) //force LightMode
    }

    private fun applyOverrideConfiguration(config: Configuration) {
        // Masking keeps only the night bits, so NO and UNDEFINED pass unchanged. Only an explicit
        // YES is rewritten, and only in the night bits; the device type bits stay.
        if (config.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
            config.uiMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_NO
        }
    }
}
