/*
 * Shows three action-bar tabs and swaps a MainFragment, built from the selected tab's title, into
 * the activity's content area.
 */
package com.calteto.listen.view.activity;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.calteto.listen.view.fragment.MainFragment;

public class MainActivity extends FragmentActivity implements ActionBar.TabListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        for (String title : new String[]{"RADIOS", "FAVORITES", "LISTENINGS"}) {
            // Adding the first tab selects it, which fires onTabSelected and shows the first
            // fragment without a separate call.
            actionBar.addTab(actionBar.newTab().setText(title).setTabListener(this));
        }
    }

    @Override
    public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
        // The framework transaction passed in is ignored because support fragments need the
        // support manager, and replace drops the previous tab's fragment without a back-stack
        // entry.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, MainFragment.getInstance(tab.getText().toString()))
                .commit();
    }

    @Override
    public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }

    @Override
    public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
    }
}
