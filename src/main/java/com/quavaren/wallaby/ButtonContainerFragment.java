/*
 * Shows the child features of a feature both as a list and as a two-column grid, one of them
 * visible at a time. The two buttons switch between them, and the screen starts with the list. A
 * tap in either view opens that child's screen on the back stack through the main activity.
 */
package com.quavaren.wallaby;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** A feature that holds features of its own, as a list or as tiles; a tap opens one. */
public class ButtonContainerFragment extends FeatureFragment {
  View _titleContainer;
  TextView _title;
  ImageButton _listButton;
  ImageButton _tileButton;
  ListView _listView;
  RecyclerView _gridView;

  private JSONArray _features;

  public ButtonContainerFragment() {
    super(R.layout.fragment_button_container);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    _title.setText(feature.optString("title"));
    _features = feature.optJSONArray("features");
    List<String> titles = new ArrayList<>();
    List<String[]> tiles = new ArrayList<>();
    // List rows and tiles are built in the array's order, so a position from either view indexes
    // the child in _features.
    for (int i = 0; i < _features.length(); i++) {
      titles.add(_features.optJSONObject(i).optString("title"));
      tiles.add(new String[] {titles.get(i)});
    }
    _listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, titles));
    _listView.setOnItemClickListener((parent, row, position, id) -> open(position));
    _gridView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    _gridView.setAdapter(new TextAdapter(tiles, this::open));
    showTiles(false);
  }

  private void open(int position) {
    // Back is set, so going back returns to this container.
    main().showFeature(_features.optJSONObject(position), true);
  }

  private void showTiles(boolean tiles) {
    _listView.setVisibility(tiles ? View.GONE : View.VISIBLE);
    _gridView.setVisibility(tiles ? View.VISIBLE : View.GONE);
    // The selected button marks the mode on show.
    _listButton.setSelected(!tiles);
    _tileButton.setSelected(tiles);
  }

  void onListButtonClick(View view) {
    showTiles(false);
  }

  void onTileButtonClick(View view) {
    showTiles(true);
  }
}
