/*
 * Tests of the Reports tab, run against sessions saved directly into the SessionRepository, which
 * is read by reflection from the fragment's view model. Two sessions of 300 and 600 (seconds,
 * since they add up to 15 minutes) with 40 and 80 kcal give totals of 2, 15 and 120. Each
 * WeeklyProgressView carries its adapter in its tag, and the tests read it to pick a week by its
 * session count and to read the daily bars. Tapping a week opens its sessions, deleting one
 * updates the totals, and an empty week only shows a toast.
 */
package com.tortevex.fitstar.jobs

import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.tortevex.core.ui.profile.WeeklyProgressAdapter
import com.tortevex.core.ui.profile.WeeklyProgressView
import com.tortevex.fitify.data.entity.Session
import com.tortevex.fitstar.AppDriver
import com.tortevex.fitstar.AppDriver.current
import com.tortevex.fitstar.AppDriver.field
import com.tortevex.fitstar.R
import com.tortevex.fitstar.data.repository.SessionRepository
import com.tortevex.fitstar.ui.main.MainActivity
import com.tortevex.fitstar.ui.reports.ReportsFragment
import com.tortevex.fitstar.ui.sessions.SessionsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.LocalDate
import java.util.Date

/** Totals and weekly bars on Reports, the week's sessions, deleting one. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    @Test
    fun reportsShowTotalsAndTodaysBarAndOpenTheWeek() {
        val activity = AppDriver.launch().get()
        // Clicking the bottom-navigation item with this id switches to Reports.
        activity.findViewById<android.view.View>(R.id.reportsFragment).performClick()
        AppDriver.waitUntil { current(activity) is ReportsFragment }
        val reports = current(activity) as ReportsFragment
        // Sessions saved through this repository appear on screen with no further call, so the
        // screen follows the repository.
        val repo = field(reports.viewModel, "sessionRepository") as SessionRepository
        // save is suspending; runBlocking returns only once both sessions are stored.
        runBlocking {
            repo.save(Session("", Date(), "healthy_back", null, 300, 40, Session.TYPE_SET, exerciseCount = 5))
            repo.save(Session("", Date(), "strong_back", null, 600, 80, Session.TYPE_SET, exerciseCount = 6))
        }
        // 2 sessions; 300 + 600 = 900 s, which is 15 minutes; 40 + 80 = 120 kcal.
        AppDriver.waitUntil { totals(activity) == listOf("2", "15", "120") }

        var week: WeeklyProgressView? = null
        // The week is looked up inside the wait because the pages may be laid out after the totals
        // appear.
        AppDriver.waitUntil {
            week = AppDriver.views(activity.window.decorView).filterIsInstance<WeeklyProgressView>()
                .firstOrNull { (it.tag as WeeklyProgressAdapter).sessions.size == 2 }
            week != null
        }
        // items pairs each date with its bar. Today's bar is 15, the day's minutes.
        val bars = (week!!.tag as WeeklyProgressAdapter).items.toMap()
        assertEquals(15, bars[LocalDate.now()])

        // A week with sessions opens its list, here with two rows.
        week!!.performClick()
        AppDriver.waitUntil { current(activity) is SessionsFragment && AppDriver.recyclerItems(activity.window.decorView, R.id.recyclerView) == 2 }
    }

    @Test
    fun deletingASessionInTheWeekUpdatesTotals() {
        val activity = AppDriver.launch().get()
        val root = activity.window.decorView
        activity.findViewById<android.view.View>(R.id.reportsFragment).performClick()
        AppDriver.waitUntil { current(activity) is ReportsFragment }
        val repo = field((current(activity) as ReportsFragment).viewModel, "sessionRepository") as SessionRepository
        runBlocking {
            repo.save(Session("", Date(), "healthy_back", null, 300, 40, Session.TYPE_SET, exerciseCount = 5))
            repo.save(Session("", Date(), "strong_back", null, 600, 80, Session.TYPE_SET, exerciseCount = 6))
        }
        AppDriver.waitUntil { totals(activity) == listOf("2", "15", "120") }
        AppDriver.views(root).filterIsInstance<WeeklyProgressView>()
            .first { (it.tag as WeeklyProgressAdapter).sessions.size == 2 }.performClick()
        AppDriver.waitUntil { current(activity) is SessionsFragment && AppDriver.recyclerItems(root, R.id.recyclerView) == 2 }
        // Lets the list lay out its rows so that getChildAt finds them.
        AppDriver.idleFor(300)

        // The 80 kcal row is the 600 s session, picked by its formatted calories text.
        val kcal80 = activity.getString(R.string.x_calories).format(80)
        val list = root.findViewById<RecyclerView>(R.id.recyclerView)
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtCalories).text.toString() == kcal80 }
        // btnMore opens a popup menu; its list is the last ListView among the window views, and
        // its first item must be Delete.
        row.findViewById<View>(R.id.btnMore).performClick()
        AppDriver.idleFor(100)
        val menuList = AppDriver.windowViews().filterIsInstance<ListView>().last()
        assertEquals(activity.getString(R.string.delete), (menuList.adapter.getItem(0) as MenuItem).title.toString())
        menuList.performItemClick(null, 0, 0)
        AppDriver.idleFor(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil { AppDriver.recyclerItems(root, R.id.recyclerView) == 1 }

        // Back on Reports, only the 300 s, 40 kcal session is counted: 1 session, 5 minutes, 40
        // kcal.
        activity.onBackPressed()
        AppDriver.waitUntil { current(activity) is ReportsFragment && totals(activity) == listOf("1", "5", "40") }
    }

    @Test
    fun tappingAnEmptyWeekSaysSoAndOpensNothing() {
        val activity = AppDriver.launch().get()
        activity.findViewById<View>(R.id.reportsFragment).performClick()
        AppDriver.waitUntil { current(activity) is ReportsFragment }
        val repo = field((current(activity) as ReportsFragment).viewModel, "sessionRepository") as SessionRepository
        // Fourteen days in milliseconds; 1000L makes the product a Long, as Date expects.
        val twoWeeksAgo = Date(System.currentTimeMillis() - 14 * 24 * 3600 * 1000L)
        runBlocking { repo.save(Session("", twoWeeksAgo, "healthy_back", null, 300, 40, Session.TYPE_SET, exerciseCount = 5)) }
        var empty: WeeklyProgressView? = null
        // With the only session two weeks back, the current week holds no sessions and matches.
        AppDriver.waitUntil {
            empty = AppDriver.views(activity.window.decorView).filterIsInstance<WeeklyProgressView>()
                .firstOrNull { (it.tag as WeeklyProgressAdapter).sessions.isEmpty() }
            empty != null
        }
        // An empty week shows a toast and the screen does not change.
        empty!!.performClick()
        AppDriver.idleFor(500)
        assertEquals(activity.getString(R.string.reports_no_sessions), ShadowToast.getTextOfLatestToast())
        assertTrue(current(activity) is ReportsFragment)
    }

    /**
     * Texts of the sessions, minutes and calories counters, with null for any view not yet
     * present, so a wait can compare before the views exist.
     */
    private fun totals(activity: MainActivity): List<String?> =
        listOf(R.id.txtSessions, R.id.txtMinutes, R.id.txtCalories).map { activity.findViewById<TextView>(it)?.text?.toString() }}
