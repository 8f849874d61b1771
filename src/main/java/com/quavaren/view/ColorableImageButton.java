/*
 * An ImageButton subclass that adds nothing of its own; layout XML inflates it through the
 * two-argument constructor.
 */
package com.quavaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ColorableImageButton extends ImageButton {
  public ColorableImageButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
