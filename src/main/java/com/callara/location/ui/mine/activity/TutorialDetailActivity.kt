/*
 * Shows the steps of one tutorial section as a list of text-and-image rows, with fixed keywords in
 * the text drawn in a highlight colour. The caller passes a section index and a title through
 * start. initView builds all six sections in buildSections and hands the list at that index to an
 * inline adapter. Each row's text goes through highlightText, which lays a ForegroundColorSpan
 * over every exact occurrence of each keyword. The section order must match the title order in
 * TutorialTitleActivity, because the position of a tapped title is the index used here.
 */
package com.callara.location.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import app.ui.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callara.location.ResourceIds
import com.callara.location.databinding.ActivityTutorialDetailBinding
import com.callara.location.databinding.ItemTutorialDetailBinding
import com.callara.location.net.bean.user.TutorialItem
import com.callara.location.utils.DebouncedClickListener

class TutorialDetailActivity : BaseActivity<ActivityTutorialDetailBinding>() {

    /**
     * The outer index is the section number from EXTRA_POSITION, and each inner list holds that
     * section's steps in display order. It stays empty until buildSections runs.
     */
    private var sections = arrayListOf<ArrayList<TutorialItem>>()

    /**
     * Each keyword is matched exactly and case-sensitively, and each is searched on its own. Where
     * two keywords overlap in the text, their spans stack with the same colour.
     */
    val highlightKeywords = listOf(
        "+ Add",
        "Location",
        "Send Code",
        "circle name",
        "Join Circle",
        "invite code",
        "Create Circle",
        "Places",
        "Add New Place",
        "Next",
        "Place Name",
        "\"+\"",
        "History",
        "Update"
    )

    override fun initView() {
        setUpImmersionBar(mBinding.statusView, true, ResourceIds.color.status_bar)
        // The title comes from the caller; if the extra is missing, the title text is null.
        mBinding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)
        // Must run before setList below, which reads sections by index.
        buildSections()
        mBinding.ivBack.setOnClickListener(DebouncedClickListener { finishOnBackClick(it) })
        val adapter=object :BaseQuickAdapter<TutorialItem, BaseViewHolder>(ResourceIds.layout.item_tutorial_detail){
            override fun convert(holder: BaseViewHolder, item: TutorialItem) {
                val bind=ItemTutorialDetailBinding.bind(holder.itemView)
                // The colour is resolved on each bind and applied to every keyword found in
                // item.content.
                val spannableString=highlightText(item.content,highlightKeywords,getColor(ResourceIds.color.tutorial_highlight))
                bind.tvContent.text=spannableString
                bind.ivImage.setImageResource(item.imageRes)
            }
        }
        mBinding.rlv.adapter=adapter
        // A missing extra defaults to 0, the first section. The index must lie between 0 and 5, or
        // ArrayList.get throws IndexOutOfBoundsException.
        adapter.setList(sections[intent.getIntExtra(EXTRA_POSITION, 0)])
    }

    private fun finishOnBackClick(view: View) {
        finish()
    }

    /**
     * Each add appends one section, so the order of these calls fixes the section indexes. The
     * fifth section has three steps and the others have two, with each string paired to the
     * drawable of the same step.
     */
    private fun buildSections() {
        sections.add(
            arrayListOf(
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_1_step_1),
                    ResourceIds.drawable.tutorial_section_1_step_1
                ),
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_1_step_2),
                    ResourceIds.drawable.tutorial_section_1_step_2
                )
            )
        )
        sections.add(
            arrayListOf(
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_2_step_1),
                    ResourceIds.drawable.tutorial_section_2_step_1
                ),
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_2_step_2),
                    ResourceIds.drawable.tutorial_section_2_step_2
                )
            )
        )
        sections.add(
            arrayListOf(
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_3_step_1),
                    ResourceIds.drawable.tutorial_section_3_step_1
                ),
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_3_step_2),
                    ResourceIds.drawable.tutorial_section_3_step_2
                )
            )
        )
        sections.add(
            arrayListOf(
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_4_step_1),
                    ResourceIds.drawable.tutorial_section_4_step_1
                ),
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_4_step_2),
                    ResourceIds.drawable.tutorial_section_4_step_2
                )
            )
        )
        sections.add(
            arrayListOf(
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_5_step_1),
                    ResourceIds.drawable.tutorial_section_5_step_1
                ),
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_5_step_2),
                    ResourceIds.drawable.tutorial_section_5_step_2
                ),
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_5_step_3),
                    ResourceIds.drawable.tutorial_section_5_step_3
                )
            )
        )
        sections.add(
            arrayListOf(
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_6_step_1),
                    ResourceIds.drawable.tutorial_section_6_step_1
                ),
                TutorialItem(
                    getString(ResourceIds.string.tutorial_section_6_step_2),
                    ResourceIds.drawable.tutorial_section_6_step_2
                )
            )
        )
    }

    /**
     * For each keyword, the search starts at the beginning of fullText and resumes at the end of
     * each hit, so repeated matches of one keyword never overlap. For example, "Next" in "Next,
     * then Next" gets spans 0–4 and 11–15.
     */
    fun highlightText(fullText: String, keywords: List<String>, color: Int): SpannableString {
        val spannable = SpannableString(fullText)

        for (keyword in keywords) {
            var startIndex = fullText.indexOf(keyword)
            while (startIndex >= 0) {
                val endIndex = startIndex + keyword.length
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                startIndex = fullText.indexOf(keyword, endIndex) // Continue finding the next occurrence
            }
        }

        return spannable
    }

    companion object {
        const val EXTRA_POSITION = "INTENT_EXTRA_POSITION"
        const val EXTRA_TITLE = "INTENT_EXTRA_TITLE"

        /**
         * position selects the section list, and title becomes the heading shown in tvTitle.
         */
        fun start(context: Context, position: Int, title: String) {
            val intent = Intent(context, TutorialDetailActivity::class.java)
            intent.putExtra(EXTRA_POSITION, position)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
