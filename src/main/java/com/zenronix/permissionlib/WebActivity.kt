/*
 * Screen that loads the URL from its intent into a WebView and copies each page title the WebView
 * reports into the title bar.
 */
package com.zenronix.permissionlib

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zenronix.commonlib.R

/**
 * Shows a web page under a title bar that takes the page's title.
 */
class WebActivity : AppCompatActivity() {
    companion object {
        fun start(activity: Activity, url: String, requestCode: Int) {
            // The caller's requestCode is used to start this screen for a result, but this screen
            // never sets a result itself.
            activity.startActivityForResult(Intent(activity, WebActivity::class.java).putExtra("url", url), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity)
        val title = findViewById<TextView>(R.id.web_title)
        val webView = findViewById<WebView>(R.id.web_view)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                // A null title from the page leaves the bar empty.
                title.text = pageTitle
            }
        }
        // The url extra is required: start always puts it, and if it is missing this line throws.
        webView.loadUrl(intent.getStringExtra("url")!!)
    }
}
