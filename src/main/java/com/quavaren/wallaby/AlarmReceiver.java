package com.quavaren.wallaby;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import java.util.Calendar;

/**
 * Schedules the alarm that AlarmFragment sets and, when it goes off, plays its sound through the
 * shared player and schedules the next repeat.
 */
public class AlarmReceiver extends BroadcastReceiver {
  static final String ON = "alarm_on", HOUR = "alarm_hour", MINUTE = "alarm_minute", DAYS = "alarm_days", SOUND = "alarm_sound";

  @Override
  public void onReceive(Context context, Intent intent) {
    SharedPreferences prefs = WallabyApplication.prefs(context);
    WallabyApplication.get(context).player.start(sound(context).toString(), context.getString(R.string.alarm),
        time(prefs), null, null, null, 0);
    // An alarm with no repeat day goes off once.
    if (prefs.getInt(DAYS, 0) == 0) prefs.edit().putBoolean(ON, false).apply();
    schedule(context);
  }

  static String time(SharedPreferences prefs) {
    return String.format("%02d:%02d", prefs.getInt(HOUR, 7), prefs.getInt(MINUTE, 0));
  }

  static Uri sound(Context context) {
    String sound = WallabyApplication.prefs(context).getString(SOUND, null);
    return sound != null ? Uri.parse(sound) : Settings.System.DEFAULT_ALARM_ALERT_URI;
  }

  /** The next time after now at the saved hour and minute on a saved day (bit 1 << Calendar day). */
  static Calendar next(SharedPreferences prefs, Calendar now) {
    Calendar next = (Calendar) now.clone();
    next.set(Calendar.HOUR_OF_DAY, prefs.getInt(HOUR, 7));
    next.set(Calendar.MINUTE, prefs.getInt(MINUTE, 0));
    next.set(Calendar.SECOND, 0);
    next.set(Calendar.MILLISECOND, 0);
    int days = prefs.getInt(DAYS, 0);
    while (!next.after(now) || days != 0 && (days & 1 << next.get(Calendar.DAY_OF_WEEK)) == 0) next.add(Calendar.DATE, 1);
    return next;
  }

  /** Schedules the next alarm when it is on, else cancels it. */
  static void schedule(Context context) {
    SharedPreferences prefs = WallabyApplication.prefs(context);
    AlarmManager alarms = context.getSystemService(AlarmManager.class);
    PendingIntent alarm = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class),
        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    if (prefs.getBoolean(ON, false)) {
      alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next(prefs, Calendar.getInstance()).getTimeInMillis(), alarm);
    } else {
      alarms.cancel(alarm);
    }
  }
}
