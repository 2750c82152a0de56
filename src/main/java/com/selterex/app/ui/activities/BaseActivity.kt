/*
 * An abstract activity base that adds nothing to AppCompatActivity itself.
 */
package com.selterex.app.ui.activities

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
