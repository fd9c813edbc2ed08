package app.files;

import com.bykv.vk.openvk.player.config.PlayerConfig;

/**
 * Gives a download's URL, path and MIME type. Size and handling checks both take a PlayerConfig.
 */
public interface DownloadInfoAccessor {
    void clear();

    void setUrl(String asset);

    String getUrl();

    String getPath();

    long getSize(PlayerConfig kit);

    boolean canHandle(PlayerConfig kit);

    String getMimeType();



}
