// Stand-in for the Google Play store (a host that can't be had here), under Robolectric: the served
// billing library's BillingClient.newBuilder(...).build() hands the app this store instead of one
// that binds to Play. It connects, answers product-details queries from standin/playstore.json and
// plays a user who does not pay: every purchase flow ends USER_CANCELED and no purchase exists.
package standin.playstore

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.*
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.math.BigDecimal

/** Registered for every run in robolectric.properties. */
@Implements(value = BillingClient.Builder::class, isInAndroidSdk = false)
class PlayStoreBuilder {
    @RealObject
    lateinit var builder: BillingClient.Builder
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder = builder.also { this.listener = listener }

    @Implementation
    fun build(): BillingClient = PlayStore(requireNotNull(listener) { "setListener was not called" })
}

class PlayStore(private val purchasesListener: PurchasesUpdatedListener) : BillingClient() {
    private val main = Handler(Looper.getMainLooper())
    private var connected = false

    private fun result(code: Int, message: String = "") = BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    override fun startConnection(listener: BillingClientStateListener) {
        connected = true
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    override fun isReady() = connected

    override fun endConnection() {
        connected = false
    }

    /** Answers each asked product that the store sells with the asked type, built by the library from its JSON form. */
    override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        // zza() is the params' product list, Product.zza() its id and zzb() its type (billing 7.1.1).
        val found = params.zza().map { it as QueryProductDetailsParams.Product }.mapNotNull { product ->
            val item = catalogue.optJSONObject(product.zza())
            if (item == null || item.getString("type") != product.zzb()) null else details(product.zza(), item)
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), found)
    }

    private fun details(id: String, item: JSONObject): ProductDetails {
        val price = BigDecimal(item.getString("price"))
        val offer = JSONObject()
            .put("priceAmountMicros", price.movePointRight(6).toLong())
            .put("priceCurrencyCode", item.getString("currency"))
            .put("formattedPrice", "${item.getString("currency")} $price")
        val json = JSONObject().put("productId", id).put("type", item.getString("type"))
            .put("title", item.getString("title")).put("name", item.getString("title")).put("description", item.getString("title"))
        if (item.getString("type") == ProductType.SUBS) {
            offer.put("billingPeriod", item.getString("billingPeriod")).put("recurrenceMode", ProductDetails.RecurrenceMode.INFINITE_RECURRING)
            json.put("subscriptionOfferDetails", JSONArray().put(JSONObject().put("basePlanId", id)
                .put("offerIdToken", "$id-offer").put("offerTags", JSONArray()).put("pricingPhases", JSONArray().put(offer))))
        } else {
            json.put("oneTimePurchaseOfferDetails", offer)
        }
        return ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(json.toString())
    }

    /** The Play sheet opens and the user closes it without paying. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        main.post { purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "The user did not pay."), null) }
        return result(BillingResponseCode.OK)
    }

    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), emptyList())

    private fun absent(): Nothing = throw UnsupportedOperationException("not offered by the stand-in store")
    override fun getConnectionState(): Int = absent()
    override fun isFeatureSupported(feature: String): BillingResult = absent()
    @Deprecated("") override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) = absent()
    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) = absent()
    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) = absent()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = absent()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = absent()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = absent()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = absent()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = absent()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = absent()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = absent()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = absent()
    @Deprecated("") override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = absent()
    @Deprecated("") override fun queryPurchaseHistoryAsync(skuType: String, l: PurchaseHistoryResponseListener) = absent()
    @Deprecated("") override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = absent()

    companion object {
        /** The store's price list: product id -> type, title, price, currency (and billing period for subs). */
        val catalogue: JSONObject by lazy {
            JSONObject(PlayStore::class.java.getResourceAsStream("/standin/playstore.json")!!.reader().readText())
        }
    }
}
