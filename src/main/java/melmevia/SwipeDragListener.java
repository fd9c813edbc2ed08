/*
 * Callbacks for RecyclerView drag and swipe gestures: a move reports the source and target holders
 * with their positions, and a swipe reports a holder and its direction.
 */
package melmevia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface SwipeDragListener {
    void onItemMoved(@NonNull RecyclerView.ViewHolder source, int sourcePosition, @NonNull RecyclerView.ViewHolder target, int targetPosition);

    void onItemSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction);

    /**
     * Unlike the other two callbacks, the holder here may be null.
     */
    void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState);
}
