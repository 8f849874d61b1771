package com.quavaren.wallaby;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/** Starts the app in Robolectric, its host here, and prints what it shows: `mvn -B test -Dtest=Start`. */
public class Start extends AppTest {
  @Test
  public void start() {
    launch();
    print(activity._drawerLayout);
  }

  private static void print(View view) {
    if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
  }
}
