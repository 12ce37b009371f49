/*
 * Binds activity_privacy_policy: a RelativeLayout root holding a WebView, a ProgressBar and an
 * included toolbar. The toolbar is exposed as a nested ToolbarBinding rather than as a plain view.
 * Instances come from inflate or bind, and bind throws if any of the three ids is missing.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

@SuppressWarnings("all")
public final class ActivityPrivacyPolicyBinding implements ViewBinding{

  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final WebView privacyPolicy;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the ToolbarBinding built from the view found under R.id.toolbar, not that view itself.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  private ActivityPrivacyPolicyBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull WebView privacyPolicy,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityPrivacyPolicyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityPrivacyPolicyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind gets the inflated root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityPrivacyPolicyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.privacy_policy;
      WebView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then passed to ToolbarBinding.bind; this null check only
      // confirms that the id exists under rootView.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityPrivacyPolicyBinding((RelativeLayout) rootView, privacyPolicy,
          progressBar, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
