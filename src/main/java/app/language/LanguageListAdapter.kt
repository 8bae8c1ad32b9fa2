package app.language

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemLanguageListBinding

/**
 * 语言列表适配器
 */
class LanguageListAdapter (currentLanguage:String): BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_language_list) {
    var selectedLanguage:String = currentLanguage
    override fun convert(holder: BaseViewHolder, item: String) {
        val baseDingding = ItemLanguageListBinding.bind(holder.itemView)
        // Names not listed here, including an empty string, fall back to the English flag.
        baseDingding.ivCountry.setImageResource(
            when(item){
                "Indonesian"->R.mipmap.flagIndonesia
                "Spanish"->R.mipmap.flagSpain
                "English"->R.mipmap.flagEnglish
                "Hindi"->R.mipmap.flagIndia
                "Portugal"->R.mipmap.flagPortugal
                "Arabic"->R.mipmap.flagArabic
                "France"->R.mipmap.flagFrance
                "German"->R.mipmap.flagGermany
                else ->{R.mipmap.flagEnglish}
            }
        )
        baseDingding.tvCountry.text = item
        // Exact, case-sensitive match on the display name. Changing selectedLanguage redraws
        // nothing until rows are rebound.
        baseDingding.ivChecked.isSelected = selectedLanguage==item

    }
 }
