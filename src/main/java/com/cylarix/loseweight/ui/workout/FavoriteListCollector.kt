/*
 * Applies each favorites Result to the activity. Every value goes to the loading layout first. On
 * Success the adapter's items are replaced, and a null or empty list shows the empty layout and
 * logs an event. Other results change nothing else.
 */
package com.cylarix.loseweight.ui.workout

import ext.visible
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.entity.response.CourseBean
import com.cylarix.loseweight.utils.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

class FavoriteListCollector(private val activity: FavoriteActivity) : FlowCollector<Result<List<CourseBean>>> {

    override suspend fun emit(value: Result<List<CourseBean>>) {
        activity.mBinding.loadLayout.setResult(value)
        when (value) {
            is Result.Success -> {
                val courseBeans = value.data
                activity.mAdapter.setItems(courseBeans)

                activity.mBinding.emptyLayout.visible(courseBeans.isNullOrEmpty())
                if (courseBeans.isNullOrEmpty()) {
                    FirebaseUtils.sendEvent(activity.context, "Favorite_EmptyState_Show")
                }
            }
            else -> Unit
        }
    }
}
