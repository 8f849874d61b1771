/*
 * Shows a live-audio feature with its title and optional image, and drives the app's shared player
 * with the feature's URL. It listens to the player and redraws the spinner and the play button on
 * every change; the listener is removed when the view goes. Favourite and share both act on that
 * same URL.
 */
package com.quavaren.wallaby;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.view.ColorableImageButton;

/** The live-audio screen: plays the feature's stream through the shared player. */
public class AudioPlayerFragment extends FeatureFragment implements SharedPlayer.Listener {
  TextView _displayTextView;
  ColorableImageButton _playButton;
  View _progress;
  ColorableImageButton _selectStreamButton;
  ColorableImageButton _favoriteButton;
  ColorableImageButton _shareButton;
  FrameLayout _button1Container;
  FrameLayout _button2Container;
  FrameLayout _button3Container;
  FrameLayout _button4Container;
  FrameLayout _button5Container;
  NetworkImageView _image;
  View _topOverlay;
  View _bottomOverlay;
  View _audioPlayer9Container;
  ImageView _audioPlayer10PlayButtonBackground;
  View _audioPlayer100ImageContainer;
  View _audioPlayer100ButtonContainer;
  ShapeableImageView _audioPlayer100Image;
  TextView _audioPlayer100RecentlyPlayed;

  public AudioPlayerFragment() {
    super(R.layout.fragment_audio_player);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    _displayTextView.setText(feature.optString("title"));
    // A missing "image" gives null, so no image URL is loaded.
    if (_image != null) _image.setImageUrl(feature.optString("image", null), app().imageLoader);
    if (_favoriteButton != null) _favoriteButton.setSelected(isFavorite(feature.optString("url")));
    app().player.addListener(this);
    onPlayerChanged();
  }

  @Override
  public void onDestroyView() {
    // The listener is removed before super, which unbinds the views it draws into.
    app().player.removeListener(this);
    super.onDestroyView();
  }

  @Override
  public void onPlayerChanged() {
    SharedPlayer player = app().player;
    // The screen counts as current only while the player holds the feature's URL; otherwise both
    // controls show as idle.
    boolean current = feature.optString("url").equals(player.url);
    _progress.setVisibility(current && player.isPreparing() ? View.VISIBLE : View.GONE);
    _playButton.setActivated(current && player.isPlaying());
  }

  void onPlayClick() {
    app().player.toggle(feature);
  }

  void onFavoriteClick(View view) {
    view.setSelected(toggleFavorite(feature.optString("url")));
  }

  void onShareClick() {
    share(feature.optString("title"), feature.optString("url"));
  }
}
