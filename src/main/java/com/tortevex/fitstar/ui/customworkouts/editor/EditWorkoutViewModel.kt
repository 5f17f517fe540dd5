/*
 * Backs a custom-workout editor: onCreate either builds a new workout from default parameters or
 * loads one by id, and the view model then holds an ordered exercise list plus a separate
 * selection. Every edit updates that state and calls updateItems, which publishes one workout
 * header item followed by one item per exercise. Because of that header, adapter positions are one
 * ahead of exercise indices, which onItemMove and onItemDismiss correct for. Selection is matched
 * by reference, so equal exercises stay distinct. save checks the workout and starts a repository
 * write that is not cancelled when the view model is cleared.
 */
package com.tortevex.fitstar.ui.customworkouts.editor

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevex.core.ui.base.BaseNavViewModel
import com.tortevex.core.ui.customworkouts.CustomWorkoutItem
import com.tortevex.core.ui.customworkouts.editor.CustomWorkoutExerciseItem
import com.tortevex.core.ui.customworkouts.editor.WorkoutParameter
import com.tortevex.core.util.SingleLiveEvent
import com.tortevex.core.util.containsReference
import com.tortevex.core.util.removeReference
import com.tortevex.fitify.data.entity.CustomWorkout
import com.tortevex.fitify.data.entity.CustomWorkoutExercise
import com.tortevex.fitify.data.entity.Exercise
import com.tortevex.fitstar.R
import com.tortevex.fitstar.data.repository.CustomWorkoutRepository
import com.mattskala.itemadapter.Item
import java.util.Collections
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import javax.inject.Inject

class EditWorkoutViewModel @Inject constructor(
    private val app: Application,
    private val customWorkoutRepository: CustomWorkoutRepository
) : BaseNavViewModel(app) {
    /**
     * Set by onCreate for a new workout, by state restore, or by loadWorkout once loading
     * finishes; reading it before then throws.
     */
    lateinit var workout: CustomWorkout
    var workoutId: String? = null
    /**
     * Set to true by every edit and never reset to false here.
     */
    var isChanged = false
    val items = MutableLiveData<List<Item>>()
    /**
     * Stays null until the selection is first changed; each change publishes a fresh copy, so
     * observers always receive a new list instance.
     */
    private val selectedExercisesData = MutableLiveData<List<CustomWorkoutExercise>>()
    val selectedExerciseData: LiveData<List<CustomWorkoutExercise>>
        get() = selectedExercisesData

    /**
     * Fired by save when it rejects the workout.
     */
    val onEmptyWorkout = SingleLiveEvent<Unit>()
    val onEmptyTitle = SingleLiveEvent<Unit>()

    // Persist state
    private val exercises = mutableListOf<CustomWorkoutExercise>()

    override fun initWithBundle(arguments: Bundle) {
        workoutId = EditWorkoutFragmentArgs.fromBundle(arguments).customWorkoutId
    }

    override fun onCreate() {
        super.onCreate()
        if (workoutId == null) {
            // A null id marks a workout that has not been stored yet.
            workout = CustomWorkout(
                null,
                title = app.getString(R.string.custom_title_default),
                exerciseDuration = WorkoutParameter.EXERCISE_DURATION.defaultValue,
                getReadyDuration = WorkoutParameter.GET_READY_DURATION.defaultValue,
                restPeriod = WorkoutParameter.REST_PERIOD.defaultValue,
                restDuration = WorkoutParameter.REST_DURATION.defaultValue
            )
            updateItems()
            showProgress(false)
        } else {
            showProgress(true)
            // Cannot be null here because of the check above; the progress indicator stays on
            // until loadWorkout completes.
            loadWorkout(workoutId!!)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_WORKOUT, workout)
        outState.putParcelableArray(KEY_EXERCISES, exercises.toTypedArray())
    }

    override fun onRestoreSavedInstanceState(savedInstanceState: Bundle) {
        workout = savedInstanceState.getParcelable(KEY_WORKOUT)!!

        val exercises = savedInstanceState.getParcelableArray(KEY_EXERCISES)!!
        // Appends the restored exercises to the list; loadWorkout skips its own exercises once
        // workout is set, so they are not added twice.
        this.exercises.addAll(exercises.filterIsInstance<CustomWorkoutExercise>())
    }

    fun addExercises(exercises: List<Exercise>) {
        exercises.forEach {
            // New exercises start with a duration of 0.
            this.exercises.add(CustomWorkoutExercise(it, 0))
        }
        isChanged = true
        updateItems()
    }

    fun setWorkoutParameter(parameter: WorkoutParameter, value: Int) {
        when (parameter) {
            WorkoutParameter.EXERCISE_DURATION -> workout.exerciseDuration = value
            WorkoutParameter.GET_READY_DURATION -> workout.getReadyDuration = value
            WorkoutParameter.REST_PERIOD -> workout.restPeriod = value
            WorkoutParameter.REST_DURATION -> workout.restDuration = value
            else -> {}
        }
        // Set even when the parameter falls into the ignored else branch.
        isChanged = true
        updateItems()
    }

    fun getWorkoutParameter(parameter: WorkoutParameter): Int {
        return when (parameter) {
            WorkoutParameter.EXERCISE_DURATION -> workout.exerciseDuration
            WorkoutParameter.GET_READY_DURATION -> workout.getReadyDuration
            WorkoutParameter.REST_PERIOD -> workout.restPeriod
            WorkoutParameter.REST_DURATION -> workout.restDuration
            else -> null
        } ?: parameter.defaultValue
    }

    fun setWorkoutTitle(title: String) {
        workout.title = title
        isChanged = true
        updateItems()
    }

    fun toggleExerciseSelected(exercise: CustomWorkoutExercise) {
        // Works on a copy, and containsReference compares by identity, so an equal but separate
        // exercise counts as unselected.
        with(selectedExercisesData.value?.toMutableList() ?: mutableListOf()) {
            if (containsReference(exercise)) {
                removeReference(exercise)
            } else {
                add(exercise)
            }
            selectedExercisesData.value = this
        }
        updateItems()
    }

    fun setExerciseSelected(exercise: CustomWorkoutExercise, selected: Boolean) {
        with(selectedExercisesData.value?.toMutableList() ?: mutableListOf()) {
            if (selected) {
                if (!containsReference(exercise)) {
                    add(exercise)
                }
            } else {
                removeReference(exercise)
            }
            selectedExercisesData.value = this
        }
        updateItems()
    }

    fun clearSelectedExercises() {
        selectedExercisesData.value = listOf()
        updateItems()
    }

    fun deleteSelectedExercises() {
        // Throws if the selection was never set.
        selectedExercisesData.value!!.forEach {
            exercises.removeReference(it)
        }
        isChanged = true
        clearSelectedExercises()
    }

    fun duplicateSelectedExercises() {
        selectedExercisesData.value!!.forEach {
            // Copies go to the end of the list as new objects with the same exercise and duration,
            // so they are not selected.
            exercises.add(CustomWorkoutExercise(it.exercise, it.duration))
        }
        isChanged = true
        clearSelectedExercises()
    }

    fun setSelectedExercisesDuration(value: Int) {
        selectedExercisesData.value!!.forEach {
            // The selection holds the same objects as exercises, so this changes the workout
            // itself.
            it.duration = value
        }
        isChanged = true
        clearSelectedExercises()
    }

    fun getSelectedExercisesDuration(): Int {
        // first() throws on an empty selection. If durations 30 and 30 are selected the result is
        // 30; for 30 and 45 it is -1.
        val first = selectedExercisesData.value!!.first()
        selectedExercisesData.value!!.forEach {
            if (it.duration != first.duration) return -1
        }
        return first.duration
    }

    /**
     * Positions count the header as 0, so exercise index = position - 1. Moving 1→3 swaps (0,1)
     * then (1,2), so index 0 ends at 2. Moving 3→1 swaps (2,1) then (1,0), so index 2 ends at 0.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition - 1 until toPosition - 1) {
                Collections.swap(exercises, i, i + 1)
            }
        } else {
            for (i in fromPosition - 1 downTo toPosition) {
                Collections.swap(exercises, i, i - 1)
            }
        }
        isChanged = true
        updateItems()
    }

    fun onItemDismiss(position: Int) {
        // Subtracts 1 to skip the header item.
        exercises.removeAt(position - 1)
        isChanged = true
        updateItems()
    }

    fun save(): Boolean {
        // The empty-exercise check runs first, so a workout with no exercises and no title only
        // fires onEmptyWorkout.
        if (exercises.isEmpty()) {
            onEmptyWorkout.call()
            return false
        } else if (workout.title.isEmpty()) {
            onEmptyTitle.call()
            return false
        }
        // Assigns the live list, not a copy.
        workout.exercises = exercises
        // Returns true as soon as the save is launched, before the repository write finishes; the
        // write outlives this view model, which is cleared when the editor closes.
        viewModelScope.launch(NonCancellable) {
            customWorkoutRepository.save(workout)
        }
        return true
    }

    private fun loadWorkout(workoutId: String) = viewModelScope.launch {
        val loaded = customWorkoutRepository.getById(workoutId)
        // If state was restored first, the restored workout and exercises are kept.
        if (!::workout.isInitialized) {
            workout = loaded
            exercises.addAll(workout.exercises)
        }
        updateItems()
        showProgress(false)
    }

    private fun updateItems() {
        val items = mutableListOf<Item>()
        items.add(CustomWorkoutItem(workout))
        val selectedExercises: List<CustomWorkoutExercise> = selectedExercisesData.value ?: listOf()
        exercises.forEachIndexed { index, exercise ->
            val first = index == 0
            val last = index == exercises.size - 1
            // Every row is in selection mode whenever at least one exercise is selected.
            val selectionMode = selectedExercises.isNotEmpty()
            val selected = selectedExercises.containsReference(exercise)
            items.add(CustomWorkoutExerciseItem(exercise, first, last, selectionMode, selected))
        }
        this.items.value = items
    }

    /**
     * True if any exercise in the workout is a rest entry.
     */
    fun containsRestExercise() = exercises.any { it.exercise.rest }

    companion object {
        private const val KEY_WORKOUT = "workout"
        private const val KEY_EXERCISES = "exercises"
    }
}
