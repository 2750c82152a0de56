/*
 * Holds the state of a plays list (its items, an optional empty-state resource id and a
 * scroll-to-top flag) and gives it value equality, a hash code and a readable string, all built
 * from those three fields.
 */
package com.selterex.app.compose.screen.game.plays;

import intrinsics.Intrinsics;

import unnamed.ComposeNodeUtils;

public final class PlaysState {
  public final boolean scrollToTop;
  public final Integer emptyStateResource;
  public final lists.BarItemList items;

  public PlaysState(Integer emptyStateResource, lists.BarItemList items, boolean scrollToTop) {
    // Only items is checked against null; emptyStateResource is a nullable Integer and may stay
    // null.
    Intrinsics.checkNotNullParameter(items, "items");
    this.items = items;
    this.emptyStateResource = emptyStateResource;
    this.scrollToTop = scrollToTop;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PlaysState)) {
      return false;
    }
    PlaysState otherState = (PlaysState) other;
    lists.BarItemList otherItems = otherState.items;
    // Fields are compared in the order items, emptyStateResource, scrollToTop, and the method
    // returns false at the first one that differs.
    if (!Intrinsics.areEqual(this.items, otherItems)) {
      return false;
    } else {
      if (!Intrinsics.areEqual(this.emptyStateResource, otherState.emptyStateResource)) {
        return false;
      } else {
        return this.scrollToTop == otherState.scrollToTop;
      }
    }
  }

  @Override
  public final int hashCode() {
    // Fields are mixed in the same order as equals with multiplier 31, and a null resource counts
    // as 0; for example an items hash of 1 with a null resource gives (31 + 0) * 31 = 961, plus
    // the flag's hash.
    int result = this.items.hashCode() * 31;
    Integer resource = this.emptyStateResource;
    int resourceHash;
    if (resource == null) {
      resourceHash = 0;
    } else {
      resourceHash = resource.hashCode();
    }
    result = (result + resourceHash) * 31;
    return Boolean.hashCode(this.scrollToTop) + result;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("PlaysState(items=")
        .append(this.items)
        .append(", emptyStateResource=")
        .append(this.emptyStateResource)
        .append(", scrollToTop=");
    String result = ComposeNodeUtils.appendClose(builder, this.scrollToTop, ")");
    return result;
  }
}
