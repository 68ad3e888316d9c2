/*
 * Connects TemplatesTempActivity's recycler view and progress bar fields to the views with
 * matching ids, and clears them on unbind.
 */
package com.app.logomaker1;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TemplatesTempActivity_ViewBinding implements Unbinder {
  private TemplatesTempActivity target;

  public TemplatesTempActivity_ViewBinding(TemplatesTempActivity target) {
    // The window's decor view is the search root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TemplatesTempActivity_ViewBinding(TemplatesTempActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or the view is of a different type.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TemplatesTempActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.progressBar = null;
  }
}
