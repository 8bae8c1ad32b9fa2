package adapter

import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemMemberBinding
import com.callara.location.net.bean.mqtt.CompleteMember
import com.callara.location.utils.BitmapUtils
import com.callara.location.utils.DateUtil
import com.callara.location.utils.kt.dp2px

/**
 * Rows of the members tab: name and avatar of each circle member, with battery, place and time of
 * the last location received for him.
 */
class MemberAdapter : BaseQuickAdapter<CompleteMember, BaseViewHolder>(R.layout.item_member) {

    /** The adapter's own list: changes to it show after submitList or notifyItemChanged. */
    val items: MutableList<CompleteMember>
        get() = data

    fun submitList(list: List<CompleteMember>) = setList(list)

    override fun convert(holder: BaseViewHolder, item: CompleteMember) {
        ItemMemberBinding.bind(holder.itemView).apply {
            val member = item.member
            val name = member?.first_name ?: context.getString(R.string.member_default_name)
            tvUserName.text = name
            if (member?.avatar.isNullOrEmpty()) {
                // No avatar: the initial on a colour picked by the last digit of the member id.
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
            // No location received yet for this member.
            ivWarn.isVisible = location == null
            val battery = location?.battery?.toIntOrNull() ?: 0
            pbBattery.progress = battery
            tvBattery.text = "$battery%"
            // Names of the places he is in, else his address.
            tvPlace.text = location?.name?.ifEmpty { null } ?: location?.address
            tvTime.text = location?.timestamp?.toLongOrNull()?.let { DateUtil.formatTimeWithDay(it) } ?: ""
        }
    }
}
