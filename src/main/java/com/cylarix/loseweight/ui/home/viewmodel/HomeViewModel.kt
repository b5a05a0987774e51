package com.cylarix.loseweight.ui.home.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.home.task.DailyTasksLoader
import app.home.task.DailyWorkLoader
import app.home.task.FastWorkoutLoader
import app.referrer.CalligraphyFontProvider
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.model.DailyTaskModel
import com.cylarix.loseweight.entity.model.PersonalModel
import com.cylarix.loseweight.entity.response.Workout
import home.repository.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Each pair of fields (pageState/pageStateFlow, result/resultFlow, data/dataFlow) holds the same
 * flow instance. A value set through one field is seen through the other.
 */
class HomeViewModel : ViewModel() {
    // Page state starts null, while result and data start as Result.Loading.
    val pageStateFlow: MutableStateFlow<List<DailyTaskModel>?> = CalligraphyFontProvider.createState(null)
    val pageState = pageStateFlow
    val resultFlow: MutableStateFlow<Result<PersonalModel>> = CalligraphyFontProvider.createState(Result.Loading)
    val result = resultFlow
    val dataFlow: MutableStateFlow<Result<Workout>> = CalligraphyFontProvider.createState(Result.Loading)
    val data = dataFlow
    var repository = HomeRepository()

    // The loaders run in viewModelScope, so they are cancelled when this ViewModel is cleared.
    fun fetchData() = viewModelScope.launch(Dispatchers.IO) { DailyWorkLoader(true, this@HomeViewModel).load() }

    fun fetchWorkout() = viewModelScope.launch(Dispatchers.IO) { FastWorkoutLoader(this@HomeViewModel).load() }

    fun loadDailyTasks(context: Context) = DailyTasksLoader(this, context).load()
}
