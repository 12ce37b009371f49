/*
 * Wraps a view tree built from the fragment_new_radio layout and keeps typed references to its
 * root CoordinatorLayout and 21 child views. Either inflate overload builds the tree and hands it
 * to bind, which looks up each required child by id in a fixed order. If every lookup succeeds,
 * bind constructs the binding; otherwise it throws, naming the first id it could not find.
 * Instances come only from bind, so every field of a returned binding is non-null and never
 * reassigned.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.peldavo.vivaradio.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentNewRadioBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cardTvNewRadio;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintRedesNewRadio;

  @NonNull
  public final ImageView imageChat;

  @NonNull
  public final ImageView imageDownRadio;

  @NonNull
  public final ImageView imageFacebookNewRadio;

  @NonNull
  public final ImageView imageInstagramNewRadio;

  @NonNull
  public final ImageView imageOnliveNewRadio;

  @NonNull
  public final ImageView imageTvNewRadio;

  @NonNull
  public final ImageView imageWebNewRadio;

  @NonNull
  public final ImageView imageWhatsappNewRadio;

  @NonNull
  public final ImageView imageYoutubeNewRadio;

  /**
   * Bound from the resource id indicator_view, the one field whose name differs from its id.
   */
  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Typed as a ConstraintLayout rather than a TextView, so only layout container methods are
   * available on it.
   */
  @NonNull
  public final ConstraintLayout textAppName;

  @NonNull
  public final TextView textDescNewRadio;

  @NonNull
  public final TextView textEnDirecto;

  @NonNull
  public final TextView textTitNewRadio;

  @NonNull
  public final TextView textTvNewRadio;

  @NonNull
  public final View viewAuxNewRadio;

  @NonNull
  public final View viewLineRadio;

  @NonNull
  public final ViewPager2 viewPager2NewRadio;

  /**
   * Private so that bind is the only way to create a binding, after it has checked every child
   * view.
   */
  private FragmentNewRadioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CardView cardTvNewRadio, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintRedesNewRadio, @NonNull ImageView imageChat,
      @NonNull ImageView imageDownRadio, @NonNull ImageView imageFacebookNewRadio,
      @NonNull ImageView imageInstagramNewRadio, @NonNull ImageView imageOnliveNewRadio,
      @NonNull ImageView imageTvNewRadio, @NonNull ImageView imageWebNewRadio,
      @NonNull ImageView imageWhatsappNewRadio, @NonNull ImageView imageYoutubeNewRadio,
      @NonNull IndicatorView indicatorView, @NonNull ConstraintLayout textAppName,
      @NonNull TextView textDescNewRadio, @NonNull TextView textEnDirecto,
      @NonNull TextView textTitNewRadio, @NonNull TextView textTvNewRadio,
      @NonNull View viewAuxNewRadio, @NonNull View viewLineRadio,
      @NonNull ViewPager2 viewPager2NewRadio) {
    this.rootView = rootView;
    this.cardTvNewRadio = cardTvNewRadio;
    this.constraintLayout = constraintLayout;
    this.constraintRedesNewRadio = constraintRedesNewRadio;
    this.imageChat = imageChat;
    this.imageDownRadio = imageDownRadio;
    this.imageFacebookNewRadio = imageFacebookNewRadio;
    this.imageInstagramNewRadio = imageInstagramNewRadio;
    this.imageOnliveNewRadio = imageOnliveNewRadio;
    this.imageTvNewRadio = imageTvNewRadio;
    this.imageWebNewRadio = imageWebNewRadio;
    this.imageWhatsappNewRadio = imageWhatsappNewRadio;
    this.imageYoutubeNewRadio = imageYoutubeNewRadio;
    this.indicatorView = indicatorView;
    this.textAppName = textAppName;
    this.textDescNewRadio = textDescNewRadio;
    this.textEnDirecto = textEnDirecto;
    this.textTitNewRadio = textTitNewRadio;
    this.textTvNewRadio = textTvNewRadio;
    this.viewAuxNewRadio = viewAuxNewRadio;
    this.viewLineRadio = viewLineRadio;
    this.viewPager2NewRadio = viewPager2NewRadio;
  }

  /**
   * Returns the same root that was passed to bind, so a fragment can return it from its
   * view-creation callback.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentNewRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentNewRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view to it yet.
    View root = inflater.inflate(R.layout.fragment_new_radio, parent, false);
    // The view is attached here, before bind, so a failing bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent, and ClassCastException if
   * rootView is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentNewRadioBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any break out of this labelled block skips the constructor call and falls through to the
    // error path below.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if imageChat is absent,
      // the first three lookups succeed, id is left as R.id.imageChat, and the exception names
      // that resource.
      id = R.id.cardTvNewRadio;
      CardView cardTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (cardTvNewRadio == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintRedesNewRadio;
      ConstraintLayout constraintRedesNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (constraintRedesNewRadio == null) {
        break missingId;
      }

      id = R.id.imageChat;
      ImageView imageChat = ViewBindings.findChildViewById(rootView, id);
      if (imageChat == null) {
        break missingId;
      }

      id = R.id.imageDownRadio;
      ImageView imageDownRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageDownRadio == null) {
        break missingId;
      }

      id = R.id.imageFacebookNewRadio;
      ImageView imageFacebookNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebookNewRadio == null) {
        break missingId;
      }

      id = R.id.imageInstagramNewRadio;
      ImageView imageInstagramNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageInstagramNewRadio == null) {
        break missingId;
      }

      id = R.id.imageOnliveNewRadio;
      ImageView imageOnliveNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageOnliveNewRadio == null) {
        break missingId;
      }

      id = R.id.imageTvNewRadio;
      ImageView imageTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageTvNewRadio == null) {
        break missingId;
      }

      id = R.id.imageWebNewRadio;
      ImageView imageWebNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageWebNewRadio == null) {
        break missingId;
      }

      id = R.id.imageWhatsappNewRadio;
      ImageView imageWhatsappNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageWhatsappNewRadio == null) {
        break missingId;
      }

      id = R.id.imageYoutubeNewRadio;
      ImageView imageYoutubeNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageYoutubeNewRadio == null) {
        break missingId;
      }

      // The id here is indicator_view, while the field and local variable are named indicatorView.
      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.textAppName;
      ConstraintLayout textAppName = ViewBindings.findChildViewById(rootView, id);
      if (textAppName == null) {
        break missingId;
      }

      id = R.id.textDescNewRadio;
      TextView textDescNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textDescNewRadio == null) {
        break missingId;
      }

      id = R.id.textEnDirecto;
      TextView textEnDirecto = ViewBindings.findChildViewById(rootView, id);
      if (textEnDirecto == null) {
        break missingId;
      }

      id = R.id.textTitNewRadio;
      TextView textTitNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTitNewRadio == null) {
        break missingId;
      }

      id = R.id.textTvNewRadio;
      TextView textTvNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTvNewRadio == null) {
        break missingId;
      }

      id = R.id.viewAuxNewRadio;
      View viewAuxNewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewAuxNewRadio == null) {
        break missingId;
      }

      id = R.id.viewLineRadio;
      View viewLineRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRadio == null) {
        break missingId;
      }

      id = R.id.viewPager2NewRadio;
      ViewPager2 viewPager2NewRadio = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2NewRadio == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null. The cast assumes the root of the
      // layout is a CoordinatorLayout.
      return new FragmentNewRadioBinding((CoordinatorLayout) rootView, cardTvNewRadio,
          constraintLayout, constraintRedesNewRadio, imageChat, imageDownRadio,
          imageFacebookNewRadio, imageInstagramNewRadio, imageOnliveNewRadio, imageTvNewRadio,
          imageWebNewRadio, imageWhatsappNewRadio, imageYoutubeNewRadio, indicatorView,
          textAppName, textDescNewRadio, textEnDirecto, textTitNewRadio, textTvNewRadio,
          viewAuxNewRadio, viewLineRadio, viewPager2NewRadio);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception is unchecked, so inflate and bind declare nothing, and callers see it
    // as a crash unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
