/*
 * Room calls the two converters to store an Int list as text and read it back through AppUtils,
 * with null passing through as null; the companion reads weight rows from the database and makes
 * MutableStateFlows.
 */
package app.referrer

import androidx.room.TypeConverter
import app.util.AppUtils
import com.cylarix.loseweight.work.db.RealDatabase
import com.cylarix.loseweight.work.model.WeightModel
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Calendar

/**
 * The User table's converter for focusedAreas, and the lookups and state holders its other
 * callers use.
 */
open class CalligraphyFontProvider {

    @TypeConverter
    fun fromList(list: MutableList<Int>?): String? = list?.let { AppUtils.listToString(it) }

    @TypeConverter
    fun toList(text: String?): MutableList<Int>? = text?.let { AppUtils.stringToList(it, Array<Int>::class.java) }

    companion object {
        /** The weight row of the local day that holds [time], or null. */
        @JvmStatic
        fun findWeightAt(time: Long): WeightModel? {
            // The time is cut back to local midnight, e.g. 15:30 becomes 00:00 that day, and the
            // query spans midnight plus 86,400,000 ms; on a day with a clock shift that window is
            // an hour off.
            val dayStart = Calendar.getInstance().apply {
                timeInMillis = time
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            return RealDatabase.getDatabase().weightDao().getRecordsBetween(dayStart, dayStart + 86400000L).firstOrNull()
        }

        @JvmStatic
        fun findLatestWeight(): WeightModel? = RealDatabase.getDatabase().weightDao().getLatest()

        @JvmStatic
        fun <T> createState(value: T) = MutableStateFlow(value)

        /**
         * The fully qualified call matters: an unqualified MutableStateFlow here would resolve to
         * this member itself and recurse.
         */
        @JvmStatic
        fun <T> MutableStateFlow(value: T) = kotlinx.coroutines.flow.MutableStateFlow(value)
    }
}
