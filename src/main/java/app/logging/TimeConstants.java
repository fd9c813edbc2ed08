/*
 * Shared date-format patterns, millisecond durations and an HTTP status code, all as constants.
 */
package app.logging;

public class TimeConstants {
    public static final String DATE_CN_MD = "M月dd日";
    public static final String DATE_CN_MD_HM = "M月dd日 kk:mm";
    public static final String DATE_CN_YMD = "yyyy年M月dd日";
    public static final String DATE_CN_YMD_HM = "yyyy年M月dd日 kk:mm";
    public static final String DATE_TIME_12H = "yyyy-MM-dd hh:mm:ss";
    public static final String DATE_TIME_24H = "yyyy-MM-dd kk:mm:ss";
    public static final String DATE_YMD = "yyyy-MM-dd";
    public static final int HTTP_OK = 200;
    /**
     * Each duration is a multiple of the one below it: 86400000 = 24 × 3600000.
     */
    public static final long MILLIS_PER_DAY = 86400000;
    public static final long MILLIS_PER_HOUR = 3600000;
    public static final long MILLIS_PER_MINUTE = 60000;
    public static final long MILLIS_PER_SECOND = 1000;
    /**
     * Equals 364 × MILLIS_PER_DAY, that is 52 weeks, not 365 days.
     */
    public static final long MILLIS_PER_YEAR = 31449600000L;
    /**
     * Eight hours, 8 × MILLIS_PER_HOUR.
     */
    public static final long MILLIS_TZ_OFFSET_EIGHT_HOURS = 28800000;

    private TimeConstants() {
    }
}
