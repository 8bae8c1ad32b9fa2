/*
 * Shows one member's location history through LocationHistoryAdapter. initView attaches the
 * adapter, wires the update button and runs reload once. reload fetches through HistoryRepository
 * in the fragment's lifecycle scope and, on success, replaces the whole list. The loading dialog
 * gets reload as its callback.
 */
package com.callara.location.ui.history.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.callara.location.databinding.FragmentLocationHistoryBinding
import com.callara.location.net.base.ApiResponse
import com.callara.location.net.respository.HistoryRepository
import com.callara.location.ui.history.adapter.LocationHistoryAdapter
import com.callara.location.ui.history.dialog.LocationUpdateFailedDialog
import com.callara.location.ui.history.dialog.UpdateLocationLoadingDialog
import com.callara.location.utils.DebouncedClickListener
import kotlinx.coroutines.launch

/**
 * The locations one member reported (/api/location/history), newest first. The update button
 * waits in UpdateLocationLoadingDialog, then loads the list again.
 */
class LocationHistoryFragment : BaseFragment<FragmentLocationHistoryBinding>() {

    companion object {
        /**
         * newInstance stores the member id under this key. reload reads it back and falls back to
         * an empty id when it is absent.
         */
        const val ARG_MEMBER_ID_KEY = "INTENT_ARGS_MEMBER_ID"

        fun newInstance(memberId: String) = LocationHistoryFragment().apply {
            arguments = Bundle().apply { putString(ARG_MEMBER_ID_KEY, memberId) }
        }
    }

    private val adapter by lazy { LocationHistoryAdapter() }

    override fun initView() {
        binding.rlvLocation.adapter = adapter
        binding.clUpdate.setOnClickListener(DebouncedClickListener {
            UpdateLocationLoadingDialog.newInstance { reload() }
                .showSafely(childFragmentManager, "UpdateLocationLoadingDialog")
        })
        reload()
    }

    /** A failed request shows LocationUpdateFailedDialog and leaves the list as it was. */
    fun reload() {
        lifecycleScope.launch {
            val memberId = arguments?.getString(ARG_MEMBER_ID_KEY).orEmpty()
            // report_time is text, and toLongOrNull turns an unparsable value into null.
            // sortedByDescending puts null keys last, so "300", "x", "120" sort as 300, 120, x.
            // Any reply other than Success or Error leaves the list unchanged.
            when (val resp = HistoryRepository.getLocationHistory(memberId)) {
                is ApiResponse.Success ->
                    adapter.setList(resp.content.list.sortedByDescending { it.report_time.toLongOrNull() })
                is ApiResponse.Error -> LocationUpdateFailedDialog.newInstance()
                    .showSafely(childFragmentManager, "LocationUpdateFailedDialog")
                else -> {}
            }
        }
    }
}
