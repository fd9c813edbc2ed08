/*
 * Callback contract that delivers one non-null BookData to whoever implements it.
 */
package app.callback;

import com.branono.memeshorts.common.model.BookData;

import org.jetbrains.annotations.NotNull;

public interface BookDataListener {
    void onBookSelected(@NotNull BookData book);
}
