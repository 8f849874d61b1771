/*
 * Opens menu entries 5, 6 and 7 through open() and checks each screen's text, the state it saves
 * and the activities it starts.
 */
package com.quavaren.wallaby;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

/** The settings, button container and empty feature screens. */
public class ScreensTest extends AppTest {
  @Test
  public void settingsShowNameVersionAutoplayAndCredits() {
    launch();
    AppSettingsCommonFragment settings = open(5);
    assertEquals("Wallaby", text(settings._title));
    assertEquals("Version 1.0", text(settings._version));
    assertFalse(settings._listView.isItemChecked(0));
    // Clicking row 0, the autoplay item, writes AUTOPLAY as true to the app preferences.
    settings._listView.performItemClick(settings._listView.getChildAt(0), 0, 0);
    assertTrue(WallabyApplication.prefs(activity).getBoolean(WallabyApplication.AUTOPLAY, false));
    click(settings._logo);
    assertEquals("http://localhost:8000/", started().getDataString());
  }

  @Test
  public void buttonContainerSwitchesListAndTilesAndOpensAnEntry() {
    launch();
    ButtonContainerFragment more = open(6);
    assertEquals("More", text(more._title));
    assertEquals(2, more._listView.getCount());
    click(more._tileButton);
    assertEquals(View.GONE, more._listView.getVisibility());
    assertEquals(View.VISIBLE, more._gridView.getVisibility());
    assertTrue(more._tileButton.isSelected() && !more._listButton.isSelected());
    // Idles 100 ms before taking grid child 1, the Schedule entry, which opens an empty feature
    // screen titled Schedule.
    idleFor(100);
    click(more._gridView.getChildAt(1));
    assertEquals("Schedule", text(((EmptyFeatureFragment) screen())._name));
    assertEquals("Schedule", activity._toolbar.getTitle().toString());
    // Back returns to the container; screen() is read again rather than reusing the old reference.
    activity.getOnBackPressedDispatcher().onBackPressed();
    more = screen();
    click(more._listButton);
    assertEquals(View.VISIBLE, more._listView.getVisibility());
    assertTrue(more._listButton.isSelected());
  }

  @Test
  public void emptyFeatureShowsItsTitleAndOpensItsUrl() {
    launch();
    EmptyFeatureFragment empty = open(7);
    assertEquals("Station Website", text(empty._name));
    empty._name.performClick();
    click(empty._name);  // within one frame of the first: debounced
    // Two clicks yield one started activity: the first started() gets it and the second finds
    // none.
    Intent view = started();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("http://localhost:8000/", view.getDataString());
    assertNull(started());
  }
}
