/*
 * Wraps an inflated dialog_menu layout in a typed holder for its twenty-two named child views plus
 * the CoordinatorLayout root. Callers get an instance from inflate, which inflates the layout and
 * then delegates to bind, or they call bind directly on a view they already have. bind resolves
 * every id before the private constructor runs, so a built instance never holds a null field. A
 * missing id aborts construction with a NullPointerException naming that id, and a root of another
 * type fails the CoordinatorLayout cast. Fields are final and set once, so the holder keeps the
 * views that were present when it was bound.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class DialogMenuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFootter;

  @NonNull
  public final ConstraintLayout constraintMenu;

  @NonNull
  public final ConstraintLayout constraintRedesMenu;

  @NonNull
  public final ImageView imageDownMenu;

  @NonNull
  public final ImageView imageFacebookMenu;

  @NonNull
  public final ImageView imageInstagramMenu;

  @NonNull
  public final ImageView imageLogoMenu;

  @NonNull
  public final ImageView imageMenuMenu;

  @NonNull
  public final ImageView imageWebMenu;

  @NonNull
  public final ImageView imageWhatsappMenu;

  @NonNull
  public final NestedScrollView nestedMenu;

  @NonNull
  public final TextView textChatMenu;

  @NonNull
  public final TextView textCopyRMenu;

  @NonNull
  public final TextView textInicioMenu;

  @NonNull
  public final TextView textMensajesMenu;

  @NonNull
  public final TextView textNotMenu;

  @NonNull
  public final TextView textProg2Menu;

  @NonNull
  public final TextView textProgMenu;

  @NonNull
  public final TextView textTvMenu;

  @NonNull
  public final TextView textVideoMenu;

  @NonNull
  public final TextView textWebMenu;

  @NonNull
  public final View viewLineMenu;

  /**
   * Private, so bind is the only way in, and bind passes only arguments it has already checked for
   * null.
   */
  private DialogMenuBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintFootter, @NonNull ConstraintLayout constraintMenu,
      @NonNull ConstraintLayout constraintRedesMenu, @NonNull ImageView imageDownMenu,
      @NonNull ImageView imageFacebookMenu, @NonNull ImageView imageInstagramMenu,
      @NonNull ImageView imageLogoMenu, @NonNull ImageView imageMenuMenu,
      @NonNull ImageView imageWebMenu, @NonNull ImageView imageWhatsappMenu,
      @NonNull NestedScrollView nestedMenu, @NonNull TextView textChatMenu,
      @NonNull TextView textCopyRMenu, @NonNull TextView textInicioMenu,
      @NonNull TextView textMensajesMenu, @NonNull TextView textNotMenu,
      @NonNull TextView textProg2Menu, @NonNull TextView textProgMenu, @NonNull TextView textTvMenu,
      @NonNull TextView textVideoMenu, @NonNull TextView textWebMenu, @NonNull View viewLineMenu) {
    this.rootView = rootView;
    this.constraintFootter = constraintFootter;
    this.constraintMenu = constraintMenu;
    this.constraintRedesMenu = constraintRedesMenu;
    this.imageDownMenu = imageDownMenu;
    this.imageFacebookMenu = imageFacebookMenu;
    this.imageInstagramMenu = imageInstagramMenu;
    this.imageLogoMenu = imageLogoMenu;
    this.imageMenuMenu = imageMenuMenu;
    this.imageWebMenu = imageWebMenu;
    this.imageWhatsappMenu = imageWhatsappMenu;
    this.nestedMenu = nestedMenu;
    this.textChatMenu = textChatMenu;
    this.textCopyRMenu = textCopyRMenu;
    this.textInicioMenu = textInicioMenu;
    this.textMensajesMenu = textMensajesMenu;
    this.textNotMenu = textNotMenu;
    this.textProg2Menu = textProg2Menu;
    this.textProgMenu = textProgMenu;
    this.textTvMenu = textTvMenu;
    this.textVideoMenu = textVideoMenu;
    this.textWebMenu = textWebMenu;
    this.viewLineMenu = viewLineMenu;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not resolved
    // against any container; use the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the returned view is the
    // layout's own root rather than the parent; passing the parent still gives the root layout
    // params that match it.
    View root = inflater.inflate(R.layout.dialog_menu, parent, false);
    // When attachToParent is true, parent must be non-null despite its annotation, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogMenuBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which is what the error message reports.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, falling through to
    // the throw below; reaching the return means all twenty-two views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.constraintFootter;
      // findChildViewById returns null rather than throwing when no view carries the id, which is
      // why each result is checked.
      ConstraintLayout constraintFootter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFootter == null) {
        break missingId;
      }

      id = R.id.constraintMenu;
      ConstraintLayout constraintMenu = ViewBindings.findChildViewById(rootView, id);
      if (constraintMenu == null) {
        break missingId;
      }

      id = R.id.constraintRedesMenu;
      ConstraintLayout constraintRedesMenu = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesMenu == null) {
        break missingId;
      }

      id = R.id.imageDownMenu;
      ImageView imageDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageDownMenu == null) {
        break missingId;
      }

      id = R.id.imageFacebookMenu;
      ImageView imageFacebookMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebookMenu == null) {
        break missingId;
      }

      id = R.id.imageInstagramMenu;
      ImageView imageInstagramMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagramMenu == null) {
        break missingId;
      }

      id = R.id.imageLogoMenu;
      ImageView imageLogoMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoMenu == null) {
        break missingId;
      }

      id = R.id.imageMenuMenu;
      ImageView imageMenuMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageMenuMenu == null) {
        break missingId;
      }

      id = R.id.imageWebMenu;
      ImageView imageWebMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageWebMenu == null) {
        break missingId;
      }

      id = R.id.imageWhatsappMenu;
      ImageView imageWhatsappMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappMenu == null) {
        break missingId;
      }

      id = R.id.nestedMenu;
      NestedScrollView nestedMenu = ViewBindings.findChildViewById(rootView, id);
      if (nestedMenu == null) {
        break missingId;
      }

      id = R.id.textChatMenu;
      TextView textChatMenu = ViewBindings.findChildViewById(rootView, id);
      if (textChatMenu == null) {
        break missingId;
      }

      id = R.id.textCopyRMenu;
      TextView textCopyRMenu = ViewBindings.findChildViewById(rootView, id);
      if (textCopyRMenu == null) {
        break missingId;
      }

      id = R.id.textInicioMenu;
      TextView textInicioMenu = ViewBindings.findChildViewById(rootView, id);
      if (textInicioMenu == null) {
        break missingId;
      }

      id = R.id.textMensajesMenu;
      TextView textMensajesMenu = ViewBindings.findChildViewById(rootView, id);
      if (textMensajesMenu == null) {
        break missingId;
      }

      id = R.id.textNotMenu;
      TextView textNotMenu = ViewBindings.findChildViewById(rootView, id);
      if (textNotMenu == null) {
        break missingId;
      }

      id = R.id.textProg2Menu;
      TextView textProg2Menu = ViewBindings.findChildViewById(rootView, id);
      if (textProg2Menu == null) {
        break missingId;
      }

      id = R.id.textProgMenu;
      TextView textProgMenu = ViewBindings.findChildViewById(rootView, id);
      if (textProgMenu == null) {
        break missingId;
      }

      id = R.id.textTvMenu;
      TextView textTvMenu = ViewBindings.findChildViewById(rootView, id);
      if (textTvMenu == null) {
        break missingId;
      }

      id = R.id.textVideoMenu;
      TextView textVideoMenu = ViewBindings.findChildViewById(rootView, id);
      if (textVideoMenu == null) {
        break missingId;
      }

      id = R.id.textWebMenu;
      TextView textWebMenu = ViewBindings.findChildViewById(rootView, id);
      if (textWebMenu == null) {
        break missingId;
      }

      // Typed as a plain View, so a view of any kind with this id passes the check.
      id = R.id.viewLineMenu;
      View viewLineMenu = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, for example
      // when bind is handed a view from another layout that happens to contain all these ids.
      return new DialogMenuBinding((CoordinatorLayout) rootView, constraintFootter, constraintMenu,
          constraintRedesMenu, imageDownMenu, imageFacebookMenu, imageInstagramMenu, imageLogoMenu,
          imageMenuMenu, imageWebMenu, imageWhatsappMenu, nestedMenu, textChatMenu, textCopyRMenu,
          textInicioMenu, textMensajesMenu, textNotMenu, textProg2Menu, textProgMenu, textTvMenu,
          textVideoMenu, textWebMenu, viewLineMenu);
    }
    // Example: if constraintFootter is found but constraintMenu is not, id still holds
    // R.id.constraintMenu here, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so callers never receive
    // a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
