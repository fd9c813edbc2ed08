package ui.refresh.listener;

import refresh.HeaderComponent;
import refresh.RefreshKernel;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Must return a header built with the given kernel, never null.
 */
public interface HeaderFactory {
    @NonNull
    HeaderComponent createHeader(@NonNull Context context, @NonNull RefreshKernel kernel);
}
