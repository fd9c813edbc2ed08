/*
 * Hosts a subclass's data-bound layout inside a shared root layout that also holds an optional
 * title bar, loading, error and empty views, and it styles the status bar. The view is inflated
 * once in onCreateView and then filled in onViewCreated: content and title stubs first, then the
 * immersion bar, then the subclass hooks initView, initListener, initObservable and initData, in
 * that order. The show/hide methods toggle those shared views by id, and the retry paths on the
 * error and empty views go through retryLoad, which by default reruns initData. A "theme_change"
 * bus event re-applies the status bar font style.
 */
package com.draledor.base.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.draledor.base.R
import com.draledor.base.network.error.RetrofitException
import com.draledor.base.util.AppUtils
import com.therouter.TheRouter
import ext.clickDebounce
import livebus.LiveEventBusApi
import settings.FirstEnterStore

@Suppress("UNCHECKED_CAST")
abstract class BaseBindFragment<DB : ViewDataBinding> : Fragment() {
    /**
     * Kept across calls so that onCreateView returns the same root view rather than inflating a
     * new one.
     */
    var rootView: View? = null
    /**
     * Set only when DataBindingUtil.bind returns a binding for the content view; until then,
     * reading it throws.
     */
    lateinit var binding: DB
    lateinit var immersionBar: ImmersionBar
    /**
     * Assigned only when hasTitleBar() is true, so subclasses without a title bar must not read
     * it.
     */
    lateinit var titleBar: com.hjq.bar.TitleBar

    @get:LayoutRes
    abstract val layoutId: Int

    open fun initView() {}

    open fun initData() {}

    open fun initListener() {}

    open fun initObservable() {}

    open fun hasTitleBar(): Boolean {
        return false
    }

    open fun getTitleText(): String {
        return ""
    }

    open fun getTitleColor(): Int {
        return 0
    }

    open fun getRightText(): String {
        return ""
    }

    open fun getRightTextColor(): Int {
        return 0
    }

    open fun getRightClickListener(): View.OnClickListener? {
        return null
    }

    open fun getLeftText(): String {
        return ""
    }

    open fun getLeftClickListener(): View.OnClickListener? {
        return null
    }

    /**
     * Returns true when AppUtils.isNightMode reports false; the immersion bar uses the result to
     * pick dark status bar icons.
     */
    open fun isNotPad(): Boolean {
        return !AppUtils.isNightMode(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TheRouter.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.root_layout, container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the hooks so that binding and titleBar are assigned before initView and the
        // rest use them.
        inflateLayouts()
        initImmersionBar()
        initView()
        initListener()
        initObservable()
        initData()
        // Re-apply the status bar style whenever the theme changes.
        LiveEventBusApi.channel("theme_change", String::class.java).observe(viewLifecycleOwner) {
            updateImmersionBar()
        }
    }

    private fun inflateLayouts() {
        val rootLayout = rootView?.findViewById<View>(R.id.root_layout)
        context?.let {
            rootLayout?.background = ContextCompat.getDrawable(it, getBackgroundColor())
        }
        if (hasTitleBar()) {
            // If the stub is not found, the bar is searched for in the root view itself; the `!!`
            // below throws if neither has a common_title_bar.
            val titleView = rootView?.findViewById<ViewStub>(R.id.simple_title)?.inflate() ?: rootView
            val findViewById = titleView?.findViewById<TitleBar>(R.id.common_title_bar)
            titleBar = findViewById!!
            initTitleBar(titleBar)
        }
        val contentLayout = rootView?.findViewById<ViewStub>(R.id.content_layout)
        // The subclass layout is swapped into the content stub before inflation, so the bound view
        // is the subclass's own root.
        contentLayout?.layoutResource = layoutId
        val contentView = contentLayout?.inflate()
        contentView?.let {
            DataBindingUtil.bind<DB>(it)
                ?.let { it1 ->
                    binding = it1
                }
        }
    }

    private fun initTitleBar(titleBar: com.hjq.bar.TitleBar?) {
        if (getTitleText().isNotEmpty()) {
            titleBar?.setTitle(getTitleText())
        }
        // A value of 0 means "not set", so only positive resource ids are resolved to a colour.
        if (getTitleColor() > 0) {
            titleBar?.setTitleColor(ContextCompat.getColor(requireContext(), getTitleColor()))
        }
        if (getRightText().isNotEmpty()) {
            titleBar?.setRightTitle(getRightText())
        }
        if (getRightTextColor() > 0) {
            titleBar?.setRightTitleColor(ContextCompat.getColor(requireContext(), getRightTextColor()))
        }
        if (getLeftText().isNotEmpty()) {
            titleBar?.setLeftTitle(getLeftText())
        }
        // Both side views get debounced clicks that call the listener hook at click time, so a
        // null listener makes the click do nothing.
        titleBar?.leftView?.let { clickView ->
            clickView.clickDebounce {
                getLeftClickListener()?.onClick(it)
            }
        }
        titleBar?.rightView?.let { clickView ->
            clickView.clickDebounce {
                getRightClickListener()?.onClick(it)
            }
        }
    }

    open fun onEmptyRetry() {}


    fun getLoadingView(): View? {
        return rootView?.findViewById(R.id.loading_layout)
    }

    /**
     * Loading and error are kept exclusive: showing the spinner also hides any error view.
     */
    open fun showLoading() {
        getLoadingView()?.visibility = View.VISIBLE
        hideError()
    }

    open fun hideLoading() {
        getLoadingView()?.visibility = View.GONE
    }

    open fun showError(throwable: Throwable?) {
        val errorLayout = rootView?.findViewById<View>(R.id.error_layout)
        val tvMsg = errorLayout?.findViewById<TextView>(R.id.tv_error_msg)
        errorLayout?.visibility = View.VISIBLE
        // Tapping anywhere on the error view hides it and calls retryLoad, which by default reruns
        // initData.
        errorLayout?.let { clickView ->
            clickView.clickDebounce {
                hideError()
                retryLoad()
            }
        }
        if (throwable is RetrofitException.ResponseThrowable) {
            tvMsg?.text = throwable.msg
        } else {
            // Server errors wrapped as ResponseThrowable show their msg; any other error shows its
            // message, or a fixed fallback text when the message or throwable is null.
            tvMsg?.text = throwable?.message ?: "数据异常,请重试!"
        }
    }

    open fun hideError() {
        val errorView = rootView?.findViewById<View>(R.id.error_layout)
        errorView?.visibility = View.GONE
    }

    open fun showEmpty(message: String, emptyImageResId: Int = R.mipmap.img_view_empty) {
        val emptyLayout = rootView?.findViewById<View>(R.id.empty_layout)
        val ivEmpty = emptyLayout?.findViewById<ImageView>(R.id.iv_empty)
        ivEmpty?.setImageResource(emptyImageResId)
        val tvMsg = emptyLayout?.findViewById<TextView>(R.id.tv_empty_msg)
        emptyLayout?.visibility = View.VISIBLE
        // A tap runs hideEmpty, then retryLoad, then onEmptyRetry, so a subclass that overrides
        // both gets both calls.
        emptyLayout?.let { clickView ->
            clickView.clickDebounce {
                hideEmpty()
                retryLoad()
                onEmptyRetry()
            }
        }
        tvMsg?.text = message
    }

    open fun hideEmpty() {
        val emptyLayout = rootView?.findViewById<View>(R.id.empty_layout)
        emptyLayout?.visibility = View.GONE
    }

    open fun retryLoad() {
        initData()
    }

    open fun getBackgroundColor(): Int {
        // Falls back to the transparent colour resource when no cached value is stored;
        // inflateLayouts loads the result as a drawable resource.
        return FirstEnterStore.INSTANCE.cachedValue ?: R.color.color_transparent
    }

    open fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this).fitsSystemWindows(false)
            .statusBarColor(R.color.color_transparent).hideBar(BarHide.FLAG_SHOW_BAR)
        if (hasTitleBar()) {
            val statusView = rootView?.findViewById<View>(R.id.status_view)
            // The status view is only passed to the immersion bar when a title bar is used.
            immersionBar.statusBarView(statusView)
        }
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(isNotPad())
        } else {
            // When dark status bar icons are not supported, dark status and navigation icons are
            // still requested.
            immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(true)
        }
        immersionBar.init()
    }

    open fun updateImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(isNotPad())
        } else {
            immersionBar.statusBarDarkFont(true).navigationBarDarkIcon(true)
        }
        immersionBar.init()
    }

    /**
     * Observes with viewLifecycleOwner, so it must be called from onViewCreated or later, e.g.
     * inside initObservable.
     */
    protected fun <T> LiveData<T>.observerKt(block: (T) -> Unit) {
        observe(viewLifecycleOwner) {
            block(it)
        }
    }
}
