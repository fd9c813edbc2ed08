/*
 * Callback with two flags: turnToLight and whether the change is animated.
 */
package ui.refresh.listener;

public interface OnToggleListener {
    void onToggle(boolean turnToLight, boolean animation);
}
