package livebus;

import androidx.annotation.NonNull;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.jeremyliao.liveeventbus.core.Config;
import com.jeremyliao.liveeventbus.core.LiveEventBusCore;
import com.jeremyliao.liveeventbus.core.Observable;
import com.jeremyliao.liveeventbus.core.ObservableConfig;

public final class LiveEventBusApi {

    /**
     * Shortcut for channel(channelName, Object.class). Callers pick T freely, with no run-time
     * check.
     */
    public static <T> Observable<T> objectChannel(@NonNull String channelName) {
        // This cast is unchecked, so T is never compared against Object.class.
        return (Observable<T>) channel(channelName, Object.class);
    }

    public static <T> Observable<T> channel(@NonNull String channelName, @NonNull Class<T> cls) {
        return LiveEventBusCore.get().with(channelName, cls);
    }

    // The event class name serves as the channel name.
    public static <T extends LiveEvent> Observable<T> channel(@NonNull Class<T> cls) {
        return channel(cls.getName(), cls);
    }

    /**
     * Untyped lookup: it returns ObservableConfig rather than a channel typed by class.
     */
    public static ObservableConfig channel(@NonNull String channelName) {
        return LiveEventBusCore.get().config(channelName);
    }

    /**
     * Every entry point here goes through LiveEventBusCore.get().
     */
    public static Config config() {
        return LiveEventBusCore.get().config();
    }
}
