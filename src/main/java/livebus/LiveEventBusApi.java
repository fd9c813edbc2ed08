package livebus;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.jeremyliao.liveeventbus.core.ooo_2;
import com.jeremyliao.liveeventbus.core.oooooo_2;
import com.jeremyliao.liveeventbus.core.ooooooo_2;
import com.jeremyliao.liveeventbus.core.oooooooo;

public final class LiveEventBusApi {

    /**
     * Shortcut for channel(channelName, Object.class). Callers pick T freely, with no run-time
     * check.
     */
    public static <T> ooooooo_2<T> objectChannel(@NonNull String channelName) {
        // This cast is unchecked, so T is never compared against Object.class.
        return (ooooooo_2<T>) channel(channelName, Object.class);
    }

    public static <T> ooooooo_2<T> channel(@NonNull String channelName, @NonNull Class<T> cls) {
        return oooooo_2.oooO().oOOo(channelName, cls);
    }

    // The event class name serves as the channel name.
    public static <T extends LiveEvent> ooooooo_2<T> channel(@NonNull Class<T> cls) {
        return channel(cls.getName(), cls);
    }

    /**
     * Untyped lookup: it returns oooooooo rather than a channel typed by class.
     */
    public static oooooooo channel(@NonNull String channelName) {
        return oooooo_2.oooO().OOO(channelName);
    }

    /**
     * Every entry point here goes through oooooo_2.oooO().
     */
    public static ooo_2 config() {
        return oooooo_2.oooO().OOo();
    }
}
