/*
 * Binds the views of activity_noticia_det, whose root is a CoordinatorLayout, to typed public
 * fields. Both inflate methods inflate the layout and forward to bind. bind looks up thirteen
 * child ids in a fixed order and builds the object only when all of them are present; otherwise it
 * throws with the name of the first missing id.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.peldavo.vivaradio.R;

@SuppressWarnings("all")
public final class ActivityNoticiaDetBinding implements ViewBinding{

  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The field is named appBar, but bind looks it up under R.id.app_bar, so renaming that id in the
   * layout means the lookup in bind must change with it.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * A second CoordinatorLayout nested inside the root one, separate from rootView.
   */
  @NonNull
  public final CoordinatorLayout constraintTopNotDet;

  @NonNull
  public final ImageView imageBackNot;

  @NonNull
  public final ImageView imageNotDet;

  @NonNull
  public final ImageView imageShareNot;

  @NonNull
  public final TextView textAutorNotDet;

  @NonNull
  public final TextView textAux2NotDet;

  @NonNull
  public final TextView textAuxNotDet;

  @NonNull
  public final TextView textCatNotDet;

  @NonNull
  public final TextView textDateNotDet;

  @NonNull
  public final TextView textTitleNotDet;

  /**
   * Like appBar, this field's name differs from its id, which is R.id.toolbar_layout.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final WebView webViewNot;

  /**
   * There are six adjacent TextView parameters, so arguments swapped among them would compile but
   * would bind fields to the wrong text views; the order must match the call in bind.
   */
  private ActivityNoticiaDetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout constraintTopNotDet,
      @NonNull ImageView imageBackNot, @NonNull ImageView imageNotDet,
      @NonNull ImageView imageShareNot, @NonNull TextView textAutorNotDet,
      @NonNull TextView textAux2NotDet, @NonNull TextView textAuxNotDet,
      @NonNull TextView textCatNotDet, @NonNull TextView textDateNotDet,
      @NonNull TextView textTitleNotDet, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull WebView webViewNot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintTopNotDet = constraintTopNotDet;
    this.imageBackNot = imageBackNot;
    this.imageNotDet = imageNotDet;
    this.imageShareNot = imageShareNot;
    this.textAutorNotDet = textAutorNotDet;
    this.textAux2NotDet = textAux2NotDet;
    this.textAuxNotDet = textAuxNotDet;
    this.textCatNotDet = textCatNotDet;
    this.textDateNotDet = textDateNotDet;
    this.textTitleNotDet = textTitleNotDet;
    this.toolbarLayout = toolbarLayout;
    this.webViewNot = webViewNot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticiaDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityNoticiaDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that bind receives the inflated root and not parent,
    // which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.activity_noticia_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticiaDetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // app_bar is checked first, so if it is missing the exception names it, even when later ids
      // are also absent.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.constraintTopNotDet;
      CoordinatorLayout constraintTopNotDet = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopNotDet == null) {
        break missingId;
      }

      id = R.id.imageBackNot;
      ImageView imageBackNot = ViewBindings.findChildViewById(rootView, id);
      if (imageBackNot == null) {
        break missingId;
      }

      id = R.id.imageNotDet;
      ImageView imageNotDet = ViewBindings.findChildViewById(rootView, id);
      if (imageNotDet == null) {
        break missingId;
      }

      id = R.id.imageShareNot;
      ImageView imageShareNot = ViewBindings.findChildViewById(rootView, id);
      if (imageShareNot == null) {
        break missingId;
      }

      id = R.id.textAutorNotDet;
      TextView textAutorNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textAutorNotDet == null) {
        break missingId;
      }

      id = R.id.textAux2NotDet;
      TextView textAux2NotDet = ViewBindings.findChildViewById(rootView, id);
      if (textAux2NotDet == null) {
        break missingId;
      }

      id = R.id.textAuxNotDet;
      TextView textAuxNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textAuxNotDet == null) {
        break missingId;
      }

      id = R.id.textCatNotDet;
      TextView textCatNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textCatNotDet == null) {
        break missingId;
      }

      id = R.id.textDateNotDet;
      TextView textDateNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textDateNotDet == null) {
        break missingId;
      }

      id = R.id.textTitleNotDet;
      TextView textTitleNotDet = ViewBindings.findChildViewById(rootView, id);
      if (textTitleNotDet == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.webViewNot;
      WebView webViewNot = ViewBindings.findChildViewById(rootView, id);
      if (webViewNot == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CoordinatorLayout; any other root type
      // throws ClassCastException here.
      return new ActivityNoticiaDetBinding((CoordinatorLayout) rootView, appBar,
          constraintTopNotDet, imageBackNot, imageNotDet, imageShareNot, textAutorNotDet,
          textAux2NotDet, textAuxNotDet, textCatNotDet, textDateNotDet, textTitleNotDet,
          toolbarLayout, webViewNot);
    }
    // Reached only through a break; the resource name of the failing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
