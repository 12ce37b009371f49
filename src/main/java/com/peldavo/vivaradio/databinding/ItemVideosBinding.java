/*
 * Holds final references to the views of the item_videos layout: a card, an inner
 * ConstraintLayout, two images, two text views and two plain views. Inflation through either
 * inflate overload ends in bind, which searches for each of the eight children by ID in
 * declaration order and builds the binding only when all are present. A missing child aborts with
 * a NullPointerException naming that child's resource, and no partly filled binding is returned.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class ItemVideosBinding implements ViewBinding {
    
    /**
     * Returned by getRoot. Bind casts its argument to ConstraintLayout; this root is a separate
     * view from constraintVideos, which is a child found by its own ID.
     */
    private final ConstraintLayout rootView;
    
    public final CardView cardItemVideo;
    
    public final ConstraintLayout constraintVideos;
    
    public final ImageView imageItemVideo;
    
    public final ImageView imagePlayVideo;
    
    public final TextView textAutorVideos;
    
    public final TextView textTitleVideos;
    
    public final View viewAuxVideos;
    
    public final View viewItemVideo;
    
    private ItemVideosBinding(ConstraintLayout rootView, CardView cardItemVideo, ConstraintLayout constraintVideos, ImageView imageItemVideo, ImageView imagePlayVideo, TextView textAutorVideos, TextView textTitleVideos, View viewAuxVideos, View viewItemVideo) {
        this.rootView = rootView;
        this.cardItemVideo = cardItemVideo;
        this.constraintVideos = constraintVideos;
        this.imageItemVideo = imageItemVideo;
        this.imagePlayVideo = imagePlayVideo;
        this.textAutorVideos = textAutorVideos;
        this.textTitleVideos = textTitleVideos;
        this.viewAuxVideos = viewAuxVideos;
        this.viewItemVideo = viewItemVideo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a detached view with no parent layout parameters; it goes through the same bind
     * checks as the three-argument form.
     */
    public static ItemVideosBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideosBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true, the root is
        // added exactly once, through addView below.
        View root = inflater.inflate(R.layout.item_videos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideosBinding bind(View rootView) {
        int id;
        // Code after a break in this block is reached only on failure. Id holds the ID tried last,
        // so the message reports the first missing child, for example viewAuxVideos when every
        // view before it was found.
        missingId: {
            id = R.id.cardItemVideo;
            CardView cardItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (cardItemVideo == null) {
                break missingId;
            }

            id = R.id.constraintVideos;
            ConstraintLayout constraintVideos = ViewBindings.findChildViewById(rootView, id);
            if (constraintVideos == null) {
                break missingId;
            }

            id = R.id.imageItemVideo;
            ImageView imageItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (imageItemVideo == null) {
                break missingId;
            }

            id = R.id.imagePlayVideo;
            ImageView imagePlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (imagePlayVideo == null) {
                break missingId;
            }

            id = R.id.textAutorVideos;
            TextView textAutorVideos = ViewBindings.findChildViewById(rootView, id);
            if (textAutorVideos == null) {
                break missingId;
            }

            id = R.id.textTitleVideos;
            TextView textTitleVideos = ViewBindings.findChildViewById(rootView, id);
            if (textTitleVideos == null) {
                break missingId;
            }

            id = R.id.viewAuxVideos;
            View viewAuxVideos = ViewBindings.findChildViewById(rootView, id);
            if (viewAuxVideos == null) {
                break missingId;
            }

            id = R.id.viewItemVideo;
            View viewItemVideo = ViewBindings.findChildViewById(rootView, id);
            if (viewItemVideo == null) {
                break missingId;
            }

            return new ItemVideosBinding((ConstraintLayout) rootView, cardItemVideo,
                    constraintVideos, imageItemVideo, imagePlayVideo, textAutorVideos,
                    textTitleVideos, viewAuxVideos, viewItemVideo);
        }
        // getResourceName turns the integer ID into its package, type and entry name, which makes
        // the failure readable in a stack trace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
