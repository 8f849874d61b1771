package com.quavaren.wallaby;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/** A feature with no screen of its own: its title, which opens its URL. */
public class EmptyFeatureFragment extends FeatureFragment {
  TextView _name;

  public EmptyFeatureFragment() {
    super(R.layout.fragment_empty_feature);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    _name.setText(feature.optString("title"));
  }

  void onButtonClick() {
    view(feature.optString("url"));
  }
}
