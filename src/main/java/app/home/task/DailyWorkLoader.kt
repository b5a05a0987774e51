/*
 * Publishes the daily workout result to resultFlow. When loading is true, it first emits
 * Result.Loading so progress can show while getDailyWork suspends.
 */
package app.home.task

import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.ui.home.viewmodel.HomeViewModel

/**
 * 加载首页每日锻炼
 */
class DailyWorkLoader(
    /**
     * 是否显示加载中
     */
    private val loading: Boolean,
    /**
     * 视图模型
     */
    private val model: HomeViewModel,
) {



    suspend fun load(){

        //每日锻炼
        if (loading) {
            model.resultFlow.value = Result.Loading
        }
        model.resultFlow.value = model.repository.getDailyWork()
    }
}
