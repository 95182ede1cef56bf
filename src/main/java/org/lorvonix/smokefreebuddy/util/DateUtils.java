package org.lorvonix.smokefreebuddy.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.lorvonix.smokefreebuddy.R;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Internal date utility class that is used to provide some common functionality across different native
 * objects. In particular, this class is used to provide some default date format for conversions between
 * the application and the underlying web service.
 */
public class DateUtils {
    private DateUtils() {
        //no instance allowed
    }

    /**
     * The current date, based on the current system time.
     *
     * @return The date without any time information being contained in the {@link Date} that is calculated for today.
     */
    public static Date today() {
        // The result is midnight at the start of today in the device's default time zone.
        return LocalDate.now().toDate();
    }

    /**
     * Formats the given date object with the default date format for date values that need to be exchanged between server and
     * client. In particular, the format follows the ISO format for date and time values.
     *
     * @param date The date value to format.
     * @return The date as string value that can be used in JSON or other format.
     */
    public static String formatDateWithTimeForJSON(Date date) {
        // The output has milliseconds and the default zone's offset, such as +01:00. Joda treats a
        // null date as the current instant.
        DateTimeFormatter formatter = ISODateTimeFormat.dateTime();
        return formatter.print(new DateTime(date));
    }

    /**
     * Formats the given date object with the default date format for date values that need to be exchanged between server and
     * client. The format is the ISO date format without time information.
     *
     * @param date The date value to format.
     * @return The date as string value that can be used in JSON or other format.
     */
    public static String formatDateWithoutTimeForJSON(Date date) {
        // The calendar day is taken in the default time zone, so an instant near midnight can map
        // to a different day than in UTC.
        DateTimeFormatter formatter = ISODateTimeFormat.date();
        return formatter.print(new DateTime(date));
    }

    /**
     * Formats the given date object with the default date format for date values that need to be displayed on any kind of view
     * that is presented to the user. In particular, if the given date is for today the localized word for today followed by the
     * time will be returned, otherwise both date and time will be displayed.
     *
     * @param date The date value to format.
     * @param context The context managing different resources.
     * @return The date as string value that can be used in HMI elements.
     */
    public static String formatDateWithTimeForScreen(Date date, Context context) {
        DateTime dateOfInterest = new DateTime(date);
        if (isToday(dateOfInterest)) {
            // Style "-S" prints no date and a short time. The prefix comes from the string
            // resource R.string.today.
            return context.getString(R.string.today) + " " + DateTimeFormat.forStyle("-S").
                    withLocale(context.getResources().getConfiguration().locale).
                    print(dateOfInterest);
        } else {
            // Style "LS" prints a long date with a short time.
            return DateTimeFormat.forStyle("LS").
                    withLocale(context.getResources().getConfiguration().locale).
                    print(new DateTime(date));
        }
    }

    /**
     * Formats the given date object with the default date format for date values that need to be displayed on any kind of chat
     * view that is presented to the user. In particular, if the given date is for today only the time will be returned, otherwise
     * both date (medium notation) and time (short notation) will be displayed.
     *
     * @param date    The date value to format.
     * @param context The context managing different resources.
     * @return The date as string value that can be used in HMI chat elements.
     */
    public static String formatDateWithTimeForChat(Date date, Context context) {
        DateTime dateOfInterest = new DateTime(date);
        if (isToday(dateOfInterest)) {
            return DateTimeFormat.forStyle("-S").
                    withLocale(context.getResources().getConfiguration().locale).
                    print(dateOfInterest);
        } else {
            // Style "MS" prints a medium date with a short time.
            return DateTimeFormat.forStyle("MS").
                    withLocale(context.getResources().getConfiguration().locale).
                    print(dateOfInterest);
        }
    }

    /**
     * Formats the given date object with the default date format for date values that need to be displayed on any kind of view
     * that is presented to the user. The exact format depends on the current locale of the given context.
     *
     * @param date The date value to format.
     * @param context The context managing different resources.
     * @return The date as string value that can be used in HMI elements.
     */
    public static String formatDateWithoutTimeForScreen(Date date, Context context) {
        // Style "L-" prints a long date with no time.
        return DateTimeFormat.forStyle("L-").
               withLocale(context.getResources().getConfiguration().locale).
               print(new DateTime(date));
    }

    /**
     * Parses the given string value using the default date format for date values that are sent from the server to the client in
     * values that represent exact dates with time information.
     *
     * @param dateString The string representation of a date value.
     * @param context    The context managing different resources.
     * @return The {@link Date} object instance that has been retrieved from the given string representation.
     * @throws ParseException In case the conversion failed.
     */
    public static Date parseJSONDateWithTime(String dateString, Context context) throws ParseException {
        // The 'Z' is matched as literal text, so the formatter's time zone is set to UTC
        // explicitly. A new formatter is built per call because SimpleDateFormat is not thread-safe.
        // Input that does not match throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", context.getResources().getConfiguration().locale);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.parse(dateString);
    }

    /**
     * Parses the given string value using the default date format for date values that are sent from the server to the client in
     * values that represent exact dates without time information.
     *
     * @param dateString The string representation of a date value.
     * @return The {@link Date} object instance that has been retrieved from the given string representation.
     */
    public static Date parseJSONDateWithoutTime(String dateString) {
        // The result is midnight in the default zone. Malformed input throws
        // IllegalArgumentException rather than the checked ParseException.
        return ISODateTimeFormat.date().parseDateTime(dateString).toDate();
    }

    /**
     * Method that checks if the given date value actually represents today or some other date.
     *
     * @param dateOfInterest The date value that is tested for 'todayness'.
     * @return {@code true} in case the date represents today.
     */
    public static boolean isToday(DateTime dateOfInterest) {
        DateTime today = DateTime.now();
        // Both dates are evaluated in the default zone. Day of year alone repeats every year, so
        // the year is compared too.
        return (today.getDayOfYear() == dateOfInterest.getDayOfYear()) && (today.getYear() == dateOfInterest.getYear());
    }
}
