/*
 * Binds an AlarmFragment to views in its inflated layout, then detaches it. The constructor stores
 * the display views in the fragment's fields. It also wires a switch and three tappable containers
 * to fragment methods, and keeps those views here so unbind can remove their listeners. unbind may
 * run only once.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavaren.view.ColorableSwitch;

public class AlarmFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private AlarmFragment target;

  private View toggleView;

  private View timeContainerView;

  private View repeatContainerView;

  private View soundContainerView;

  public AlarmFragment_ViewBinding(final AlarmFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the ID is absent from source or the view has the wrong type, so a
    // layout mismatch fails here rather than later.
    target._time = Utils.findRequiredViewAsType(source, R.id.alarmTimeValue, "field '_time'", TextView.class);
    target._repeat = Utils.findRequiredViewAsType(source, R.id.alarmRepeatValue, "field '_repeat'", TextView.class);
    target._soundName = Utils.findRequiredViewAsType(source, R.id.alarmSoundValue, "field '_soundName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarmToggleButton, "field '_toggle' and method 'toggleAlarm'");
    target._toggle = Utils.castView(view, R.id.alarmToggleButton, "field '_toggle'", ColorableSwitch.class);
    toggleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.toggleAlarm(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.alarmTimeContainer, "method 'doSetTime'");
    timeContainerView = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a fast double tap calls doSetTime once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doSetTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.alarmRepeatContainer, "method 'doSetRepeat'");
    repeatContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doSetRepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.alarmSoundContainer, "method 'doSetSound'");
    soundContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doSetSound();
      }
    });
    // All four labels are required, so listFilteringNull drops nothing, and the list order is
    // time, repeat, sound, alarm.
    target._labels = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.alarmTimeLabel, "field '_labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.alarmRepeatLabel, "field '_labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.alarmSoundLabel, "field '_labels'", TextView.class), Utils.findRequiredViewAsType(source, R.id.alarmAlarmLabel, "field '_labels'", TextView.class));
  }

  @Override
  public void unbind() {
    AlarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._time = null;
    target._repeat = null;
    target._soundName = null;
    target._toggle = null;
    target._labels = null;

    ((CompoundButton) toggleView).setOnCheckedChangeListener(null);
    toggleView = null;
    timeContainerView.setOnClickListener(null);
    timeContainerView = null;
    repeatContainerView.setOnClickListener(null);
    repeatContainerView = null;
    soundContainerView.setOnClickListener(null);
    soundContainerView = null;
  }
}
