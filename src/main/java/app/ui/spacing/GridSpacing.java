package app.ui.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacing extends RecyclerView.n_2 {
    public final int spanCount;
    public final int spacing;


    public GridSpacing(int spanCount, int spacing) {
        super(0);
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, RecyclerView parent, RecyclerView.c0_2 state) {
        final int column = parent.p0(view) % spanCount;  // column of the item
        // Only left and right are set; top and bottom keep whatever outRect held. For example,
        // spacing 12 over 2 columns gives column 0 left 12 right 6, and column 1 left 6 right 12.
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
    }


}
