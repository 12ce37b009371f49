/*
 * Gives callers typed, final references to the views of the item_tipo_musica layout: a card, two
 * images, two text views and a plain view. Both inflate overloads end in bind. Bind looks up each
 * required child by ID in a fixed order and stops at the first one it cannot find. Only after all
 * are found does it call the private constructor. The fields are assigned once in that
 * constructor, so a binding always refers to the view tree it was built from and has to be rebuilt
 * for a new inflation.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

public final class ItemTipoMusicaBinding implements ViewBinding {
    
    /**
     * Kept private and exposed through getRoot. Bind casts the given view to CardView, so a root
     * of any other type fails with ClassCastException after every child lookup has succeeded.
     */
    private final CardView rootView;
    
    public final CardView cardImageItemTipoMusica;
    
    public final ImageView imageItemTipoMusica;
    
    public final ImageView imagePlayItemTipoMusica;
    
    public final TextView textDesItemTipoMusica;
    
    public final TextView textTitItemTipoMusica;
    
    public final View viewLineItemTipoMusica;
    
    private ItemTipoMusicaBinding(CardView rootView, CardView cardImageItemTipoMusica, ImageView imageItemTipoMusica, ImageView imagePlayItemTipoMusica, TextView textDesItemTipoMusica, TextView textTitItemTipoMusica, View viewLineItemTipoMusica) {
        this.rootView = rootView;
        this.cardImageItemTipoMusica = cardImageItemTipoMusica;
        this.imageItemTipoMusica = imageItemTipoMusica;
        this.imagePlayItemTipoMusica = imagePlayItemTipoMusica;
        this.textDesItemTipoMusica = textDesItemTipoMusica;
        this.textTitItemTipoMusica = textTitItemTipoMusica;
        this.viewLineItemTipoMusica = viewLineItemTipoMusica;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent-specific layout
     * parameters; the three-argument form is needed when the row goes into a container.
     */
    public static ItemTipoMusicaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTipoMusicaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to build the root's layout parameters. Attaching happens in
        // the next step, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_tipo_musica, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTipoMusicaBinding bind(View rootView) {
        int id;
        // Every lookup writes id before searching. A break out of this labeled block therefore
        // leaves id holding the first missing view's ID for the error raised after the block.
        missingId: {
            id = R.id.cardImageItemTipoMusica;
            CardView cardImageItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
            if (cardImageItemTipoMusica == null) {
                break missingId;
            }

            id = R.id.imageItemTipoMusica;
            ImageView imageItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
            if (imageItemTipoMusica == null) {
                break missingId;
            }

            id = R.id.imagePlayItemTipoMusica;
            ImageView imagePlayItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
            if (imagePlayItemTipoMusica == null) {
                break missingId;
            }

            id = R.id.textDesItemTipoMusica;
            TextView textDesItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
            if (textDesItemTipoMusica == null) {
                break missingId;
            }

            id = R.id.textTitItemTipoMusica;
            TextView textTitItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
            if (textTitItemTipoMusica == null) {
                break missingId;
            }

            id = R.id.viewLineItemTipoMusica;
            View viewLineItemTipoMusica = ViewBindings.findChildViewById(rootView, id);
            if (viewLineItemTipoMusica == null) {
                break missingId;
            }

            return new ItemTipoMusicaBinding((CardView) rootView, cardImageItemTipoMusica,
                    imageItemTipoMusica, imagePlayItemTipoMusica, textDesItemTipoMusica,
                    textTitItemTipoMusica, viewLineItemTipoMusica);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
