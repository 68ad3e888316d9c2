/*
 * Connects SavedLogosFragment's six view fields (grid, progress bar, preview image, preview card,
 * cancel button and share button) to the views with matching ids under a given root view, and
 * clears them again on unbind.
 */
package com.app.logomaker1;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SavedLogosFragment_ViewBinding implements Unbinder {
  private SavedLogosFragment target;

  public SavedLogosFragment_ViewBinding(SavedLogosFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of a different type, naming the
    // field in the message.
    target.recyclerviewsavedlogos = Utils.findRequiredViewAsType(source, R.id.recyclerviewsavedlogos, "field 'recyclerviewsavedlogos'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.savedImagePreview = Utils.findRequiredViewAsType(source, R.id.savedImagePreview, "field 'savedImagePreview'", ImageView.class);
    target.cardViewPerview = Utils.findRequiredViewAsType(source, R.id.cardViewPerview, "field 'cardViewPerview'", CardView.class);
    target.saveImagePreviewCancel = Utils.findRequiredViewAsType(source, R.id.saveImagePreviewCancel, "field 'saveImagePreviewCancel'", ImageView.class);
    target.shareImage = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareImage'", Button.class);
  }

  @Override
  public void unbind() {
    SavedLogosFragment target = this.target;
    // unbind works only once; the cleared target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewsavedlogos = null;
    target.progressBar = null;
    target.savedImagePreview = null;
    target.cardViewPerview = null;
    target.saveImagePreviewCancel = null;
    target.shareImage = null;
  }
}
