// Stand-in for the TradPlus exchange SDK (com.tp.common.DiskLruCacheUtil): the charset of the disk cache's
// journal, under the short name its caller uses.
package com.tp.common;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class DiskLruCacheUtil {
    public static final Charset a = StandardCharsets.US_ASCII;
}
