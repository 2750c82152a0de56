/*
 * Immutable value holding a list of segment labels and the selected index, with value equality,
 * hashing and a copy that changes only the index.
 */
package com.selterex.app.compose.component.segmentedbutton;

import nd.b_2;

public final class SegmentedButtonState {
    public final b_2 labels;
    public final int selectedIndex;

    public SegmentedButtonState(b_2 labelList, int i) {
        dd.a_2.p(labelList, "labels");
        this.labels = labelList;
        // selectedIndex is stored as given; nothing here checks it against the size of labels.
        this.selectedIndex = i;
    }

    /**
     * Reuses the same labels reference and substitutes the new index, so a selection change never
     * rebuilds the label list.
     */
    public static SegmentedButtonState copy$default(SegmentedButtonState segmentedButtonState, int selectedIndex) {
        b_2 labels = segmentedButtonState.labels;
        dd.a_2.p(labels, "labels");
        return new SegmentedButtonState(labels, selectedIndex);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentedButtonState)) {
            return false;
        }
        SegmentedButtonState segmentedButtonState = (SegmentedButtonState) obj;
        b_2 labelList = segmentedButtonState.labels;
        if (!dd.a_2.e(this.labels, labelList)) {
            return false;
        }
        if (this.selectedIndex != segmentedButtonState.selectedIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: selectedIndex 2 adds 2 to 31 times the labels hash.
        return Integer.hashCode(this.selectedIndex) + (this.labels.hashCode() * 31);
    }

    public final String toString() {
        return "SegmentedButtonState(labels=" + this.labels + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
