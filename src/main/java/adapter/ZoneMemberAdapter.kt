/*
 * Binds each member of a place to an item_edit_member row: his first name or the default member
 * name, an avatar and the selected state of the arrive and leave icons. The row's binding is
 * rebuilt from the item on every bind.
 */
package adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemEditMemberBinding
import com.callara.location.net.bean.location.ZoneList
import com.callara.location.utils.BitmapUtils
import com.callara.location.utils.kt.dp2px

/**
 * The members of a place with their arrive and leave alerts (1 = on); R.id.tv_arrives and
 * R.id.tv_leaves toggle them.
 */
class ZoneMemberAdapter :
    BaseQuickAdapter<ZoneList.Zone.Member, BaseViewHolder>(R.layout.item_edit_member) {

    /**
     * A fresh binding is made over the recycled row each call, and every field is set each time,
     * so no value from the previous member can stay on screen.
     */
    override fun convert(holder: BaseViewHolder, item: ZoneList.Zone.Member) {
        ItemEditMemberBinding.bind(holder.itemView).apply {
            val firstName = item.first_name ?: context.getString(R.string.member_default_name)
            name.text = firstName
            // With no avatar URL (null or empty), the name's first letter is drawn on a colour
            // picked by muid % 10, e.g. muid 1234 gives 4. With a URL, Glide loads it into ivTx.
            if (item.avatar.isNullOrEmpty()) {
                ivTx.setImageBitmap(
                    BitmapUtils.createAvatarBitmap(firstName.take(1), item.muid % 10, 40.dp2px(), 40.dp2px())
                )
            } else {
                Glide.with(context).load(item.avatar).into(ivTx)
            }
            // Any value other than 1, including 0, leaves the icon unselected.
            ivArrives.isSelected = item.arrives == 1
            ivLeaves.isSelected = item.leaves == 1
        }
    }
}
