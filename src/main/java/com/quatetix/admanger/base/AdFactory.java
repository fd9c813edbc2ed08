/*
 * Factory contract that turns one AdConfig into an ad object of the requested kind; every create
 * method is annotated to return non-null.
 */
package com.quatetix.admanger.base;

import com.quatetix.admanger.config.AdConfig;

import org.jetbrains.annotations.NotNull;

//创建不同类型广告的工厂
public interface AdFactory {
    @NotNull AdPreloadable createPreloadable(@NotNull AdConfig config);//预加载类

    @NotNull AdSplash createSplash(@NotNull AdConfig config);

    @NotNull AdDrawVideo createDrawVideo(@NotNull AdConfig config);

    @NotNull AdRewardVideo createRewardVideo(@NotNull AdConfig config);

   @NotNull AdBanner createBanner(@NotNull AdConfig config);

    @NotNull AdFullscreen createFullscreen(@NotNull AdConfig config);
}
