/*
 * Wraps the Play Billing client in one shared instance that fetches localized prices, launches
 * purchases, settles them (consume or acknowledge) and restores unfinished ones. A payment starts
 * at startPurchase, which installs both listeners and calls purchaseInApp. That connects, checks
 * the local pending-hash list and runs purchase() to query product details and open the billing
 * flow. Results arrive in purchasesUpdatedListener, which forwards them to the listeners or
 * retries once through handleBillingResult and retryPurchase. Tokens are mapped to order data in a
 * Room table and to item hashes in MMKV, so queryPurchaseAsync can resend owned purchases to the
 * pay service and consumePayPurchaseToken can clear both records once settled.
 */
package com.branono.memeshorts.common.pay

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.util.ActivityStack
import com.draledor.base.util.MmkvStore
import com.draledor.base.util.NetworkUtils
import com.melrotix.shotshort.common.database.entity.GoodsDetailInfo
import com.melrotix.shotshort.common.database.entity.PayPurchaseToken
import com.branono.memeshorts.common.R
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.database.RoomDatabaseManager
import com.branono.memeshorts.common.model.OrderParam
import com.branono.memeshorts.common.model.PayItemBean
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.AppTextUtils
import com.therouter.TheRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class GoogleBillingUtil private constructor() {
    companion object {
        /**
         * MMKV key for the item hashes of pending purchases, stored as one comma-joined string.
         * addItemHashCode appends to it, removeItemHashCodeAfterDelay deletes from it and
         * isExitBean reads it.
         */
        const val KEY_ITEMBEAN = "key_itemBeans"
        /**
         * Undoes addItemHashCodeAndPurchase. The token is itself an MMKV key whose value is an
         * item hash, and that hash is dropped from the pending list at once. A token with no
         * stored hash does nothing.
         */
        fun removePurchase(token: String) {
            val itemHash = MmkvStore.getString(token)
            if (!itemHash.isNullOrEmpty()) {
                removeItemHashCodeAfterDelay(itemHash, 0)
            }
        }

        /**
         * Does a read-modify-write of the comma list on an IO coroutine after the delay. Only an
         * exact element is removed, and only its first occurrence. An empty stored value splits to
         * one empty element, so a list built from nothing keeps a leading empty entry: "" plus
         * hash "42" is saved as ",42", and removing "42" then leaves "".
         */
        fun removeItemHashCodeAfterDelay(itemHash: String, delayMillis: Long) {
            GlobalScope.launch(Dispatchers.IO) {
                //延迟一段时间再移除 itemHash
                delay(delayMillis)
                val itemBeansJson = MmkvStore.getString(KEY_ITEMBEAN) ?: ""
                val itemBeans = itemBeansJson.split(",").toMutableList()

                // 移除指定的 itemHash
                itemBeans.remove(itemHash)

                // 将更新后的列表存回 MMKV
                MmkvStore.putValue(KEY_ITEMBEAN, itemBeans.joinToString(","))
            }
        }

        // 懒加载单例
        val instance: GoogleBillingUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            // Created once, under a lock, on first access. The init block builds the billing
            // client, so every caller shares one client, one retry flag and one pair of listeners.
            GoogleBillingUtil()
        }
    }

    private val tag = GoogleBillingUtil::class.java.simpleName
    /**
     * Assigned by initClient from init. startConnection and consumeAsync check it for null before
     * use.
     */
    private var billingClient: BillingClient? = null
    /**
     * Limits each purchase to one retry round. purchaseInApp resets it to false, and retryPurchase
     * and every failed update set it to true. While it is true, ITEM_ALREADY_OWNED no longer
     * starts the clean-up path, and handleBillingResult gets size 1, so failures are reported
     * instead of retried.
     */
    private var isRetryPurchase = false
    /**
     * Holds the bean of the latest purchaseInApp. retryPurchase repeats it, the pending branch of
     * the listener records its hash, and isExitBean compares its hash.
     */
    private var itemBean: PayItemBean? = null
    /**
     * Only the update listener writes this field.
     */
    private var currentPurchase: Purchase? = null
    /**
     * purchase() overwrites these with the currency code and the price in micros of the last
     * queried product; the defaults stay until then. fetchLocalPrice uses local variables of the
     * same names and leaves these fields alone.
     */
    var countryCode = "USD"
    var goodPrice = "0"
    /**
     * Cache for getCountryPrice. It keeps the last requested list and its priced result, and an
     * equal repeat request with a non-empty result is answered from here without querying Play.
     */
    private val lastRequestGoodList = mutableListOf<PayItemBean>()
    internal val lastGoodsPriceList = mutableListOf<PayItemBean>()
    /**
     * Resolved from the router on first use. The !! makes an unregistered service throw at that
     * first access.
     */
    val userInfoService by lazy {
        TheRouter.get(IUserinfoService::class.java)!!
    }
    val googlePayServiceImpl by lazy {
        TheRouter.get(IGooglePayService::class.java)!!
    }

    var buyGoodsList: List<String> = emptyList()
    /**
     * startPurchase sets this, and both purchase-finished callbacks clear it. Together with
     * lastPayTime it blocks a new startPurchase for 5000 ms while a payment is open.
     */
    var isPaying = false
    var lastPayTime = 0L
    private var mOnPurchaseFinishedListener: OnPurchaseFinishedListener? = null
    private var mOnConsumeResponseListener: OnConsumeResponseListener? = null
    /**
     * Main-looper handler. The purchase-finished callbacks post through it, so orderResult and the
     * pay service are called on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Receives every purchase update from the client registered in initClient. A successful update
     * goes to the listeners installed by startPurchase. A failed one either runs the already-owned
     * clean-up once or is passed to handleBillingResult, which decides between one retry and a
     * reported failure.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, list ->
        Log.i("sa.lihua", "purchasesUpdatedListener_开始__${billingResult}")
        // Only the first purchase in the list is handled. Its token goes to onRecordPurchase
        // before the state check, so a pending purchase is recorded as well.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !list.isNullOrEmpty()) {
            val purchase = list[0]
            currentPurchase = purchase
            mOnConsumeResponseListener?.onRecordPurchase(purchase.purchaseToken)
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                mOnPurchaseFinishedListener?.onPurchaseSuccess(purchase)
            } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                //将此标记为未完成
                itemBean?.let {
                    // A pending purchase gets three records. Its hash is added to the pending list
                    // so isExitBean blocks a repeat purchase. It is scheduled for removal after 60
                    // 000 ms. It is also mapped from the token, so settling that token removes it
                    // sooner. onPurchaseSuccess is not called in this case.
                    addItemHashCode(it)
                    removeItemHashCodeAfterDelay(
                        it.hashCode().toString(),
                        60 * 1000
                    ) // 延迟 60 秒
                    addItemHashCodeAndPurchase(
                        it.hashCode().toString(),
                        purchase.purchaseToken
                    )
                }
            }
        } else {
            Log.i("sa.lihua", "billingResult.responseCode::${billingResult.responseCode}")
            // Handles the first ITEM_ALREADY_OWNED since purchaseInApp. Owned subscriptions are
            // queried and each is acknowledged with one retry. alreadyOwnedRestorePurchase then
            // queries both product types and retries the current purchase once both queries
            // answer, whether they succeed or fail.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED && !isRetryPurchase) {
                //消费所有的商品，然后进行当前商品支付重试
                GlobalScope.launch {
                    queryPurchaseAsync(true, object : MyPurchaseResponseListener {
                        override fun onSuccess(purchaseHistoryRecords: List<Purchase>?) {
                            AppLogger.debug(tag, "==========onsubHistory sucess=========$purchaseHistoryRecords")
                            if (!purchaseHistoryRecords.isNullOrEmpty()) {
                                for (bean in purchaseHistoryRecords) {
                                    consumeAsyncAcknowledgePurchase(bean, true)
                                }
                            } else {
                                AppLogger.debug(tag, "==========onsubHistory fail = purchaseModify.itemList?.isEmpty()=========")
                            }
                            alreadyOwnedRestorePurchase()
                        }

                        override fun onFire() {
                            AppLogger.debug(tag, "==========onsubHistory fail =========")
                            alreadyOwnedRestorePurchase()
                        }
                    })
                }
            } else {
                // Covers any other failure, and ITEM_ALREADY_OWNED after a retry. size is 1 once
                // isRetryPurchase is set, so the failure goes to onPurchaseFail; with 0, a code
                // from billingNotWork triggers retryPurchase. For example, a first NETWORK_ERROR
                // retries, and a second one is reported. USER_CANCELED is not in billingNotWork,
                // so it is always reported.
                Log.i("sa.lihua", "billingResult.responseCode::${billingResult.responseCode}")
                handleBillingResult(
                    { retryPurchase("PurchasesUpdatedListener") },
                    billingResult.responseCode,
                    "PurchasesUpdatedListener",
                    if (isRetryPurchase) 1 else 0,
                    "PurchasesUpdatedListener",
                    billingResult.toString(),
                )
            }
            // Set after every failed update in both branches, so a later failure of this purchase
            // is reported rather than retried again.
            isRetryPurchase = true
        }
    }

    /**
     * Builds the client as soon as the instance exists; connecting waits for startConnection.
     */
    init {
        initClient()
    }

    /**
     * startPurchase installs these listeners. Each setter call replaces the previous one, so only
     * the latest caller receives results.
     */
    interface OnPurchaseFinishedListener {
        fun onPurchaseSuccess(purchase: Purchase)
        /**
         * message is the text from getPurchaseFailReason. source and scene name the step that
         * failed, and errorMessage is usually the BillingResult text.
         */
        fun onPurchaseFail(responseCode: Int, message: String?, source: String, scene: String, errorMessage: String)
    }

    /**
     * onRecordPurchase fires for every OK update before the state check. onConsumeSuccess and
     * onConsumeFail come from acknowledgePurchase and consumeAsync.
     */
    interface OnConsumeResponseListener {
        fun onConsumeSuccess(purchaseToken: String)
        fun onConsumeFail(responseCode: Int, message: String?)
        fun onRecordPurchase(purchaseToken: String)
    }

    fun setOnConsumeResponseListener(listener: OnConsumeResponseListener) {
        mOnConsumeResponseListener = listener
    }

    fun setOnPurchaseFinishedListener(listener: OnPurchaseFinishedListener) {
        mOnPurchaseFinishedListener = listener
    }

    /**
     * Makes purchasesUpdatedListener the receiver of purchase updates and enables pending
     * purchases, which the listener's PENDING branch relies on.
     */
    private fun initClient() {
        billingClient = BillingClient.newBuilder(ApplicationContextHolder.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    }

    /**
     * Turns a leading dollar sign into a currency code. replace changes every occurrence, not only
     * the first. "US$4.99" becomes "USD4.99". "$4.99" becomes "SGD4.99" when countryCode is "SGD"
     * and "USD4.99" otherwise. Strings without a leading dollar pass through unchanged.
     */
    private fun handlerPrice(price:String,countryCode:String):String{
        var tempPrice = price
        if(tempPrice.startsWith("US$") || tempPrice.startsWith("$")){
            tempPrice = if(tempPrice.startsWith("US$")){
                tempPrice.replace("US$","USD")
            }else{
                if(countryCode == "SGD"){
                    tempPrice.replace("$","SGD")
                }else{
                    tempPrice.replace("$","USD")
                }
            }
        }
        return tempPrice
    }

    /**
     * Queries details for all beans in one call and turns each returned detail into a new
     * PayItemBean with formatted price, currency code and an optional original price. The output
     * follows productDetailsList, not the input, so ids Play does not return drop out. On empty
     * input, a failed query or no details, it instead mutates the input beans: price gets a "$ "
     * prefix and countryCode becomes "$".
     */
    internal suspend fun fetchLocalPrice(itemBeans:List<PayItemBean>): List<PayItemBean> {
        var countryCode = ""
        var goodPrice = "0"
        var goodPriceOld = ""

        val queryProductDetailsParamsList: MutableList<QueryProductDetailsParams.Product> = mutableListOf()
        // Each bean picks SUBS or INAPP from isSubscription, so mixed lists are queried in one
        // request.
        itemBeans.forEach {
            // 需要购买的商品
            val queryProductDetails = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.productId)
                .setProductType(if (it.isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                .build()
            queryProductDetailsParamsList.add(queryProductDetails)
        }
        if(queryProductDetailsParamsList.isEmpty()){
            return  itemBeans.map {
                it.price = "$ " + it.price
                it.countryCode = "$"
                it
            }
        }
        val queryProductDetailsParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(queryProductDetailsParamsList)
                .build()

        // Calls the billing library's suspending extension. With a null client the result is null,
        // and the fallback branch below runs.
        val queryProductDetailsResult = billingClient?.queryProductDetails(queryProductDetailsParams)
        val billingResult: BillingResult? = queryProductDetailsResult?.billingResult
        val productDetailsList: List<ProductDetails>? = queryProductDetailsResult?.productDetailsList
        // process returned productDetailsList
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK
            && !productDetailsList.isNullOrEmpty()) {


            return productDetailsList.map {
                // Resets per product, so values of the previous product cannot leak into this one.
                countryCode = ""
                goodPrice = "0"
                goodPriceOld = ""
                if (it.oneTimePurchaseOfferDetails != null) {
                    countryCode = it.oneTimePurchaseOfferDetails?.priceCurrencyCode.toString()
                    goodPrice = it.oneTimePurchaseOfferDetails?.formattedPrice.toString()
                }
                // A subscription offer overrides a one-time offer, and only the first offer is
                // read. Its first pricing phase is the current price, and a second phase, if
                // present, becomes the original price. For example, phases priced "$0.99" and
                // "$4.99" give "USD0.99" now and "USD4.99" old.
                if (!it.subscriptionOfferDetails.isNullOrEmpty()) {
                    val offerDetails = it.subscriptionOfferDetails!![0]
                    val pricingPhaseList = offerDetails.pricingPhases.pricingPhaseList
                    if (pricingPhaseList.isNotEmpty()) {
                        countryCode = pricingPhaseList[0].priceCurrencyCode
                        goodPrice = pricingPhaseList[0].formattedPrice
                        if (pricingPhaseList.size > 1) {// 原价
                            goodPriceOld = pricingPhaseList[1].formattedPrice
                        }
                    }
                }
                // An empty goodPriceOld stays empty after formatting.
                goodPrice = handlerPrice(goodPrice,countryCode)
                goodPriceOld = handlerPrice(goodPriceOld, countryCode)
                AppLogger.debug(
                    tag,
                    "find good price 商品id: ${it.productId}  $countryCode  现价: $goodPrice 原价: $goodPriceOld"
                )
                PayItemBean(
                    it.productId,
                    goodPrice,
                    "",
                    false,
                    countryCode,
                    goodPriceOld
                )
            }

        } else {
            return  itemBeans.map {
                it.price = "$ " + it.price
                it.countryCode = "$"
                it
            }
        }

    }
    /**
     * onFinished runs only when the connection succeeds; on failure it is never called. The Play
     * branch calls it from a Default-dispatcher coroutine, and the fallback calls it from the
     * connection callback.
     */
    fun getCountryPrice(
        itemBeans:List<PayItemBean>,
        onFinished: (List<PayItemBean>) -> Unit
    ) {
        startConnection({ state ->
            if(state){
                //如果goodsList一致，直接从列表中获取信息，不用再次请求信息
                if(itemBeans == lastRequestGoodList && lastGoodsPriceList.isNotEmpty()){
                    onFinished(lastGoodsPriceList)
                    return@startConnection
                }
                lastRequestGoodList.clear()
                lastRequestGoodList.addAll(itemBeans)
                val list = mutableListOf<PayItemBean>()
                // Without PRODUCT_DETAILS support, or with no beans, nothing is queried. The input
                // beans get the "$ " fallback, and that fallback is cached too.
                val featureSupportResult = billingClient?.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS)
                if(featureSupportResult?.responseCode == BillingClient.BillingResponseCode.OK &&
                    itemBeans.isNotEmpty()
                ){
                    // The cache is filled inside the coroutine, after fetchLocalPrice returns.
                    GlobalScope.launch(Dispatchers.Default) {
                        list.addAll(fetchLocalPrice(itemBeans))
                        lastGoodsPriceList.clear()
                        lastGoodsPriceList.addAll(list)
                        onFinished(list)
                    }
                }else {
                    list.addAll(itemBeans.map {
                        it.price = "$ " + it.price
                        it.countryCode = "$"
                        it
                    })
                    lastGoodsPriceList.clear()
                    lastGoodsPriceList.addAll(list)
                    onFinished(list)
                }
            }
        })
    }

    /**
     * 此混合方法连接到 Google Play，然后调用给定的回调方法。
     *
     * @param block 连接到 Google Play 成功时要调用的回调方法。
     *              如果连接设置由于某种原因失败，则回调将被发送，其中 isSuccess 参数为 false
     */
    private fun startConnection(
        block: (Boolean) -> Unit,
        isCompelConnect: Boolean = false
    ) {
        // Without a client, block gets false. A ready client answers true at once unless
        // isCompelConnect is set; retryPurchase sets it to force a new connection.
        if (billingClient == null) {
            AppLogger.debug("初始化失败:mBillingClient==null")
            block.invoke(false)
            return
        }

        if (billingClient?.isReady == true && !isCompelConnect) {
            block.invoke(true)
            return
        }

        // block receives true only when setup returns OK. A disconnect reports false and also
        // starts retryBillingServiceConnection.
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                retryBillingServiceConnection()
                block.invoke(false)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                block.invoke(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
            }
        })
    }


    /**
     * Calls startConnection up to three times in a row. isConnectedState is only set from the
     * listeners, so the loop stops early only if a listener has already run when the condition is
     * checked. An exception is logged and still counts as a try.
     */
    private fun retryBillingServiceConnection() {
        var tries = 1
        var isConnectedState = false
        do {
            try {
                // 尝试重新连接计费客户端。
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        val responseCode = billingResult.responseCode
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            isConnectedState = true

                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        isConnectedState = false
                    }
                })
            } catch (e: Exception) {
                e.message?.let { AppLogger.logError(tag, it) }
            }
            tries++
        } while (tries <= 3 && !isConnectedState)
    }

    /**
     * Needs a top activity from ActivityStack; with none, nothing happens and no listener is told.
     * A launch result other than OK calls onPurchaseFail with the code of the details query passed
     * in, the launch result text as errorMessage and an empty scene.
     */
    private fun launchBillingFlow(
        responseCode: BillingResult,
        purchaseParams: BillingFlowParams,
    ) {
        Log.i("sa.lihua", "launchBillingFlow")
        ActivityStack.instance.getTopActivity()?.let {
            val result = billingClient?.launchBillingFlow(it, purchaseParams)
            if (result?.responseCode != BillingClient.BillingResponseCode.OK) {
                mOnPurchaseFinishedListener?.onPurchaseFail(
                    responseCode.responseCode,
                    "launchBillingFlow fail",
                    "launchBillingFlow",
                    "",
                    result.toString(),
                )
            }
        }
    }


    /**
     * Queries details for one product and launches the billing flow. It returns silently on an
     * empty id or type, and only shows a toast without network. The query is skipped, with no
     * callback, when the client is not ready or lacks PRODUCT_DETAILS. retryTimes is passed to
     * handleBillingResult as size, so a failing query is retried at most once.
     */
    private fun purchase(
        productId: String?,
        productType: String?,
        retryTimes: Int = 0,
        scene: String
    ) {

        if (productId.isNullOrEmpty() || productType.isNullOrEmpty()) {
            return
        }
        if (!NetworkUtils.isAvailable) {
            ToastUtil.makeToast(
                ApplicationContextHolder.applicationContext,
                AppTextUtils.getString2(R.string.network_error),
                Toast.LENGTH_SHORT,
                ToastUtil.defaultGravity(),
                ToastUtil.defaultXOffset(),
                ToastUtil.defaultYOffset()
            ).show()
            return
        }

        if (billingClient?.isReady == true && (billingClient?.isFeatureSupported(
                BillingClient.FeatureType.PRODUCT_DETAILS,
            )?.responseCode == BillingClient.BillingResponseCode.OK)
        ) {
            // 设置需要购买的商品
            val queryProductDetailsParamsList: MutableList<QueryProductDetailsParams.Product> =
                mutableListOf()
            // 需要购买的商品
            val queryProductDetails1 = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
            queryProductDetailsParamsList.add(queryProductDetails1)
            // 查找商品详情
            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(queryProductDetailsParamsList)
                .build()

            billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
                val empty = productDetailsList.isNotEmpty()
                Log.i(
                    "sa.lihua",
                    "queryProductDetailsAsync___" + billingResult + "____" + empty
                )
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                    //检索产品详情后，获取相关性息并处理
                    val productDetails = productDetailsList.first { p -> p.productId == productId }
                    var productDetailsToken: String? = ""

                    //判断是否一次性消费
                    if (productDetails.oneTimePurchaseOfferDetails != null) {
                        // Writes the shared countryCode and goodPrice fields. goodPrice holds
                        // priceAmountMicros here, so a price of 4.99 becomes "4990000".
                        countryCode =
                            productDetails.oneTimePurchaseOfferDetails?.priceCurrencyCode.toString()
                        goodPrice = productDetails.oneTimePurchaseOfferDetails?.priceAmountMicros.toString()
                    }
                    // For a subscription, the first offer supplies the offer token that the SUBS
                    // flow params need and the price of its first phase. These override any
                    // one-time values.
                    if (!productDetails.subscriptionOfferDetails.isNullOrEmpty()) {
                        productDetailsToken = productDetails.subscriptionOfferDetails!![0].offerToken
                        val pricingPhaseList = productDetails.subscriptionOfferDetails!![0].pricingPhases.pricingPhaseList
                        if (pricingPhaseList.isNotEmpty()) {
                            countryCode = pricingPhaseList[0].priceCurrencyCode
                            goodPrice = pricingPhaseList[0].priceAmountMicros.toString()
                        }
                    }
                    // Stores the currency code and micros price in Room only when goodPrice is not
                    // "0".
                    if (goodPrice != "0") {
                        val goodsDetailInfo = GoodsDetailInfo(productId, countryCode, goodPrice)
                        RoomDatabaseManager.getInstance().goodDetailDao.insertGoodDetail(goodsDetailInfo)
                    }
                    AppLogger.debug(" countryCode $countryCode   goodPrice $goodPrice")
                    val paramsList: MutableList<BillingFlowParams.ProductDetailsParams> = ArrayList()
                    // SUBS products pass the offer token taken above; one-time products pass only
                    // the details.
                    if (productDetails.productType == BillingClient.ProductType.SUBS) {
                        paramsList.add(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .setOfferToken(productDetailsToken!!)
                                .build()
                        )
                    } else {
                        paramsList.add(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        )
                    }
                    val purchaseParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(paramsList)
                        .build()
                    //启动支付页面
                    launchBillingFlow(billingResult, purchaseParams)
                } else if (billingResult.responseCode == 3 || billingResult.responseCode == 2 || billingResult.responseCode == -2) {
                    // Response codes 3, 2 and -2 only show the unavailable toast. They are neither
                    // retried nor reported through onPurchaseFail.
                    Toast.makeText(
                        ApplicationContextHolder.applicationContext,
                        AppTextUtils.getString2(R.string.googel_play_unavailable_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Other failures go through handleBillingResult with a scene tagged with the
                    // product id. The retry calls purchase with retryTimes + 1 and a prefixed
                    // scene, so a second failure is reported.
                    val sceneNew = "${scene}_${productId}"
                    Log.i(
                        "sa.lihua",
                        "queryProductDetailsAsync___" + billingResult + "__sceneNew_" + sceneNew
                    )
                    //检索产品详情失败，去重新检索产品详情
                    handleBillingResult({
                        purchase(
                            productId,
                            productType,
                            retryTimes + 1,
                            "purchase_${sceneNew}"
                        )
                    },
                        billingResult.responseCode,
                        "queryProductDetailsAsync",
                        retryTimes,
                        sceneNew,
                        errorMessage = billingResult.toString()
                    )

                }

            }
        }
    }

    /**
     * Lists the codes that handleBillingResult retries once instead of reporting at once.
     */
    fun billingNotWork(responseCode: Int): Boolean {
        return responseCode in listOf(
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.NETWORK_ERROR,
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED,
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT
        )
    }

    /**
     * Chooses between reporting and retrying. A nonzero size, meaning a retry already happened, or
     * a code outside billingNotWork goes to onPurchaseFail. Otherwise SERVICE_UNAVAILABLE and
     * BILLING_UNAVAILABLE show a toast first, and then callback runs the retry.
     */
    private fun handleBillingResult(
        callback: () -> Unit,
        responseCode: Int,
        source: String,
        size: Int = 0,
        scene: String,
        errorMessage: String
    ) {

        if (size > 0 || !billingNotWork(responseCode)) {
            Log.i("sa.lihua", "handleBillingResult::onPurchaseFail")
            mOnPurchaseFinishedListener?.onPurchaseFail(responseCode, getPurchaseFailReason(responseCode), source, scene, errorMessage)//购买失败
        } else {
            if (responseCode == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE || responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                Toast.makeText(
                    ApplicationContextHolder.applicationContext,
                    AppTextUtils.getString2(R.string.googel_play_unavailable_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // 重试购买
            callback()
        }
    }


    /**
     * Does nothing without a current itemBean. It marks the retry before reconnecting with
     * isCompelConnect true, then repeats the purchase from retryTimes 0 with the type in the
     * scene. A failed connection ends the retry with no callback.
     */
    private fun retryPurchase(type: String) {
        if (itemBean != null) {
            isRetryPurchase = true
            startConnection({ state ->
                if (state) {
                    purchase(
                        itemBean!!.productId,
                        if (itemBean!!.isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP,
                        0,
                        "retryPurchase_${type}"
                    )
                }
            }, true)

        }
    }

    /**
     * Settles a subscription. On OK, the token's local records are cleared and onConsumeSuccess is
     * called. ITEM_NOT_OWNED is ignored with no callback. Any other code is retried once while
     * isAgain is true, then reported through onConsumeFail.
     */
    private fun acknowledgePurchase(purchaseToken: String, isAgain: Boolean) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build()
        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->

            when {
                billingResult.responseCode == BillingClient.BillingResponseCode.OK -> {
                    consumePayPurchaseToken(purchaseToken)
                    //消耗成功
                    mOnConsumeResponseListener?.onConsumeSuccess(purchaseToken)
                }

                billingResult.responseCode != BillingClient.BillingResponseCode.OK && billingResult.responseCode != BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                    if (isAgain) {
                        acknowledgePurchase(purchaseToken, false)//重试一次
                    } else { //消耗失败
                        mOnConsumeResponseListener?.onConsumeFail(
                            billingResult.responseCode,
                            getPurchaseFailReason(billingResult.responseCode)
                        )
                    }
                }
            }

        }
    }


    /**
     * Follows the same flow as acknowledgePurchase for one-time products, using consumeAsync;
     * nothing happens without a client.
     */
    private fun consumeAsync(purchaseToken: String, isAgain: Boolean) {
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchaseToken)
                .build()
        if (null != billingClient) {
            billingClient?.consumeAsync(consumeParams) { result, _ ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    //消耗商品
                    consumePayPurchaseToken(purchaseToken)
                    //消耗成功
                    mOnConsumeResponseListener?.onConsumeSuccess(purchaseToken)
                } else if (result.responseCode != BillingClient.BillingResponseCode.OK && result.responseCode != BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                    if (isAgain) {
                        consumeAsync(purchaseToken, false)//重试一次
                    } else { //消耗失败
                        mOnConsumeResponseListener?.onConsumeFail(
                            result.responseCode,
                            getPurchaseFailReason(result.responseCode),
                        )
                    }
                }
            }
        }

    }

    /**
     * 如果檢測是否是訂閱的消耗是訂閱的就需要去確認 .
     */
    private fun consumeAsyncAcknowledgePurchase(
        purchase: Purchase?,
        isSubscription: Boolean?
    ) {
        // A null purchase is only logged.
        if (purchase == null || purchase.purchaseToken == null) {
            AppLogger.debug("消耗失败：purchaseToken为空")
            return
        }
        // An already acknowledged purchase is not sent to Play again; only its local records are
        // cleared.
        if (purchase.isAcknowledged) {
            val purchaseToken = purchase.purchaseToken
            consumePayPurchaseToken(purchaseToken)
            return
        }
        // true acknowledges; false or null consumes.
        if (isSubscription == true) {
            acknowledgePurchase(purchase.purchaseToken, true)
        } else {
            consumeAsync(purchase.purchaseToken, true)
        }
    }

    /**
     * 订阅商品需要确认，一次性商品进行消耗.
     */
    fun consumeAsyncAcknowledgePurchase(purchaseToken: String, isSubscription: Boolean = false) {
        // Entry point by token. There is no acknowledged check, so the request always goes to Play
        // with one retry.
        if (isSubscription) {
            acknowledgePurchase(purchaseToken, true)
        } else {
            consumeAsync(purchaseToken, true)
        }
    }

    /**
     * 执行异步查询方法.
     */
    fun queryPurchaseAsync(
        isSubscription: Boolean,
        purchaseResponseListener: MyPurchaseResponseListener?,
        showToast:Boolean = false
    ) {
        // 建立连接
        startConnection({ state ->
            if (state) {
                // Lists the owned purchases of one type and sends the eligible ones to
                // iGooglePayService.googlePay with showToast. A failed connection calls onFire,
                // and nothing is queried.
                billingClient?.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(if (isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP)
                        .build()
                ) { result, list ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK && list.isNotEmpty()) {
                        AppLogger.debug("GoogleBillingUtil",
                            "查询到历史购买 $isSubscription ${list[0].originalJson} "
                        )
                        // 只处理已购买(PURCHASED)的Purchase，订阅还需未确认
                        for (purchase in list) {
                            AppLogger.debug(
                                "sa.lihua",
                                "查询到历史购买  purchase:${purchase.purchaseToken}____purchase.isAcknowledged___${purchase.isAcknowledged}___purchase.purchaseState__${purchase.purchaseState}"
                            )
                            // Subscriptions qualify when PURCHASED and not yet acknowledged.
                            // One-time purchases qualify when PURCHASED, acknowledged or not.
                            // Pending purchases are skipped.
                            if ((isSubscription && !purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) ||
                                (!isSubscription && purchase.purchaseState == Purchase.PurchaseState.PURCHASED)) {
                                // A Room row saved by onRecordPurchase in startPurchase supplies
                                // the original order fields. Optional fields are sent only when
                                // not null.
                                val itemBeans = RoomDatabaseManager.getInstance().payPurchaseTokenDao.getItem(purchase.purchaseToken)
                                AppLogger.debug("GoogleBillingUtil", "查找本地保存purchase信息  $itemBeans")
                                val itemBean = itemBeans?.firstOrNull { it.purchaseToken == purchase.purchaseToken }
                                if (itemBean != null) {
                                    val tempRequest = hashMapOf<String, Any>()
                                    tempRequest["productToken"] = itemBean.purchaseToken  //谷歌支付token
                                    tempRequest["productId"] = itemBean.storeId
                                    tempRequest["goodsId"] = itemBean.goodsId
                                    tempRequest["source"] = itemBean.source
                                    itemBean.bookId?.apply {
                                        tempRequest["bookId"] = this
                                    }
                                    itemBean.chapterId?.apply {
                                        tempRequest["chapterId"] = this
                                    }
                                    itemBean.packageName?.apply {
                                        tempRequest["packageName"] = this
                                    }
                                    itemBean.tempId?.apply {
                                        tempRequest["tempId"] = this
                                    }
                                    iGooglePayService?.googlePay(tempRequest, null, null,showToast)
                                } else {
                                    // Without a local row, the product id comes from the purchase
                                    // JSON and is used as both productId and goodsId, with source
                                    // 1 and zero ids. getString throws JSONException when the key
                                    // is missing.
                                    val originalJsonStr = purchase.originalJson
                                    val originalJson = JSONObject(originalJsonStr)
                                    val productId = originalJson.getString("productId")

                                    val tempRequest = hashMapOf<String, Any>()
                                    tempRequest["productToken"] = purchase.purchaseToken  //谷歌支付token
                                    tempRequest["productId"] = productId
                                    tempRequest["goodsId"] = productId
                                    tempRequest["source"] = 1
                                    tempRequest["bookId"] = 0
                                    tempRequest["chapterId"] = 0
                                    tempRequest["packageName"] = purchase.packageName
                                    tempRequest["tempId"] = 0
                                    iGooglePayService?.googlePay(tempRequest, null, null,showToast)
                                }
                            }
                        }
                        // The listener gets the full list, including skipped purchases. A non-OK
                        // result or an empty list calls onFire.
                        purchaseResponseListener?.onSuccess(list)
                    } else {
                        purchaseResponseListener?.onFire()
                    }
                }
            } else {
                purchaseResponseListener?.onFire()
            }
        }, false)
    }

    /**
     * Runs both queries with no listener, so no retry follows either one.
     */
    fun restorePurchase(
        showToast:Boolean = false
    ) {
        queryPurchaseAsync(true, null,showToast)
        queryPurchaseAsync(false, null,showToast)
    }

    /**
     * Clears both records of a settled token: the Room row and, through removePurchase, its
     * pending hash.
     */
    private fun consumePayPurchaseToken(purchaseToken: String) {
        RoomDatabaseManager.getInstance().payPurchaseTokenDao.deleteByToken(purchaseToken)
        removePurchase(purchaseToken)
    }

    /**
     * 本地记录购买商品标识，当购买返回商品已经购买完成后，若与当前去购买的商品Hash一致，则认为是购买的同一商品，不能去购买
     */
    fun addItemHashCode(itemBean: Any) {
        // Hashes the given object, appends the hash if it is not yet present, and writes the list
        // back on an IO coroutine. Because the write is asynchronous, an isExitBean call made
        // right after may not see it yet.
        GlobalScope.launch(Dispatchers.IO) {
            val itemHash = itemBean.hashCode().toString() // 获取 itemBean 的 hash 字符串

            // 从 MMKV 中获取之前的 itemHash 列表
            val itemBeansJson = MmkvStore.getString(KEY_ITEMBEAN) ?: ""
            val itemBeans = itemBeansJson.split(",").toMutableList() // 解析成列表

            // 不存在时加入列表
            if (itemHash.isNotEmpty() && !itemBeans.contains(itemHash)) {
                itemBeans.add(itemHash)
            }

            // 将更新后的列表存回 MMKV
            MmkvStore.putValue(KEY_ITEMBEAN, itemBeans.joinToString(","))
        }

    }

    /**
     * 本地记录 purchaseToken 对应的购买商品标识
     */
    fun addItemHashCodeAndPurchase(itemHash: String, token: String) {
        // Stores the token-to-hash mapping that removePurchase looks up. An empty hash writes
        // nothing.
        GlobalScope.launch(Dispatchers.IO) {
            if (itemHash.isNotEmpty()) {
                MmkvStore.putValue(token, itemHash)
            }
        }

    }

    /**
     * Supplies the message text for onPurchaseFail and onConsumeFail; unlisted codes give
     * "purchase fail".
     */
    private fun getPurchaseFailReason(responseCode: Int): String {
        val result = when (responseCode) {
            BillingClient.BillingResponseCode.ERROR -> "google play internal error, please try again later"
            BillingClient.BillingResponseCode.USER_CANCELED -> "用户手动取消支付"
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "service unavailable"
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "billing unavailable"
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "item unavailable"
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "developer error"
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "item already owned"
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "item not owned"
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "service disconnected"
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "feature not supported"
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "service timeout"
            else -> {
                "purchase fail"
            }
        }
        return result
    }

    /**
     * Tests whether the stored string contains the current itemBean's hash text; with no stored
     * value it returns false. purchaseInApp refuses to buy while this is true, that is, during a
     * pending purchase's 60-second window or until its token is settled.
     */
    fun isExitBean(): Boolean {
        val itemBeansJson = MmkvStore.getString(KEY_ITEMBEAN)
        if (!itemBeansJson.isNullOrEmpty()) {

            if (itemBeansJson.contains(itemBean.hashCode().toString())) {
                return true
            }
        }
        return false
    }

    /**
     * Stores the bean for retries and resets isRetryPurchase, so each new purchase gets one retry
     * round. A failed connection or an existing pending hash ends the call without any listener
     * callback.
     */
    fun purchaseInApp(itemBean: PayItemBean,scene: String) {
        this.itemBean = itemBean
        this.isRetryPurchase = false
        startConnection({ state ->
            if(state){
                AppLogger.debug("startConnection----->>>>>> ")
                if (!isExitBean()) {
                    purchase(
                        itemBean.productId,
                        if (itemBean.isSubscription) BillingClient.ProductType.SUBS else BillingClient.ProductType.INAPP,
                        0,
                        scene = "purchaseInApp_${scene}"
                    )
                } else {
                    Log.i("sa.lihua", "拒绝了 ：${itemBean.hashCode()}")
                }
            }

        }, false)

    }

    /**
     * onFire reports a failed connection, a non-OK query or an empty result.
     */
    interface MyPurchaseResponseListener {
        fun onSuccess(purchaseHistoryRecords: List<Purchase>?)
        fun onFire()
    }

    /**
     * Unlike googlePayServiceImpl this lookup has no !!, so calls through it are skipped when the
     * router returns null.
     */
    private val iGooglePayService by lazy {
        return@lazy TheRouter.get(
            IGooglePayService::class.java
        )
    }

    /**
     * Queries both product types in parallel. Each callback, success or failure, sets its own flag
     * and calls handleAlreadyOwnedState, so the retry waits for whichever query finishes last.
     * flag is only read here.
     */
    internal fun alreadyOwnedRestorePurchase() {
        val flag = AtomicBoolean(false)
        val oldSubscription = AtomicBoolean(false)
        val newSubscription = AtomicBoolean(false)

        queryPurchaseAsync(true, object : MyPurchaseResponseListener {
            override fun onSuccess(purchaseHistoryRecords: List<Purchase>?) {
                AppLogger.debug(tag, "==========onSubOwned sucess.purchaseModify==$purchaseHistoryRecords")
                oldSubscription.set(true)
                handleAlreadyOwnedState(flag, oldSubscription, newSubscription)
            }

            override fun onFire() {
                AppLogger.debug(tag, "==========onSubOwned fail=========")
                oldSubscription.set(true)
                handleAlreadyOwnedState(flag, oldSubscription, newSubscription)
            }
        }, false)

        queryPurchaseAsync(false, object : MyPurchaseResponseListener {

            override fun onSuccess(purchaseHistoryRecords: List<Purchase>?) {
                newSubscription.set(true)
                handleAlreadyOwnedState(flag, oldSubscription, newSubscription)
            }

            override fun onFire() {
                newSubscription.set(true)
                handleAlreadyOwnedState(flag, oldSubscription, newSubscription)
            }


        })

    }

    /**
     * Calls retryPurchase once both types have answered while flag is false.
     */
    internal fun handleAlreadyOwnedState(
        flag: AtomicBoolean,
        oldSubscription: AtomicBoolean,
        newSubscription: AtomicBoolean
    ) {
        if (oldSubscription.get() && newSubscription.get() && !flag.get()) {
            //循环完毕,进行当前商品支付重试
            retryPurchase("handleAlreadyOwnedState")
        }
    }

    /**
     * Entry point of a payment. A call is ignored while a payment started less than 5000 ms ago is
     * open: a start at 0 ms blocks calls until 5000 ms, after which a new one proceeds even if
     * isPaying is still true. The lifecycle check passes in every state except DESTROYED. Both
     * listeners are replaced here, so results go to this call's orderResult. A good type of 3
     * selects a subscription.
     */
    fun startPurchase(lifecycleOwner: LifecycleOwner, good: Good, orderParam: OrderParam, orderResult: OrderResult){
        if(isPaying && System.currentTimeMillis() - lastPayTime < 5000L){//当正在购买时，不能操作
            return
        }
        if(!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)){
            return
        }
        googlePayServiceImpl.reportInitPay(orderParam.bookId)
        // Registering orderResult makes its enable flag follow the owner's onStart and onDestroy.
        lifecycleOwner.lifecycle.addObserver(orderResult)
        isPaying = true
        lastPayTime = System.currentTimeMillis()
        val itemBean = PayItemBean(good.storeId, "${good.price}", "", good.type == 3)
        setOnConsumeResponseListener(object : OnConsumeResponseListener {
            // Saves the order data under the token the first time the token appears.
            // queryPurchaseAsync later reads this row to resend an unfinished purchase with the
            // right goods and book ids.
            override fun onRecordPurchase(purchaseToken: String) {
                if (purchaseToken.isNotEmpty()) {
                    val itemBeans = RoomDatabaseManager.getInstance().payPurchaseTokenDao.getItem(purchaseToken)
                    if (itemBeans?.firstOrNull() == null) {
                        run {
                            val payPurchaseToken = PayPurchaseToken(
                                userId = userInfoService.getUserId(),
                                storeId = good.storeId.toString(),
                                goodsId = good.id.toString(),
                                source = orderParam.source,
                                bookId = orderParam.bookId,
                                chapterId = orderParam.chapterId,
                                packageName = ApplicationContextHolder.applicationContext.packageName,
                                purchaseToken = purchaseToken,
                                tempId = orderParam.tempId.toString()
                            )
                            RoomDatabaseManager.getInstance().payPurchaseTokenDao.addItem(payPurchaseToken)
                        }
                    }
                }
            }

            override fun onConsumeSuccess(purchaseToken: String) {

            }

            override fun onConsumeFail(responseCode: Int, message: String?) {
            }
        })
        setOnPurchaseFinishedListener(object : OnPurchaseFinishedListener {
            // Clears isPaying at once, then on the main thread notifies orderResult and sends the
            // token and order data to googlePay together with good and orderResult.
            override fun onPurchaseSuccess(purchase: Purchase) {
                isPaying = false
                handler.post {
                    orderResult.paySuccess()
                    val tempRequest = HashMap<String, Any>()
                    tempRequest["productToken"] = purchase.purchaseToken  //谷歌支付token
                    tempRequest["productId"] = good.storeId
                    tempRequest["goodsId"] = good.id.toString()
                    tempRequest["packageName"] = ApplicationContextHolder.applicationContext.packageName
                    tempRequest["tempId"] = orderParam.tempId
                    tempRequest["source"] = orderParam.source
                    tempRequest["bookId"] = orderParam.bookId
                    tempRequest["chapterId"] = orderParam.chapterId
                    googlePayServiceImpl.googlePay(tempRequest, good, orderResult)
                }
            }

            override fun onPurchaseFail(
                responseCode: Int,
                message: String?,
                source: String,
                scene: String,
                errorMessage: String
            ) {
                isPaying = false
                handler.post {
                    // Response code 1 gets cancelType 1 without orderFail. Any other code calls
                    // orderFail with the message and gets cancelType 2. cancelPay is sent in both
                    // cases.
                    val status = if(responseCode != 1){
                        orderResult.orderFail(message ?: "")
                        2
                    }else{
                        1
                    }

                    val tempRequest = HashMap<String, Any>()
                    tempRequest["goodsId"] = good.id.toString()
                    tempRequest["source"] = orderParam.source
                    tempRequest["cancelType"] = status
                    tempRequest["cancelMsg"] = message ?: ""
                    tempRequest["bookId"] = orderParam.bookId
                    googlePayServiceImpl.cancelPay(tempRequest)
                }
            }

        })
        purchaseInApp(itemBean,orderParam.scene)
    }

    /**
     * Order callback tied to a lifecycle: enable is true between the owner's onStart and
     * onDestroy, and paySuccess does nothing by default.
     */
    abstract class OrderResult : DefaultLifecycleObserver{
        open var enable = false
        abstract fun orderSuccess(good: Good?)
        open fun paySuccess(){
        }
        abstract fun orderFail(message:String)
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            enable = false
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            enable = true
        }
    }
}
