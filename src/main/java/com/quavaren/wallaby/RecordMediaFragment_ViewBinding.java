/*
 * Binds RecordMediaFragment's labels, its example control, a RecyclerView list, and the gallery
 * and camera buttons with their backgrounds, all as required views. Three taps are wired: the
 * example label calls playExample, the gallery image calls onGalleryClick and the camera image
 * calls onCameraClick. Each tap target is kept in its own ...View field so unbind can detach its
 * listener after clearing the fragment's fields. The binding is one-shot, and a second unbind
 * throws.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecordMediaFragment_ViewBinding implements Unbinder {
  private RecordMediaFragment target;

  private View playExampleView;

  private View galleryButtonView;

  private View cameraButtonView;

  public RecordMediaFragment_ViewBinding(final RecordMediaFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field when the id is missing under
    // source.
    target._title = Utils.findRequiredViewAsType(source, R.id.recordMediaTitle, "field '_title'", TextView.class);
    target._directions = Utils.findRequiredViewAsType(source, R.id.recordMediaDirections, "field '_directions'", TextView.class);
    target._disclaimer = Utils.findRequiredViewAsType(source, R.id.recordMediaDisclaimer, "field '_disclaimer'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.recordMediaPlayExampleButton, "field '_playExample' and method 'playExample'");
    // Here the example control is cast to TextView, whereas the audio recording screen casts it to
    // Button; castView fails with IllegalStateException if the layout holds an incompatible type.
    target._playExample = Utils.castView(view, R.id.recordMediaPlayExampleButton, "field '_playExample'", TextView.class);
    playExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.playExample();
      }
    });
    target._listView = Utils.findRequiredViewAsType(source, R.id.recordMediaList, "field '_listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.button_record_media_gallery, "field '_galleryButton' and method 'onGalleryClick'");
    target._galleryButton = Utils.castView(view, R.id.button_record_media_gallery, "field '_galleryButton'", ImageView.class);
    galleryButtonView = view;
    // The gallery and camera images each get their own debounced listener, while their background
    // images below are bound without listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onGalleryClick();
      }
    });
    target._galleryButtonBackground = Utils.findRequiredViewAsType(source, R.id.background_record_media_gallery, "field '_galleryButtonBackground'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_record_media_camera, "field '_cameraButton' and method 'onCameraClick'");
    target._cameraButton = Utils.castView(view, R.id.button_record_media_camera, "field '_cameraButton'", ImageView.class);
    cameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCameraClick();
      }
    });
    target._cameraButtonBackground = Utils.findRequiredViewAsType(source, R.id.background_record_media_camera, "field '_cameraButtonBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordMediaFragment target = this.target;
    // target is cleared first, so a repeated unbind stops at this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._directions = null;
    target._disclaimer = null;
    target._playExample = null;
    target._listView = null;
    target._galleryButton = null;
    target._galleryButtonBackground = null;
    target._cameraButton = null;
    target._cameraButtonBackground = null;

    // No null checks are needed, since all three tap targets were required in the constructor.
    playExampleView.setOnClickListener(null);
    playExampleView = null;
    galleryButtonView.setOnClickListener(null);
    galleryButtonView = null;
    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
  }
}
