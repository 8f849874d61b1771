/*
 * Binds a ButtonContainerFragment's title area, its list and tile buttons, and its two collection
 * views (a ListView and a RecyclerView), all as required views. Taps on the two buttons go to the
 * fragment through debounced listeners that pass along the tapped view. unbind clears the six
 * fragment fields, detaches both listeners and may be called only once.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ButtonContainerFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the double-unbind check tests exactly this.
   */
  private ButtonContainerFragment target;

  private View listButtonView;

  private View tileButtonView;

  public ButtonContainerFragment_ViewBinding(final ButtonContainerFragment target, View source) {
    this.target = target;

    // Every lookup in this constructor is required, so a missing id stops construction with an
    // IllegalStateException naming the field.
    target._titleContainer = Utils.findRequiredView(source, R.id.buttonContainerTitleContainer, "field '_titleContainer'");
    target._title = Utils.findRequiredViewAsType(source, R.id.buttonContainerTitle, "field '_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.buttonContainerListButton, "field '_listButton' and method 'onListButtonClick'");
    target._listButton = Utils.castView(view, R.id.buttonContainerListButton, "field '_listButton'", ImageButton.class);
    listButtonView = view;
    // Passes the tapped view on to onListButtonClick; debouncing drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onListButtonClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonContainerTileButton, "field '_tileButton' and method 'onTileButtonClick'");
    target._tileButton = Utils.castView(view, R.id.buttonContainerTileButton, "field '_tileButton'", ImageButton.class);
    tileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTileButtonClick(clicked);
      }
    });
    target._listView = Utils.findRequiredViewAsType(source, R.id.buttonContainerListView, "field '_listView'", ListView.class);
    target._gridView = Utils.findRequiredViewAsType(source, R.id.buttonContainerGridView, "field '_gridView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ButtonContainerFragment target = this.target;
    // A second unbind reaches this throw because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._titleContainer = null;
    target._title = null;
    target._listButton = null;
    target._tileButton = null;
    target._listView = null;
    target._gridView = null;

    // No null checks are needed, since both buttons came from required lookups in the constructor.
    listButtonView.setOnClickListener(null);
    listButtonView = null;
    tileButtonView.setOnClickListener(null);
    tileButtonView = null;
  }
}
