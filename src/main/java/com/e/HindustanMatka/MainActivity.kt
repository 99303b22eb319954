/*
 * Builds the launcher screen from res/raw/games.json. The "games" array fills a list of GameResult
 * and the "starline" array fills a list of StarLineGame. Each list goes to its own RecyclerView
 * through GameResultAdapter and StarLineAdapter, and the top-level "status" string is handed only
 * to the games adapter.
 */
package com.e.HindustanMatka

import android.app.Activity
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.json.JSONObject

import app.games.model.GameResult
import app.games.model.StarLineGame
import app.games.ui.GameResultAdapter
import app.games.ui.StarLineAdapter

/**
 * The launcher: the games list and the star line list, read from res/raw/games.json.
 */
class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Reads the whole raw resource as one string and parses it once. Malformed JSON throws
        // here, so the screen fails before any list is set up.
        val data = JSONObject(resources.openRawResource(R.raw.games).bufferedReader().use { it.readText() })

        val results = ArrayList<GameResult>()
        // getJSONArray and getString throw JSONException on a missing key, so every game object
        // must carry all seven fields.
        val games = data.getJSONArray("games")
        for (n in 0 until games.length()) {
            val g = games.getJSONObject(n)
            results.add(GameResult(g.getString("id"), g.getString("title"), g.getString("openTime"),
                g.getString("closeTime"), g.getString("openResult"), g.getString("closeResult"),
                g.getString("playStatus")))
        }
        val starLines = ArrayList<StarLineGame>()
        // Star line objects need six fields and have "message" where games have the open and close
        // times.
        val starline = data.getJSONArray("starline")
        for (n in 0 until starline.length()) {
            val s = starline.getJSONObject(n)
            starLines.add(StarLineGame(s.getString("id"), s.getString("title"), s.getString("message"),
                s.getString("openResult"), s.getString("closeResult"), s.getString("playStatus")))
        }

        // Both adapters get this same list instance, so any change one adapter makes to it is seen
        // by the other.
        val colors = ArrayList<Int>()
        val gamesList: RecyclerView = findViewById(R.id.games)
        gamesList.layoutManager = LinearLayoutManager(this)
        gamesList.adapter = GameResultAdapter(this, results, data.getString("status"), colors)
        val starLineList: RecyclerView = findViewById(R.id.starline)
        starLineList.layoutManager = LinearLayoutManager(this)
        starLineList.adapter = StarLineAdapter(this, starLines, colors)
    }
}
