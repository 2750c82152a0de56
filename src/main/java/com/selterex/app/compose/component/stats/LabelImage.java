/*
 * Marker type for a row's label image, implemented by ResourceLabelImage and UrlLabelImage.
 */
package com.selterex.app.compose.component.stats;

public interface LabelImage {
}
