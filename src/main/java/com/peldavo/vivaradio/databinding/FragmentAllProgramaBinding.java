/*
 * Binds the fragment_all_programa layout, exposing its TabLayout and ViewPager2 next to the
 * CoordinatorLayout root. inflate inflates the layout detached, optionally adds it to the parent,
 * then calls bind. bind looks up both views and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldavo.vivaradio.R;

public final class FragmentAllProgramaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tabPrograma;

  @NonNull
  public final ViewPager2 viewpagerPrograma;

  private FragmentAllProgramaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tabPrograma, @NonNull ViewPager2 viewpagerPrograma) {
    this.rootView = rootView;
    this.tabPrograma = tabPrograma;
    this.viewpagerPrograma = viewpagerPrograma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the returned root is this layout's own root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllProgramaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabPrograma is checked before viewpagerPrograma, so if both are absent the message names
      // tabPrograma.
      id = R.id.tabPrograma;
      TabLayout tabPrograma = ViewBindings.findChildViewById(rootView, id);
      if (tabPrograma == null) {
        break missingId;
      }

      id = R.id.viewpagerPrograma;
      ViewPager2 viewpagerPrograma = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerPrograma == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a CoordinatorLayout.
      return new FragmentAllProgramaBinding((CoordinatorLayout) rootView, tabPrograma,
          viewpagerPrograma);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
