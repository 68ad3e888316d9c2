/*
 * Connects LogosShowFragment's three view fields to the views with matching ids under a given root
 * view, and clears those fields again on unbind.
 */
package com.app.logomaker1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LogosShowFragment_ViewBinding implements Unbinder {
  private LogosShowFragment target;

  public LogosShowFragment_ViewBinding(LogosShowFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and puts
    // the quoted field name in the message.
    target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
    target.logosRecyclerView = Utils.findRequiredViewAsType(source, R.id.logosRecyclerView, "field 'logosRecyclerView'", RecyclerView.class);
    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LogosShowFragment target = this.target;
    // unbind works only once: the target reference is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_text = null;
    target.logosRecyclerView = null;
    target.closeImageView = null;
  }
}
