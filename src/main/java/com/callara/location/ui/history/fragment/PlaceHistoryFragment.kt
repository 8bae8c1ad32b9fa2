/*
 * Loads one member's place history for the circle selected in the activity's CircleViewModel. It
 * fills PlaceHistoryAdapter once, when the view is set up. A failed request shows its message as a
 * short toast and leaves the list empty.
 */
package com.callara.location.ui.history.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.callara.location.databinding.FragmentPlaceHistoryBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.HistoryRepository
import com.callara.location.ui.history.adapter.PlaceHistoryAdapter
import com.callara.location.utils.kt.shortToast
import com.callara.location.viewmodel.CircleViewModel
import kotlinx.coroutines.launch

/**
 * One member's arrivals at and departures from the places of the selected circle.
 */
class PlaceHistoryFragment : BaseFragment<FragmentPlaceHistoryBinding>() {

    companion object {
        const val ARG_MEMBER_ID_KEY = "INTENT_ARGS_MEMBER_ID"

        fun newInstance(memberId: String) = PlaceHistoryFragment().apply {
            arguments = Bundle().apply { putString(ARG_MEMBER_ID_KEY, memberId) }
        }
    }

    /**
     * Shared with the hosting activity, so the circle used is whichever one the activity has
     * selected when initView runs.
     */
    private val circleViewModel: CircleViewModel by activityViewModels()

    private val adapter by lazy { PlaceHistoryAdapter() }

    override fun initView() {
        binding.rlvPlace.adapter = adapter
        lifecycleScope.launch {
            val memberId = arguments?.getString(ARG_MEMBER_ID_KEY).orEmpty()
            // With no circle selected yet, the id is empty and the request still goes out with it.
            val circleId = circleViewModel.selectedCircle.value?.id?.toString().orEmpty()
            when (val resp = HistoryRepository.getZoneHistory(memberId, circleId)) {
                is ApiResponse.Success -> adapter.setList(resp.content.list)
                is ApiResponse.Error -> resp.exception.message?.let { shortToast(it) }
                else -> {}
            }
        }
    }
}
