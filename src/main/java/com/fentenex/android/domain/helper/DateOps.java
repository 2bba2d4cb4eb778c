/*
 * Converts between java.util.Date, Calendar, Joda-Time values and timestamp strings, and renders
 * dates as weekday or month names, relative spans and display patterns. Joda's ISO parsers throw
 * on bad input, while the SimpleDateFormat helpers catch the ParseException and fall back to null
 * or to the input string. All methods are static and the class holds only constants, so calls need
 * no order; many overloads just fill in a default and delegate to one implementation.
 */
package com.fentenex.android.domain.helper;

import android.text.format.DateUtils;

import com.fasterxml.jackson.databind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.Period;
import org.joda.time.Years;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;
import org.joda.time.format.PeriodFormat;
import org.joda.time.format.PeriodFormatter;

import timber.log.Timber;

/**
 * Helper for date operations.
 */

public class DateOps {

    // =============================================================================================
    // CONSTANTS

    public static final long DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);

    public static final String DATE_FORMAT_MM_dd_yyyy = "MM/dd/yyyy";
    public static final String DATE_FORMAT_dd_MM_yyyy = "dd/MM/yyyy";
    public static final String DATE_FORMAT_dd_MM_yyyy2 = "dd-MM-yyyy";
    public static final String DATE_FORMAT_dd_MM_yyyy_HH_mm_ss = "dd/MM/yyyy HH:mm:ss";
    public static final String DATE_FORMAT_mmm_dd_yyyy = "MMM dd, yyyy";
    public static final String DATE_FORMAT_yyyy_MM_dd = "yyyy/MM/dd";
    public static final String DATE_FORMAT_yyyy_MM_dd2 = "yyyy-MM-dd";
    public static final String DATE_FORMAT_yyyy_MM_dd_HH_mm_ss = "yyyy/MM/dd HH:mm:ss";
    private static final String DATE_FORMAT_yyyy_MM_dd_hh_mm_ss = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_yyyy_MM_ddTHH_mm_ss = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Unquoted Z prints the numeric offset, such as +0000; the quoted 'Z' in the next pattern is
     * only a literal letter and carries no zone.
     */
    public static final String DATE_FORMAT_yyyy_MM_ddTHH_mm_ssZ = "yyyy-MM-dd'T'HH:mm:ssZ";
    public static final String DATE_FORMAT_yyyy_MM_ddTHH_mm_ssZ2 = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    private static final String UTC = "UTC";

    // =============================================================================================
    // LOCAL TIME

    public static boolean isMidnight(Date date) {
        // With zero margins only 00:00:00.000 local time qualifies, because the time of day never
        // reaches DAY_IN_MILLIS.
        return isMidnight(date, 0, 0);
    }

    public static boolean isMidnight(Date date, long delta) {
        return isMidnight(date, delta, delta);
    }

    /**
     * Margins are in milliseconds and form a window around local midnight. With both margins at
     * 60000, 23:59:30 gives 86370000, which is at least 86400000 - 60000, so it is true; 00:00:45
     * gives 45000, which is no more than 60000, so it is also true.
     */
    public static boolean isMidnight(Date date, long earlyMargin, long lateMargin) {
        long millisSinceStartOfDay = getTimeOfDayWithTimeZone(date) % DAY_IN_MILLIS;
        return (DAY_IN_MILLIS - earlyMargin <= millisSinceStartOfDay)
                || (millisSinceStartOfDay <= lateMargin);
    }

    /**
     * new DateTime(Object) uses the default time zone, so the result counts milliseconds since
     * local midnight rather than UTC midnight.
     */
    public static long getTimeOfDayWithTimeZone(Date date) {
        return new DateTime(date).get(DateTimeFieldType.millisOfDay());
    }

    /**
     * Changes the passed Date in place and also returns it; null passes through. Integer division
     * truncates toward zero, so 1999 ms becomes 1000, and -1500 becomes -1000.
     */
    public static Date roundTime(Date time) {
        if (time != null) {
            time.setTime((time.getTime() / 1000) * 1000);
        }
        return time;
    }

    // =============================================================================================
    // GENERIC TIME

    public static Date parse(String timestamp) throws ParseException {
        // Reads from position 0 and throws ParseException when the string is not ISO 8601.
        return ISO8601Utils.parse(timestamp, new ParsePosition(0));
    }

    /**
     * The UTC chronology sets the default zone. withOffsetParsed keeps any offset written in the
     * string as the result's zone, so a string without an offset ends up in UTC.
     */
    public static DateTime parseByIso(String timestamp) {
        return ISODateTimeFormat.dateOptionalTimeParser()
                .withChronology(ISOChronology.getInstanceUTC())
                .withOffsetParsed()
                .parseDateTime(timestamp);
    }

    public static String format(Date date) {
        return format(date, false);
    }

    public static String format(Date date, boolean millis) {
        return format(date, millis, TimeZone.getTimeZone(UTC));
    }

    /**
     * The formatter prints in the given zone. For instant 0 in UTC, millis false gives
     * "1970-01-01T00:00:00Z" and millis true gives "1970-01-01T00:00:00.000Z".
     */
    public static String format(Date date, boolean millis, TimeZone tz) {
        DateTimeFormatter fmt = (millis
                ? ISODateTimeFormat.dateTime()
                : ISODateTimeFormat.dateTimeNoMillis())
                        .withOffsetParsed().withZone(DateTimeZone.forTimeZone(tz)),
                           localizedFmt = fmt.withLocale(Locale.getDefault());
        return localizedFmt.print(date.getTime());
    }

    // =============================================================================================
    // DATE AND TIME

    public static String format(LocalDateTime dateTime) {
        DateTimeFormatter fmt = ISODateTimeFormat.dateTimeNoMillis();
        return fmt.print(dateTime);
    }

    /**
     * The instant is parsed and then shown in UTC. An input of 10:00 with offset +02:00 prints as
     * 08:00 with the suffix +0000; an input with no offset is taken as UTC.
     */
    public static String getUtcTime(String timestamp) {
        DateTime dateTime = ISODateTimeFormat.dateOptionalTimeParser()
                .withZoneUTC()
                .parseDateTime(timestamp);

        return dateTime.toString(DATE_FORMAT_yyyy_MM_ddTHH_mm_ssZ);
    }

    /**
     * The caller's parser is changed: it is left set to the default time zone. The text is read as
     * UTC, formatted in the default zone and parsed back, so fields the pattern lacks, such as
     * milliseconds, are dropped.
     */
    public static Date toLocalTime(String timestamp, SimpleDateFormat parser) throws Exception {
        parser.setTimeZone(TimeZone.getTimeZone(UTC));
        Date parsed = parser.parse(timestamp);

        parser.setTimeZone(TimeZone.getDefault());
        return parser.parse(parser.format(parsed));
    }

    public static LocalDateTime toLocalTime(String timestamp) {
        // parseDateTime uses the default zone, so an offset in the string is converted to local
        // time before the zone is dropped.
        return parseDateTime(timestamp).toLocalDateTime();
    }

    public static String getDayOfWeekAbbreviated(String timestamp) {
        return parseDateTime(timestamp).dayOfWeek().getAsShortText();
    }

    public static DateTime parseDateWithFormat(String timestamp){
        // The pattern is month first and is read in the default zone. A mismatch throws
        // IllegalArgumentException rather than returning null.
        DateTimeFormatter formatter = DateTimeFormat.forPattern(DateOps.DATE_FORMAT_MM_dd_yyyy);
        return formatter.parseDateTime(timestamp);
    }

    public static DateTime parseDateTime(String timestamp) {
        DateTimeFormatter fmt = ISODateTimeFormat.dateOptionalTimeParser();
        return fmt.parseDateTime(timestamp);
    }

    public static String getDayOfWeekAbbreviated(Date javaDate) {
        // Names come from Joda's default locale, for example "Mon" here and "Monday" from
        // getAsText.
        return new DateTime(javaDate).dayOfWeek().getAsShortText();
    }

    public static String getDayOfWeek(String timestamp) {
        return parseDateTime(timestamp).dayOfWeek().getAsText();
    }

    public static String getDayOfWeek(Date javaDate) {
        return new DateTime(javaDate).dayOfWeek().getAsText();
    }

    public static String getMonth(String timestamp) {
        return parseDateTime(timestamp).monthOfYear().getAsText();
    }

    public static String getMonth(Date javaDate) {
        return new DateTime(javaDate).monthOfYear().getAsText();
    }

    public static String getMonthAbbreviated(String timestamp) {
        return parseDateTime(timestamp).monthOfYear().getAsShortText();
    }

    public static String getMonthAbbreviated(Date javaDate) {
        return new DateTime(javaDate).monthOfYear().getAsShortText();
    }

    // =============================================================================================
    // DURATION

    public static String getTimeStamp(Date date){
        return getTimeStamp(date.getTime());
    }

    public static String getTimeStamp(Long date){
        return getTimeStamp(date, DateTime.now().getMillis());
    }

    public static String getTimeStamp(Date fromDate, Date toDate){
        return getTimeStamp(fromDate.getTime(), toDate.getTime());
    }

    public static String getTimeStamp(Long fromDate, Long toDate){
        // With minute resolution, spans under a minute are not broken down into seconds. Passing
        // null throws when the Long is unboxed. A from time five minutes before to gives a phrase
        // like "5 minutes ago".
        return DateUtils.getRelativeTimeSpanString(fromDate, toDate, DateUtils.MINUTE_IN_MILLIS).toString();
    }

    public static String getJodaTimeStamp(Date date){
        return getJodaTimeStamp(date.getTime());
    }

    public static String getJodaTimeStamp(Long date){
        // A past date gives positive fields. The standard period type includes weeks, so nine days
        // print as something like "1 week and 2 days" in the default English wording.
        Period period = new Period(date, DateTime.now().getMillis());

        // formatting period
        PeriodFormatter formatter = PeriodFormat.getDefault();
        return formatter.print(period);
    }

    public static String getJodaTimeStamp(Date fromDate, Date toDate){
        return getJodaTimeStamp(fromDate.getTime(), toDate.getTime());
    }

    public static String getJodaTimeStamp(Long fromDate, Long toDate){
        Period period = new Period(fromDate, toDate);

        // formatting period
        PeriodFormatter formatter = PeriodFormat.getDefault();
        return formatter.print(period);
    }

    // =============================================================================================
    // CALENDAR

    public static String now() {
        // This is the current instant printed with the local offset, since the formatter has no
        // zone of its own.
        return fromCalendar(GregorianCalendar.getInstance());
    }

    // ISO 8601 without millis
    public static String fromCalendar(Calendar calendar) {
        DateTimeFormatter fmt = ISODateTimeFormat.dateTimeNoMillis();
        return fmt.print(calendar.getTimeInMillis());
    }

    public static Calendar toCalendar(String timestamp) {
        // The string must include an offset; without one, parseDateTime throws
        // IllegalArgumentException.
        return ISODateTimeFormat.dateTimeNoMillis()
                .parseDateTime(timestamp)
                .toCalendar(Locale.getDefault());
    }

    public static String getFormattedDate(String dateTime){
        Date date = null;
        // The pattern uses HH, a 24-hour field, so hours 0-23 are read as written. On failure the
        // input string is returned as is.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_yyyy_MM_dd_hh_mm_ss, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(UTC));
        try {
            date = sdf.parse(dateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The input was read as UTC, but this formatter uses the default zone, so 23:30 UTC shows
        // the following day in a zone ahead of UTC.
        SimpleDateFormat dt1 = new SimpleDateFormat(DATE_FORMAT_mmm_dd_yyyy, Locale.US);
        if (date != null) return dt1.format(date);
        return dateTime;
    }

    /**
     * Tries the space-separated pattern first and the 'T' pattern second, both read as UTC. The
     * first success is formatted month first in the default zone; if both fail, the input comes
     * back unchanged.
     */
    public static String getFormattedDateForPremiumDates(String dateTime){
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_yyyy_MM_dd_hh_mm_ss, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(UTC));
        try {
            date = sdf.parse(dateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dt1 = new SimpleDateFormat(DATE_FORMAT_MM_dd_yyyy, Locale.US);
        if (date != null) return dt1.format(date);

        SimpleDateFormat sdf2 = new SimpleDateFormat(DATE_FORMAT_yyyy_MM_ddTHH_mm_ss, Locale.getDefault());
        sdf2.setTimeZone(TimeZone.getTimeZone(UTC));
        try {
            date = sdf2.parse(dateTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat dt2 = new SimpleDateFormat(DATE_FORMAT_MM_dd_yyyy, Locale.US);
        if (date != null) return dt2.format(date);

        return dateTime;
    }

    public static int getAge(String dateOfBirth)
    {
        // yearsBetween counts whole years only, so before this year's birthday the result is one
        // less than the difference in years. A bad format throws from parseDateWithFormat.
        Years age = Years.yearsBetween(DateOps.parseDateWithFormat(dateOfBirth).toLocalDate(), new LocalDate());
        Timber.i(dateOfBirth+" dob");
        Timber.i(age.getYears()+" years");

        return age.getYears();
    }

    /**
     * Returns midnight UTC of the parsed day, or null after logging when the text does not match
     * month/day/year.
     */
    public static Date getDateFromString(String birthdayString) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT_MM_dd_yyyy, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone(UTC));
        try {
            date = sdf.parse(birthdayString);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
}
