/*
 * Keeps a video cache on disk under a root directory set through setUrl. It uses four
 * subdirectories, and each getter builds and creates its own on first use. clear pairs each
 * directory's listing with a count from CacheDirs. When a directory holds at least that many
 * files, clear sorts them newest first and deletes the older ones past that count minus two. It
 * spares the temporary and final files of every live data source and preload task. getSize and
 * canHandle look up a single cached file by id and hash.
 */
package com.bykv.vk.openvk.cache;

import util.FileUtils;

import media.datasource.TtMediaDataSource;

import config.CacheDirs;

import android.text.TextUtils;

import com.bykv.vk.openvk.fxn.fxn.kg.preload.PreloadRegistry;
import com.bykv.vk.openvk.fxn.fxn.kg.preload.PreloadTask;
import com.bykv.vk.openvk.player.config.PlayerConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.files.DownloadInfoAccessor;
import app.files.FileArrayHolder;

public class CacheFileManager implements DownloadInfoAccessor {
    private String rewardFullDirName = "video_reward_full";
    private String brandDirName = "video_brand";
    private String splashDirName = "video_splash";
    private String defaultDirName = "video_default";
    /**
     * Root directory supplied through setUrl. It stays null until then, and each directory getter
     * concatenates it, so setUrl has to come first or the paths begin with the text null.
     */
    private String rootDir = null;
    /**
     * Memoized subdirectory paths, each built and created on its first getter call; a later setUrl
     * does not change a path already built.
     */
    private String rewardFullDir = null;
    private String brandDir = null;
    private String splashDir = null;
    private String defaultDir = null;

    // Files still referenced by data sources and preload tasks must not be deleted.
    private Set<String> collectKeepPaths() {
        Set<String> keepPaths = new HashSet<String>();

        Iterator<TtMediaDataSource> dataSourceIterator =
                TtMediaDataSource.instances.values().iterator();

        while (dataSourceIterator.hasNext()) {
            final TtMediaDataSource dataSource = dataSourceIterator.next();
            if (dataSource == null || dataSource.getMediaFile() == null) {
                continue;
            }

            final PlayerConfig video = dataSource.getMediaFile();

            // Both the temporary and the finished file name for the same id and hash are kept, so
            // a download in progress and its completed copy both survive clearing.
            keepPaths.add(FileUtils.getTempFile(video.getId(), video.getFileHash()).getAbsolutePath());
            keepPaths.add(FileUtils.getFile(video.getId(), video.getFileHash()).getAbsolutePath());
        }

        Iterator<PreloadTask> taskIterator =
                PreloadRegistry.tasks.values().iterator();

        while (taskIterator.hasNext()) {
            final PreloadTask task = taskIterator.next();

            if (task == null || task.getModel() == null) {
                continue;
            }

            final PlayerConfig video = task.getModel();

            keepPaths.add(FileUtils.getTempFile(video.getId(), video.getFileHash()).getAbsolutePath());
            keepPaths.add(FileUtils.getFile(video.getId(), video.getFileHash()).getAbsolutePath());
        }

        return keepPaths;
    }

    private List<FileArrayHolder> buildFileGroups() {
        List<FileArrayHolder> waitList = new ArrayList<FileArrayHolder>();

        // Each getter also creates its directory if absent; listFiles returns null when the path
        // cannot be listed, which clear treats as nothing to trim.
        File[] rewardFull = new File(getUrl()).listFiles();
        waitList.add(new FileArrayHolder(rewardFull, CacheDirs.rewardFull()));

        File[] splash = new File(getMimeType()).listFiles();
        waitList.add(new FileArrayHolder(splash, CacheDirs.splash()));

        File[] brand = new File(getBrandDir()).listFiles();
        waitList.add(new FileArrayHolder(brand, CacheDirs.brand()));

        File[] defaults = new File(getPath()).listFiles();
        waitList.add(new FileArrayHolder(defaults, CacheDirs.defaultType()));

        return waitList;
    }

    @Override
    public void setUrl(String url) {
        rootDir = url;
    }

    @Override
    public String getPath() {
        if (defaultDir == null) {
            defaultDir = rootDir + File.separator + defaultDirName;

            File file = new File(defaultDir);

            if (!file.exists()) {
                file.mkdirs();
            }
        }

        return defaultDir;
    }

    @Override
    public synchronized void clear() {
        // Gathered lazily, at most once per call, and only when some group is large enough to
        // trim.
        Set<String> keepPaths = null;

        List<FileArrayHolder> items = buildFileGroups();

        for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
            FileArrayHolder item = items.get(itemIndex);

            // A group is trimmed only when it holds at least getIndex files; with getIndex 5, four
            // files are left alone.
            if (item.getFiles() == null || item.getFiles().length < item.getIndex()) {
                continue;
            }

            if (keepPaths == null) {
                keepPaths = collectKeepPaths();
            }

            // Trimming keeps two fewer files than that count: getIndex 5 with 7 files gives
            // threshold 3, so the three newest stay and the other four go unless protected.
            int threshold = item.getIndex() - 2;

            if (threshold < 0) {
                threshold = 0;
            }

            trimFiles(item.getFiles(), threshold, keepPaths);
        }
    }

    // Sorts newest first and deletes every unprotected file after the first keep entries.
    private static void trimFiles(File[] files, int keep, Set<String> protectedPaths) {
        // A negative keep means nothing to do; clear never passes one because it clamps at zero.
        if (keep < 0) {
            return;
        }

        try {
            if (files != null && files.length > keep) {
                // The list is backed by the array, so sorting reorders the caller's array in
                // place.
                List<File> arrays = Arrays.asList(files);

                Collections.sort(arrays, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        return compareByLastModified(o1, o2);
                    }

                    public int compareByLastModified(File p1, File p2) {
                        // Returning 1 when p2 is newer puts p1 after it, giving descending order
                        // by modification time.
                        long diff = p2.lastModified() - p1.lastModified();

                        if (diff == 0L) {
                            return 0;
                        }

                        if (diff < 0) {
                            return -1;
                        }

                        return 1;
                    }
                });

                for (int idx = keep; idx < arrays.size(); idx++) {
                    File file = arrays.get(idx);

                    // With a null set nothing is deleted at all; otherwise only paths absent from
                    // the set are removed, and a failed delete is ignored.
                    if (protectedPaths != null && !protectedPaths.contains(file.getAbsolutePath())) {
                        arrays.get(idx).delete();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public String getMimeType() {
        if (splashDir == null) {
            splashDir = rootDir + File.separator + splashDirName;
            File file = new File(splashDir);

            if (!file.exists()) {
                file.mkdirs();
            }
        }

        return splashDir;
    }

    public String getBrandDir() {
        if (brandDir == null) {
            brandDir = rootDir + File.separator + brandDirName;
            File file = new File(brandDir);

            if (!file.exists()) {
                file.mkdirs();
            }
        }

        return brandDir;
    }

    @Override
    public long getSize(PlayerConfig playerConfig) {
        long size = 0;
        // Returns 0 unless both id and hash are non-empty; otherwise the length comes from
        // FileUtils for that pair.
        if (!TextUtils.isEmpty(playerConfig.getId()) && !TextUtils.isEmpty(playerConfig.getFileHash())) {
            size = FileUtils.getFileLength(playerConfig.getId(), playerConfig.getFileHash());
        }
        return size;
    }

    @Override
    public String getUrl() {
        if (rewardFullDir == null) {
            rewardFullDir = rootDir + File.separator + rewardFullDirName;
            File file = new File(rewardFullDir);

            if (!file.exists()) {
                file.mkdirs();
            }
        }

        return rewardFullDir;
    }

    @Override
    public boolean canHandle(PlayerConfig playerConfig) {
        boolean result = false;
        if (!TextUtils.isEmpty(playerConfig.getId()) && !TextUtils.isEmpty(playerConfig.getFileHash())) {
            // Here the id is used as the parent path and the hash as the child name; false when
            // either is empty.
            File file = new File(playerConfig.getId(), playerConfig.getFileHash());
            result = file.exists();
        }


        return result;
    }
}
