/*
 * Callback that receives the RefreshLayout kernel through attachKernel.
 */
package ui.refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface KernelAttachListener {
    void attachKernel(@NonNull RefreshLayout kernel);
}
