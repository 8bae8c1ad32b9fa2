/*
 * Sets item offsets for a grid RecyclerView. Left and right insets come from the item's column
 * index, the first row gets a top inset of spacing, and every item gets a bottom inset of spacing.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeGridSpacing extends RecyclerView.ItemDecoration{

    public final int spanCount;
    public final int spacing;


    public EdgeGridSpacing(int spanCount, int spacing) {
        super();
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);  // item position
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, position 0 gets left 30 and right 20. Position 3, also
        // in column 0, gets left 0, so only the very first item has a left edge.
        if (position == 0){
            outRect.left = spacing - column * spacing / spanCount;
        }else{
            outRect.left = column * spacing / spanCount;
        }
        outRect.right = (spacing - (column + 1) * spacing / spanCount);
        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
