package com.quavaren.wallaby;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts the app from its launcher intent, as Android does, and goes through it as a user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected MainCommonActivity activity;

  protected MainCommonActivity launch() {
    WallabyApplication app = (WallabyApplication) RuntimeEnvironment.getApplication();
    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    ActivityController<MainCommonActivity> controller = Robolectric.buildActivity(MainCommonActivity.class, launcher);
    activity = controller.setup().get();
    idle();
    return activity;
  }

  /** Taps the menu entry at position and returns the screen it shows. */
  @SuppressWarnings("unchecked")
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
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Lets time pass on the main looper: animations, the player's preparation and playback. */
  protected static void idleFor(long millis) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
  }

  protected static void click(View view) {
    view.performClick();
    idle();
  }

  protected SharedPlayer player() {
    return WallabyApplication.get(activity).player;
  }

  /** Lets Volley's threads work until condition holds (10 s at most). */
  protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      idle();
    }
  }

  /** Makes Robolectric's media player know url, as media of duration ms, prepared in 100 ms. */
  protected static void media(String url, int duration) {
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), android.net.Uri.parse(url)),
        new ShadowMediaPlayer.MediaInfo(duration, 100));
  }

  /** Serves stubs/ on localhost:8000, as `python3 -m http.server` in stubs/ does. */
  protected static HttpServer serveStubs() throws IOException {
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
    server.createContext("/", exchange -> {
      Path file = Path.of("stubs", exchange.getRequestURI().getPath());
      byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
      exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return server;
  }
}
