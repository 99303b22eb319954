/*
 * Robolectric tests for the two row adapters and their tap handlers. Each test binds rows through
 * the bound helper and checks the shown text, or taps a view and checks which screen started.
 * Opening is checked by rebuilding the target screen from the recorded intent, so the title extra
 * is checked as it appears on screen.
 */
package app.games.ui

import android.app.Activity
import android.os.Vibrator
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.e.HindustanMatka.Chart
import com.e.HindustanMatka.Games
import com.e.HindustanMatka.MainActivity
import com.e.HindustanMatka.starlinegames

import app.games.model.GameResult
import app.games.model.StarLineGame

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdaptersTest {

    /**
     * Built anew for every test, because JUnit creates a new instance per test, so started
     * activities and toasts do not carry over between tests.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun game(open: String, close: String, playStatus: String = "1") =
        GameResult("7", "Morning", "09:30", "10:30", open, close, playStatus)

    private fun starLine(open: String, playStatus: String = "1") =
        StarLineGame("8", "10:00 AM", "Running", open, "", playStatus)

    /**
     * Creates a holder with a throwaway FrameLayout parent and view type 0, then binds the given
     * position into it.
     */
    private fun <H : RecyclerView.ViewHolder> RecyclerView.Adapter<H>.bound(position: Int): H =
        createViewHolder(FrameLayout(activity), 0).also { bindViewHolder(it, position) }

    private fun <T : Activity> assertOpened(screen: Class<T>, title: String, id: String) {
        // nextStartedActivity removes the intent it returns, so a second call sees only later
        // starts.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        assertEquals(id, intent.getStringExtra("id"))
        assertEquals(title, Robolectric.buildActivity(screen, intent).setup().get().title)
    }

    private fun <T : Activity> assertTapOpensElseVibratesAndShakes(
        playable: View, notPlayable: View, screen: Class<T>, title: String, id: String
    ) {
        // The playable tap must start the screen. The not-playable tap must start nothing, vibrate
        // for 500 ms and give the tapped view a TranslateAnimation.
        playable.performClick()
        assertOpened(screen, title, id)
        notPlayable.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(500L, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(notPlayable.animation is TranslateAnimation)
    }

    @Test
    fun gameRowsShowTitleTimesAndEachResultCase() {
        // Four cases with status "1": both results empty, both set, only open set, and only close
        // set.
        val adapter = GameResultAdapter(activity, arrayListOf(game("", ""), game("123-6", "8-567"),
            game("123-6", ""), game("", "8-567")), "1", ArrayList())
        val shown = (0..3).map { position ->
            val row = adapter.bound(position)
            assertEquals("Morning", row.titleText.text.toString())
            assertEquals("Open: 09:30", row.openTimeText.text.toString())
            assertEquals("Close: 10:30", row.closeTimeText.text.toString())
            (0 until row.starLayout.childCount).joinToString(" ") { (row.starLayout.getChildAt(it) as TextView).text }
        }
        // "123-6" fills the first four cells as 1 2 3 and 6. "8-567" fills the middle cell with 8
        // and the last three with 5 6 7. An empty open gives X X X - X. An open result with an
        // empty close gives * in the middle cell and X X X at the end.
        assertEquals(listOf("X X X - X X - X X X", "1 2 3 - 6 8 - 5 6 7", "1 2 3 - 6 * - X X X",
            "X X X - X 8 - 5 6 7"), shown)
    }

    @Test
    fun starLineRowsShowTitleMessageAndDigitsOnceOpenIsSet() {
        val adapter = StarLineAdapter(activity, arrayListOf(starLine(""), starLine("123-6")), ArrayList())
        val shown = (0..1).map { position ->
            val row = adapter.bound(position)
            assertEquals("10:00 AM", row.titleText.text.toString())
            assertEquals("Running", row.messageText.text.toString())
            listOf(row.starDigit0, row.starDigit1, row.starDigit2, row.starDigit3, row.starDigit4)
                .joinToString(" ") { it.text }
        }
        // An empty open shows * in all five digit cells; "123-6" shows 1 2 3 - 6.
        assertEquals(listOf("* * * - *", "1 2 3 - 6"), shown)
    }

    @Test
    fun gameRowTapOpensGamesWhenPlayableElseVibratesAndShakes() {
        val adapter = GameResultAdapter(activity, arrayListOf(game("", ""), game("", "", "0")), "1", ArrayList())
        assertTapOpensElseVibratesAndShakes(adapter.bound(0).playRelay, adapter.bound(1).playRelay,
            Games::class.java, "Morning", "7")
    }

    @Test
    fun starLineRowTapOpensStarLineGamesWhenPlayableElseVibratesAndShakes() {
        val adapter = StarLineAdapter(activity, arrayListOf(starLine(""), starLine("", "0")), ArrayList())
        assertTapOpensElseVibratesAndShakes(adapter.bound(0).playRelay, adapter.bound(1).playRelay,
            starlinegames::class.java, "10:00 AM", "8")
    }

    @Test
    fun statusZeroTapShowsClosedToastAndOpensNothing() {
        // Top-level status "0" wins over a row's playStatus "1", so the tap gives the toast
        // instead of opening Games.
        GameResultAdapter(activity, arrayListOf(game("", "")), "0", ArrayList()).bound(0).playRelay.performClick()
        assertEquals("Play is closed now", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun calendarTapOpensChartEvenWhenClosedAndNotPlayable() {
        // Uses both status "0" and playStatus "0" to show that the calendar icon ignores both of
        // them.
        GameResultAdapter(activity, arrayListOf(game("", "", "0")), "0", ArrayList()).bound(0).calendarIcon.performClick()
        assertOpened(Chart::class.java, "Morning", "7")
    }
}
