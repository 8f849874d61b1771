/*
 * Adds media to a list: items picked from the gallery are listed by content URI, and camera
 * snapshots are listed by the name of a JPEG saved in the app's files. Both click handlers start
 * an activity for a result with their own request code. onActivityResult then chooses the branch
 * by that code and prepends through add(). The list and its adapter are the ones given to
 * showMessageScreen.
 */
package com.quavaren.wallaby;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Picks images and videos from the gallery or takes photos, and lists them. */
public class RecordMediaFragment extends FeatureFragment {
  /**
   * Request codes passed to startActivityForResult; onActivityResult tells the two replies apart
   * by them.
   */
  private static final int GALLERY = 1, CAMERA = 2;

  TextView _title;
  TextView _directions;
  TextView _disclaimer;
  TextView _playExample;
  RecyclerView _listView;
  ImageView _galleryButton;
  ImageView _galleryButtonBackground;
  ImageView _cameraButton;
  ImageView _cameraButtonBackground;

  private final List<String[]> _media = new ArrayList<>();

  public RecordMediaFragment() {
    super(R.layout.fragment_record_media);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    showMessageScreen(_title, _directions, _disclaimer, _listView, _media);
  }

  void onGalleryClick() {
    startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*")
        .putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"}), GALLERY);
  }

  void onCameraClick() {
    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAMERA);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled picks and replies without an Intent are ignored.
    if (resultCode != Activity.RESULT_OK || data == null) return;
    if (requestCode == GALLERY && data.getData() != null) {
      // A gallery row keeps the full content URI string, while a camera row keeps only a file
      // name.
      add(data.getData().toString());
    } else if (requestCode == CAMERA && data.getParcelableExtra("data") != null) {
      // Without EXTRA_OUTPUT the camera returns a small bitmap; it is kept in the app's files.
      File photo = new File(requireContext().getFilesDir(), "photo-" + System.currentTimeMillis() + ".jpg");
      // Try-with-resources closes the stream even when compress or the write fails.
      try (FileOutputStream out = new FileOutputStream(photo)) {
        ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
        add(photo.getName());
      } catch (IOException e) {
        // A write failure is shown in the directions text in place of the directions.
        _directions.setText(e.getMessage());
      }
    }
  }

  /**
   * The same newest-first insert used for both sources.
   */
  private void add(String name) {
    _media.add(0, new String[] {name});
    _listView.getAdapter().notifyItemInserted(0);
  }

  void playExample() {
    // optString yields "" when the feature has no "url".
    view(feature.optString("url"));
  }
}
