/*
 * Binds a list of circle entries into rows of item_circle_choose, showing each name and marking
 * selected entries with a visible check icon and a selected container. The entries are Parcelable,
 * and the write and read sides must keep the same field order: id, name, then the selection flag
 * as an int.
 */
package app.adapter

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemCircleChooseBinding

class CircleChooseAdapter :
    BaseQuickAdapter<CircleChooseAdapter.CircleBaseInfo, BaseViewHolder>(R.layout.item_circle_choose) {

    override fun convert(holder: BaseViewHolder, item: CircleBaseInfo) {
        ItemCircleChooseBinding.bind(holder.itemView).apply {
            tvCircleName.text = item.name
            // GONE drops the check icon from layout entirely for unselected rows, rather than just
            // hiding it.
            ivChecked.visibility = if (item.isSelected) View.VISIBLE else View.GONE
            container.isSelected = item.isSelected
        }
    }

    @Keep
    data class CircleBaseInfo(
        var id: String,
        var name: String,
        var isSelected: Boolean
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            // Booleans travel as 1 or 0, and createFromParcel treats any nonzero int as true.
            dest.writeInt(if (isSelected) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CircleBaseInfo> {
            override fun createFromParcel(parcel: Parcel): CircleBaseInfo {
                // Reads must follow the write order exactly; the non-null assertions match id and
                // name being non-nullable on the write side.
                return CircleBaseInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CircleBaseInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
