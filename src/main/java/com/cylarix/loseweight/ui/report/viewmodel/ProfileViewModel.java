/*
 * Holds profile rows and lookup errors as state flows, and starts the coroutine jobs that work on
 * them. Each call passes this view model to its job, so the job can reach these flows and the
 * formatter.
 */
package com.cylarix.loseweight.ui.report.viewmodel;

import android.content.Context;

import app.report.jobs.FindProfilesCoroutineKt;
import app.report.jobs.ProfileValueCoroutineKt;

import com.cylarix.loseweight.core.base.BaseViewModel;
import com.cylarix.loseweight.entity.model.ProfileModel;
import com.cylarix.loseweight.entity.model.QName;

import java.util.List;

import kotlin.Pair;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import profile.ProfileFieldFormatter;

public final class ProfileViewModel extends BaseViewModel {
    /**
     * Starts null, meaning no list yet; profileFlowView is the same instance, not a read-only
     * copy, so writes through either name are seen by both.
     */
    public final MutableStateFlow<List<ProfileModel>> profileFlow = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<List<ProfileModel>> profileFlowView = this.profileFlow;
    /**
     * Also starts null, and pairs a QName with a message string.
     */
    public final MutableStateFlow<Pair<QName, String>> errorFlow = StateFlowKt.MutableStateFlow(null);
    public final ProfileFieldFormatter repository = new ProfileFieldFormatter();

    public final void findProfiles(Context context) {
        FindProfilesCoroutineKt.findProfiles(this, context);
    }

    /**
     * The QName to look up is handed to the job together with the context and this view model.
     */
    public final void findProfileValue(Context context, QName qName) {
        ProfileValueCoroutineKt.profileValue(this, qName, context);
    }
}
