/*
 * Joins the kernel create and attach callbacks and the state-change callback with movement,
 * release, animation-start and finish events for header and footer. The moving callbacks carry the
 * drag state, a percent, the current offset, and the element and extend heights. The
 * start-animator and finish callbacks carry only the heights, and the released callbacks carry
 * only the drag flag.
 */
package ui.refresh.listener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface RefreshCallbacks extends KernelCallbacks, StateChangeListener {

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter footer, boolean isDragging);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);

    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderReleased(RefreshHeader header, boolean isDragging);

    void onHeaderFinish(RefreshHeader header, int headerHeight, int extendHeight);

    void onFooterFinish(RefreshFooter footer, int footerHeight, int extendHeight);

}
