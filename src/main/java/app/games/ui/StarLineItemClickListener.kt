/*
 * Handles taps on a starline row, either opening the starlinegames screen or rejecting the tap
 * with a vibration and a shake. StarLineAdapter makes one per bind with itself and the row
 * position, and the item is read from adapter.results when tapped.
 */
package app.games.ui

import android.content.Context.VIBRATOR_SERVICE
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils

import com.e.HindustanMatka.R
import com.e.HindustanMatka.starlinegames

class StarLineItemClickListener(
    val adapter: StarLineAdapter,
    val position: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Only playStatus 1 opens starlinegames, passing title and id. Any other value gives a 500
        // ms vibration and shakes the tapped row.
        if (adapter.results[position].playStatus.toInt() == 1) {
            val i = Intent(adapter.context, starlinegames::class.java)
            i.putExtra("title", adapter.results[position].title)
            i.putExtra("id", adapter.results[position].id)
            adapter.context.startActivity(i)
        } else {
            val vibrator = adapter.context.getSystemService(VIBRATOR_SERVICE) as Vibrator
            // VibrationEffect needs API 26; older devices use the plain duration overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(500)
            }
            // The shake goes to the tapped view itself and is skipped if that view is null.
            v?.startAnimation(AnimationUtils.loadAnimation(adapter.context, R.anim.shake))
        }
    }
}
