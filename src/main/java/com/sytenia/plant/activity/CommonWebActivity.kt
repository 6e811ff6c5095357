/*
 * Shows a web page in a WebView under a header title. Both values come from the "url" and "title"
 * intent extras that start() puts into the intent.
 */
package com.sytenia.plant.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.databinding.ActivityProtocolBinding

class CommonWebActivity : BaseVBActivity<BaseViewModel, ActivityProtocolBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_protocol
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        // A missing extra is skipped, so the title text or the page stays as the layout leaves it.
        intent.getStringExtra("title")?.let {
            binding.tvTitle.text = it
        }
        intent.getStringExtra("url")?.let {
            binding.webView.loadUrl(it)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, url: String, title: String) {
            val intent = Intent(context, CommonWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }
}
