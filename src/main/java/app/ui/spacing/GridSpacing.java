/*
 * Gives grid items left and right offsets so that each outer edge and each gap between columns is
 * spacing wide; top and bottom stay unset.
 */
package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacing extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;


    public GridSpacing(int spanCount, int spacing) {
        super();
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.State state) {
        final int column = parent.getChildAdapterPosition(view) % spanCount;  // column of the item
        // With spanCount 3 and spacing 30, column 0 gets left 30 and right 10, column 1 gets 20
        // and 20, and column 2 gets 10 and 30; adjacent insets add up to 30.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
    }


}
