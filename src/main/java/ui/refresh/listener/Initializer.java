package ui.refresh.listener;

import refresh.RefreshKernel;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Runs setup with the given context and kernel, both declared non-null.
 */
public interface Initializer {
    void initialize(@NonNull Context context, @NonNull RefreshKernel kernel);
}
