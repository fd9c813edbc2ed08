package ui.refresh.listener;

import refresh.FooterComponent;
import refresh.RefreshKernel;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Must return a footer built with the given kernel, never null.
 */
public interface FooterFactory {
    @NonNull
    FooterComponent createFooter(@NonNull Context context, @NonNull RefreshKernel kernel);
}
