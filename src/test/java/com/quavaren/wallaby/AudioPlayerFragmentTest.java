package com.quavaren.wallaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AudioPlayerFragmentTest extends AppTest {
  @Test
  public void playsAndPausesEachStream() {
    media("http://localhost:8000/live.wav", 3_600_000);
    media("http://localhost:8000/second.wav", 3_600_000);
    launch();
    AudioPlayerFragment live = screen();
    assertEquals("Live Radio", live._displayTextView.getText().toString());
    click(live._playButton);
    assertEquals(View.VISIBLE, live._progress.getVisibility());
    idleFor(1000);
    assertEquals(View.GONE, live._progress.getVisibility());
    assertTrue(live._playButton.isActivated());
    click(live._playButton);
    assertFalse(player().isPlaying());
    assertFalse(live._playButton.isActivated());

    ButtonContainerFragment more = open(6);
    more._listView.performItemClick(null, 0, 0);
    AudioPlayerFragment second = screen();
    assertEquals("Second Stream", second._displayTextView.getText().toString());
    click(second._playButton);
    idleFor(1000);
    assertEquals("http://localhost:8000/second.wav", player().url);
    assertTrue(second._playButton.isActivated());
  }

  @Test
  public void anUnplayableStreamIsReportedAndTheScreenStaysUsable() {
    launch();
    AudioPlayerFragment live = screen();
    click(live._playButton);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Cannot play Live Radio"));
    assertEquals(View.GONE, live._progress.getVisibility());
    media("http://localhost:8000/live.wav", 3_600_000);
    click(live._playButton);
    idleFor(1000);
    assertTrue(live._playButton.isActivated());
  }

  @Test
  public void favoriteIsKeptAndShareSendsTitleAndUrl() {
    launch();
    click(((AudioPlayerFragment) screen())._favoriteButton);
    open(7);
    assertTrue(((AudioPlayerFragment) open(0))._favoriteButton.isSelected());
    click(((AudioPlayerFragment) screen())._favoriteButton);
    assertFalse(((AudioPlayerFragment) screen())._favoriteButton.isSelected());

    click(((AudioPlayerFragment) screen())._shareButton);
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("Live Radio\nhttp://localhost:8000/live.wav", send.getStringExtra(Intent.EXTRA_TEXT));
  }
}
