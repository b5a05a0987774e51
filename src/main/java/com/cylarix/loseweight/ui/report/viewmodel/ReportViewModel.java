package com.cylarix.loseweight.ui.report.viewmodel;

import app.referrer.b_2;

import com.cylarix.loseweight.core.base.BaseViewModel;

import profile.DefaultProfileFieldFormatter;

import x6.q_2;

/**
 * Exposes the statistics and summary streams for the report screen.
 */
public final class ReportViewModel extends BaseViewModel {
    public final q_2 statsFlow = (q_2) b_2.c(null);
    /**
     * Each view field is the same object as its flow, not a separate copy.
     */
    public final q_2 statsView = this.statsFlow;
    public final q_2 summaryFlow = (q_2) b_2.c(null);
    public final q_2 summaryView = this.summaryFlow;
    public final DefaultProfileFieldFormatter repository = new DefaultProfileFieldFormatter();
}
