/*
 * An empty base over ViewModel, giving view models a common supertype.
 */
package com.cylarix.loseweight.core.base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
