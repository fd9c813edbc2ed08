/*
 * Listener told about a change at one index or across a start-to-end range.
 */
package melmevia;

public interface ItemRangeListener {
    void onItemChanged(int index);

    void onRangeChanged(int start, int end);
}
