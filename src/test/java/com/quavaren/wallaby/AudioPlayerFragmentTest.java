/*
 * Robolectric tests of the stream player screen. The first test checks that a stream with no
 * registered media gives an error toast and that a registered stream shows progress while
 * preparing and then plays and pauses. It also checks that picking a second stream from a list
 * moves the shared player to it. The second test checks that a favorite persists when the screen
 * is opened again and that share sends the title and URL.
 */
package com.quavaren.wallaby;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AudioPlayerFragmentTest extends AppTest {
  @Test
  public void playsAndPausesEachStreamAndReportsOneItCannotPlay() {
    launch();
    // The first screen after launch is the live stream's player.
    AudioPlayerFragment live = screen();
    assertEquals("Live Radio", text(live._displayTextView));
    click(live._playButton);
    // live.wav is not yet registered, so the player cannot load it; the toast names the stream and
    // the progress indicator stays hidden.
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot play Live Radio"));
    assertEquals(View.GONE, live._progress.getVisibility());

    media("live.wav", 3_600_000);
    click(live._playButton);
    // Progress shows during the preparation that follows the second tap.
    assertEquals(View.VISIBLE, live._progress.getVisibility());
    idleFor(1000);
    assertEquals(View.GONE, live._progress.getVisibility());
    assertTrue(live._playButton.isActivated());
    click(live._playButton);
    // The tap after playback starts pauses it and deactivates the button.
    assertFalse(player().isPlaying() || live._playButton.isActivated());

    media("second.wav", 3_600_000);
    ((ButtonContainerFragment) open(6))._listView.performItemClick(null, 0, 0);
    AudioPlayerFragment second = screen();
    assertEquals("Second Stream", text(second._displayTextView));
    click(second._playButton);
    idleFor(1000);
    // Starting another stream moves the one shared player to its URL.
    assertEquals("http://localhost:8000/second.wav", player().url);
    assertTrue(second._playButton.isActivated());
  }

  @Test
  public void favoriteIsKeptAndShareSendsTitleAndUrl() {
    launch();
    click(((AudioPlayerFragment) screen())._favoriteButton);
    // Leaving through menu 7 and reopening row 0 shows the favorite still set.
    open(7);
    AudioPlayerFragment live = open(0);
    assertTrue(live._favoriteButton.isSelected());
    click(live._favoriteButton);
    assertFalse(live._favoriteButton.isSelected());

    click(live._shareButton);
    Intent chooser = started();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(Intent.ACTION_SEND, send.getAction());
    // The shared text is the title, a newline, then the stream URL.
    assertEquals("Live Radio\nhttp://localhost:8000/live.wav", send.getStringExtra(Intent.EXTRA_TEXT));
  }
}
