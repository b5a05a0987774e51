/*
 * Holds favorite-course state as two StateFlows, both starting at Result.Loading, each exposed
 * under a second field name. toggleFavorite and loadData each launch a coroutine in viewModelScope
 * that hands this ViewModel to a job object, so that work is cancelled when the ViewModel is
 * cleared.
 */
package com.cylarix.loseweight.ui.workout.viewmodel;

import app.referrer.CalligraphyFontProvider;
import app.workout.coroutine.FavoriteToggleJob;
import app.workout.coroutine.FavoritesLoadJob;

import androidx.lifecycle.ViewModelKt;

import com.cylarix.loseweight.core.base.BaseViewModel;
import com.cylarix.loseweight.core.http.handle.Result;
import com.cylarix.loseweight.entity.response.CourseBean;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FavoriteViewModel extends BaseViewModel {

    public final MutableStateFlow<Result<String>> favoriteList = (MutableStateFlow) CalligraphyFontProvider.MutableStateFlow(Result.Loading.INSTANCE);
    /**
     * This field is the same object as favoriteList, so either name sees the same values.
     */
    public final MutableStateFlow<Result<String>> favoriteListFlow = favoriteList;
    /**
     * Unlike favoriteList, this flow carries a list of CourseBean rather than a String.
     */
    public final MutableStateFlow<Result<List<CourseBean>>> favoriteStatus = (MutableStateFlow) CalligraphyFontProvider.MutableStateFlow(Result.Loading.INSTANCE);
    public final MutableStateFlow<Result<List<CourseBean>>> favoriteStatusFlow = favoriteStatus;

    public final void toggleFavorite(String cid, boolean fav) {
        // cid and fav pass through unchanged to FavoriteToggleJob; each call starts its own
        // coroutine, and earlier ones are not cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FavoriteToggleJob.INSTANCE.run(this, cid, fav, continuation));
    }

    public final void loadData() {
        // Each call launches a new FavoritesLoadJob run without cancelling one already in
        // progress.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FavoritesLoadJob.INSTANCE.run(this, continuation));
    }
}
