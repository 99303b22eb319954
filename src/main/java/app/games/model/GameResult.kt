package app.games.model

/**
 * One game of the games list, as GameResultAdapter shows it. playStatus "1" means it can be played.
 */
data class GameResult(
    val id: String,
    val title: String,
    val openTime: String,
    val closeTime: String,
    val openResult: String,
    val closeResult: String,
    val playStatus: String
)
