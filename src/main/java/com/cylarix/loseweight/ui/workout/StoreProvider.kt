/*
 * Gives ViewModelLazy this activity's ViewModelStore, so the view model is scoped to the activity.
 */
package com.cylarix.loseweight.ui.workout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
