/*
 * Connects navigation bar item selection to MainActivity: each selected item is passed, together
 * with the activity stored at construction, to MainActivity's static onNavigationItemSelected.
 */
package com.callara.location.ui;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public final class MainNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public MainNavigationListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity.onNavigationItemSelected(activity, menuItem);
        // Returning true unconditionally tells the navigation bar to mark the item as selected.
        return true;
    }
}
