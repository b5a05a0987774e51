/*
 * Holds the workout screen's state as three StateFlows of Result: the workout library, the current
 * course, and the start-course request. Library and course loads run in viewModelScope through job
 * objects that receive this view model, which they can write through the mutable accessors.
 * startWorkout posts a request and writes the same response into both the loading and course
 * flows. Two helpers prepare data for display: markRelax flags actions, and getMuscle maps
 * body-part indexes to names and drawables.
 */
package com.cylarix.loseweight.ui.workout.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.cylarix.loseweight.R
import com.cylarix.loseweight.entity.model.MuscleModel
import androidx.lifecycle.viewModelScope
import com.cylarix.loseweight.core.http.handle.Result
import app.ext.apiService
import app.ext.toRequestBody
import app.http2.HttpManager
import app.workout.coroutine.CourseLoadJob
import app.workout.coroutine.WorkoutLibraryLoadJob
import com.cylarix.loseweight.entity.response.ActionBean
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.entity.response.WorkoutLibrary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.repository.WorkoutRepository

class WorkoutViewModel : ViewModel() {
    private val mutableStartState: MutableStateFlow<Result<WorkoutLibrary>> = MutableStateFlow(Result.Loading)
    val startState: StateFlow<Result<WorkoutLibrary>> = mutableStartState
    /**
     * Exposes the same mutable flow that startState wraps read-only, so outside code can write
     * library results into it.
     */
    val indexDetailsInfo get() = mutableStartState

    val repository = WorkoutRepository()

    private val mutableResult: MutableStateFlow<Result<CourseBean>> = MutableStateFlow(Result.Loading)
    val result: StateFlow<Result<CourseBean>> = mutableResult
    /**
     * Mutable access to the same flow as result, for writers outside this class.
     */
    val detailInfo get() = mutableResult

    private val mutableLoading: MutableStateFlow<Result<CourseBean>> = MutableStateFlow(Result.Loading)
    /**
     * Starts as Loading before any request, like the other two flows.
     */
    val loading: StateFlow<Result<CourseBean>> = mutableLoading

    /** An action rests before it when it follows another main action; warm-up (W) and cool-down (C) never rest. */
    fun markRelax(actions: List<ActionBean>) {
        // A null action is not main. An action whose actionId is null counts as main, because the
        // safe call yields null and null != true.
        fun main(action: ActionBean?) = action != null && action.actionId?.startsWith("W") != true && action.actionId?.startsWith("C") != true
        // For ids [W1, A1, A2, C1], relax becomes false, false, true, false. The first item's
        // previous entry is getOrNull(-1), which is null, so it never rests.
        actions.forEachIndexed { i, action -> action.relax = main(action) && main(actions.getOrNull(i - 1)) }
    }

    /**
     * Each call launches a new job, so repeated calls can run loads concurrently.
     */
    fun loadData() = viewModelScope.launch { WorkoutLibraryLoadJob.run(this@WorkoutViewModel) }

    fun reload() = loadData()

    /**
     * A null cid ends the coroutine before the job runs, leaving the flows unchanged.
     */
    fun loadCourse(cid: String?) = viewModelScope.launch { CourseLoadJob.run(this@WorkoutViewModel, cid ?: return@launch) }

    /**
     * Loading is set first so observers show progress. The response, success or failure, then
     * replaces both the loading flow and the course flow.
     */
    fun startWorkout(course: String?, rewarded: String) {
        viewModelScope.launch {
            mutableLoading.value = Result.Loading
            val result = HttpManager.instance.request {
                val body = mapOf("course" to course, "rewarded" to rewarded).toRequestBody()
                apiService().courseAction(body)
            }
            mutableLoading.value = result
            mutableResult.value = result
        }
    }


    /** Names the course's body parts (indexes into focused_areas_arr) with each part's front and back shape. */
    fun getMuscle(parts: List<Int>?, context: Context): MuscleModel {
        val names = context.resources.getStringArray(R.array.focused_areas_arr)
        // Out-of-range indexes are dropped: parts [1, 9] with a five-entry array keeps only 1.
        // Null parts gives three empty lists.
        val known = parts.orEmpty().filter { it in names.indices }
        return MuscleModel(known.map { names[it] }, known.map { muscleFronts[it] }, known.map { muscleBacks[it] })
    }

    // In the order of focused_areas_arr: arms, breasts, butt, legs, belly.
    private val muscleFronts = listOf(R.drawable.muscle_arms_front, R.drawable.muscle_breasts_front,
        R.drawable.muscle_butt_front, R.drawable.muscle_legs_front, R.drawable.muscle_belly_front)
    /**
     * Must stay parallel to muscleFronts, with the same order and length as focused_areas_arr.
     */
    private val muscleBacks = listOf(R.drawable.muscle_arms_back, R.drawable.muscle_breasts_back,
        R.drawable.muscle_butt_back, R.drawable.muscle_legs_back, R.drawable.muscle_belly_back)
}
