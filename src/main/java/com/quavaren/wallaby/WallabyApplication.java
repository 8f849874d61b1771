/*
 * Created once for the app. onCreate loads the features JSON from a raw resource and builds the
 * Volley queue, the image loader with its in-memory cache, and the shared player. The static get()
 * and prefs() let any Context reach this state and the "wallaby" preferences.
 */
package com.quavaren.wallaby;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Scanner;

/**
 * Holds what the whole app shares: the features of res/raw/features.json, one Volley queue and
 * image loader, the shared player and the preferences.
 */
public class WallabyApplication extends Application {
  /**
   * Preference key for the boolean that lets the player go on to the next feed item.
   */
  public static final String AUTOPLAY = "autoplay";

  public JSONArray features;
  public RequestQueue requestQueue;
  public ImageLoader imageLoader;
  public SharedPlayer player;

  @Override
  public void onCreate() {
    super.onCreate();
    try {
      // The "\A" delimiter makes the whole stream a single token; an empty resource would make
      // next() throw NoSuchElementException rather than JSONException.
      features = new JSONArray(new Scanner(getResources().openRawResource(R.raw.features)).useDelimiter("\\A").next());
    } catch (JSONException e) {
      // Malformed JSON stops the app at start-up, with the resource named in the message.
      throw new IllegalStateException("res/raw/features.json", e);
    }
    requestQueue = Volley.newRequestQueue(this);
    imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
      // Without a sizeOf override the LruCache counts entries, so it holds at most 32 bitmaps
      // whatever their size.
      private final LruCache<String, Bitmap> _cache = new LruCache<>(32);

      @Override
      public Bitmap getBitmap(String url) {
        return _cache.get(url);
      }

      @Override
      public void putBitmap(String url, Bitmap bitmap) {
        _cache.put(url, bitmap);
      }
    });
    player = new SharedPlayer(this);
  }

  public static WallabyApplication get(Context context) {
    // The cast holds only when the app's Application class is this one; otherwise it throws
    // ClassCastException.
    return (WallabyApplication) context.getApplicationContext();
  }

  public static SharedPreferences prefs(Context context) {
    // Every caller gets the same private preferences file.
    return context.getSharedPreferences("wallaby", MODE_PRIVATE);
  }
}
