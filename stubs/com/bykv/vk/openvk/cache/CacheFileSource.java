// Stand-in for Pangle's cached-video reader in com.bykv.vk.openvk.cache (not served; the project names
// it by an obfuscated name): reads the file the preload wrote for a video, the finished one before the
// partial one.
package com.bykv.vk.openvk.cache;

import android.content.Context;

import com.bykv.vk.openvk.player.config.PlayerConfig;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import util.FileUtils;

public class CacheFileSource implements RandomAccessSource {
    private final PlayerConfig config;
    private RandomAccessFile file;

    public CacheFileSource(Context context, PlayerConfig config) {
        this.config = config;
    }

    @Override
    public long size() throws IOException {
        return FileUtils.getFileLength(config.getId(), config.getFileHash());
    }

    @Override
    public synchronized int readAt(long pos, byte[] buffer, int offset, int size) throws IOException {
        if (file == null) {
            File finished = FileUtils.getFile(config.getId(), config.getFileHash());
            File source = finished.exists() ? finished : FileUtils.getTempFile(config.getId(), config.getFileHash());
            file = new RandomAccessFile(source, "r");
        }
        if (pos >= file.length()) {
            return -1;
        }
        file.seek(pos);
        return file.read(buffer, offset, size);
    }

    @Override
    public synchronized void close() throws IOException {
        if (file != null) {
            file.close();
            file = null;
        }
    }
}
