package com.quavaren.wallaby;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.widget.Toast;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The app's one player, which every screen that plays acts on; listeners hear of each change. */
public class SharedPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {
  public interface Listener {
    void onPlayerChanged();
  }

  private final Context _context;
  private final List<Listener> _listeners = new ArrayList<>();
  private MediaPlayer _player;
  private boolean _prepared;
  private float _speed = 1;

  public String url, title, description, imageUrl;
  /** What started the playback, for showNowPlaying(): a feature, and for an episode its feed. */
  public JSONObject feature;
  public ArrayList<RssFeed.Item> items;
  public int index;

  public SharedPlayer(Context context) {
    _context = context;
  }

  public void addListener(Listener listener) {
    _listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    _listeners.remove(listener);
  }

  /** Plays or pauses the feature's url (a stream or an example), starting it when another plays. */
  public void toggle(JSONObject feature) {
    if (feature.optString("url").equals(url)) toggle();
    else start(feature.optString("url"), feature.optString("title"), feature.optString("description"), feature.optString("image", null), feature, null, 0);
  }

  /** Plays or pauses item index of a feed, starting it when another plays. */
  public void toggle(JSONObject feature, ArrayList<RssFeed.Item> items, int index) {
    RssFeed.Item item = items.get(index);
    if (item.enclosure != null && item.enclosure.equals(url)) toggle();
    else start(item.enclosure, item.title, item.description, item.image, feature, items, index);
  }

  public void start(String url, String title, String description, String imageUrl, JSONObject feature,
      ArrayList<RssFeed.Item> items, int index) {
    release();
    this.url = url;
    this.title = title;
    this.description = description;
    this.imageUrl = imageUrl;
    this.feature = feature;
    this.items = items;
    this.index = index;
    _player = new MediaPlayer();
    _player.setOnPreparedListener(this);
    _player.setOnCompletionListener(this);
    _player.setOnErrorListener(this);
    try {
      _player.setDataSource(_context, Uri.parse(url));
      _player.prepareAsync();
    } catch (Exception e) {
      fail(e.getMessage());
    }
    changed();
  }

  /** Plays or pauses what was started last; does nothing before that is prepared. */
  public void toggle() {
    if (!_prepared) return;
    if (_player.isPlaying()) _player.pause();
    else play();
    changed();
  }

  public void pause() {
    if (isPlaying()) toggle();
  }

  public boolean isPlaying() {
    return _prepared && _player.isPlaying();
  }

  public boolean isPreparing() {
    return _player != null && !_prepared;
  }

  public int position() {
    return _prepared ? _player.getCurrentPosition() : 0;
  }

  public int duration() {
    return _prepared ? _player.getDuration() : 0;
  }

  public void seekTo(int position) {
    if (_prepared) _player.seekTo(Math.max(0, Math.min(duration(), position)));
    changed();
  }

  public float speed() {
    return _speed;
  }

  public void setSpeed(float speed) {
    _speed = speed;
    // A speed set while paused would start the playback.
    if (isPlaying()) _player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
    changed();
  }

  private void play() {
    _player.start();
    if (_speed != 1) _player.setPlaybackParams(new PlaybackParams().setSpeed(_speed));
  }

  private void release() {
    if (_player != null) _player.release();
    _player = null;
    _prepared = false;
  }

  private void fail(String message) {
    release();
    url = null;  // so that the next click tries again
    Toast.makeText(_context, _context.getString(R.string.player_error, title, message), Toast.LENGTH_LONG).show();
  }

  private void changed() {
    for (Listener listener : new ArrayList<>(_listeners)) listener.onPlayerChanged();
  }

  @Override
  public void onPrepared(MediaPlayer player) {
    _prepared = true;
    play();
    changed();
  }

  @Override
  public void onCompletion(MediaPlayer player) {
    if (items != null && index + 1 < items.size() && WallabyApplication.prefs(_context).getBoolean(WallabyApplication.AUTOPLAY, false)) {
      toggle(feature, items, index + 1);
    } else {
      changed();
    }
  }

  @Override
  public boolean onError(MediaPlayer player, int what, int extra) {
    fail("error " + what + "/" + extra);
    changed();
    return true;
  }
}
