/*
 * jspoon converter that turns a selected article element into cleaned HTML. It parses the
 * element's inner HTML, resolves every link href and image src to absolute URLs against the site
 * root, and drops srcset. It then removes the first share box, social share block, entry footer
 * and comments area, and returns the resulting document's HTML.
 */
package com.pelbevik.android.kisahmuslim.api.model;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import pl.droidsonroids.jspoon.ElementConverter;
import pl.droidsonroids.jspoon.annotation.Selector;

public class ArticleConverter implements ElementConverter<String> {
  @Override
  public String convert(Element node, Selector selector) {
    // node.html() is the inner HTML; Jsoup.parse wraps it in html, head and body, so the returned
    // string is a full document.
    Document document = Jsoup.parse(node.html());
    Elements hrefs = document.select("a");
    Elements imgs = document.select("img");
    for (Element href : hrefs) {
      // The reparsed document has no base URI of its own, so each element gets one before absUrl
      // resolves relative paths.
      href.setBaseUri("https://kisahmuslim.com/");
      href.attr("href", href.absUrl("href"));
    }

    for (Element img : imgs) {
      img.setBaseUri("https://kisahmuslim.com/");
      img.attr("src", img.absUrl("src"));
      // With srcset gone, only the rewritten absolute src is left to load.
      img.removeAttr("srcset");
    }

    // Strip share widgets, entry footer and comments from the article body
    Element mashshare = document.selectFirst("div.mashsb-box");
    // selectFirst returns null when the block is absent, and only the first match is removed.
    if (mashshare != null) {
      mashshare.remove();
    }

    Element appsshare = document.selectFirst("div.apss-social-share");
    if (appsshare != null) {
      appsshare.remove();
    }

    Element entryFooter = document.selectFirst("footer.entry-meta");
    if (entryFooter != null) {
      entryFooter.remove();
    }

    Element comments = document.selectFirst("div.comments-area");
    if (comments != null) {
      comments.remove();
    }

    return document.html();
  }
}
