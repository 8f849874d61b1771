/*
 * Plays one item of an RSS feed through the app's shared player and keeps its controls in step
 * with it. The feed's items and the item's index come from the arguments, and previous and next
 * move the index and redraw. onPlayerChanged runs when the player notifies its listeners, and also
 * every half second while this item plays; it refreshes the times, the seek position and the
 * buttons. Seeking and skipping act only while the player holds this item's enclosure. Downloads
 * go to the system download manager, and a receiver waits for the one download started here.
 */
package com.quavaren.wallaby;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.slider.Slider;
import com.quavaren.view.ColorableImageButton;

import java.util.ArrayList;

/** The episode player: item index of a feed, played, sought and downloaded. */
public class AudioFeedPlayerFragment extends FeatureFragment implements SharedPlayer.Listener {
  /**
   * Playback speeds the speed button steps through in order, wrapping back to the first.
   */
  private static final float[] SPEEDS = {1f, 1.5f, 2f};
  /**
   * Rewind and forward each jump 15 seconds.
   */
  private static final int SKIP_MILLIS = 15_000;

  View _progress;
  ColorableImageButton _playButton;
  SeekBar _seekBar;
  Slider _sliderV5;
  TextView _title;
  TextView _time;
  ColorableImageButton _favoriteButton;
  ColorableImageButton _shareButton;
  Button _autoplayButton;
  ColorableImageButton _autoplayButtonV5;
  Button _downloadButton;
  ColorableImageButton _downloadButtonV5;
  View _downloadProgressContainer;
  View _playerTop;
  View _playerBottom;
  TextView _speedButton;
  ColorableImageButton _rewindButton;
  ColorableImageButton _forwardButton;
  TextView _featureTitle;
  TextView _subtitle;
  TextView _date;
  TextView _author;
  NetworkImageView _image;
  ImageView _overlay;
  ColorableImageButton _previousButton;
  ColorableImageButton _nextButton;
  TextView _remainingTime;

  private ArrayList<RssFeed.Item> _items;
  private int _index;
  /**
   * Id of the download in progress, or -1 when there is none; while it is not -1 the receiver
   * stays registered.
   */
  private long _download = -1;
  /**
   * Reposted every 500 ms while this item plays, so the clock and the seek position keep moving.
   */
  private final Runnable _tick = this::onPlayerChanged;
  private final BroadcastReceiver _downloaded = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Completion broadcasts for other downloads are ignored.
      if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != _download) return;
      // Once its own download completes, the receiver clears the id and unregisters itself; the
      // view may be gone by then, hence the null check.
      _download = -1;
      context.getApplicationContext().unregisterReceiver(this);
      if (_downloadProgressContainer != null) _downloadProgressContainer.setVisibility(View.GONE);
    }
  };

  public AudioFeedPlayerFragment() {
    super(R.layout.fragment_audio_feed_player);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    _items = items();
    _index = requireArguments().getInt("index");
    SeekBar.OnSeekBarChangeListener seek = new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Only the user's own drags seek, so setProgress in onPlayerChanged does not feed back,
        // and only while the player holds this item.
        if (fromUser && isCurrent()) app().player.seekTo(progress);
      }

      @Override
      public void onStartTrackingTouch(SeekBar bar) {}

      @Override
      public void onStopTrackingTouch(SeekBar bar) {}
    };
    // Each seek control is optional in the layout and is wired only when present.
    if (_seekBar != null) _seekBar.setOnSeekBarChangeListener(seek);
    if (_sliderV5 != null) _sliderV5.addOnChangeListener((slider, value, fromUser) -> {
      if (fromUser && isCurrent()) app().player.seekTo((int) value);
    });
    showAutoplay();
    showItem();
    app().player.addListener(this);
  }

  @Override
  public void onDestroyView() {
    app().player.removeListener(this);
    // Drops any pending tick so it does not run against unbound views.
    _time.removeCallbacks(_tick);
    // A download still pending loses its receiver here, so its completion is no longer tracked.
    if (_download != -1) app().unregisterReceiver(_downloaded);
    _download = -1;
    super.onDestroyView();
  }

  private RssFeed.Item item() {
    return _items.get(_index);
  }

  private boolean isCurrent() {
    // An item without an enclosure never counts as current.
    return item().enclosure != null && item().enclosure.equals(app().player.url);
  }

  private void showItem() {
    RssFeed.Item item = item();
    _title.setText(item.title);
    // The optional header fields are filled only when the layout has them.
    if (_featureTitle != null) _featureTitle.setText(feature.optString("title"));
    if (_subtitle != null) _subtitle.setText(item.description);
    if (_date != null) _date.setText(item.date);
    if (_author != null) _author.setText(item.author);
    if (_image != null) _image.setImageUrl(item.image, app().imageLoader);
    _favoriteButton.setSelected(isFavorite(item.enclosure));
    onPlayerChanged();
  }

  @Override
  public void onPlayerChanged() {
    SharedPlayer player = app().player;
    boolean current = isCurrent();
    // When another item or nothing is loaded, the time and the progress show zero.
    int position = current ? player.position() : 0;
    int duration = current ? player.duration() : 0;
    _progress.setVisibility(current && player.isPreparing() ? View.VISIBLE : View.GONE);
    _playButton.setActivated(current && player.isPlaying());
    _time.setText(DateUtils.formatElapsedTime(position / 1000));
    // The remaining time is duration minus position; for 600000 ms and 90000 ms it reads -08:30.
    if (_remainingTime != null) _remainingTime.setText("-" + DateUtils.formatElapsedTime((duration - position) / 1000));
    if (_seekBar != null) {
      _seekBar.setMax(duration);
      _seekBar.setProgress(position);
    }
    if (_sliderV5 != null) {
      // The slider's upper end is kept at 1 or more so its range is not empty while the duration
      // is 0, and the value is clamped into that range.
      _sliderV5.setValueTo(Math.max(1, duration));
      _sliderV5.setValue(Math.min(position, _sliderV5.getValueTo()));
    }
    if (_speedButton != null) _speedButton.setText(getString(R.string.speed, player.speed()));
    // Removing the tick first keeps at most one of them pending.
    _time.removeCallbacks(_tick);
    if (current && player.isPlaying()) _time.postDelayed(_tick, 500);
  }

  void onPlayClick() {
    // Passes the list and index so the now-playing strip can later reopen this screen at the same
    // item.
    app().player.toggle(feature, _items, _index);
  }

  void onFavoriteClick(View view) {
    view.setSelected(toggleFavorite(item().enclosure));
  }

  void onShareClick() {
    // Shares the item's link, or its enclosure when it has no link.
    share(item().title, item().link != null ? item().link : item().enclosure);
  }

  void onAutoplayClick() {
    WallabyApplication.prefs(requireContext()).edit().putBoolean(WallabyApplication.AUTOPLAY, !isAutoplay()).apply();
    showAutoplay();
  }

  void onAutoplayClickV5() {
    onAutoplayClick();
  }

  private boolean isAutoplay() {
    return WallabyApplication.prefs(requireContext()).getBoolean(WallabyApplication.AUTOPLAY, false);
  }

  private void showAutoplay() {
    if (_autoplayButton != null) _autoplayButton.setText(isAutoplay() ? R.string.autoplay_on : R.string.autoplay_off);
    if (_autoplayButtonV5 != null) _autoplayButtonV5.setActivated(isAutoplay());
  }

  /** Downloads the episode into the app's podcasts folder; the progress shows until it completes. */
  void onDownloadClick() {
    // Only one download runs at a time, and an item without an enclosure starts none.
    if (_download != -1 || item().enclosure == null) return;
    Uri uri = Uri.parse(item().enclosure);
    // The file takes the last path segment of the enclosure URL as its name and goes into the
    // app's external podcasts folder.
    DownloadManager.Request request = new DownloadManager.Request(uri).setTitle(item().title)
        .setDestinationInExternalFilesDir(requireContext(), Environment.DIRECTORY_PODCASTS, uri.getLastPathSegment());
    IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    // The receiver is registered before the download is enqueued so the completion cannot be
    // missed; from API 33 the call takes an explicit export flag, because the broadcast comes from
    // the system download manager.
    if (Build.VERSION.SDK_INT >= 33) app().registerReceiver(_downloaded, filter, Context.RECEIVER_EXPORTED);
    else app().registerReceiver(_downloaded, filter);
    _download = requireContext().getSystemService(DownloadManager.class).enqueue(request);
    _downloadProgressContainer.setVisibility(View.VISIBLE);
  }

  void onDownloadClickV5() {
    onDownloadClick();
  }

  void onSpeedClick() {
    float speed = app().player.speed();
    int next = 0;
    // Finds the current speed and picks the one after it; a speed not in the list restarts at 1x.
    // So 1.5 goes to 2, and 2 goes back to 1.
    for (int i = 0; i < SPEEDS.length; i++) if (SPEEDS[i] == speed) next = (i + 1) % SPEEDS.length;
    app().player.setSpeed(SPEEDS[next]);
  }

  void onRewindClick() {
    // Acts only on the loaded item, moving 15 seconds back from the player's position.
    if (isCurrent()) app().player.seekTo(app().player.position() - SKIP_MILLIS);
  }

  void onForwardClick() {
    if (isCurrent()) app().player.seekTo(app().player.position() + SKIP_MILLIS);
  }

  void onPreviousClick() {
    moveTo(_index - 1);
  }

  void onNextClick() {
    moveTo(_index + 1);
  }

  private void moveTo(int index) {
    // Steps past either end of the list are ignored.
    if (index < 0 || index >= _items.size()) return;
    _index = index;
    // The index is written back into the arguments so a recreated view reopens on the same item.
    requireArguments().putInt("index", index);
    showItem();
  }
}
