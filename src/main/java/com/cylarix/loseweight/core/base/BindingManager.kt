package com.cylarix.loseweight.core.base

import adapter.ViewStyleAdapter
import androidx.databinding.DataBindingComponent

/** The one data-binding component: every binding styles its views through the same ViewStyleAdapter. */
object BindingManager {
    @JvmStatic
    val component: DataBindingComponent = object : DataBindingComponent {
        private val adapter = ViewStyleAdapter()

        override fun getDataBindingAdapter(): ViewStyleAdapter = adapter
    }
}
