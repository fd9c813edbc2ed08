package media;

import androidx.annotation.NonNull;

public class MediaSourceRef {
    /**
     * Static factory creating a reference from a non-null source string.
     */
    public static MediaSourceRef fromSource(@NonNull String source) {
        throw new RuntimeException("Stub!");
    }
}
