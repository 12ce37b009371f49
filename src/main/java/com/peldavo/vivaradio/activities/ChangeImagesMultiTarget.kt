package com.peldavo.vivaradio.activities

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target of MainActivity.changeImagesMulti: the current station's image goes to the mini
 * player image and to the home panel.
 */
class ChangeImagesMultiTarget(private val activity: MainActivity, private val imageView: ImageView?) :
    CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView?.setImageDrawable(resource)
        // When newRadio is null, only the mini player image gets the drawable.
        activity.newRadio?.setImageDraw(resource)
    }

    /**
     * Glide is freeing the image, so the view must stop showing the old drawable.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        imageView?.setImageDrawable(placeholder)
    }
}
