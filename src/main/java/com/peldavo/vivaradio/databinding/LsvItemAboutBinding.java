/*
 * Binds the lsv_item_about layout's image, text views, ripple wrapper and nested layouts to final
 * fields of one object. Either inflate overload inflates the layout and hands the root to bind.
 * Bind resolves all eight children by ID in order and constructs the binding only when every one
 * exists. The root is a RelativeLayout distinct from the child lytParent, which bind finds by its
 * own ID like any other child.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.peldavo.vivaradio.R;

public final class LsvItemAboutBinding implements ViewBinding {
    
    /**
     * Comes from casting bind's argument, so a layout whose top view is not a RelativeLayout
     * throws ClassCastException when the binding is built.
     */
    private final RelativeLayout rootView;
    
    public final ImageView image;
    
    public final RelativeLayout linearLayout;
    
    public final LinearLayout linearLayoutText;
    
    public final RelativeLayout lytParent;
    
    public final RelativeLayout relativeLayoutImage;
    
    /**
     * MaterialRippleLayout is a third-party view. Bind resolves it by ID exactly like the platform
     * views, so the layout must still contain it.
     */
    public final MaterialRippleLayout ripple;
    
    public final TextView subTitle;
    
    public final TextView title;
    
    private LsvItemAboutBinding(RelativeLayout rootView, ImageView image, RelativeLayout linearLayout, LinearLayout linearLayoutText, RelativeLayout lytParent, RelativeLayout relativeLayoutImage, MaterialRippleLayout ripple, TextView subTitle, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.linearLayout = linearLayout;
        this.linearLayoutText = linearLayoutText;
        this.lytParent = lytParent;
        this.relativeLayoutImage = relativeLayoutImage;
        this.ripple = ripple;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the inflater drops the layout parameters declared on the root in XML, so
     * sizes set there may not apply.
     */
    public static LsvItemAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LsvItemAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lsv_item_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LsvItemAboutBinding bind(View rootView) {
        int id;
        // Each lookup returns the view cast to the local's type. A child with the right ID but a
        // different class therefore fails with ClassCastException instead of reaching the
        // missing-ID error below.
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout_text;
            LinearLayout linearLayoutText = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutText == null) {
                break missingId;
            }

            id = R.id.lyt_parent;
            RelativeLayout lytParent = ViewBindings.findChildViewById(rootView, id);
            if (lytParent == null) {
                break missingId;
            }

            id = R.id.relativeLayout_image;
            RelativeLayout relativeLayoutImage = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutImage == null) {
                break missingId;
            }

            id = R.id.ripple;
            MaterialRippleLayout ripple = ViewBindings.findChildViewById(rootView, id);
            if (ripple == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new LsvItemAboutBinding((RelativeLayout) rootView, image, linearLayout,
                    linearLayoutText, lytParent, relativeLayoutImage, ripple, subTitle, title);
        }
        // Only a null lookup reaches here, and id still holds that lookup's ID. For example, it is
        // R.id.ripple when image through relativeLayout_image were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
