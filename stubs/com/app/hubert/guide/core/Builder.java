// Stand-in for NewbieGuide (not served here): show() draws nothing; it records the guide (label,
// anchor, pages) for tests to read. Unless alwaysShow(true), a label is shown once: this is kept
// in SharedPreferences as the library keeps it.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class Builder {
    private static final List<Builder> shownGuides = new ArrayList<>();

    private final Activity activity;
    private final Fragment fragment;
    private final List<GuidePage> guidePages = new ArrayList<>();
    private String label;
    private View anchor;
    private boolean alwaysShow;

    public Builder(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public Builder(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    public Builder anchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        guidePages.add(page);
        return this;
    }

    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public void show() {
        Context context = activity != null ? activity : fragment.getContext();
        if (!alwaysShow && context != null) {
            SharedPreferences prefs = context.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            if (prefs.getBoolean(String.valueOf(label), false)) {
                return;
            }
            prefs.edit().putBoolean(String.valueOf(label), true).apply();
        }
        synchronized (shownGuides) {
            shownGuides.add(this);
        }
    }

    public String getLabel() {
        return label;
    }

    public View getAnchor() {
        return anchor;
    }

    public List<GuidePage> getGuidePages() {
        return guidePages;
    }

    /** For tests: the guides shown so far in this process, oldest first. */
    public static List<Builder> getShownGuides() {
        synchronized (shownGuides) {
            return new ArrayList<>(shownGuides);
        }
    }

    /** For tests: forgets the guides recorded by getShownGuides. */
    public static void clearShownGuides() {
        synchronized (shownGuides) {
            shownGuides.clear();
        }
    }
}
