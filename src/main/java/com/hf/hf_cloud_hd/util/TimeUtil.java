/*
 * Converts between date strings and epoch times, and works out weekdays and Sunday-to-Saturday
 * week ranges, using java.util.Calendar in the device's default time zone. Parse failures never
 * throw to the caller: getTimestamp and str2Long return 0, and the week-range methods return empty
 * bounds. getStartTimeOfCurrentWeek and getStartTimeOfCurrentYearWeek first call getDayofWeek to
 * learn how many days to step back to Sunday, then format that day and the Saturday six days
 * later. str2Long and long2Str both use getFormatPattern, so one boolean selects day or minute
 * precision for both. Formatters are created inside each call, and the class keeps no state
 * besides two constant patterns.
 */
package com.hf.hf_cloud_hd.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Description:时间工具类
 */


public class TimeUtil {

    /**
     * Day-precision pattern returned by getFormatPattern when its flag is false; the other methods
     * here use their own literal copy of the same pattern.
     */
    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    /**
     * Minute-precision pattern returned when the flag is true. Seconds are neither printed nor
     * parsed, so long2Str followed by str2Long truncates a time to the minute.
     */
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";


    /**
     * 转换年月日为时间戳
     *
     * @param datetime
     * @return
     */
    public static long getTimestamp(String datetime) {
        // Parses to local midnight in the default time zone. The Calendar round trip gives the
        // same millisecond value as date.getTime().
        try {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date date = df.parse(datetime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            long timestamp = cal.getTimeInMillis();
            return timestamp;
        } catch (ParseException e) {
            // The failure is only printed and 0 (the epoch) is returned below, so a result of 0 is
            // the only sign of bad input.
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取今天0点0分毫秒
     *
     * @return
     */
    public static long getTodaymorning() {


        // Calendar.getInstance starts at the current moment in the default time zone. Zeroing the
        // four fields below keeps the date and moves the time to the start of that day.
        Calendar c = Calendar.getInstance();

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // This is in milliseconds, unlike getTimesWeekmorning, which returns seconds.
        Long today = new Long(c.getTimeInMillis());

        return today;


    }

    /**
     * 当前这周第一天0点的时间戳（秒）
     *
     * @return
     */
    public static long getTimesWeekmorning() {

        // The result of this method is in seconds, not milliseconds, because of the division by
        // 1000 below.
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.HOUR_OF_DAY, 0);//要把hour设为0，而不是12
        ca.clear(Calendar.MINUTE);
        ca.clear(Calendar.SECOND);
        ca.clear(Calendar.MILLISECOND); //需要一个个清空
        // Which day counts as first comes from the default locale's getFirstDayOfWeek (Sunday in
        // some locales, Monday in others), so the same moment can give different results on
        // different devices. Because the time fields were zeroed first, the result is midnight of
        // that day.
        ca.set(Calendar.DAY_OF_WEEK, ca.getFirstDayOfWeek());//本周第一天
        Long today = new Long(ca.getTimeInMillis()/1000);

        return today;
    }



    /* 获取指定日期所在周（周日到周六）的起止日期，格式 MM/dd-MM/dd
     * @return
     */
    public static String getStartTimeOfCurrentWeek(String datetime) {
        // Both bounds stay empty unless the text parses. An empty string or unparsable text
        // therefore returns just "-", and a null argument throws NullPointerException from equals
        // inside getDayofWeek.
        String startDay = "";
        String endDay = "";
        // getDayofWeek parses the same text separately and returns 1 for Sunday through 7 for
        // Saturday; that value selects the case below.
        int dateValue = TimeUtil.getDayofWeek(datetime);
        Calendar cal = Calendar.getInstance();
        if (datetime.equals("")) {
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.getDefault());
            Date date;
            try {
                date = sdf.parse(datetime);
            } catch (ParseException e) {
                date = null;
                e.printStackTrace();
            }

            if (date != null) {
                cal.setTime(new Date(date.getTime()));
                // Each case steps back dateValue - 1 days to reach Sunday, then forward 6 days to
                // Saturday. For a Wednesday, dateValue is 4: adding -3 gives the Sunday, and
                // adding 6 gives the following Saturday.
                switch (dateValue) {
                    case 1:
                        cal.add(Calendar.DATE, 0);
                        Date d = cal.getTime();
                        // The format omits the year, so a week that crosses into a new year shows
                        // a December start and a January end with no year shown.
                        SimpleDateFormat sp = new SimpleDateFormat("MM/dd");
                        startDay = sp.format(d);
                        // cal is already on Sunday at this point, so adding 6, not 6 plus the
                        // offset, lands on Saturday.
                        cal.add(Calendar.DATE, 6);
                        Date d1 = cal.getTime();
                        SimpleDateFormat sp1 = new SimpleDateFormat("MM/dd");
                        endDay = sp1.format(d1);
                        break;
                    case 2:

                        cal.add(Calendar.DATE, -1);
                        Date d2 = cal.getTime();
                        SimpleDateFormat sp2 = new SimpleDateFormat("MM/dd");
                        startDay = sp2.format(d2);
                        cal.add(Calendar.DATE, 6);
                        Date d12 = cal.getTime();
                        SimpleDateFormat sp12 = new SimpleDateFormat("MM/dd");
                        endDay = sp12.format(d12);
                        break;
                    case 3:

                        cal.add(Calendar.DATE, -2);
                        Date d3 = cal.getTime();
                        SimpleDateFormat sp3 = new SimpleDateFormat("MM/dd");
                        startDay = sp3.format(d3);
                        cal.add(Calendar.DATE, 6);
                        Date d13 = cal.getTime();
                        SimpleDateFormat sp13 = new SimpleDateFormat("MM/dd");
                        endDay = sp13.format(d13);
                        break;
                    case 4:

                        cal.add(Calendar.DATE, -3);
                        Date d4 = cal.getTime();
                        SimpleDateFormat sp4 = new SimpleDateFormat("MM/dd");
                        startDay = sp4.format(d4);
                        cal.add(Calendar.DATE, 6);
                        Date d14 = cal.getTime();
                        SimpleDateFormat sp14 = new SimpleDateFormat("MM/dd");
                        endDay = sp14.format(d14);
                        break;
                    case 5:
                        cal.add(Calendar.DATE, -4);
                        Date d5 = cal.getTime();
                        SimpleDateFormat sp5 = new SimpleDateFormat("MM/dd");
                        startDay = sp5.format(d5);
                        cal.add(Calendar.DATE, 6);
                        Date d15 = cal.getTime();
                        SimpleDateFormat sp15 = new SimpleDateFormat("MM/dd");
                        endDay = sp15.format(d15);


                        break;
                    case 6:

                        cal.add(Calendar.DATE, -5);
                        Date d6 = cal.getTime();
                        SimpleDateFormat sp6 = new SimpleDateFormat("MM/dd");
                        startDay = sp6.format(d6);
                        cal.add(Calendar.DATE, 6);
                        Date d16 = cal.getTime();
                        SimpleDateFormat sp16 = new SimpleDateFormat("MM/dd");
                        endDay = sp16.format(d16);


                        break;
                    case 7:

                        cal.add(Calendar.DATE, -6);
                        Date d7 = cal.getTime();
                        SimpleDateFormat sp7 = new SimpleDateFormat("MM/dd");
                        startDay = sp7.format(d7);
                        cal.add(Calendar.DATE, 6);
                        Date d17 = cal.getTime();
                        SimpleDateFormat sp17 = new SimpleDateFormat("MM/dd");
                        endDay = sp17.format(d17);


                        break;
                }

            }
        }

        // The "-" separator is always present, even when both parts are empty.
        return startDay + "-" + endDay;
    }
    /* 获取指定日期所在周（周日到周六）的起止日期，格式 yyyy/MM/dd-yyyy/MM/dd
     * @return
     */
    public static String getStartTimeOfCurrentYearWeek(String datetime) {
        // Same Sunday-to-Saturday logic as getStartTimeOfCurrentWeek, but both bounds include the
        // year, so a range that crosses a year boundary reads unambiguously.
        String startDay = "";
        String endDay = "";
        int dateValue = TimeUtil.getDayofWeek(datetime);
        Calendar cal = Calendar.getInstance();
        if (datetime.equals("")) {
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.getDefault());
            Date date;
            try {
                date = sdf.parse(datetime);
            } catch (ParseException e) {
                date = null;
                e.printStackTrace();
            }

            if (date != null) {
                cal.setTime(new Date(date.getTime()));
                // The offset is again dateValue - 1 days back. For example, a Saturday (7) steps
                // back 6 days to Sunday and then forward 6 days to itself.
                switch (dateValue) {
                    case 1:
                        cal.add(Calendar.DATE, 0);
                        Date d = cal.getTime();
                        SimpleDateFormat sp = new SimpleDateFormat("yyyy/MM/dd");
                        startDay = sp.format(d);
                        cal.add(Calendar.DATE, 6);
                        Date d1 = cal.getTime();
                        SimpleDateFormat sp1 = new SimpleDateFormat("yyyy/MM/dd");
                        endDay = sp1.format(d1);
                        break;
                    case 2:

                        cal.add(Calendar.DATE, -1);
                        Date d2 = cal.getTime();
                        SimpleDateFormat sp2 = new SimpleDateFormat("yyyy/MM/dd");
                        startDay = sp2.format(d2);
                        cal.add(Calendar.DATE, 6);
                        Date d12 = cal.getTime();
                        SimpleDateFormat sp12 = new SimpleDateFormat("yyyy/MM/dd");
                        endDay = sp12.format(d12);
                        break;
                    case 3:

                        cal.add(Calendar.DATE, -2);
                        Date d3 = cal.getTime();
                        SimpleDateFormat sp3 = new SimpleDateFormat("yyyy/MM/dd");
                        startDay = sp3.format(d3);
                        cal.add(Calendar.DATE, 6);
                        Date d13 = cal.getTime();
                        SimpleDateFormat sp13 = new SimpleDateFormat("yyyy/MM/dd");
                        endDay = sp13.format(d13);
                        break;
                    case 4:

                        cal.add(Calendar.DATE, -3);
                        Date d4 = cal.getTime();
                        SimpleDateFormat sp4 = new SimpleDateFormat("yyyy/MM/dd");
                        startDay = sp4.format(d4);
                        cal.add(Calendar.DATE, 6);
                        Date d14 = cal.getTime();
                        SimpleDateFormat sp14 = new SimpleDateFormat("yyyy/MM/dd");
                        endDay = sp14.format(d14);
                        break;
                    case 5:
                        cal.add(Calendar.DATE, -4);
                        Date d5 = cal.getTime();
                        SimpleDateFormat sp5 = new SimpleDateFormat("yyyy/MM/dd");
                        startDay = sp5.format(d5);
                        cal.add(Calendar.DATE, 6);
                        Date d15 = cal.getTime();
                        SimpleDateFormat sp15 = new SimpleDateFormat("yyyy/MM/dd");
                        endDay = sp15.format(d15);


                        break;
                    case 6:

                        cal.add(Calendar.DATE, -5);
                        Date d6 = cal.getTime();
                        SimpleDateFormat sp6 = new SimpleDateFormat("yyyy/MM/dd");
                        startDay = sp6.format(d6);
                        cal.add(Calendar.DATE, 6);
                        Date d16 = cal.getTime();
                        SimpleDateFormat sp16 = new SimpleDateFormat("yyyy/MM/dd");
                        endDay = sp16.format(d16);


                        break;
                    case 7:

                        cal.add(Calendar.DATE, -6);
                        Date d7 = cal.getTime();
                        SimpleDateFormat sp7 = new SimpleDateFormat("yyyy/MM/dd");
                        startDay = sp7.format(d7);
                        cal.add(Calendar.DATE, 6);
                        Date d17 = cal.getTime();
                        SimpleDateFormat sp17 = new SimpleDateFormat("yyyy/MM/dd");
                        endDay = sp17.format(d17);


                        break;
                }

            }
        }

        return startDay + "-" + endDay;
    }







    //获取当前时间是星期几
    public static int getDayofWeek(String dateTime) {
        // An empty string means today. Text that fails to parse also leaves cal at the current
        // moment, so bad input yields today's weekday without any error.
        Calendar cal = Calendar.getInstance();
        if (dateTime.equals("")) {
            cal.setTime(new Date(System.currentTimeMillis()));
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.getDefault());
            Date date;
            try {
                date = sdf.parse(dateTime);
            } catch (ParseException e) {
                date = null;
                e.printStackTrace();
            }

            if (date != null) {
                cal.setTime(new Date(date.getTime()));
            }
        }

        // Uses Calendar numbering, where 1 is Sunday and 7 is Saturday.
        return cal.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 将字符串转为时间戳
     *
     * @param dateStr
     * @return
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        // true selects "yyyy-MM-dd HH:mm" and false selects "yyyy-MM-dd". With false, text that
        // carries a time is still accepted, because parse reads only the leading date.
        String pattern = getFormatPattern(isPreciseTime);
        return str2Long(dateStr, pattern);
    }

    private static long str2Long(String dateStr, String pattern) {
        // Any Throwable, including one from null or malformed text, ends in a return of 0.
        // Locale.CHINA fixes the formatting symbols; the time zone is still the device default.
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr)
                    .getTime();
        } catch (Throwable e) {
        }
        return 0;
    }

    private static String getFormatPattern(boolean showSpecificTime) {
        if (showSpecificTime)
            return DATE_FORMAT_PATTERN_YMD_HM;
        else
            return DATE_FORMAT_PATTERN_YMD;
    }

    /**
     * 将时间戳转为字符串
     *
     * @return
     */
    private static String long2Str(long timestamp, String pattern) {
        // Formats in the device's default time zone; Locale.CHINA affects only the formatting
        // symbols.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(
                timestamp));
    }

    /**
     * 将时间戳转为格式化字符串
     *
     * @return
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        // The pattern is chosen by the same flag as in str2Long, so the two methods round-trip at
        // day or minute precision.
        String pattern = getFormatPattern(isPreciseTime);
        return long2Str(timestamp, pattern);
    }


    public static int getWeekOfDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Shifts Calendar's 1 to 7 numbering so Sunday becomes 0 and Saturday 6, unlike
        // getDayofWeek, which keeps 1 to 7.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return w;
    }
}
