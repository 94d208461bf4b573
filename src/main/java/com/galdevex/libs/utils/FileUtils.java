/*
 * Closes each given Closeable in order, skipping nulls and logging any IOException so the
 * remaining ones are still closed.
 */
package com.galdevex.libs.utils;

import java.io.Closeable;
import java.io.IOException;

/**
 * 文件工具
 */
public class FileUtils {
    public static void close(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c == null) continue;
            try {
                c.close();
            } catch (IOException e) {
                LogUtils.e(e.toString());
            }
        }
    }
}
