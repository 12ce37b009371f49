/*
 * Binds the TV layout: a FrameLayout root, a nested frame, an image view and an ExoPlayer
 * PlayerView, each held in a final typed field. Both inflate overloads end in bind, which checks
 * three child ids in turn. It throws a NullPointerException that names the first id it cannot
 * find.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.peldavo.vivaradio.R;

public final class ActivityTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameControlTv;

  /**
   * The same object as rootView; bind assigns the cast root to this field as well.
   */
  @NonNull
  public final FrameLayout frameTv;

  @NonNull
  public final ImageView imagePlayTv;

  @NonNull
  public final PlayerView playerTv;

  private ActivityTvBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameControlTv,
      @NonNull FrameLayout frameTv, @NonNull ImageView imagePlayTv, @NonNull PlayerView playerTv) {
    this.rootView = rootView;
    this.frameControlTv = frameControlTv;
    this.frameTv = frameTv;
    this.imagePlayTv = imagePlayTv;
    this.playerTv = playerTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup runs before the root cast. A missing frame_control_tv therefore gives the
      // NullPointerException even when the root is not a FrameLayout.
      id = R.id.frame_control_tv;
      FrameLayout frameControlTv = ViewBindings.findChildViewById(rootView, id);
      if (frameControlTv == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      FrameLayout frameTv = (FrameLayout) rootView;

      id = R.id.image_play_tv;
      ImageView imagePlayTv = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayTv == null) {
        break missingId;
      }

      id = R.id.player_tv;
      PlayerView playerTv = ViewBindings.findChildViewById(rootView, id);
      if (playerTv == null) {
        break missingId;
      }

      return new ActivityTvBinding((FrameLayout) rootView, frameControlTv, frameTv, imagePlayTv,
          playerTv);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
