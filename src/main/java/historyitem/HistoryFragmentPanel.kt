package historyitem

import adapter.showMember
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.net.bean.mqtt.CompleteMember

/**
 * Rows of the history tab, one per circle member; a tap opens that member's history.
 */
class HistoryFragmentPanel : BaseQuickAdapter<CompleteMember, BaseViewHolder>(R.layout.item_fragment_history) {

    override fun convert(holder: BaseViewHolder, item: CompleteMember) = holder.showMember(item)
}
