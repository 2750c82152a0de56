/*
 * Supplies a new DecimalFormat with grouping and exactly one fraction digit, e.g. "1,234.5".
 */
package com.selterex.app.provider

import java.text.DecimalFormat

internal object DeviceInfoProviderDecimal1Lambda : () -> Any? {
    override operator fun invoke(): Any? {
        return DecimalFormat("#,##0.0")
    }
}
