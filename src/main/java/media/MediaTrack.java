package media;

import androidx.annotation.NonNull;

public class MediaTrack {
    /**
     * Static factory creating a non-null track from a non-null source string.
     */
    @NonNull
    public static MediaTrack fromSource(@NonNull String source) {
        throw new RuntimeException("Stub!");
    }
}
