package com.tortevex.fitstar.jobs

import android.content.Context
import androidx.lifecycle.LiveData
import com.tortevex.core.db.BaseDatabaseManager
import com.tortevex.fitify.data.entity.Session
import com.tortevex.fitstar.AppDriver
import com.tortevex.fitstar.AppDriver.field
import com.tortevex.fitstar.data.repository.SessionRepository
import com.tortevex.fitstar.db.AppDatabase
import com.tortevex.fitstar.db.DatabaseManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/** Job 0 (issue 7): the catalogue import on a fresh install, and sessions stored through the app's repository. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    @Test
    fun freshInstallImportsCatalogueOnceAndStoresSessions() {
        val activity = AppDriver.launch().get()
        val manager = field(activity.viewModel, "databaseManager") as DatabaseManager
        val db = field(manager, "database", BaseDatabaseManager::class.java) as AppDatabase
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("persistent", Context.MODE_PRIVATE)
        AppDriver.waitUntil { prefs.getInt("database_version", 0) == 79 }
        val tables = listOf("exercises", "set_exercises", "sets", "sections")
        tables.forEach { assertTrue("$it empty", count(db, it) > 0) }

        // second start: the stored version holds the import back, so a cleared table stays empty
        db.openHelper.writableDatabase.execSQL("DELETE FROM sections")
        runBlocking { manager.populateDb() }
        assertEquals(0, count(db, "sections"))
        assertTrue(count(db, "exercises") > 0)

        val repo = SessionRepository(db.sessionDao())
        runBlocking {
            repo.save(Session("", Date(), "healthy_back", null, 300, 40, Session.TYPE_SET, exerciseCount = 5))
            repo.save(Session("", Date(), "strong_back", null, 600, 80, Session.TYPE_SET, exerciseCount = 6))
        }
        val sessions = value(repo.getSessions())
        assertEquals(2, sessions.size)
        assertNotEquals(sessions[0].id, sessions[1].id)
        val stats = value(repo.getTotalStats())!!
        assertEquals(listOf(2, 900, 120), listOf(stats.sessionCount, stats.duration, stats.calories))

        runBlocking { repo.delete(sessions.first { it.duration == 600 }.id.toLong()) }
        assertEquals(listOf(300), value(repo.getSessions()).map { it.duration })
    }

    private fun count(db: AppDatabase, table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }

    private fun <T> value(live: LiveData<T>): T {
        var got: Any? = Unset
        val observer = androidx.lifecycle.Observer<T> { got = it }
        live.observeForever(observer)
        AppDriver.waitUntil { got !== Unset }
        live.removeObserver(observer)
        @Suppress("UNCHECKED_CAST")
        return got as T
    }

    private object Unset
}
