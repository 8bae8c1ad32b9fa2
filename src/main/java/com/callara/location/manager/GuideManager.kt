/*
 * Builds first-run overlay guides with the hubert guide library. Each public method turns the
 * views it is given into GuidePage objects that cut rounded-rectangle highlights around those
 * views and attach the resource named by a MipmapIds entry beside them. It then hands the pages to
 * a Builder, which shows them in the order they were added. Sizes go through dp2px, so gaps and
 * corner radii scale with screen density. Each Builder gets a label from string resources and
 * alwaysShow(false), so whether the guide appears again is tracked by the library under that
 * label.
 */
package com.callara.location.manager

import android.graphics.Rect
import android.graphics.RectF
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.app.hubert.guide.core.Builder
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.RelativeGuide
import com.callara.location.ResourceIds.MipmapIds
import com.callara.location.ResourceIds.TextIds
import com.callara.location.utils.kt.dp2px

object GuideManager {

    /**
     * Show the guide pages that highlight the given views.
     */
    fun showMainGuide(
        activity: FragmentActivity,
        vararg view: View
    ) {
        // Page one: view[0] gets a 16dp corner radius and no padding, with its guide resource
        // placed above it and a 16dp gap. view[1] is lit on the same page with square corners,
        // 16dp padding and no guide content. Callers must pass at least four views, because
        // view[3] is read below and indexing past the end throws.
        val locationSourceTitle =
            GuidePage().addHighLight(
                view[0],
                HighLight.Shape.ROUND_RECTANGLE,
                dp2px(16),
                dp2px(0),
                RelativeGuide(
                    MipmapIds.mainGuideTitle,
                    Gravity.TOP,
                    dp2px(16)
                )
            ).addHighLight(
                view[1],
                HighLight.Shape.ROUND_RECTANGLE,
                0,
                dp2px(16),
                null
            )
        // Page two places its guide resource below view[2] (Gravity.BOTTOM) rather than above.
        val locationSourceTab =
            GuidePage().addHighLight(
                view[2],
                HighLight.Shape.ROUND_RECTANGLE,
                dp2px(16),
                dp2px(0),
                RelativeGuide(
                    MipmapIds.mainGuideTab,
                    Gravity.BOTTOM,
                    dp2px(16)
                )
            )
        // The 8dp padding widens this highlight past view[3]'s bounds on every side.
        val carouselSettingsTab =
            GuidePage().addHighLight(
                view[3],
                HighLight.Shape.ROUND_RECTANGLE,
                dp2px(16),
                dp2px(8),
                RelativeGuide(
                    MipmapIds.mainGuideSettings,
                    Gravity.TOP,
                    dp2px(16)
                )
            )

        // Pages appear in the order they are added: title, tab, then settings.
        Builder(activity)
            .setLabel(activity.getString(TextIds.mainGuideLabel))
            .addGuidePage(locationSourceTitle)
            .addGuidePage(locationSourceTab)
            .addGuidePage(carouselSettingsTab)
            .alwaysShow(false)
            .show()
    }

    /**
     * Show secondary guide popups.
     * @param activity The activity hosting the guides.
     * @param view Views to highlight: view[0] and view[1] on the first page,
     *             view[2] on the second page.
     */
    fun showSecondaryGuide(
        activity: FragmentActivity,
        vararg view: View
    ) {
        // Follows the first main page; this method reads up to view[2], so it needs at least three
        // views.
        val firstTitle =
            GuidePage().addHighLight(
                view[0],
                HighLight.Shape.ROUND_RECTANGLE,
                dp2px(16),
                dp2px(0),
                RelativeGuide(
                    MipmapIds.secondaryGuideTitle,
                    Gravity.TOP,
                    dp2px(16)
                )
            ).addHighLight(
                view[1],
                HighLight.Shape.ROUND_RECTANGLE,
                0,
                dp2px(16),
                null
            )
        val recyclerView =
            GuidePage().addHighLight(
                view[2],
                HighLight.Shape.ROUND_RECTANGLE,
                dp2px(16),
                dp2px(8),
                RelativeGuide(
                    MipmapIds.secondaryGuideList,
                    Gravity.TOP,
                    dp2px(16)
                )
            )

        Builder(activity)
            .setLabel(activity.getString(TextIds.secondaryGuideLabel))
            .addGuidePage(firstTitle)
            .addGuidePage(recyclerView)
            .alwaysShow(false)
            .show()
    }



    /**
     * Show a guide popup that highlights a specific view within a Fragment,
     * attached to the given anchor view.
     */
    fun showFragmentGuide(
        fragment: Fragment,
        hightLight: View,
        abchor: View,
    ) {
        // getGlobalVisibleRect fills rect with the visible part of hightLight in screen
        // coordinates, so the view must already be laid out and on screen. Its Boolean result is
        // not checked.
        val rect = Rect()
        hightLight.getGlobalVisibleRect(rect)
        val highlightRectF = RectF(rect)
        // Grows the highlight 8dp past each edge. For example, where dp2px(8) is 24px, a view
        // visible at (100,200)-(300,260) becomes (76,176)-(324,284).
        val expandedRect = RectF(
            highlightRectF.left - dp2px(8),
            highlightRectF.top - dp2px(8),
            highlightRectF.right + dp2px(8),
            highlightRectF.bottom + dp2px(8)
        )

        // A RectF highlight stays at the coordinates measured above and does not follow the view
        // if it later moves. The guide resource sits below it with a 16dp gap and 12dp rounded
        // corners.
        val guide =
            GuidePage().addHighLight(
                expandedRect,
                HighLight.Shape.ROUND_RECTANGLE,
                dp2px(12),
                RelativeGuide(
                    MipmapIds.fragmentGuide,
                    Gravity.BOTTOM,
                    dp2px(16)
                ))

        // anchor(abchor) sets the view that the overlay is added to, instead of the activity's
        // default.
        Builder(fragment)
            .setLabel(fragment.getString(TextIds.fragmentGuideLabel))
            .anchor(abchor)
            .addGuidePage(guide)
            .alwaysShow(false)
            .show()
    }
}
