// Stand-in for NewbieGuide (not served here): one highlighted area of a guide page, either a view
// or a rectangle in window coordinates.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public final class HighLight {
    public enum Shape {
        ROUND_RECTANGLE
    }

    private final View view;
    private final RectF rectF;
    private final Shape shape;
    private final int round;
    private final int padding;
    private final RelativeGuide relativeGuide;

    HighLight(View view, RectF rectF, Shape shape, int round, int padding, RelativeGuide relativeGuide) {
        this.view = view;
        this.rectF = rectF;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.relativeGuide = relativeGuide;
    }

    /** The highlighted view, or null for a rectangle highlight. */
    public View getView() {
        return view;
    }

    /** The highlighted rectangle, or null for a view highlight. */
    public RectF getRectF() {
        return rectF;
    }

    public Shape getShape() {
        return shape;
    }

    public int getRound() {
        return round;
    }

    public int getPadding() {
        return padding;
    }

    public RelativeGuide getRelativeGuide() {
        return relativeGuide;
    }
}
