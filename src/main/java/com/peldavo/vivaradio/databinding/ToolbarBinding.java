package com.peldavo.vivaradio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for R.layout.toolbar, a layout whose root is the Toolbar itself and which has no
 * other view with an ID, so the binding holds only the root.
 */
public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Instances come only from bind.
   */
  private ToolbarBinding(@NonNull Toolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Nothing to look up: a root that is not a Toolbar throws ClassCastException here.
    if (rootView == null) {
      // @NonNull is only an annotation, so a null from a Java caller is caught here.
      throw new NullPointerException("rootView");
    }
    return new ToolbarBinding((Toolbar) rootView);
  }
}
