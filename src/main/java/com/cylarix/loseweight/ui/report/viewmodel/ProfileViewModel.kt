package com.cylarix.loseweight.ui.report.viewmodel

import android.content.Context
import app.referrer.CalligraphyFontProvider
import com.cylarix.loseweight.core.base.BaseViewModel
import com.cylarix.loseweight.entity.model.ProfileModel
import com.cylarix.loseweight.entity.model.QName
import kotlinx.coroutines.flow.MutableStateFlow
import profile.ProfileFieldFormatter

/**
 * Exposes the profile and error streams for the profile screen.
 */
class ProfileViewModel : BaseViewModel() {
    val profileFlow: MutableStateFlow<List<ProfileModel>?> = CalligraphyFontProvider.createState(null)

    /**
     * This is the same object as profileFlow, not a separate copy.
     */
    val profileFlowView = profileFlow
    val errorFlow: MutableStateFlow<Pair<QName, String?>?> = CalligraphyFontProvider.createState(null)
    val repository = ProfileFieldFormatter()

    fun findProfiles(context: Context) = app.report.jobs.findProfiles(this, context)

    fun findProfileValue(context: Context, qName: QName) = app.report.jobs.profileValue(this, qName, context)
}
