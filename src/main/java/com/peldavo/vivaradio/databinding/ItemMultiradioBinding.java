package com.peldavo.vivaradio.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

/**
 * View binding for R.layout.item_multiradio, one page of the multi-station pager: its station
 * image albumArt.
 */
public final class ItemMultiradioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView albumArt;

  /**
   * Instances come only from bind, after the required view has been found.
   */
  private ItemMultiradioBinding(@NonNull FrameLayout rootView, @NonNull ImageView albumArt) {
    this.rootView = rootView;
    this.albumArt = albumArt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiradioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.albumArt;
      ImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        break missingId;
      }

      // The root of item_multiradio must be a FrameLayout, or this cast throws.
      return new ItemMultiradioBinding((FrameLayout) rootView, albumArt);
    }
    // Turns the id into its resource name for the message, e.g.
    // "com.peldavo.vivaradio:id/albumArt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
