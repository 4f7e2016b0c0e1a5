/*
 * Resolves the selected element's src attribute against its base URI, returning null when no
 * element matched.
 */
package com.pelbevik.android.kisahmuslim.api.model;

import org.jsoup.nodes.Element;

import pl.droidsonroids.jspoon.ElementConverter;
import pl.droidsonroids.jspoon.annotation.Selector;

public class LinkConverter implements ElementConverter<String>  {

  @Override
  public String convert(Element node, Selector selector) {
    if (node != null) {
      return node.absUrl("src");
    }
    return null;
  }
}
