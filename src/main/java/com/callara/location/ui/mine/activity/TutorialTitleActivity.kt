/*
 * Lists the six tutorial section titles and opens TutorialDetailActivity for the tapped one,
 * passing its position and title. That position is used as the section index there, so the title
 * order here must match the order in which TutorialDetailActivity builds its sections.
 */
package com.callara.location.ui.mine.activity

import android.view.View
import app.ui.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.ResourceIds
import com.callara.location.databinding.ActivityTutorialTitleBinding
import com.callara.location.databinding.ItemCurcoseTitleBinding
import com.callara.location.utils.DebouncedClickListener

class TutorialTitleActivity : BaseActivity<ActivityTutorialTitleBinding>() {

    /**
     * Resolved lazily, on first use in initView, once the activity's resources are available for
     * getString.
     */
    private val titles: ArrayList<String> by lazy { createTitles() }

    override fun initView() {
        setUpImmersionBar(mBinding.statusView, true, ResourceIds.color.status_bar)

        val adapter = TutorialTitleAdapter(ResourceIds.layout.item_curcose_title)
        mBinding.rlv.adapter = adapter
        adapter.setList(titles)

        mBinding.ivBack.setOnClickListener(DebouncedClickListener { finishOnBackClick(it) })
        // position is the row index, which equals the index into titles and into the detail
        // screen's sections.
        adapter.setOnItemClickListener { _, _, position ->
            TutorialDetailActivity.start(this@TutorialTitleActivity, position, titles[position])
        }
    }

    private fun createTitles(): ArrayList<String> {
        return arrayListOf(
            getString(ResourceIds.string.tutorial_section_1_title),
            getString(ResourceIds.string.tutorial_section_2_title),
            getString(ResourceIds.string.tutorial_section_3_title),
            getString(ResourceIds.string.tutorial_section_4_title),
            getString(ResourceIds.string.tutorial_section_5_title),
            getString(ResourceIds.string.tutorial_section_6_title)
        )
    }

    private fun finishOnBackClick(view: View) {
        finish()
    }

    class TutorialTitleAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            // Binds the recycled row view on each call; the adapter keeps no state between rows.
            val binding = ItemCurcoseTitleBinding.bind(holder.itemView)
            binding.tvTitle.text = item
        }

    }
}
