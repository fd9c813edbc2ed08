/*
 * Builds a string cache key for a File: its path, and when the constructor flag is set, a colon
 * plus its last-modified time.
 */
package image.keyer;

import coil.request.Options;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class FileKeyer implements Keyer<File> {
    private final boolean includeLastModified;

    public FileKeyer (boolean includeLastModified) {
        this.includeLastModified = includeLastModified;
    }

    @NotNull
    @Override
    public String computeKey(@NotNull File data, @NotNull Options options) {
        if (this.includeLastModified) {
            // Example: path /a/b.png last modified at 1000 gives "/a/b.png:1000".
            return data.getPath() + ':' + data.lastModified();
        } else {
            return data.getPath();
        }
    }
}
