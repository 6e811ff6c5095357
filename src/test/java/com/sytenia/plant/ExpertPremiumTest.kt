package com.sytenia.plant

import android.view.View
import com.google.gson.Gson
import com.sytenia.plant.activity.CommonWebActivity
import com.sytenia.plant.activity.ExpertHelpActivity
import com.sytenia.plant.activity.SettingActivity
import com.sytenia.plant.activity.SubscriptionActivity5
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.dialog.PayForExpertDialog2
import com.sytenia.plant.util.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Ask an expert and buying premium without a store (issue 15). */
class ExpertPremiumTest : AppTest() {

    @Test
    fun expertFormRefusesBadInputAndSendsTicketlessUserToPayment() {
        val a = launch(ExpertHelpActivity::class.java)
        val b = a.binding
        assertFalse(b.tvSend.isEnabled)
        pickFromAlbum(a, b.rcvImg)
        b.etStateCity.setText("Austin")
        b.etEmail.setText("grower@leaf.app")
        assertFalse(b.tvSend.isEnabled)

        b.tvSelectRegion.performClick()
        waitUntil { a.supportFragmentManager.findFragmentByTag("SelectRegionDialog")?.view != null }
        val regions = a.supportFragmentManager.findFragmentByTag("SelectRegionDialog")!!.requireView()
        clickItem(regions.findViewById(R.id.rcv), 1)
        val first = Gson().fromJson(a.assets.open("regions.json").reader(), Array<String>::class.java)[0]
        assertEquals(first, b.tvSelectRegion.text.toString())
        assertTrue(b.tvSend.isEnabled)

        b.etEmail.setText("grower@leaf")
        waitUntil { b.tvEmailIncorrect.visibility == View.VISIBLE }
        assertFalse(b.tvSend.isEnabled)
        b.etEmail.setText("grower@leaf.app")
        waitUntil { b.tvSend.isEnabled }

        b.tvSend.performClick()
        waitUntil { a.supportFragmentManager.findFragmentByTag("PayForExpertDialog2") is PayForExpertDialog2 }
        assertTrue(server.consults().isEmpty())
    }

    @Test
    fun paywallListsServerPricesAndAPurchaseEndsUnpaid() {
        signIn()
        val user = server.users()[UserManager.loadUserInfo().token]!!
        launch(SettingActivity::class.java).binding.clSubscription.performClick()
        val pay = follow(nextStarted()) as SubscriptionActivity5
        assertFalse(ETApp.getInstance().billingManager.isBillingClientReady)

        // BillingManager asks for prices once Play answers; no Play store answers here.
        appViewModel.getProducts()
        clickItem(pay.binding.rcv, 0)
        assertTrue(texts(pay.binding.rcv).containsAll(listOf("Weekly", "USD 4.99")))
        waitUntil { ShadowToast.getTextOfLatestToast() == pay.getString(R.string.network_error) }
        val order = server.orders().single()
        assertEquals("me_index" to "1", order.source to order.productId)
        assertEquals(null, order.purchaseToken)
        assertEquals(0 to 0, user.status to UserManager.loadUserInfo().status)
        assertFalse(pay.isFinishing)

        pay.binding.tvPrivacyPolicy.performClick()
        val web = follow(nextStarted()) as CommonWebActivity
        assertEquals("https://plantcare.example/privacyPolicy.html", shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals(pay.getString(R.string.privacy_policy), web.binding.tvTitle.text.toString())
    }
}
