/*
 * Shows the app version on a splash screen, then after a 2000 ms delay opens LoginActivity if the
 * stored privacy flag is true, or PrivacyPolicyActivity otherwise, and closes itself. The delayed
 * task is posted to a main-looper Handler, and onDestroy cancels it.
 */
package com.mobile.b2brechargeforum.activity.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

import com.mobile.b2brechargeforum.activity.other.PrivacyPolicyActivity
import com.mobile.b2brechargeforum.databinding.ActivitySplashBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    val splashScreenDuration: Long = 2000L
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so the layout draws edge to edge behind the system
        // bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    private fun initCom() {
        binding.tvVersion.text = AppUtilsCommon.getAppVersion(this)
        handler.postDelayed({

            if (PrefManager.getBoolean(this, "pref_is_accept_privacy")) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                startActivity(Intent(this, PrivacyPolicyActivity::class.java))
            }

            // Finishing keeps the splash screen out of the back stack, so pressing back on the
            // next screen does not return here.
            finish()
        }, splashScreenDuration)
    }

    override fun onDestroy() {
        // leaving before the timer ends opens nothing
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


}
