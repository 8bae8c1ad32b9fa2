package historyitem

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemFragmentHistoryBinding
import com.callara.location.net.bean.mqtt.CompleteMember
import com.callara.location.utils.BitmapUtils
import com.callara.location.utils.DateUtil
import com.callara.location.utils.kt.dp2px

/**
 * Rows of the history tab, one per circle member; a tap opens that member's history.
 */
class HistoryFragmentPanel : BaseQuickAdapter<CompleteMember, BaseViewHolder>(R.layout.item_fragment_history) {

    override fun convert(holder: BaseViewHolder, item: CompleteMember) {
        ItemFragmentHistoryBinding.bind(holder.itemView).apply {
            val member = item.member
            val name = member?.first_name ?: context.getString(R.string.member_default_name)
            tvUserName.text = name
            if (member?.avatar.isNullOrEmpty()) {
                tvUserAvtar.setImageBitmap(
                    BitmapUtils.createAvatarBitmap(
                        name.take(1),
                        (member?.muid ?: 0) % 10,
                        40.dp2px(),
                        40.dp2px()
                    )
                )
            } else {
                Glide.with(context).load(member?.avatar).into(tvUserAvtar)
            }
            val location = item.location
            val battery = location?.battery?.toIntOrNull() ?: 0
            pbBattery.progress = battery
            tvBattery.text = "$battery%"
            tvPlace.text = location?.name?.ifEmpty { null } ?: location?.address
            tvTime.text = location?.timestamp?.toLongOrNull()?.let { DateUtil.formatTimeWithDay(it) } ?: ""
        }
    }
}
