/*
 * End-to-end tests of the podcast screens against files served from stubs/ by a local HTTP server
 * on port 8000, with each episode registered as a 60 s stub for Robolectric's player. feed() polls
 * until Volley's response is on screen. episode() goes on from there through the item list to the
 * first episode's player. The tests cover loading and failure, scrolling the list, playback with
 * seek, speed and autoplay, and favorite, share, download and moving to neighbouring episodes.
 */
package com.quavaren.wallaby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.xmlpull.v1.XmlPullParserException;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class FeedTest extends AppTest {
  private HttpServer _server;

  /** Serves stubs/ on localhost:8000, as `python3 -m http.server` in stubs/ does. */
  @Before
  public void serve() throws Exception {
    // Port 8000 on localhost is where the stub URLs point; a backlog of 0 leaves the choice to the
    // system.
    _server = HttpServer.create(new InetSocketAddress("localhost", 8000), 0);
    _server.createContext("/", exchange -> {
      byte[] body = Files.readAllBytes(Path.of("stubs", exchange.getRequestURI().getPath()));
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    _server.start();
    // Three 60 000 ms episodes, each prepared in 100 ms.
    for (int i = 1; i <= 3; i++) media("episode" + i + ".wav", 60_000);
    // Launch comes last, so the server and the media stubs are ready before any screen loads.
    launch();
  }

  @After
  public void stop() {
    // Stops at once, freeing the port for the next test's server.
    _server.stop(0);
  }

  /** Opens the feed; Volley loads it on its own threads. */
  private RssFeedFragment feed() throws InterruptedException {
    RssFeedFragment feed = open(1);
    // Polls up to 100 × 50 ms = 5 s; each idle() runs the main-thread delivery of a response
    // Volley finished on its own threads.
    for (int i = 0; i < 100 && text(feed._title).equals("Loading…"); i++) {
      Thread.sleep(50);
      idle();
    }
    return feed;
  }

  private AudioFeedPlayerFragment episode() throws InterruptedException {
    click(feed()._allButton);
    AudioFeedScrollerFragment list = screen();
    // Opens the list's first row, which is Episode 3: Rain.
    click(list._recyclerView.findViewHolderForAdapterPosition(0).itemView);
    return screen();
  }

  @Test
  public void showsTheFeedOrSaysItFailed() throws Exception {
    assertEquals("Morning Show", text(feed()._title));
    // With the server stopped, the next load fails and the title shows the failure text.
    _server.stop(0);
    assertEquals("Could not load the feed", text(feed()._title));
    // The title is read, but without an rss element the parse throws.
    assertThrows(XmlPullParserException.class, () -> RssFeed.parse("<html><title>Not a feed</title></html>"));
  }

  @Test
  public void listsTheItemsScrollsOneAtATimeAndOpensOne() throws Exception {
    click(feed()._allButton);
    AudioFeedScrollerFragment list = screen();
    LinearLayoutManager layout = (LinearLayoutManager) list._recyclerView.getLayoutManager();
    assertEquals(3, list._recyclerView.getAdapter().getItemCount());
    // Three taps on next give 1, 2, 2: the list stops at its last item.
    for (int position : new int[] {1, 2, 2}) {
      click(list._nextButton);
      assertEquals(position, layout.findFirstVisibleItemPosition());
    }
    // Going back to position 1 and opening it shows the second episode.
    click(list._previousButton);
    click(layout.findViewByPosition(layout.findFirstVisibleItemPosition()));
    assertEquals("Episode 2: Roads", text(((AudioFeedPlayerFragment) screen())._title));
  }

  @Test
  public void episodePlaysSeeksAndAutoplaysTheNext() throws Exception {
    AudioFeedPlayerFragment player = episode();
    assertEquals("Podcast Ann Host", player._featureTitle.getText() + " " + player._author.getText());
    click(player._playButton);
    // After the 100 ms preparation about 10.5 s of the 60 s episode have played, shown as 00:10
    // elapsed and 00:49 remaining.
    idleFor(10_600);
    assertEquals("00:10 -00:49", player._time.getText() + " " + player._remainingTime.getText());
    assertEquals(10_300, player._seekBar.getProgress());

    // Simulates a user dragging the seek bar to 30 s.
    shadowOf(player._seekBar).getOnSeekBarChangeListener().onProgressChanged(player._seekBar, 30_000, true);
    idle();
    assertEquals(30_000, player().position());
    click(player._rewindButton);
    // Rewind moves 15 s back (30 000 to 15 000), and two forwards move to 45 000.
    assertEquals(15_000, player().position());
    click(player._forwardButton);
    click(player._forwardButton);
    assertEquals(45_000, player().position());

    // Each tap moves to the next speed in the cycle 1.5x, 2.0x, 1.0x.
    for (String speed : new String[] {"1.5x", "2.0x", "1.0x"}) {
      click(player._speedButton);
      assertEquals(speed, text(player._speedButton));
    }
    click(player._playButton);
    assertFalse(player().isPlaying());

    click(player._autoplayButton);
    assertTrue(player._autoplayButtonV5.isActivated());
    click(player._playButton);
    // Playback resumes at 45 s; about 15 s later the episode ends, and with autoplay on the player
    // starts the next item, episode2.wav.
    idleFor(16_000);
    assertEquals("http://localhost:8000/episode2.wav", player().url);
  }

  @Test
  public void episodeFavoriteShareDownloadAndNeighbours() throws Exception {
    AudioFeedPlayerFragment player = episode();
    click(player._favoriteButton);
    assertTrue(player._favoriteButton.isSelected());
    click(player._shareButton);
    Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("Episode 3: Rain\nhttp://localhost:8000/episode3.html", send.getStringExtra(Intent.EXTRA_TEXT));

    // While the download runs, its progress container is visible.
    click(player._downloadButtonV5);
    assertEquals(View.VISIBLE, player._downloadProgressContainer.getVisibility());
    DownloadManager downloads = activity.getSystemService(DownloadManager.class);
    long id = 0;
    while (id < 100 && shadowOf(downloads).getRequest(id) == null) id++;
    // The completion broadcast for that id hides the progress container.
    activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    idle();
    assertEquals(View.GONE, player._downloadProgressContainer.getVisibility());

    // Previous and then next end on Episode 2, whose favorite is unset because favorites are kept
    // per episode.
    click(player._previousButton);
    click(player._nextButton);
    assertEquals("Episode 2: Roads", text(player._title));
    assertFalse(player._favoriteButton.isSelected());
    click(player._previousButton);
    assertEquals("Episode 3: Rain", text(player._title));
  }
}
