/*
 * Shows a short "Play is closed now" toast for a tapped row and starts no screen.
 */
package app.games.ui

import android.view.View
import android.widget.Toast

/**
 * Handles a row tap while status is "0": play is closed, so no game opens.
 */
class GameStatusClickListener(
    val adapter: GameResultAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The adapter is used only for its context, which the toast needs.
        Toast.makeText(adapter.context, "Play is closed now", Toast.LENGTH_SHORT).show()
    }
}
