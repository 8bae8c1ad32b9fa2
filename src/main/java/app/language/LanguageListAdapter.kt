/*
 * Fills each list row with a flag, the language name and a checked mark shown only where the name
 * equals selectedLanguage.
 */
package app.language

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.R
import com.callara.location.databinding.ItemLanguageListBinding

/**
 * 语言列表适配器
 */
class LanguageListAdapter (currentLanguage:String): BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_language_list) {
    /**
     * Starts as the constructor's language; rows compare against it when they are bound, so a
     * change shows only on rows bound afterwards.
     */
    var selectedLanguage:String = currentLanguage
    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = ItemLanguageListBinding.bind(holder.itemView)
        // Unmatched names, such as "Italian", fall back to the English flag.
        binding.ivCountry.setImageResource(
            when(item){
                "Indonesian"->R.mipmap.flag_indonesia
                "Spanish"->R.mipmap.flag_spain
                "English"->R.mipmap.flag_english
                "Hindi"->R.mipmap.flag_india
                "Portugal"->R.mipmap.flag_portugal
                "Arabic"->R.mipmap.flag_arabic
                "France"->R.mipmap.flag_france
                "German"->R.mipmap.flag_germany
                else ->{R.mipmap.flag_english}
            }
        )
        binding.tvCountry.text = item
        binding.ivChecked.isSelected = selectedLanguage==item

    }
 }
