package com.cylarix.loseweight.ui.workout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cylarix.loseweight.core.http.handle.Result
import common.AppUtils
import app.http2.HttpManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import network.RequestBodies
import app.repository.WorkoutRepository

class WorkoutViewModel : ViewModel() {
    private val mutableStartState: MutableStateFlow<Result> = MutableStateFlow(Result.Loading)
    val startState: StateFlow<Result> = mutableStartState

    private val repository = WorkoutRepository()

    private val mutableResult: MutableStateFlow<Result> = MutableStateFlow(Result.Loading)
    val result: StateFlow<Result> = mutableResult

    private val mutableLoading: MutableStateFlow<Result> = MutableStateFlow(Result.Loading)
    val loading: StateFlow<Result> = mutableLoading

    fun startWorkout(course: String?, rewarded: String) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // Reset to Loading first so loading observers see a change on every call. StateFlow
            // drops a value equal to the current one.
            mutableLoading.value = Result.Loading
            val result = HttpManager.instance.request {
                val body = RequestBodies.create(mapOf("course" to course, "rewarded" to rewarded))
                AppUtils.api().startWorkout(body)
            }
            mutableLoading.value = result
            // result keeps its previous value until this request finishes.
            mutableResult.value = result
        }
    }

}
