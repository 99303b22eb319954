/*
 * Starts the real launcher and checks that both lists are filled from the bundled games.json.
 */
package com.e.HindustanMatka

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startShowsBothListsFromGamesJson() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val games: RecyclerView = activity.findViewById(R.id.games)
        val starLines: RecyclerView = activity.findViewById(R.id.starline)
        // These counts match the games.json shipped with the test resources: four games and two
        // star lines.
        assertEquals(4, games.adapter?.itemCount)
        assertEquals(2, starLines.adapter?.itemCount)
        // getChildAt(0) is non-null only if setup() has already laid out the RecyclerView's first
        // row.
        assertEquals("Morning", games.getChildAt(0).findViewById<TextView>(R.id.tvtitle).text.toString())
        assertEquals("10:00 AM", starLines.getChildAt(0).findViewById<TextView>(R.id.tvtitle).text.toString())
    }
}
