// Stand-in for the TradPlus ad SDK: com.tradplus.ads.base.common.TPVideoPlayerListener. The SDK asks it for
// the app's own video player (a TPVideoAdPlayer); an empty string means the SDK's built-in player.
package com.tradplus.ads.base.common;

public interface TPVideoPlayerListener {
    Object getTPVideoPlayer();

    Object getContentProgressProvider();
}
