// Stand-in for NewbieGuide (not served here): one page of a guide, a list of highlights.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Only records highlights, with no layout, background or cancel settings.
 */
public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding,
                                  RelativeGuide relativeGuide) {
        highLights.add(new HighLight(view, null, shape, round, padding, relativeGuide));
        return this;
    }

    public GuidePage addHighLight(RectF rectF, HighLight.Shape shape, int round,
                                  RelativeGuide relativeGuide) {
        highLights.add(new HighLight(null, rectF, shape, round, 0, relativeGuide));
        return this;
    }

    public List<HighLight> getHighLights() {
        return highLights;
    }
}
