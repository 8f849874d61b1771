/*
 * Hosts every feature screen. onCreate builds the drawer menu from the app's feature list, listens
 * to the shared player for the now-playing strip, and opens the first feature on a fresh start.
 * showFeature picks a screen class from the feature's "type" and hands it the feature; show then
 * swaps that screen into the content frame, sets the title and closes the drawer. A sleep timer
 * posted on this activity's main-thread handler pauses the player when it runs out.
 */
package com.quavaren.wallaby;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.toolbox.NetworkImageView;
import com.quavaren.view.ColorableImageButton;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The one activity: toolbar, a drawer with the features' menu and the now-playing strip, and a
 * content frame that shows the screen of the chosen feature.
 */
public class MainCommonActivity extends AppCompatActivity implements SharedPlayer.Listener {
  /**
   * Sleep timer steps in minutes, where step 0 means Off.
   */
  private static final int[] SLEEP_MINUTES = {0, 15, 30, 60};

  Toolbar _toolbar;
  DrawerLayout _drawerLayout;
  View _menuContainer;
  ListView _menuListView;
  View _nowPlayingContainer;
  ImageView _nowPlayingDivider;
  ColorableImageButton _nowPlayingPlayButton;
  TextView _nowPlayingTitle;
  TextView _nowPlayingDescription;
  NetworkImageView _nowPlayingImage;
  TextView _nowPlayingSleepTimer;

  private Unbinder _unbinder;
  private WallabyApplication _app;
  private final Handler _handler = new Handler(Looper.getMainLooper());
  /**
   * Index into SLEEP_MINUTES; it starts at 0, with the timer off.
   */
  private int _sleepStep;
  private final Runnable _sleep = () -> {
    _app.player.pause();
    // Set to the last step so the click that follows wraps to 0 and shows the timer as off.
    _sleepStep = SLEEP_MINUTES.length - 1;
    onSleepTimerClick();
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main_common);
    _unbinder = ButterKnife.bind(this);
    _app = WallabyApplication.get(this);
    setSupportActionBar(_toolbar);
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, _drawerLayout, _toolbar, R.string.menu_open, R.string.menu_close);
    _drawerLayout.addDrawerListener(toggle);
    toggle.syncState();
    List<String> titles = new ArrayList<>();
    // Menu rows follow the features array, so a row's position is the feature's index in
    // onMenuItemClick.
    for (int i = 0; i < _app.features.length(); i++) titles.add(_app.features.optJSONObject(i).optString("title"));
    _menuListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
    _app.player.addListener(this);
    onPlayerChanged();
    // On recreation the fragment manager restores the screen that was shown, so only a first start
    // opens feature 0.
    if (savedInstanceState == null) onMenuItemClick(0);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    _app.player.removeListener(this);
    // Drops a pending sleep so it cannot pause the player after the activity is gone.
    _handler.removeCallbacks(_sleep);
    _unbinder.unbind();
  }

  public void onMenuItemClick(int position) {
    showFeature(_app.features.optJSONObject(position), false);
  }

  /** Shows the screen of a feature, after the current one on the back stack when back is set. */
  public void showFeature(JSONObject feature, boolean back) {
    // An unknown or missing type gets the plain screen showing the title and opening the URL.
    Fragment fragment = switch (feature.optString("type")) {
      case "audio" -> new AudioPlayerFragment();
      case "rss" -> new RssFeedFragment();
      case "alarm" -> new AlarmFragment();
      case "recordAudio" -> new RecordAudioFragment();
      case "recordMedia" -> new RecordMediaFragment();
      case "settings" -> new AppSettingsCommonFragment();
      case "buttons" -> new ButtonContainerFragment();
      default -> new EmptyFeatureFragment();
    };
    // Top-level screens carry no feed items.
    show(FeatureFragment.withFeature(fragment, feature, null, 0), feature.optString("title"), back);
  }

  public void show(Fragment fragment, String title, boolean back) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.contentFrame, fragment);
    // Without back, as for menu picks, the new screen replaces the current one and back does not
    // return to it.
    if (back) transaction.addToBackStack(null);
    transaction.commit();
    setTitle(title);
    _drawerLayout.closeDrawer(_menuContainer);
  }

  @Override
  public void onPlayerChanged() {
    SharedPlayer player = _app.player;
    // A null player title means nothing is loaded.
    _nowPlayingTitle.setText(player.title == null ? getString(R.string.nothing_playing) : player.title);
    _nowPlayingDescription.setText(player.description);
    _nowPlayingImage.setImageUrl(player.imageUrl, _app.imageLoader);
    _nowPlayingPlayButton.setActivated(player.isPlaying());
  }

  void toggleNowPlaying() {
    _app.player.toggle();
  }

  /** Opens the screen that started what plays. */
  void showNowPlaying() {
    SharedPlayer player = _app.player;
    // A feed episode reopens the episode player at the player's index, and a stream reopens its
    // feature's screen; with neither, only the drawer closes.
    if (player.items != null) {
      show(FeatureFragment.withFeature(new AudioFeedPlayerFragment(), player.feature, player.items, player.index), player.feature.optString("title"), true);
    } else if (player.feature != null) {
      showFeature(player.feature, true);
    }
    _drawerLayout.closeDrawer(_menuContainer);
  }

  /** Steps the sleep timer Off, 15, 30, 60 minutes; when it runs out the playback stops. */
  void onSleepTimerClick() {
    // Each click moves one step, and from 60 it wraps to Off: (3 + 1) % 4 = 0.
    _sleepStep = (_sleepStep + 1) % SLEEP_MINUTES.length;
    int minutes = SLEEP_MINUTES[_sleepStep];
    // Cancelling first keeps at most one sleep pending, so a new choice restarts the countdown.
    _handler.removeCallbacks(_sleep);
    // The long literal keeps the product a long; 15 minutes is 900000 ms.
    if (minutes > 0) _handler.postDelayed(_sleep, minutes * 60_000L);
    _nowPlayingSleepTimer.setText(minutes > 0 ? getString(R.string.sleep_minutes, minutes) : getString(R.string.sleep_off));
  }
}
