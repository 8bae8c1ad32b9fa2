package adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemPlacesBinding
import com.callara.location.net.bean.location.ZoneList
import com.callara.location.net.respository.UserRepository

/**
 * Places of the selected circle. selectedCuid is the uid of the circle's creator: he and the
 * place's own creator get the delete button (R.id.iv_del).
 */
class PlaceAdapter(var selectedCuid: Int?) :
    BaseQuickAdapter<ZoneList.Zone, BaseViewHolder>(R.layout.item_places) {

    override fun convert(holder: BaseViewHolder, item: ZoneList.Zone) {
        ItemPlacesBinding.bind(holder.itemView).tvPlace.text = item.alias_name
        val uid = UserRepository.getUid()
        val canDelete = uid == item.cuid.toString() || uid == selectedCuid.toString()
        holder.setGone(R.id.iv_del, !canDelete)
    }
}
