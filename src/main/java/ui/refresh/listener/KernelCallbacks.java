/*
 * Joins the kernel creation and attachment callbacks into one interface and adds no methods.
 */
package ui.refresh.listener;

public interface KernelCallbacks extends KernelCreateListener, KernelAttachListener {
}
