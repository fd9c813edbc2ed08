/*
 * Feeds media bytes through Android's MediaDataSource by delegating size and reads to a
 * CacheFileSource built from a PlayerConfig. The static factory registers each instance in a
 * shared map keyed by the config's file hash. close() closes the reader and then removes that
 * entry, so the map holds the sources made through create() that are not yet closed.
 */
package media.datasource;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.player.config.PlayerConfig;
import com.bykv.vk.openvk.cache.CacheFileSource;
import com.bykv.vk.openvk.cache.RandomAccessSource;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class TtMediaDataSource extends MediaDataSource {
    /**
     * Shared across threads; creating a source with a file hash already present replaces the
     * earlier entry.
     */
    public static final ConcurrentHashMap<String, TtMediaDataSource> instances = new ConcurrentHashMap<>();
    private final RandomAccessSource reader;
    private final PlayerConfig mediaFile;
    private final Context appContext;
    /**
     * Integer.MIN_VALUE marks the size as not yet computed; getSize stores the reader's size on
     * the first successful lookup.
     */
    private long cachedSize = Integer.MIN_VALUE;

    public TtMediaDataSource(Context context, PlayerConfig param) {
        appContext = context;
        mediaFile = param;
        reader = new CacheFileSource(context, param);
    }

    public static TtMediaDataSource create(Context context, PlayerConfig param) {
        TtMediaDataSource result = new TtMediaDataSource(context, param);
        instances.put(param.getFileHash(), result);
        return result;
    }

    @Override
    public void close() throws IOException {
        mediaFile.getVideoUrl();
        if (reader != null) {
            reader.close();
        }

        instances.remove(mediaFile.getFileHash());
    }

    @Override
    public long getSize() throws IOException {
        if (cachedSize == Integer.MIN_VALUE) {
            // With no context or an empty video URL, -1 is returned and nothing is stored, so
            // later calls try again.
            if (appContext == null || TextUtils.isEmpty(mediaFile.getVideoUrl())) {
                return -1L;
            } else {
                cachedSize = reader.size();
            }
        }
        return cachedSize;
    }

    public PlayerConfig getMediaFile() {
        return mediaFile;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        int result = reader.readAt(position, buffer, offset, size);
        int length = buffer.length;
        Objects.toString(Thread.currentThread());

        return result;
    }
}
