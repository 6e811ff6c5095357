/*
 * Tests the ask-an-expert form and the subscription paywall for a signed-in user who has not paid.
 * The form test checks the send button across region choice and email validation, then expects the
 * payment sheet instead of a consult. The paywall test checks prices from the server, a purchase
 * attempt and the privacy-policy page. Both purchase paths end in endsUnpaid, which needs exactly
 * one server order with the given source and product id and leaves the user at status 0 with no
 * purchase token.
 */
package com.sytenia.plant

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.sytenia.plant.activity.CommonWebActivity
import com.sytenia.plant.activity.ExpertHelpActivity
import com.sytenia.plant.activity.SettingActivity
import com.sytenia.plant.activity.SubscriptionActivity5
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.dialog.PayForExpertDialog2
import com.sytenia.plant.util.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Ask an expert and buying premium from the stand-in store, as a user who does not pay. */
class ExpertPremiumTest : AppTest() {

    @Test
    fun expertFormRefusesBadInputAndSendsTicketlessUserToPayment() {
        signIn()
        val a = launch(ExpertHelpActivity::class.java)
        val b = a.binding
        // Send starts disabled and stays so after photo, city and email, because no region is
        // chosen yet.
        assertFalse(b.tvSend.isEnabled)
        pickFromAlbum(a, b.rcvImg)
        b.etStateCity.setText("Austin")
        b.etEmail.setText("grower@leaf.app")
        assertFalse(b.tvSend.isEnabled)

        b.tvSelectRegion.performClick()
        waitUntil { a.supportFragmentManager.findFragmentByTag("SelectRegionDialog")?.view != null }
        val regions = a.supportFragmentManager.findFragmentByTag("SelectRegionDialog")!!.requireView()
        clickItem(regions.findViewById(R.id.rcv), 1)
        // Clicking adapter row 1 is expected to select the first entry of the regions.json asset.
        val first = Gson().fromJson(a.assets.open("regions.json").reader(), Array<String>::class.java)[0]
        assertEquals(first, b.tvSelectRegion.text.toString())
        assertTrue(b.tvSend.isEnabled)

        // An email without a dot part must show the incorrect label and disable send; restoring a
        // valid one enables it again.
        b.etEmail.setText("grower@leaf")
        waitUntil { b.tvEmailIncorrect.visibility == View.VISIBLE }
        assertFalse(b.tvSend.isEnabled)
        b.etEmail.setText("grower@leaf.app")
        waitUntil { b.tvSend.isEnabled }

        b.tvSend.performClick()
        waitUntil { a.supportFragmentManager.findFragmentByTag("PayForExpertDialog2") is PayForExpertDialog2 }
        // A user without a ticket gets the payment sheet, and no consult reaches the server.
        assertTrue(server.consults().isEmpty())
        val pay = a.supportFragmentManager.findFragmentByTag("PayForExpertDialog2")!!.requireView()
        // The sheet must show both the yearly and the per-ticket price, formatted into their
        // string resources.
        assertTrue(texts(pay).containsAll(listOf(
            a.getString(R.string.n_one_year_auto_renewable, "EUR 35.99"), a.getString(R.string.n_per_ticket, "EUR 8.99"))))
        pay.findViewById<View>(R.id.cl_in_app).performClick()
        endsUnpaid("expert_help" to "3")
    }

    @Test
    fun regionSheetRestoredByTheSystemCloses() {
        // The controller is kept so the activity can be paused and its state saved while the
        // region sheet is open.
        val screen = Robolectric.buildActivity(ExpertHelpActivity::class.java).setup()
        screen.get().binding.tvSelectRegion.performClick()
        waitUntil { screen.get().supportFragmentManager.findFragmentByTag("SelectRegionDialog")?.view != null }
        val state = Bundle().also { screen.pause().saveInstanceState(it) }
        val again = Robolectric.buildActivity(ExpertHelpActivity::class.java).setup(state).get()
        // A region sheet restored by the system must close itself.
        waitUntil { again.supportFragmentManager.findFragmentByTag("SelectRegionDialog") == null }
    }

    @Test
    fun paywallListsServerPricesAndAPurchaseEndsUnpaid() {
        signIn()
        val user = server.users()[UserManager.loadUserInfo().token]!!
        launch(SettingActivity::class.java).binding.clSubscription.performClick()
        val pay = follow(nextStarted()) as SubscriptionActivity5
        // The billing client must be ready before a product is clicked, or the purchase could not
        // start.
        assertTrue(ETApp.getInstance().billingManager.isBillingClientReady)

        // Waits for the server's product titles and prices to be bound into the list.
        waitUntil { texts(pay.binding.rcv).containsAll(listOf("Weekly", "EUR 4.49")) }
        clickItem(pay.binding.rcv, 0)
        endsUnpaid("me_index" to "1")
        assertEquals(0 to 0, user.status to UserManager.loadUserInfo().status)
        // The paywall stays open after the unpaid purchase attempt.
        assertFalse(pay.isFinishing)

        pay.binding.tvPrivacyPolicy.performClick()
        val web = follow(nextStarted()) as CommonWebActivity
        // The policy link must load its page in CommonWebActivity, with the privacy_policy string
        // as the title.
        assertEquals("https://plantcare.example/privacyPolicy.html", shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals(pay.getString(R.string.privacy_policy), web.binding.tvTitle.text.toString())
    }

    /** The order is made and the store's sheet opens (no toast of a missing product or a failed launch); the user closes it unpaid. */
    private fun endsUnpaid(sourceAndProduct: Pair<String, String>) {
        // single() fails if the click made no order or more than one.
        waitUntil { server.orders().isNotEmpty() }
        val order = server.orders().single()
        assertEquals(sourceAndProduct, order.source to order.productId)
        // Waits one real second so a delayed toast, such as a missing product or failed launch,
        // would have time to appear before the check.
        val end = System.currentTimeMillis() + 1000
        waitUntil { System.currentTimeMillis() > end }
        assertEquals(null, ShadowToast.getLatestToast())
        // No purchase token and status 0 mean the order was never paid.
        assertEquals(null, order.purchaseToken)
        assertEquals(0, server.users()[UserManager.loadUserInfo().token]!!.status)
    }
}
