/*
 * Parses an RSS document in one pass of a pull parser into the channel's title and image and a
 * list of items. The local variable item is null at channel level and points at the current Item
 * between <item> and </item>, so the same tag names (title, image) fill either the channel or the
 * item. A document with no <rss> element is rejected only after it has been read to the end.
 */
package com.quavaren.wallaby;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;

/** An RSS (podcast) feed: the channel's title and image and its items. */
public class RssFeed {
  public static class Item implements Serializable {
    public String title, description, date, author, link, enclosure, image;
  }

  public String title, image;
  public final ArrayList<Item> items = new ArrayList<>();

  public static RssFeed parse(String xml) throws XmlPullParserException, IOException {
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new StringReader(xml));
    RssFeed feed = new RssFeed();
    // item is set back to null at each </item>, so tags after the last item count as channel tags
    // again.
    Item item = null;
    boolean rss = false;
    for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
      // This check comes before the skip of non-start events, because END_TAG is the only other
      // event the loop acts on.
      if (event == XmlPullParser.END_TAG && parser.getName().equals("item")) item = null;
      if (event != XmlPullParser.START_TAG) continue;
      // Namespaces are processed, so itunes:image, itunes:author and dc:creator come by local name.
      String name = parser.getName();
      if (name.equals("rss")) {
        rss = true;
      } else if (name.equals("item")) {
        item = new Item();
        feed.items.add(item);
      } else if (item == null) {
        // Only the first channel-level title is kept, so a later <title> inside <image> does not
        // replace it.
        if (name.equals("title") && feed.title == null) feed.title = parser.nextText();
        else if (name.equals("url") && feed.image == null) feed.image = parser.nextText();
        else if (name.equals("image") && parser.getAttributeValue(null, "href") != null) feed.image = parser.getAttributeValue(null, "href");
      } else if (name.equals("title")) {
        item.title = parser.nextText();
      } else if (name.equals("description")) {
        item.description = parser.nextText();
      } else if (name.equals("pubDate")) {
        item.date = parser.nextText();
      } else if (name.equals("author") || name.equals("creator")) {
        item.author = parser.nextText();
      } else if (name.equals("link")) {
        item.link = parser.nextText();
      } else if (name.equals("enclosure")) {
        // The enclosure's url attribute, which is null when the attribute is absent.
        item.enclosure = parser.getAttributeValue(null, "url");
      } else if (name.equals("image")) {
        item.image = parser.getAttributeValue(null, "href");
      }
    }
    // For example, "<html><title>Not a feed</title></html>" fills feed.title but still throws
    // here.
    if (!rss) throw new XmlPullParserException("not an RSS feed");
    return feed;
  }
}
