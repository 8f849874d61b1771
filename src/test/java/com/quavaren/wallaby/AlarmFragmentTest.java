/*
 * Robolectric tests of the alarm screen and AlarmReceiver. The first test sets the time, the
 * repeat days and the sound and switches the alarm on and off, reading the result back from the
 * shadow AlarmManager's next scheduled alarm. The second test presets the preferences, fires the
 * receiver directly and checks that the shared player plays the sound and that the next repeat is
 * scheduled.
 */
package com.quavaren.wallaby;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class AlarmFragmentTest extends AppTest {
  /** A field of the time the scheduled alarm goes off; fails when none is. */
  private int next(int field) {
    ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
    // The trigger time is read in the default time zone, the same one the hour and minute checks
    // use.
    Calendar time = Calendar.getInstance();
    time.setTimeInMillis(alarm.getTriggerAtMs());
    return time.get(field);
  }

  @Test
  public void setsTimeDaysAndSoundAndSwitchesTheAlarm() {
    launch();
    // Menu position 2 opens the alarm screen.
    AlarmFragment alarm = open(2);
    assertEquals("07:00 Never", alarm._time.getText() + " " + alarm._repeat.getText());
    alarm._toggle.setChecked(true);
    // Switching on schedules an alarm at the default 07:00.
    assertEquals(7, next(Calendar.HOUR_OF_DAY));

    click((View) alarm._time.getParent());
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(6, 30);
    time.getButton(BUTTON_POSITIVE).performClick();
    assertEquals("06:30", text(alarm._time));
    // 6 * 60 + 30 = 390 minutes after midnight, compared in minutes so that hour and minute are
    // checked together.
    assertEquals(6 * 60 + 30, next(Calendar.HOUR_OF_DAY) * 60 + next(Calendar.MINUTE));

    click((View) alarm._repeat.getParent());
    AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
    // Items 1 and 5 are checked, which the label shows as Mon and Fri.
    days.getListView().performItemClick(null, 1, 1);
    days.getListView().performItemClick(null, 5, 5);
    click(days.getButton(BUTTON_POSITIVE));
    assertEquals("Mon, Fri", text(alarm._repeat));
    // Which of the two days comes next depends on the weekday the test runs on.
    assertTrue(next(Calendar.DAY_OF_WEEK) == Calendar.MONDAY || next(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY);

    click((View) alarm._soundName.getParent());
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    Uri sound = Uri.parse("content://media/internal/audio/media/Wake_up");
    // receiveResult hands back the ringtone picker's reply as if the user had chosen this sound.
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
    assertEquals("Wake_up", text(alarm._soundName));

    alarm._toggle.setChecked(false);
    // Switching off leaves no scheduled alarm.
    assertNull(shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm());
  }

  @Test
  public void receiverPlaysTheSoundAndSchedulesTheNextRepeat() {
    launch();
    // Registers a 5000 ms stub so the player can prepare the sound's URL.
    media("example.wav", 5000);
    // Calendar.SUNDAY is 1, so the mask 1 << 1 = 2 selects Sunday alone.
    WallabyApplication.prefs(activity).edit().putBoolean(AlarmReceiver.ON, true).putInt(AlarmReceiver.DAYS, 1 << Calendar.SUNDAY)
        .putString(AlarmReceiver.SOUND, "http://localhost:8000/example.wav").commit();
    new AlarmReceiver().onReceive(activity, new Intent());
    // 1000 ms is more than the stub's 100 ms preparation, so playback has begun.
    idleFor(1000);
    assertEquals("http://localhost:8000/example.wav", player().url);
    assertTrue(player().isPlaying());
    // With Sunday the only day set, the next alarm falls on a Sunday.
    assertEquals(Calendar.SUNDAY, next(Calendar.DAY_OF_WEEK));
  }
}
