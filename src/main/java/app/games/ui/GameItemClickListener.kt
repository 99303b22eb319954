/*
 * Handles taps on a game row when the adapter's status is not "0": playStatus 1 opens Games with
 * the row's title and id, and any other value gives a 500 ms vibration and shakes the row's play
 * area. GameResultAdapter makes one per bind, passing itself, the row position and the holder.
 */
package app.games.ui

import android.content.Context.VIBRATOR_SERVICE
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils

import com.e.HindustanMatka.Games
import com.e.HindustanMatka.R

class GameItemClickListener(
    val adapter: GameResultAdapter,
    val position: Int,
    val holder: GameResultAdapter.GameViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Status is read at tap time, so a status changed to "0" after binding makes taps do
        // nothing.
        if (adapter.status != "0") {
            if (adapter.results[position].playStatus.toInt() == 1) {
                val i = Intent(adapter.context, Games::class.java)
                i.putExtra("title", adapter.results[position].title)
                i.putExtra("id", adapter.results[position].id)
                adapter.context.startActivity(i)
            } else {
                val vibrator = adapter.context.getSystemService(VIBRATOR_SERVICE) as Vibrator
                // VibrationEffect exists from API 26; older devices take the plain duration
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    vibrator.vibrate(500)
                }
                holder.playRelay.startAnimation(
                    AnimationUtils.loadAnimation(
                        adapter.context,
                        R.anim.shake
                    )
                )
            }
        }
    }
}
