package app.files;

import com.bykv.vk.openvk.player.config.gff;

/**
 * Gives a download's URL, path and MIME type. Size and handling checks both take a gff.
 */
public interface DownloadInfoAccessor {
    void clear();

    void setUrl(String asset);

    String getUrl();

    String getPath();

    long getSize(gff kit);

    boolean canHandle(gff kit);

    String getMimeType();



}
