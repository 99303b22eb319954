package app.games.model

/**
 * One game of the star line list, as StarLineAdapter shows it. playStatus "1" means it can be played.
 */
data class StarLineGame(
    val id: String,
    val title: String,
    val message: String,
    val openResult: String,
    val closeResult: String,
    val playStatus: String
)
