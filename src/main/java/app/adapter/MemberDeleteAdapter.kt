/*
 * Binds members into delete-selection rows, showing the name, the checked state and an avatar that
 * Glide loads from the head value or that is drawn as a generated bitmap when head is missing.
 * MemberBean is Parcelable and writes id, name, head and the selection flag in that order, which
 * createFromParcel reads back in the same order.
 */
package app.adapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemDeleteMemberBinding
import com.callara.location.utils.BitmapUtils
import com.callara.location.utils.kt.dp2px

class MemberDeleteAdapter :
    BaseQuickAdapter<MemberDeleteAdapter.MemberBean, BaseViewHolder>(R.layout.item_delete_member) {

    override fun convert(holder: BaseViewHolder, item: MemberBean) {
        ItemDeleteMemberBinding.bind(holder.itemView).apply {
            tvMemberName.text = item.name
            // The check icon is never hidden; only its selected state follows the item, so its
            // drawable must show both states.
            ivChecked.isSelected = item.isSelected

            // Worked example: an id of "m42" gives colour value 2, and an id ending in a letter
            // falls back to 0.
            if (item.head.isNullOrEmpty()) {
                // No head image: draw a generated avatar bitmap, its colour from the id's last
                // digit and its letter the name's first
                val colorInt = item.id.last().toString().toIntOrNull() ?: 0

                // The generated avatar is 40dp square. A null or empty name uses the default member name
                // string instead.
                ivTx.setImageBitmap(
                    BitmapUtils.createAvatarBitmap(
                        (item.name.takeUnless { it.isNullOrEmpty() } ?: context.getString(R.string.member_default_name)).first().toString(),
                        colorInt,
                        40.dp2px(),
                        40.dp2px()
                    )
                )
            } else {
                // Here head is known to be non-empty, and it is passed straight to Glide as the
                // load source for ivTx.
                item.head?.apply {
                    Glide.with(context)
                        .load(this)
                        .into(ivTx)
                }
            }
        }
    }

    @Keep
    data class MemberBean(
        var id: String,
        var name: String?,
        var head: String?,
        var isSelected: Boolean
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            // Name and head may be null; the read side keeps them nullable, so a null survives the
            // round trip and only id is asserted non-null.
            dest.writeString(name)
            dest.writeString(head)
            dest.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MemberBean> {
            override fun createFromParcel(parcel: Parcel): MemberBean {
                return MemberBean(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            /**
             * Supplies the null-filled typed array the Parcelable framework needs when it unpacks
             * arrays of members.
             */
            override fun newArray(size: Int): Array<MemberBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
