package com.quavaren.wallaby;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class AlarmFragmentTest extends AppTest {
  /** When the scheduled alarm goes off, or null when none is. */
  private Calendar next() {
    var alarm = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
    if (alarm == null) return null;
    Calendar time = Calendar.getInstance();
    time.setTimeInMillis(alarm.getTriggerAtMs());
    return time;
  }

  @Test
  public void setsTimeDaysAndSoundAndSwitchesTheAlarm() {
    launch();
    AlarmFragment alarm = open(2);
    assertEquals("07:00", alarm._time.getText().toString());
    assertEquals("Never", alarm._repeat.getText().toString());
    alarm._toggle.setChecked(true);
    assertEquals(7, next().get(Calendar.HOUR_OF_DAY));

    click((android.view.View) alarm._time.getParent());
    TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
    time.updateTime(6, 30);
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals("06:30", alarm._time.getText().toString());
    assertEquals(6, next().get(Calendar.HOUR_OF_DAY));
    assertEquals(30, next().get(Calendar.MINUTE));

    click((android.view.View) alarm._repeat.getParent());
    AlertDialog days = (AlertDialog) ShadowDialog.getLatestDialog();
    days.getListView().performItemClick(null, 1, 1);
    days.getListView().performItemClick(null, 5, 5);
    days.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
    assertEquals("Mon, Fri", alarm._repeat.getText().toString());
    int day = next().get(Calendar.DAY_OF_WEEK);
    assertTrue(day == Calendar.MONDAY || day == Calendar.FRIDAY);

    click((android.view.View) alarm._soundName.getParent());
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.getAction());
    Uri sound = Uri.parse("content://media/internal/audio/media/Wake_up");
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, sound));
    assertEquals("Wake_up", alarm._soundName.getText().toString());

    alarm._toggle.setChecked(false);
    assertNull(next());
  }

  @Test
  public void receiverPlaysTheSoundAndSchedulesTheNextRepeat() {
    launch();
    WallabyApplication.prefs(activity).edit().putBoolean(AlarmReceiver.ON, true).putInt(AlarmReceiver.DAYS, 1 << Calendar.SUNDAY)
        .putString(AlarmReceiver.SOUND, "http://localhost:8000/example.wav").commit();
    media("example.wav", 5000);
    new AlarmReceiver().onReceive(activity, new Intent());
    idleFor(1000);
    assertEquals("http://localhost:8000/example.wav", player().url);
    assertTrue(player().isPlaying());
    assertEquals(Calendar.SUNDAY, next().get(Calendar.DAY_OF_WEEK));

    WallabyApplication.prefs(activity).edit().putInt(AlarmReceiver.DAYS, 0).commit();
    new AlarmReceiver().onReceive(activity, new Intent());
    assertNull(next());
  }
}
