package ui.refresh.listener;

import refresh.RefreshKernel;

import androidx.annotation.NonNull;

/**
 * Receives the kernel through attachKernel; the parameter is declared non-null.
 */
public interface KernelAttachListener {
    void attachKernel(@NonNull RefreshKernel kernel);
}
