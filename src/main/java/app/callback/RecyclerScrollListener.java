/*
 * Callback that receives a RecyclerView scroll event together with one integer value.
 */
package app.callback;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface RecyclerScrollListener {

    void onScrolled(@NotNull RecyclerView recyclerView, int i);
}
