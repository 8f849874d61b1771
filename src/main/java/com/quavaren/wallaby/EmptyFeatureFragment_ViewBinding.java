/*
 * Binds the single name TextView of an EmptyFeatureFragment and makes it tappable, calling
 * onButtonClick. unbind clears the field and the listener, and throws if called a second time.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EmptyFeatureFragment_ViewBinding implements Unbinder {
  private EmptyFeatureFragment target;

  private View nameView;

  public EmptyFeatureFragment_ViewBinding(final EmptyFeatureFragment target, View source) {
    this.target = target;

    View view;
    // The name label itself is the tap target, so one required lookup fills the field and carries
    // the listener.
    view = Utils.findRequiredView(source, R.id.emptyFeatureName, "field '_name' and method 'onButtonClick'");
    target._name = Utils.castView(view, R.id.emptyFeatureName, "field '_name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    EmptyFeatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._name = null;

    nameView.setOnClickListener(null);
    nameView = null;
  }
}
