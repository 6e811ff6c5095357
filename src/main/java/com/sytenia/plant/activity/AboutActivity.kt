/*
 * Shows the about screen: a back button, a fixed version label, and three rows that open legal
 * pages in CommonWebActivity, each titled with a localized string. Tapping the version row opens
 * this app's store listing, trying the store app's market scheme first and the store web page only
 * if no activity can handle that scheme. start opens the screen from any Context.
 */
package com.sytenia.plant.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseVBActivity
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.databinding.ActivityAboutBinding

class AboutActivity : BaseVBActivity<BaseViewModel, ActivityAboutBinding>() {

    override fun layoutId(): Int {
        return R.layout.activity_about
    }

    override fun createViewModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarTopPadding(binding.clHeader)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.color_f8f9)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvVersion.text = "1.4.57"
        binding.clPrivacyPolicy.setOnClickListener {
            CommonWebActivity.start(this, "https://leafapp.example/privacyPolicy.html", getString(R.string.privacy_policy))
        }
        binding.clTermsOfUse.setOnClickListener {
            CommonWebActivity.start(this, "https://leafapp.example/termsOfUse.html", getString(R.string.terms_of_use))
        }
        binding.clSubscriptionTerms.setOnClickListener {
            CommonWebActivity.start(this, "https://leafapp.example/subscriptionTerms.html ", getString(R.string.subscription_terms))
        }
        binding.clVersion.setOnClickListener {
            val packageName = packageName
            // Open the store app, falling back to the store web page
            try {
                // FLAG_ACTIVITY_NEW_TASK makes the store listing open in its own task instead of
                // being stacked on this screen.
                startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName"
                    .toUri()).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            } catch (e: ActivityNotFoundException) {
                // Runs only when startActivity threw ActivityNotFoundException for the market URI,
                // so the same package id is opened as an https page instead.
                startActivity(Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName"
                    .toUri()).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AboutActivity::class.java))
        }
    }

}
