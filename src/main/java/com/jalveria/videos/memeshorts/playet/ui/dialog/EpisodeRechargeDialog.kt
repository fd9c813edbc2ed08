/*
 * Shows a two-column grid of recharge products for an episode, taken either from passed-in product
 * data or from the view model, and starts a payment as soon as a product is tapped. newInstance
 * stores the video detail and optional product data as arguments, and initViews reads them back.
 * The product LiveData observer rebuilds the products list, which the spacing decoration also
 * receives. startPurchase passes the tapped product to PurchaseManager. Event-bus channels then
 * clear the pay lock and post paySuccess, and the paySuccess observer calls the recharge callback
 * and dismisses the dialog.
 */
package com.jalveria.videos.memeshorts.playet.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductBean
import com.jalveria.videos.memeshorts.playet.model.bean.ChargeProductData
import com.jalveria.videos.memeshorts.playet.ui.adapter.EpisodeRechargeAdapter
import com.jalveria.videos.memeshorts.playet.viewmodel.EllatiaRechargeViewModel
import com.jalveria.videos.memeshorts.playet.widget.GridSpacingItemDecoration
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.contract.IGooglePayService
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.common.model.PayItemBean
import com.branono.memeshorts.common.model.VideoChargeDetailBean
import com.branono.memeshorts.common.util.AppLogger
import com.branono.memeshorts.common.util.PurchaseManager
import com.branono.memeshorts.common.util.TextEffectUtil
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.WatchplayletDialogPayEpisodeBinding
import dagger.hilt.android.AndroidEntryPoint
import livebus.LiveEventBusApi
import java.text.MessageFormat

@AndroidEntryPoint
class EpisodeRechargeDialog :
    Hilt_EpisodeRechargeDialog<WatchplayletDialogPayEpisodeBinding, EllatiaRechargeViewModel>() {

    @JvmField
    @Autowired
    var userInfoService: IUserinfoService? = null

    @JvmField
    @Autowired
    var googlePayService: IGooglePayService? = null


    /**
     * Receives the book id and chapter id from videoDetail after a successful payment; the close
     * button also hands it to LimitChargeDialog.
     */
    private var rechargeCallback: ((String?, String?) -> Unit)? = null

    private var selectedProduct: ChargeProductBean? = null

    /**
     * Set on each product tap; when true, a successful payment also posts true on
     * refresh_unlock_status.
     */
    private var isMemberProduct: Boolean = false


    /**
     * Filled from the "productData" argument in initViews; when it is non-null, loadData pushes it
     * into the view model instead of fetching.
     */
    var initialProductData: ChargeProductData? = null

    private var videoDetail: VideoChargeDetailBean? = null

    /**
     * Latest data accepted by the product observer; startPurchase reads its tempId, which becomes
     * the string "null" if no data has arrived yet.
     */
    private var currentProductData: ChargeProductData? = null

    // 防止重复发起支付
    var isPaying = false
    /**
     * Millisecond timestamp of the last started purchase; together with isPaying it forms a
     * five-second lock in startPurchase.
     */
    var lastPayTime = 0L


    private val adapter: EpisodeRechargeAdapter = EpisodeRechargeAdapter()

    /**
     * Built with the same products list that the observer refills; each product tap resets
     * headerCount to 0.
     */
    var spacingDecoration: GridSpacingItemDecoration? = null


    /**
     * Called with the checkbox state on each click; with no callback set, a click only toggles the
     * box.
     */
    private var checkedCallback: ((checked: Boolean) -> Unit)? = null


    override fun getLayoutId() = R.layout.watchplaylet_dialog_pay_episode


    private var products = mutableListOf<ChargeProductBean>()
    /**
     * Always requests the last product, which the close button later checks for a limited offer.
     * Setting product.value to initialProductData fires the same observer as a fetch would, so
     * both paths fill the grid the same way. Purchases are refreshed and orders restored on every
     * load.
     */
    override fun loadData() {
        super.loadData()
        viewModel?.fetchLastProduct()
        if (initialProductData != null) {
            viewModel?.product?.value = initialProductData
        } else {
            viewModel?.fetchProduct()
        }


        PurchaseManager.getInstance().refresh()
        googlePayService?.restoreOrders()
    }

    override fun initListeners() {
        super.initListeners()
        // 商品点击后选中并发起支付
        adapter.setOnItemClickListener { _, _, position ->
            spacingDecoration?.headerCount = 0
            // Selects only the tapped item and clears all others, then redraws the whole list
            // because several rows may have changed.
            for (i in 0 until adapter.data.size) {
                adapter.getItem(i).apply {
                    isSelect = i == position
                }
            }
            adapter.notifyDataSetChanged()
            selectedProduct = adapter.getItem(position)
            val selectedItem = adapter.getItem(position)

            isMemberProduct = selectedItem.type == 2  // 记录是否为会员商品
            // There is no confirm step; the tap itself starts the payment.
            startPurchase(selectedItem)
        }

        TextEffectUtil.applyGradient(
            binding.tvLoginTip,
            startColor = "#97DCCC",
            endColor = "#F4921C"
        )

        binding.llLogin.setOnClickListener {
            userInfoService?.login(requireActivity())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null data, or data with neither goods nor a default member, is ignored and the old list
        // stays. Otherwise the default member goes first, then the goods. For example, a member
        // plus 3 goods gives 4 items, and the member fills the whole first row. The price unit is
        // applied only when it is non-empty.
        viewModel?.product?.observe(this) { data ->
            if (data == null || (data.goods.isNullOrEmpty() && data.defaultMember == null)) {
                return@observe
            }
            currentProductData = data
            products.clear()
            data.defaultMember?.let { products.add(it) }
            data.goods?.let { products.addAll(it) }
            if (data.priceUnit.isNotEmpty()) {
                adapter.updatePriceUnit(data.priceUnit)
            }
            adapter.setList(products)
        }

        // Only a true value acts; false leaves the dialog open.
        viewModel?.paySuccess?.observe(this) { hasPaySuccess ->
            if (hasPaySuccess) {
                rechargeCallback?.let {
                    AppLogger.log("recharge--bId-${videoDetail?.bookId}-cId-${videoDetail?.chapterId}")
                    it.invoke(videoDetail?.bookId, videoDetail?.chapterId)
                }
                if (isMemberProduct) {
                    LiveEventBusApi.channel("refresh_unlock_status", Boolean::class.java).post(true)
                }
                dismiss()
            }
        }


        // 监听登录成功事件
        LiveEventBusApi.channel("normal_login_success", String::class.java).observe(this) {

            // Retries the payment with the last tapped product after login; if nothing was tapped
            // yet, login does nothing here. The five-second lock in startPurchase can still drop
            // this retry.
            selectedProduct?.let { selected ->
                startPurchase(selected)
            }

        }

        // 支付成功
        LiveEventBusApi.objectChannel<Map<String, Any>>("purchase_success").observe(this) {
            // Both the success and the fail channels clear isPaying, so the next tap is not
            // blocked. after_purchase feeds its Boolean into paySuccess, so the dialog closes only
            // on true.
            isPaying = false
        }
        // 购买完成后更新支付结果
        LiveEventBusApi.objectChannel<Boolean>("after_purchase").observe(this) { isMember ->
            viewModel?.paySuccess?.postValue(isMember)
        }
        // 支付失败
        LiveEventBusApi.objectChannel<Map<String, Any>>("purchase_fail").observe(this) {
            isPaying = false
        }

        // 接口刷新用户信息成功
        LiveEventBusApi.channel("refresh_user_info_success", String::class.java).observe(this) {
            // Only runs when the user service exists. When logged in, it hides the login row and
            // posts true. Otherwise it shows the row only if login is required and posts false.
            // The dialog is dismissed in both branches.
            userInfoService?.let { userinfoService ->
                if (userinfoService.isLoggedIn()) {
                    binding.llLogin.visibility = View.GONE
                    // 发送事件
                    LiveEventBusApi.channel("refresh_unlock_status", Boolean::class.java).post(true)
                } else {

                    // 如果需要登录解锁，则为展示，不需要则不展示
                    if (userinfoService.isLoginRequired()) {
                        binding.llLogin.visibility = View.VISIBLE
                    } else {
                        binding.llLogin.visibility = View.GONE
                    }
                    // 发送未登录事件
                    LiveEventBusApi.channel("refresh_unlock_status", Boolean::class.java).post(false)
                }
                dismiss()
            }
        }


    }

    override fun initViews() {
        super.initViews()

        // Uses two columns with a 10 dp gap converted to pixels.
        spacingDecoration = GridSpacingItemDecoration(2, requireActivity().dpToPx(10), products, false)
        videoDetail = arguments?.getParcelable("videoDetail")
        // 获取传入的商品数据
        initialProductData = arguments?.getParcelable<ChargeProductData>("productData")

        var gridLayoutManager = GridLayoutManager(context, 2)
        // Items of type 2 span both columns and all others take one. For example, [member, a, b]
        // puts the member alone on the first row, with a and b side by side below it.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val typ = adapter.data[position]
                return if (typ.type == 2) {
                    2
                } else {
                    1
                }

            }
        }

        binding.recyclerPlay.layoutManager = gridLayoutManager

        spacingDecoration?.let { binding.recyclerPlay.addItemDecoration(it) }

        binding.recyclerPlay.adapter = adapter

        binding.checkBox.setOnClickListener {
            checkedCallback?.invoke(binding.checkBox.isChecked)
        }

        // Everything below needs the video detail. MessageFormat fills the price into the title
        // resource and the paid and award amounts into the balance resource. The checkbox starts
        // checked only when isAutoUnlock returns true, so it is unchecked when the service is
        // missing.
        videoDetail?.let {
            // 使用 MessageFormat 格式化文本
            val formatString = getString(R.string.ellatia_episode_price)
            val formattedText = MessageFormat.format(formatString, it.price)
            binding.textCoilTitle.text = formattedText
            TextEffectUtil.applyTextCoil(binding.textCoilTitle)

            binding.checkBox.isChecked = userInfoService?.isAutoUnlock() == true

            binding.tvBalanceInfo.text = MessageFormat.format(
                getString(R.string.ellatia_balance_info),
                it.myAmount, it.myAwardAmount,
            )
        }

        binding.btnShutdown.setOnClickListener {
            // The offer dialog opens only when the last product is marked to show and has goods;
            // it receives the recharge callback so a purchase there reports back the same way.
            viewModel?.lastProduct?.value?.let {
                if (it.isShow && !it.goods.isNullOrEmpty()) {
                    val limitChargeDialog =
                        LimitChargeDialog.newInstance(viewModel?.lastProduct?.value!!, videoDetail)
                    rechargeCallback?.let { callback ->
                        limitChargeDialog.resultCallback = callback
                    }
                    limitChargeDialog.show(
                        requireActivity().supportFragmentManager,
                        LimitChargeDialog::class.java.simpleName
                    )
                }
            }

            // This dialog closes on every tap, whether or not the offer dialog opened.
            dismiss()
        }
    }

    /**
     * Returns early only when a payment is in progress and less than 5000 ms have passed. For
     * example, a second tap 3000 ms after the first is dropped, while one at 6000 ms goes through
     * even if isPaying is still true. Each submit is wrapped in runCatching, so an exception is
     * logged and the later steps still run.
     */
    private fun startPurchase(bean: ChargeProductBean) {
        // 检查是否在5秒内已经发起过支付
        if (isPaying && System.currentTimeMillis() - lastPayTime < 5000) {
            return
        }
        isPaying = true
        lastPayTime = System.currentTimeMillis()

        videoDetail?.let {
            context?.let { ctx ->
                runCatching {
                    val purchaseInfo = PurchaseInfo(
                        chargeProductBean = bean,
                        videoChargeDetailBean = videoDetail!!,
                        tempId = currentProductData?.tempId.toString(),
                        packageName = requireContext().packageName
                    )
                    PurchaseManager.getInstance().submitPurchase(purchaseInfo)
                }.onFailure { e -> AppLogger.logError(e.message ?: "未知错误") }
            }
        }
        // The order also needs the user service; its userId is converted with toInt, and a failure
        // there is caught and only logged.
        userInfoService?.let { userInfo ->
            videoDetail?.let {
                context?.let { ctx ->
                    runCatching {
                        val orderInfo = OrderInfo(
                            userId = userInfo.userId.toInt(),
                            packageName = requireContext().packageName,
                            chargeProductBean = bean,
                            videoChargeDetailBean = videoDetail!!,
                            tempId = currentProductData?.tempId.toString(),
                        )
                        PurchaseManager.getInstance().submitOrder(orderInfo)

                    }.onFailure { e -> AppLogger.logError(e.message ?: "未知错误") }
                }
            }
        }


        // Recorded whether or not videoDetail is present; a null price becomes an empty amount.
        val payItemBean = PayItemBean(
            id = bean.storeId.toString(),
            amount = bean.price ?: ""
        )
        PurchaseManager.getInstance().recordPurchase(payItemBean)
    }

    /**
     * Replaces any earlier callback; set it before a payment can succeed, or the result is not
     * reported.
     */
    fun setOnRechargeCallback(callback: (String?, String?) -> Unit) {
        rechargeCallback = callback
    }

    fun setOnCheckedCallback(callback: ((checked: Boolean) -> Unit)?) {
        checkedCallback = callback
    }

    companion object {
        /**
         * productData is stored only when it is non-null, so a null leaves initialProductData null
         * and loadData fetches products; videoDetail is stored even when it is null.
         */
        fun newInstance(productData: ChargeProductData?, videoDetail: VideoChargeDetailBean?): EpisodeRechargeDialog {
            return EpisodeRechargeDialog().apply {
                arguments = Bundle().apply {
                    productData?.let { putParcelable("productData", it) }
                    putParcelable("videoDetail", videoDetail)
                }
            }
        }
    }
}
