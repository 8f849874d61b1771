/*
 * Base of every feature screen. A screen is built with withFeature, which packs the feature JSON
 * as text together with the feed items and an index; onCreate parses that text back into feature
 * before any view exists. The layout passed to the constructor is inflated by the base Fragment,
 * bound in onCreateView and unbound in onDestroyView, so subclasses use their view fields from
 * onViewCreated until their own onDestroyView calls super. Helpers read and write the favourites
 * in the shared preferences and start share and view intents.
 */
package com.quavaren.wallaby;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A screen of one feature: inflates its layout and binds it in onCreateView, unbinds in
 * onDestroyView. The feature's JSON comes in the arguments under "feature".
 */
public abstract class FeatureFragment extends Fragment {
  /**
   * Preferences key of the set of favourite URLs.
   */
  private static final String FAVORITES = "favorites";

  protected JSONObject feature;
  private Unbinder _unbinder;

  protected FeatureFragment(int layout) {
    super(layout);
  }

  /** Hands a screen its feature and, on a feed's screens, the feed's items and the one shown. */
  public static <T extends Fragment> T withFeature(T fragment, JSONObject feature, ArrayList<RssFeed.Item> items, int index) {
    Bundle args = new Bundle();
    // A Bundle cannot hold a JSONObject, so the feature travels as text and onCreate parses it
    // again.
    args.putString("feature", feature.toString());
    args.putSerializable("items", items);
    args.putInt("index", index);
    fragment.setArguments(args);
    return fragment;
  }

  @SuppressWarnings("unchecked")
  protected ArrayList<RssFeed.Item> items() {
    // Gives null for screens built without items, such as those from
    // MainCommonActivity.showFeature.
    return (ArrayList<RssFeed.Item>) requireArguments().getSerializable("items");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      feature = new JSONObject(requireArguments().getString("feature"));
    } catch (JSONException e) {
      // Bad JSON fails at creation instead of leaving feature null.
      throw new IllegalArgumentException(e);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Binding needs the inflated view, so it comes after super.
    _unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinds only after the base class has torn the view down.
    _unbinder.unbind();
  }

  protected MainCommonActivity main() {
    return (MainCommonActivity) requireActivity();
  }

  protected WallabyApplication app() {
    return WallabyApplication.get(requireContext());
  }

  /** A recording screen's texts from the feature, and rows in its list. */
  protected void showMessageScreen(TextView title, TextView directions, TextView disclaimer, RecyclerView list, List<String[]> rows) {
    title.setText(feature.optString("title"));
    directions.setText(feature.optString("directions"));
    disclaimer.setText(feature.optString("disclaimer"));
    list.setLayoutManager(new LinearLayoutManager(getContext()));
    list.setAdapter(new TextAdapter(rows, null));
  }

  protected boolean isFavorite(String url) {
    return WallabyApplication.prefs(requireContext()).getStringSet(FAVORITES, new HashSet<>()).contains(url);
  }

  /** Adds url to the favourites or takes it out; returns whether it is one now. */
  protected boolean toggleFavorite(String url) {
    // Copied, because the set the preferences return must not be modified.
    Set<String> favorites = new HashSet<>(WallabyApplication.prefs(requireContext()).getStringSet(FAVORITES, new HashSet<>()));
    // add is true only when the URL was absent, so it is now a favourite; otherwise remove runs,
    // succeeds and gives false. Toggling "a" in {"a"} gives false and {}, while toggling "b" gives
    // true and {"a", "b"}.
    boolean favorite = favorites.add(url) || !favorites.remove(url);
    WallabyApplication.prefs(requireContext()).edit().putStringSet(FAVORITES, favorites).apply();
    return favorite;
  }

  protected void share(String title, String url) {
    Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
    startActivity(Intent.createChooser(send, getString(R.string.share)));
  }

  protected void view(String url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
  }
}
