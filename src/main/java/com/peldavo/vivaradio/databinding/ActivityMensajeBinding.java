/*
 * Holds typed references to the views of the activity_mensaje layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated hierarchy to bind, and both routes end in bind. bind looks
 * up every required id under the root and calls the private constructor only when all of them are
 * found. The result keeps the root privately and each child in a public final field, so none of
 * the references change after construction. If any id is absent, bind throws instead of returning
 * a partly filled object.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldavo.vivaradio.R;

/**
 * Instances come only from bind, because the constructor is private; each one wraps a single
 * inflated activity_mensaje hierarchy and its 31 child views.
 */
@SuppressWarnings("all")
public final class ActivityMensajeBinding implements ViewBinding{

  /**
   * Kept private and exposed through getRoot; bind fills it by casting the view it receives, so
   * the layout's top element must be a ConstraintLayout.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * The declared type matters: ViewBindings.findChildViewById returns a generically typed view and
   * the assignment in bind casts it, so the view under this id in the layout has to be a
   * LinearLayout or a subclass of it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout buttonEnviarMensaje;

  @androidx.annotation.NonNull
  public final CardView cardImageMensaje;

  /**
   * A ConstraintLayout nested inside the root, separate from rootView itself.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintTopMensaje;

  @androidx.annotation.NonNull
  public final ScrollView containerMensaje;

  @androidx.annotation.NonNull
  public final EditText editMessMensaje;

  @androidx.annotation.NonNull
  public final EditText editNomMensaje;

  @androidx.annotation.NonNull
  public final LinearLayout edtAudio;

  @androidx.annotation.NonNull
  public final LinearLayout edtImage;

  /**
   * The guidelines are looked up like any other view, so removing either one from the layout makes
   * bind throw, whether or not any code uses the field.
   */
  @androidx.annotation.NonNull
  public final Guideline guidelineEnd;

  @androidx.annotation.NonNull
  public final Guideline guidelineStart;

  @androidx.annotation.NonNull
  public final ImageView imageBackMensaje;

  @androidx.annotation.NonNull
  public final ImageView imageDeleteAudioMensaje;

  @androidx.annotation.NonNull
  public final ImageView imageDeleteMensaje;

  @androidx.annotation.NonNull
  public final ImageView imageMensaje;

  @androidx.annotation.NonNull
  public final ImageView imagePersonMensaje;

  @androidx.annotation.NonNull
  public final ImageView imagePlayMensaje;

  @androidx.annotation.NonNull
  public final ImageView imageView3;

  @androidx.annotation.NonNull
  public final ImageView imgRecord;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout2;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout3;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout4;

  @androidx.annotation.NonNull
  public final LinearLayout lnForm;

  @androidx.annotation.NonNull
  public final ProgressBar progressMensaje;

  @androidx.annotation.NonNull
  public final SeekBar seekMensaje;

  @androidx.annotation.NonNull
  public final TextView textNomMensaje;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final TextView textView4;

  @androidx.annotation.NonNull
  public final TextView textView5;

  @androidx.annotation.NonNull
  public final TextView txtLimitMessage;

  @androidx.annotation.NonNull
  public final TextView txtRecording;

  /**
   * A Chronometer rather than a plain TextView, so timer methods such as start and stop can be
   * called on it.
   */
  @androidx.annotation.NonNull
  public final Chronometer txtTimerAudio;

  /**
   * The parameter order must match the argument list in bind exactly. Several neighbouring
   * parameters share a type (five ImageViews, four TextViews), so a swap would still compile but
   * would point fields at the wrong views.
   */
  private ActivityMensajeBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayout buttonEnviarMensaje,
      @androidx.annotation.NonNull CardView cardImageMensaje,
      @androidx.annotation.NonNull ConstraintLayout constraintTopMensaje,
      @androidx.annotation.NonNull ScrollView containerMensaje,
      @androidx.annotation.NonNull EditText editMessMensaje,
      @androidx.annotation.NonNull EditText editNomMensaje,
      @androidx.annotation.NonNull LinearLayout edtAudio,
      @androidx.annotation.NonNull LinearLayout edtImage,
      @androidx.annotation.NonNull Guideline guidelineEnd,
      @androidx.annotation.NonNull Guideline guidelineStart,
      @androidx.annotation.NonNull ImageView imageBackMensaje,
      @androidx.annotation.NonNull ImageView imageDeleteAudioMensaje,
      @androidx.annotation.NonNull ImageView imageDeleteMensaje,
      @androidx.annotation.NonNull ImageView imageMensaje,
      @androidx.annotation.NonNull ImageView imagePersonMensaje,
      @androidx.annotation.NonNull ImageView imagePlayMensaje,
      @androidx.annotation.NonNull ImageView imageView3,
      @androidx.annotation.NonNull ImageView imgRecord,
      @androidx.annotation.NonNull LinearLayout linearLayout2,
      @androidx.annotation.NonNull LinearLayout linearLayout3,
      @androidx.annotation.NonNull LinearLayout linearLayout4,
      @androidx.annotation.NonNull LinearLayout lnForm,
      @androidx.annotation.NonNull ProgressBar progressMensaje,
      @androidx.annotation.NonNull SeekBar seekMensaje,
      @androidx.annotation.NonNull TextView textNomMensaje,
      @androidx.annotation.NonNull TextView textView2,
      @androidx.annotation.NonNull TextView textView4,
      @androidx.annotation.NonNull TextView textView5,
      @androidx.annotation.NonNull TextView txtLimitMessage,
      @androidx.annotation.NonNull TextView txtRecording,
      @androidx.annotation.NonNull Chronometer txtTimerAudio) {
    // Each assignment only stores a reference; no view is created or changed here.
    this.rootView = rootView;
    this.buttonEnviarMensaje = buttonEnviarMensaje;
    this.cardImageMensaje = cardImageMensaje;
    this.constraintTopMensaje = constraintTopMensaje;
    this.containerMensaje = containerMensaje;
    this.editMessMensaje = editMessMensaje;
    this.editNomMensaje = editNomMensaje;
    this.edtAudio = edtAudio;
    this.edtImage = edtImage;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageBackMensaje = imageBackMensaje;
    this.imageDeleteAudioMensaje = imageDeleteAudioMensaje;
    this.imageDeleteMensaje = imageDeleteMensaje;
    this.imageMensaje = imageMensaje;
    this.imagePersonMensaje = imagePersonMensaje;
    this.imagePlayMensaje = imagePlayMensaje;
    this.imageView3 = imageView3;
    this.imgRecord = imgRecord;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.lnForm = lnForm;
    this.progressMensaje = progressMensaje;
    this.seekMensaje = seekMensaje;
    this.textNomMensaje = textNomMensaje;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.txtLimitMessage = txtLimitMessage;
    this.txtRecording = txtRecording;
    this.txtTimerAudio = txtTimerAudio;
  }

  /**
   * Returns the same root instance on every call, and the ConstraintLayout return type lets
   * callers use it without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the form used when the root is later handed to
   * setContentView.
   */
  @androidx.annotation.NonNull
  public static ActivityMensajeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityMensajeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params from
    // parent without adding the view yet. If it attached here, inflate would return parent instead
    // of the layout's own root, and bind would then look in the wrong view.
    View root = inflater.inflate(R.layout.activity_mensaje, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so a layout that does not match this class
    // fails right after inflation.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy came from activity_mensaje, whether it was inflated here or
   * elsewhere. The ids are checked in the fixed order below.
   */
  @androidx.annotation.NonNull
  public static ActivityMensajeBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id in the shared variable before the lookup, so at a break the
      // variable still holds the id that failed. For example, if edtAudio and txtTimerAudio are
      // both missing, the checks from buttonEnviarMensaje through editNomMensaje pass, the
      // edtAudio lookup returns null, and the exception names edtAudio; the txtTimerAudio check is
      // never reached.
      id = R.id.buttonEnviarMensaje;
      LinearLayout buttonEnviarMensaje = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnviarMensaje == null) {
        break missingId;
      }

      id = R.id.cardImageMensaje;
      CardView cardImageMensaje = ViewBindings.findChildViewById(rootView, id);
      if (cardImageMensaje == null) {
        break missingId;
      }

      id = R.id.constraintTopMensaje;
      ConstraintLayout constraintTopMensaje = ViewBindings.findChildViewById(rootView, id);
      if (constraintTopMensaje == null) {
        break missingId;
      }

      id = R.id.containerMensaje;
      ScrollView containerMensaje = ViewBindings.findChildViewById(rootView, id);
      if (containerMensaje == null) {
        break missingId;
      }

      id = R.id.editMessMensaje;
      EditText editMessMensaje = ViewBindings.findChildViewById(rootView, id);
      if (editMessMensaje == null) {
        break missingId;
      }

      id = R.id.editNomMensaje;
      EditText editNomMensaje = ViewBindings.findChildViewById(rootView, id);
      if (editNomMensaje == null) {
        break missingId;
      }

      id = R.id.edtAudio;
      LinearLayout edtAudio = ViewBindings.findChildViewById(rootView, id);
      if (edtAudio == null) {
        break missingId;
      }

      id = R.id.edtImage;
      LinearLayout edtImage = ViewBindings.findChildViewById(rootView, id);
      if (edtImage == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageBackMensaje;
      ImageView imageBackMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageBackMensaje == null) {
        break missingId;
      }

      id = R.id.imageDeleteAudioMensaje;
      ImageView imageDeleteAudioMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteAudioMensaje == null) {
        break missingId;
      }

      id = R.id.imageDeleteMensaje;
      ImageView imageDeleteMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageDeleteMensaje == null) {
        break missingId;
      }

      id = R.id.imageMensaje;
      ImageView imageMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imageMensaje == null) {
        break missingId;
      }

      id = R.id.imagePersonMensaje;
      ImageView imagePersonMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imagePersonMensaje == null) {
        break missingId;
      }

      id = R.id.imagePlayMensaje;
      ImageView imagePlayMensaje = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayMensaje == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.lnForm;
      LinearLayout lnForm = ViewBindings.findChildViewById(rootView, id);
      if (lnForm == null) {
        break missingId;
      }

      id = R.id.progressMensaje;
      ProgressBar progressMensaje = ViewBindings.findChildViewById(rootView, id);
      if (progressMensaje == null) {
        break missingId;
      }

      id = R.id.seekMensaje;
      SeekBar seekMensaje = ViewBindings.findChildViewById(rootView, id);
      if (seekMensaje == null) {
        break missingId;
      }

      id = R.id.textNomMensaje;
      TextView textNomMensaje = ViewBindings.findChildViewById(rootView, id);
      if (textNomMensaje == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txtLimitMessage;
      TextView txtLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLimitMessage == null) {
        break missingId;
      }

      id = R.id.txtRecording;
      TextView txtRecording = ViewBindings.findChildViewById(rootView, id);
      if (txtRecording == null) {
        break missingId;
      }

      // This is the last required lookup; once it succeeds, every local passed to the constructor
      // is non-null.
      id = R.id.txtTimerAudio;
      Chronometer txtTimerAudio = ViewBindings.findChildViewById(rootView, id);
      if (txtTimerAudio == null) {
        break missingId;
      }

      // The cast assumes rootView is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new ActivityMensajeBinding((ConstraintLayout) rootView, buttonEnviarMensaje,
          cardImageMensaje, constraintTopMensaje, containerMensaje, editMessMensaje, editNomMensaje,
          edtAudio, edtImage, guidelineEnd, guidelineStart, imageBackMensaje,
          imageDeleteAudioMensaje, imageDeleteMensaje, imageMensaje, imagePersonMensaje,
          imagePlayMensaje, imageView3, imgRecord, linearLayout2, linearLayout3, linearLayout4,
          lnForm, progressMensaje, seekMensaje, textNomMensaje, textView2, textView4, textView5,
          txtLimitMessage, txtRecording, txtTimerAudio);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
