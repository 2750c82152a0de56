package com.selterex.app.billing

/** The name the screens use for a purchase outcome (Pending, Success or Failed). */
typealias PurchaseResult = PurchaseState
