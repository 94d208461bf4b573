/*
 * Converts between epoch-millisecond values, date strings in the pattern constants and Calendar
 * objects, and builds display text such as relative ages, countdowns and elapsed-time labels. Most
 * methods create a SimpleDateFormat for the pattern they are given on each call. friendlyTime,
 * isEarly and toDate instead share one formatter per thread, fixed to the slash-separated pattern.
 * The week, month, quarter and year boundary methods start from the current clock time and shift
 * it by whole days or calendar fields, so the time of day is kept unless the pattern leaves it
 * out. Parse failures are caught and turned into a placeholder, zero, null or the current time,
 * depending on the method.
 */
package com.galdevex.libs.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The lint suppression covers SimpleDateFormat being built without an explicit Locale, so every
 * formatter here uses the device's default locale.
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {

    /**
     * Pattern strings passed as the pattern or format argument of the methods below; the CJK
     * characters in some of them are literal text copied into the output.
     */
    public static final String TYPE_01        = "yyyy-MM-dd HH:mm:ss";
    public static final String TYPE_02        = "yyyy-MM-dd";
    public static final String TYPE_03        = "yyyy:MM:dd HH:mm:ss";
    public static final String TYPE_04        = "yyyy年MM月dd日";
    public static final String TYPE_05        = "yyyy-MM-dd HH:mm";
    public static final String TYPE_06        = "yyyy.MM.dd";
    public static final String TYPE_07        = "yyyy/MM/dd";
    public static final String TYPE_08        = "MM月dd日";
    public static final String TYPE_09        = "yyyy.MM.dd HH:mm";
    public static final String TYPE_10        = "yyyy/MM/dd HH:mm:ss";
    public static final String TYPE_HOURS     = "HH:mm";
    public static final String TYPE_MOUTH_DAY = "MM-dd";
    public static final String TYPE_YEAR      = "yy年";
    public static final String TYPE_YEAR_MOUTH = "yyyy年MM月";
    public static final String TYPE_YEAR_MOUTH_NORMAL = "yyyy-MM";

    /**
     * Suffixes appended to a yyyy-MM-dd string to produce TYPE_01 text;
     * getCurrentDateStartTimeStamp uses START_TIME to get today's midnight.
     */
    public static String END_TIME     = " 23:59:59";
    public static String START_TIME   = " 00:00:00";

    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance, all with the
     * "yyyy/MM/dd HH:mm:ss" pattern that toDate parses and friendlyTime compares with.
     */
    private static final ThreadLocal<SimpleDateFormat> Date_Format
            = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        }
    };

    public static String formatDate(long time, String pattern) {
        // Zero is treated as "no time set" and shown as the "- -" placeholder rather than
        // formatted as the epoch.
        if (time == 0)
            return "- -";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        SimpleDateFormat sfd = new SimpleDateFormat(pattern);
        return sfd.format(calendar.getTime());
    }

    /**
     * Takes the epoch milliseconds as decimal text; empty input and text that does not parse as a
     * long both give "- -".
     */
    public static String formatDate(String time, String pattern) {
        if (StringUtils.isEmpty(time)) {
            return "- -";
        }

        long  timeLong = 0;
        try {
            timeLong = Long.parseLong(time);
            return formatDate(timeLong, pattern);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "- -";
    }

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat sfd = new SimpleDateFormat(pattern);
        return sfd.format(date);
    }

    /**
     * Unlike the String overload there is no empty check and nothing is logged; any parse failure,
     * including null input, lands in the catch and gives "- -".
     */
    public static String formatDate2Hnt(String time, String pattern) {
        long  timeStamp = 0;
        try {
            timeStamp = Long.parseLong(time);
            return formatDate(timeStamp, pattern);
        } catch (Exception e) {
            return "- -";
        }
    }

    public static String getCurDate(String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    public static String getDateToString(long l, String format) {
        Date date = new Date(l);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * When parsing fails, d keeps the Date created just above, so the result is the current time
     * in milliseconds rather than an error value.
     */
    public static long getStringToDate(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date d = new Date();
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return d.getTime();
    }

    /**
     * Returns epoch milliseconds, or 0 when the text does not match the pattern.
     */
    public static long formatStr(String string, String format) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format );

        try {
            Date date = simpleDateFormat.parse(string);
            return simpleDateFormat.parse(string).getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * When parsing fails, the current date is returned, so callers cannot tell a failed parse from
     * a parse of "now".
     */
    public static Date parseDate(String str, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format );
        try {
            simpleDateFormat.parse(str);
            Date date = simpleDateFormat.parse(str);
            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Android's formatter produces a locale-dependent, abbreviated date plus time, with
     * capitalised AM/PM and without the words "noon" or "midnight".
     */
    public static String formateDateNow(Context context, long dateL) {
        String dateStr = android.text.format.DateUtils.formatDateTime(context,
                dateL, android.text.format.DateUtils.FORMAT_ABBREV_ALL
                        | android.text.format.DateUtils.FORMAT_NO_MIDNIGHT
                        | android.text.format.DateUtils.FORMAT_NO_NOON
                        | android.text.format.DateUtils.FORMAT_CAP_AMPM
                        | android.text.format.DateUtils.FORMAT_SHOW_DATE
                        | android.text.format.DateUtils.FORMAT_SHOW_TIME);
        return dateStr;
    }

    public static String getTime(Context context) {
        return formateDateNow(context, System.currentTimeMillis());
    }


    /**
     * Builds today's "yyyy-MM-dd 00:00:00" text and parses it back with TYPE_01, giving local
     * midnight as a millisecond string.
     */
    public static String getCurrentDateStartTimeStamp() {
        String curStartDateStr = getCurDate(TYPE_02) + START_TIME;
        long time = getStringToDate(curStartDateStr, TYPE_01);
        return String.valueOf(time);
    }

    /**
     * createTime must match the thread-local "yyyy/MM/dd HH:mm:ss" pattern; anything else gives an
     * empty string.
     */
    public static String friendlyTime(String createTime) {
        try {
            if (StringUtils.isEmpty(createTime))
                return "";
            Date date = toDate(createTime);
            if (null == date)
                return "";
            Calendar now = Calendar.getInstance();
            String ymdHms = Date_Format.get().format(now.getTime());
            String dateStr = Date_Format.get().format(date);

            // The two strings match only when both fall in the same second, so this branch always
            // ends in the minutes form with Math.max forcing at least 1, giving "1分钟前".
            if (ymdHms.equals(dateStr)) {
                long disTime = (int) ((now.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60));
                if (disTime == 0) {
                    return Math.max((now.getTimeInMillis() - date.getTime()) / (60 * 1000), 1) + "分钟前";
                } else {
                    return disTime + "小时前";
                }
            }
            // Integer division of epoch milliseconds by one day counts days on UTC boundaries, not
            // local ones, so disDay is the number of UTC midnights crossed.
            long newT = date.getTime() / (1000 * 60 * 60 * 24);
            long oldT = now.getTimeInMillis() / (1000 * 60 * 60 * 24);
            int disDay = (int) (oldT - newT);
            // Today and yesterday are shown as hours ago, so this can exceed 24: a time 26 hours
            // back with disDay 1 gives "26小时前". A future date makes disDay negative and falls
            // through to the plain yyyy-MM-dd date.
            if (disDay == 0 || disDay == 1) {
                long disTime = (int) ((now.getTimeInMillis() - date.getTime()) / (1000 * 60 * 60));
                if (disTime == 0) {
                    long min = Math.max((now.getTimeInMillis() - date.getTime()) / (60 * 1000), 1);
                    return min + "分钟前";
                }
                return disTime + "小时前";
            } else {
                return formatDate(date.getTime(),DateUtils.TYPE_02);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns true only when time1 is strictly later than time2, because it tests time1 minus
     * time2 > 0. Equal times or either string failing to parse give false.
     */
    public static boolean isEarly(String time1, String time2) {
        Date date = toDate(time1);
        Date sdate = toDate(time2);
        if (sdate == null || date == null)
            return false;
        LogUtils.e("date.getTime()=" + date.getTime() + "****sdate.getTime()=" + sdate.getTime());
        long lef = date.getTime() - sdate.getTime();
        return lef > 0;
    }

    /**
     * Returns null rather than throwing when the text does not match "yyyy/MM/dd HH:mm:ss";
     * friendlyTime and isEarly depend on that null.
     */
    public static Date toDate(String time) {

        try {
            return Date_Format.get().parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Strips dashes and takes the first four characters as the year and the next two as the month,
     * so "yyyy-MM..." becomes "yyyy年MM月". The input needs at least six characters once the dashes
     * are removed, or substring throws. Null gives a single space.
     */
    public static String changeYmd(String ymd) {
        if (ymd == null)
            return " ";
        String str = ymd.replace("-", "");
        String year = str.substring(0, 4);
        String mouth = str.substring(4, 6);
        return year + "年" + mouth + "月";
    }

    /**
     * Keeps the text before the first space, for example the date part of "yyyy-MM-dd HH:mm:ss". A
     * string with no space, or with a space at index 0, comes back unchanged, and null gives "".
     */
    public static String getFormatDate(String rdate) {
        if (rdate != null) {
            int index = rdate.indexOf(" ");
            return index > 0 ? rdate.substring(0, index) : rdate;
        }
        return "";
    }

    /**
     * Turns the leading "yyyy-MM" into the number yyyyMM, so months compare in order as longs. The
     * input needs seven characters and digits around the dash, or substring or parseLong throws.
     */
    public static long changeStringDateToLong(String date) {
        String month = date.substring(0, 7).replace("-", "");
        return Long.parseLong(month);
    }

    /**
     * Divides by 1000, so the result is in seconds, unlike the millisecond results elsewhere; 0
     * signals a parse failure.
     */
    public static long date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            return simpleDateFormat.parse(date).getTime() / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * A zero deadline means "none" and never expires; otherwise the value is compared as epoch
     * milliseconds against the current clock.
     */
    public static boolean isExpired(long date) {

        if (date == 0) {
            return false;
        }

        long curDate = System.currentTimeMillis();

        return curDate > date ? true : false;

    }


    /**
     * Maps Sunday to 0 and Monday through Saturday to 1 through 6, because no branch matches
     * Sunday and index stays 0. The week-boundary methods below depend on this numbering.
     */
    public static int getWeekPosition() {
        Calendar calendars = Calendar.getInstance();
        Date toDay = calendars.getTime();
        calendars.setTime(toDay);
        int index = 0;
        int detail = calendars.get(Calendar.DAY_OF_WEEK);
        if (calendars.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
            index = 1;
        }
        if (calendars.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
            index = 2;
        }
        if (calendars.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
            index = 3;
        }
        if (calendars.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
            index = 4;
        }
        if (calendars.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            index = 5;
        }
        if (calendars.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            index = 6;
        }
        return index;
    }

    /**
     * Day of month, 1 to 31; the month-boundary methods subtract it to step back to the 1st.
     */
    public static int getMouthPosition() {
        Calendar calendars = Calendar.getInstance();
        Date toDay = calendars.getTime();
        calendars.setTime(toDay);
        return calendars.get(Calendar.DAY_OF_MONTH);


    }


    /**
     * Shifts the current moment by whole 24-hour days, so days = -1 gives this clock time
     * yesterday; midnight appears only if the pattern leaves out the time. The 1000L keeps the
     * multiplication in long arithmetic.
     */
    public static String getToDayStartTime(int days, String formate) {
        long date = Calendar.getInstance().getTimeInMillis();
        return formatDate(date + days * (24 * 60 * 60 * 1000L), formate);
    }

    /**
     * Expects epoch milliseconds as text and renders them with TYPE_01, with "- -" for empty or
     * non-numeric input.
     */
    public static String getDayStartTimeStamp(String date) {
        return formatDate(date, TYPE_01);
    }

    /**
     * Weeks run Sunday to Saturday: each branch lands on the Sunday of the current week, shifted
     * by 7 * weeks days. On a Wednesday (index 3) with weeks = 0 it moves back 3 days; the index 1
     * branch is the general formula with index 1.
     */
    public static String getWeekStartTime(int weeks, String formate) {

        Calendar calendars = Calendar.getInstance();
        int index = getWeekPosition();
        long toDay = calendars.getTimeInMillis();

        if (index == 0) {
            return formatDate(toDay + (7 * weeks) * (24 * 60 * 60 * 1000L), formate);
        } else if (index == 1) {
            return formatDate(toDay + ((7 * weeks) - 1) * (24 * 60 * 60 * 1000L), formate);
        } else {
            return formatDate(toDay + ((7 * weeks) - index) * (24 * 60 * 60 * 1000L), formate);
        }
    }

    /**
     * Lands on the Saturday that ends the week: +6 from Sunday, +5 from Monday, 6 - index
     * otherwise. On a Wednesday with weeks = 1 it moves forward 10 days.
     */
    public static String getWeekEndTime(int weeks, String formate) {

        Calendar calendars = Calendar.getInstance();
        int index = getWeekPosition();
        long toDay = calendars.getTimeInMillis();

        if (index == 0) {
            return formatDate(toDay + ((7 * weeks) + 6) * (24 * 60 * 60 * 1000L), formate);
        } else if (index == 1) {
            return formatDate(toDay + ((7 * weeks) + 5) * (24 * 60 * 60 * 1000L), formate);
        } else {
            return formatDate(toDay + ((7 * weeks) + 6 - index) * (24 * 60 * 60 * 1000L), formate);
        }
    }

    /**
     * Subtracts dayOfMonth - 1 days to reach the 1st of the current month at the current clock
     * time, then lets Calendar add months, so mouths = -1 gives the 1st of the previous month.
     */
    public static String getMouthStartTime(int mouths, String formate) {

        Calendar calendars = Calendar.getInstance();
        int index = getMouthPosition();
        long toDay = calendars.getTimeInMillis() - ((index - 1) * (24 * 60 * 60 * 1000L));
        Date date = new Date(toDay);
        calendars.setTime(date);
        calendars.add(Calendar.MONTH, mouths);
        return formatDate(calendars.getTimeInMillis(), formate);
    }

    /**
     * Same computation as the String overload, but returns the Calendar so the caller can read or
     * adjust fields.
     */
    public static Calendar getMouthStartTime(int mouths) {

        Calendar calendars = Calendar.getInstance();
        int index = getMouthPosition();
        long toDay = calendars.getTimeInMillis() - ((index - 1) * (24 * 60 * 60 * 1000L));
        Date date = new Date(toDay);
        calendars.setTime(date);
        calendars.add(Calendar.MONTH, mouths);
        return calendars;
    }

    /**
     * Returns the last day of the month that lies mouths months from the current one, with the
     * current clock time.
     */
    public static String getMouthEndTime(int mouths, String formate) {

        Calendar calendars = Calendar.getInstance();
        int mouthIndex = calendars.get(Calendar.MONTH);
        int index = getMouthPosition();
        long toDay = calendars.getTimeInMillis();
        calendars.set(Calendar.MONTH, mouthIndex);
        // Steps forward to the last day of the current month, using that month's actual length.
        // After Calendar.add on MONTH the day is set to the target month's last day, since add
        // only clamps it: the 30th plus one month would stay the 30th of a 31-day month.
        toDay = toDay + ((calendars.getActualMaximum(Calendar.DAY_OF_MONTH) - index) * (24 * 60 * 60 * 1000L));
        Date date = new Date(toDay);
        calendars.setTime(date);
        calendars.add(Calendar.MONTH, mouths);
        calendars.set(Calendar.DAY_OF_MONTH, calendars.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatDate(calendars.getTimeInMillis(), formate);
    }

    /**
     * Both strings must be "yyyy-MM-dd HH:mm:ss"; an unparseable one gives "". A negative span is
     * clamped to zero.
     */
    public static String getDuration(String startTime, String endTime) {
        if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime)) {
            return "";
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        Date start = null;
        Date end = null;
        try {
            start = sdf.parse(startTime);
            end = sdf.parse(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(start ==null || end == null){
            return "";
        }

        long st = start.getTime();
        long ed = end.getTime();
        long sub = ed - st;

        if(sub < 0){
            sub = 0;
        }
        // For 3,725,000 ms: hours = 1, min = 62 % 60 = 2, sec = 3725 % 60 = 5, so the hours branch
        // returns "1时2分钟" and the seconds are dropped.
        int hours = (int)(sub/(1000 * 60 * 60));
        int min = (int) (sub / (1000 * 60)) % 60;
        int sec = (int)(sub /  1000) % 60;

        if (hours > 0) {
            return String.format("%d时%d分钟", hours, min);
        }else if(min > 0){
            return  String.format("%d分钟%d秒", min, sec);
        }else{
            return  String.format("%d秒", sec);
        }

    }

    /**
     * Empty input gives the closing message, but an unparseable string gives "", so the two cases
     * differ.
     */
    public static String getDuration(String endTime) {
        if (StringUtils.isEmpty(endTime)) {
            return "报名结束";
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        Date end = null;
        try {
            end = sdf.parse(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(end == null){
            return "";
        }
        long now = new Date().getTime();
        long sub = end.getTime() - now;
        if (sub < 0) {
            sub = 0;
        }
        // A gap of 90,000,000 ms gives day 1 and hours 25 % 24 = 1, so "剩余1天1小时". A deadline
        // already passed, or less than a minute away, hits the min < 1 branch and shows the
        // closing message.
        int day = (int) (sub / (1000 * 60 * 60 * 24));
        int hours = (int) (sub / (1000 * 60 * 60)) % 24;
        int min = (int) (sub / (1000 * 60)) % 60;

        if (day > 0) {
            return String.format("剩余%d天%d小时", day, hours);
        } else if (hours > 0) {
            return String.format("仅剩%d小时%d分钟", hours, min);
        } else if(min < 1){
            return  "报名结束";
        }else{
            return String.format("仅剩%d分钟", min);
        }
    }

    /**
     * Returns milliseconds until endTime and may be negative once it has passed. 0 is returned for
     * empty or unparseable input, the same as a deadline exactly now.
     */
    public static long getPeriod(String endTime) {
        if (StringUtils.isEmpty(endTime)) {
            return 0;
        }
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        Date end = null;
        try {
            end = sdf.parse(endTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(end == null){
            return 0;
        }
        long now = new Date().getTime();
        return  end.getTime() - now;
    }

    /**
     * Unlike the String overloads, the argument is in seconds: 3725 gives "1时2分钟", and 45 gives
     * "45秒".
     */
    public static String getDuration(long time){

        if(time < 0){
            time = 0;
            }
        int hours = (int) (time / (60 * 60));
        int min = (int) (time / (60)) % 60;
        int sec = (int)(time % 60);

        if (hours > 0) {
            return String.format("%d时%d分钟", hours, min);
        }else if(min > 0){
            return  String.format("%d分钟%d秒", min, sec);
        }else{
            return  String.format("%d秒", sec);
        }
    }

    /**
     * The input is a minute count; 135 gives "2时15分钟". Under 60 minutes the original text is
     * echoed, so unparseable input, which counts as 0, comes back as that text followed by "分钟".
     */
    public static String hourAndMin(String timeStr) {
        int totalMin = 0;
        try {
            totalMin = Integer.parseInt(timeStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int hours = totalMin / 60;
        int mins = totalMin % 60;
        if (hours > 0) {
            return String.format("%d时%d分钟", hours, mins);
        } else {
            return String.format("%s分钟", timeStr);
        }
    }

    /**
     * Calendar-returning twin of the String getMouthEndTime, computed the same way.
     */
    public static Calendar getMouthEndTime(int mouths) {

        Calendar calendars = Calendar.getInstance();
        int mouthIndex = calendars.get(Calendar.MONTH);
        int index = getMouthPosition();
        long toDay = calendars.getTimeInMillis();
        calendars.set(Calendar.MONTH, mouthIndex);
        toDay = toDay + ((calendars.getActualMaximum(Calendar.DAY_OF_MONTH) - index) * (24 * 60 * 60 * 1000L));
        Date date = new Date(toDay);
        calendars.setTime(date);
        calendars.add(Calendar.MONTH, mouths);
        calendars.set(Calendar.DAY_OF_MONTH, calendars.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendars;
    }

    /**
     * Snaps to the first month of the current quarter (months 0, 3, 6, 9, zero-based), sets day 1,
     * then moves quarters * 3 months. The clock time is kept.
     */
    public static String getQuarterStartTime(int quarters,String formate) {

        Calendar calendars = Calendar.getInstance();
        int mouthIndex = calendars.get(Calendar.MONTH) + 1;
        if (mouthIndex >= 1 && mouthIndex <= 3) {
            calendars.set(Calendar.MONTH, 0);
        } else if (mouthIndex >= 4 && mouthIndex <= 6) {
            calendars.set(Calendar.MONTH, 3);
        } else if (mouthIndex >= 7 && mouthIndex <= 9) {
            calendars.set(Calendar.MONTH, 6);
        } else if (mouthIndex >= 10 && mouthIndex <= 12) {
            calendars.set(Calendar.MONTH, 9);
        }
        calendars.set(Calendar.DAY_OF_MONTH,1);
        calendars.add(Calendar.MONTH, quarters * 3);
        return formatDate(calendars.getTimeInMillis(), formate);
    }

    /**
     * Starts at the first day of the current quarter and adds (quarters + 1) * 3 months to reach
     * the first day of the following quarter. In month 5 with quarters = 0 this lands on the 1st
     * of month 7, and one day back is the last day of month 6.
     */
    public static String getQuarterEndTime(int quarters,String formate) {

        Calendar calendars = Calendar.getInstance();
        int mouthIndex = calendars.get(Calendar.MONTH) + 1;
        if (mouthIndex >= 1 && mouthIndex <= 3) {
            calendars.set(Calendar.MONTH, 0);
        } else if (mouthIndex >= 4 && mouthIndex <= 6) {
            calendars.set(Calendar.MONTH, 3);
        } else if (mouthIndex >= 7 && mouthIndex <= 9) {
            calendars.set(Calendar.MONTH, 6);
        } else if (mouthIndex >= 10 && mouthIndex <= 12) {
            calendars.set(Calendar.MONTH, 9);
        }
        calendars.set(Calendar.DAY_OF_MONTH,1);
        calendars.add(Calendar.MONTH, (quarters + 1) * 3);
        // last day of the quarter: one day before the next quarter's first day
        long toDay = calendars.getTimeInMillis() - (24 * 60 * 60 * 1000L);
        Date date = new Date(toDay);
        calendars.setTime(date);
        return formatDate(calendars.getTimeInMillis(), formate);
    }

    /**
     * Steps back dayOfYear - 1 days to the first day of the current year, keeping the clock time,
     * then adds year years.
     */
    public static String getYearStartTime(int year,String formate) {

        Calendar calendars = Calendar.getInstance();
        int index = calendars.get(Calendar.DAY_OF_YEAR);
        long toDay = calendars.getTimeInMillis() - ((index - 1) * (24 * 60 * 60 * 1000L));
        Date date = new Date(toDay);
        calendars.setTime(date);
        calendars.add(Calendar.YEAR, year);
        return formatDate(calendars.getTimeInMillis(), formate);
    }

    /**
     * getActualMaximum counts 365 or 366 days, so adding the remaining days lands on the last day
     * of the current year in leap years too, before shifting by year years.
     */
    public static String getYearEndTime(int year,String formate) {

        Calendar calendars = Calendar.getInstance();
        int index = calendars.get(Calendar.DAY_OF_YEAR);
        long toDay = calendars.getTimeInMillis();
        toDay = toDay + ((calendars.getActualMaximum(Calendar.DAY_OF_YEAR) - index) * (24 * 60 * 60 * 1000L));
        Date date = new Date(toDay);
        calendars.setTime(date);
        calendars.add(Calendar.YEAR, year);
        return formatDate(calendars.getTimeInMillis(), formate);
    }
}
