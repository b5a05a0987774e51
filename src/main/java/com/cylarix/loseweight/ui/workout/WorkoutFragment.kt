/*
 * Displays the workout library as a list. initView builds the adapter and starts loading, and
 * initDataObservable feeds the view model's start state into the load layout and the adapter.
 * initListener wires the item, favorite and reload clicks. mAdapter is lateinit and assigned only
 * in initView, so initListener and onEvent need initView to have run first.
 */
package com.cylarix.loseweight.ui.workout

import com.cylarix.loseweight.entity.model.PurchaseSrc
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseFragment
import com.cylarix.loseweight.core.http.handle.Result
import com.cylarix.loseweight.databinding.FragmentWorkoutBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.ui.workout.adapter.WorkoutAdapter
import com.cylarix.loseweight.ui.workout.viewmodel.WorkoutViewModel
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.RouterUtils
import com.cylarix.loseweight.utils.UserUtils
import ext.clicks
import annotations.Keep
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Keep
class WorkoutFragment : BaseFragment<FragmentWorkoutBinding>() {

    companion object {
        val workoutType = 0
    }

    private lateinit var mAdapter: WorkoutAdapter
    private val viewModel by viewModels<WorkoutViewModel>()

    override fun getLayoutId() = R.layout.fragment_workout

    override fun initListener() {
        // Clicks whose bean is null are ignored. Otherwise the purchase source is recorded before
        // routing with the bean's id and the workout's style.
        mAdapter.onWorkoutClick = { workout, bean ->
            bean?.let {
                ConsUtils.setPurchaseSrc(PurchaseSrc.WORK_LIBRARY.name)
                RouterUtils.toWorkoutInner(cid = it.id, from = "WORK_LIBRARY", style = workout.style)
            }
        }
        mBinding.titleBar.rightIv.clicks {
            RouterUtils.navigation("/course/favorite")
        }

        mBinding.loadLayout.setOnReloadListener {
            viewModel.reload()
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        // 初始化适配器
        mAdapter = WorkoutAdapter(mContext)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.loadLayout.attach(mBinding.recyclerView)
        viewModel.loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        when (event.what) {
            // Event code 6 refreshes only the VIP flag and redraws every row. Every other code is
            // ignored.
            6 -> {
                mAdapter.isVip = UserUtils.isVip()
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initDataObservable() {
        // The collector runs in the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            viewModel.startState.collect { result ->
                mBinding.loadLayout.setResult(result)
                // Every result updates loadLayout, but only Success replaces the adapter items. On
                // any other result the previously shown list stays in place.
                when (result) {

                    is Result.Success -> {
                        mAdapter.setItems(result.data?.workout)
                    }

                    else -> Unit
                }
            }
        }
    }
}
