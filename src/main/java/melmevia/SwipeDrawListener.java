/*
 * Callbacks around RecyclerView item gestures: onChildDraw gets the canvas, dX and dY offsets and
 * an active flag, while the rest report clearing, each move step and selection changes.
 */
package melmevia;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public interface SwipeDrawListener {
    void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive);

    void onItemClear(@NonNull RecyclerView.ViewHolder viewHolder, int position);

    void onItemMoveStep(@NonNull RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition);

    /**
     * Only this callback accepts a null holder.
     */
    void onItemSelected(@Nullable RecyclerView.ViewHolder viewHolder, int actionState);
}
