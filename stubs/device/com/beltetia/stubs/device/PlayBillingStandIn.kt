// Google Play Store billing stand-in (part of the device, which Robolectric doesn't hold): the Play Store's
// in-app billing service, which the served Play Billing Library (7.1.1) binds to. It lists the store's
// subscription products and the purchases that the device's account holds, and a purchase flow ends unpaid:
// the store's purchase sheet closes without a payment (USER_CANCELED). The account holds no purchase on a new
// device; only a test adds one, to [purchases].
package com.beltetia.stubs.device

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.RemoteException
import com.google.android.gms.internal.play_billing.zzaa
import com.google.android.gms.internal.play_billing.zzac
import com.google.android.gms.internal.play_billing.zzae
import com.google.android.gms.internal.play_billing.zzag
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzak
import com.google.android.gms.internal.play_billing.zzan
import com.google.android.gms.internal.play_billing.zzap
import com.google.android.gms.internal.play_billing.zzar
import com.google.android.gms.internal.play_billing.zzy
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

object PlayBillingStandIn {
    private const val PACKAGE = "com.android.vending"
    private const val SERVICE = "$PACKAGE.billing.InAppBillingService"
    private const val BIND = "$SERVICE.BIND"
    private const val OK = 0
    private const val USER_CANCELED = 1
    private const val ITEM_UNAVAILABLE = 4
    private const val ITEM_NOT_OWNED = 8

    /**
     * The subscriptions that the store sells, as its listing describes them: a product id, its title and one
     * monthly base plan with its price.
     */
    private val listing = mapOf(
        "beltetia_supporter" to Triple("Beltetia United supporter", 4_990_000L, "EUR"),
    )

    /** The purchases that the device's account holds, each as the store's purchase record (JSON). */
    val purchases = mutableListOf<JSONObject>()

    /** Installs the Play Store and its billing service on the device of [app], with an account that owns nothing. */
    fun install(app: Application) {
        purchases.clear()
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = PACKAGE }
        })
        val bind = Intent(BIND).setPackage(PACKAGE)
        pm.addResolveInfoForIntent(bind, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = PACKAGE; name = SERVICE; exported = true }
        })
        val component = ComponentName(PACKAGE, SERVICE)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(bind).setComponent(component), component, Service())
    }

    private fun answer(code: Int, build: Bundle.() -> Unit = {}) = Bundle().apply { putInt("RESPONSE_CODE", code); build() }

    /** The store's description of [productId] (as the billing library reads it), or null where it sells no such product. */
    private fun details(productId: String, type: String): String? {
        val (title, micros, currency) = listing[productId]?.takeIf { type == "subs" } ?: return null
        val phase = JSONObject().put("priceAmountMicros", micros).put("priceCurrencyCode", currency)
            .put("formattedPrice", "%.2f %s".format(micros / 1_000_000.0, currency)).put("billingPeriod", "P1M")
            .put("recurrenceMode", 1).put("billingCycleCount", 0)
        val offer = JSONObject().put("basePlanId", "monthly").put("offerIdToken", "$productId:monthly")
            .put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(phase))
        return JSONObject().put("productId", productId).put("type", type).put("title", "$title (Beltetia)")
            .put("name", title).put("description", title).put("skuDetailsToken", "$productId:details")
            .put("subscriptionOfferDetails", JSONArray().put(offer)).toString()
    }

    /** The account's purchases of [type] ("subs" or "inapp"), in the three lists that the library reads. */
    private fun owned(type: String): Bundle {
        val own = purchases.filter { (listing[it.getString("productId")] != null) == (type == "subs") }
        return answer(OK) {
            putStringArrayList("INAPP_PURCHASE_ITEM_LIST", ArrayList(own.map { it.getString("productId") }))
            putStringArrayList("INAPP_PURCHASE_DATA_LIST", ArrayList(own.map { it.toString() }))
            putStringArrayList("INAPP_DATA_SIGNATURE_LIST", ArrayList(own.map { "" }))
        }
    }

    /** The billing service, as the library calls it in this process (the AIDL interface of library 7.1.1). */
    private class Service : zzar("com.android.vending.billing.IInAppBillingService"), zzan {
        // isBillingSupported, with and without extra parameters: subscriptions and one-time products are
        override fun zzy(apiVersion: Int, packageName: String?, type: String?) = OK
        override fun zzc(apiVersion: Int, packageName: String?, type: String?, extras: Bundle?) = OK

        // getSkuDetails, with and without extra parameters: the listed products among those asked for
        override fun zzl(apiVersion: Int, packageName: String?, type: String?, items: Bundle?, extras: Bundle?): Bundle =
            answer(OK) {
                val ids = items?.getStringArrayList("ITEM_ID_LIST").orEmpty()
                putStringArrayList("DETAILS_LIST", ArrayList(ids.mapNotNull { details(it, type.orEmpty()) }))
            }
        override fun zzk(apiVersion: Int, packageName: String?, type: String?, items: Bundle?) = zzl(apiVersion, packageName, type, items, null)

        // getPurchases, with and without extra parameters, and the purchase history: what the account holds
        override fun zzi(apiVersion: Int, packageName: String?, type: String?, token: String?) = owned(type.orEmpty())
        override fun zzj(apiVersion: Int, packageName: String?, type: String?, token: String?, extras: Bundle?) = owned(type.orEmpty())
        override fun zzh(apiVersion: Int, packageName: String?, type: String?, token: String?, extras: Bundle?) = owned(type.orEmpty())

        // getBuyIntent, with and without extra parameters: the purchase sheet closes without a payment
        override fun zzg(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?, extras: Bundle?): Bundle =
            if (details(sku.orEmpty(), type.orEmpty()) == null) answer(ITEM_UNAVAILABLE) else answer(USER_CANCELED)
        override fun zzf(apiVersion: Int, packageName: String?, sku: String?, type: String?, payload: String?) =
            zzg(apiVersion, packageName, sku, type, payload, null)

        // acknowledgePurchase: the account's purchase of that token is acknowledged
        override fun zzd(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?): Bundle {
            val purchase = purchases.firstOrNull { it.getString("purchaseToken") == token } ?: return answer(ITEM_NOT_OWNED)
            purchase.put("acknowledged", true)
            return answer(OK)
        }

        // consuming is for one-time products, which the store doesn't sell here; the other calls aren't offered
        override fun zza(apiVersion: Int, packageName: String?, token: String?) = ITEM_NOT_OWNED
        override fun zze(apiVersion: Int, packageName: String?, token: String?, extras: Bundle?) = answer(ITEM_NOT_OWNED)
        override fun zzm(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzy?) = refuse()
        override fun zzn(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzaa?) = refuse()
        override fun zzo(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzac?) = refuse()
        override fun zzp(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzae?) = refuse()
        override fun zzq(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzag?) = refuse()
        override fun zzr(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzai?) = refuse()
        override fun zzs(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzak?) = refuse()
        override fun zzt(apiVersion: Int, packageName: String?, extras: Bundle?, callback: zzap?) = refuse()

        private fun refuse(): Nothing = throw RemoteException("The Play Store stand-in doesn't offer this call")
    }
}
