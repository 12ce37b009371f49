/*
 * Wraps the lyt_dialog_select_time layout, exposing its frame container and its minutes text view
 * as final fields. Inflate builds the view tree and passes its root to bind, which checks for both
 * children and throws if either is missing.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class LytDialogSelectTimeBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final FrameLayout frameLayout;
    
    public final TextView txtMinutes;
    
    private LytDialogSelectTimeBinding(LinearLayout rootView, FrameLayout frameLayout, TextView txtMinutes) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.txtMinutes = txtMinutes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LytDialogSelectTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added to parent after inflation, so parent cannot
     * be null in that case.
     */
    public static LytDialogSelectTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lyt_dialog_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LytDialogSelectTimeBinding bind(View rootView) {
        int id;
        // The frame layout is checked before the text view, so when both are missing the error
        // names frameLayout.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.txt_minutes;
            TextView txtMinutes = ViewBindings.findChildViewById(rootView, id);
            if (txtMinutes == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout.
            return new LytDialogSelectTimeBinding((LinearLayout) rootView, frameLayout, txtMinutes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
