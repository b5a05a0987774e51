/*
 * Hands ViewModelLazy the activity's default ViewModel factory, which is read only when the view
 * model is first accessed.
 */
package com.cylarix.loseweight.ui.workout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() : ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
