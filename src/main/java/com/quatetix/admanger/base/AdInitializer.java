package com.quatetix.admanger.base;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * 广告平台 SDK 初始化器
 */
public interface AdInitializer {

    /**
     * 初始化广告 SDK
     *
     * @param context 上下文
     * @param appId   平台分配的 App ID
     * @param appKey  平台分配的 key
     */
    void init(@NotNull Context context, @NotNull String appId, @NotNull String appKey);
}
