package com.callara.location.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.callara.location.utils.kt.end
import com.callara.location.utils.kt.start

/**
 * RecyclerView GridLayout spacing decoration class
 * Used to set uniform spacing for elements in RecyclerView GridLayout
 *
 * Usage:
 * ```
 * recyclerView.addItemDecoration(GridSpacingItemDecoration(
 *     spanCount = 5,                  // Number of columns
 *     horizontalSpacing = 16.dp2px(),         // Horizontal spacing
 *     verticalSpacing = 16.dp2px(),           // Vertical spacing
 *     includeEdge = false             // Whether to include edge spacing
 * ))
 * ```
 *
 * @param spanCount Number of columns in the grid layout
 * @param horizontalSpacing Horizontal spacing in pixels
 * @param verticalSpacing Vertical spacing in pixels
 * @param includeEdge Whether to apply spacing on the outer edges of the grid
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // Assumes every item spans exactly one column.
        val column = position % spanCount

        if (includeEdge) {
            // Distribute spacing for edge items
            outRect.start = horizontalSpacing - column * horizontalSpacing / spanCount
            outRect.end = (column + 1) * horizontalSpacing / spanCount
            // Only the first row gets top spacing. Every row gets bottom spacing.
            if (position < spanCount) outRect.top = verticalSpacing
            outRect.bottom = verticalSpacing
        } else {
            // With spacing 16 and spanCount 4, column 0 gets 0 and 12, and column 1 gets 4 and 8.
            // Inner gaps stay 16 and outer edges stay 0.
            outRect.start = column * horizontalSpacing / spanCount
            outRect.end = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            // Rows after the first get top spacing, so the first row sits flush.
            if (position >= spanCount) outRect.top = verticalSpacing
        }
    }
}
