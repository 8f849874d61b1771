/*
 * Binds RecordAudioFragment's text labels, example button, RecyclerView list, and record button
 * with its background image to the fragment, all as required views. Two taps are wired: the
 * example button calls playExample and the record image calls doToggleRecording, both through
 * debounced listeners that capture the fragment. unbind nulls the eight fragment fields, detaches
 * both listeners and throws if called twice.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecordAudioFragment_ViewBinding implements Unbinder {
  private RecordAudioFragment target;

  private View playExampleView;

  private View recordButtonView;

  public RecordAudioFragment_ViewBinding(final RecordAudioFragment target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field if its id is missing,
    // leaving any earlier fields already assigned.
    target._title = Utils.findRequiredViewAsType(source, R.id.recordAudioTitle, "field '_title'", TextView.class);
    target._directions = Utils.findRequiredViewAsType(source, R.id.recordAudioDirections, "field '_directions'", TextView.class);
    target._status = Utils.findRequiredViewAsType(source, R.id.recordAudioStatus, "field '_status'", TextView.class);
    target._disclaimer = Utils.findRequiredViewAsType(source, R.id.recordAudioDisclaimer, "field '_disclaimer'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.recordAudioPlayExampleButton, "field '_playExample' and method 'playExample'");
    target._playExample = Utils.castView(view, R.id.recordAudioPlayExampleButton, "field '_playExample'", Button.class);
    playExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.playExample();
      }
    });
    target._listView = Utils.findRequiredViewAsType(source, R.id.recordAudioList, "field '_listView'", RecyclerView.class);
    // The record control is an ImageView made tappable by attaching the listener, and debouncing
    // keeps a fast double tap from toggling recording twice.
    view = Utils.findRequiredView(source, R.id.button_record_audio_record, "field '_recordButton' and method 'doToggleRecording'");
    target._recordButton = Utils.castView(view, R.id.button_record_audio_record, "field '_recordButton'", ImageView.class);
    recordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doToggleRecording();
      }
    });
    // The background image is bound only as a field; no listener is attached to it.
    target._recordButtonBackground = Utils.findRequiredViewAsType(source, R.id.background_record_audio_record, "field '_recordButtonBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordAudioFragment target = this.target;
    // Fails on a second call, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._directions = null;
    target._status = null;
    target._disclaimer = null;
    target._playExample = null;
    target._listView = null;
    target._recordButton = null;
    target._recordButtonBackground = null;

    // Both listener views came from required lookups, so they are not null whenever execution gets
    // past the check above.
    playExampleView.setOnClickListener(null);
    playExampleView = null;
    recordButtonView.setOnClickListener(null);
    recordButtonView = null;
  }
}
