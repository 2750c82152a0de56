/*
 * Formats a Player's name and jersey as display strings.
 */
@file:JvmName("PlayerKt")

package com.selterex.domain.model.player

/**
 * For example, first "Ab" and last "Cd" give "A.Cd"; an empty first name yields just the last
 * name.
 */
val Player.firstInitialLast: String
    get() = if (first.isNotEmpty()) "${first.substring(0, 1)}.$last" else last

val Player.fullName: String
    get() = "$first $last"

val Player.fullNameBreak: String
    get() = "$first\n$last"

val Player.lastFirst: String
    get() = "$last, $first"

val Player.jerseyWithHash: String?
    get() = jersey?.let { "#$it" }
