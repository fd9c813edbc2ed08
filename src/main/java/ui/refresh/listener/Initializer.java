/*
 * Single-method callback receiving a non-null Context and RefreshLayout kernel to initialize.
 */
package ui.refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import androidx.annotation.NonNull;

public interface Initializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout kernel);
}
