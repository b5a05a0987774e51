/*
 * Holds home screen state in three MutableStateFlows and fills them through loader objects. Each
 * flow is exposed under two field names that point to the same instance, so a write through either
 * name is seen by collectors of both. The two fetch methods launch their loaders on the IO
 * dispatcher inside the view model's scope, so that work ends when the view model is cleared.
 * loadDailyTasks calls its loader directly, without launching a coroutine.
 */
package com.cylarix.loseweight.ui.home.viewmodel;

import app.referrer.CalligraphyFontProvider;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cylarix.loseweight.core.http.handle.Result;
import com.cylarix.loseweight.entity.model.DailyTaskModel;
import com.cylarix.loseweight.entity.model.PersonalModel;
import com.cylarix.loseweight.entity.response.Workout;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

import home.repository.HomeRepository;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.home.task.DailyTasksLoader;
import app.home.task.DailyWorkLoader;
import app.home.task.FastWorkoutLoader;

public final class HomeViewModel extends ViewModel {
    public final MutableStateFlow<Result<Workout>> data;
    public final MutableStateFlow<Result<Workout>> dataFlow;
    public final MutableStateFlow<List<DailyTaskModel>> pageState;
    public final MutableStateFlow<List<DailyTaskModel>> pageStateFlow;
    public final MutableStateFlow<Result<PersonalModel>> result;
    public final MutableStateFlow<Result<PersonalModel>> resultFlow;
    public HomeRepository repository;

    public HomeViewModel() {
        // The task list flow starts as null, unlike the two result flows, which start at
        // Result.Loading.
        MutableStateFlow createState = (MutableStateFlow) CalligraphyFontProvider.createState(null);
        this.pageStateFlow = createState;
        this.pageState = createState;
        Result.Loading loading = Result.Loading.INSTANCE;
        MutableStateFlow createState2 = (MutableStateFlow) CalligraphyFontProvider.createState(loading);
        this.resultFlow = createState2;
        this.result = createState2;
        MutableStateFlow createState3 = (MutableStateFlow) CalligraphyFontProvider.createState(loading);
        this.dataFlow = createState3;
        this.data = createState3;
        this.repository = new HomeRepository();
    }

    /**
     * Static form that takes the view model explicitly; the instance fetchData delegates here, and
     * a null argument throws NullPointerException before anything is launched.
     */
    public static void fetchData(HomeViewModel homeViewModel) {
        Objects.requireNonNull(homeViewModel);
        // DailyWorkLoader is passed true as its first argument. A new loader is built for every
        // call, so repeated calls can run their loads at the same time.
        BuildersKt.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new DailyWorkLoader(true, homeViewModel).load(continuation));
    }

    public final void fetchData() {
        fetchData(this);
    }

    public final void fetchWorkout() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new FastWorkoutLoader(this).load(continuation));
    }

    public final void loadDailyTasks(Context context) {
        // No coroutine is launched here, so the loader starts on whatever thread calls this
        // method, with the context handed to it next to the view model.
        new DailyTasksLoader(this, context).load();
    }
}
