/*
 * Binds the main screen's drawer layout to typed fields for its app bar, bottom navigation, chat
 * and radio containers, fragment container, toolbar and two included sub-layouts. inflate builds
 * the tree and passes it to bind. bind checks twelve children in a fixed order and builds the
 * binding only if all of them exist; otherwise it throws, naming the first absent one. Every field
 * is final, so a binding never changes which views it points to.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peldavo.vivaradio.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout; getRoot returns it as the screen's top view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavMain;

  @NonNull
  public final ConstraintLayout constraintChatMain;

  @NonNull
  public final CoordinatorLayout containerRadioMain;

  @NonNull
  public final CoordinatorLayout coordinatorChatMain;

  @NonNull
  public final CoordinatorLayout coordinatorMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A binding of the included radio layout rather than a plain view, giving typed access to that
   * layout's children.
   */
  @NonNull
  public final BottomfragmentRadioBinding layoutBottom;

  /**
   * A binding of the included chat layout, built the same way as layoutBottom.
   */
  @NonNull
  public final BottomChatBinding layoutChat;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewAuxMain;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBarMain,
      @NonNull BottomNavigationView bottomNavMain, @NonNull ConstraintLayout constraintChatMain,
      @NonNull CoordinatorLayout containerRadioMain,
      @NonNull CoordinatorLayout coordinatorChatMain, @NonNull CoordinatorLayout coordinatorMain,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull BottomfragmentRadioBinding layoutBottom, @NonNull BottomChatBinding layoutChat,
      @NonNull RelativeLayout mainContent, @NonNull Toolbar toolbar, @NonNull View viewAuxMain) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.bottomNavMain = bottomNavMain;
    this.constraintChatMain = constraintChatMain;
    this.containerRadioMain = containerRadioMain;
    this.coordinatorChatMain = coordinatorChatMain;
    this.coordinatorMain = coordinatorMain;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.layoutBottom = layoutBottom;
    this.layoutChat = layoutChat;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.viewAuxMain = viewAuxMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so attachToParent set to true
    // requires a non-null parent. inflate(inflater) passes null and false, which leaves the root
    // detached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appBarMain;
      // findChildViewById searches the root's descendants by id, and a null result ends the block
      // so later views are not searched. Example: if bottomNavMain is absent, id stays
      // R.id.bottomNavMain, and the appBarMain lookup is the only one that ran before it.
      AppBarLayout appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }

      id = R.id.bottomNavMain;
      BottomNavigationView bottomNavMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavMain == null) {
        break missingId;
      }

      id = R.id.constraintChatMain;
      ConstraintLayout constraintChatMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintChatMain == null) {
        break missingId;
      }

      id = R.id.containerRadioMain;
      CoordinatorLayout containerRadioMain = ViewBindings.findChildViewById(rootView, id);
      if (containerRadioMain == null) {
        break missingId;
      }

      id = R.id.coordinatorChatMain;
      CoordinatorLayout coordinatorChatMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorChatMain == null) {
        break missingId;
      }

      // Looked up under the id coordinator_main; fragment_container and main_content below are
      // looked up the same way, under ids that differ from their field names.
      id = R.id.coordinator_main;
      CoordinatorLayout coordinatorMain = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorMain == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root itself is the drawer. bind therefore needs a
      // DrawerLayout root, or this cast throws ClassCastException before the later checks run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the chat layout is searched.
      BottomfragmentRadioBinding layoutBottomBinding = BottomfragmentRadioBinding.bind(layoutBottom);

      id = R.id.layoutChat;
      View layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }
      BottomChatBinding layoutChatBinding = BottomChatBinding.bind(layoutChat);

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAuxMain;
      View viewAuxMain = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxMain == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is passed twice, as rootView and
      // as drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, appBarMain, bottomNavMain,
          constraintChatMain, containerRadioMain, coordinatorChatMain, coordinatorMain,
          drawerLayout, fragmentContainer, layoutBottomBinding, layoutChatBinding, mainContent,
          toolbar, viewAuxMain);
    }
    // Turns the numeric id left by the break into its resource name, so the exception message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
