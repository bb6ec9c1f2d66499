/*
 * Sets up a WebView with a plain WebViewClient, so followed links load inside it rather than in a
 * browser, and a back arrow that only finishes the screen.
 */
package com.mobile.b2brechargeforum.activity.other

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

/**
 * Shows the page of the "url" extra under the "title" extra.
 */
class WebviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        findViewById<TextView>(R.id.tvTitle)!!.text = intent.getStringExtra("title")
        findViewById<View>(R.id.ivBack)!!.setOnClickListener { finish() }
        val webview = findViewById<WebView>(R.id.webview)!!
        webview.webViewClient = WebViewClient()
        // The page loads only when AppUtilsCommon reports a connection. A missing url extra
        // becomes the string "null" through toString.
        if (AppUtilsCommon.getInternetStatus(this)) webview.loadUrl(intent.getStringExtra("url").toString())
    }
}
