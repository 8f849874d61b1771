/*
 * Shows the alarm settings that AlarmReceiver keeps in the preferences and edits them through a
 * time picker, a weekday dialog and the system ringtone picker. Every edit goes through save,
 * which commits the change, has AlarmReceiver schedule or cancel the alarm, and redraws the screen
 * from the preferences with show. The view fields must be set before onViewCreated, because it
 * calls show at once.
 */
package com.quavaren.wallaby;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quavaren.view.ColorableSwitch;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/** The alarm clock: its time, repeat days, sound and on/off switch, kept in the preferences. */
public class AlarmFragment extends FeatureFragment {
  /**
   * Request code by which onActivityResult tells the ringtone picker's result apart.
   */
  private static final int PICK_SOUND = 1;

  TextView _time;
  TextView _repeat;
  TextView _soundName;
  ColorableSwitch _toggle;
  List<TextView> _labels;

  public AlarmFragment() {
    super(R.layout.fragment_alarm);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    show();
  }

  private SharedPreferences prefs() {
    return WallabyApplication.prefs(requireContext());
  }

  private void show() {
    SharedPreferences prefs = prefs();
    _time.setText(AlarmReceiver.time(prefs));
    String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
    List<String> days = new ArrayList<>();
    // The repeat days are a bit mask with bit 1 << Calendar day of week, and the names array is
    // indexed the same way; for example 66 sets bits 1 and 6, so it shows the short names of
    // Sunday and Friday.
    for (int day = 1; day <= 7; day++) if ((prefs.getInt(AlarmReceiver.DAYS, 0) & 1 << day) != 0) days.add(names[day]);
    _repeat.setText(days.isEmpty() ? getString(R.string.alarm_never) : String.join(", ", days));
    Uri sound = AlarmReceiver.sound(requireContext());
    Ringtone ringtone = RingtoneManager.getRingtone(requireContext(), sound);
    // When no ringtone can be made for the URI, the URI's last path segment is shown instead.
    _soundName.setText(ringtone != null ? ringtone.getTitle(requireContext()) : sound.getLastPathSegment());
    _toggle.setChecked(prefs.getBoolean(AlarmReceiver.ON, false));
  }

  /** Saves a change and, when the alarm is on, schedules it anew. */
  private void save(SharedPreferences.Editor change) {
    // The change is written before schedule and show read the preferences back, so both see the
    // new values.
    change.commit();
    AlarmReceiver.schedule(requireContext());
    show();
  }

  void toggleAlarm(boolean on) {
    // Skips the save when the switch already matches the stored state, so nothing is rescheduled.
    if (on != prefs().getBoolean(AlarmReceiver.ON, false)) save(prefs().edit().putBoolean(AlarmReceiver.ON, on));
  }

  void doSetTime() {
    // The picker opens on the stored time, 7:00 by default as in AlarmReceiver, in the device's 12
    // or 24 hour style.
    new TimePickerDialog(requireContext(), (picker, hour, minute) ->
        save(prefs().edit().putInt(AlarmReceiver.HOUR, hour).putInt(AlarmReceiver.MINUTE, minute)),
        prefs().getInt(AlarmReceiver.HOUR, 7), prefs().getInt(AlarmReceiver.MINUTE, 0), DateFormat.is24HourFormat(requireContext())).show();
  }

  void doSetRepeat() {
    String[] names = DateFormatSymbols.getInstance().getWeekdays();
    String[] items = new String[7];
    boolean[] checked = new boolean[7];
    for (int i = 0; i < 7; i++) {
      // Row i stands for Calendar day i + 1 because the weekday names start at index 1; shifts
      // bind looser than +, so 1 << i + 1 is 1 << (i + 1).
      items[i] = names[i + 1];
      checked[i] = (prefs().getInt(AlarmReceiver.DAYS, 0) & 1 << i + 1) != 0;
    }
    // Ticks only change the checked array, and OK rebuilds the mask from it, so Cancel leaves the
    // stored days as they were.
    new AlertDialog.Builder(requireContext()).setTitle(R.string.alarm_repeat)
        .setMultiChoiceItems(items, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          int days = 0;
          // Ticking Monday (i = 1) and Wednesday (i = 3) gives 1 << 2 | 1 << 4 = 4 | 16 = 20.
          for (int i = 0; i < 7; i++) if (checked[i]) days |= 1 << i + 1;
          save(prefs().edit().putInt(AlarmReceiver.DAYS, days));
        })
        .setNegativeButton(android.R.string.cancel, null).show();
  }

  void doSetSound() {
    startActivityForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM)
        .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, AlarmReceiver.sound(requireContext())), PICK_SOUND);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Ignores other request codes, a cancelled picker and a missing result.
    if (requestCode != PICK_SOUND || resultCode != Activity.RESULT_OK || data == null) return;
    Uri sound = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
    // A null picked URI leaves the stored sound unchanged.
    if (sound != null) save(prefs().edit().putString(AlarmReceiver.SOUND, sound.toString()));
  }
}
