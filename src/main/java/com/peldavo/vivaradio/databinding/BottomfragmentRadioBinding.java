/*
 * Wraps the view tree of R.layout.bottomfragment_radio and exposes each required child as a typed
 * final field. The inflate overloads build the tree from the layout resource and hand its root to
 * bind. bind looks up every child by id in a fixed order, stops at the first one it cannot find
 * and throws, and otherwise passes all references to the private constructor. The object holds
 * nothing but these references, so it is only useful for as long as the caller works with that
 * same view tree.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peldavo.vivaradio.R;

/**
 * Instances exist only through bind, called directly or through inflate, so every field is
 * non-null once an object is returned; a layout that lacks any of the listed ids never yields a
 * binding at all.
 */
public final class BottomfragmentRadioBinding implements ViewBinding {
  /**
   * The inflated root itself, kept as a RelativeLayout because bind casts the root to that type;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView albumArt;

  @NonNull
  public final Button btnHidePlayer;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintRadioBottomMain;

  @NonNull
  public final ConstraintLayout constraintToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorContainerRadio;

  /**
   * Guidelines are looked up and stored like every other child even though a Guideline draws
   * nothing, so removing one from the layout still makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineMiid;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RoundedImageView imageBottomRadio;

  @NonNull
  public final RoundedImageView imagePlayRadio;

  @NonNull
  public final ImageView imgFacebook;

  @NonNull
  public final ImageView imgFondo;

  @NonNull
  public final ImageView imgInstagram;

  @NonNull
  public final ImageView imgWeb;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final ImageView imgYoutube;

  @NonNull
  public final LinearLayout linearBottomRadio;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView nowPlaying;

  @NonNull
  public final TextView nowPlayingTitle;

  @NonNull
  public final ConstraintLayout relativeImage;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * searching for a child with this id.
   */
  @NonNull
  public final RelativeLayout relativeRadioMain;

  @NonNull
  public final SeekBar simpleSeekBar;

  @NonNull
  public final TextView textArtistaRadio;

  @NonNull
  public final TextView textCancionRadio;

  @NonNull
  public final TextView textDescProg;

  @NonNull
  public final TextView textTitProg;

  @NonNull
  public final TextView textTvRadio;

  @NonNull
  public final Toolbar toolbarRadio;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHora;

  @NonNull
  public final TextView txtMaxTime;

  @NonNull
  public final TextView txtPrograma;

  @NonNull
  public final TextView txtTV;

  /**
   * Takes the root followed by one argument per field in declaration order. bind must pass its
   * arguments in that same order: many neighbouring parameters share a type (several
   * ConstraintLayouts, Guidelines and TextViews), so a swap would still compile but would bind the
   * wrong view.
   */
  private BottomfragmentRadioBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView albumArt, @NonNull Button btnHidePlayer,
      @NonNull ImageView btnPlayPause, @NonNull ConstraintLayout constraintLayout1,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout constraintRadioBottomMain,
      @NonNull ConstraintLayout constraintToolbar,
      @NonNull CoordinatorLayout coordinatorContainerRadio, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineMid, @NonNull Guideline guidelineMiid,
      @NonNull Guideline guidelineStart, @NonNull RoundedImageView imageBottomRadio,
      @NonNull RoundedImageView imagePlayRadio, @NonNull ImageView imgFacebook,
      @NonNull ImageView imgFondo, @NonNull ImageView imgInstagram, @NonNull ImageView imgWeb,
      @NonNull ImageView imgWhatsapp, @NonNull ImageView imgYoutube,
      @NonNull LinearLayout linearBottomRadio, @NonNull LinearLayout linearLayout7,
      @NonNull TextView nowPlaying, @NonNull TextView nowPlayingTitle,
      @NonNull ConstraintLayout relativeImage, @NonNull RelativeLayout relativeRadioMain,
      @NonNull SeekBar simpleSeekBar, @NonNull TextView textArtistaRadio,
      @NonNull TextView textCancionRadio, @NonNull TextView textDescProg,
      @NonNull TextView textTitProg, @NonNull TextView textTvRadio, @NonNull Toolbar toolbarRadio,
      @NonNull TextView txtCurrentTime, @NonNull TextView txtDescription, @NonNull TextView txtHora,
      @NonNull TextView txtMaxTime, @NonNull TextView txtPrograma, @NonNull TextView txtTV) {
    this.rootView = rootView;
    this.albumArt = albumArt;
    this.btnHidePlayer = btnHidePlayer;
    this.btnPlayPause = btnPlayPause;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintRadioBottomMain = constraintRadioBottomMain;
    this.constraintToolbar = constraintToolbar;
    this.coordinatorContainerRadio = coordinatorContainerRadio;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineMiid = guidelineMiid;
    this.guidelineStart = guidelineStart;
    this.imageBottomRadio = imageBottomRadio;
    this.imagePlayRadio = imagePlayRadio;
    this.imgFacebook = imgFacebook;
    this.imgFondo = imgFondo;
    this.imgInstagram = imgInstagram;
    this.imgWeb = imgWeb;
    this.imgWhatsapp = imgWhatsapp;
    this.imgYoutube = imgYoutube;
    this.linearBottomRadio = linearBottomRadio;
    this.linearLayout7 = linearLayout7;
    this.nowPlaying = nowPlaying;
    this.nowPlayingTitle = nowPlayingTitle;
    this.relativeImage = relativeImage;
    this.relativeRadioMain = relativeRadioMain;
    this.simpleSeekBar = simpleSeekBar;
    this.textArtistaRadio = textArtistaRadio;
    this.textCancionRadio = textCancionRadio;
    this.textDescProg = textDescProg;
    this.textTitProg = textTitProg;
    this.textTvRadio = textTvRadio;
    this.toolbarRadio = toolbarRadio;
    this.txtCurrentTime = txtCurrentTime;
    this.txtDescription = txtDescription;
    this.txtHora = txtHora;
    this.txtMaxTime = txtMaxTime;
    this.txtPrograma = txtPrograma;
    this.txtTV = txtTV;
  }

  /**
   * Returns the stored root with its narrower RelativeLayout type, which the ViewBinding interface
   * allows through Java's covariant return types.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomfragmentRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container, and the
    // caller must attach the result to a hierarchy before it is shown.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static BottomfragmentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than parent, which is
    // what bind needs, while a non-null parent still supplies the layout params for the root's
    // attributes. Example: passing true here would return parent, and bind would then search
    // parent's tree instead of the new one.
    View root = inflater.inflate(R.layout.bottomfragment_radio, parent, false);
    // The root is attached only after inflation, so it joins parent as its last child and carries
    // the layout params that were computed from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All children are resolved before the caller sees the binding, so a broken layout fails here
    // at inflation time rather than later at first use.
    return bind(root);
  }

  /**
   * Searches rootView's descendants one id at a time in field order and returns only if every
   * lookup succeeds. rootView must be a RelativeLayout. The casts for relativeRadioMain and for
   * the constructor argument throw ClassCastException on any other type, but only if every lookup
   * before that point has already succeeded; otherwise the missing-id exception comes first.
   */
  @NonNull
  public static BottomfragmentRadioBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the resource id whose
    // view was null. Because the checks run in order, only the first missing view is reported even
    // when several are absent. Example: if albumArt is found but btnHidePlayer is not, id equals
    // R.id.btnHidePlayer and none of the later ids are tried.
    missingId: {
      id = R.id.albumArt;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing has that id. If a view of a different class carries this id, the
      // assignment to the declared type throws ClassCastException.
      RoundedImageView albumArt = ViewBindings.findChildViewById(rootView, id);
      if (albumArt == null) {
        // break leaves the labelled block at once, skipping every later lookup and the constructor
        // call, and control continues at the error report after the block.
        break missingId;
      }

      id = R.id.btnHidePlayer;
      Button btnHidePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnHidePlayer == null) {
        break missingId;
      }

      id = R.id.btn_play_pause;
      ImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.constraintLayout1;
      ConstraintLayout constraintLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintRadioBottomMain;
      ConstraintLayout constraintRadioBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintRadioBottomMain == null) {
        break missingId;
      }

      id = R.id.constraintToolbar;
      ConstraintLayout constraintToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintToolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorContainerRadio;
      CoordinatorLayout coordinatorContainerRadio = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorContainerRadio == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineMid;
      Guideline guidelineMid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMid == null) {
        break missingId;
      }

      id = R.id.guidelineMiid;
      Guideline guidelineMiid = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiid == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.image_bottom_radio;
      RoundedImageView imageBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (imageBottomRadio == null) {
        break missingId;
      }

      id = R.id.image_play_radio;
      RoundedImageView imagePlayRadio = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayRadio == null) {
        break missingId;
      }

      id = R.id.imgFacebook;
      ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imgFacebook == null) {
        break missingId;
      }

      id = R.id.imgFondo;
      ImageView imgFondo = ViewBindings.findChildViewById(rootView, id);
      if (imgFondo == null) {
        break missingId;
      }

      id = R.id.imgInstagram;
      ImageView imgInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imgInstagram == null) {
        break missingId;
      }

      id = R.id.imgWeb;
      ImageView imgWeb = ViewBindings.findChildViewById(rootView, id);
      if (imgWeb == null) {
        break missingId;
      }

      id = R.id.imgWhatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.imgYoutube;
      ImageView imgYoutube = ViewBindings.findChildViewById(rootView, id);
      if (imgYoutube == null) {
        break missingId;
      }

      id = R.id.linear_bottom_radio;
      LinearLayout linearBottomRadio = ViewBindings.findChildViewById(rootView, id);
      if (linearBottomRadio == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.now_playing;
      TextView nowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (nowPlaying == null) {
        break missingId;
      }

      id = R.id.now_playing_title;
      TextView nowPlayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingTitle == null) {
        break missingId;
      }

      id = R.id.relativeImage;
      ConstraintLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      // No lookup is made here: the root itself fills this field, so id is left unchanged. A root
      // of another type makes this cast throw ClassCastException instead of reaching the
      // missing-id report.
      RelativeLayout relativeRadioMain = (RelativeLayout) rootView;

      id = R.id.simpleSeekBar;
      SeekBar simpleSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleSeekBar == null) {
        break missingId;
      }

      id = R.id.text_artista_radio;
      TextView textArtistaRadio = ViewBindings.findChildViewById(rootView, id);
      if (textArtistaRadio == null) {
        break missingId;
      }

      id = R.id.text_cancion_radio;
      TextView textCancionRadio = ViewBindings.findChildViewById(rootView, id);
      if (textCancionRadio == null) {
        break missingId;
      }

      id = R.id.textDescProg;
      TextView textDescProg = ViewBindings.findChildViewById(rootView, id);
      if (textDescProg == null) {
        break missingId;
      }

      id = R.id.textTitProg;
      TextView textTitProg = ViewBindings.findChildViewById(rootView, id);
      if (textTitProg == null) {
        break missingId;
      }

      id = R.id.textTvRadio;
      TextView textTvRadio = ViewBindings.findChildViewById(rootView, id);
      if (textTvRadio == null) {
        break missingId;
      }

      id = R.id.toolbarRadio;
      Toolbar toolbarRadio = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRadio == null) {
        break missingId;
      }

      id = R.id.txtCurrentTime;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHora;
      TextView txtHora = ViewBindings.findChildViewById(rootView, id);
      if (txtHora == null) {
        break missingId;
      }

      id = R.id.txtMaxTime;
      TextView txtMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxTime == null) {
        break missingId;
      }

      id = R.id.txtPrograma;
      TextView txtPrograma = ViewBindings.findChildViewById(rootView, id);
      if (txtPrograma == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor, so the
      // return below is the only way out of the block that does not go through a break.
      id = R.id.txtTV;
      TextView txtTV = ViewBindings.findChildViewById(rootView, id);
      if (txtTV == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and relativeRadioMain end
      // up referring to the same object.
      return new BottomfragmentRadioBinding((RelativeLayout) rootView, albumArt, btnHidePlayer,
          btnPlayPause, constraintLayout1, constraintLayout4, constraintLayout5, constraintLayout6,
          constraintRadioBottomMain, constraintToolbar, coordinatorContainerRadio, guidelineEnd,
          guidelineMid, guidelineMiid, guidelineStart, imageBottomRadio, imagePlayRadio,
          imgFacebook, imgFondo, imgInstagram, imgWeb, imgWhatsapp, imgYoutube, linearBottomRadio,
          linearLayout7, nowPlaying, nowPlayingTitle, relativeImage, relativeRadioMain,
          simpleSeekBar, textArtistaRadio, textCancionRadio, textDescProg, textTitProg,
          textTvRadio, toolbarRadio, txtCurrentTime, txtDescription, txtHora, txtMaxTime,
          txtPrograma, txtTV);
    }
    // Reached only through a break. getResourceName turns the stored integer id back into its full
    // resource name so the message is readable, and it throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the NonNull contract of bind; the message
    // ends with the name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
