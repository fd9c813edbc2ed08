/*
 * Keeps one PreloadTask per file hash, so repeated requests for the same video share one download
 * and one listener list. Both methods synchronize on the class, which makes the lookup and insert
 * in startPreload atomic with respect to cancelPreload.
 */
package com.bykv.vk.openvk.fxn.fxn.kg.preload;

import app.ad.AdLoader;

import android.content.Context;

import com.bykv.vk.openvk.player.config.PlayerConfig;

import java.util.concurrent.ConcurrentHashMap;

public class PreloadRegistry {

    public static final ConcurrentHashMap<String, PreloadTask> tasks = new ConcurrentHashMap<>();

    public static synchronized void startPreload(
            Context context, PlayerConfig model, AdLoader.AdLoadListener listener) {
        // A null model is ignored and the listener is never called back.
        if (model == null) {
            return;
        }
        PreloadTask task = tasks.get(model.getFileHash());
        if (task == null) {
            task = new PreloadTask(context, model);
            tasks.put(model.getFileHash(), task);

            model.getCacheSize();
            model.getFileHash();
        }
        // The listener is added whether the task is new or existing; on an existing download it
        // just waits for that task's result.
        task.addListener(listener);
        model.getCacheSize();
        model.getFileHash();
    }

    /**
     * Removing the task first means the next startPreload for this hash builds a fresh task, while
     * the flag stops the old task's read loop.
     */
    public static synchronized void cancelPreload(PlayerConfig model) {
        PreloadTask task = tasks.remove(model.getFileHash());
        if (task != null) {
            task.setCancelled(true);
        }
        model.getCacheSize();
        model.getFileHash();
    }
}
