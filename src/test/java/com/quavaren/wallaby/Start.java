package com.quavaren.wallaby;

import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app in Robolectric, its host here, and prints what the screen shows. Not a test:
 * run it with `mvn -B test -Dtest=Start`.
 */
public class Start extends AppTest {
  @Test
  public void start() {
    launch();
    System.out.println("Toolbar: " + activity._toolbar.getTitle());
    for (int i = 0; i < activity._menuListView.getCount(); i++) System.out.println("Menu: " + activity._menuListView.getItemAtPosition(i));
    System.out.println("Now playing: " + activity._nowPlayingTitle.getText() + " | " + activity._nowPlayingSleepTimer.getText());
    print(screen().requireView());
  }

  private static void print(android.view.View view) {
    if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
      System.out.println("Screen: " + ((TextView) view).getText());
    } else if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) print(((android.view.ViewGroup) view).getChildAt(i));
    }
  }
}
