/*
 * Wraps a Play Billing client: it connects when constructed, fetches product details, launches
 * purchase flows, and routes finished purchases to appViewModel.verifyPurchase, consuming one-time
 * items first. Purchases are sorted only by looking up their first product id in productTypeMap,
 * which only queryProductDetails and sendPurchaseEvent fill. So a product's details must have been
 * fetched before its purchase can be routed, and ids not in the map go to the logging branch.
 * isBillingClientReady gates the detail queries. sendPurchaseEvent looks up a bought product's
 * price and logs an analytics purchase event when that price is above zero.
 */
package com.sytenia.plant.util

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.sytenia.plant.application.ETApp
import com.sytenia.plant.application.appViewModel
import com.sytenia.plant.model.ProductsPriceVo

class BillingManager {
    private val tag: String = "BillingManager"

    private val billingClient: BillingClient


    /**
     * Set true only when a setup callback reports OK and false on disconnect, so it stays false
     * from construction until the first connection finishes.
     */
    var isBillingClientReady: Boolean = false
        private set

    /**
     * Maps product id to the product type reported by the billing library. Entries are added or
     * overwritten by detail queries and never removed.
     */
    private val productTypeMap = mutableMapOf<String, String>()

    init {
        // A purchase update goes to handlePurchases only when the code is OK and the list is
        // non-null. An OK code with a null list falls through to the error log, the same as any
        // code other than USER_CANCELED.
        billingClient = BillingClient.newBuilder(ETApp.instance.applicationContext)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    handlePurchases(purchases)
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // The user cancelled the flow; nothing to report
                } else {
                    Log.e(tag, "Purchase failed: ${billingResult.debugMessage}")
                }
            }
            .enablePendingPurchases()
            .build()

        // Connection is asynchronous, so queries made right after construction see
        // isBillingClientReady false and return early.
        connectBillingClient()
    }

    private fun connectBillingClient() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isBillingClientReady = true
                    Log.d(tag, "BillingClient is ready.")
                    // Products and purchases are requested only after this first successful setup.
                    // The reconnect path below does not request them again.
                    appViewModel.getProducts()
                    appViewModel.queryPurchases()
                } else {
                    // A failed initial setup is only logged. No retry is started from here.
                    Log.e(tag, "Billing setup failed: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                isBillingClientReady = false
                // Only one reconnect attempt is made. Its own listener clears the flag on a second
                // disconnect without retrying further.
                reconnectBillingClient()
            }
        })
    }

    private fun reconnectBillingClient() {
        // Skips starting a connection when the client already reports itself connected.
        if (!billingClient.isReady) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        isBillingClientReady = true
                        Log.d(tag, "Reconnected to BillingClient.")
                    }
                }

                override fun onBillingServiceDisconnected() {
                    isBillingClientReady = false
                }
            })
        }
    }

    fun endConnection() {
        // Ends the connection only if the client reports it is ready.
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    suspend fun queryProductDetails(
        productIds: List<String>,
        productType: String
    ): List<ProductDetails>? {
        Log.d(tag, "queryProductDetails")

        // Not being ready gives null, the same result as a failed query.
        if (!isBillingClientReady) {
            return null
        }

        // Every id is requested with the single productType argument, so mixed subscription and
        // one-time ids need separate calls.
        val productList: MutableList<QueryProductDetailsParams.Product> = mutableListOf<QueryProductDetailsParams.Product>()
        for (productId in productIds) {
            Log.d(tag,"productId:$productId")
            productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(productType)
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val queryResult = billingClient.queryProductDetails(params)
        return if (queryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            StringUtils.logLongString(tag, "productDetailsResult: ${queryResult.productDetailsList}")
            // Caches the type the library returned for each product, not the requested type. Later
            // purchase routing depends on these entries.
            queryResult.productDetailsList?.forEach { productDetails ->
                val productId = productDetails.productId
                val actualProductType = productDetails.productType
                productTypeMap[productId] = actualProductType
            }
            queryResult.productDetailsList
        } else {
            Log.e(tag, "Query failed: ${queryResult.billingResult.debugMessage}")
            null
        }
    }

    fun launchPurchaseFlow(activity: Activity, productsPriceVo: ProductsPriceVo, order: String) {

        // isRenew true takes the subscription path, which needs an offer token. productDetails
        // must be non-null on both paths or the non-null assertion throws.
        if (productsPriceVo.isRenew == true) {
            // Always uses the first subscription offer's token. A null offer list gives a null
            // token and the error branch below.
            val offerToken = productsPriceVo.productDetails!!.subscriptionOfferDetails?.get(0)?.offerToken
            if (offerToken != null) {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(
                        listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productsPriceVo.productDetails!!)
                                .setOfferToken(offerToken)
                                .build()
                        )
                    )
                    .setObfuscatedAccountId(order)
                    .build()

                // OK only means the flow was launched. The purchase outcome arrives later through
                // the listener set in init.
                val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    Log.e(
                        tag,
                        "Failed to launch billing flow: ${billingResult.debugMessage}"
                    )
                    Toast.makeText(
                        activity,
                        "Failed to launch billing flow: ${billingResult.debugMessage}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Log.e(tag, "No offer token available.")
                Toast.makeText(activity, "No offer token available.", Toast.LENGTH_SHORT).show()
            }

        } else {
            // One-time products are launched without an offer token.
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productsPriceVo.productDetails!!)
                            .build()
                    )
                )
                .setObfuscatedAccountId(order)
                .build()

            val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(
                    tag,
                    "Failed to launch billing flow: ${billingResult.debugMessage}"
                )
                Toast.makeText(
                    activity,
                    "Failed to launch billing flow: ${billingResult.debugMessage}",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun handlePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Only the first product id of each purchase is used. An id missing from the cache
            // yields "unknown" and is only logged.
            val productType = getProductTypeFromDetails(purchase.products.firstOrNull())
            when (productType) {
                BillingClient.ProductType.SUBS -> {
                    // Handle subscription purchase
                    appViewModel.verifyPurchase(purchase)
                }
                BillingClient.ProductType.INAPP -> {
                    // Handle consumable purchase
                    handleConsumable(purchase)
                }
                else -> {
                    Log.e(tag, "Unknown product type for ${purchase.products.firstOrNull()}")
                }
            }
        }
    }

    /**
     * Consumes first. verifyPurchase with the true flag runs only after the consume reports OK,
     * and a failed consume is only logged.
     */
    private fun handleConsumable(purchase: Purchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()


        billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d(tag, "Consumable item consumed successfully.")
                appViewModel.verifyPurchase(purchase, true)
            } else {
                Log.e(tag, "Failed to consume item: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Only subscription purchases are requested, yet each result is still routed by its cached
     * type, so an id with no cached entry is logged as unknown.
     */
    suspend fun queryPurchases() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        val result = billingClient.queryPurchasesAsync(queryPurchasesParams)
        Log.d(tag, "queryPurchases: $result")

        // Subscriptions whose purchase token is already in this list are not sent to
        // verifyPurchase again.
        val cachedPToken: List<String> = PTokenManager.loadPToken()
        for (purchase in result.purchasesList) {
            val product = purchase.products.firstOrNull()
            // Purchases with no product id are skipped without a log.
            if (product != null) {
                val productType = getProductTypeFromDetails(product)
                when (productType) {
                    BillingClient.ProductType.SUBS -> {
                        // Handle subscription purchase
                        if (!cachedPToken.contains(purchase.purchaseToken)) {
                            appViewModel.verifyPurchase(purchase)
                        }
                    }
                    BillingClient.ProductType.INAPP -> {
                        // Handle consumable purchase
                        handleConsumable(purchase)
                    }
                    else -> {
                        Log.e(tag, "Unknown product type for ${purchase.products.firstOrNull()}")
                    }
                }
            }
        }
    }

    private fun getProductTypeFromDetails(productId: String?): String {
        // A null id or an uncached id returns "unknown", which matches neither product type in the
        // callers' branches.
        return productTypeMap[productId] ?: "unknown"
    }

    suspend fun sendPurchaseEvent(purchase: Purchase) {
        Log.d(tag, "sendPurchaseEvent")

        // Returns without logging anything when the client is not ready or the purchase has no
        // product id.
        if (!isBillingClientReady) return

        val productId = purchase.products.firstOrNull() ?: return

        // The cached type is used both for the query and for isSubscription below. An uncached id
        // sends "unknown" as the product type.
        val productType = getProductTypeFromDetails(productId)

        val productList: MutableList<QueryProductDetailsParams.Product> = mutableListOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        val queryResult = billingClient.queryProductDetails(params)

        if (queryResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            StringUtils.logLongString(
                tag,
                "productDetailsResult: ${queryResult.productDetailsList}"
            )

            queryResult.productDetailsList?.forEach { productDetails ->
                val actualProductId = productDetails.productId
                val actualProductType = productDetails.productType
                productTypeMap[actualProductId] = actualProductType

                // The purchase token is reported as the transaction id.
                val orderId = purchase.purchaseToken
                // Decided from the cached type, not from the actualProductType just returned.
                val isSubscription = productType == BillingClient.ProductType.SUBS
                var value = 0.0
                var currency = "USD"
                if (isSubscription) {
                    if (productDetails.subscriptionOfferDetails == null) {
                        value = 0.0
                    } else {
                        // With more than one offer, the second offer's phases are used; otherwise
                        // the first offer's. The price comes from the first phase of the chosen
                        // offer.
                        val pricingPhase = if (productDetails.subscriptionOfferDetails!!.size > 1) {
                            productDetails.subscriptionOfferDetails!![1].pricingPhases.pricingPhaseList
                        } else {
                            productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList
                        }
                        // Converts micros to currency units, for example 4990000 micros becomes
                        // 4.99. A missing phase gives 0.0, and currency falls back to USD.
                        value = (pricingPhase.firstOrNull()?.priceAmountMicros ?: 0L) / 1e6
                        currency = pricingPhase.firstOrNull()?.priceCurrencyCode ?: "USD"
                    }
                } else {
                    if (productDetails!!.oneTimePurchaseOfferDetails == null) {
                        value = 0.0
                    } else {
                        // A one-time price of 1990000 micros becomes 1.99. Missing offer details
                        // leave value at 0.0.
                        value = productDetails!!.oneTimePurchaseOfferDetails?.priceAmountMicros?.let { it / 1e6 }
                            ?: 0.0
                        currency = productDetails!!.oneTimePurchaseOfferDetails?.priceCurrencyCode
                            ?: "USD"
                    }
                }

                // A zero value, including one from missing offers or pricing phases, logs no
                // analytics event.
                if (value > 0.0) {
                    // Purchase event
                    val items = arrayListOf<Bundle>()
                    val item = Bundle().apply {
                        putString("item_id", productDetails.productId)
                        putString("item_name", productDetails.title)
                    }
                    items.add(item)

                    UserManager.loadUserInfo().let {
                        // A null new flag counts as false, so the user is reported as active_user.
                        val isUserFirstPay = it.new ?: false
                        val purchaseParams = Bundle().apply {
                            putString("user_id", it.userId)
                            putString(
                                "user_lifetime",
                                if (isUserFirstPay) "registered_user" else "active_user"
                            )
                            putString("package_name", "com.sytenia.plant")
                            putString("transaction_id", orderId)
                            putString("currency", currency)
                            putDouble("value", value)
                            putParcelableArrayList("items", items)
                        }

                        // Logged as the standard analytics purchase event, once for each returned
                        // product details entry.
                        Firebase.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, purchaseParams)
                    }
                }
            }
        }
    }
}
