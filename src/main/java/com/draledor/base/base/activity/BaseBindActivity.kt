/*
 * Base activity that loads a shared root layout, fills its optional title bar and content slot,
 * binds the content with data binding and sets up the status bar. onCreate runs a fixed sequence:
 * night mode, root layout, router injection, the view-model hook, layout and binding, immersion
 * bar, then the subclass hooks onPrepare, onInitListener, onInitView and initData. Show/hide
 * methods toggle the loading, error and empty overlays inside the root layout. Tapping the error
 * or empty overlay calls retry.
 */
package com.draledor.base.base.activity

import titlebar.DarkTitleBarStyle

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData

import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.draledor.base.R
import com.draledor.base.base.SimpleBarStyle
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.network.error.RetrofitException
import com.draledor.base.util.AppUtils
import com.therouter.TheRouter

import ext.clickDebounce

import livebus.LiveEventBusApi

import settings.DarkModeStore
import settings.FirstEnterStore

@Suppress("DEPRECATION")
abstract class BaseBindActivity<DB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in applyImmersionBar during onCreate; refreshImmersionBar reuses it, so that setup
     * must already have run.
     */
    lateinit var immersionBar: ImmersionBar
    /**
     * Assigned only in initLayout when hasSimpleTitle() is true; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    lateinit var titleBar: TitleBar

    /**
     * Assigned only when DataBindingUtil.bind returns non-null, which requires layoutId to be a
     * data-binding layout; otherwise any read throws.
     */
    lateinit var binding: DB

    /**
     * 子类必须实现此属性，指定布局资源ID
     */
    @get: LayoutRes
    abstract val layoutId: Int

    /**
     * initLayout uses this value as a drawable resource id: the cached value from FirstEnterStore
     * when present, otherwise transparent.
     */
    open val backgroundColor: Int
        get() = FirstEnterStore.INSTANCE.cachedValue
            ?: R.color.color_transparent

    /**
     * When true, initLayout inflates the title stub and applies the title properties, and
     * applyImmersionBar uses status_view; when false, all of that is skipped.
     */
    open fun hasSimpleTitle(): Boolean {
        return false
    }

    open val titleText: String
        get() = ""

    /**
     * Icon ids only take effect when greater than 0, so 0 means no icon on that side.
     */
    open val leftIconRes: Int
        get() = 0

    open val rightIconRes: Int
        get() = 0

    open val leftText: String
        get() = ""

    open val rightText: String
        get() = ""

    /**
     * Read on every left-title click; when null, the click falls back to backListener, which
     * finishes the activity.
     */
    open val leftClickListener: View.OnClickListener?
        get() = null

    open val rightClickListener: View.OnClickListener?
        get() = null

    open val barStyle: SimpleBarStyle
        get() = SimpleBarStyle.LIGHT

    /**
     * 控制沉浸式状态栏图标颜色
     */
    open fun shouldUseLightStatusBar(): Boolean {
        // The result goes to statusBarDarkFont, and only on devices that support dark status-bar
        // fonts.
        return !AppUtils.isNightMode(this)
    }

    open fun onInitListener() {

    }

    open fun onInitView() {

    }

    open fun initData() {

    }

    open fun initViewModel() {

    }

    /**
     * The observer is tied to this activity's lifecycle, so block only runs while the activity is
     * active and stops once it is destroyed.
     */
    protected fun <T> LiveData<T>.observeLiveData(block: (T) -> Unit) {
        this.observe(this@BaseBindActivity) { block(it) }
    }

    open fun applyImmersionBar() {
        // Stays transparent unless the title bar's current style is DarkTitleBarStyle or a
        // subclass of it, in which case both the title background and the status bar become black.
        var currentColor = R.color.color_transparent
        if (hasSimpleTitle()) {
            if (DarkTitleBarStyle::class.java.isAssignableFrom(titleBar.currentStyle::class.java)) {
                currentColor = R.color.color_black
            }
            titleBar.setBackgroundColor(ContextCompat.getColor(this, currentColor))
        }
        immersionBar = ImmersionBar.with(this)
            .fitsSystemWindows(false)
            .statusBarColor(currentColor)
            .hideBar(BarHide.FLAG_SHOW_BAR)
        // status_view exists only inside the inflated title stub; it is handed to ImmersionBar as
        // the status bar placeholder.
        if (hasSimpleTitle()) {
            val statusBarView = findViewById<View>(R.id.status_view)
            immersionBar.statusBarView(statusBarView)
        }
        // When isSupportStatusBarDarkFont() is false, shouldUseLightStatusBar() is ignored and true is always passed.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(shouldUseLightStatusBar())
        } else {
            immersionBar
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
        }
        // init applies everything configured above; none of the builder calls take effect before
        // it.
        immersionBar.init()
    }

    /**
     * Re-applies only the font and icon choice on the existing builder, so the colour and status
     * view from applyImmersionBar are kept.
     */
    open fun refreshImmersionBar() {
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(shouldUseLightStatusBar())
        } else {
            immersionBar
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
        }
        immersionBar.init()
    }

    open fun onPrepare() {

    }

    /**
     * 初始化基础布局
     */
    private fun initLayout() {
        // root_layout comes from R.layout.root_layout, so this must run after setContentView in
        // onCreate.
        val rootLayout = this.findViewById<View>(R.id.root_layout) as LinearLayout
        // 使用动态获取的背景颜色，而不是硬编码
        rootLayout.background =
            ContextCompat.getDrawable(this, backgroundColor)

        if (hasSimpleTitle()) {
            // 添加 ViewStub 并获取实际标题栏
            val stubView = findViewById<ViewStub>(R.id.simple_title).inflate()
            titleBar =
                stubView.findViewById(R.id.common_title_bar)

            if (titleText.isNotEmpty()) {
                titleBar.setTitle(titleText)
            }
            if (leftIconRes > 0) {
                titleBar.setLeftIcon(leftIconRes)
            }
            if (leftText.isNotEmpty()) {
                titleBar.setLeftTitle(leftText)
            }
            if (rightIconRes > 0) {
                titleBar.setRightIcon(rightIconRes)
            }
            if (rightText.isNotEmpty()) {
                titleBar.setRightTitle(rightText)
            }
            titleBar.leftView?.clickDebounce {
                if (leftClickListener != null) {
                    leftClickListener?.onClick(it)
                } else {
                    backListener.onClick(it)
                }
            }
            // Right-side clicks do nothing when rightClickListener is null.
            titleBar.rightView?.clickDebounce {
                rightClickListener?.onClick(it)
            }
        }
        // 添加 ViewStub 并获取实际内容视图，，并使用 DataBindingUtil.bind() 关联 ViewDataBinding
        val contentStub = findViewById<ViewStub>(R.id.content_layout)
        // layoutResource must be set before inflate; the stub is replaced by the subclass layout,
        // whose root is then bound.
        contentStub.layoutResource = layoutId
        DataBindingUtil.bind<DB>(contentStub.inflate())?.let { this.binding = it }
    }

    /**
     * 显示加载状态
     */
    open fun showLoading() {
        // Hiding the error here keeps the loading and error overlays from showing together; the
        // empty overlay is not touched.
        findViewById<View>(R.id.loading_layout)?.visibility = View.VISIBLE
        hideError()
    }

    /**
     * 隐藏加载状态
     */
    open fun hideLoading() {
        findViewById<View>(R.id.loading_layout)?.visibility = View.GONE
    }

    /**
     * 显示错误状态
     * @param throwable 异常信息
     */
    open fun showError(throwable: Throwable?) {
        val erroView = findViewById<View>(R.id.error_layout)
        val errorTv = erroView.findViewById<TextView>(R.id.tv_error_msg)
        erroView.visibility = View.VISIBLE
        // The click handler is replaced on each call; a tap hides the error and then runs retry.
        erroView.clickDebounce {
            hideError()
            retry()
        }
        // A ResponseThrowable shows its msg; any other throwable shows its message, and a null
        // throwable or null message shows the fallback text.
        if (throwable is RetrofitException.ResponseThrowable) {
            errorTv.text = throwable.msg
        } else
            errorTv?.text = throwable?.message ?: "数据异常,请重试!"
    }

    /**
     * 隐藏错误状态
     */
    open fun hideError() {
        findViewById<View>(R.id.error_layout)?.visibility = View.GONE
    }

    /**
     * 显示空数据状态
     * @param message 提示信息
     */
    open fun showEmpty(message: String, emptyImageResId: Int = R.mipmap.img_view_empty) {
        val emptyView = findViewById<View>(R.id.empty_layout)
        emptyView?.findViewById<ImageView>(R.id.iv_empty)?.setImageResource(emptyImageResId)
        val emptyTv = emptyView.findViewById<TextView>(R.id.tv_empty_msg)
        emptyView.visibility = View.VISIBLE
        // 点击空视图重试
        emptyView.clickDebounce {
            hideEmpty()
            retry()
            onRetryEmpty()
        }
        emptyTv?.text = message
    }

    open fun onRetryEmpty() { }

    /**
     * 隐藏空数据状态
     */
    open fun hideEmpty() {
        findViewById<View>(R.id.empty_layout)?.visibility = View.GONE
    }

    fun getLoadingView(): View? {
        return findViewById(R.id.loading_layout)
    }

    /**
     * Default left-title action when leftClickListener is null.
     */
    private val backListener = View.OnClickListener {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the default night mode before setContentView inflates any views.
        applyNightMode()
        setContentView(R.layout.root_layout)
        // Runs before the subclass hooks so that any fields it fills are ready for them.
        TheRouter.inject(this)
        // 初始化 ViewModel（在数据绑定之前）
        initViewModel()
        // 初始化视图绑定和基础布局
        initLayout()
        // 初始化沉浸式状态栏
        applyImmersionBar()
        // Hooks run after layout, binding and status-bar setup, so binding, and titleBar when
        // enabled, are usable here.
        onPrepare()
        onInitListener()
        onInitView()
        initData()
    }

    /**
     * 刷新界面数据
     * 子类可重写此方法实现具体的数据刷新逻辑
     */
    open fun retry() {
        // By default, retry just runs initData again.
        initData()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The mask isolates the night bits. YES and NO refresh the bar; any other value, such as
        // UI_MODE_NIGHT_UNDEFINED, only shows a toast with the raw number and leaves the bar
        // unchanged.
        when (val nightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                ToastUtil.makeToast(this, "切换深色模式", Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
                refreshImmersionBar()
            }

            Configuration.UI_MODE_NIGHT_NO -> {
                ToastUtil.makeToast(this, "切换普通模式", Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset()).show()
                refreshImmersionBar()
            }

            else -> ToastUtil.makeToast(this, "切换模式 ".plus(nightMode), Toast.LENGTH_SHORT, ToastUtil.defaultGravity(), ToastUtil.defaultXOffset(), ToastUtil.defaultYOffset())
                .show()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Posts this activity on the "onRestart" channel, which is typed to Activity.
        LiveEventBusApi.channel("onRestart", Activity::class.java)
            .post(this)
    }

    /**
     * 应用暗黑模式 | Apply Dark Mode
     * 0: 跟随系统, 1: 普通模式, 2: 深色模式
     */
    private fun applyNightMode() {
        // 1 maps to MODE_NIGHT_NO, 2 to MODE_NIGHT_YES and 0 to follow-system; any other stored
        // value leaves the default night mode unchanged.
        when (DarkModeStore.INSTANCE.darkMode) {
            1 -> {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
            }

            2 -> {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )
            }

            0 -> {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                )
            }
        }
    }

    fun finishAllActivities() {
        // runOnUiThread lets background threads call this; finishAffinity closes this activity and
        // those below it in the task that share its affinity.
        this.runOnUiThread {
            finishAffinity()
        }
    }
}
