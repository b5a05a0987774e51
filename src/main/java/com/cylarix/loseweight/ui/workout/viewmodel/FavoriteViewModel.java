package com.cylarix.loseweight.ui.workout.viewmodel;

import app.referrer.CalligraphyFontProvider;

import com.cylarix.loseweight.core.base.BaseViewModel;
import com.cylarix.loseweight.core.http.handle.Result;

import state.MutableState;

public final class FavoriteViewModel extends BaseViewModel {

    /**
     * Both states start as Result.Loading.
     */
    public final MutableState favoriteList = (MutableState) CalligraphyFontProvider.MutableStateFlow(Result.Loading.INSTANCE);
    /**
     * Each Flow field points to the same object as its partner, so a value set through one is seen
     * through the other.
     */
    public final MutableState favoriteListFlow = favoriteList;
    public final MutableState favoriteStatus = (MutableState) CalligraphyFontProvider.MutableStateFlow(Result.Loading.INSTANCE);
    public final MutableState favoriteStatusFlow = favoriteStatus;

}
