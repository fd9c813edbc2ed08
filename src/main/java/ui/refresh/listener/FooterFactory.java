/*
 * Factory contract returning a non-null RefreshFooter for a given Context and RefreshLayout
 * kernel.
 */
package ui.refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import androidx.annotation.NonNull;

public interface FooterFactory {
    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout kernel);
}
