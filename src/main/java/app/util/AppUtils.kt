package app.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.cylarix.loseweight.entity.model.QName
import com.google.gson.Gson
import kotlin.math.roundToInt
import storage.KeyValueStore
import java.lang.reflect.Type
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.WeakHashMap

@SuppressLint("StaticFieldLeak")
object AppUtils {

    @JvmField
    var application: Application? = null

    /** The app's key-value store. */
    @JvmField
    val appPrefs = KeyValueStore

    private val gson = Gson()
    private val lastClickTimes = WeakHashMap<View, Long>()

    @JvmStatic
    fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

    @JvmStatic
    fun setLastClickTime(view: View, time: Long) {
        lastClickTimes[view] = time
    }

    /** The fractional part: 3.9 → 0.9. */
    @JvmStatic
    fun getDecimalPart(value: Float): Float = value - value.toInt()

    @JvmStatic
    fun dp2px(dp: Number): Int = (dp.toFloat() * (getApplicationContext()?.resources?.displayMetrics?.density ?: 1f) + 0.5f).toInt()

    /** Hands a page its question: the argument "QNAME". */
    @JvmStatic
    fun setQName(fragment: Fragment, qName: QName) {
        (fragment.arguments ?: Bundle().also { fragment.arguments = it }).putString("QNAME", qName.name)
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    @JvmStatic
    fun getStatusBarHeight(): Int {
        val resources = Resources.getSystem()
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /** The tenths digit: 72.4 → 4. */
    @JvmStatic
    fun getDecimalDigit(value: Float): Int = (value * 10).roundToInt() % 10

    /** whole + tenths to one decimal: (0.3, 72) → 72.3. */
    @JvmStatic
    fun joinDecimal(tenths: Float, whole: Int): Float = ((whole + tenths) * 10).roundToInt() / 10f

    /** Null for a null or empty string. */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? = if (json.isNullOrEmpty()) null else gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? = if (json.isNullOrEmpty()) null else gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJsonList(json: String?, type: Class<Array<T>>): List<T>? = fromJson(json, type)?.toList()

    @JvmStatic
    fun toJson(value: Any): String = gson.toJson(value)

    /**
     * Tries ActivityThread, then AppGlobals, by reflection. The result is kept once found; if both
     * lookups fail, null is returned and they run again on the next call.
     */
    @JvmStatic
    fun getApplicationContext(): Context? {
        if (application == null) {
            try { //通过反射获取一个Application
                application = Class.forName("android.app.ActivityThread").run {
                    getDeclaredMethod("currentApplication")
                }.run {
                    isAccessible = true
                    invoke(null) as Application
                }
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    application = Class.forName("android.app.AppGlobals").run {
                        getDeclaredMethod("getInitialApplication")
                    }.run {
                        isAccessible = true
                        invoke(null) as Application
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return application
    }

    fun showToast(@StringRes stringId: Int) {
        // Nothing is shown when the context is null or the string is empty.
        getApplicationContext().let { it.showMessage(it?.getString(stringId)) }
    }

    fun showToast(message: String) = getApplicationContext().showMessage(message)

    private fun Context?.showMessage(message: String?) {
        // null check and is empty check
        if (!TextUtils.isEmpty(message) && this != null) {
            // if on ui thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // using make text
                val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
                // seting text
                toast.setText(message)
                // show the message
                toast.show()
            } else {
                // Toasts are shown from the main thread, so other threads post there. message is
                // non-null here because isEmpty is true for null.
                Handler(Looper.getMainLooper())
                    .post(ShowToastRunnable(this, message!!))
            }
        }
    }

    /** The focused-area ids as the JSON text "[1,2]" that the User table stores. */
    @JvmStatic
    fun listToString(list: List<Int>): String = gson.toJson(list)

    @JvmStatic
    fun <T> stringToList(text: String, clazz: Class<Array<T>>): MutableList<T> =
        gson.fromJson(text, clazz).toMutableList()

    /** A random whole number from [from] to [to], both included. */
    @JvmStatic
    fun randomInt(from: Int, to: Int) = (from..to).random()

    /** Today at the given clock time, in ms. */
    @JvmStatic
    fun timeOf(hour: Int, minute: Int, second: Int, millis: Int): Long = Calendar.getInstance().run {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, millis)
        timeInMillis
    }

    val instance get() = this

    fun formatTimeOfDay(time: Long): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(time)

    /** price / count to [scale] decimals, rounded by BigDecimal's [roundingMode] (4 = HALF_UP). */
    fun divide(price: BigDecimal, count: Int, scale: Int, roundingMode: Int): BigDecimal =
        price.divide(BigDecimal(count), scale, roundingMode)

    /** An amount as shown with a price: its digits, no grouping. */
    fun formatNumber(amount: BigDecimal): String = amount.toPlainString()

    /** total / count to [scale] decimals, rounded by BigDecimal's [roundingMode] (4 = HALF_UP). */
    fun formatAverage(total: Double, count: Int, scale: Int, roundingMode: Int): String =
        BigDecimal.valueOf(total / count).setScale(scale, roundingMode).toPlainString()

    /** latest − initial to 1 decimal; 0 without an initial weight. */
    fun diff(latest: Float, initial: Float?): Float =
        if (initial == null) 0f else BigDecimal((latest - initial).toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
}
