/*
 * Downloads one video's bytes into a partial file with an HTTP Range request that resumes from the
 * partial file's current length, then reports the outcome to every registered listener.
 * PreloadRegistry creates the task; the first addListener either reports a cache hit at once or
 * starts the download, and later calls during a download only join the list. The response callback
 * streams the body through an 8192-byte buffer into the partial file and renames it to the
 * completed file when an auto-play download reached its expected end. Success and error
 * notifications first remove the task from PreloadRegistry; the cancelled flag stops the read loop
 * and reports a dismissal instead.
 */
package com.bykv.vk.openvk.fxn.fxn.kg.preload;

import util.FileUtils;

import app.ad.AdLoader.AdLoadListener;

import android.content.Context;

import com.bykv.vk.openvk.player.config.PlayerConfig;
import com.bytedance.sdk.component.kg.fxn.ckl;
import com.bytedance.sdk.component.kg.fxn.dgx;
import com.bytedance.sdk.component.kg.fxn.gff;
import com.bytedance.sdk.component.kg.fxn.kg_2;
import com.bytedance.sdk.component.kg.fxn.mvp;
import com.bytedance.sdk.component.kg.fxn.zu;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.player.SdkGlobals;

/**
 * 文件预加载程序
 */
public class PreloadTask {

    private Context context;
    private PlayerConfig model;
    /**
     * Checked after each read in the download loop, so a cancel takes effect at the next chunk.
     */
    private volatile boolean cancelled = false;
    private File file = null;  // 当前正在下载的文件
    private File tempFile = null;  // 下载完成后的文件
    /**
     * Additions after the download starts and every notify loop lock AdLoadListener.class.
     */
    private final List<AdLoadListener> listeners = new ArrayList<>();
    /**
     * Set when the first download starts and never cleared, so every later addListener only joins
     * the list.
     */
    private volatile boolean downloading = false;

    public PreloadTask(Context context, PlayerConfig model) {
        this.context = context;
        this.model = model;
        // file is the partial path being written; tempFile is the completed path that
        // finishDownload renames to and isCached checks first.
        this.file = FileUtils.getTempFile(model.getId(), model.getFileHash());
        this.tempFile = FileUtils.getFile(model.getId(), model.getFileHash());
    }

    /**
     * Without a running download the cache check decides: a hit sets retry interval 1 and reports
     * onAdReady with code 200 at once, which also removes the task from the registry; a miss sets
     * it 0 and starts the download.
     */
    public void addListener(AdLoadListener listener) {
        if (downloading) {
            synchronized (AdLoadListener.class) {
                listeners.add(listener);
            }
        } else {
            listeners.add(listener);
            if (isCached()) {
                model.setRetryInterval(1);
                notifyStatus(model, 200);
            } else {
                downloading = true;
                model.setRetryInterval(0);
                startDownload();
            }
        }
    }

    private void startDownload() {
        dgx.fxn clientBuilder;
        // Starts from the SDK default client builder when one is configured, otherwise from a new
        // one named v_preload; either way the model's connect, read and write timeouts apply in
        // milliseconds.
        if (SdkGlobals.getSDefaultConfig() != null) {
            clientBuilder = SdkGlobals.getSDefaultConfig().kg();
        } else {
            clientBuilder = new dgx.fxn("v_preload");
        }
        clientBuilder
                .fxn(model.getConnectTimeout(), TimeUnit.MILLISECONDS)
                .kg(model.getReadTimeout(), TimeUnit.MILLISECONDS)
                .gff(model.getWriteTimeout(), TimeUnit.MILLISECONDS);

        dgx client = clientBuilder.fxn();

        mvp.fxn requestBuilder = new mvp.fxn();
        // Resume point: the bytes already in the partial file, or 0 when it does not exist, since
        // File.length returns 0 for a missing file.
        long start = file.length();
        int cacheSize = model.getCacheSize();
        boolean isAutoPlay = model.isAutoPlay();
        int pitayaCacheSize = model.getPitayaCacheSize();
        // A positive pitaya cache size overrides the range: if it covers the whole video the
        // request becomes open-ended as for auto-play, otherwise it replaces cacheSize as the
        // range end, e.g. start 0 and pitaya 1000000 on a 5000000-byte video give bytes=0-1000000.
        if (!(pitayaCacheSize <= 0)) {
            if (pitayaCacheSize >= model.getVideoSize()) {
                isAutoPlay = true;
            } else {
                cacheSize = pitayaCacheSize;
            }
        }
        requestBuilder.fxn("videoPreload").fxn(6);
        if (isAutoPlay) {
            requestBuilder
                    .fxn("RANGE", "bytes=" + start + "-")
                    .kg(model.getVideoUrl())
                    .fxn()
                    .kg();
        } else {
            requestBuilder
                    .fxn("RANGE", "bytes=" + start + "-" + cacheSize)
                    .kg(model.getVideoUrl())
                    .fxn()
                    .kg();
        }
        client.fxn(requestBuilder.kg())
                .fxn(new gff() {
                    @Override
                    public void fxn(kg_2 call, IOException e) {
                        // Transport failures are reported as code 601 with the exception message.
                        notifyError(model, 601, e.getMessage());
                    }

                    @Override
                    public void fxn(kg_2 call, zu response) throws IOException {
                        InputStream is = null;
                        RandomAccessFile out = null;
                        ckl body = null;
                        try {
                            long position = start;
                            long end = 0;
                            int defBytesLength = 8192;
                            if (response != null) {
                                boolean isSuccessful = response.hm();
                                // An early return still runs the finally block, which closes
                                // resources.
                                if (!isSuccessful) {
                                    notifyError(model, response.gff(), response.rb());
                                    return;
                                }
                                body = response.bh();
                                if (isSuccessful && body != null) {
                                    // end is the absolute file offset the download should reach:
                                    // the resume point plus the length reported by the body.
                                    end = start + body.fxn();
                                    is = body.gff();
                                }
                                if (is == null) {
                                    notifyError(model, response.gff(), response.rb());
                                    return;
                                }
                                out = new RandomAccessFile(file, "rw");
                                byte[] buffer = new byte[defBytesLength];
                                long readBytes = 0;
                                int len = 0;
                                int index = 0;
                                // Each read fills the buffer from index onward, so several short
                                // reads accumulate into one block before it is written.
                                while ((len = is.read(buffer, index, defBytesLength - index)) != -1) {
                                    // Breaking here leaves len above -1, so the tail flush, rename
                                    // and success report below are skipped.
                                    if (cancelled) {
                                        notifyCancelled(model, response.gff());
                                        break;
                                    }
                                    index += len;
                                    readBytes += len;

                                    // Write in specified size increments or
                                    // write the closing piece at the end
                                    if ((readBytes % defBytesLength == 0) || readBytes == end - start) {
                                        FileUtils.writeBytesAt(
                                                out, buffer, Long.valueOf(position).intValue(), index, model.getFileHash());
                                        position += index;
                                        index = 0;
                                    }
                                }

                                // len is -1 only when the stream ended rather than the loop
                                // breaking on cancel; any bytes still in the buffer are flushed
                                // first.
                                if (len == -1) {
                                    if (index > 0) {
                                        FileUtils.writeBytesAt(
                                                out, buffer, Long.valueOf(position).intValue(), index, model.getFileHash());
                                    }
                                    // Downloads end and rename
                                    if (model.isAutoPlay() && end == file.length()) {
                                        finishDownload();
                                    }
                                    notifyStatus(model, response.gff());
                                }
                            } else {
                                notifyError(model, 601, "Network link failed.");
                            }
                        } catch (Throwable t1) {
                            // Any failure, including a write error, deletes both files, so the
                            // next attempt restarts from byte 0; the code is the response status,
                            // or 601 without a response.
                            deleteFiles();
                            notifyError(model, (response != null) ? response.gff() : 601, t1.getMessage());
                        } finally {
                            closeQuietly(out);
                            closeQuietly(is);
                            closeQuietly(body);
                            closeQuietly(response);
                            model.getVideoUrl();
                            model.getCacheSize();
                        }
                    }
                });
    }

    /**
     * A failed rename is caught and dropped, so the partial file stays in place and success is
     * still reported.
     */
    private void finishDownload() {
        try {
            if (!file.renameTo(tempFile)) {
                throw new IOException("Error renaming file " + file + " to " + tempFile + " for completion!");
            }
        } catch (Throwable t) {
            t.getMessage();
        }
    }

    /**
     * The completed file always counts. Otherwise, only for non-auto-play configs, the partial
     * file counts once it holds at least cacheSize bytes, or at least a positive pitaya cache
     * size; e.g. cacheSize 1000000 with a 1048576-byte partial file is a hit and sends no request.
     */
    private boolean isCached() {
        if (tempFile.exists()) return true;
        if (!model.isAutoPlay()) {
            if (file.length() >= model.getCacheSize()) {
                return true;
            }
            if (model.getPitayaCacheSize() > 0 && file.length() >= model.getPitayaCacheSize()) {
                return true;
            }
        }
        return false;
    }

    private void deleteFiles() {
        try {
            tempFile.delete();
            file.delete();
        } catch (Throwable e) {
        }
    }

    /**
     * All notifiers hold AdLoadListener.class while iterating and skip null listeners. A result
     * takes the task out of the registry first, so a request that comes after it builds a fresh
     * task instead of waiting on this finished one.
     */
    private void notifyError(PlayerConfig model, int code, String msg) {
        PreloadRegistry.cancelPreload(model);
        synchronized (AdLoadListener.class) {
            for (AdLoadListener listener : listeners) {
                if (listener != null) {
                    listener.onAdFailed(model, code, msg);
                }
            }
        }
    }

    private void notifyStatus(PlayerConfig model, int code) {
        PreloadRegistry.cancelPreload(model);
        synchronized (AdLoadListener.class) {
            for (AdLoadListener listener : listeners) {
                if (listener != null) {
                    listener.onAdReady(model, code);
                }
            }
        }
    }

    /**
     * setCancelled is called from PreloadRegistry.cancelPreload after the task is removed, so this
     * notifier does not remove it again.
     */
    private void notifyCancelled(PlayerConfig model, int code) {
        synchronized (AdLoadListener.class) {
            for (AdLoadListener listener : listeners) {
                if (listener != null) {
                    listener.onAdDismissed(model, code);
                }
            }
        }
    }

    /**
     * Close exceptions are dropped so each close in the download's finally block still runs after
     * an earlier one fails.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
            }
        }
    }

    public PlayerConfig getModel() {
        return this.model;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
