package com.cylarix.loseweight.ui.home.viewmodel;

import app.referrer.CalligraphyFontProvider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.cylarix.loseweight.core.http.handle.Result;

import e2.AppUtils;

import java.util.Objects;

import u6.Dispatchers;

import home.repository.HomeRepository;

import x6.MutableStateFlow;

import app.home.task.DailyWorkLoader;

/**
 * Each pair of fields (pageState/pageStateFlow, result/resultFlow, data/dataFlow) holds the same
 * flow instance. A value set through one field is seen through the other.
 */
public final class HomeViewModel extends ViewModel {
    public final MutableStateFlow data;
    public final MutableStateFlow dataFlow;
    public final MutableStateFlow pageState;
    public final MutableStateFlow pageStateFlow;
    public final MutableStateFlow result;
    public final MutableStateFlow resultFlow;
    public HomeRepository repository;

    public HomeViewModel() {
        // Page state starts null, while result and data start as Result.Loading.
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

    public static void fetchData(HomeViewModel homeViewModel) {
        Objects.requireNonNull(homeViewModel);
        // DailyWorkLoader runs in viewModelScope, so it is cancelled when this ViewModel is
        // cleared.
        AppUtils.launch(ViewModelKt.getViewModelScope(homeViewModel), Dispatchers.a, new DailyWorkLoader(true, homeViewModel, null), 2);
    }
}
