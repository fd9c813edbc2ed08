/*
 * Media item type made through a nested Builder, whose setters take a metadata string and a render
 * Uri and return the Builder for chaining before build yields the item.
 */
package media;

import android.net.Uri;

import androidx.annotation.NonNull;

public class MediaItem {

    public static class Builder {
        public MediaItem build() {
            throw new RuntimeException("Stub!");
        }

        public Builder setMetadata(@NonNull String metadata) {
            throw new RuntimeException("Stub!");
        }

        public Builder setRenderUri(@NonNull Uri renderUri) {
            throw new RuntimeException("Stub!");
        }
    }
}
