/*
 * Pairs a File array with an int index. Both are set once in the constructor and are only read
 * afterwards.
 */
package app.files;

import java.io.File;

public class FileArrayHolder {

    private File[] files;

    private int index;

    public FileArrayHolder(File[] files, int index) {
        this.files = files;
        this.index = index;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Returns the stored array itself, so callers can change its elements.
     */
    public File[] getFiles() {
        return this.files;
    }
}
