package com.quavaren.wallaby;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Starts the app from its launcher intent, as Android does, and goes through it as a user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected MainCommonActivity activity;

  protected void launch() {
    Context app = RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    activity = Robolectric.buildActivity(MainCommonActivity.class, launcher).setup().get();
    idle();
  }

  /** Runs what a test left queued, such as the re-enabling of ButterKnife's debounced clicks. */
  @After
  public void settle() {
    idle();
  }

  protected <T extends Fragment> T open(int position) {
    activity._menuListView.performItemClick(null, position, position);
    return screen();
  }

  @SuppressWarnings("unchecked")
  protected <T extends Fragment> T screen() {
    idle();
    return (T) activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
  }

  protected static void idle() {
    shadowOf(getMainLooper()).idle();
  }

  /** Lets time pass on the main looper: the player's preparation and playback, timers. */
  protected static void idleFor(long millis) {
    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  protected static void click(View view) {
    view.performClick();
    idle();
  }

  protected SharedPlayer player() {
    return WallabyApplication.get(activity).player;
  }

  protected static String text(TextView view) {
    return view.getText().toString();
  }

  protected Intent started() {
    return shadowOf(activity).getNextStartedActivity();
  }

  /** Lets Robolectric's player play stub name: duration ms, prepared in 100 ms. */
  protected static void media(String name, int duration) {
    Uri uri = Uri.parse("http://localhost:8000/" + name);
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri), new ShadowMediaPlayer.MediaInfo(duration, 100));
  }
}
