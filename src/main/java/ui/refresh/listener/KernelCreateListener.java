/*
 * Callback that receives a non-null RefreshLayout kernel through onKernelCreate.
 */
package ui.refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface KernelCreateListener {
    void onKernelCreate(@NonNull RefreshLayout kernel);

}
