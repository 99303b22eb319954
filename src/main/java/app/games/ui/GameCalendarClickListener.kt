/*
 * Opens the Chart screen for the tapped row of the games list, no matter what status or playStatus
 * are. It passes that row's title and id as the "title" and "id" extras.
 */
package app.games.ui

import android.content.Intent
import android.view.View

import com.e.HindustanMatka.Chart

/**
 * A tap on a row's calendar icon opens the Chart of that game, whatever status and playStatus are.
 */
class GameCalendarClickListener(
    val adapter: GameResultAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The row is read from adapter.results when the tap happens, not when the row is bound, so
        // position must still index that list.
        val i = Intent(adapter.context, Chart::class.java)
        i.putExtra("title", adapter.results[position].title)
        i.putExtra("id", adapter.results[position].id)
        adapter.context.startActivity(i)
    }
}
