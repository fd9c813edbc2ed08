/*
 * Contract for state-change notifications, each carrying the RefreshLayout and its old and new
 * RefreshState; the RestrictTo annotation limits the method to library, library-group and subclass
 * use.
 */
package ui.refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface StateChangeListener {

    /**
     * 状态改变事件
     * @param refreshLayout 刷新布局
     * @param oldState 改变之前的状态
     * @param newState 改变之后的状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
