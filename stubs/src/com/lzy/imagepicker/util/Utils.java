/* Stand-in for the ImagePicker library (com.lzy.imagepicker): only the members this app calls. */
package com.lzy.imagepicker.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {
    /** Formats a time in milliseconds as "yyyy-MM-dd HH:mm:ss" in the local time zone. */
    public static String getDateFromMillisecond(long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millisecond));
    }
}
