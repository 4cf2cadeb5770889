package com.ralvitra.library_base.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Milliseconds to text, e.g. timeToFormat(0, "yyyy") gives "1970" (in the device time zone).
 */
fun timeToFormat(time: Long, pattern: String): String =
    SimpleDateFormat(pattern, Locale.ENGLISH).format(time)

@JvmName("longTimeToFormat")
fun Long.timeToFormat(pattern: String): String = timeToFormat(this, pattern)

/**
 * Text written with pattern back to milliseconds, the reverse of timeToFormat.
 */
fun formatToTime(pattern: String, text: String): Long =
    SimpleDateFormat(pattern, Locale.ENGLISH).parse(text)?.time ?: 0L

/**
 * The current time as text, by default "yyyy:MM:dd:HH:mm:ss" for timeToIntArray.
 */
fun timeToFormatCurrent(pattern: String = "yyyy:MM:dd:HH:mm:ss"): String =
    timeToFormat(System.currentTimeMillis(), pattern)

/**
 * "2024:05:09" split by ":" gives [2024, 5, 9].
 */
fun timeToIntArray(text: String, split: String): IntArray =
    text.split(split).map { it.trim().toInt() }.toIntArray()
