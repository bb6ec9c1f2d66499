/*
 * Shows the policy page in a WebView and records acceptance. The back arrow only closes the screen
 * and saves nothing. The accept button stores the pref_is_accept_privacy flag before it opens
 * LoginActivity and finishes.
 */
package com.mobile.b2brechargeforum.activity.other

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.login.LoginActivity
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant

/**
 * First-run screen: shows the privacy policy; accepting it is remembered and leads to login.
 */
class PrivacyPolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacypolicy_webview)
        findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.privacy_policy)
        findViewById<View>(R.id.ivBack)!!.setOnClickListener { finish() }
        val webview = findViewById<WebView>(R.id.webview)!!
        // A plain WebViewClient makes followed links load inside this WebView rather than in a
        // browser.
        webview.webViewClient = WebViewClient()
        // Offline, the WebView stays blank, but the accept button still saves the flag and moves
        // on.
        if (AppUtilsCommon.getInternetStatus(this)) {
            webview.loadUrl(AppUtilsCommon.urlPath + "/" + Constant.PRIVACY_POLICY_URL)
        }
        findViewById<View>(R.id.btnAccept)!!.setOnClickListener {
            PrefManager.saveBoolean(this, "pref_is_accept_privacy", true)
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }
}
