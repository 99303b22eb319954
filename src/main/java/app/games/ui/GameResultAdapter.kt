/*
 * Binds a list of game results into gameshome rows showing a title, open and close times and a
 * ten-cell digit strip built from each result's open and close strings. Views are looked up once
 * per holder in GameViewHolder and filled in onBindViewHolder. That method also attaches click
 * listeners: the calendar icon always gets a GameCalendarClickListener, and the play area gets
 * GameStatusClickListener when status is "0" or GameItemClickListener otherwise.
 * GameItemClickListener keeps this adapter and reads results and status when tapped.
 */
package app.games.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.e.HindustanMatka.R

import app.games.model.GameResult

class GameResultAdapter(
    var context: Context,
    var results: ArrayList<GameResult>,
    var status: String,
    colors: ArrayList<Int>
) : RecyclerView.Adapter<GameResultAdapter.GameViewHolder>() {

    /**
     * Holds the row's views, looked up once when the row is created so that rebinding only sets
     * text and listeners; every lateinit field is assigned in init before any bind.
     */
    class GameViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var playRelay: RelativeLayout
        lateinit var calendarIcon: ImageView
        lateinit var titleText: TextView
        lateinit var openTimeText: TextView
        lateinit var closeTimeText: TextView
        lateinit var starLayout: LinearLayout
        lateinit var starDigit0: TextView
        lateinit var starDigit1: TextView
        lateinit var starDigit2: TextView
        lateinit var starDigit3: TextView
        lateinit var starDigit4: TextView
        lateinit var starDigit5: TextView
        lateinit var starDigit6: TextView
        lateinit var starDigit7: TextView
        lateinit var starDigit8: TextView
        lateinit var starDigit9: TextView

        init {
            val rl1: RelativeLayout = itemView.findViewById(R.id.rl1)
            playRelay = itemView.findViewById(R.id.playrelay)
            calendarIcon = itemView.findViewById(R.id.tvcalender)
            starLayout = itemView.findViewById(R.id.lvstar)
            // starDigit0 to starDigit9 map in order to tvstar and tvstar1 through tvstar9,
            // matching the cell numbers used in onBindViewHolder.
            starDigit0 = itemView.findViewById(R.id.tvstar)
            starDigit1 = itemView.findViewById(R.id.tvstar1)
            starDigit2 = itemView.findViewById(R.id.tvstar2)
            starDigit3 = itemView.findViewById(R.id.tvstar3)
            starDigit4 = itemView.findViewById(R.id.tvstar4)
            starDigit5 = itemView.findViewById(R.id.tvstar5)
            starDigit6 = itemView.findViewById(R.id.tvstar6)
            starDigit7 = itemView.findViewById(R.id.tvstar7)
            starDigit8 = itemView.findViewById(R.id.tvstar8)
            starDigit9 = itemView.findViewById(R.id.tvstar9)
            titleText = itemView.findViewById(R.id.tvtitle)
            openTimeText = itemView.findViewById(R.id.tvopentime)
            closeTimeText = itemView.findViewById(R.id.tvclosetime)
        }
    }

    override fun onBindViewHolder(holder: GameViewHolder, position: Int) {
        holder.titleText.text = results[position].title
        holder.openTimeText.text = "Open: ${results[position].openTime}"
        holder.closeTimeText.text = "Close: ${results[position].closeTime}"

        // The open result fills digits 0-4, the close result digits 5-9; missing parts show "X".
        if (results[position].openResult == "" && results[position].closeResult == "") {
            holder.starDigit0.text = "X"
            holder.starDigit1.text = "X"
            holder.starDigit2.text = "X"
            holder.starDigit3.text = "-"
            holder.starDigit4.text = "X"
            holder.starDigit5.text = "X"
            holder.starDigit6.text = "-"
            holder.starDigit7.text = "X"
            holder.starDigit8.text = "X"
            holder.starDigit9.text = "X"
        } else if (results[position].openResult != "" && results[position].closeResult != "") {
            // Characters 0, 1, 2 and 4 of the open result are shown and cell 3 is a fixed dash, so
            // "12345" shows 1 2 3 - 5.
            holder.starDigit0.text = results[position].openResult.substring(0, 1)
            holder.starDigit1.text = results[position].openResult.substring(1, 2)
            holder.starDigit2.text = results[position].openResult.substring(2, 3)
            holder.starDigit3.text = "-"
            holder.starDigit4.text = results[position].openResult.substring(4, 5)
            // Characters 0, 2, 3 and 4 of the close result are shown with a fixed dash in cell 6,
            // so "67890" shows 6 - 8 9 0.
            holder.starDigit5.text = results[position].closeResult.substring(0, 1)
            holder.starDigit6.text = "-"
            holder.starDigit7.text = results[position].closeResult.substring(2, 3)
            holder.starDigit8.text = results[position].closeResult.substring(3, 4)
            holder.starDigit9.text = results[position].closeResult.substring(4, 5)
        } else if (results[position].openResult != "") {
            holder.starDigit0.text = results[position].openResult.substring(0, 1)
            holder.starDigit1.text = results[position].openResult.substring(1, 2)
            holder.starDigit2.text = results[position].openResult.substring(2, 3)
            holder.starDigit3.text = "-"
            holder.starDigit4.text = results[position].openResult.substring(4, 5)
            // With only the open result known, cell 5 shows an asterisk rather than X.
            holder.starDigit5.text = "*"
            holder.starDigit6.text = "-"
            holder.starDigit7.text = "X"
            holder.starDigit8.text = "X"
            holder.starDigit9.text = "X"
        } else {
            holder.starDigit0.text = "X"
            holder.starDigit1.text = "X"
            holder.starDigit2.text = "X"
            holder.starDigit3.text = "-"
            holder.starDigit4.text = "X"
            holder.starDigit5.text = results[position].closeResult.substring(0, 1)
            holder.starDigit6.text = "-"
            holder.starDigit7.text = results[position].closeResult.substring(2, 3)
            holder.starDigit8.text = results[position].closeResult.substring(3, 4)
            holder.starDigit9.text = results[position].closeResult.substring(4, 5)
        }

        // The fade-in is assigned rather than started, so it plays when the digit strip is next
        // drawn, on every bind including recycled rows.
        holder.starLayout.animation = AnimationUtils.loadAnimation(context, R.anim.fadein)

        if (status == "0") {
            // With status "0" the play area gets the status listener, which takes only the adapter
            // and not the position.
            holder.playRelay.setOnClickListener(GameStatusClickListener(this))
        }

        // The calendar listener gets the adapter and this row's position whatever the status.
        holder.calendarIcon.setOnClickListener(GameCalendarClickListener(this, position))

        // A View keeps a single click listener, so with status "0" the one set above stays.
        if (status != "0") holder.playRelay.setOnClickListener(GameItemClickListener(this, position, holder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameViewHolder {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gameshome, parent, false)
        return GameViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count follows results.size, so a replaced or changed list shows only after the
        // adapter is notified.
        return results.size
    }
}
