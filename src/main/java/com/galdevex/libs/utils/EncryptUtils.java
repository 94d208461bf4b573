/*
 * Base64-encodes a string's UTF-8 bytes on a single line, since NO_WRAP omits line breaks; a null
 * string throws.
 */
package com.galdevex.libs.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 编码工具
 */
public class EncryptUtils {
    public static String makeStringToBase64(String str) {
        return Base64.encodeToString(str.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
