/*
 * Resolves cache file paths under a directory, creating the directory if needed, and reads a
 * file's length by checking the final file first and then its ".temp" counterpart. getTempFile and
 * getFile prepare the directory the same way and differ only in the ".temp" suffix. writeBytesAt
 * writes a leading slice of a byte array at an offset in an already open RandomAccessFile.
 */
package util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileUtils {

    /**
     * @param dirPath  目录
     * @param fileName 文件名
     * @return 目录+文件 = 文件
     */
    public static File getTempFile(String dirPath, String fileName) {
        File file = new File(dirPath);
        // A plain file sitting at the directory path is deleted so that mkdirs can create the
        // directory in its place.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, fileName + ".temp");
    }

    /**
     * @param dirPath  目录
     * @param fileName 文件名
     * @return 目录+文件 = 文件
     */
    public static File getFile(String dirPath, String fileName) {
        File file = new File(dirPath);
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, fileName);
    }

    /**
     * Exceptions from seek or write are passed on to the caller.
     */
    public static void writeBytesAt(RandomAccessFile f, byte[] data, int position, int fillSize,
                                    String path) throws IOException {
        try {
            f.seek(position);
            f.write(data, 0, fillSize);
        } catch (Throwable e) {
            throw e;
        }
    }

    public static long getFileLength(String cacheDir, String fileName) {
        // Calling getFile here also creates the directory when it is missing, even if only a
        // length is wanted.
        File finalFile = getFile(cacheDir, fileName);
        if (finalFile.exists()) {
            return finalFile.length();
        } else {
            File tempFile = getTempFile(cacheDir, fileName);
            if (tempFile.exists()) {
                return tempFile.length();
            } else {
                // Neither the final nor the temp file exists, so 0 is returned.
                return 0L;
            }
        }
    }
}
