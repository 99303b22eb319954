package com.e.HindustanMatka

/**
 * The screen of one star line game: like Games, it shows the "title" it was opened with.
 */
class starlinegames : Games()
