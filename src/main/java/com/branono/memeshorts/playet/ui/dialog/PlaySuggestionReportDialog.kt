/*
 * Shows a report form built from a parcelable page model: a list of reasons, a free-text box
 * capped at 300 characters and a submit button. Tapping a reason marks it selected and records it
 * in selectedReason, which gates submission. Submitting sends that reason's issue type, the text,
 * the user id and the language through the view model; on success a toast appears and the dialog
 * closes after 500 ms. A global layout listener on the window scrolls the form to the bottom when
 * the keyboard appears, and is removed in onDestroy. Callbacks set by the host run on an underline
 * tap and on every dismissal.
 */
package com.branono.memeshorts.playet.ui.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.Scroller
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.draledor.base.ext.android.ToastUtil
import com.draledor.base.ext.android.ApplicationContextHolder
import com.draledor.base.ext.android.content.dpToPx
import com.branono.memeshorts.common.contract.IUserinfoService
import com.branono.memeshorts.playet.model.bean.EllatiaReportPageModel
import com.branono.memeshorts.playet.model.bean.EllatiaReportReasonModel
import com.branono.memeshorts.playet.ui.adapter.ShortContentSuggestionAdapter
import com.branono.memeshorts.playet.viewmodel.EllatiaViewModel
import com.branono.memeshorts.ellatia.R
import com.branono.memeshorts.ellatia.databinding.EllatiaDialogSuggestReportLayoutBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import config.ApiConfig
import ext.clickDebounce

/**
 *  Description:  举报弹窗 Dialog
 */
@AndroidEntryPoint
class PlaySuggestionReportDialog : Hilt_PlaySuggestionReportDialog<EllatiaDialogSuggestReportLayoutBinding, EllatiaViewModel>() {

    // 举报原因列表
    private var reportPageModel: EllatiaReportPageModel? = null
    /**
     * Stays null until a reason is tapped. onSubmitClick checks it but submits whichever adapter
     * item has isSelected set.
     */
    private var selectedReason: EllatiaReportReasonModel? = null
    private var adapter: ShortContentSuggestionAdapter? = null
    /**
     * Run by onItemKey just before the dialog closes, when an underlined part of a reason row is
     * tapped.
     */
    private var onPrimaryAction: (() -> Unit)? = null
    /**
     * Run from onDismiss, so it fires on every close path: the close button, a successful submit
     * and an underline tap.
     */
    private var onDismissAction: (() -> Unit)? = null


    // 最大字数限制
    private val wordLimit = 300

    // 键盘布局监听器
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Read from the arguments and passed to the adapter to change how rows are shown.
     */
    private var hasSubtitle = false

    // 用户信息服务
    private val userInfoService by lazy { TheRouter.get(IUserinfoService::class.java) }

    companion object {
        /**
         * The Bundle keys written here must match the ones initData reads back.
         */
        fun newInstance(hasSubtitle:Boolean,ellatiaReportPageModel: EllatiaReportPageModel): PlaySuggestionReportDialog {
            val dialog = PlaySuggestionReportDialog()
            val args = Bundle().apply {
                putBoolean("hasSubtitle",hasSubtitle)
                putParcelable("reportPageModel", ellatiaReportPageModel)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int = R.layout.ellatia_dialog_suggest_report_layout

    override fun initData() {
        super.initData()
        reportPageModel = arguments?.let {
            // API 33 added the typed getParcelable overload, and the untyped one is deprecated
            // there. If the arguments are missing, the result is null and no reasons are listed.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("reportPageModel", EllatiaReportPageModel::class.java)
            else
                it.getParcelable<EllatiaReportPageModel>("reportPageModel")
        }

        // Comparing with true gives false when the arguments are absent.
        hasSubtitle = arguments?.getBoolean("hasSubtitle") == true
        adapter?.setHasSubtitle(hasSubtitle)
        adapter?.setUnderlineClickCallback {
            onItemKey(it)
        }
        // Clears any selection flags the model arrived with, so the list opens with nothing
        // chosen, which matches selectedReason being null.
        reportPageModel?.let {
            it.reasons.forEach {
                it.isSelected = false
            }
            adapter?.submitList(it.reasons)
        }
    }

    override fun initListener() {
        super.initListener()

        adapter?.let {
            // The click is debounced, and the adapter is passed on so onReasonClick can update the
            // selection state of its rows.
            it.setOnDebouncedItemClick { _, _, position ->
                onReasonClick(it, position)
            }
        }

        binding.tvSubmit.clickDebounce { onSubmitClick(it) }
        binding.ivClose.clickDebounce { onCloseClick(it) }
    }

    override fun initView() {
        super.initView()

        binding.apply {
            // 设置文本
            tvTitle.text = getString(R.string.ellatia_text_report)
            tvReasonTitle.text = getString(R.string.ellatia_text_reason_title)
            tvSuggestionsTitle.text = getString(R.string.ellatia_text_more_suggestions_title)
            etSuggestions.hint = getString(R.string.ellatia_text_suggestions_report_edit_hint)
            tvSubmit.text = getString(R.string.ellatia_text_btn_submit)

            // 设置RecyclerView
            rvReason.layoutManager = LinearLayoutManager(context)
            adapter = ShortContentSuggestionAdapter()
            rvReason.adapter = adapter

            // 处理EditText滚动
            etSuggestions.apply {
                // The Scroller, scroll bar and movement method let the box scroll its own text
                // once it passes 8 lines.
                setScroller(Scroller(context))
                isVerticalScrollBarEnabled = true
                maxLines = 8
                movementMethod = ScrollingMovementMethod.getInstance()
                setOnTouchListener { v, event -> onEditTouch(this,v, event) }

                // 设置输入过滤器
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))

                // 设置文本监听器
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) = Unit
                    override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                        val length = charSequence?.length ?: 0
                        binding.tvWordsLimit.text = "$length/$wordLimit"
                        // At the cap, for example 300 characters showing "300/300", focus is
                        // dropped so the user sees input has stopped.
                        if (length >= wordLimit) {
                            this@apply.clearFocus()
                        }
                    }
                    override fun afterTextChanged(editable: Editable?) = Unit

                })
            }

            // 设置键盘监听
            setupKeyboardListener()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除键盘监听
        dialog?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = null
    }

    /**
     * 设置键盘监听
     */
    private fun setupKeyboardListener() {
        // Stops a stray tap outside the form from discarding text the user has typed.
        dialog?.setCanceledOnTouchOutside(false) //不能消失
        dialog?.window?.let { window ->
            // 添加键盘弹出监听
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            val root = window.decorView

            // Captured by the listener. The first layout only records a baseline height.
            var previousHeight = 0
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val rect = Rect()
                root.getWindowVisibleDisplayFrame(rect)
                val visibleHeight = rect.height()

                // 首次初始化
                if (previousHeight == 0) {
                    previousHeight = visibleHeight
                    return@OnGlobalLayoutListener
                }

                // 键盘弹出判断
                if (previousHeight - visibleHeight > 200) {
                    // Posting waits until the resized layout has finished, so the scroll range is
                    // current.
                    binding.nestedScrollView.post {
                        scrollToBottom()
                    }
                }
                previousHeight = visibleHeight
            }

            root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * 滚动到底部
     */
    private fun scrollToBottom() {
        binding.clSuggestions.requestFocus()
        // NestedScrollView clamps scrollTo to its content range, so passing the content child's
        // bottom coordinate lands at the end of the content.
        binding.nestedScrollView.scrollTo(0,binding.nestedScrollView.getChildAt(0)?.bottom ?: 0)
    }

    /**
     * 处理EditText触摸事件
     */
    private fun onEditTouch(editText: EditText, v: View, event: MotionEvent): Boolean {
        // 禁止外层滚动干扰
        v.parent.requestDisallowInterceptTouchEvent(true)

        if (event.action == MotionEvent.ACTION_UP) {
            v.performClick()
        }
        // Returning false lets the EditText still handle the touch itself, for the cursor and its
        // own scrolling.
        return false
    }

    /**
     * 关闭按钮点击
     */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    /**
     * 提交按钮点击
     */
    private fun onSubmitClick(view: View) {

        // The text is sent even when empty. The user id falls back to an empty string when no user
        // info is available.
        if(selectedReason != null){
            val selectedItem = adapter?.items?.firstOrNull { it.isSelected }
            selectedItem?.let {
                viewModel?.submitIssue(it.issueType,binding.etSuggestions.text.toString(),userInfoService?.getUserInfo()?.userId ?: "",ApiConfig.language()){
                    // 提交成功，显示成功提示
                    showSubmitSuccess()
                }
            }
        }else{
            val gravity = ToastUtil.defaultGravity()
            val xOffset = ToastUtil.defaultXOffset()
            val yOffset = ToastUtil.defaultYOffset()
            // Falls back to the application context when the fragment is no longer attached.
            // Errors while showing the toast are ignored.
            val toastContext = context ?: ApplicationContextHolder.applicationContext
            try {
                ToastUtil.makeToast(
                    toastContext,
                    toastContext.getString(R.string.ellatia_text_suggestions_report_edit_hint),
                    Toast.LENGTH_SHORT,
                    gravity,
                    xOffset,
                    yOffset
                ).show()
            } catch (e: Exception) {
                // 忽略Toast显示异常
            }
        }
    }

    /**
     * 显示提交成功
     */
    private fun showSubmitSuccess() {
        // 显示成功Toast
        val offsetY = requireActivity().dpToPx(150)
        val xOffset = ToastUtil.defaultXOffset()
        val toastContext = context ?: ApplicationContextHolder.applicationContext
        try {
            ToastUtil.makeToast(
                toastContext,
                toastContext.getString(R.string.ellatia_text_suggestions_report_toast),
                Toast.LENGTH_SHORT,
                Gravity.BOTTOM,
                xOffset,
                offsetY
            ).show()
        } catch (e: Exception) {
            // 忽略Toast显示异常
        }


        // The 500 ms delay leaves the toast visible before the dialog closes.
        binding.ivClose.postDelayed({
            dismissSelf()
        }, 500)
    }

    /**
     * 关闭Dialog
     */
    private fun dismissSelf() {
        // 关闭Dialog
        dismissAllowingStateLoss()
    }

    /**
     * 原因项点击
     */
    private fun onReasonClick(adapter: ShortContentSuggestionAdapter, position: Int) {
        // Positions outside the list are ignored. One pass clears the old selection and sets the
        // new one, refreshing only rows that changed; for example, with row 1 selected, tapping
        // row 3 refreshes rows 1 and 3. Tapping the already selected row just refreshes that row
        // again.
        if(adapter.items.size > position){
            adapter.items.forEachIndexed { index, item ->
                if(index != position && item.isSelected){
                    item.isSelected = false
                    adapter.notifyItemChanged(index)
                }
                if(index == position){
                    selectedReason = item
                    item.isSelected = true
                    adapter.notifyItemChanged(position)
                }
            }

            // Once any reason is chosen, nothing in this class disables the button again.
            binding.tvSubmit.isEnabled = true
        }
    }

    /**
     * Runs the host's primary action, then closes the dialog.
     */
    private fun onItemKey(key:String){
        onPrimaryAction?.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * Passing null clears the callback.
     */
    fun setOnPrimaryAction(block: (() -> Unit)?) {
        onPrimaryAction = block
    }

    fun setOnDismissAction(block: (() -> Unit)?) {
        onDismissAction = block
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the base class has handled the dismissal.
        onDismissAction?.invoke()
    }
}
