/*
 * Keeps the current user profile cached in memory and loads it lazily from the database by the
 * device's Android ID, creating a row when none exists. saveUser and update replace the cache
 * before writing, while delete and release clear it so the next getUser reloads. Display helpers
 * format height and weight in the chosen unit. The VIP flag lives separately in app preferences
 * and is announced on EventBus when set.
 */
package com.cylarix.loseweight.utils

import android.content.Context
import android.provider.Settings
import com.cylarix.loseweight.R
import com.cylarix.loseweight.db.RealDatabase
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.entity.model.Gender
import com.cylarix.loseweight.entity.model.MeasureUnit
import com.cylarix.loseweight.entity.model.User
import app.util.AppUtils
import app.util.AppUtils.appPrefs
import app.util.AppUtils.getDecimalPart as decimalPart
import org.greenrobot.eventbus.EventBus

object UserUtils {

    /**
     * Null means the user is not yet loaded or has been released.
     */
    private var currentUser: User? = null

    val user: User
        @JvmName("currentUser") get() = getUser()

    fun getUser() : User {
        if (currentUser == null) {
            val context = AppUtils.getApplicationContext()!!
            val uid: String = try {
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            // The let block ends in an assignment, so it yields Unit, not null; the elvis branch
            // runs only when the query returns null, and saveUser then fills currentUser.
            RealDatabase.getInstance().userDao().query(uid)?.let {
                currentUser = it
            }?: kotlin.run {
                saveUser(User(uid))
            }
        }
        return currentUser!!
    }

    /**
     * Returns null when the height in the chosen unit is unset; in imperial, heightIn's integer
     * part is the feet and its decimal part goes through convertFt2In for the inches.
     */
    fun getHeight(context: Context) = (getUser().let {
        if (isKgCm()) {
            it.heightCm?.toString()?.let { height -> "$height${context.getString(R.string.cm)}" }
        } else it.heightIn?.run {
                "${toInt()}${context.getString(R.string.ft)}${ProfileUtils.convertFt2In(decimalPart(this))}${context.getString(R.string.`in`)}"
            }
    })

    fun initialWeight() = getUser().run {
            if (isKgCm()) weightKg else weightLb
        }

    fun initialWeight(context: Context) = initialWeight()?.let { "$it${weightUnit(context)}" }

    fun targetWeight() = getUser().run {
        if (isKgCm()) goalWeightKg else goalWeightLb
    }

    fun targetWeight(context: Context) = targetWeight()?.let { "$it${weightUnit(context)}" }

    fun weightUnit(context: Context) = context.getString(if (isKgCm()) R.string.kg else R.string.lb)

    fun isKgCm() = MeasureUnit.KG_CM.value == getUser().unit


    fun isFemale() = getUser().gender != Gender.MALE.value

    fun isVip(type: Int? = findUserType()) = type != null && type == USER_TYPE_VIP

    private fun findUserType() = appPrefs.getStore().getInt(KEY_USER_TYPE)

    /**
     * A type is saved and posted only when it differs from the stored one; isVip is always saved
     * and posted, so passing both can post twice.
     */
    fun setUserType(type: Int? = null, isVip: Boolean? = null) {
        type?.let {
            if (it != findUserType() ) {
                // save type
                appPrefs.put(KEY_USER_TYPE, it)
                // notify subscribers of the new vip state
                EventBus.getDefault().post(EventMessage(6, isVip(it)))
            }
        }

        isVip?.let {
            // save type
            appPrefs.put(KEY_USER_TYPE, if (it) USER_TYPE_VIP else USER_TYPE_NORMAL)
            EventBus.getDefault().post(EventMessage(6, it))
        }
    }

    fun saveUser(user: User) {
        currentUser = user
        RealDatabase.getInstance().userDao().insertUser(user)
    }
    fun update(user: User) {
        currentUser = user
        RealDatabase.getInstance().userDao().updateUsers(listOf(user))
    }

    fun delete(uid: String) {
        RealDatabase.getInstance().userDao().delete(uid)
        release()
    }

    fun release() {
        currentUser = null
    }

    private const val USER_TYPE_NORMAL = 0    // common
    private const val USER_TYPE_VIP = 1       // vip
    private const val KEY_USER_TYPE = "key_user_type"
}

/** Writes the user row back (the pages call it on the user they changed). */
fun User.update() = UserUtils.update(this)
