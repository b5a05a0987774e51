package common

import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Formats a time in milliseconds as minutes and seconds, such as 01:05. */
val timeFormat: Format = SimpleDateFormat("mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

/** current as a share of total, 0 when total is not positive. */
fun calcProgress(current: Long, total: Long): Float = if (total > 0) current.toFloat() / total else 0f

/** The playlist that plays this one source. */
fun toPlaylist(path: String): List<String> = listOf(path)
