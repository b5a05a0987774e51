/*
 * Builds the home screen's daily workout. It fetches the program list, picks a program using the
 * latest local program history, works out the day number, then requests that day's course and
 * combines both into a PersonalModel. What happens after a program's last day depends on a stored
 * option. That option is loaded once at construction and updated through setLastOptionDay, which
 * also persists it. Request errors pass through as Result.Error, other exceptions become code 601,
 * and cancellation is rethrown.
 */
package home.repository

import android.text.TextUtils
import kotlin.coroutines.cancellation.CancellationException

import app.ext.apiService
import app.ext.toRequestBody
import app.util.AppUtils.appPrefs

import app.http2.HttpManager

import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.core.http.handle.UnKnownException
import com.cylarix.loseweight.core.util.TodayUtils
import com.cylarix.loseweight.entity.model.PersonalModel
import com.cylarix.loseweight.entity.response.PersonalWork
import com.cylarix.loseweight.work.db.RealDatabase
import formatting.FieldFormatter

class HomeRepository: FieldFormatter() {

    /**
     * Read only once, when the repository is created; setLastOptionDay keeps this field and the
     * stored preference in step.
     */
    private var lastOptionDay = appPrefs.getPrefs().getInt("key_option_last_day", 0)

    suspend fun getDailyWork(): Result<PersonalModel> {
        return try {
            val pResult = HttpManager.instance.request {
                apiService().getPersonalSummary()
            }
            if (pResult is Result.Error) {
                return Result.Error(pResult.code, pResult.msg)
            }
            val praticeList = if (pResult is Result.Success) pResult.data else null
            val history = RealDatabase.getInstance().programHistoryDao().latest()
            val pid = history?.pid
            // false when the last program is no longer offered and another one was picked
            var isSameProgram = true
            val selected = when {
                praticeList != null && praticeList.isNotEmpty() -> {
                    val pbean = when {
                        // With no history pid, start from the first program in the list.
                        TextUtils.isEmpty(pid) -> {
                            praticeList.first()
                        }
                        else -> {
                            val ids = praticeList.map { it.id }
                            if (ids.contains(pid)) {
                                praticeList[ids.indexOf(pid)]
                            } else {
                                // The previous program is gone, so prefer the first program whose
                                // id never appears in course history; if every program has been
                                // tried, fall back to the first one.
                                isSameProgram = false
                                val exists = RealDatabase.getInstance().courseHistoryDao().all()?.map {
                                    it.pid
                                }
                                val newly = if (exists == null) { praticeList } else {
                                    praticeList.filter { !exists.contains(it.id) }
                                }
                                if (newly.isEmpty()) {
                                    praticeList.first()
                                } else {
                                    newly.first()
                                }
                            }
                        }
                    }
                    pbean
                }
                else -> null
            }
            selected ?: throw UnKnownException()
            // A program switch resets to day 1. For the same program, the history day is
            // incremented only when isNewDay is false; for example, day 3 becomes 4. With no
            // history and a new day, day stays 0.
            var day = history?.day ?: 0
            val new = TodayUtils.isNewDay()
            if (!isSameProgram) {
                day = 1
            } else if (!new) {
                day += 1
            }
            var reselected: PersonalWork? = selected
            // Example: nums 7 and day 8. Option 1 moves to the next program, wrapping from index 2
            // of 3 to index 0. Option 2 restarts the same program. Any other stored value returns
            // -101 with the program name.
            if (day > selected.nums) {
                // 1: continue with the next program, 2: restart the current one
                when (lastOptionDay) {
                    1 -> {
                        if (praticeList != null) {
                            val indexOf = praticeList.indexOf(selected)
                            if (indexOf >= 0) {
                                reselected = praticeList.getOrNull((indexOf + 1) % praticeList.size)
                            }
                        }
                        day = 1
                    }
                    2 -> {
                        day = 1
                    }
                    else -> {
                        return Result.Error(-101, selected.name)
                    }
                }
            }
            // Course key is "id-day", and day 0 is sent as 1. The PersonalModel below still
            // receives the unadjusted day.
            val course = "${reselected!!.id}-${if(day == 0) 1 else day}"
            val basisResult = HttpManager.instance.request {
                apiService().getCourseBasis(mapOf("course" to course).toRequestBody())
            }
            if (basisResult is Result.Error) {
                return Result.Error(basisResult.code, basisResult.msg)
            } else if (basisResult is Result.Success) {
                val data = basisResult.data!!
                val pmodel = PersonalModel(reselected.id, data.id, reselected.name, reselected.nums, new,
                        day, data.name, data.cover, data.pro)
                return Result.Success(pmodel)
            }
            // Reached only when the result is neither Error nor Success.
            return Result.Error(5000, "")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.Error(601, e.message)
        }
    }

    /**
     * Persists the post-program choice that getDailyWork reads once day exceeds the program's
     * nums.
     */
    fun setLastOptionDay(day: Int) {
        lastOptionDay = day
        appPrefs.putInt("key_option_last_day", day)
    }
}
