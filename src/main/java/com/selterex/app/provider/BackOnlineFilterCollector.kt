/*
 * Wraps a Boolean collector and passes only true values to it; every false emission is dropped.
 */
package com.selterex.app.provider

import kotlinx.coroutines.flow.FlowCollector

class BackOnlineFilterCollector(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            upstream.emit(value)
        }
    }
}
