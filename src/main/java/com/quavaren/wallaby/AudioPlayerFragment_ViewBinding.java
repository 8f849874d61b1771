/*
 * Connects an AudioPlayerFragment to the views in its inflated layout. The constructor looks up
 * each view by id under source, stores it in the fragment's field and wires click handlers to
 * fragment methods; unbind undoes all of that. Only the text view, play button and progress view
 * are required, and every other view may be absent, so the fragment has to cope with null in those
 * fields. The three ...View fields keep the clickable views so unbind can still detach their
 * listeners after the fragment's own fields are cleared. Build one binding per inflated layout and
 * call unbind on it at most once.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.quavaren.view.ColorableImageButton;

public class AudioPlayerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the binding as already released.
   */
  private AudioPlayerFragment target;

  /**
   * Kept apart from the fragment's _playButton so the listener can still be removed after unbind
   * has nulled that field.
   */
  private View playButtonView;

  /**
   * Stays null when the layout has no favorite button, and unbind checks for that before
   * detaching.
   */
  private View favoriteButtonView;

  /**
   * Same rule as the favorite button: null when the layout lacks a share button.
   */
  private View shareButtonView;

  public AudioPlayerFragment_ViewBinding(final AudioPlayerFragment target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException, with the quoted description in the message,
    // when the id is missing under source; fields assigned before such a throw stay set.
    target._displayTextView = Utils.findRequiredViewAsType(source, R.id.audioPlayerTextView, "field '_displayTextView'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.audioPlayerPlayButton, "field '_playButton' and method 'onPlayClick'");
    target._playButton = Utils.castView(view, R.id.audioPlayerPlayButton, "field '_playButton'", ColorableImageButton.class);
    playButtonView = view;
    // The debounced listener drops rapid repeat taps, so a fast double tap does not call
    // onPlayClick twice; the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayClick();
      }
    });
    target._progress = Utils.findRequiredView(source, R.id.audioPlayerProgress, "field '_progress'");
    // Optional lookups return null when the inflated layout lacks the id, so this field and the
    // optional ones below can be null.
    target._selectStreamButton = Utils.findOptionalViewAsType(source, R.id.audioPlayerSelectStreamButton, "field '_selectStreamButton'", ColorableImageButton.class);
    // Plain findViewById is used because this button is optional; a null result skips the listener
    // below, and onFavoriteClick receives the tapped view.
    view = source.findViewById(R.id.audioPlayerFavoriteButton);
    target._favoriteButton = Utils.castView(view, R.id.audioPlayerFavoriteButton, "field '_favoriteButton'", ColorableImageButton.class);
    if (view != null) {
      favoriteButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onFavoriteClick(clicked);
        }
      });
    }
    // Same optional pattern as the favorite button, except that onShareClick takes no argument.
    view = source.findViewById(R.id.audioPlayerShareButton);
    target._shareButton = Utils.castView(view, R.id.audioPlayerShareButton, "field '_shareButton'", ColorableImageButton.class);
    if (view != null) {
      shareButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onShareClick();
        }
      });
    }
    target._button1Container = Utils.findOptionalViewAsType(source, R.id.audioPlayerButton1, "field '_button1Container'", FrameLayout.class);
    target._button2Container = Utils.findOptionalViewAsType(source, R.id.audioPlayerButton2, "field '_button2Container'", FrameLayout.class);
    target._button3Container = Utils.findOptionalViewAsType(source, R.id.audioPlayerButton3, "field '_button3Container'", FrameLayout.class);
    target._button4Container = Utils.findOptionalViewAsType(source, R.id.audioPlayerButton4, "field '_button4Container'", FrameLayout.class);
    target._button5Container = Utils.findOptionalViewAsType(source, R.id.audioPlayerButton5, "field '_button5Container'", FrameLayout.class);
    target._image = Utils.findOptionalViewAsType(source, R.id.audioPlayerImage, "field '_image'", NetworkImageView.class);
    // These containers are fetched with findViewById and no type check, so they are plain Views
    // and are null when absent.
    target._topOverlay = source.findViewById(R.id.audioPlayer34TopContainer);
    target._bottomOverlay = source.findViewById(R.id.audioPlayer34BottomContainer);
    target._audioPlayer9Container = source.findViewById(R.id.audioPlayer9Container);
    target._audioPlayer10PlayButtonBackground = Utils.findOptionalViewAsType(source, R.id.audioPlayer10PlayButtonBackground, "field '_audioPlayer10PlayButtonBackground'", ImageView.class);
    target._audioPlayer100ImageContainer = source.findViewById(R.id.audioPlayer100ImageContainer);
    target._audioPlayer100ButtonContainer = source.findViewById(R.id.audioPlayer100ButtonContainer);
    target._audioPlayer100Image = Utils.findOptionalViewAsType(source, R.id.audioPlayer100Image, "field '_audioPlayer100Image'", ShapeableImageView.class);
    target._audioPlayer100RecentlyPlayed = Utils.findOptionalViewAsType(source, R.id.audioPlayer100RecentlyPlayed, "field '_audioPlayer100RecentlyPlayed'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first makes a second call fail at the
    // check below instead of running the clears again.
    AudioPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer holds any of the bound views after
    // unbinding.
    target._displayTextView = null;
    target._playButton = null;
    target._progress = null;
    target._selectStreamButton = null;
    target._favoriteButton = null;
    target._shareButton = null;
    target._button1Container = null;
    target._button2Container = null;
    target._button3Container = null;
    target._button4Container = null;
    target._button5Container = null;
    target._image = null;
    target._topOverlay = null;
    target._bottomOverlay = null;
    target._audioPlayer9Container = null;
    target._audioPlayer10PlayButtonBackground = null;
    target._audioPlayer100ImageContainer = null;
    target._audioPlayer100ButtonContainer = null;
    target._audioPlayer100Image = null;
    target._audioPlayer100RecentlyPlayed = null;

    // Removing the listeners cuts the link from each view back to the fragment, which the
    // anonymous listeners hold through target. The play button was a required lookup, so it is not
    // null here, while the optional buttons are checked first.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    if (favoriteButtonView != null) {
      favoriteButtonView.setOnClickListener(null);
      favoriteButtonView = null;
    }
    if (shareButtonView != null) {
      shareButtonView.setOnClickListener(null);
      shareButtonView = null;
    }
  }
}
