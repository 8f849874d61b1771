/*
 * Fetches the feature's RSS URL through the shared Volley queue, parses it with RssFeed and shows
 * the channel title and image. The parsed feed is kept so that the show-all button can open the
 * item list. Success and failure both go through onLoaded.
 */
package com.quavaren.wallaby;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.StringRequest;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** The feed screen: loads the feature's RSS, shows the channel and opens the list of its items. */
public class RssFeedFragment extends FeatureFragment {
  TextView _title;
  View _buttonContainer;
  Button _allButton;
  Button _button2;
  Button _button3;
  NetworkImageView _titleImage;

  private RssFeed _feed;

  public RssFeedFragment() {
    super(R.layout.fragment_rss_feed);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    _title.setText(R.string.loading);
    // A failed request calls onLoaded(null), so network errors and parse errors end in the same
    // failure text.
    app().requestQueue.add(new StringRequest(feature.optString("url"), this::onLoaded, error -> onLoaded(null)));
  }

  private void onLoaded(String body) {
    // The response can arrive after the view is gone, when the bound fields are null; then nothing
    // is shown.
    if (_title == null) return;
    try {
      // A null body is turned into an IOException so that it reaches the shared catch.
      if (body == null) throw new IOException();
      _feed = RssFeed.parse(body);
      _title.setText(_feed.title);
      // The title image view is optional in the layout.
      if (_titleImage != null) _titleImage.setImageUrl(_feed.image, app().imageLoader);
    } catch (IOException | XmlPullParserException e) {
      _title.setText(R.string.feed_failed);
    }
  }

  void onShowAllClick() {
    // _feed stays null while loading and after a failure, so the button does nothing then. The
    // list opens at item 0.
    if (_feed != null) main().show(withFeature(new AudioFeedScrollerFragment(), feature, _feed.items, 0), feature.optString("title"), true);
  }
}
