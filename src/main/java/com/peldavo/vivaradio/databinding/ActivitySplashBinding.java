/*
 * Binds the splash layout, holding its RelativeLayout root plus two images, a progress bar and a
 * text view as final typed fields, so callers avoid repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind; bind can also be called on a tree that already exists.
 * bind fills every field once, and the object never changes afterwards.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final ImageView imageFondoSplash;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvLoading;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout1, @NonNull ImageView imageFondoSplash,
      @NonNull ImageView imgLogo, @NonNull ProgressBar progressBar1, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.imageFondoSplash = imageFondoSplash;
    this.imgLogo = imgLogo;
    this.progressBar1 = progressBar1;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from it without attaching.
    // Attaching happens below only when asked, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a RelativeLayout. The root
      // is not looked up by id.
      RelativeLayout RelativeLayout1 = (RelativeLayout) rootView;

      id = R.id.imageFondoSplash;
      ImageView imageFondoSplash = ViewBindings.findChildViewById(rootView, id);
      if (imageFondoSplash == null) {
        // Leaving the block skips construction and jumps to the throw with id still set to the
        // failed lookup. Of the four lookups, the first missing one in this order is the one
        // reported.
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, RelativeLayout1, imageFondoSplash,
          imgLogo, progressBar1, tvLoading);
    }
    // id is always set here, because the root cast needs no id and every break follows an
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
