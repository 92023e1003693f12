package com.quararo.web

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseActivity
import com.priravik.driver.R
import core.AuthHelper

/**
 * Shows the web page that its intent names (WebActivityFactory): "url", with "title" in the bar (else
 * the page's own). "send_session" sends the driver's session with the request (Authorization:
 * Bearer); on an "is_internal" page every link stays here, on another a link to another site opens
 * in the phone's browser. "web_post_params", or "posting" (the url's query as the body), posts the
 * page instead. Started for a result with "parse_query", the page's next link ends the screen with
 * that link's query parameters as the result's extras.
 */
class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing || !setContentLayout(R.layout.activity_web)) return
        val url = intent.getStringExtra("url").orEmpty()
        intent.getStringExtra("title")?.let { title = it }
        val webView: WebView = findViewById(R.id.web_view)!!
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                if (intent.getStringExtra("title") == null && pageTitle != null) title = pageTitle
            }
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = followLink(request.url, url)
        }
        val uri = Uri.parse(url)
        val postParams = intent.getStringExtra("web_post_params")
        when {
            postParams != null -> webView.postUrl(url, postParams.toByteArray())
            intent.getBooleanExtra("posting", false) ->
                webView.postUrl(uri.buildUpon().clearQuery().build().toString(), uri.encodedQuery.orEmpty().toByteArray())
            else -> {
                val token = AuthHelper.getToken(this)
                val session = intent.getBooleanExtra("send_session", false) && token != null
                webView.loadUrl(url, if (session) mapOf("Authorization" to "Bearer $token") else emptyMap())
            }
        }
    }

    /** True when the link leaves this screen (a result, or the browser), false when the page follows it here. */
    private fun followLink(link: Uri, pageUrl: String): Boolean {
        if (intent.getBooleanExtra("parse_query", false)) {
            val result = Intent().putExtra("url", link.toString())
            link.queryParameterNames.forEach { result.putExtra(it, link.getQueryParameter(it)) }
            setResult(RESULT_OK, result)
            finish()
            return true
        }
        if (intent.getBooleanExtra("is_internal", false) || link.host == Uri.parse(pageUrl).host) return false
        startActivity(Intent(Intent.ACTION_VIEW, link))
        return true
    }
}
