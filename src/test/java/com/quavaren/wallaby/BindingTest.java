/*
 * Checks the generated view bindings against real layouts with chosen views removed. A missing
 * required view throws an error that names the field and the method, while a missing optional view
 * leaves its field null. unbind clears the fields and click listeners and throws when called a
 * second time.
 */
package com.quavaren.wallaby;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;

/** The first commit's binding rules, through the app's own layouts. */
public class BindingTest extends AppTest {
  /**
   * Inflates a layout and then detaches each listed view from its parent, as if the layout lacked
   * it.
   */
  private View inflate(int layout, int... without) {
    View root = activity.getLayoutInflater().inflate(layout, null);
    for (int id : without) ((ViewGroup) root.findViewById(id).getParent()).removeView(root.findViewById(id));
    return root;
  }

  @Test
  public void requiredViewsThrowOptionalOnesStayNullAndUnbindRunsOnce() {
    launch();
    Exception missing = assertThrows(IllegalStateException.class,
        () -> new AlarmFragment_ViewBinding(new AlarmFragment(), inflate(R.layout.fragment_alarm, R.id.alarmToggleButton)));
    assertTrue(missing.getMessage().contains("for field '_toggle' and method 'toggleAlarm' was not found"));

    AudioFeedPlayerFragment player = new AudioFeedPlayerFragment();
    View layout = inflate(R.layout.fragment_audio_feed_player, R.id.audioFeedPlayerAutoplayButton, R.id.audioFeedPlayerSeekBar);
    AudioFeedPlayerFragment_ViewBinding binding = new AudioFeedPlayerFragment_ViewBinding(player, layout);
    // The removed optional views stay null, while a view still present is bound.
    assertNull(player._autoplayButton);
    assertNull(player._seekBar);
    assertNotNull(player._sliderV5);
    binding.unbind();
    // After unbind the fields are null and the button's click listener is gone.
    assertNull(player._playButton);
    assertFalse(layout.findViewById(R.id.audioFeedPlayerPlayButton).hasOnClickListeners());
    // A second unbind throws.
    assertThrows(IllegalStateException.class, binding::unbind);
  }
}
