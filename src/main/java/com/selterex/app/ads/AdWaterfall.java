/*
 * Holds an ordered fallback list of ad slots and hands them out one at a time. The constructor
 * turns string codes into WaterfallItems, or copies a built-in list for the placement when no code
 * yields an item. selectSlot walks the items in order and returns an unused slot from the first
 * item that still has one, recording it in that item's usedSlots, so repeated calls move down the
 * list. clearUsed empties those sets, so the next call starts again from the first item.
 */
package com.selterex.app.ads;

import kotlin.collections.CollectionsKt;
import com.selterex.domain.model.ads.AdSlot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AdWaterfall {

    /**
     * In the built-in lists every item holds one slot at weight 100, so selectSlot returns their
     * slots strictly in list order. For BANNER_WATERFALL that is AdMobBanner, NimbusBanner,
     * AmazonBanner, PubMaticBanner and BackFillBanner, then null until clearUsed.
     */
    public static final List BANNER_WATERFALL;

    public static final List LARGE_BANNER_WATERFALL;

    public static final List RECTANGLE_WATERFALL;

    public static final List INTERSTITIAL_WATERFALL;

    /**
     * Either the parsed ArrayList or fresh copies of a built-in list; its WaterfallItems carry the
     * usedSlots state that selectSlot changes.
     */
    public final List items;

    static {
        AdSlot adSlot = AdSlot.AdMobBanner;
        AdSlot adSlot2 = AdSlot.NimbusBanner;
        AdSlot adSlot3 = AdSlot.AmazonBanner;
        AdSlot adSlot4 = AdSlot.PubMaticBanner;
        AdSlot adSlot5 = AdSlot.BackFillBanner;
        BANNER_WATERFALL = CollectionsKt.listOf(new WaterfallItem[]{new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot2))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot3))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot4))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot5)))});
        AdSlot adSlot6 = AdSlot.AdMobLargeBanner;
        AdSlot adSlot7 = AdSlot.AdMobNative;
        LARGE_BANNER_WATERFALL = CollectionsKt.listOf(new WaterfallItem[]{new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot6))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot7))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot2, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot3, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot4, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot5, 100)))});
        RECTANGLE_WATERFALL = CollectionsKt.listOf(new WaterfallItem[]{new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(AdSlot.AdMobRectangle))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(AdSlot.NimbusRectangle))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot6, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot7, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(AdSlot.AmazonRectangle))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot3, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot4, 100))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot5, 100)))});
        INTERSTITIAL_WATERFALL = CollectionsKt.listOf(new WaterfallItem[]{new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(AdSlot.AdMobInterstitial))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(AdSlot.NimbusInterstitial))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(AdSlot.AmazonInterstitial))),
                new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(adSlot5, 100)))});
    }

    // Each code is a single slot code or comma-separated "code:percentage" entries;
    // falls back to the placement's default waterfall when no code is usable.
    public AdWaterfall(List list, AdPlacement adPlacement) {
        List list2;
        Intrinsics.checkNotNullParameter(list, "codes");
        Intrinsics.checkNotNullParameter(adPlacement, "placement");
        Iterable iterable = (Iterable) list;
        ArrayList arrayList = new ArrayList();
        list2 = arrayList;
        for (String str : (Iterable<String>) iterable) {
            WaterfallItem obj = null;
            // A string containing a comma becomes one item with several weighted slots. A string
            // without a comma is looked up whole, so a lone "A:50" is passed to fromCode unsplit.
            if (StringsKt.contains(str, ",", false)) {
                List parts = StringsKt.split(str, new String[]{","}, false, 0);
                ArrayList arrayList2 = new ArrayList();
                for (String it : (Iterable<String>) parts) {
                    // Only the first two ':' pieces are read; any further pieces are ignored.
                    List testItem = StringsKt.split(it, new String[]{":"}, false, 0);
                    String priority = (String) CollectionsKt.getOrNull(testItem, 1);
                    AdSlotPercentage adSlotPercentage = null;
                    if (priority != null) {
                        Number priorityIndex = StringsKt.toIntOrNull(priority);
                        if (priorityIndex != null) {
                            int percentage = priorityIndex.intValue();
                            AdSlot slot = AdSlot.Companion.fromCode((String) testItem.get(0));
                            if (slot != null) {
                                adSlotPercentage = new AdSlotPercentage(slot, percentage);
                            }
                        }
                    }
                    // Fallback for a weight that is missing or not an integer: a known code still
                    // enters with weight 100. With known codes A and B, "A:70,B" gives [A 70, B
                    // 100] and "A:x" gives A 100. Codes that fromCode rejects are dropped.
                    if (adSlotPercentage == null) {
                        AdSlot slot = AdSlot.Companion.fromCode((String) testItem.get(0));
                        if (slot != null) {
                            adSlotPercentage = new AdSlotPercentage(slot, 100);
                        }
                    }
                    if (adSlotPercentage != null) {
                        arrayList2.add(adSlotPercentage);
                    }
                }
                // An item is kept only when at least one part parsed; "Z:5,Y" adds nothing when
                // fromCode rejects both codes.
                if (!arrayList2.isEmpty()) {
                    obj = new WaterfallItem(arrayList2);
                }
            } else {
                AdSlot slot = AdSlot.Companion.fromCode(str);
                if (slot != null) {
                    obj = new WaterfallItem(CollectionsKt.listOf(new AdSlotPercentage(slot, 100)));
                }
            }
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        // list2 still points to arrayList here. Setting it to null when no code produced an item,
        // including for an empty codes list, triggers the default lookup.
        if (arrayList.isEmpty()) {
            list2 = null;
        }
        if (list2 == null) {
            // Placement ordinals 0 to 3 select the large banner, rectangle, banner and
            // interstitial defaults; any other ordinal throws NoWhenBranchMatchedException.
            switch (adPlacement.ordinal()) {
                case 0:
                    // Default lists are shared static objects. Their items are copied below, so
                    // used slots and clearUsed stay local to each AdWaterfall.
                    list2 = LARGE_BANNER_WATERFALL;
                    break;
                case 1:
                    list2 = RECTANGLE_WATERFALL;
                    break;
                case 2:
                    list2 = BANNER_WATERFALL;
                    break;
                case 3:
                    list2 = INTERSTITIAL_WATERFALL;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ArrayList copies = new ArrayList();
            for (WaterfallItem item : (List<WaterfallItem>) list2) {
                // toList gives each copy its own slot list, and each new WaterfallItem starts with
                // its own empty usedSlots.
                copies.add(new WaterfallItem(CollectionsKt.toList((Iterable) item.adSlotPercentages)));
            }
            list2 = copies;
        }
        this.items = list2;
    }

    // Takes the first item with unused slots and picks one of them, weighted by percentage;
    // when several remain and none is hit, the first remaining slot is used.
    public final AdSlot selectSlot() {
        Iterator iterator = ((Iterable) this.items).iterator();
        AdSlot obj;
        do {
            if (!iterator.hasNext()) {
                return null;
            }
            obj = null;
            WaterfallItem obj2 = (WaterfallItem) iterator.next();
            Iterable iterable = (Iterable) obj2.adSlotPercentages;
            Set linkedHashSet = obj2.usedSlots;
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            Intrinsics.checkNotNullParameter(linkedHashSet, "elements");
            Collection contains = linkedHashSet;
            List arrayList;
            // usedSlots holds AdSlotPercentage values compared with equals, so entries in one item
            // with the same slot and weight are filtered out together once either is picked.
            if (contains.isEmpty()) {
                arrayList = CollectionsKt.toList(iterable);
            } else {
                ArrayList remaining = new ArrayList();
                for (Object element : iterable) {
                    if (!contains.contains(element)) {
                        remaining.add(element);
                    }
                }
                arrayList = remaining;
            }

            // An exhausted item yields no slot and the loop moves on to the next item; null is
            // returned when every item is exhausted.
            if (!arrayList.isEmpty()) {
                AdSlotPercentage picked = null;
                // A single remaining entry is taken without a draw. With several, a value r in
                // 0..99 is compared to running weight totals. For [A 70, B 30], r = 45 picks A (45
                // < 70) and r = 85 picks B (85 < 100). For [A 20, B 30], r = 60 hits neither, and
                // the first remaining entry, A, is used.
                if (arrayList.size() > 1) {
                    int i2 = 0;
                    int randomInt = RangesKt.random(new IntRange(0, 99), Random.Default);
                    Iterator iterator2 = ((Iterable) arrayList).iterator();
                    while (iterator2.hasNext()) {
                        AdSlotPercentage candidate = (AdSlotPercentage) iterator2.next();
                        i2 = i2 + candidate.percentage;
                        if (randomInt < i2) {
                            picked = candidate;
                            break;
                        }
                    }
                }
                if (picked == null) {
                    picked = (AdSlotPercentage) CollectionsKt.first(arrayList);
                }
                // Recording the pick stops it from being offered again until clearUsed. With [A
                // 70, B 30], once A is taken the next call returns B without a draw, and the call
                // after that moves on to the next item.
                linkedHashSet.add(picked);
                obj = picked.adSlot;
            }
        } while (obj == null);
        return obj;
    }

    /**
     * Empties every item's usedSlots, so the next selectSlot starts again from the first item with
     * all of its slots available.
     */
    public final void clearUsed() {
        for (WaterfallItem obj : (List<WaterfallItem>) this.items) {
            obj.usedSlots.clear();
        }
    }

    public final String toString() {
        return "Waterfall(items=" + this.items + ")";
    }
}
