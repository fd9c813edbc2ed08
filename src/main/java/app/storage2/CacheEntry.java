/*
 * Mutable holder for a cache key with its timestamp and size in bytes; every field starts null,
 * and the boxed Long getters return null until set.
 */
package app.storage2;

public class CacheEntry {

    private String key;
    private Long timestamp;
    private Long sizeBytes;

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSizeBytes(Long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public Long getSizeBytes() {
        return this.sizeBytes;
    }

    public String getKey() {
        return this.key;
    }

}
