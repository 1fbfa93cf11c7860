/*
 * Shows a page in an embedded web view under a given toolbar title. start puts the title and the
 * URL into the intent as extras; onCreate reads them back, installs a plain WebViewClient so
 * navigation stays in the view, and loads the URL.
 */
package com.velrevio.ytj.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.velrevio.ytj.databinding.ActivityWebBinding

/**
 * 网页页面（用户协议 / 隐私政策）
 */
class WebActivity : AppCompatActivity() {

    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarTitle.text = intent.getStringExtra(EXTRA_TITLE)
        binding.toolbarNav.setOnClickListener { finish() }
        // 链接在本页内打开
        binding.webView.webViewClient = WebViewClient()
        // A missing URL extra falls back to an empty string, so loadUrl always receives a non-null
        // value.
        binding.webView.loadUrl(intent.getStringExtra(EXTRA_URL) ?: "")
    }

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_URL = "extra_url"

        fun start(context: Context, title: String, url: String) {
            context.startActivity(
                Intent(context, WebActivity::class.java)
                    .putExtra(EXTRA_TITLE, title)
                    .putExtra(EXTRA_URL, url)
            )
        }
    }
}
