/*
 * Binds the chat card layout: a CardView root, a CoordinatorLayout container, an image view and
 * two text views, each held in a final typed field. The inflate overloads build the tree and call
 * bind. bind casts the root, then looks up four children in a fixed order. The first child that is
 * missing aborts construction with a NullPointerException that names its resource.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class BottomChatBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final CardView cardChat;

  @NonNull
  public final CoordinatorLayout containerWebInit;

  @NonNull
  public final ImageView imageCloseInit;

  @NonNull
  public final TextView textConectadoChat;

  @NonNull
  public final TextView textVivoChat;

  private BottomChatBinding(@NonNull CardView rootView, @NonNull CardView cardChat,
      @NonNull CoordinatorLayout containerWebInit, @NonNull ImageView imageCloseInit,
      @NonNull TextView textConectadoChat, @NonNull TextView textVivoChat) {
    this.rootView = rootView;
    this.cardChat = cardChat;
    this.containerWebInit = containerWebInit;
    this.imageCloseInit = imageCloseInit;
    this.textConectadoChat = textConectadoChat;
    this.textVivoChat = textVivoChat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so addView below does the attaching; this needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when children are missing.
      CardView cardChat = (CardView) rootView;

      id = R.id.containerWebInit;
      CoordinatorLayout containerWebInit = ViewBindings.findChildViewById(rootView, id);
      if (containerWebInit == null) {
        break missingId;
      }

      id = R.id.imageCloseInit;
      ImageView imageCloseInit = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseInit == null) {
        break missingId;
      }

      // The lookups run in a fixed order; if both text views are missing, only textConectadoChat
      // is reported.
      id = R.id.textConectadoChat;
      TextView textConectadoChat = ViewBindings.findChildViewById(rootView, id);
      if (textConectadoChat == null) {
        break missingId;
      }

      id = R.id.textVivoChat;
      TextView textVivoChat = ViewBindings.findChildViewById(rootView, id);
      if (textVivoChat == null) {
        break missingId;
      }

      return new BottomChatBinding((CardView) rootView, cardChat, containerWebInit, imageCloseInit,
          textConectadoChat, textVivoChat);
    }
    // If the image lookup fails, id still holds R.id.imageCloseInit, and the message ends with its
    // full name, of the form package:id/imageCloseInit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
