package app.common;

import android.os.SystemClock;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class DateUtils {

    /**
     * Time left, in milliseconds, of a countdown that started when key was first passed: the first
     * call keeps now + countdown in deadlines (elapsedRealtime clock), later calls count down to it.
     */
    public static <K> long remainingMillis(Map<K, Long> deadlines, K key, long countdown) {
        Long deadline = deadlines.get(key);
        if (deadline == null) {
            deadline = SystemClock.elapsedRealtime() + countdown;
            deadlines.put(key, deadline);
        }
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * 新增天
     *
     * @param date Date
     * @param days int
     * @return Date
     */
    public static Date addDays(Date date, final int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());
        // Calendar.add works in the default time zone and keeps the wall-clock time across
        // daylight-saving changes.
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    /**
     * 新增小时
     *
     * @param date Date
     * @param hours int
     * @return Date
     */
    public static Date addHours(Date date, final int hours) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());
        cal.add(Calendar.HOUR_OF_DAY, hours);
        return cal.getTime();
    }

    /**
     * 新增月
     *
     * @param date Date
     * @param months int
     * @return Date
     */
    public static Date addMonths(Date date, final int months) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date.getTime());
        // A day past the end of the target month is clamped. Jan 31 plus one month gives the last
        // day of February.
        cal.add(Calendar.MONTH, months);
        return cal.getTime();
    }

    /**
     * 判断是否为闰年
     *
     * @param year int
     * @return boolean
     */
    public static boolean isLeapYear(int year) {
        // Century years are leap only when divisible by 400: 1900 is not, 2000 is.
        return ((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0);
    }

    /**
     * 获取今天日期
     *
     * @param dateFormat String 日期格式
     * @return String
     */
    public static String formatNow(String dateFormat) {
        Date now = new Date();
        return formatLocalized(now, dateFormat);
    }

    /**
     * 转化日期
     *
     * @param date Date
     * @return DateFields
     */
    public static DateFields toFields(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // This does not change DAY_OF_WEEK numbering. Sunday is still 1.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        DateFields result = new DateFields();
        result.year = calendar.get(Calendar.YEAR);
        result.month = calendar.get(Calendar.MONTH);   // 0 based
        result.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);   // 1..31
        result.dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);  // 1=Sun, 7=Sat
        result.hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);   // 0..23
        result.minute = calendar.get(Calendar.MINUTE);
        result.second = calendar.get(Calendar.SECOND);
        return result;
    }

    /**
     * 字符串转换成日期
     *
     * @param datetime String «yyyy-MM-dd HH:mm:ss»
     * @return Date
     */
    public static Date parseDateTime(String datetime) {
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Returns null when the text does not match the pattern, and callers such as
            // formatRelative dereference the result.
            return dataFormat.parse(datetime);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按指定格式将字符串转换成日期，解析失败返回当前时间
     *
     * @param datetime String
     * @param format String 日期格式
     * @return Date
     */
    public static Date parseDate(String datetime, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            // Unlike parseDateTime, a failed parse yields the current time, never null.
            return dateFormat.parse(datetime);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * 转化日期
     *
     * @param date Date
     * @param dateFormat String 日期格式
     * @return String
     */
    public static String formatDate(Date date, String dateFormat) {
        DateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(date);
    }

    /**
     * 转换日期为本地格式
     *
     * @param date Date
     * @param format String
     * @return String
     */
    public static String formatLocalized(Date date, String format) {
        DateFormat dateFormat1 = new SimpleDateFormat(format, Locale.getDefault());
        return dateFormat1.format(date);
    }

    /**
     * 获取某个月的1号
     * @param date Date
     * @return Date
     */
    public static Date startOfMonth(Date date) {
        DateFields fields = toFields(date);
        // The month is 0-based, so March gives 2 and is written as "03". The time is midnight in
        // the default zone.
        return parseDateTime(fields.year + "-" +
                StringUtil.padLeft(String.valueOf(fields.month + 1), 2, '0') + "-01 00:00:00");
    }

    /**
     * 获取周的第一天
     * @param date Date
     * @return Date
     */
    public static Date startOfWeek(Date date) {
        DateFields fields = toFields(date);
        // DAY_OF_WEEK is 1 for Sunday, so this steps back to the Monday at or before date. A
        // Wednesday (4) goes back 2 days and a Sunday (1) goes back 6 days.
        int fromMonday = (fields.dayOfWeek + 5) % 7;
        return startOfDay(addDays(date, -fromMonday));
    }

    /**
     * 获取一天开始时间
     * @param date Date
     * @return Date
     */
    public static Date startOfDay(Date date) {
        DateFields fields = toFields(date);
        // Rebuilding through text drops hours, minutes, seconds and milliseconds.
        return parseDateTime(fields.year + "-" +
                StringUtil.padLeft(String.valueOf(fields.month + 1), 2, '0') + "-" +
                StringUtil.padLeft(String.valueOf(fields.dayOfMonth), 2, '0') + " 00:00:00");
    }

    /**
     * 时间格式化
     *
     * @param inTime 秒
     * @return String «HH:mm:ss»
     */
    public static String formatClock(long inTime) {
        // Hours are not wrapped at 24. 3725 gives "01:02:05" and 90000 gives "25:00:00".
        long hour = inTime / 3600;
        long minute = (inTime % 3600) / 60;
        long second = (inTime % 3600) % 60;

        String hourStr = hour < 10 ? "0" + hour : "" + hour;
        String minuteStr = minute < 10 ? "0" + minute : "" + minute;
        String secondStr = second < 10 ? "0" + second : "" + second;

        return hourStr + ":" + minuteStr + ":" + secondStr;
    }

    /**
     * 时间相隔描述
     *
     * @param datetime String «yyyy-MM-dd HH:mm:ss»
     * @return String
     */
    public static String formatRelative(String datetime) {
        // datetime must match «yyyy-MM-dd HH:mm:ss», otherwise time is null and the next line
        // throws.
        Date time = parseDateTime(datetime);
        String createTime = time.getTime() + "";
        if (Long.valueOf(createTime) / Long.valueOf("1000000000000") < 1 && Long.valueOf(createTime) / Long.valueOf("1000000000") >= 1) {
            createTime = createTime + "000";
        }
        Timestamp timeStamp = new Timestamp(time.getTime());
        Timestamp now = new Timestamp(System.currentTimeMillis());
        long offsetTime = now.getTime() - timeStamp.getTime();
        // Division truncates toward zero, so a time up to a day in the future gives 0 here and
        // falls through to "刚刚".
        long offsetDay = offsetTime / (1000 * 60 * 60 * 24);
        if (offsetDay < 2) {
            long offsetHour = offsetTime / (1000 * 60 * 60);
            // 24 to 48 hours ago: this is labelled yesterday only when the calendar day is
            // yesterday, otherwise as a date.
            if (offsetDay == 1) {
                if (isYesterday(datetime)) {
                    return "昨天" + formatDate(time, "HH:mm");
                }
                return formatDate(time, "MM-dd HH:mm");
            } else {
                // Under 24 hours but at least one hour can still be the previous calendar day. For
                // example, 23:30 seen at 01:00 is labelled yesterday.
                if (offsetHour >= 1) {
                    if (isToday(datetime)) {
                        return "今天" + formatDate(time, "HH:mm");
                    } else {
                        return "昨天" + formatDate(time, "HH:mm");
                    }
                } else {
                    long offsetMinute = offsetTime / (1000 * 60);
                    if (offsetMinute >= 1) {
                        return offsetMinute + "分钟前";
                    } else {
                        return "刚刚";
                    }
                }
            }
        } else {
            return formatDateTime(time);
        }
    }

    /**
     * 根据日期，获取是否为今天
     *
     * @param datetime String «yyyy-MM-dd HH:mm:ss»
     * @return boolean
     */
    public static boolean isToday(String datetime) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDateTime(datetime));

        int nowYear = now.get(Calendar.YEAR);
        int calendarYear = calendar.get(Calendar.YEAR);
        // Same year and same day of year means the same local calendar day.
        int dayInt = calendar.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
        return (nowYear == calendarYear) && (dayInt == 0);
    }

    /**
     * 根据日期，获取是否为昨天
     *
     * @param datetime String «yyyy-MM-dd HH:mm:ss»
     * @return boolean
     */
    public static boolean isYesterday(String datetime) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDateTime(datetime));

        now.add(Calendar.DATE, -1);
        int nowYear = now.get(Calendar.YEAR);
        int calendarYear = calendar.get(Calendar.YEAR);
        int dayInt = calendar.get(Calendar.DAY_OF_YEAR) - now.get(Calendar.DAY_OF_YEAR);
        return (nowYear == calendarYear) && (dayInt == 0);
    }

    /**
     * 格式化日期，与当前同年时省略年份
     *
     * @param datetime Date
     * @return String «MM-dd HH:mm» 或 «yyyy-MM-dd HH:mm»
     */
    public static String formatDateTime(Date datetime) {

        Calendar now = Calendar.getInstance();
        now.setTime(new Date(System.currentTimeMillis()));

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(datetime);
        int nowYear = now.get(Calendar.YEAR);
        int calendarYear = calendar.get(Calendar.YEAR);
        return (nowYear == calendarYear) ? formatDate(datetime, "MM-dd HH:mm") : formatDate(datetime, "yyyy-MM-dd HH:mm");
    }

    /**
     * 根据毫秒时间格式化时间
     *
     * @param millis long
     * @param dateFormart String 日期格式
     * @return String
     */
    public static String formatMillis(long millis, String dateFormart) {
        Date date = new Date(millis);
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormart);
        return formatter.format(date);
    }

    public static class DateFields {
        public int year;
        public int month;       // 0 based
        public int dayOfMonth;  // 1..31
        public int dayOfWeek;   // 1 = Sunday, 7 = Saturday
        public int hourOfDay;   // 0..23
        public int minute;
        public int second;
    }

    /**
     * 根据时间，计算相差天数
     *
     * @param begin String
     * @param end String
     * @param format String
     * @return long
     */
    public static long daysBetween(String begin, String end, String format) {
        long days = 0;
        //String表示入参的日期格式
        SimpleDateFormat formatDate = new SimpleDateFormat(format);
        try {
            Date beginDate = formatDate.parse(begin);
            Date endDate = formatDate.parse(end);
            long diff = endDate.getTime() - beginDate.getTime();

            // Whole 24-hour blocks, truncated. 36 hours gives 1, and an end before begin gives a
            // negative count. A parse failure returns 0.
            days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) / (1000 * 60);
            long second = (diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60) % (1000 * 60) / 1000;
            System.out.println("时间相差：" + days + "天" + hours + "小时" + minutes + "分钟" + second + "秒。");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 时间格式化
     *
     * @param formatFullTime String «时 分 秒»，有小时时使用
     * @param formatTime String «分 秒»
     * @param outTime 毫秒
     * @return String
     */
    public static String formatDuration(String formatFullTime, String formatTime, long outTime) {
        //获取秒
        int second = (int) (outTime / 1000);
        //获取分种
        int minute = second / 60;
        second = second % 60;
        //获取小时
        int hour = minute / 60;
        minute = minute % 60;

        // formatFullTime receives hour, minute, second in that order. formatTime receives only
        // minute, second.
        return hour > 0 ? String.format(formatFullTime, hour, minute, second) :
                String.format(formatTime, minute, second);
    }
}
