/*
 * Shows a near-full-height bottom dialog that lists countries parsed from a JSON raw resource and
 * marks the country whose dial code matches the code argument. As the user types, the list is
 * filtered by country name, and the tapped country is passed to onCountrySelected. initView
 * attaches the adapter and then starts a coroutine that loads on the IO dispatcher and fills both
 * the countries field and the adapter. The search watcher reads that same field, so text typed
 * before loading finishes filters an empty list. Done only dismisses the dialog.
 */
package com.callara.location.ui.common.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseDialogFragment.DialogParams
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.callara.location.ResourceIds
import com.callara.location.databinding.DialogShowCountryBinding
import com.callara.location.databinding.ItemCountryCodeBinding
import com.callara.location.net.bean.location.CountryCodeBean
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShowCountryCodeDialog: BaseDialogFragment<DialogShowCountryBinding>() {
    companion object {
        const val ARG_CODE = "INTENT_ARGS_CODE"

        fun newInstance(
            code: String,
            itemClickCallback: (CountryCodeBean) -> Unit
        ): ShowCountryCodeDialog {
            val bundle = Bundle()

            val dialog = ShowCountryCodeDialog()
            dialog.onCountrySelected = itemClickCallback
            bundle.putString(ARG_CODE, code)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Receives the tapped country; newInstance sets it.
     */
    var onCountrySelected: ((CountryCodeBean) -> Unit)? = null

    /**
     * Holds the complete parsed list. Each search filters this list, never the one currently
     * shown, so deleting characters brings entries back.
     */
    private val countries: MutableList<CountryCodeBean> = mutableListOf()

    override fun getDialogParams(): DialogParams {
        return DialogParams().apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // The height is 92% of the screen height, truncated: 2000 gives 1840.
            height = (ScreenUtils.getScreenHeight() * 0.92f).toInt()
            windowAnimations = ResourceIds.IntegerIds.bottom_dialog_animation
        }
    }

    override fun initView() {
        val countryAdapter = object : BaseQuickAdapter<CountryCodeBean, BaseViewHolder>(ResourceIds.MipmapIds.item_country_code) {
            override fun convert(holder: BaseViewHolder, item: CountryCodeBean) {
                val itemBinding = ItemCountryCodeBinding.bind(holder.itemView)

                itemBinding.tvCountryCode.text = item.dial_code
                itemBinding.tvCountryName.text = item.name
                //3.获取资源id
                val resourceId: Int = resources.getIdentifier(
                    "flag_${item.code.lowercase(Locale.ROOT)}",
                    "drawable", context.packageName)
                // The flag drawable name comes from the lowercased country code: a code of "DE"
                // looks up flag_de. getIdentifier returns 0 when no drawable of that name exists.
                itemBinding.ivFlag.setImageResource(resourceId)
                // The checked flag is set only by loadCountries, for the first entry whose dial
                // code matches.
                itemBinding.ivChecked.visibility = if (item.checked) View.VISIBLE else View.GONE
            }
        }

        binding.rlvCountry.adapter = countryAdapter

        // The launch is tied to the fragment's lifecycle and is cancelled when that lifecycle
        // ends.
        lifecycleScope.launch {
            countries.addAll(getCountriesInternal())
            countryAdapter.setList(countries)
        }

        countryAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // getItem reads from the list the adapter currently shows, so after filtering the
                // position maps to the filtered entry.
                onCountrySelected?.invoke(adapter.getItem(position) as CountryCodeBean)
                dismissAllowingStateLoss()
            }
        })


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // 根据输入过滤文本
                val searchText = s.toString()
                // The match is a case-insensitive substring test on the name only, not the dial
                // code. Empty text matches every entry, and "ger" matches "Germany" and "Niger".
                val filteredList = countries.filter { it.name.lowercase(Locale.ROOT).contains(searchText.lowercase(Locale.ROOT)) }
                countryAdapter.setList(filteredList)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })


        // Closes the dialog without calling onCountrySelected.
        binding.tvDone.setOnClickListener { dismissAllowingStateLoss() }
    }

    private suspend fun getCountriesInternal(): List<CountryCodeBean> {
        // Reading and parsing the file run on the IO dispatcher and return the result to the
        // launching context.
        return withContext(Dispatchers.IO) {
            loadCountries()
        }
    }

    /**
     * Runs on the IO dispatcher through getCountriesInternal. It touches no views, only resources
     * and arguments.
     */
    private fun loadCountries(): List<CountryCodeBean> {
        // 加载资源文件
        val inputStream = resources.openRawResource(ResourceIds.PluralIds.country_codes)
        val reader = InputStreamReader(inputStream)
        // 使用Gson解析JSON数据
        val gson = Gson()
        // The anonymous TypeToken subclass captures the generic List element type, so Gson builds
        // CountryCodeBean objects rather than maps.
        val countryListType = object : TypeToken<List<CountryCodeBean>>() {}.type
        val countries: List<CountryCodeBean> = gson.fromJson(reader, countryListType)
        reader.close()
        // 标记与传入区号匹配的第一个国家
        arguments?.getString(ARG_CODE)?.let { code ->
            countries.find { it.dial_code == code }?.checked = true
        }
        return countries
    }

}
