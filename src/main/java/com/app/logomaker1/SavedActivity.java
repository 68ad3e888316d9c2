/*
 * Shows the saved designs in a ViewPager with two pages: page 0 is a SavedLogosFragment and page 1
 * a SavedDrawingFragment, and the TabLayout builds its tabs from the adapter.
 */
package com.app.logomaker1;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

/**
 * The saved designs in two tabs: the saved logo pictures and the re-editable drawings.
 */
public class SavedActivity extends AppCompatActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved);
        // The three bound fields are null until this call, so it must come before
        // setSupportActionBar and the pager setup.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // With this behaviour only the visible page is resumed, and getItem makes a new fragment
        // for each position the pager asks for.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new SavedLogosFragment() : SavedDrawingFragment.newInstance("", "");
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Logos" : "Drawings";
            }
        });
        // This is called after the adapter is set, so the tabs are created from getCount (2) and
        // getPageTitle.
        tablayout.setupWithViewPager(viewpager);
    }
}
