/*
 * Formats dates as day-month-year strings on a 12-hour clock and counts whole days from now until
 * a given date.
 */
package com.galrovel.punjabiadda.network

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object DateConverter {

    fun convertToDate(dateTime: DateTime): String {
        // The hh and aa pattern letters give a 12-hour time followed by an AM/PM marker.
        val formatter = DateTimeFormat.forPattern("dd-MM-yyyy hh:mm aa")

        return formatter.print(dateTime)

    }

    fun getCurrentDateTime(): String {
        val dateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm:ss aa", Locale.getDefault())
        val date = Date()
        return dateFormat.format(date).toString()
    }

    fun printDifference(endDate: Date): Long {
        //milliseconds
        var different = endDate.time - Date().time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24

        // Integer division drops partial days, so 36 hours ahead gives 1 and past dates give zero
        // or negatives.
        val elapsedDays = different / daysInMilli
        different %= daysInMilli

        return elapsedDays
    }

}
