/*
 * Runs the workout player screen. User input from the control bar, video and timer taps, toolbar
 * items, extra buttons and back presses goes to WorkoutPlayerViewModel, and the view model's
 * LiveData is drawn into the video, timer, labels and toolbar. The player-state observer carries
 * most of the logic: it turns the controller's workout state into an on-screen PlayerState, keeps
 * the controls and timer in step with play/pause, rebuilds the options menu, and ends the workout
 * when the controller reports FINISHED. Every way of stopping by hand goes through one
 * confirmation dialog.
 */
package com.tortevex.fitstar.ui.workoutplayer

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.tortevex.core.data.entity.getImageResource
import com.tortevex.core.ui.BackPressable
import com.tortevex.core.ui.custom.VideoView
import com.tortevex.core.ui.workoutplayer.OVERLAY_ALPHA_PAUSED
import com.tortevex.core.ui.workoutplayer.OVERLAY_ALPHA_PLAYING
import com.tortevex.core.ui.workoutplayer.PlayerState
import com.tortevex.core.ui.workoutplayer.WorkoutController
import com.tortevex.core.ui.workoutplayer.WorkoutPlayerControlsView
import com.tortevex.core.ui.workoutplayer.WorkoutPlayerViewState
import com.tortevex.core.ui.workoutplayer.timer.WorkoutTimerView
import com.tortevex.core.ui.workoutplayer.timer.WorkoutTimerViewState
import com.tortevex.core.util.dip
import com.tortevex.fitify.data.entity.UserProfile
import com.tortevex.fitstar.R
import com.tortevex.fitstar.ui.BaseBackOptionFragment
import com.tortevex.fitstar.ui.ads.banner.AdaptiveBannerAdvertisable
import com.tortevex.fitstar.ui.ads.banner.BannerAdvertisable
import com.tortevex.fitstar.ui.ads.interstitial.DefaultInterstitialAdvertisable
import com.tortevex.fitstar.ui.ads.interstitial.InterstitialAdvertisable
import kotlin.math.ceil

/**
 * Banner and interstitial behaviour are delegated to AdaptiveBannerAdvertisable and
 * DefaultInterstitialAdvertisable instances, so showBannerAd, loadInterstitialAd and
 * showInterstitialAd used below come from those objects.
 */
class WorkoutPlayerFragment : BaseBackOptionFragment<WorkoutPlayerViewModel>(R.layout.fragment_workout_player),
    BackPressable, BannerAdvertisable by AdaptiveBannerAdvertisable(), InterstitialAdvertisable by DefaultInterstitialAdvertisable() {

    override val vmClazz = WorkoutPlayerViewModel::class.java

    /**
     * Assigned in onViewCreated. The control listener and handleWorkoutPlayerState both read it,
     * and reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var workoutPlayerControlsView: WorkoutPlayerControlsView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the settings and preview items would never appear.
        setHasOptionsMenu(true)

        // The callback is bound to this fragment's lifecycle, so while it is active a system back
        // press opens the end-workout dialog instead of leaving the screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            showEndWorkoutDialog()
        }
    }

    /**
     * Handles back through BackPressable by showing the same dialog and returning true after doing
     * so.
     */
    override fun onBackPressed(): Boolean {
        showEndWorkoutDialog()
        return true
    }

    /**
     * Runs again each time handleWorkoutPlayerState calls invalidateOptionsMenu, so the settings
     * item and the title padding follow the current play state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.player_menu, menu)

        val isPaused = !viewModel.isPlaying
        // mutate() gives this item its own drawable state, so the white tint does not change other
        // users of the same icon resource.
        menu.findItem(R.id.action_settings).icon.mutate().apply {
            DrawableCompat.setTint(this, Color.WHITE)
            menu.findItem(R.id.action_settings).icon = this
            menu.findItem(R.id.action_settings).isVisible = isPaused
        }

        // make room for the settings icon while it is shown
        val iconMargin = if (isPaused) requireContext().dip(49) else 0
        // Only the left padding changes and the other three sides are kept. When playing the value
        // is 0, so the title moves back. The safe call skips layouts without toolbarTitle.
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.apply {
            setPadding(iconMargin, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Preview from this menu and from btnList both end up in onPreviewRequested.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_preview -> {
            viewModel.onPreviewRequested(); true
        }
        R.id.action_settings -> {
            findNavController().navigate(R.id.action_settings); true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Shared by system back, BackPressable and the stop control. Cancel only closes the dialog and
     * leaves the player state as it was. End stops the voice engine first, then ends the workout.
     */
    private fun showEndWorkoutDialog() {
        AlertDialog.Builder(requireContext(), R.style.Theme_Fitstar_Dialog)
            .setTitle(R.string.end_workout)
            .setMessage(R.string.end_workout_confirmation)
            .setPositiveButton(R.string.end) { dialog, _ ->
                dialog.cancel()
                viewModel.stopVoiceEngine()
                viewModel.endWorkout()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseBackOptionFragment>.onViewCreated(view, savedInstanceState)
        // Keeps the display awake for as long as this view is attached.
        view.keepScreenOn = true

        workoutPlayerControlsView = view.findViewById(R.id.controls)

        // Sets the starting reverse flag. It is set again for each exercise in the currentExercise
        // observer.
        requireView().findViewById<VideoView>(R.id.videoView).apply {
            forcedPlayReversed = viewModel.isReversed
        }

        // Passing Gender.UNKNOWN means the toolbar image never depends on the user's profile
        // gender.
        val imageRes = viewModel.workout.getImageResource(requireContext(), UserProfile.Gender.UNKNOWN)
        requireView().findViewById<ImageView>(R.id.toolbarImage)?.setImageResource(imageRes)

        if (viewModel.bannerAdEnabled) {
            showBannerAd()
        }

        // The ad is only loaded here. It is shown later, when the FINISHED state arrives.
        if (viewModel.interstitialAdEnabled) {
            loadInterstitialAd()
        }

        workoutPlayerControlsView.listener = object : WorkoutPlayerControlsView.OnActionListener {
            override fun onPlayClick() {
                viewModel.resume()
            }

            override fun onPauseClick() {
                viewModel.pause()
            }

            override fun onStopClick() {
                showEndWorkoutDialog()
            }

            override fun onNextClick() {
                viewModel.nextExercise()
            }
        }

        // Tapping the video toggles play and pause. Tapping the timer below can only pause.
        requireView().findViewById<VideoView>(R.id.videoView).setOnClickListener {
            viewModel.togglePlayState()
        }

        requireView().findViewById<WorkoutTimerView>(R.id.timerView).setOnClickListener {
            viewModel.pause()
        }

        val btnList = requireView().findViewById<ImageButton>(R.id.btnList)
        btnList?.setOnClickListener {
            viewModel.onPreviewRequested()
        }
        // Navigates up directly, without the end-workout dialog.
        val btnClose = requireView().findViewById<ImageButton>(R.id.btnClose)
        btnClose?.setOnClickListener {
            findNavController().navigateUp()
        }

        val btnSettings = requireView().findViewById<ImageButton>(R.id.btnSettings)
        btnSettings?.setOnClickListener {
            findNavController().navigate(R.id.action_settings)
        }
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
     * and requireView() inside it refers to a live view.
     */
    override fun registerObservers() {
        super<BaseBackOptionFragment>.registerObservers()

        viewModel.changedSides.observe(viewLifecycleOwner) {
            requireView().findViewById<VideoView>(R.id.videoView).apply {
                // Each changedSides value switches playback direction for the current clip.
                playReversed = it
            }
        }
        viewModel.currentExercise.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.txtExerciseTitle).text = it.exercise.title
            // The reverse flag is set before playExercise, so the new clip starts in the direction
            // the view model reports.
            requireView().findViewById<VideoView>(R.id.videoView).forcedPlayReversed = viewModel.isReversed
            requireView().findViewById<VideoView>(R.id.videoView).playExercise(it.exercise)
        }
        viewModel.toolbarTitle.observe(viewLifecycleOwner) {
            onToolbarChangeListener?.onTitleChanged(it)
        }
        viewModel.currentExercisePosition.observe(viewLifecycleOwner) {
            // The position is zero-based, so 0 shows "01" and 9 shows "10". padStart only pads, so
            // 123 stays "123".
            requireView().findViewById<TextView>(R.id.txtPosition).text =
                (it.plus(1)).toString().padStart(2, '0')
        }
        viewModel.exerciseCount.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.txtCount).text =
                it.toString().padStart(2, '0')
        }
        viewModel.workoutPlayerStateLiveData.observe(viewLifecycleOwner) {
            handleWorkoutPlayerState(it)
        }
        viewModel.exerciseProgress.observe(viewLifecycleOwner) {
            // Null progress values are skipped, so the timer keeps its last value.
            it ?: return@observe
            // The value is inverted before it is passed on. A progress of 0.25 reaches the timer
            // as 0.75.
            requireView().findViewById<WorkoutTimerView>(R.id.timerView).setExerciseProgress(1 - it)
        }
        viewModel.exerciseRemainingMillis.observe(viewLifecycleOwner) {
            it ?: return@observe
            // Rounding up keeps the display from reaching 0 early: 4001 ms shows 5, 4000 ms shows
            // 4, and only 0 ms shows 0.
            requireView().findViewById<WorkoutTimerView>(R.id.timerView).setExerciseCountdown(ceil(it / 1000.0).toInt())
        }
        viewModel.workoutProgress.observe(viewLifecycleOwner) {
            it ?: return@observe
            requireView().findViewById<WorkoutTimerView>(R.id.timerView).setWorkoutProgress(1 - it)
        }
        viewModel.workoutRemainingMillis.observe(viewLifecycleOwner) {
            it ?: return@observe
            requireView().findViewById<WorkoutTimerView>(R.id.timerView).setWorkoutCountdown(ceil(it / 1000.0).toInt())
        }
    }

    /**
     * isPlaying is a nullable Boolean. The settings button shows when it is false or null.
     */
    private fun handleWorkoutPlayerState(state: WorkoutPlayerViewState) {
        requireView().findViewById<ImageButton>(R.id.btnSettings)?.isVisible = state.isPlaying != true
        // When isPlaying is true or null, the workout state is drawn as if playing.
        if (state.isPlaying != false) {
            state.workoutState?.let { setState(it.mapToViewState(true)) }
        }
        // On a play/pause change the !! calls need isPlaying to be non-null, or they throw a
        // NullPointerException. The state is drawn again with the real flag, the controls and
        // timer are synced, and the menu is rebuilt so the settings icon matches.
        if (state.isPlayingChanged) {
            state.workoutState?.let { setState(it.mapToViewState(state.isPlaying!!)) }
            workoutPlayerControlsView.setPlaying(state.isPlaying!!)
            requireView().findViewById<WorkoutTimerView>(R.id.timerView).setPlaying(state.isPlaying!!)
            (activity as AppCompatActivity).invalidateOptionsMenu()
        }
        when (state.workoutState) {
            // Workouts with reps keep their current timer display during get-ready. Only timed
            // workouts switch it to GetReady.
            WorkoutController.WorkoutState.GET_READY -> if (!viewModel.workout.reps) {
                requireView().findViewById<WorkoutTimerView>(R.id.timerView)
                    .setState(WorkoutTimerViewState.GetReady())
            }
            WorkoutController.WorkoutState.CHARGING -> {
                requireView().findViewById<WorkoutTimerView>(R.id.timerView).setState(WorkoutTimerViewState.Charging())
            }
            WorkoutController.WorkoutState.EXERCISE -> {
                requireView().findViewById<WorkoutTimerView>(R.id.timerView).setState(WorkoutTimerViewState.Exercise())
            }
            WorkoutController.WorkoutState.FINISHED -> {
                if (viewModel.interstitialAdEnabled) {
                    // The bound endWorkout is passed as a callback, so ending waits for the
                    // interstitial flow. Without ads it ends at once.
                    showInterstitialAd(viewModel::endWorkout)
                } else {
                    viewModel.endWorkout()
                }
            }
            else -> {
            }
        }
    }

    /**
     * GET_READY and CHANGE_SIDES both show an orange label over a 0.4 overlay. PAUSED shows red
     * and stops the timer. PLAYING hides the label. GET_READY leaves the timer's playing flag as
     * it is, and UNDEFINED changes nothing.
     */
    private fun setState(state: PlayerState) {
        when (state) {
            PlayerState.GET_READY -> {
                requireView().findViewById<TextView>(R.id.txtState).setText(R.string.state_get_ready)
                requireView().findViewById<TextView>(R.id.txtState).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.videoOverlay).alpha = 0.4f
                requireView().findViewById<TextView>(R.id.txtState).setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_orange,
                        context?.theme
                    )
                )
            }
            PlayerState.CHANGE_SIDES -> {
                requireView().findViewById<TextView>(R.id.txtState).setText(R.string.state_change_sides)
                requireView().findViewById<TextView>(R.id.txtState).setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.text_orange,
                        context?.theme
                    )
                )
                requireView().findViewById<TextView>(R.id.txtState).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.videoOverlay).alpha = 0.4f
                // CHANGE_SIDES keeps the timer running even though the label and overlay look like
                // the get-ready screen.
                requireView().findViewById<WorkoutTimerView>(R.id.timerView).setPlaying(true)
            }
            PlayerState.PLAYING -> {
                requireView().findViewById<TextView>(R.id.txtState).visibility = View.GONE
                requireView().findViewById<View>(R.id.videoOverlay).alpha = OVERLAY_ALPHA_PLAYING
                requireView().findViewById<WorkoutTimerView>(R.id.timerView).setPlaying(true)
            }
            PlayerState.PAUSED -> {
                requireView().findViewById<TextView>(R.id.txtState).setText(R.string.state_paused)
                requireView().findViewById<TextView>(R.id.txtState).setTextColor(
                    ResourcesCompat.getColor(resources, R.color.text_red, context?.theme)
                )
                requireView().findViewById<TextView>(R.id.txtState).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.videoOverlay).alpha = OVERLAY_ALPHA_PAUSED
                requireView().findViewById<WorkoutTimerView>(R.id.timerView).setPlaying(false)
            }
            PlayerState.UNDEFINED -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Pause and resume of the screen are passed straight to the view model after the base
        // class handles them.
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * Looked up again on each read. requireView() throws if this is read while no view exists.
     */
    override val toolbar: Toolbar?
        get() = requireView().findViewById(R.id.toolbar)

}
