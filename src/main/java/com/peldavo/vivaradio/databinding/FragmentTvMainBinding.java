/*
 * Binds the fragment_tv_main layout: a ConstraintLayout root containing a play/pause button, a
 * CoordinatorLayout, an ExoPlayer PlayerView, a TextView and a ViewPager2. Inflation produces the
 * root, bind fills the fields from it, and the private constructor only stores what bind found.
 * All five looked-up children are required. The first one missing ends binding with a
 * NullPointerException carrying its resource name.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldavo.vivaradio.R;

public final class FragmentTvMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnPlayPause2;

  /**
   * Not a separate child: bind sets this to the root itself, so it and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintTvMainFrag;

  @NonNull
  public final CoordinatorLayout coordinatorPlayerTv;

  @NonNull
  public final PlayerView playerviewTvMain;

  @NonNull
  public final TextView textVistas;

  @NonNull
  public final ViewPager2 viewPager2Chat;

  private FragmentTvMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnPlayPause2,
      @NonNull ConstraintLayout constraintTvMainFrag,
      @NonNull CoordinatorLayout coordinatorPlayerTv,
      @NonNull PlayerView playerviewTvMain, @NonNull TextView textVistas,
      @NonNull ViewPager2 viewPager2Chat) {
    this.rootView = rootView;
    this.btnPlayPause2 = btnPlayPause2;
    this.constraintTvMainFrag = constraintTvMainFrag;
    this.coordinatorPlayerTv = coordinatorPlayerTv;
    this.playerviewTvMain = playerviewTvMain;
    this.textVistas = textVistas;
    this.viewPager2Chat = viewPager2Chat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_main, parent, false);
    // parent must be non-null when attachToParent is true. The add is done here rather than by the
    // inflater so that bind receives the layout's root instead of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below by its id.
    int id;
    missingId: {
      // This check comes before the root cast. A tree lacking btn_play_pause2 therefore reports
      // the missing id even if its root is not a ConstraintLayout.
      id = R.id.btn_play_pause2;
      FloatingActionButton btnPlayPause2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause2 == null) {
        break missingId;
      }

      // The cast happens midway through the checks. With btn_play_pause2 present and a root of
      // another type, a ClassCastException is raised here before the remaining ids are examined.
      ConstraintLayout constraintTvMainFrag = (ConstraintLayout) rootView;

      id = R.id.coordinatorPlayerTv;
      CoordinatorLayout coordinatorPlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorPlayerTv == null) {
        break missingId;
      }

      id = R.id.playerviewTvMain;
      PlayerView playerviewTvMain = ViewBindings.findChildViewById(rootView, id);
      if (playerviewTvMain == null) {
        break missingId;
      }

      id = R.id.textVistas;
      TextView textVistas = ViewBindings.findChildViewById(rootView, id);
      if (textVistas == null) {
        break missingId;
      }

      id = R.id.viewPager2Chat;
      ViewPager2 viewPager2Chat = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Chat == null) {
        break missingId;
      }

      // The root is cast a second time here; this cannot fail, because the earlier cast of the
      // same object already succeeded.
      return new FragmentTvMainBinding((ConstraintLayout) rootView, btnPlayPause2,
          constraintTvMainFrag, coordinatorPlayerTv, playerviewTvMain, textVistas, viewPager2Chat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
