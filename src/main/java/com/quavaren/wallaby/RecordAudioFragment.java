/*
 * Records microphone audio into .m4a files in the app's files directory and puts each saved file's
 * name at the top of the list that showMessageScreen is given. A non-null _recorder marks a
 * recording in progress. doToggleRecording does one of three things each time it is called: it
 * stops and saves a running recording, it asks for RECORD_AUDIO when that permission is missing,
 * or it starts a new recording. The record button's activated state follows the outcome.
 */
package com.quavaren.wallaby;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Records audio messages into the app's files and lists them, newest first. */
public class RecordAudioFragment extends FeatureFragment {
  TextView _title;
  TextView _directions;
  TextView _status;
  TextView _disclaimer;
  Button _playExample;
  RecyclerView _listView;
  ImageView _recordButton;
  ImageView _recordButtonBackground;

  private MediaRecorder _recorder;
  private File _file;
  /**
   * Rows of one string, the file name, with the newest at index 0.
   */
  private final List<String[]> _recordings = new ArrayList<>();

  public RecordAudioFragment() {
    super(R.layout.fragment_record_audio);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    showMessageScreen(_title, _directions, _disclaimer, _listView, _recordings);
  }

  @Override
  public void onDestroyView() {
    // A recording still running when the view goes away is stopped and saved here, so the recorder
    // is not kept past its views.
    if (_recorder != null) doToggleRecording();
    super.onDestroyView();
  }

  void doToggleRecording() {
    if (_recorder != null) {
      _recorder.stop();
      _recorder.release();
      _recorder = null;
      // Inserting at 0 and then notifying position 0 keeps the list newest first without rebinding
      // every row.
      _recordings.add(0, new String[] {_file.getName()});
      _listView.getAdapter().notifyItemInserted(0);
      _status.setText(getString(R.string.record_saved, _file.getName()));
    } else if (requireContext().checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
      // No recording starts on this tap; once the permission is granted, the next tap takes the
      // branch that starts one.
      requestPermissions(new String[] {Manifest.permission.RECORD_AUDIO}, 1);
      _status.setText(R.string.record_permission);
    } else {
      // The millisecond timestamp keeps names distinct, as in message-<millis>.m4a.
      _file = new File(requireContext().getFilesDir(), "message-" + System.currentTimeMillis() + ".m4a");
      _recorder = new MediaRecorder();
      _recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      _recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
      _recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
      _recorder.setOutputFile(_file.getPath());
      try {
        _recorder.prepare();
        _recorder.start();
        _status.setText(R.string.recording);
      } catch (IOException | RuntimeException e) {
        _recorder.release();
        _recorder = null;
        _status.setText(getString(R.string.record_failed, e.getMessage()));
      }
    }
    // The button is activated only while a recorder exists, so a failed start leaves it off.
    _recordButton.setActivated(_recorder != null);
  }

  void playExample() {
    app().player.toggle(feature);
  }
}
