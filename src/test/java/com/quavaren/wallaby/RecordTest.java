/*
 * Tests the audio and media recording screens, menu entries 3 and 4. Audio recording asks for the
 * microphone permission before it records, and media items come back through results that the
 * Robolectric shadow activity replays.
 */
package com.quavaren.wallaby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class RecordTest extends AppTest {
  @Test
  public void recordsOnlyWithThePermissionAndListsTheNewestFirst() {
    launch();
    RecordAudioFragment record = open(3);
    click(record._recordButton);
    assertEquals("Recording needs the microphone permission", text(record._status));
    assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

    // With the permission granted, two recordings of 1 s and 2 s are made; after each stop the
    // list holds i items, 1 then 2.
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    for (int i = 1; i <= 2; i++) {
      click(record._recordButton);
      assertTrue(record._recordButton.isActivated() && text(record._status).startsWith("Recording"));
      idleFor(i * 1000);
      click(record._recordButton);
      assertFalse(record._recordButton.isActivated());
      assertEquals(i, record._listView.getAdapter().getItemCount());
    }
    // Row 0 is the newest recording, so the status names the file just saved.
    TextView newest = record._listView.getChildAt(0).findViewById(android.R.id.text1);
    assertEquals("Saved " + newest.getText(), text(record._status));

    // The example clip is registered with media() before its button is clicked; the player's url
    // then points at the local server.
    media("example.wav", 5000);
    click(record._playExample);
    idleFor(1000);
    assertEquals("http://localhost:8000/example.wav", player().url);
    assertTrue(player().isPlaying());
  }

  @Test
  public void addsPickedAndTakenMediaButNotACancelledOne() {
    launch();
    RecordMediaFragment media = open(4);
    ShadowActivity shadow = shadowOf(activity);
    click(media._galleryButton);
    Intent gallery = shadow.getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
    // The gallery returns a content URI and the camera a 4x4 bitmap in its data extra; the third,
    // cancelled capture adds nothing, so the list holds 2.
    shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
    click(media._cameraButton);
    Intent camera = shadow.getNextStartedActivityForResult().intent;
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
    shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
    click(media._cameraButton);
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    assertEquals(2, media._listView.getAdapter().getItemCount());

    // The media example is not played in the app: it starts an ACTION_VIEW activity for the logo
    // image.
    click(media._playExample);
    Intent example = started();
    assertEquals(Intent.ACTION_VIEW, example.getAction());
    assertEquals("http://localhost:8000/logo.png", example.getDataString());
  }
}
