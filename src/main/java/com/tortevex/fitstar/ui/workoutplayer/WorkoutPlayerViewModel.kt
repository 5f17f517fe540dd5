/*
 * Drives a workout player screen. It passes the workout from the navigation arguments to a
 * WorkoutController, listens to the controller's callbacks, and republishes progress, the current
 * exercise, side changes and play state as LiveData. initWithBundle must run before onCreate,
 * because onCreate hands the workout to the controller and the lazy sound listener reads
 * workout.exercises. Real elapsed time is the controller's stopwatch plus any seconds restored
 * from a saved bundle. That total feeds saved state, the congrats navigation and the stored
 * session.
 */
package com.tortevex.fitstar.ui.workoutplayer

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.chibatching.kotpref.livedata.asLiveData
import com.tortevex.core.data.entity.getTitle
import com.tortevex.core.other.SoundControllerListener
import com.tortevex.core.other.VoiceEngine
import com.tortevex.core.ui.base.BaseNavViewModel
import com.tortevex.core.ui.workoutplayer.WorkoutController
import com.tortevex.core.ui.workoutplayer.WorkoutPlayerViewState
import com.tortevex.core.util.GoogleFitHelper
import com.tortevex.fitify.data.entity.workout.ChallengeScheduledWorkout
import com.tortevex.fitify.data.entity.workout.Workout
import com.tortevex.fitify.scheduler.data.entity.WorkoutExercise
import com.tortevex.fitstar.data.preferences.Challenges
import com.tortevex.fitstar.data.preferences.Settings
import com.tortevex.fitstar.data.repository.SessionRepository
import com.tortevex.fitstar.features.FeaturesConfig
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

class WorkoutPlayerViewModel @Inject constructor(
    private val app: Application,
    private val workoutController: WorkoutController,
    private val sessionRepository: SessionRepository,
    private val voiceEngine: VoiceEngine,
    private val googleFitHelper: GoogleFitHelper,
    featuresConfig: FeaturesConfig
) : BaseNavViewModel(app) {

    val bannerAdEnabled: Boolean = featuresConfig.isBannerEnabled
    val interstitialAdEnabled: Boolean = featuresConfig.isInterstitialEnabled

    /**
     * Becomes true when the controller reports a side change. It is reset to false whenever the
     * current exercise changes.
     */
    var isReversed = false

    val exerciseProgress = MutableLiveData<Float>()
    val toolbarTitle = MutableLiveData<String>()
    val exerciseRemainingMillis = MutableLiveData<Long>()
    val workoutProgress = MutableLiveData<Float>()
    val workoutRemainingMillis = MutableLiveData<Long>()
    val currentExercisePosition = MutableLiveData<Int>()
    val currentExercise = MutableLiveData<WorkoutExercise>()
    val changedSides = MutableLiveData<Boolean>()
    val exerciseCount = MutableLiveData<Int>()

    private val enableSoundLiveData = Settings.asLiveData(Settings::beepTimer)

    /**
     * Mirrors the last playing value, so emissions from the workoutState source can still carry
     * the play flag.
     */
    var isPlaying = true
    /**
     * Seconds carried over from a saved instance state. With 120 restored and a stopwatch at 30,
     * realDurationInSec is 150.
     */
    private var restoredRealTime = 0
    private val realDurationInSec get() =
            restoredRealTime + workoutController.stopWatchElapsed

    private val listener = WorkoutControllerListenerImpl()

    lateinit var workout: Workout

    /**
     * Lazy because it needs workout.exercises, which exists only after initWithBundle has set
     * workout.
     */
    private val soundControllerListener: SoundControllerListener by lazy {
        SoundControllerListener(voiceEngine, workout.exercises, currentExercise)
    }

    /**
     * Keeps the sound listener in step with the beep timer setting. It is registered with
     * observeForever in onCreate, so onCleared must remove it.
     */
    private val enableSoundPreferenceObserver = Observer<Boolean> {
        soundControllerListener.enableSound = it
    }

    private val playing = MutableLiveData<Boolean>()
    private val workoutState = MutableLiveData<WorkoutController.WorkoutState>()
    /**
     * The third argument is true for emissions caused by a play or pause change and false for
     * workout state changes.
     */
    private val workoutPlayerState = MediatorLiveData<WorkoutPlayerViewState>().apply {
        addSource(playing) {
            isPlaying = it
            value = WorkoutPlayerViewState(it, workoutState.value, true)
        }
        addSource(workoutState) {
            value = WorkoutPlayerViewState(isPlaying, workoutState.value, false)
        }
    }

    val workoutPlayerStateLiveData: LiveData<WorkoutPlayerViewState>
        get() = workoutPlayerState

    override fun initWithBundle(arguments: Bundle) {
        val workout = WorkoutPlayerFragmentArgs.fromBundle(arguments).workout
        this.workout = workout
        exerciseCount.value = workout.exercises.size
        toolbarTitle.value = workout.getTitle(app)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the full total, including earlier restored seconds, so time keeps accumulating
        // across repeated recreation.
        outState.putInt(KEY_REAL_EXERCISE_TIME, realDurationInSec)
    }

    override fun onRestoreSavedInstanceState(savedInstanceState: Bundle) {
        setCurrentRealTime(savedInstanceState[KEY_REAL_EXERCISE_TIME] as Int)
    }

    override fun onCreate() {
        super.onCreate()

        workoutController.addListener(soundControllerListener)
        workoutController.addListener(listener)
        workoutController.setWorkout(workout)

        enableSoundLiveData.observeForever(enableSoundPreferenceObserver)
    }

    override fun onCleared() {
        super.onCleared()

        workoutController.removeListener(soundControllerListener)
        workoutController.removeListener(listener)
        enableSoundLiveData.removeObserver(enableSoundPreferenceObserver)
        voiceEngine.release()
    }

    /**
     * Lifecycle hooks pass false, while the user-facing resume and pause below pass true. The
     * controller decides what that flag changes.
     */
    fun onResume() {
        workoutController.resume(false)
    }

    fun onPause() {
        workoutController.pause(false)
    }

    fun resume() {
        workoutController.resume(true)
    }

    fun togglePlayState() {
        workoutController.playPause()
    }

    fun pause() {
        workoutController.pause(true)
    }

    fun nextExercise() {
        workoutController.nextExercise()
    }

    /**
     * Navigates first and then saves. Both steps read realDurationInSec at call time.
     */
    fun endWorkout() {
        navigate(
            WorkoutPlayerFragmentDirections.actionWorkoutCongrats(
                workout,
                realDurationInSec
            )
        )
        saveSession()
    }

    private fun saveSession() {
        val session =
            workout.toSession("", Date(), realDurationInSec, Settings.weight.toDouble(), workout.title, app.packageName)
        // The save runs in viewModelScope. Its returned row id becomes the Google Fit session id,
        // and the Fit insert is skipped when no time has been recorded.
        viewModelScope.launch {
            val rowId = sessionRepository.save(session)
            if (realDurationInSec > 0) {
                val cal = workout.getCalories(Settings.weight.toDouble(), realDurationInSec)
                googleFitHelper.insertSession(workout, rowId.toString(), cal, realDurationInSec)
            }
        }

        // increase challenge progress
        (workout as? ChallengeScheduledWorkout)?.let {
            if (Challenges.getProgress(it.challenge.code) == it.day) {
                Challenges.increaseProgress(it.challenge.code)
            }
        }
    }

    fun onPreviewRequested() {
        navigate(
            WorkoutPlayerFragmentDirections.actionWorkoutPreview(
                workout, true
            )
        )
    }

    fun stopVoiceEngine() {
        voiceEngine.stop()
    }

    private fun setCurrentRealTime(timeSec: Int) {
        // Adds to the existing value rather than replacing it.
        restoredRealTime += timeSec
    }

    private inner class WorkoutControllerListenerImpl : WorkoutController.WorkoutControllerListener {
        /**
         * These empty callbacks only satisfy the interface. Only state, playing, progress,
         * exercise and side changes are forwarded.
         */
        override fun onElapsedChanged(millis: Long) {

        }

        override fun onStartCountDownStart() {

        }

        override fun onExerciseBegin(position: Int) {

        }

        override fun onEndCountDownStart() {

        }

        override fun onEndCountDownYogaStart() {

        }

        override fun onWorkoutStateChanged(state: WorkoutController.WorkoutState) {
            // Feeds the mediator, which pairs the new state with the current isPlaying value.
            workoutState.value = state
            if (state === WorkoutController.WorkoutState.FINISHED) {
                // stop voice engine after workout is finished
                voiceEngine.stop()
            }
        }

        override fun onPlayingChanged(playing: Boolean) {
            // The qualified name is needed because the parameter shadows the view model's playing
            // field.
            this@WorkoutPlayerViewModel.playing.value = playing
        }

        override fun onProgressChanged(
            exerciseProgress: Float,
            exerciseRemainingMillis: Long,
            workoutProgress: Float,
            workoutRemainingMillis: Long
        ) {
            this@WorkoutPlayerViewModel.exerciseProgress.value = exerciseProgress
            this@WorkoutPlayerViewModel.exerciseRemainingMillis.value = exerciseRemainingMillis
            this@WorkoutPlayerViewModel.workoutProgress.value = workoutProgress
            this@WorkoutPlayerViewModel.workoutRemainingMillis.value = workoutRemainingMillis
        }

        override fun onCurrentExerciseChanged(position: Int) {
            currentExercisePosition.value = position
            // Looks up the exercise by the controller's position, so that position must be a valid
            // index into workout.exercises.
            currentExercise.value = workout.exercises[position]
            isReversed = false
        }

        override fun onChangeSidesChanged(changeSides: Boolean) {
            // isReversed follows both true and false, but changedSides is only ever set to true,
            // which makes it an event signal rather than a state.
            isReversed = changeSides
            if (changeSides) {
                // set change sides event
                this@WorkoutPlayerViewModel.changedSides.value = true
            }
        }

        override fun onChangeSidesFinish() {

        }
    }

    companion object {
        private const val KEY_REAL_EXERCISE_TIME = "real_exercise_time"
    }
}
