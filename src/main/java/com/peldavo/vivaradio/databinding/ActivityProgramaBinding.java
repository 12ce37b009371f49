/*
 * Binds activity_programa, whose CoordinatorLayout root holds a TabLayout, an appcompat Toolbar
 * and a ViewPager2. inflate and bind follow the same path as the other bindings: inflate the
 * layout, look up each id in order, and throw with the name of the first one missing.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldavo.vivaradio.R;

@SuppressWarnings("all")
public final class ActivityProgramaBinding implements ViewBinding{

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabPrograma;

  /**
   * This is androidx.appcompat.widget.Toolbar, as imported, so the view under this id in the
   * layout must be that class or a subclass of it, not the framework Toolbar.
   */
  @NonNull
  public final Toolbar toolbarPrograma;

  @NonNull
  public final ViewPager2 viewpagerPrograma;

  private ActivityProgramaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabPrograma, @NonNull Toolbar toolbarPrograma,
      @NonNull ViewPager2 viewpagerPrograma) {
    this.rootView = rootView;
    this.tabPrograma = tabPrograma;
    this.toolbarPrograma = toolbarPrograma;
    this.viewpagerPrograma = viewpagerPrograma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; attaching after inflation keeps the
    // layout's own root as the view passed to bind.
    View root = inflater.inflate(R.layout.activity_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The tab, toolbar and pager are checked in that order, which decides the id the message
      // names when several are missing.
      id = R.id.tabPrograma;
      TabLayout tabPrograma = ViewBindings.findChildViewById(rootView, id);
      if (tabPrograma == null) {
        break missingId;
      }

      id = R.id.toolbarPrograma;
      Toolbar toolbarPrograma = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrograma == null) {
        break missingId;
      }

      id = R.id.viewpagerPrograma;
      ViewPager2 viewpagerPrograma = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPrograma == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout; any other root type
      // throws ClassCastException.
      return new ActivityProgramaBinding((CoordinatorLayout) rootView, tabPrograma,
          toolbarPrograma, viewpagerPrograma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
