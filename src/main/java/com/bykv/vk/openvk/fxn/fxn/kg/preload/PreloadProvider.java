/*
 * Serves ad load requests by starting or joining a cached video preload for the given config, then
 * initialises the cache directories.
 */
package com.bykv.vk.openvk.fxn.fxn.kg.preload;

import config.CacheDirs;

import app.ad.AdLoader;

import android.content.Context;

import com.bykv.vk.openvk.player.config.PlayerConfig;

public class PreloadProvider implements AdLoader {

    @Override
    public void loadAd(Context context, PlayerConfig model, AdLoadListener listener) {
        PreloadRegistry.startPreload(context, model, listener);

        CacheDirs.init();
    }
}
