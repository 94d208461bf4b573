/* Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly.crashreport): the real SDK sends its
 * reports to Bugly's servers, which cannot be reached here, so this one reports nothing. */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
