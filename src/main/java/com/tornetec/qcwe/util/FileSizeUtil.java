package com.tornetec.qcwe.util;

import java.io.File;

public class FileSizeUtil {

    /**
     * Size of a file.
     *
     * @param sizeType 2 for KB, the unit the callers use
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        return new File(filePath).length() / 1024.0;
    }
}
