/*
 * Searches a tree of l0_2 source records depth-first for a u0.b_2 child equal to a key, descending
 * into nested l0_2 children and returning as soon as one matches.
 */
package app.state;

import java.util.ArrayList;

import u0.l0_2;

final public class SourceMatcher {

  public final ArrayList entries;

  public SourceMatcher(Object owner) {
    entries = new ArrayList();
  }

  public final void track(l0_2 source, Object key) {
  }

  // A source without children matches anything; otherwise search its children recursively.
  public final boolean containsMatch(l0_2 source, Object key) {
    ArrayList children = source.a;
    if(children == null) {
      return true;
    }
    for(Object child : children) {
      if(child instanceof u0.b_2) {
        // Leaves are matched with equals, so the first equal leaf ends the search.
        if(child.equals(key)) {
          return true;
        }
      }
      else if(child instanceof l0_2) {
        if(containsMatch((l0_2) child, key)) {
          return true;
        }
      }
      else {
        // Any other child type aborts the whole search with IllegalStateException.
        throw new IllegalStateException("Unexpected child source info " + child);
      }
    }
    // An empty child list also reaches here and yields false, unlike a null list, which yields
    // true.
    return false;
  }

}
