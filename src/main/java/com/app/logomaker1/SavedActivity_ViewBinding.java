/*
 * Connects SavedActivity's toolbar, tab layout and view pager fields to the views with matching
 * ids, and clears them on unbind.
 */
package com.app.logomaker1;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class SavedActivity_ViewBinding implements Unbinder {
  private SavedActivity target;

  public SavedActivity_ViewBinding(SavedActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity's content
    // view is set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SavedActivity_ViewBinding(SavedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SavedActivity target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
