/*
 * Two queries on a View: whether it can scroll up or down.
 */
package ui.refresh.listener;

import android.view.View;

public interface ScrollChecker {
    boolean canScrollUp(View view);
    boolean canScrollDown(View view);
}
