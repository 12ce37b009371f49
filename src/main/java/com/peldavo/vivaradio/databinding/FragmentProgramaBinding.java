/*
 * Wraps a view tree built from the fragment_programa layout, holding its root CoordinatorLayout
 * and a single RecyclerView. inflate builds the tree and passes it to bind, which either returns a
 * binding with a non-null list or throws, naming the missing id.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class FragmentProgramaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerPrograma;

  private FragmentProgramaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerPrograma) {
    this.rootView = rootView;
    this.recyclerPrograma = recyclerPrograma;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. The view is added to it manually when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_programa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child, so the labelled block has a single break path.
      id = R.id.recyclerPrograma;
      RecyclerView recyclerPrograma = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrograma == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outermost element is a CoordinatorLayout, and
      // otherwise throws ClassCastException.
      return new FragmentProgramaBinding((CoordinatorLayout) rootView, recyclerPrograma);
    }
    // Here id still equals R.id.recyclerPrograma, the only lookup that can fail, so the message
    // always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
