package com.beltetia.beltetia

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.beltetia.stubs.device.PlayBillingStandIn
import com.beltetia.ui.view.billing.BillingActivity
import com.beltetia.ui.view.billing.BillingViewModel
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A supporter's membership, from a phone sign-in: the start holds a supporter without one on billing, against
 * the Play Store's billing stand-in. A class of its own, on a device in the light theme that the app gives supporters:
 * AppCompat's night mode outlives a test, so the players' tests keep to the dark one.
 */
@Config(qualifiers = "notnight")
class BillingJobsTest : AppStartTest() {

    @Before
    fun installPlayStore() = PlayBillingStandIn.install(RuntimeEnvironment.getApplication())

    @Test
    fun aSupportersPurchaseThatIsNotPaidLeavesThemOnBilling() {
        val billing = billing("+45 20 00 29 05")
        // the store's subscription at its price; its purchase sheet closes without a payment
        val action = await("the offer") { billing.findViewById<TextView>(R.id.text_action)?.takeIf { it.isShown && "4.99 EUR" in it.text } }
        (action.parent as View).performClick()
        await("the purchase ended") { ViewModelProvider(billing)[BillingViewModel::class.java].canceledLiveData.value }
        // the supporter is still held on billing, without a membership
        assertEquals(false, billing.isFinishing)
        assertEquals(null, backend.user("sid-supporter")!!["subscription"])
    }

    @Test
    fun aSupportersPaidPurchaseIsValidatedAndLetsThemThrough() {
        // set to paid by the test alone: the store holds a purchase of the membership made with Sia's account
        PlayBillingStandIn.purchases += JSONObject().put("orderId", "GPA.2906").put("productId", "beltetia_supporter")
            .put("packageName", RuntimeEnvironment.getApplication().packageName).put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", 0).put("purchaseToken", "play-token-2906").put("obfuscatedAccountId", "sia-supporter")
            .put("autoRenewing", true).put("acknowledged", false)
        val billing = billing("+45 20 00 29 06")
        val action = await("the purchase to validate") {
            billing.findViewById<TextView>(R.id.text_action)?.takeIf { it.isShown && it.text == billing.getString(R.string.billing_restore_membership_title) }
        }
        (action.parent as View).performClick()
        // the backend takes the purchase, and the supporter, a member now, is let through
        await("the purchase completed") {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)
                ?.takeIf { it.text == billing.getString(R.string.billing_purchase_completed_supporter_description) }
        }
        assertEquals(false, (backend.user("sia-supporter")!!["subscription"] as Map<*, *>)["expired"])
    }

    /** A supporter without a membership signs in, and the start holds them on billing. */
    private fun billing(number: String): FragmentActivity {
        val toBilling = awaitStarted(phoneSignIn(number))
        assertEquals(BillingActivity::class.java.name, toBilling.component?.className)
        return Robolectric.buildActivity(BillingActivity::class.java, toBilling).setup().get()
    }
}
