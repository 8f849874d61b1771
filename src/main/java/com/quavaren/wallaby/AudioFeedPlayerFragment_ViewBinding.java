/*
 * Binds an AudioFeedPlayerFragment to its layout, which may contain only some of its controls.
 * Play, favorite and share, plus the text and progress views, are required and throw if missing.
 * Autoplay, download, speed, rewind, forward, previous and next, in plain and V5 forms, are looked
 * up optionally. Their listeners are attached only when the view exists, and their holder fields
 * stay null otherwise. unbind mirrors this: it clears required listeners directly and optional
 * ones only when their holder is non-null. Many target fields can therefore be null while the
 * fragment is bound.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.slider.Slider;
import com.quavaren.view.ColorableImageButton;

public class AudioFeedPlayerFragment_ViewBinding implements Unbinder {
  private AudioFeedPlayerFragment target;

  /**
   * Holder fields for required buttons are always set by the constructor. The rest stay null when
   * the layout lacks the view.
   */
  private View playButtonView;

  private View favoriteButtonView;

  private View shareButtonView;

  private View autoplayButtonView;

  private View autoplayButtonV5View;

  private View downloadButtonView;

  private View previousButtonView;

  private View downloadButtonV5View;

  private View speedButtonView;

  private View rewindButtonView;

  private View forwardButtonView;

  private View nextButtonView;

  public AudioFeedPlayerFragment_ViewBinding(final AudioFeedPlayerFragment target, View source) {
    this.target = target;

    View view;
    // _progress is kept as a plain View with no type check, but it must still exist.
    target._progress = Utils.findRequiredView(source, R.id.audioFeedPlayerProgress, "field '_progress'");
    view = Utils.findRequiredView(source, R.id.audioFeedPlayerPlayButton, "field '_playButton' and method 'onPlayClick'");
    target._playButton = Utils.castView(view, R.id.audioFeedPlayerPlayButton, "field '_playButton'", ColorableImageButton.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPlayClick();
      }
    });
    // Optional lookups return null when the ID is absent, so _seekBar and _sliderV5 may both be
    // null. Which one is present depends on the inflated layout.
    target._seekBar = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerSeekBar, "field '_seekBar'", SeekBar.class);
    target._sliderV5 = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerSliderV5, "field '_sliderV5'", Slider.class);
    target._title = Utils.findRequiredViewAsType(source, R.id.audioFeedPlayerTitle, "field '_title'", TextView.class);
    target._time = Utils.findRequiredViewAsType(source, R.id.audioFeedPlayerTime, "field '_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.audioFeedPlayerFavoriteButton, "field '_favoriteButton' and method 'onFavoriteClick'");
    target._favoriteButton = Utils.castView(view, R.id.audioFeedPlayerFavoriteButton, "field '_favoriteButton'", ColorableImageButton.class);
    favoriteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the other handlers, onFavoriteClick receives the clicked view itself.
        target.onFavoriteClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioFeedPlayerShareButton, "field '_shareButton' and method 'onShareClick'");
    target._shareButton = Utils.castView(view, R.id.audioFeedPlayerShareButton, "field '_shareButton'", ColorableImageButton.class);
    shareButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShareClick();
      }
    });
    // Plain findViewById is used so a missing view gives null instead of an exception. castView
    // passes null through, so the field is null too.
    view = source.findViewById(R.id.audioFeedPlayerAutoplayButton);
    target._autoplayButton = Utils.castView(view, R.id.audioFeedPlayerAutoplayButton, "field '_autoplayButton'", Button.class);
    // The listener and holder are set only for a present view. This null check is what lets unbind
    // tell which listeners exist.
    if (view != null) {
      autoplayButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onAutoplayClick();
        }
      });
    }
    // The V5 variants are separate IDs and fields. A layout may provide either variant, both or
    // neither, and each is wired independently.
    view = source.findViewById(R.id.audioFeedPlayerAutoplayButtonV5);
    target._autoplayButtonV5 = Utils.castView(view, R.id.audioFeedPlayerAutoplayButtonV5, "field '_autoplayButtonV5'", ColorableImageButton.class);
    if (view != null) {
      autoplayButtonV5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onAutoplayClickV5();
        }
      });
    }
    view = source.findViewById(R.id.audioFeedPlayerDownloadButton);
    target._downloadButton = Utils.castView(view, R.id.audioFeedPlayerDownloadButton, "field '_downloadButton'", Button.class);
    if (view != null) {
      downloadButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onDownloadClick();
        }
      });
    }
    view = source.findViewById(R.id.audioFeedPlayerDownloadButtonV5);
    target._downloadButtonV5 = Utils.castView(view, R.id.audioFeedPlayerDownloadButtonV5, "field '_downloadButtonV5'", ColorableImageButton.class);
    if (view != null) {
      downloadButtonV5View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onDownloadClickV5();
        }
      });
    }
    // The download progress container is required even though both download buttons are optional.
    target._downloadProgressContainer = Utils.findRequiredView(source, R.id.audioFeedPlayerDownloadProgressContainer, "field '_downloadProgressContainer'");
    // The divider views are read with raw findViewById and no type cast, and stay null if absent.
    target._playerTop = source.findViewById(R.id.audioFeedPlayerDividerTop);
    target._playerBottom = source.findViewById(R.id.audioFeedPlayerDividerBottom);
    view = source.findViewById(R.id.audioFeedPlayerSpeedButton);
    target._speedButton = Utils.castView(view, R.id.audioFeedPlayerSpeedButton, "field '_speedButton'", TextView.class);
    if (view != null) {
      speedButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onSpeedClick();
        }
      });
    }
    view = source.findViewById(R.id.audioFeedPlayerRewindButton);
    target._rewindButton = Utils.castView(view, R.id.audioFeedPlayerRewindButton, "field '_rewindButton'", ColorableImageButton.class);
    if (view != null) {
      rewindButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onRewindClick();
        }
      });
    }
    view = source.findViewById(R.id.audioFeedPlayerForwardButton);
    target._forwardButton = Utils.castView(view, R.id.audioFeedPlayerForwardButton, "field '_forwardButton'", ColorableImageButton.class);
    if (view != null) {
      forwardButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onForwardClick();
        }
      });
    }
    // These optional display views each become null when their ID is missing. Code using them must
    // check for null.
    target._featureTitle = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerFeatureTitle, "field '_featureTitle'", TextView.class);
    target._subtitle = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerSubtitle, "field '_subtitle'", TextView.class);
    target._date = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerDate, "field '_date'", TextView.class);
    target._author = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerAuthor, "field '_author'", TextView.class);
    target._image = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerImage, "field '_image'", NetworkImageView.class);
    target._overlay = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerOverlay, "field '_overlay'", ImageView.class);
    view = source.findViewById(R.id.audioFeedPlayerPrevButton);
    target._previousButton = Utils.castView(view, R.id.audioFeedPlayerPrevButton, "field '_previousButton'", ColorableImageButton.class);
    if (view != null) {
      previousButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onPreviousClick();
        }
      });
    }
    view = source.findViewById(R.id.audioFeedPlayerNextButton);
    target._nextButton = Utils.castView(view, R.id.audioFeedPlayerNextButton, "field '_nextButton'", ColorableImageButton.class);
    if (view != null) {
      nextButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onNextClick();
        }
      });
    }
    // The remaining-time view is optional, unlike _time, which is required above.
    target._remainingTime = Utils.findOptionalViewAsType(source, R.id.audioFeedPlayerTimeRemaining, "field '_remainingTime'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioFeedPlayerFragment target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every target field is nulled, whether or not it was found, so required and optional views
    // are treated alike here.
    target._progress = null;
    target._playButton = null;
    target._seekBar = null;
    target._sliderV5 = null;
    target._title = null;
    target._time = null;
    target._favoriteButton = null;
    target._shareButton = null;
    target._autoplayButton = null;
    target._autoplayButtonV5 = null;
    target._downloadButton = null;
    target._downloadButtonV5 = null;
    target._downloadProgressContainer = null;
    target._playerTop = null;
    target._playerBottom = null;
    target._speedButton = null;
    target._rewindButton = null;
    target._forwardButton = null;
    target._featureTitle = null;
    target._subtitle = null;
    target._date = null;
    target._author = null;
    target._image = null;
    target._overlay = null;
    target._previousButton = null;
    target._nextButton = null;
    target._remainingTime = null;

    // The three required buttons always have holders, so their listeners are cleared without a
    // null check.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    favoriteButtonView.setOnClickListener(null);
    favoriteButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    // Each optional holder is non-null only if its view existed during construction. Skipping null
    // holders avoids a NullPointerException for controls the layout lacks.
    if (autoplayButtonView != null) {
      autoplayButtonView.setOnClickListener(null);
      autoplayButtonView = null;
    }
    if (autoplayButtonV5View != null) {
      autoplayButtonV5View.setOnClickListener(null);
      autoplayButtonV5View = null;
    }
    if (downloadButtonView != null) {
      downloadButtonView.setOnClickListener(null);
      downloadButtonView = null;
    }
    if (downloadButtonV5View != null) {
      downloadButtonV5View.setOnClickListener(null);
      downloadButtonV5View = null;
    }
    if (speedButtonView != null) {
      speedButtonView.setOnClickListener(null);
      speedButtonView = null;
    }
    if (rewindButtonView != null) {
      rewindButtonView.setOnClickListener(null);
      rewindButtonView = null;
    }
    if (forwardButtonView != null) {
      forwardButtonView.setOnClickListener(null);
      forwardButtonView = null;
    }
    if (previousButtonView != null) {
      previousButtonView.setOnClickListener(null);
      previousButtonView = null;
    }
    if (nextButtonView != null) {
      nextButtonView.setOnClickListener(null);
      nextButtonView = null;
    }
  }
}
