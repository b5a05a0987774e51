package com.cylarix.loseweight.ui.workout.viewmodel

import androidx.lifecycle.viewModelScope
import app.referrer.CalligraphyFontProvider
import app.workout.coroutine.FavoriteToggleJob
import app.workout.coroutine.FavoritesLoadJob
import com.cylarix.loseweight.core.base.BaseViewModel
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.response.CourseBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class FavoriteViewModel : BaseViewModel() {

    /**
     * Both states start as Result.Loading.
     */
    val favoriteList: MutableStateFlow<Result<String>> = CalligraphyFontProvider.MutableStateFlow(Result.Loading)

    /**
     * Each Flow field points to the same object as its partner, so a value set through one is seen
     * through the other.
     */
    val favoriteListFlow = favoriteList
    val favoriteStatus: MutableStateFlow<Result<List<CourseBean>>> = CalligraphyFontProvider.MutableStateFlow(Result.Loading)
    val favoriteStatusFlow = favoriteStatus

    fun toggleFavorite(cid: String, fav: Boolean) = viewModelScope.launch { FavoriteToggleJob.run(this@FavoriteViewModel, cid, fav) }

    fun loadData() = viewModelScope.launch { FavoritesLoadJob.run(this@FavoriteViewModel) }
}
