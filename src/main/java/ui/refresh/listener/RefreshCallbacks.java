package ui.refresh.listener;

import refresh.FooterComponent;
import refresh.HeaderComponent;

/**
 * Joins kernel creation, attachment and state changes with header and footer motion. Each footer
 * method mirrors a header one with matching parameters.
 */
public interface RefreshCallbacks extends KernelCallbacks, StateChangeListener {

    void onFooterMoving(FooterComponent footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onFooterReleased(FooterComponent footer, boolean isDragging);

    void onFooterStartAnimator(FooterComponent footer, int footerHeight, int extendHeight);

    void onHeaderMoving(HeaderComponent header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onHeaderStartAnimator(HeaderComponent header, int headerHeight, int extendHeight);

    void onHeaderReleased(HeaderComponent header, boolean isDragging);

    void onHeaderFinish(HeaderComponent header, int headerHeight, int extendHeight);

    void onFooterFinish(FooterComponent footer, int footerHeight, int extendHeight);

}
