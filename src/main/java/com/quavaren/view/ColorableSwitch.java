/*
 * A Switch subclass that adds nothing of its own; layout XML inflates it through its constructor.
 */
package com.quavaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

public class ColorableSwitch extends Switch {
  public ColorableSwitch(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
