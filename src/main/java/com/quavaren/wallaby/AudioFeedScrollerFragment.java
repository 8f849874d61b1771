/*
 * Lists a feed's items by title and date in a horizontal row. Tapping an item opens the episode
 * player on the back stack, with the whole list and the tapped position. Previous and next scroll
 * one position away from the first visible item.
 */
package com.quavaren.wallaby;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavaren.view.ColorableImageButton;

import java.util.ArrayList;
import java.util.List;

/** All items of a feed, one at a time across the screen; a tap opens the episode player. */
public class AudioFeedScrollerFragment extends FeatureFragment {
  RecyclerView _recyclerView;
  ColorableImageButton _previousButton;
  ColorableImageButton _nextButton;

  private ArrayList<RssFeed.Item> _items;
  private LinearLayoutManager _layout;

  public AudioFeedScrollerFragment() {
    super(R.layout.fragment_audio_feed_scroller);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    _items = items();
    List<String[]> rows = new ArrayList<>();
    for (RssFeed.Item item : _items) rows.add(new String[] {item.title, item.date});
    _layout = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    _recyclerView.setLayoutManager(_layout);
    _recyclerView.setAdapter(new TextAdapter(rows, position ->
        main().show(withFeature(new AudioFeedPlayerFragment(), feature, _items, position), feature.optString("title"), true)));
  }

  void onPreviousClick() {
    scrollBy(-1);
  }

  void onNextClick() {
    scrollBy(1);
  }

  private void scrollBy(int step) {
    int position = _layout.findFirstVisibleItemPosition() + step;
    // The target is clamped to the list, so previous from position 0 stays at 0. With no visible
    // item the position starts at -1, and an empty list scrolls to 0.
    _recyclerView.scrollToPosition(Math.max(0, Math.min(_items.size() - 1, position)));
  }
}
