/*
 * Binds RssFeedFragment's title, its button row and three buttons to the fragment. Only the first
 * button gets a click listener here, which calls onShowAllClick, and the title image is optional,
 * so it may be null. unbind clears all six fields, removes that one listener and throws if called
 * twice.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class RssFeedFragment_ViewBinding implements Unbinder {
  private RssFeedFragment target;

  private View allButtonView;

  public RssFeedFragment_ViewBinding(final RssFeedFragment target, View source) {
    this.target = target;

    target._title = Utils.findRequiredViewAsType(source, R.id.rssFeedTitle, "field '_title'", TextView.class);
    // The container is kept as a plain View, and a missing id throws like the other required
    // lookups.
    target._buttonContainer = Utils.findRequiredView(source, R.id.rssFeedButtonContainer, "field '_buttonContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.rssFeedAllButton, "field '_allButton' and method 'onShowAllClick'");
    target._allButton = Utils.castView(view, R.id.rssFeedAllButton, "field '_allButton'", Button.class);
    allButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onShowAllClick();
      }
    });
    // The second and third buttons are bound only as fields; this binding attaches no listener to
    // them.
    target._button2 = Utils.findRequiredViewAsType(source, R.id.rssFeedButton2, "field '_button2'", Button.class);
    target._button3 = Utils.findRequiredViewAsType(source, R.id.rssFeedButton3, "field '_button3'", Button.class);
    // Optional: null when the layout has no title image, so code using _titleImage has to check
    // for null.
    target._titleImage = Utils.findOptionalViewAsType(source, R.id.rssFeedTitleImage, "field '_titleImage'", NetworkImageView.class);
  }

  @Override
  public void unbind() {
    RssFeedFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._buttonContainer = null;
    target._allButton = null;
    target._button2 = null;
    target._button3 = null;
    target._titleImage = null;

    // allButtonView came from a required lookup, so it is not null here.
    allButtonView.setOnClickListener(null);
    allButtonView = null;
  }
}
