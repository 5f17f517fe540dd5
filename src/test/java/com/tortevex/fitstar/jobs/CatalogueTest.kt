/*
 * Checks, under Robolectric, that a fresh app launch fills the catalogue tables and that a hint
 * list containing a comma survives storage. Both tests launch the activity, wait for the import to
 * record its version in shared preferences, then reach the manager's database or DAO by
 * reflection.
 */
package com.tortevex.fitstar.jobs

import android.content.Context
import com.tortevex.core.db.BaseDatabaseManager
import com.tortevex.core.db.dao.ExerciseDao
import com.tortevex.fitstar.AppDriver
import com.tortevex.fitstar.AppDriver.field
import com.tortevex.fitstar.db.AppDatabase
import com.tortevex.fitstar.db.DatabaseManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The catalogue import on a fresh install, held back on later starts by the stored version. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    @Test
    fun freshInstallImportsCatalogueOnce() {
        val manager = launchAndAwaitImport()
        val db = field(manager, "database", BaseDatabaseManager::class.java) as AppDatabase
        val tables = listOf("exercises", "set_exercises", "sets", "sections")
        tables.forEach { assertTrue("$it empty", count(db, it) > 0) }

        // second start: the stored version holds the import back, so a cleared table stays empty
        db.openHelper.writableDatabase.execSQL("DELETE FROM sections")
        runBlocking { manager.populateDb() }
        assertEquals(0, count(db, "sections"))
        // Exercises stay filled, so the second populateDb left existing rows alone.
        assertTrue(count(db, "exercises") > 0)
    }

    @Test
    fun instructionHoldingCommaReadsBackWhole() {
        val manager = launchAndAwaitImport()
        val dao = field(manager, "exerciseDao", BaseDatabaseManager::class.java) as ExerciseDao
        val hints = listOf("Keep your back straight, chin up", "Breathe out")
        runBlocking {
            // Only the hints change, and the comma inside the first hint checks that the list
            // reads back as its two elements.
            dao.upsert(listOf(dao.getByCode("bw_cat_cow")!!.copy(hints = hints)))
            assertEquals(hints, dao.getByCode("bw_cat_cow")!!.hints)
        }
    }

    private fun launchAndAwaitImport(): DatabaseManager {
        val activity = AppDriver.launch().get()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("persistent", Context.MODE_PRIVATE)
        // Blocks until the import stores the expected version; the default 0 keeps waiting while
        // the key is absent.
        AppDriver.waitUntil { prefs.getInt("database_version", 0) == 79 }
        return field(activity.viewModel, "databaseManager") as DatabaseManager
    }

    private fun count(db: AppDatabase, table: String): Int =
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use { it.moveToFirst(); it.getInt(0) }
}
