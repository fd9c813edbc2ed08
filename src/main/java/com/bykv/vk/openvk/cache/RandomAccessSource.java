/*
 * Abstraction for a sized data source read at arbitrary byte positions into a caller buffer,
 * closed when done.
 */
package com.bykv.vk.openvk.cache;

import java.io.IOException;

public interface RandomAccessSource {
    /**
     * 返回底层数据源的大小
     */
    public long size() throws IOException;

    /**
     * 从指定位置读取数据到缓冲区
     */
    public int readAt(long pos, byte[] buffer, int offset, int size) throws IOException;

    /**
     * 关闭数据源
     */
    public void close() throws IOException;
}
