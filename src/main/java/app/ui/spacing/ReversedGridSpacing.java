/*
 * Sets grid item offsets with two horizontal layouts chosen by reverse, plus a top inset of
 * spacing on the first row and a bottom inset of spacing on every item.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ReversedGridSpacing extends RecyclerView.ItemDecoration{

    public final int spacing;
    public final int spanCount;
    public final boolean reverse;

    public ReversedGridSpacing(int spanCount, int spacing,boolean reverse) {
        super();
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.reverse = reverse;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);  // item position
        int column = position % spanCount;
        // With spanCount 3 and spacing 30, reverse gives left/right of 30/10, 20/20 and 10/30, so
        // outer edges and gaps are 30. Otherwise it gives 0/20, 10/10 and 20/0, so outer edges are
        // 0 and gaps stay 30.
        if (reverse){
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        }else{
            outRect.left = column * spacing / spanCount;
            outRect.right = (spacing - (column + 1) * spacing / spanCount);
        }

        if (position < spanCount) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
