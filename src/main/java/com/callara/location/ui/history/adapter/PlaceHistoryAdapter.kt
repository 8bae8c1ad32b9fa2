package com.callara.location.ui.history.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemPlaceHistoryBinding
import com.callara.location.net.bean.history.UserZoneHistory

/**
 * One row per stay in a place: its name, the arrival time and the departure time (empty while
 * the member is still there).
 */
class PlaceHistoryAdapter :
    BaseQuickAdapter<UserZoneHistory.ZoneHistory, BaseViewHolder>(R.layout.item_place_history) {

    override fun convert(holder: BaseViewHolder, item: UserZoneHistory.ZoneHistory) {
        ItemPlaceHistoryBinding.bind(holder.itemView).apply {
            tvPlaceName.text = item.zone_name
            tvArrivalTime.text = item.arrive_time
            tvLeaveTime.text = item.left_time
        }
    }
}
