/*
 * Connects SavedDrawingFragment's seven view fields (grid, progress bar, not-found text, preview
 * image, preview card, cancel button and share button) to the views with matching ids under a
 * given root view. It sets them all when constructed and sets each one back to null on unbind, so
 * the fragment can release its views.
 */
package com.app.logomaker1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SavedDrawingFragment_ViewBinding implements Unbinder {
  private SavedDrawingFragment target;

  public SavedDrawingFragment_ViewBinding(SavedDrawingFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of a different type, and names the
    // field in the message, so a layout without any of these ids fails at bind time.
    target.recyclerviewsaveddrawing = Utils.findRequiredViewAsType(source, R.id.recyclerviewsaveddrawing, "field 'recyclerviewsaveddrawing'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.drawinddatanotfound = Utils.findRequiredViewAsType(source, R.id.drawinddatanotfound, "field 'drawinddatanotfound'", TextView.class);
    target.savedImagePreview = Utils.findRequiredViewAsType(source, R.id.savedImagePreview, "field 'savedImagePreview'", ImageView.class);
    target.cardViewPerview = Utils.findRequiredViewAsType(source, R.id.cardViewPerview, "field 'cardViewPerview'", CardView.class);
    target.saveImagePreviewCancel = Utils.findRequiredViewAsType(source, R.id.saveImagePreviewCancel, "field 'saveImagePreviewCancel'", ImageView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareImage'", Button.class);
  }

  @Override
  public void unbind() {
    SavedDrawingFragment target = this.target;
    // unbind works only once; the target is cleared before the fields, so a repeat call throws
    // instead of touching them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old views.
    target.recyclerviewsaveddrawing = null;
    target.progressBar = null;
    target.drawinddatanotfound = null;
    target.savedImagePreview = null;
    target.cardViewPerview = null;
    target.saveImagePreviewCancel = null;
    target.shareImage = null;
  }
}
