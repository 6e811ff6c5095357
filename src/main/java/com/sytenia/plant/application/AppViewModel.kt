/*
 * Holds app-wide billing, product and usage-log state and runs each server call on an IO coroutine
 * in viewModelScope. Every call reads the response body as text: a body starting with "{" counts
 * as a network error, and any other body is AES-decrypted, logged and, for most calls, parsed with
 * Gson into a CommonResult whose code 0 means success. Product loading starts in getProducts,
 * which refills priceList and then calls loadProductDetails to attach billing details to each
 * entry. Purchases go through createOrder, which publishes an order id, and then verifyPurchase,
 * which stores subscription ids, user status and purchase tokens locally and reports success
 * through LiveData.
 */
package com.sytenia.plant.application

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.sytenia.plant.R
import com.sytenia.plant.base.BaseViewModel
import com.sytenia.plant.http.AguClient
import com.sytenia.plant.http.result.CommonResult
import com.sytenia.plant.http.result.VerifyOrderResult
import com.sytenia.plant.model.CreateOrderModel
import com.sytenia.plant.model.OperationLogParam
import com.sytenia.plant.model.ProductsPriceVo
import com.sytenia.plant.util.AesUtil
import com.sytenia.plant.util.PTokenManager
import com.sytenia.plant.util.StringUtils
import com.sytenia.plant.util.SubscriptionManager
import com.sytenia.plant.util.UserManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.lang.reflect.Type

class AppViewModel : BaseViewModel() {
    val tag = "AppViewModel"

    /**
     * Gets the same ProductsPriceVo objects that are copied into priceList, so details attached
     * later by loadProductDetails show up on these objects without a new post.
     */
    val priceListLiveData = MutableLiveData<List<ProductsPriceVo>>()
    /**
     * Working copy that getProducts refills and loadProductDetails reads and mutates. It is
     * written from IO coroutines, with no lock.
     */
    val priceList = mutableListOf<ProductsPriceVo>()

    val orderLiveData = UnPeekLiveData<String>()
    val subscribing = MutableLiveData<Boolean>()
    val subscribeSuccessLiveData = UnPeekLiveData<Boolean>()
    val inAppSuccessLiveData = UnPeekLiveData<Boolean>()

    val plantDetailNewRepotReportLiveData = UnPeekLiveData<String>()
    val plantDetailNewDiagnoseReportLiveData = UnPeekLiveData<String>()

    /**
     * Skips the call when offline. Otherwise it waits 3 seconds before sending the token, and any
     * exception, including a failed decrypt or parse, is only printed.
     */
    fun updateFirebaseToken(token: String) {
        if (!isNetworkAvailable()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                delay(3000)
                val body = AguClient.getApiService().updateAccess(token)

                var result = body.string()
                // A body beginning with "{" is treated as unencrypted and reported as a network
                // error. Only other bodies are decrypted.
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
                    return@launch
                } else {
                    result = AesUtil.aesDecrypt(result).toString()
                    StringUtils.logLongString(tag, "updateFirebaseToken - result: $result")

                    val commonResultType: Type = object : TypeToken<CommonResult<String>>() {}.type
                    val commonResult =
                        Gson().fromJson<CommonResult<String>>(result, commonResultType)
                    // The result is parsed but not acted on; a failed update is only logged.
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * On success this posts the list and refills priceList, then asks for billing details. On a
     * non-zero code it posts the server message, or the generic network error if the message is
     * null.
     */
    fun getProducts() {
        if (!isNetworkAvailable()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = AguClient.getApiService().getProducts("")

                var result = body.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
                    return@launch
                } else {
                    result = AesUtil.aesDecrypt(result).toString()
                    StringUtils.logLongString("BillingManager", "getProducts - result: $result")

                    val commonResultType: Type =
                        object :
                            TypeToken<CommonResult<List<ProductsPriceVo>>>() {}.type
                    val commonResult =
                        Gson().fromJson<CommonResult<List<ProductsPriceVo>>>(
                            result,
                            commonResultType
                        )

                    val code = commonResult.code
                    if (code == 0) {
                        Log.d("BillingManager", "result.data:" + commonResult.data)
                        priceListLiveData.postValue(commonResult.data)
                        // Clearing first keeps repeated calls from piling up duplicate entries.
                        priceList.clear()
                        priceList.addAll(commonResult.data)

                        // Has to run after priceList is refilled, because it splits its query ids
                        // from priceList.
                        loadProductDetails()
                    } else {
                        errorMsgLiveData.postValue(
                            commonResult.msg ?: ETApp.getInstance().getString(R.string.network_error)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Splits priceList by isRenew into subscription ids and one-time ids, then queries the billing
     * manager once for each type that has ids. Each returned detail is attached to every entry
     * with the same productsId. For example, entries a (renew) and b (not renew) lead to a SUBS
     * query for [a] and an INAPP query for [b]. A null query result leaves the entries unchanged.
     */
    private fun loadProductDetails() {
        // The id lists are built on the calling thread before the coroutine starts, so they
        // reflect priceList as it is at call time.
        val subList = arrayListOf<String>()
        val inappList = arrayListOf<String>()
        if (priceList.isNotEmpty()) {
            for (priceVo in priceList) {
                if (priceVo.isRenew) {
                    subList.add(priceVo.productsId)
                } else {
                    inappList.add(priceVo.productsId)
                }
            }
        }

        // Both queries run one after the other in a single coroutine, so subscription details are
        // attached before one-time details.
        viewModelScope.launch(Dispatchers.IO) {
            if (subList.isNotEmpty()) {
                val queryResultList =
                    ETApp.getInstance().billingManager.queryProductDetails(subList, BillingClient.ProductType.SUBS)
                queryResultList?.let {
                    for (priceVo in priceList) {
                        for (productDetails in queryResultList) {
                            if (productDetails.productId == priceVo.productsId) {
                                priceVo.productDetails = productDetails
                            }
                        }
                    }
                }
            }

            if (inappList.isNotEmpty()) {
                val queryResultList =
                    ETApp.getInstance().billingManager.queryProductDetails(inappList, BillingClient.ProductType.INAPP)
                queryResultList?.let {
                    for (priceVo in priceList) {
                        for (productDetails in queryResultList) {
                            if (productDetails.productId == priceVo.productsId) {
                                priceVo.productDetails = productDetails
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the product's server id with source and sendNotice. A code 0 response publishes the
     * new order id.
     */
    fun createOrder(priceVo: ProductsPriceVo, source: String, sendNotice: Int) {
        if (!isNetworkAvailable(true)) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = AguClient.getApiService().createOrder(
                    priceVo.id,
                    source,
                    sendNotice,
                )

                // The result is handled on Main so the LiveData can be set directly with value
                // instead of postValue.
                withContext(Dispatchers.Main) {
                    var result = body.string()
                    if (result.startsWith("{")) {
                        errorMsgLiveData.value = ETApp.getInstance().getString(R.string.network_error)
                    } else {
                        result = AesUtil.aesDecrypt(result).toString()
                        StringUtils.logLongString("BillingManager", "createOrder - result: $result")

                        val commonResultType: Type =
                            object : TypeToken<CommonResult<CreateOrderModel>>() {}.type
                        val commonResult =
                            Gson().fromJson<CommonResult<CreateOrderModel>>(
                                result,
                                commonResultType
                            )

                        val code = commonResult.code
                        if (code == 0) {
                            orderLiveData.value = commonResult.data.orderId
                        } else {
                            errorMsgLiveData.value =
                                commonResult.msg ?: ETApp.getInstance().getString(R.string.network_error)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other calls, this has no network check. It only hands the query to the billing
     * manager on an IO coroutine.
     */
    fun queryPurchases() {
        viewModelScope.launch(Dispatchers.IO) {
            ETApp.getInstance().billingManager.queryPurchases()
        }
    }

    /**
     * With the default isInAppProduct = false, the purchase is treated as a subscription. The
     * purchase event is sent to the billing manager before any checks.
     */
    fun verifyPurchase(purchase: Purchase, isInAppProduct: Boolean = false) {
        if (!isNetworkAvailable()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val billingManager = ETApp.getInstance().billingManager
            billingManager.sendPurchaseEvent(purchase)

            Log.d(
                "BillingManager",
                "verifyPurchase, purchase: $purchase"
            )
            // The purchase JSON is taken from the text after "Json:" in purchase.toString(). For
            // example, "...Json: {...}" gives " {...}", and JSONObject accepts the leading space.
            val indexFirst = purchase.toString().indexOf("Json:")
            val purchaseJsonStr = purchase.toString().substring(indexFirst + 5)
            val purchaseJson = JSONObject(purchaseJsonStr)

            // A purchase with no products stops here, before anything is saved or sent. Below,
            // only the first product id is used.
            if (purchase.products.isEmpty()) {
                return@launch
            }

            // The subscription id is saved before server verification, so it stays stored even if
            // verification fails later.
            if (!isInAppProduct) {
                // save subscription id
                val currentId = SubscriptionManager.loadSubscriptionId()
                // The contains check keeps each subscription id in the saved list only once.
                if (!currentId.contains(purchase.products[0])) {
                    currentId.add(purchase.products[0])
                    SubscriptionManager.saveSubscriptionId(currentId)
                }
            }

            // The server is sent the account id and purchase token read from the purchase JSON,
            // with null as the third argument.
            try {
                // verify purchase data
                val body = AguClient.getApiService().verifyOrder(
                    purchaseJson.getString("obfuscatedAccountId"),
                    purchaseJson.getString("purchaseToken"),
                    null,
                )

                var result = body.string()
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
                    return@launch
                } else {
                    result = AesUtil.aesDecrypt(result).toString()
                    StringUtils.logLongString("BillingManager", "verifyPurchase - result: $result")

                    val commonResultType: Type =
                        object : TypeToken<CommonResult<VerifyOrderResult>>() {}.type
                    val commonResult =
                        Gson().fromJson<CommonResult<VerifyOrderResult>>(
                            result,
                            commonResultType
                        )

                    val code = commonResult.code
                    // On success, the local user status is set to 1 and the purchase token is
                    // appended to the stored list. Then exactly one success LiveData is posted,
                    // chosen by isInAppProduct.
                    if (code == 0) {
                        appViewModel.subscribing.postValue(true)

                        // save local user status
                        val userModel = UserManager.loadUserInfo()
                        userModel.status = 1
                        UserManager.saveUserInfo(userModel)

                        // save purchase token
                        val pTokenList = PTokenManager.loadPToken()
                        // Tokens are appended without a duplicate check, so verifying the same
                        // purchase twice stores its token twice.
                        pTokenList.add(purchase.purchaseToken)
                        PTokenManager.savePToken(pTokenList)

                        if (isInAppProduct) {
                            inAppSuccessLiveData.postValue(true)
                        } else {
                            subscribeSuccessLiveData.postValue(true)
                        }
                    } else {
                        // Here the server message is posted as is, without the network_error
                        // fallback the other calls use.
                        errorMsgLiveData.postValue(
                            commonResult.msg
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Packs the optional fields into an OperationLogParam, turns it into JSON with Gson and sends
     * it under key. Gson leaves out null fields by default, so arguments that are not given do not
     * appear in the JSON.
     */
    fun operationLog(
        key: String,
        entrance: String? = null,
        style: String? = null,
        position: String? = null,
        remark: String? = null,
        timeSum: String? = null,
        button: String? = null,
        remark2: String? = null,
        plant: String? = null,
    ) {
        if (!isNetworkAvailable()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val operationLog = OperationLogParam(
                    entrance,
                    style,
                    position,
                    remark,
                    timeSum,
                    button,
                    remark2,
                    plant
                )
                val operationLogStr = Gson().toJson(operationLog)

                val body = AguClient.getApiService().operationLog(
                    key,
                    operationLogStr
                )

                val result = body.string()
                // The reply is only decrypted and logged. No CommonResult is parsed, so a failed
                // log is not reported.
                if (result.startsWith("{")) {
                    errorMsgLiveData.postValue(ETApp.getInstance().getString(R.string.network_error))
                } else {
                    val decrypted = AesUtil.aesDecrypt(result).toString()
                    StringUtils.logLongString(tag, "operationLog - result: $decrypted")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other calls, a body starting with "{" is ignored here, with no error posted. Any
     * other body is decrypted, logged and parsed.
     */
    fun updateChannel(adid: String) {
        if (!isNetworkAvailable()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val body = AguClient.getApiService().updateChannel(adid)

                var result = body.string()
                if (!result.startsWith("{")) {
                    result = AesUtil.aesDecrypt(result).toString()
                    StringUtils.logLongString(tag, "updateChannel - result: $result")

                    val commonResultType: Type = object : TypeToken<CommonResult<String>>() {}.type
                    val commonResult =
                        Gson().fromJson<CommonResult<String>>(result, commonResultType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
