/*
 * Formats and parses dates with SimpleDateFormat in the default time zone and locale, creating a
 * new formatter on every call. formatFriendlyTime compares a timestamp with the current Calendar.
 * It then picks a bare time, 昨天, a WEEK_DAY_NAMES entry, or a month-day or year-month-day pattern
 * with a period-of-day label, delegating the formatting to formatHourMinute and the pattern
 * helpers. Every Long-taking helper goes through formatTimestamp; some expect milliseconds, others
 * seconds that they multiply by 1000.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public abstract class TimeFormatter
{
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, since SUNDAY is 1 and SATURDAY is 7.
     */
    static String[] WEEK_DAY_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String padTwoDigits(long num)
    {
        // 7 gives "07"; 12 and 123 are returned as they are.
        if (num < 10)
        {
            return "0" + num;
        }
        return "" + num;
    }

    public static long parseDateTimeToMillis(String datetime)
    {
        Date   date   = null;
        // Parsed in the default time zone. Input without seconds is read with the minute pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            // parse reads from the start of the string and ignores trailing text, so extra
            // characters after the seconds still parse.
            date = format.parse(datetime);
        }
        catch (ParseException e)
        {
            try
            {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(datetime);
            }
            catch (ParseException minutePatternError)
            {
                // When neither pattern fits, the caller gets IllegalArgumentException with the
                // minute-pattern error as its cause.
                throw new IllegalArgumentException("Unparseable date-time: " + datetime, minutePatternError);
            }
        }
        return date.getTime();
    }

    public static String formatHourMinute(long millis)
    {
        return new SimpleDateFormat("HH:mm").format(new Date(millis));
    }

    public static String formatFriendlyTime(long millis)
    {
        Calendar current  = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        String hourText;
        // HOUR_OF_DAY runs 0 to 23: 0–5 is 凌晨, 6–11 is 早上, exactly 12 is 中午, 13–17 is 下午 and 18–23
        // is 晚上. The label sits in the pattern as literal text before HH:mm, which stays on the
        // 24-hour clock, e.g. 下午15:30.
        if (hour >= 0 && hour < 6)
        {
            hourText = "凌晨";
        }
        else if (hour >= 6 && hour < 12)
        {
            hourText = "早上";
        }
        else if (hour == 12)
        {
            hourText = "中午";
        }
        else if (hour > 12 && hour < 18)
        {
            hourText = "下午";
        }
        else if (hour >= 18)
        {
            hourText = "晚上";
        }
        else
        {
            hourText = "";
        }

        String timePattern     = "M月d日 " + hourText + "HH:mm";
        String timeYearPattern = "yyyy年M月d日 " + hourText + "HH:mm";
        String result;
        if (current.get(Calendar.YEAR) == (calendar.get(Calendar.YEAR)))
        {
            if (current.get(Calendar.MONTH) == (calendar.get(Calendar.MONTH)))      //同一个月
            {
                // Days are compared by day-of-month only within the same year and month, so the
                // last day of the previous month never shows as 昨天. A negative difference, meaning
                // later this month, falls through to the default date pattern.
                switch (current.get(Calendar.DAY_OF_MONTH) - calendar.get(Calendar.DAY_OF_MONTH))
                {
                    case 0:
                        result = formatHourMinute(millis);
                        break;
                    case 1:
                        result = "昨天 " + formatHourMinute(millis);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // For 2 to 6 days back in the same week-of-month, the weekday name and
                        // time are joined with no space, e.g. 周三14:05; a Sunday target uses the
                        // date pattern instead.
                        if (calendar.get(Calendar.WEEK_OF_MONTH) == (current.get(Calendar.WEEK_OF_MONTH)))      //判断：是否同一个星期
                        {
                            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY)
                                result = formatWithPattern(millis, timePattern);
                            else
                                result = WEEK_DAY_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1] +
                                        formatHourMinute(millis);
                        }
                        else
                            result = formatWithPattern(millis, timePattern);
                        break;
                    default:
                        result = formatWithPattern(millis, timePattern);
                        break;
                }
            }
            else
            {
                result = formatWithPattern(millis, timePattern);
            }
        }
        else
        {
            // A different calendar year uses the pattern with the four-digit year prefix.
            result = formatWithPatternAlt(millis, timeYearPattern);
        }
        return result;
    }

    public static long parseMonthToSeconds(String pattern)
    {
        Date date     = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        try
        {
            // A "yyyy-MM" string parses to midnight on the first of that month in the default
            // zone. On ParseException, date keeps the current time, so the result is now in epoch
            // seconds.
            date = format.parse(pattern);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return date.getTime() / 1000;
    }

    public static String formatWithPattern(long millis, String pattern)
    {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    public static String formatWithPatternAlt(long dateMillis, String pattern)
    {
        return new SimpleDateFormat(pattern).format(new Date(dateMillis));
    }

    public static String formatTimestamp(String format, Long timestamp)
    {
        // Unboxing a null timestamp throws NullPointerException.
        return new SimpleDateFormat(format).format(new Date(timestamp));
    }

    public static String formatDateTimeSeconds(Long date)
    {
        // Takes milliseconds.
        return formatTimestamp("yyyy-MM-dd HH:mm:ss", date);
    }

    public static String formatShortDateTimeSeconds(Long date)
    {
        // Takes epoch seconds; the pattern puts two spaces between date and time.
        return formatTimestamp("MM-dd  HH:mm:ss", date * 1000);
    }

    public static String formatMonthDay(Long date)
    {
        // Takes milliseconds.
        return formatTimestamp("MM月dd日", date);
    }

    public static String formatMonthDayHourMinute(Long date)
    {
        // Takes epoch seconds.
        return formatTimestamp("MM-dd  HH:mm", date * 1000);
    }

    public static String formatDateTimeMinuteSeconds(Long date)
    {
        // Takes epoch seconds.
        return formatTimestamp("yyyy-MM-dd HH:mm", date * 1000);
    }

    public static String formatDateTimeMinute(Long date)
    {
        // Takes milliseconds.
        return formatTimestamp("yyyy-MM-dd HH:mm", date);
    }

    public static String formatDuration(long second)
    {
        if (second == 0)
        {
            return "0:0";
        }
        String duration;
        // Hours are dropped and neither part is zero-padded. 3725 gives minute 125 / 60 = 2 and
        // second 5, so "2:5". 45 gives "00:45" and 5 gives "00:5".
        long   minute = second % 3600 / 60;
        long   secondOfMinute = second % 60;
        if (minute > 0)
        {
            duration = minute + ":" + secondOfMinute;
        }
        else
        {
            duration = "00:" + secondOfMinute;
        }

        return duration;
    }
}
