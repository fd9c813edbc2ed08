package wrapper

import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Pairs a refresh layout with the adapter its pages go into.
 */
class RefreshWrapper<T : Any>(val kernel: RefreshLayout, val adapter: BaseQuickAdapter<T, *>)
