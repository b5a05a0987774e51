/*
 * Lists the user's profile entries and opens an edit screen when one is tapped. mAdapter is
 * lateinit and created in initView, so the collectors and the click listener depend on initView
 * having run first. profileFlowView replaces the whole list. errorFlow carries a (QName, value)
 * pair that updates only the matching rows. When the edit screen returns OK with a QName extra,
 * only that entry is reloaded through the view model.
 */
package com.cylarix.loseweight.ui.report

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cylarix.loseweight.R
import com.cylarix.loseweight.core.base.BaseActivity
import com.cylarix.loseweight.databinding.ActivityProfileBinding
import com.cylarix.loseweight.entity.model.ProfileModel
import com.cylarix.loseweight.entity.model.QName
import com.cylarix.loseweight.ui.report.adapter.ProfileAdapter
import com.cylarix.loseweight.ui.report.viewmodel.ProfileViewModel
import com.cylarix.loseweight.utils.FirebaseUtils
import com.cylarix.loseweight.utils.RouterUtils
import kotlinx.coroutines.launch

class ProfileActivity : BaseActivity<ActivityProfileBinding>() {

    private val viewModel: ProfileViewModel by viewModels<ProfileViewModel>()
    lateinit var mAdapter: ProfileAdapter

    override fun getLayoutId(): Int = R.layout.activity_profile

    override fun initDataObservable() {
        //1 set value
        lifecycleScope.launch {
            viewModel.profileFlowView.collect {
                mAdapter.items = it
            }
        }
        //2 update error value
        lifecycleScope.launch {
            viewModel.errorFlow.collect {
                // Rows are matched by qName, and each match gets the new value and a single-item
                // redraw instead of a full list refresh.
                mAdapter.items?.forEachIndexed { i, n ->
                    if ((n as ProfileModel).qName == it?.first) {
                        n.value = it.second
                        mAdapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // Event names are picked by list position, so they assume the rows arrive in this order.
        // Positions past the end send a null name through getOrNull.
        val clickSources = arrayOf(
            "Settings_MyProfile_FLevel_Click",
            "Settings_MyProfile_FArea_Click",
            "Settings_MyProfile_CBodyType_Click",
            "Settings_MyProfile_TBodyType_Click",
            "Settings_MyProfile_IWeight_Click",
            "Settings_MyProfile_TWeight_Click",
            "Settings_MyProfile_Height_Click",
        )
        mAdapter.itemClickListener = { _, i ->
            val p = mAdapter.getItem(i) as ProfileModel?
            p?.let {
                // The enum constant's name goes in the "QName" extra. onActivityResult reads the
                // same key and turns it back into a QName with valueOf.
                RouterUtils.navigation("/report/modifier", this@ProfileActivity) { n ->
                    n.putString("QName", it.qName.name)
                }
                FirebaseUtils.sendEvent(context, clickSources.getOrNull(i))
            }
        }
    }

    override fun initView() {
        FirebaseUtils.sendEvent(context, "Settings_MyProfile_Show")
        mAdapter = ProfileAdapter(context)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        // The loaded entries arrive later through profileFlowView, which initDataObservable
        // collects into mAdapter.
        viewModel.findProfiles(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val q = data.getStringExtra("QName")
            // QName.valueOf throws if the returned string is not the name of a QName constant.
            q?.let { viewModel.findProfileValue(context, QName.valueOf(it)) }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
