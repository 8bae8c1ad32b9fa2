/*
 * Shows a top-anchored list of the user's circles from which one can be selected, or a circle can
 * be created or joined. Circle data flows from the activity-scoped CircleViewModel's circles
 * LiveData through onCirclesLoaded, which marks the entry matching the stored selected id, into
 * CircleChooseAdapter. Tapping a different item moves the single selection, reports the id to the
 * view model, then shows an interstitial ad and closes the dialog. Create and join buttons open
 * their own dialogs through the child fragment manager, after an ad for create and an analytics
 * event for each.
 */
package com.callara.location.ui.circle.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callara.location.ResourceIds
import com.callara.location.ad.AdInterstitialManager
import com.callara.location.constant.AdPositionType
import com.callara.location.databinding.DialogChooseCircleBinding
import com.callara.location.net.bean.location.CircleList
import com.callara.location.utils.AppPreferences
import com.callara.location.utils.DebouncedClickListener
import com.callara.location.viewmodel.CircleViewModel
import app.ui.base.BaseDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import kotlinx.coroutines.launch
import app.adapter.CircleChooseAdapter

/**
 * 圈子选择对话框
 */
class CircleChooseDialog : BaseDialogFragment<DialogChooseCircleBinding>() {

    companion object Factory {
        private const val ARGS_KEY = "INTENT_ARGS_TARGETY"

        /**
         * Use this to set the vertical offset; a dialog built with the bare constructor has no
         * arguments, so getDialogParams falls back to an offset of 0.
         */
        fun create(y: Int): CircleChooseDialog {
            val bundle = Bundle()
            bundle.putInt(ARGS_KEY, y)
            val dialog = CircleChooseDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Scoped to the host activity, so the selection made here is visible to other screens sharing
     * that activity's CircleViewModel.
     */
    val viewModel by activityViewModels<CircleViewModel>()

    private val adapter by lazy {
        CircleChooseAdapter()
    }

    override fun getDialogParams(): BaseDialogFragment.DialogParams {
        return BaseDialogFragment.DialogParams().apply {
            gravity = Gravity.TOP
            width = MATCH_PARENT
            height = WRAP_CONTENT
            windowAnimations = ResourceIds.IntegerIds.dialogAnimation
            // For example, create(200) yields yOffset 200 below the top gravity.
            yOffset = arguments?.getInt(ARGS_KEY) ?: 0
        }
    }

    override fun initView() {
        // A dim amount of 0 leaves the screen behind the dialog undimmed.
        dialog?.window?.setDimAmount(0f)
        binding.rlv.adapter = adapter
        initListeners()
        viewModel.circles.observe(this, Observer {
            onCirclesLoaded(it)
        })
    }

    private fun initListeners() {
        binding.tvCreateCircle.setOnClickListener(DebouncedClickListener {
            onCreateClicked(it)
        })
        binding.tvJoinCircle.setOnClickListener {
            onJoinClicked(it)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClicked(adapter, view, position)
        }
    }

    /**
     * 点击创建圈子时展示一张插屏广告
     *
     * @param view 创建圈子视图
     */
    private fun onCreateClicked(view: View) {
        // Both callbacks open the create dialog, so the user reaches it whichever callback the ad
        // manager invokes.
        AdInterstitialManager.instance.showAdForPosition(
            activity, AdPositionType.CREATE_INTERSTITIAL,
            {
                showCreateCircleDialog()
            },
            {
                showCreateCircleDialog()
            })
    }

    private fun onJoinClicked(view: View) {
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("visit_join", ParametersBuilder().bundle)
        val dialog = JoinCircleDialog()
        dialog.showSafely(childFragmentManager, JoinCircleDialog.TAG)
    }

    /**
     * Keeps exactly one item selected: the tapped row becomes selected and any previously selected
     * rows are cleared and redrawn individually.
     */
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        lifecycleScope.launch {
            val data = this@CircleChooseDialog.adapter.data;
            // Tapping the current selection returns before any ad or dismissal.
            if (data[position].isSelected) {
                return@launch // 自己点自己, 不执行
            }
            data.forEachIndexed { index, item ->
                if (item.isSelected) {
                    item.isSelected = false
                    this@CircleChooseDialog.adapter.notifyItemChanged(index)
                }
            }
            data[position].isSelected = true
            this@CircleChooseDialog.adapter.notifyItemChanged(position)
            // The view model receives the id string that onCirclesLoaded built from the circle's
            // id.
            viewModel.selectCircle(data[position].id)
            // The dialog is dismissed in either callback; dismissAllowingStateLoss avoids a crash
            // if the ad finishes after state is saved.
            AdInterstitialManager.instance.showAdForPosition(activity, AdPositionType.JOIN_CLOSE_INTERSTITIAL,
                {
                    dismissAllowingStateLoss()
                }) {
                    dismissAllowingStateLoss()
                }
        }
    }

    /**
     * 圈子列表加载完毕后的回调
     *
     * @param it 所有圈子
     */
    private fun onCirclesLoaded(it: java.util.ArrayList<CircleList.Item>?) {
        // A null list produces an empty list, so setNewData clears the adapter.
        val list = arrayListOf<CircleChooseAdapter.CircleBaseInfo>()
        it?.forEach { item ->
            list.add(CircleChooseAdapter.CircleBaseInfo(item.id.toString(), item.name, item.id.toString() == AppPreferences.getSelectedCircleId()))
        }
        adapter.setNewData(list)
    }

    fun showCreateCircleDialog() {
        // The event carries an empty parameter bundle.
        FirebaseAnalytics.getInstance(AppContextHolder.context).logEvent("visit_create", ParametersBuilder().bundle)
        val dialog = CreateCircleDialog.newInstance()
        dialog.showSafely(childFragmentManager, "CreateCircleDialog")
    }
}
