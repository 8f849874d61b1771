/*
 * Binds an AppSettingsCommonFragment to its layout's views. Text and list views go straight into
 * fragment fields. The created-by text and the logo both forward debounced clicks to
 * onCreditsClick and are kept here for unbind. A second unbind throws.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppSettingsCommonFragment_ViewBinding implements Unbinder {
  private AppSettingsCommonFragment target;

  private View createdByView;

  private View logoView;

  public AppSettingsCommonFragment_ViewBinding(final AppSettingsCommonFragment target, View source) {
    this.target = target;

    View view;
    target._title = Utils.findRequiredViewAsType(source, R.id.appSettingsTitle, "field '_title'", TextView.class);
    target._listView = Utils.findRequiredViewAsType(source, R.id.appSettingsList, "field '_listView'", ListView.class);
    target._version = Utils.findRequiredViewAsType(source, R.id.appSettingsVersion, "field '_version'", TextView.class);
    // The description string names both the field and the method, so a missing view's error
    // message says which binding failed.
    view = Utils.findRequiredView(source, R.id.appSettingsCreatedBy, "field '_createdBy' and method 'onCreditsClick'");
    target._createdBy = Utils.castView(view, R.id.appSettingsCreatedBy, "field '_createdBy'", TextView.class);
    createdByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreditsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.appSettingsLogo, "field '_logo' and method 'onCreditsClick'");
    // The logo is stored as a plain View because it needs no type-specific API.
    target._logo = view;
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCreditsClick();
      }
    });
    // The divider gets a field but no listener, so unbind only nulls it.
    target._divider = Utils.findRequiredView(source, R.id.appSettingsDivider, "field '_divider'");
  }

  @Override
  public void unbind() {
    AppSettingsCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._title = null;
    target._listView = null;
    target._version = null;
    target._createdBy = null;
    target._logo = null;
    target._divider = null;

    // Only the two clickable views had listeners, so only they are cleared here.
    createdByView.setOnClickListener(null);
    createdByView = null;
    logoView.setOnClickListener(null);
    logoView = null;
  }
}
