/*
 * Checks that Serializer reads a Game from its short-keyed JSON, returns null for malformed or
 * null input, and round-trips a list of games.
 */
package com.selterex.data.serialization

import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.GameStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant

class SerializerTest {

    private val serializer = Serializer()

    @Test
    fun readsGameWithTeamsScoresStatusAndStart() = runBlocking {
        // The assertions below tie each key to a field: hid to homeId, aid to awayId, hs and as to
        // the scores, gst to start, st to status, and tv to tv. The keys lid and cp are read but
        // not checked.
        val json = """{"id":501,"lid":5,"hid":12,"aid":7,"gst":"2026-12-15T19:30:00Z","st":"completed",
            "hs":81,"as":77,"cp":2,"tv":"ESPN"}"""

        val game = serializer.fromJson(json, Game::class.java)!!

        assertEquals(501, game.id)
        assertEquals(12, game.homeId)
        assertEquals(7, game.awayId)
        assertEquals(81, game.homeScore)
        assertEquals(77, game.awayScore)
        assertEquals(GameStatus.Completed, game.status)
        assertEquals(Instant.parse("2026-12-15T19:30:00Z"), game.start)
        assertEquals("ESPN", game.tv)
        assertTrue(game.isComplete)
        // With 81 against 77 the home side wins, so winningTeamId is the home id, 12.
        assertEquals(12, game.winningTeamId)
    }

    @Test
    fun malformedJsonGivesNull() = runBlocking {
        // A truncated object gives null rather than throwing.
        assertNull(serializer.fromJson("""{"id":"""", Game::class.java))
        assertNull(serializer.fromJson(null, Game::class.java))
    }

    @Test
    fun gameListRoundTrips() = runBlocking {
        val games = listOf(Game(id = 1, homeId = 2, awayId = 3, start = Instant.parse("2026-12-16T01:00:00Z")))

        // The element class is passed as an array, both to write the list and to read it back.
        val json = serializer.toJsonList(games, arrayOf(Game::class.java))
        val back = serializer.fromJsonList<Game>(json, arrayOf(Game::class.java))!!

        assertEquals(1, back.single().id)
        assertEquals(games.single().start, back.single().start)
    }
}
