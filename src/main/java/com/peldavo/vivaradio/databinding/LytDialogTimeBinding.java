/*
 * Binds the single text view of the lyt_dialog_time layout to a final field. Inflate hands the
 * inflated root to bind, which builds the binding or throws if the text view is absent.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class LytDialogTimeBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final TextView txtTime;
    
    private LytDialogTimeBinding(LinearLayout rootView, TextView txtTime) {
        this.rootView = rootView;
        this.txtTime = txtTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LytDialogTimeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LytDialogTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lyt_dialog_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one child to find, the check is inline rather than a labeled block. A null lookup
     * throws at once with the txt_time resource name; otherwise the root is cast to LinearLayout.
     */
    public static LytDialogTimeBinding bind(View rootView) {
        int id = R.id.txt_time;
        TextView txtTime = ViewBindings.findChildViewById(rootView, id);
        if (txtTime == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new LytDialogTimeBinding((LinearLayout) rootView, txtTime);
    }
}
