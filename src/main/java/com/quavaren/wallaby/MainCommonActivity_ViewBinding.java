/*
 * Binds MainCommonActivity's toolbar, its navigation drawer with the menu list, and the
 * now-playing bar to the activity's fields, all as required views. Menu item clicks pass the row
 * position to onMenuItemClick. The play button and the title both call toggleNowPlaying, the
 * description and the image both call showNowPlaying, and the sleep timer text calls
 * onSleepTimerClick. The six ...View fields keep each wired view so unbind can remove its listener
 * once the activity's fields are nulled, and unbind may run only once.
 */
package com.quavaren.wallaby;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;
import com.quavaren.view.ColorableImageButton;

public class MainCommonActivity_ViewBinding implements Unbinder {
  private MainCommonActivity target;

  /**
   * Typed as View but holds the drawer ListView, so unbind casts it back to AdapterView to clear
   * the item listener.
   */
  private View menuListView;

  private View nowPlayingPlayButtonView;

  private View nowPlayingTitleView;

  private View nowPlayingDescriptionView;

  private View nowPlayingImageView;

  private View nowPlayingSleepTimerView;

  public MainCommonActivity_ViewBinding(final MainCommonActivity target, View source) {
    this.target = target;

    target._toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field '_toolbar'", Toolbar.class);
    target._drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field '_drawerLayout'", DrawerLayout.class);
    // Required lookups throw IllegalStateException when an id is missing, so a layout without the
    // drawer or the now-playing bar cannot be bound.
    target._menuContainer = Utils.findRequiredView(source, R.id.leftDrawerContainer, "field '_menuContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.leftDrawer, "field '_menuListView' and method 'onMenuItemClick'");
    target._menuListView = Utils.castView(view, R.id.leftDrawer, "field '_menuListView'", ListView.class);
    // The cast below is needed because item-click listeners live on AdapterView; Android's
    // AdapterView rejects setOnClickListener.
    menuListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the row position is forwarded: tapping the third row calls onMenuItemClick(2).
        // Unlike the other handlers, this one is not debounced.
        target.onMenuItemClick(position);
      }
    });
    target._nowPlayingContainer = Utils.findRequiredView(source, R.id.menuPlayerContainer, "field '_nowPlayingContainer'");
    target._nowPlayingDivider = Utils.findRequiredViewAsType(source, R.id.nowPlayingDivider, "field '_nowPlayingDivider'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nowPlayingPlayButton, "field '_nowPlayingPlayButton' and method 'toggleNowPlaying'");
    target._nowPlayingPlayButton = Utils.castView(view, R.id.nowPlayingPlayButton, "field '_nowPlayingPlayButton'", ColorableImageButton.class);
    nowPlayingPlayButtonView = view;
    // Two views call toggleNowPlaying, the play button here and the title below, so tapping either
    // has the same effect; each still gets its own listener instance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleNowPlaying();
      }
    });
    view = Utils.findRequiredView(source, R.id.nowPlayingTitle, "field '_nowPlayingTitle' and method 'toggleNowPlaying'");
    target._nowPlayingTitle = Utils.castView(view, R.id.nowPlayingTitle, "field '_nowPlayingTitle'", TextView.class);
    nowPlayingTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleNowPlaying();
      }
    });
    view = Utils.findRequiredView(source, R.id.nowPlayingDescription, "field '_nowPlayingDescription' and method 'showNowPlaying'");
    target._nowPlayingDescription = Utils.castView(view, R.id.nowPlayingDescription, "field '_nowPlayingDescription'", TextView.class);
    nowPlayingDescriptionView = view;
    // The description and the image both call showNowPlaying, which is a different action from the
    // toggle on the button and title.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showNowPlaying();
      }
    });
    view = Utils.findRequiredView(source, R.id.nowPlayingImage, "field '_nowPlayingImage' and method 'showNowPlaying'");
    target._nowPlayingImage = Utils.castView(view, R.id.nowPlayingImage, "field '_nowPlayingImage'", NetworkImageView.class);
    nowPlayingImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showNowPlaying();
      }
    });
    view = Utils.findRequiredView(source, R.id.nowPlayingSleepTimer, "field '_nowPlayingSleepTimer' and method 'onSleepTimerClick'");
    target._nowPlayingSleepTimer = Utils.castView(view, R.id.nowPlayingSleepTimer, "field '_nowPlayingSleepTimer'", TextView.class);
    nowPlayingSleepTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSleepTimerClick();
      }
    });
  }

  @Override
  public void unbind() {
    MainCommonActivity target = this.target;
    // target is null only after an earlier unbind, so this rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to all eleven bound views.
    target._toolbar = null;
    target._drawerLayout = null;
    target._menuContainer = null;
    target._menuListView = null;
    target._nowPlayingContainer = null;
    target._nowPlayingDivider = null;
    target._nowPlayingPlayButton = null;
    target._nowPlayingTitle = null;
    target._nowPlayingDescription = null;
    target._nowPlayingImage = null;
    target._nowPlayingSleepTimer = null;

    ((AdapterView<?>) menuListView).setOnItemClickListener(null);
    menuListView = null;
    // The listeners are removed as well, because each anonymous listener holds target and would
    // keep the activity reachable from these views. All of them came from required lookups, so
    // none are null here.
    nowPlayingPlayButtonView.setOnClickListener(null);
    nowPlayingPlayButtonView = null;
    nowPlayingTitleView.setOnClickListener(null);
    nowPlayingTitleView = null;
    nowPlayingDescriptionView.setOnClickListener(null);
    nowPlayingDescriptionView = null;
    nowPlayingImageView.setOnClickListener(null);
    nowPlayingImageView = null;
    nowPlayingSleepTimerView.setOnClickListener(null);
    nowPlayingSleepTimerView = null;
  }
}
