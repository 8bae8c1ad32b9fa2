package adapter

import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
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
        holder.showMember(item)
        // No location received yet for this member.
        holder.setGone(R.id.ivWarn, item.location != null)
    }
}

/** A member's row (members and history tabs): name, avatar, and battery, place and time of his last location. */
fun BaseViewHolder.showMember(item: CompleteMember) {
    val member = item.member
    val name = member?.first_name ?: itemView.context.getString(R.string.member_default_name)
    setText(R.id.tvUserName, name)
    val avatar = getView<ImageView>(R.id.tvUserAvtar)
    if (member?.avatar.isNullOrEmpty()) {
        // No avatar: the initial on a colour picked by the last digit of the member id.
        avatar.setImageBitmap(BitmapUtils.createAvatarBitmap(name.take(1), (member?.muid ?: 0) % 10, 40.dp2px(), 40.dp2px()))
    } else {
        Glide.with(itemView.context).load(member?.avatar).into(avatar)
    }
    val location = item.location
    val battery = location?.battery?.toIntOrNull() ?: 0
    getView<ProgressBar>(R.id.pbBattery).progress = battery
    setText(R.id.tvBattery, "$battery%")
    // Names of the places he is in, else his address.
    setText(R.id.tvPlace, location?.name?.ifEmpty { null } ?: location?.address)
    setText(R.id.tvTime, location?.timestamp?.toLongOrNull()?.let { DateUtil.formatTimeWithDay(it) } ?: "")
}
