/*
 * Binds the navigation drawer header layout's two text views and image view to final fields. Both
 * inflate overloads end in bind, which finds the children in the order appEmail, appName,
 * imageView. It builds the binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class NavDrawerHeaderBinding implements ViewBinding {
    
    /**
     * Cast from the view passed to bind, so the header's top view must be a RelativeLayout.
     */
    private final RelativeLayout rootView;
    
    public final TextView appEmail;
    
    public final TextView appName;
    
    public final ImageView imageView;
    
    private NavDrawerHeaderBinding(RelativeLayout rootView, TextView appEmail, TextView appName, ImageView imageView) {
        this.rootView = rootView;
        this.appEmail = appEmail;
        this.appName = appName;
        this.imageView = imageView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Suited to creating a header outside any container; a caller placing it into a parent needs
     * the overload that takes one.
     */
    public static NavDrawerHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NavDrawerHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.nav_drawer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavDrawerHeaderBinding bind(View rootView) {
        int id;
        // The label lets any failed lookup skip the constructor and reach the throw below, with id
        // set to that lookup's ID.
        missingId: {
            id = R.id.appEmail;
            TextView appEmail = ViewBindings.findChildViewById(rootView, id);
            if (appEmail == null) {
                break missingId;
            }

            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new NavDrawerHeaderBinding((RelativeLayout) rootView, appEmail, appName,
                    imageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
