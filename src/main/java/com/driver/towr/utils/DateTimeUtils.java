/*
 * Converts between Unix timestamps in seconds, carried as strings, and formatted date text.
 * Parsing reads the text as GMT, while formatting uses the device's default time zone, with
 * English month names and AM/PM markers throughout. Each converter returns an empty string for
 * null input or a failed parse, printing the stack trace instead of throwing.
 */
package com.driver.towr.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    private static final String DEFAULT_FORMAT_DATE_4 = "yyyy-MM-dd HH:mm:ss";
    private static final String DEFAULT_FORMAT_DATE_5 = "hh:mm a, dd MMM yyyy";
    private static final String DEFAULT_FORMAT_DATE_6 = "hh:mm,a,dd,MMM,yyyy";
    private static final String DEFAULT_FORMAT_DATE_7 = "dd MMM yyyy";
    /**
     * Whole seconds since the epoch, with milliseconds truncated by integer division.
     */
    public static String getCurrentTimeStamp(){
        return Long.toString(System.currentTimeMillis() / 1000L);
    }

    public static String convertDateToTimeStamp(String date) {
        String timeStamp = "";
        if (date != null) {
            try {
                // Input must match yyyy-MM-dd HH:mm:ss exactly, and it is read as GMT rather than
                // local time, so text one hundred seconds past the epoch gives 100000 ms.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DEFAULT_FORMAT_DATE_4, Locale.ENGLISH);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                Date dateResult = simpleDateFormat.parse(date);

                // Integer division drops the sub-second part, so 100000 ms becomes "100" and
                // 100999 ms also becomes "100".
                timeStamp = String.valueOf(dateResult != null ? dateResult.getTime() / 1000L : null);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return timeStamp;
    }

    public static String convertTimeStampToDateFormat5(String timeStamp) {
        String dateTime = "";

        if (timeStamp != null) {
            try {
                // The value is parsed as a double so fractional seconds survive to the
                // millisecond: "1.5" gives 1500 ms. Non-numeric text throws NumberFormatException,
                // which the catch below handles.
                long timestamp = (long) (Double.parseDouble(timeStamp) * 1000);
                // No time zone is set, so the hour and day shown follow the device's default zone,
                // not GMT.
                SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_FORMAT_DATE_5, Locale.ENGLISH);
                Date netDate = (new Date(timestamp));
                dateTime = sdf.format(netDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dateTime;
    }

    /**
     * Same conversion as the format-5 method, but the hour:minute, AM/PM marker, day, month and
     * year are separated by commas.
     */
    public static String convertTimeStampToDateFormat6(String timeStamp) {
        String dateTime = "";

        if (timeStamp != null) {
            try {
                long timestamp = (long) (Double.parseDouble(timeStamp) * 1000);
                SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_FORMAT_DATE_6, Locale.ENGLISH);
                Date netDate = (new Date(timestamp));
                dateTime = sdf.format(netDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dateTime;
    }

    /**
     * Same conversion, keeping only the day, abbreviated English month and four-digit year; the
     * time of day is dropped.
     */
    public static String convertTimeStampToDateFormat7(String timeStamp) {
        String dateTime = "";

        if (timeStamp != null) {
            try {
                long timestamp = (long) (Double.parseDouble(timeStamp) * 1000);
                SimpleDateFormat sdf = new SimpleDateFormat(DEFAULT_FORMAT_DATE_7, Locale.ENGLISH);
                Date netDate = (new Date(timestamp));
                dateTime = sdf.format(netDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return dateTime;
    }
}
