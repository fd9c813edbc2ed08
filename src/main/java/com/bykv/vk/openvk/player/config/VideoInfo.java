/*
 * Describes one video asset: playback, cover and endcard URLs, cover dimensions, size, duration,
 * resolution, several integer mode flags, preload size, replay count and speed ratio. Two getters
 * normalize lazily and store the result: getVideoPreloadSize clamps to the file size, and
 * getFileHash derives a hash from the URL when none is set. toJson flattens the fields into a
 * JSONObject with snake_case keys. PlayerConfig reads URL, size, hash, preload size and speed from
 * whichever instance it selects.
 */
package com.bykv.vk.openvk.player.config;

import util.HashUtils;

import android.text.TextUtils;

import org.json.JSONObject;

public class VideoInfo implements java.io.Serializable {
  private String videoUrl;
  private String coverUrl;
  private int coverWidth;
  private int coverHeight;
  private String endcardUrl;
  private String fileHash;
  private long size;
  private String resolution;
  private double videoDuration;
  private double start;
  private int endcardRender;
  private int fallbackEndcardJudge;
  private int removeLoadingPageType;
  private int ifPlayableLoadingShow;
  private int rewardVideoCachedType;
  private int executeCachedType;
  private int videoPreloadSize;
  private int replayTime;
  private String playableDownloadUrl;
  /**
   * -1 means unset, the same sentinel PlayerConfig.getRatio checks.
   */
  private float playSpeedRatio;

  public VideoInfo() {

    this.playSpeedRatio = -1.0F;
    this.ifPlayableLoadingShow = 0;
    this.removeLoadingPageType = 0;
    this.rewardVideoCachedType = 0;
    this.executeCachedType = 0;
    // 307200 bytes is 300 KiB, the value getVideoPreloadSize restores when a negative size was
    // set.
    this.videoPreloadSize = 307200;
    this.replayTime = 1;
  }

  public void setVideoDuration(double videoDuration) {
    this.videoDuration = videoDuration;
  }

  public int getCoverHeight() {
    return this.coverHeight;
  }

  public void setRemoveLoadingPageType(int removeLoadingPageType) {
    this.removeLoadingPageType = removeLoadingPageType;
  }

  public int getFallbackEndcardJudge() {
    return this.fallbackEndcardJudge;
  }

  public String getResolution() {
    return this.resolution;
  }

  /**
   * Goes through the normalizing getters, so building the JSON may rewrite videoPreloadSize and
   * fileHash. An exception from any put is swallowed, leaving only the keys added before it.
   */
  public JSONObject toJson() {
    JSONObject jsonObject = new JSONObject();

    try {
      jsonObject.put("cover_height", this.getCoverHeight());
      jsonObject.put("cover_url", this.getCoverUrl());
      jsonObject.put("cover_width", this.getCoverWidth());
      jsonObject.put("endcard", this.getEndcardUrl());
      jsonObject.put("file_hash", this.getFileHash());
      jsonObject.put("resolution", this.getResolution());
      jsonObject.put("size", this.getSize());
      jsonObject.put("video_duration", this.getVideoDuration());
      jsonObject.put("video_url", this.getVideoUrl());
      jsonObject.put("playable_download_url", this.getPlayableDownloadUrl());
      jsonObject.put("if_playable_loading_show", this.getIfPlayableLoadingShow());
      jsonObject.put("remove_loading_page_type", this.getRemoveLoadingPageType());
      jsonObject.put("fallback_endcard_judge", this.getFallbackEndcardJudge());
      jsonObject.put("video_preload_size", this.getVideoPreloadSize());
      jsonObject.put("reward_video_cached_type", this.getRewardVideoCachedType());
      jsonObject.put("execute_cached_type", this.getExecuteCachedType());
      jsonObject.put("endcard_render", this.getEndcardRender());
      jsonObject.put("replay_time", this.getReplayTime());
      jsonObject.put("play_speed_ratio", this.getPlaySpeedRatio());
      // start is written only when positive, so 0 and negative values produce no key.
      if (this.getStart() > 0.0D) {
        jsonObject.put("start", this.getStart());
      }
    } catch (Exception e) {
    }

    return jsonObject;
  }

  public int getRemoveLoadingPageType() {
    return this.removeLoadingPageType;
  }

  public int getReplayTime() {
    return this.replayTime;
  }

  public void setEndcardUrl(String endcardUrl) {
    this.endcardUrl = endcardUrl;
  }

  public String getVideoUrl() {
    return this.videoUrl;
  }

  public void setEndcardRender(int endcardRender) {
    this.endcardRender = endcardRender;
  }

  public int getEndcardRender() {
    return this.endcardRender;
  }

  /**
   * Mutates the field: a negative value is reset to 307200, then anything above size is cut down
   * to size. Example: size 100000 with preload 307200 stores and returns 100000; size 0 gives 0.
   * The int cast only runs when size is below a current int value, so it cannot overflow.
   */
  public int getVideoPreloadSize() {
    if (this.videoPreloadSize < 0) {
      this.videoPreloadSize = 307200;
    }

    if ((long) this.videoPreloadSize > this.size) {
      this.videoPreloadSize = (int) this.size;
    }

    return this.videoPreloadSize;
  }

  public void setReplayTime(int replayTime) {
    // Clamps into 1..4: 0 becomes 1 and 7 becomes 4.
    this.replayTime = Math.min(4, Math.max(1, replayTime));
  }

  /**
   * A null or empty fileHash is replaced by HashUtils.hash(videoUrl) and cached, so a later
   * setVideoUrl does not refresh an already computed hash.
   */
  public String getFileHash() {
    if (TextUtils.isEmpty(this.fileHash)) {
      this.fileHash = HashUtils.hash(this.videoUrl);
    }

    return this.fileHash;
  }

  public int getRewardVideoCachedType() {
    return this.rewardVideoCachedType;
  }

  public String getCoverUrl() {
    return this.coverUrl;
  }

  /**
   * PlayerConfig.isAutoPlay relies on this check of the selected source.
   */
  public boolean isNotRewardVideoCached() {
    return this.rewardVideoCachedType == 0;
  }

  public int getIfPlayableLoadingShow() {
    return this.ifPlayableLoadingShow;
  }

  public void setFileHash(String fileHash) {
    this.fileHash = fileHash;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  public void setIfPlayableLoadingShow(int ifPlayableLoadingShow) {
    this.ifPlayableLoadingShow = ifPlayableLoadingShow;
  }

  public float getPlaySpeedRatio() {
    return this.playSpeedRatio;
  }

  public void setCoverWidth(int coverWidth) {
    this.coverWidth = coverWidth;
  }

  public void setExecuteCachedType(int executeCachedType) {
    this.executeCachedType = executeCachedType;
  }

  public double getStart() {
    return this.start;
  }

  public void setRewardVideoCachedType(int rewardVideoCachedType) {
    this.rewardVideoCachedType = rewardVideoCachedType;
  }

  public int getCoverWidth() {
    return this.coverWidth;
  }

  public int getExecuteCachedType() {
    return this.executeCachedType;
  }

  public String getPlayableDownloadUrl() {
    return this.playableDownloadUrl;
  }

  public void setResolution(String resolution) {
    this.resolution = resolution;
  }

  public void setPlayableDownloadUrl(String playableDownloadUrl) {
    this.playableDownloadUrl = playableDownloadUrl;
  }

  /**
   * No range check here; getVideoPreloadSize applies the bounds on the next read.
   */
  public void setVideoPreloadSize(int videoPreloadSize) {
    this.videoPreloadSize = videoPreloadSize;
  }

  public double getVideoDuration() {
    return this.videoDuration;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public long getSize() {
    return this.size;
  }

  public String getEndcardUrl() {
    return this.endcardUrl;
  }

  public void setFallbackEndcardJudge(int fallbackEndcardJudge) {
    this.fallbackEndcardJudge = fallbackEndcardJudge;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  public void setCoverHeight(int coverHeight) {
    this.coverHeight = coverHeight;
  }
}
