/*
 * Factory contract returning a non-null RefreshHeader for a given Context and RefreshLayout
 * kernel.
 */
package ui.refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import android.content.Context;

import androidx.annotation.NonNull;

public interface HeaderFactory {
    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout kernel);
}
