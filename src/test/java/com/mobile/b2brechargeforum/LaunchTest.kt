/*
 * Runs one pass from launcher to home screen: splash, policy, a refused and then an accepted
 * login, and finally the dashboard balance from the server. Each step gets the next activity from
 * the one before it. Steps that involve the network wait on a visible effect, such as a toast, a
 * finishing screen or filled-in text.
 */
package com.mobile.b2brechargeforum

import android.os.Looper
import android.widget.TextView
import com.mobile.b2brechargeforum.activity.login.LoginActivity
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.activity.other.PrivacyPolicyActivity
import com.mobile.b2brechargeforum.databinding.FragmentHomeBinding
import com.mobile.b2brechargeforum.fragment.HomeFragment
import com.mobile.b2brechargeforum.stub.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The launch job, and the start command (README): the launcher activity from the manifest, the splash timer,
 * the privacy policy on first run, login, and the home screen; a screenshot of each under target/screens.
 */
class LaunchTest : AppTest() {
    @Test
    fun firstRunAcceptsPolicyLogsInAndShowsTheBalance() {
        // Uses the manifest's launcher entry rather than naming a class, so a change of launcher
        // activity is still covered.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = start(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch)
        shot(splash, "1-splash")
        // Moves the paused main-looper clock forward two seconds so the splash screen's delayed
        // start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val policy = next(splash) as PrivacyPolicyActivity
        // The page loads by URL, so the test waits until the WebView has been asked for one.
        waitFor("policy page") { shadowOf(policy.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl != null }
        shot(policy, "2-privacy-policy")
        policy.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()
        val login = next(policy) as LoginActivity
        shot(login, "3-login")

        login.binding.etMobile.setText(StandInServer.DEALER_MOBILE)
        // A wrong PIN; the server's refusal comes back as the toast checked below.
        login.binding.etPassword.setText("9999")
        login.binding.btnLogin.performClick()
        waitFor("refusal") { toast() != null }
        assertEquals("Invalid PIN", toast())

        login.binding.etPassword.setText(StandInServer.DEALER_PIN)
        login.binding.btnLogin.performClick()
        // The login screen finishing is the sign that the login went through.
        waitFor("login") { login.isFinishing }
        val main = next(login) as MainActivity
        val home = main.supportFragmentManager.findFragmentById(R.id.frame) as HomeFragment
        // HomeFragment keeps _binding private, so it is read by reflection.
        val binding = HomeFragment::class.java.getDeclaredField("_binding").let { it.isAccessible = true; it.get(home) as FragmentHomeBinding }
        // The balance arrives from the dashboard call after the view appears, so the test waits
        // for any text first.
        waitFor("dashboard") { binding.tvWalletBalance.text.isNotEmpty() }
        // Uses contains rather than equals, so any formatting around 5000 doesn't matter.
        assertTrue(binding.tvWalletBalance.text.toString().contains("5000"))
        shot(main, "4-home")
    }
}
