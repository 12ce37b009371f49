/*
 * Holds the two volume icons and the vertical seek bar of the lyt_volume layout in final fields.
 * Both inflate overloads end in bind, which looks up the three children in the order max icon, min
 * icon, seek bar. It constructs the binding only if all three exist.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.peldavo.vivaradio.R;

public final class LytVolumeBinding implements ViewBinding {
    
    private final LinearLayout rootView;
    
    public final ImageView imgVolumeMax;
    
    public final ImageView imgVolumeMin;
    
    /**
     * VerticalSeekBar comes from a third-party library. Bind looks it up as that type, so a plain
     * SeekBar under the same ID would fail the cast.
     */
    public final VerticalSeekBar seekBarVolume;
    
    private LytVolumeBinding(LinearLayout rootView, ImageView imgVolumeMax, ImageView imgVolumeMin, VerticalSeekBar seekBarVolume) {
        this.rootView = rootView;
        this.imgVolumeMax = imgVolumeMax;
        this.imgVolumeMin = imgVolumeMin;
        this.seekBarVolume = seekBarVolume;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LytVolumeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes false to the inflater and attaches manually afterwards, so the root is
     * added to parent at most once.
     */
    public static LytVolumeBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lyt_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LytVolumeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.img_volume_max;
            ImageView imgVolumeMax = ViewBindings.findChildViewById(rootView, id);
            if (imgVolumeMax == null) {
                break missingId;
            }

            id = R.id.img_volume_min;
            ImageView imgVolumeMin = ViewBindings.findChildViewById(rootView, id);
            if (imgVolumeMin == null) {
                break missingId;
            }

            id = R.id.seek_bar_volume;
            VerticalSeekBar seekBarVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekBarVolume == null) {
                break missingId;
            }

            return new LytVolumeBinding((LinearLayout) rootView, imgVolumeMax, imgVolumeMin,
                    seekBarVolume);
        }
        // Reached only after a break, with id naming the child that was not found; for example,
        // seek_bar_volume when both images exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
