/*
 * Binds an AudioFeedScrollerFragment to a RecyclerView and two required navigation buttons. The
 * constructor stores them in the fragment and forwards debounced clicks to onPreviousClick and
 * onNextClick. It keeps both buttons so unbind can detach the listeners. unbind nulls everything
 * and throws on a second call.
 */
package com.quavaren.wallaby;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavaren.view.ColorableImageButton;

public class AudioFeedScrollerFragment_ViewBinding implements Unbinder {
  private AudioFeedScrollerFragment target;

  private View previousButtonView;

  private View nextButtonView;

  public AudioFeedScrollerFragment_ViewBinding(final AudioFeedScrollerFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing recycler or button makes the required lookup throw, so construction fails if the
    // layout lacks these IDs.
    target._recyclerView = Utils.findRequiredViewAsType(source, R.id.audioFullScroller, "field '_recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.audioFeedScrollerPreviousButton, "field '_previousButton' and method 'onPreviousClick'");
    target._previousButton = Utils.castView(view, R.id.audioFeedScrollerPreviousButton, "field '_previousButton'", ColorableImageButton.class);
    previousButtonView = view;
    // The debouncing listener makes a rapid double tap trigger a single previous step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPreviousClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.audioFeedScrollerNextButton, "field '_nextButton' and method 'onNextClick'");
    target._nextButton = Utils.castView(view, R.id.audioFeedScrollerNextButton, "field '_nextButton'", ColorableImageButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioFeedScrollerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._recyclerView = null;
    target._previousButton = null;
    target._nextButton = null;

    // Both buttons are required, so their holders are non-null after construction and need no null
    // check.
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
