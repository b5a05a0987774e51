/*
 * Shows favourite courses in a two-column grid. initView builds the adapter and starts the first
 * load. initDataObservable passes each Result from the view model's flow to FavoriteListCollector,
 * which updates the loading layout, the list and the empty state. An EventBus message whose what
 * is 2 only sets a flag, and the list reloads on the next onResume.
 */
package com.cylarix.loseweight.ui.workout

import com.cylarix.loseweight.entity.model.PurchaseSrc
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import annotations.Keep
import app.coroutine2.launchInLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.databinding.ActivityFavoriteBinding
import com.cylarix.loseweight.entity.event.EventMessage
import com.cylarix.loseweight.ui.workout.adapter.FavoriteAdapter
import com.cylarix.loseweight.ui.workout.viewmodel.FavoriteViewModel
import com.cylarix.loseweight.utils.ConsUtils
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/course/favorite")
@Keep
class FavoriteActivity : BaseActivity<ActivityFavoriteBinding>() {

    /**
     * Scoped to this activity through StoreProvider and built by its default factory, so it is
     * created on first use.
     */
    private val viewModel: FavoriteViewModel by ViewModelLazy(FavoriteViewModel::class, StoreProvider(this), DefaultFactoryProvider(this))
    /**
     * Set in initView. initListeners and FavoriteListCollector read it, so they must not run
     * before initView, or it throws UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: FavoriteAdapter

    private var resumeRefresh = false

    override fun getLayoutId(): Int {
        return R.layout.activity_favorite
    }

    override fun initDataObservable() {
        launchInLifecycle {
            viewModel.favoriteStatusFlow.collect(FavoriteListCollector(this@FavoriteActivity))
        }
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        mAdapter = FavoriteAdapter(context)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.loadLayout.attach(mBinding.recyclerView)

        loadData()
        FirebaseUtils.sendEvent(context, "Favorite_Page_Show")
    }

    override fun initListeners() {
        // A null item at the tapped position does nothing. Otherwise FAVORITE is stored as the
        // purchase source before routing to that course.
        mAdapter.itemClickListener = { _, position ->
            (mAdapter.getItem(position)?.let {
                ConsUtils.setPurchaseSrc(PurchaseSrc.FAVORITE.name)
                RouterUtils.toWorkoutInner(cid = it.id, from = "FAVORITE")
            })
        }

        mBinding.emptyTipTv.setOnClickListener(EmptyStateClickListener(mBinding.emptyTipTv, this@FavoriteActivity))

        mBinding.loadLayout.setOnReloadListener { loadData() }
    }

    fun loadData() {
        viewModel.loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // Reload the list the next time the page resumes
        if (event.what == 2) {
            resumeRefresh = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (resumeRefresh) {
            loadData()
            // Cleared after the load, so later resumes do not reload unless a new event arrives.
            resumeRefresh = false
        }
    }
}
