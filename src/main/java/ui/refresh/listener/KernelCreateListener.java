package ui.refresh.listener;

import refresh.RefreshKernel;

import androidx.annotation.NonNull;

/**
 * Single-method callback that receives the kernel, declared non-null, on creation.
 */
public interface KernelCreateListener {
    void onKernelCreate(@NonNull RefreshKernel kernel);

}
