/*
 * Fills the settings screen with the app name, the version read from the package manager, the
 * credit text, and one checkable row. That row mirrors and writes the AUTOPLAY preference, which
 * the episode player also reads and flips.
 */
package com.quavaren.wallaby;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

/** The app's name and version, its settings as checkable rows, and the maker's credit. */
public class AppSettingsCommonFragment extends FeatureFragment {
  TextView _title;
  ListView _listView;
  TextView _version;
  TextView _createdBy;
  View _logo;
  View _divider;

  public AppSettingsCommonFragment() {
    super(R.layout.fragment_app_settings_common);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    _title.setText(R.string.app_name);
    try {
      _version.setText(getString(R.string.version, requireContext().getPackageManager()
          .getPackageInfo(requireContext().getPackageName(), 0).versionName));
    } catch (PackageManager.NameNotFoundException e) {
      // Without package info the version line is left blank.
      _version.setText(null);
    }
    _createdBy.setText(R.string.created_by);
    _listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_multiple_choice,
        new String[] {getString(R.string.autoplay)}));
    // The row's check starts from the stored AUTOPLAY value, which is false by default.
    _listView.setItemChecked(0, WallabyApplication.prefs(requireContext()).getBoolean(WallabyApplication.AUTOPLAY, false));
    // Row 0 is the only row, so the click stores that row's checked state as the list reports it
    // after the tap, whatever position arrives.
    _listView.setOnItemClickListener((parent, row, position, id) -> WallabyApplication.prefs(requireContext())
        .edit().putBoolean(WallabyApplication.AUTOPLAY, _listView.isItemChecked(0)).apply());
  }

  void onCreditsClick() {
    view(getString(R.string.credits_url));
  }
}
