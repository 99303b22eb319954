/*
 * Shows the "title" extra as the activity title; Chart and starlinegames inherit this and add
 * nothing.
 */
package com.e.HindustanMatka

import android.app.Activity
import android.os.Bundle

/**
 * The screen of one game, opened from a row with the extras "title" and "id"; it shows the title.
 */
open class Games : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
    }
}
