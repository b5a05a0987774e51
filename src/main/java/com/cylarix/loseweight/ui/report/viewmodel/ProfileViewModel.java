package com.cylarix.loseweight.ui.report.viewmodel;

import app.referrer.b_2;

import com.cylarix.loseweight.core.base.BaseViewModel;

import profile.ProfileFieldFormatter;

import x6.q_2;

/**
 * Exposes the profile and error streams for the profile screen.
 */
public final class ProfileViewModel extends BaseViewModel {
    public final q_2 profileFlow = (q_2) b_2.c(null);
    /**
     * This is the same object as profileFlow, not a separate copy.
     */
    public final q_2 profileFlowView = this.profileFlow;
    public final q_2 errorFlow = (q_2) b_2.c(null);
    public final ProfileFieldFormatter repository = new ProfileFieldFormatter();
}
