package com.e.HindustanMatka

/**
 * The chart screen of one game: like Games, it shows the "title" it was opened with.
 */
class Chart : Games()
