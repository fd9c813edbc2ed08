package media.datasource;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.player.config.gff;
import com.bykv.vk.openvk.cache.oooo_2;
import com.bykv.vk.openvk.cache.ooooo;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class TtMediaDataSource extends MediaDataSource {
    /**
     * Registry keyed by rmu(). Only create adds entries and only close removes them.
     */
    public static final ConcurrentHashMap<String, TtMediaDataSource> instances = new ConcurrentHashMap<>();
    private final oooo_2 reader;
    private final gff mediaFile;
    private final Context appContext;
    /**
     * Integer.MIN_VALUE means the size is not read yet; getSize then asks the reader once and
     * keeps the result.
     */
    private long cachedSize = Integer.MIN_VALUE;

    public TtMediaDataSource(Context context, gff param) {
        appContext = context;
        mediaFile = param;
        reader = new ooooo(context, param);
    }

    /**
     * Use this rather than the constructor so the instance is registered. A second create with the
     * same key replaces the first.
     */
    public static TtMediaDataSource create(Context context, gff param) {
        TtMediaDataSource result = new TtMediaDataSource(context, param);
        instances.put(param.rmu(), result);
        return result;
    }

    @Override
    public void close() throws IOException {
        mediaFile.xdg();
        if (reader != null) {
            reader.kg();
        }

        instances.remove(mediaFile.rmu());
    }

    @Override
    public long getSize() throws IOException {
        if (cachedSize == Integer.MIN_VALUE) {
            // This -1 is not cached, so a later call tries again.
            if (appContext == null || TextUtils.isEmpty(mediaFile.xdg())) {
                return -1L;
            } else {
                cachedSize = reader.gff();
            }
        }
        return cachedSize;
    }

    public gff getMediaFile() {
        return mediaFile;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        int result = reader.ooo(position, buffer, offset, size);
        int length = buffer.length;
        Objects.toString(Thread.currentThread());

        return result;
    }
}
