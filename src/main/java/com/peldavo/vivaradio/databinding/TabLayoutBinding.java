/*
 * Binds the tab_layout layout's tab strip, toolbar and view pager to final fields of one object.
 * Either inflate overload passes the inflated root to bind. Bind resolves the three children by ID
 * and constructs the binding only when all exist. The binding holds references only; it does not
 * itself connect the tabs to the pager.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.peldavo.vivaradio.R;

public final class TabLayoutBinding implements ViewBinding {
    
    private final RelativeLayout rootView;
    
    /**
     * TabLayout, Toolbar and ViewPager come from the Material, AppCompat and ViewPager libraries,
     * and each lookup below casts to these exact classes.
     */
    public final TabLayout tabs;
    
    public final Toolbar toolbar;
    
    public final ViewPager viewpager;
    
    private TabLayoutBinding(RelativeLayout rootView, TabLayout tabs, Toolbar toolbar, ViewPager viewpager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static TabLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is inflated detached and then added with addView, so a
     * null parent throws there.
     */
    public static TabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            return new TabLayoutBinding((RelativeLayout) rootView, tabs, toolbar, viewpager);
        }
        // Only a break reaches this line, with id set to the first of tabs, toolbar or viewpager
        // that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
