/*
 * Binds starline games into starlinegameshome rows, each showing a title, a message and a
 * five-cell strip from the open result. onBindViewHolder fills the cells and gives the play area a
 * StarLineItemClickListener holding this adapter and the row position, which reads results again
 * on tap. onCreateViewHolder inflates a row and, on each call, appends drawable ids to colors
 * before building the holder.
 */
package app.games.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.e.HindustanMatka.R

import app.games.model.StarLineGame

class StarLineAdapter (
    val context: Context,
    val results: ArrayList<StarLineGame>,
    var colors: ArrayList<Int>
) : RecyclerView.Adapter<StarLineAdapter.StarLineViewHolder>() {

    /**
     * Looks up the row's views once at creation; the five star cells map in order to tvstar and
     * tvstar1 to tvstar4.
     */
    class StarLineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var playRelay: RelativeLayout
        lateinit var messageText: TextView
        lateinit var titleText: TextView
        lateinit var starDigit0: TextView
        lateinit var starDigit1: TextView
        lateinit var starDigit2: TextView
        lateinit var starDigit3: TextView
        lateinit var starDigit4: TextView

        init {
            val rlBack: RelativeLayout = itemView.findViewById(R.id.rlback)
            playRelay = itemView.findViewById(R.id.playrelay)
            val colorBackground: RelativeLayout = itemView.findViewById(R.id.colorbackground)
            messageText = itemView.findViewById(R.id.showmessage)
            starDigit0 = itemView.findViewById(R.id.tvstar)
            starDigit1 = itemView.findViewById(R.id.tvstar1)
            starDigit2 = itemView.findViewById(R.id.tvstar2)
            starDigit3 = itemView.findViewById(R.id.tvstar3)
            starDigit4 = itemView.findViewById(R.id.tvstar4)
            titleText = itemView.findViewById(R.id.tvtitle)
        }
    }

    override fun onBindViewHolder(holder: StarLineViewHolder, position: Int) {
        holder.titleText.text = results[position].title

        // Evaluated, but nothing depends on the outcome.
        if (results[position].playStatus.toInt() == 1) {
        }

        holder.messageText.text = results[position].message

        // Digits are shown only once the open result is set.
        if (results[position].openResult == "") {
            // Before a result exists the cells show asterisks, with the fixed dash in cell 3.
            holder.starDigit0.text = "*"
            holder.starDigit1.text = "*"
            holder.starDigit2.text = "*"
            holder.starDigit3.text = "-"
            holder.starDigit4.text = "*"
        } else {
            // Characters 0, 1, 2 and 4 of the open result fill the cells, so "12345" shows 1 2 3 -
            // 5; a non-empty result under five characters makes substring throw.
            holder.starDigit0.text = results[position].openResult.substring(0, 1)
            holder.starDigit1.text = results[position].openResult.substring(1, 2)
            holder.starDigit2.text = results[position].openResult.substring(2, 3)
            holder.starDigit3.text = "-"
            holder.starDigit4.text = results[position].openResult.substring(4, 5)
        }

        // A new listener is set on every bind, replacing the one from the row's previous position
        // when the view is recycled.
        holder.playRelay.setOnClickListener(StarLineItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StarLineViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.starlinegameshome, parent, false)
        // Each created holder appends eighteen ids to the shared colors list, layoutcolor1 to
        // layoutcolor4 repeated in order and ending on layoutcolor2, so the list grows with the
        // number of rows inflated.
        colors.add(R.drawable.layoutcolor1)
        colors.add(R.drawable.layoutcolor2)
        colors.add(R.drawable.layoutcolor3)
        colors.add(R.drawable.layoutcolor4)
        colors.add(R.drawable.layoutcolor1)
        colors.add(R.drawable.layoutcolor2)
        colors.add(R.drawable.layoutcolor3)
        colors.add(R.drawable.layoutcolor4)
        colors.add(R.drawable.layoutcolor1)
        colors.add(R.drawable.layoutcolor2)
        colors.add(R.drawable.layoutcolor3)
        colors.add(R.drawable.layoutcolor4)
        colors.add(R.drawable.layoutcolor1)
        colors.add(R.drawable.layoutcolor2)
        colors.add(R.drawable.layoutcolor3)
        colors.add(R.drawable.layoutcolor4)
        colors.add(R.drawable.layoutcolor1)
        colors.add(R.drawable.layoutcolor2)
        return StarLineViewHolder(view)
    }

    override fun getItemCount(): Int {
        return results.size
    }
}
