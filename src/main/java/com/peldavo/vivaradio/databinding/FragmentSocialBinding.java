/*
 * Binds the fragment_social layout, whose CoordinatorLayout root holds a SwipeRefreshLayout and a
 * WebView. inflate builds the tree and passes it to bind. bind requires both children and
 * otherwise throws a NullPointerException naming the first missing one by resource name.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class FragmentSocialBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the very same object as rootView; it is exposed as a public field, while rootView is
   * only reachable through getRoot.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final WebView webview1;

  private FragmentSocialBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull WebView webview1) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.webview1 = webview1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_social, parent, false);
    // The add happens outside the inflater so that bind wraps the layout's root, not parent.
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported below by its id.
    int id;
    missingId: {
      // Taken directly from the root instead of by id, so this step can never report a missing
      // view. A root that is not a CoordinatorLayout fails here with a ClassCastException before
      // any child lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.webview1;
      WebView webview1 = ViewBindings.findChildViewById(rootView, id);
      if (webview1 == null) {
        break missingId;
      }

      return new FragmentSocialBinding((CoordinatorLayout) rootView, coordinatorLayout,
          swipeRefreshLayout, webview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
