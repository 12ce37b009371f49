/*
 * Binds fragment_audio_recording to a holder for its record Button and GLAudioVisualizationView
 * under a RelativeLayout root. bind resolves btn_record and then visualizer_view, and the first
 * one missing ends binding with a NullPointerException carrying its resource name. inflate passes
 * a freshly inflated root to bind.
 */
package com.peldavo.vivaradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cleveroad.audiovisualization.GLAudioVisualizationView;
import com.peldavo.vivaradio.R;

public final class FragmentAudioRecordingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRecord;

  @NonNull
  public final GLAudioVisualizationView visualizerView;

  private FragmentAudioRecordingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRecord,
      @NonNull GLAudioVisualizationView visualizerView) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.visualizerView = visualizerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecordingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids here use underscores while the fields use camelCase; the field btnRecord is read
      // from R.id.btn_record.
      id = R.id.btn_record;
      Button btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.visualizer_view;
      GLAudioVisualizationView visualizerView = ViewBindings.findChildViewById(rootView, id);
      if (visualizerView == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout; any other root type throws ClassCastException
      // instead of the missing-id error.
      return new FragmentAudioRecordingBinding((RelativeLayout) rootView, btnRecord, visualizerView);
    }
    // id still holds whichever of the two lookups failed, so the name in the message points at
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
