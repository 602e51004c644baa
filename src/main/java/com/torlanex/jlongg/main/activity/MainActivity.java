/*
 * Builds the bottom tab bar from TAB_TITLES and swaps the page fragments in fl_main_content.
 * selectTab adds a tab's page the first time it is chosen under the tag "tab"+index, then shows it
 * and hides the rest in one transaction. The current tab is saved and restored with the instance
 * state, so after recreation the same tab is shown again.
 */
package com.torlanex.jlongg.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.torlanex.jlongg.R;
import com.torlanex.jlongg.account.ui.fragment.RecordWorkFragment;
import com.torlanex.userimpl.ui.fragment.MineFragmentForVariants;

/**
 * The app's start page: its tabs, each a page fragment, one shown at a time (the others hidden).
 */
public class MainActivity extends AppCompatActivity {

    /** The tabs' titles and pages, in order: the record home and the Mine page. */
    private static final String[] TAB_TITLES = {"记工", "我的"};
    /**
     * Matched index by index with TAB_TITLES. tabViews is sized from the titles while selectTab
     * loops over the pages, so both arrays must have the same length.
     */
    private static final Class<?>[] TAB_PAGES = {RecordWorkFragment.class, MineFragmentForVariants.class};

    private final TextView[] tabViews = new TextView[TAB_TITLES.length];
    private int currentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        LinearLayout tabBar = findViewById(R.id.ll_main_tabs);
        for (int i = 0; i < TAB_TITLES.length; i++) {
            // A final copy of the index for the click lambda.
            final int tab = i;
            TextView tabView = new TextView(this);
            tabView.setText(TAB_TITLES[i]);
            tabView.setGravity(Gravity.CENTER);
            tabView.setOnClickListener(v -> selectTab(tab));
            // A width of 0 with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tabView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabViews[i] = tabView;
        }
        if (savedInstanceState != null) {
            // Falls back to 0, the first tab, when the key is missing. Pages restored by the
            // FragmentManager keep their tags, so selectTab finds them instead of adding
            // duplicates.
            currentTab = savedInstanceState.getInt("current_tab");
        }
        selectTab(currentTab);
    }

    /** Shows the page of tab (made the first time), hides the others. */
    public void selectTab(int tab) {
        currentTab = tab;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < TAB_PAGES.length; i++) {
            Fragment page = fragmentManager.findFragmentByTag("tab" + i);
            if (i == tab && page == null) {
                // Created through the FragmentFactory from the class name, the same way the
                // FragmentManager recreates it after a restore.
                page = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), TAB_PAGES[i].getName());
                transaction.add(R.id.fl_main_content, page, "tab" + i);
            } else if (i == tab) {
                if (page.getView() != null) {
                    // Visible before its onHiddenChanged(false), which reports what is on screen.
                    page.getView().setVisibility(View.VISIBLE);
                }
                transaction.show(page);
            } else if (page != null) {
                transaction.hide(page);
            }
            // The chosen tab's title is blue and the others are grey.
            tabViews[i].setTextColor(i == tab ? Color.parseColor("#2E7CF6") : Color.parseColor("#999999"));
        }
        // commitNow applies the change at once, so the next selectTab's findFragmentByTag sees a
        // page added here and does not add it twice.
        transaction.commitNow();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("current_tab", currentTab);
    }
}
