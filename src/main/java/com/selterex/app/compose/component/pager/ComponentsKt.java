/*
 * Turns a strong fling on a Compose pager into a page step launched in the given coroutine scope.
 * Axis velocity below -6000 gives 1 and above 6000 gives -1, and anything from -6000 to 6000
 * inclusive does nothing.
 */
package com.selterex.app.compose.component.pager;

import androidx.compose.foundation.pager.v;

import helpers.KotlinSupport;

import kotlinx.coroutines.w_2;

import velocity.VelocityValues;

public abstract class ComponentsKt {
    public static final void onFlingAtEdge(v $this$onFlingAtEdge, long velocity, w_2 scope) {
        KotlinSupport.checkNotNullParam($this$onFlingAtEdge, "$this$onFlingAtEdge");
        KotlinSupport.checkNotNullParam(scope, "scope");
        Integer expectedPage = null;
        if (VelocityValues.axisValue(velocity) < -6000) {
            expectedPage = 1;
        } else if (VelocityValues.axisValue(velocity) > 6000) {
            expectedPage = -1;
        }
        if (expectedPage != null) {
            int page = expectedPage.intValue();
            // A step launches only when the pager check for its direction passes: d() for 1 and
            // c() for -1. For example, -7000 gives 1 and launches only if d() returns true.
            if ((page == 1 && $this$onFlingAtEdge.d()) || (page == -1 && $this$onFlingAtEdge.c())) {
                KotlinSupport.launch(scope, null, null, new ComponentsKt$onFlingAtEdge$1$1($this$onFlingAtEdge, page, null), 3);
            }
        }
    }
}
