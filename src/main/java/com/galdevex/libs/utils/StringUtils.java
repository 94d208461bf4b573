/*
 * Static helpers for blank checks, lenient number parsing, money formatting, time and phone
 * checks, two-part styled text, image URLs, query strings, version comparison and saving the
 * logged-in user. The parse methods never throw and return 0 on bad input. The amount formatters
 * build on parseDouble, so an invalid amount prints as 0.00.
 */
package com.galdevex.libs.utils;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.galdevex.libs.common.UIHelper;
import com.galdevex.libs.config.AppConfig;
import com.galdevex.libs.entity.UserEntity;
import com.galdevex.libs.helper.AccountHelper;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty, so "  " is empty.
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static String isNullShowEmpty(String str) {
        // Returns the same reference for non-null input. The network code uses it so null
        // parameters are sent as "".
        return str == null ? "" : str;
    }

    public static double parseDouble(String str) {
        try {
            // Null, empty or non-numeric input falls into the catch and returns 0; " 1.5 " parses
            // as 1.5 after trim.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseInt(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            // Falls back to parseDouble and truncates toward zero: "12.7" gives 12, "-3.9" gives
            // -3, and "abc" gives 0. "1e10" parses as a double and the cast saturates at
            // Integer.MAX_VALUE.
            return (int) parseDouble(str);
        }
    }

    public static long parseLong(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return (long) parseDouble(str);
        }
    }

    private static String format(String pattern, double value) {
        // Locale.US fixes the decimal point and the grouping comma whatever the device locale.
        // DecimalFormat rounds half-even, so 0.125 prints as 0.12.
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US)).format(value);
    }

    /**
     * 金额保留两位小数，如 "12.5" → "12.50"
     */
    public static String formatAmount(String amount) {
        return format("0.00", parseDouble(amount));
    }

    public static String formatAmount2Num(double amount) {
        return format("0.00", amount);
    }

    /**
     * 千分位，如 "12345.6" → "12,345.60"
     */
    public static String formatThousands(String amount) {
        return format("#,##0.00", parseDouble(amount));
    }

    /**
     * 毫秒时长 → HH:mm:ss
     */
    public static String getFormatTime(long ms) {
        // The sub-second remainder is dropped: 3,725,000 ms is 3725 s, printed as 01:02:05. Hours
        // do not wrap, so 100 hours prints as 100:00:00.
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    public static boolean isPhoneNum(String str) {
        // matches must cover the whole string, so it accepts exactly 11 digits starting with 1.
        return str != null && str.matches("1\\d{10}");
    }

    public static CharSequence setSpannableColor(String first, String second, String firstColor, String secondColor) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for
        // text it cannot parse.
        append(builder, first, new ForegroundColorSpan(Color.parseColor(firstColor)));
        append(builder, second, new ForegroundColorSpan(Color.parseColor(secondColor)));
        return builder;
    }

    /**
     * 两段文字分别设置字号（dp）
     */
    public static CharSequence setSpannableCustom(String first, String second, int firstSize, int secondSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The true flag makes the sizes density-independent pixels.
        append(builder, first, new AbsoluteSizeSpan(firstSize, true));
        append(builder, second, new AbsoluteSizeSpan(secondSize, true));
        return builder;
    }

    private static void append(SpannableStringBuilder builder, String text, Object span) {
        int start = builder.length();
        builder.append(isNullShowEmpty(text));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later outside this span, so the second part
        // does not take the first part's style.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 图片地址：空串不变，http(s) 原样，其余拼接图片服务器地址
     */
    public static String getRealUrl(String url) {
        if (isEmpty(url)) return "";
        if (url.startsWith("http://") || url.startsWith("https://")) return url;
        while (url.startsWith("/")) url = url.substring(1);
        return AppConfig.Net.IMG_HEAD + url;
    }

    public static String getUrlParams(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            // Pairs are joined as given, without encoding, in the map's order: {a=1, b=2} gives
            // a=1&b=2, and a null value appears as "null".
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.toString();
    }

    /**
     * 远端版本号是否比当前版本新，按点分段逐段比较数字
     */
    public static boolean hasNewVersion(String current, String remote) {
        String[] cur = isNullShowEmpty(current).split("\\.");
        String[] rem = isNullShowEmpty(remote).split("\\.");
        for (int i = 0; i < Math.max(cur.length, rem.length); i++) {
            long c = i < cur.length ? parseLong(cur[i]) : 0;
            long r = i < rem.length ? parseLong(rem[i]) : 0;
            // The first differing segment decides: current 1.2.9 against remote 1.10 compares 2
            // with 10 and returns true. Missing or non-numeric segments count as 0, so 1.0 against
            // 1.0.0 returns false.
            if (r != c) return r > c;
        }
        return false;
    }

    public static String getAccessToken() {
        // Never returns null; an unset token is sent as an empty string.
        return isNullShowEmpty(AppConfig.Net.ACCESS_TOKEN);
    }

    /**
     * 登录成功后保存用户，并更新请求用的 token、userId 及用户名
     */
    public static void saveUserEntity(UserEntity user) {
        AccountHelper.login(user);
        UIHelper.initTokenAndUserId();
        // user must be non-null because getUser_name is called on it; a null name is stored as an
        // empty string.
        SpUtil.putString("user_name", isNullShowEmpty(user.getUser_name()));
    }
}
