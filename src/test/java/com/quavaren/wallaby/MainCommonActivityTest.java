/*
 * Checks the main activity's start state, its eight-entry menu drawer and the now-playing bar.
 * Each test calls launch() first, then acts on the activity's views and the current screen()
 * through AppTest helpers.
 */
package com.quavaren.wallaby;

import static org.junit.Assert.*;

import org.junit.Test;

public class MainCommonActivityTest extends AppTest {
  @Test
  public void startsOnTheFirstFeatureWithMenuAndNowPlaying() {
    launch();
    assertEquals("Live Radio", activity._toolbar.getTitle().toString());
    assertEquals(8, activity._menuListView.getCount());
    assertEquals("Podcast", activity._menuListView.getItemAtPosition(1));
    assertEquals("Nothing playing", text(activity._nowPlayingTitle));
    assertTrue(screen() instanceof AudioPlayerFragment);
  }

  @Test
  public void menuShowsEachScreenWithItsTitleAndClosesTheDrawer() {
    launch();
    Class<?>[] screens = {AudioPlayerFragment.class, RssFeedFragment.class, AlarmFragment.class, RecordAudioFragment.class,
        RecordMediaFragment.class, AppSettingsCommonFragment.class, ButtonContainerFragment.class, EmptyFeatureFragment.class};
    // Walks the entries from index 7 down to 0, so the loop ends back on the first screen.
    for (int i = screens.length - 1; i >= 0; i--) {
      activity._drawerLayout.openDrawer(activity._menuContainer, false);
      assertEquals(screens[i], open(i).getClass());
      // Robolectric draws no frames: each frame of the drawer's slide runs computeScroll().
      for (int frame = 0; frame < 60; frame++) {
        idleFor(16);
        activity._drawerLayout.computeScroll();
      }
      assertEquals(activity._menuListView.getItemAtPosition(i), activity._toolbar.getTitle().toString());
      assertFalse(activity._drawerLayout.isDrawerOpen(activity._menuContainer));
    }
  }

  @Test
  public void nowPlayingFollowsThePlayerAndTheSleepTimerStopsIt() {
    media("live.wav", 3_600_000);
    launch();
    click(((AudioPlayerFragment) screen())._playButton);
    idleFor(1000);
    assertEquals("Live Radio", text(activity._nowPlayingTitle));
    assertEquals("The station, live", text(activity._nowPlayingDescription));
    assertTrue(activity._nowPlayingPlayButton.isActivated());
    click(activity._nowPlayingPlayButton);
    assertFalse(player().isPlaying() || activity._nowPlayingPlayButton.isActivated());
    click(activity._nowPlayingTitle);
    assertTrue(player().isPlaying());

    open(2);
    click(activity._nowPlayingImage);
    assertTrue(screen() instanceof AudioPlayerFragment);

    // Each tap advances the timer through 15, 30, 60, off and round to 15 min, leaving it set to
    // 15 minutes.
    for (String step : new String[] {"15 min", "30 min", "60 min", "off", "15 min"}) {
      click(activity._nowPlayingSleepTimer);
      assertEquals("Sleep: " + step, text(activity._nowPlayingSleepTimer));
    }
    // At 14 minutes playback still runs; 2 more minutes make 16, past the 15-minute timer, so the
    // player stops and the label falls back to off.
    idleFor(14 * 60_000);
    assertTrue(player().isPlaying());
    idleFor(2 * 60_000);
    assertFalse(player().isPlaying());
    assertEquals("Sleep: off", text(activity._nowPlayingSleepTimer));
  }
}
