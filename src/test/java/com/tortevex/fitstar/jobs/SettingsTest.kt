package com.tortevex.fitstar.jobs

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.preference.SwitchPreferenceCompat
import com.tortevex.fitstar.AppDriver
import com.tortevex.fitstar.AppDriver.current
import com.tortevex.fitstar.BootReceiver
import com.tortevex.fitstar.R
import com.tortevex.fitstar.data.preferences.Settings
import com.tortevex.fitstar.notification.NotificationAlarmReceiver
import com.tortevex.fitstar.ui.settings.DaysMultiSelectListPreference
import com.tortevex.fitstar.ui.settings.SettingsFragment
import com.tortevex.fitstar.ui.settings.ValidateEditTextPreference
import com.tortevex.fitstar.ui.workouts.WorkoutsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Locale

/** Launches the app and opens the settings screen from the Workouts tab's menu. */
private fun openSettings(): SettingsFragment {
    val activity = AppDriver.launch().get()
    // The menu item is only sent once the Workouts fragment has a view.
    AppDriver.waitUntil { current(activity) is WorkoutsFragment && current(activity)!!.view != null }
    current(activity)!!.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
    // Parsed as (count ?: 0) > 3: a missing list counts as 0, and more than three rows means the
    // preferences are bound.
    AppDriver.waitUntil { (current(activity) as? SettingsFragment)?.listView?.adapter?.itemCount ?: 0 > 3 }
    return current(activity) as SettingsFragment
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SettingsTest {

    /** Opens the weight field's dialog, types [value] and presses OK; returns the error the field showed. */
    private fun enterWeight(settings: SettingsFragment, value: String): CharSequence? {
        settings.findPreference<ValidateEditTextPreference>(Settings.WEIGHT)!!.performClick()
        AppDriver.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val edit = dialog.findViewById<EditText>(android.R.id.edit)!!
        edit.setText(value)
        // The error is read before OK, while the dialog and its field are still up.
        val error = edit.error
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idleFor(500)
        return error
    }

    @Test
    fun weightRejectsInvalidAndKeepsValid() {
        Settings.weight = 70f // the Kotpref object outlives each test's application
        val settings = openSettings()
        assertEquals(70f, Settings.weight)

        val invalid = RuntimeEnvironment.getApplication().getString(R.string.invalid_value)
        // "5" is rejected twice over: an error on the field and a toast, and the stored weight
        // stays at 70.
        assertEquals(invalid, enterWeight(settings, "5")?.toString())
        assertEquals(invalid, ShadowToast.getTextOfLatestToast())
        assertEquals(70f, Settings.weight)

        assertNull(enterWeight(settings, "82"))
        assertEquals(82f, Settings.weight)
        // The weight is kept in the "settings" preferences file as a string.
        assertNotNull(RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("weight", null))
    }
}

/**
 * The workout reminder, a class of its own so it runs in its own JVM: the Kotpref [Settings] object keeps the
 * preferences file of the first test's application, while the settings screen writes the current one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ReminderTest {

    @Test
    fun reminderSchedulesPostsAndRearms() {
        val app = RuntimeEnvironment.getApplication()
        // The reminder time is the current minute: just reached today, so it is due tomorrow, and
        // an alarm fired now is one going off on time today.
        val now = Calendar.getInstance()
        // Locale.US keeps the digits ASCII, e.g. 9:05 gives "09:05".
        val time = String.format(Locale.US, "%02d:%02d", now[Calendar.HOUR_OF_DAY], now[Calendar.MINUTE])
        // E.g. at 14:37:22 the time is "14:37" and the expected alarm is tomorrow at 14:37:00.000.
        now.set(Calendar.SECOND, 0)
        now.set(Calendar.MILLISECOND, 0)
        now.add(Calendar.DAY_OF_MONTH, 1)
        val tomorrow = now.timeInMillis
        // commit() writes synchronously, so the screen opened next reads this time.
        app.getSharedPreferences("settings", 0).edit().putString(Settings.NOTIFICATION_TIME, time).commit()
        val settings = openSettings()

        // Switching the reminder on sets exactly one alarm and enables the boot receiver.
        settings.findPreference<SwitchPreferenceCompat>(Settings.WORKOUT_NOTIFICATIONS)!!.performClick()
        AppDriver.idleFor(100)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType())
        assertEquals(tomorrow, alarm.triggerAtMs)
        @Suppress("DEPRECATION") // the shadow offers no getter for the operation
        val target = shadowOf(alarm.operation).savedIntent.component!!.className
        assertEquals(NotificationAlarmReceiver::class.java.name, target)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            app.packageManager.getComponentEnabledSetting(ComponentName(app, BootReceiver::class.java)))

        // Going off on a chosen day: the reminder is posted on "scheduler" and tomorrow's alarm set.
        val notifications = app.getSystemService(NotificationManager::class.java)!!
        val days = settings.findPreference<DaysMultiSelectListPreference>(Settings.NOTIFICATION_DAYS)!!
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the days here are "0" to "6"; Monday is "1".
        val today = (Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1).toString()
        days.values = setOf(today)
        alarms.fireAlarm(alarm)
        AppDriver.idleFor(100)
        // The reminder is posted with id 1.
        val posted = shadowOf(notifications).getNotification(1)!!
        assertEquals("scheduler", posted.channelId)
        assertTrue(posted.extras.getString(Notification.EXTRA_TITLE) in
            app.resources.getStringArray(R.array.schedule_next_workout_notification_titles))
        val next = alarms.scheduledAlarms.single()
        assertEquals(tomorrow, next.triggerAtMs)

        // Going off on a day not chosen: nothing is posted, the alarm is still set again.
        notifications.cancelAll()
        // Every day except today.
        days.values = (0..6).map { it.toString() }.toSet() - today
        alarms.fireAlarm(next)
        AppDriver.idleFor(100)
        assertEquals(0, shadowOf(notifications).size())
        assertEquals(tomorrow, alarms.scheduledAlarms.single().triggerAtMs)
    }
}

/** The reminder's boot and off branches: again a class (so a JVM) of its own, for the reason given on [ReminderTest]. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ReminderBootAndOffTest {

    @Test
    fun bootRearmsAndSwitchingOffCancels() {
        val app = RuntimeEnvironment.getApplication()
        // Any fixed time works here; the test only compares the alarm before and after the reboot.
        app.getSharedPreferences("settings", 0).edit().putString(Settings.NOTIFICATION_TIME, "07:30").commit()
        val switch = openSettings().findPreference<SwitchPreferenceCompat>(Settings.WORKOUT_NOTIFICATIONS)!!
        switch.performClick()
        AppDriver.idleFor(100)
        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(alarmManager)
        val due = alarms.scheduledAlarms.single().triggerAtMs

        // A reboot forgets the alarms; BOOT_COMPLETED reaches the enabled BootReceiver, which sets it again.
        alarmManager.cancelAll()
        // setPackage addresses the broadcast to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        AppDriver.idleFor(100)
        assertEquals(due, alarms.scheduledAlarms.single().triggerAtMs)

        // Off: the alarm's PendingIntent is cancelled. Robolectric keeps such an alarm listed until it
        // goes off; going off it then reaches no receiver, so nothing is posted and nothing re-armed.
        switch.performClick()
        AppDriver.idleFor(100)
        // Fires every alarm still listed, including one whose PendingIntent was cancelled.
        alarms.scheduledAlarms.forEach { alarms.fireAlarm(it) }
        AppDriver.idleFor(100)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        assertEquals(0, shadowOf(app.getSystemService(NotificationManager::class.java)).size())
    }
}
