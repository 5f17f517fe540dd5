/*
 * Drives the screen for creating or editing a custom workout: a list whose row 0 is a header of
 * workout parameters, followed by exercise rows. The view model owns the workout, the item list
 * and the exercise selection; the fragment observes them and pushes changes into the ItemAdapter.
 * Header taps open value pickers or the title dialog, and every header change is followed by
 * notifyItemChanged(0). A non-empty selection starts a contextual action mode for bulk delete,
 * duplicate and duration changes, and ending that mode clears the selection. New exercises come
 * back from the exercise list through onNavigationResult.
 */
package com.tortevex.fitstar.ui.customworkouts.editor

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.NumberPicker
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tortevex.core.ui.BackPressable
import com.tortevex.core.ui.TextInputDialogFragment
import com.tortevex.core.ui.base.NavigationResult
import com.tortevex.core.ui.customworkouts.editor.CustomWorkoutExerciseItemRenderer
import com.tortevex.core.ui.customworkouts.editor.CustomWorkoutHeaderRenderer
import com.tortevex.core.ui.customworkouts.editor.CustomWorkoutItemTouchHelperCallback
import com.tortevex.core.ui.customworkouts.editor.WorkoutParameter
import com.tortevex.core.ui.workoutpreview.ExerciseDetailDialogFragment
import com.tortevex.fitify.data.entity.Exercise
import com.tortevex.fitstar.R
import com.tortevex.fitstar.ui.BaseBackOptionFragment
import com.tortevex.fitstar.ui.exercises.list.ExerciseListFragment
import com.mattskala.itemadapter.ItemAdapter
import kotlinx.android.synthetic.main.fragment_edit_workout.view.*

class EditWorkoutFragment : BaseBackOptionFragment<EditWorkoutViewModel>(R.layout.fragment_edit_workout),
    TextInputDialogFragment.EditTextDialogListener, NavigationResult, BackPressable {

    // The base class uses this class to obtain the view model instance.
    override val vmClazz = EditWorkoutViewModel::class.java

    // Read from the current view, so it must only be accessed while the view exists.
    override val toolbar: Toolbar
        get() = requireView().toolbar

    // Non-null only while the selection action mode is open; each place that finishes it also sets
    // it back to null.
    private var actionMode: ActionMode? = null

    private val adapter = ItemAdapter()
    // Lazy because it captures viewModel method references; it is first built by initRecyclerView
    // or by the action mode callbacks.
    private val itemTouchHelperCallback by lazy {
        CustomWorkoutItemTouchHelperCallback(
            adapter,
            viewModel::onItemMove, viewModel::onItemDismiss, this::showDragAndDropHelp
        )
    }
    private val itemTouchHelper by lazy {
        ItemTouchHelper(
            itemTouchHelperCallback
        )
    }
    // Swiping rows is turned off while the action mode is open, so swipe-to-dismiss does not
    // compete with selection.
    private val actionModeCallback: ActionMode.Callback = object : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            activity?.menuInflater?.inflate(R.menu.custom_workout_context, menu)
            itemTouchHelperCallback.setItemViewSwipeEnabled(false)
            return true
        }

        // Returns false because the menu inflated in onCreateActionMode never needs updating.
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            when (item.itemId) {
                R.id.item_delete -> {
                    viewModel.deleteSelectedExercises()
                }
                R.id.item_duration -> showExerciseDurationDialog()
                R.id.item_duplicate -> {
                    viewModel.duplicateSelectedExercises()
                    // Posted to the view's queue rather than run inline, then scrolls to whatever
                    // is last in the adapter at that moment.
                    requireView().recyclerView.post {
                        requireView().recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                    }
                }
            }
            // Every item, including ids not handled above, is reported as consumed.
            return true
        }

        // Runs when the mode is finished by code or closed by the user, so the selection is
        // cleared in both cases.
        override fun onDestroyActionMode(mode: ActionMode?) {
            viewModel.clearSelectedExercises()
            itemTouchHelperCallback.setItemViewSwipeEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // The header callback receives the tapped parameter. The rest period cannot be changed
        // while the workout contains a rest exercise; the user is told to remove it first.
        adapter.registerRenderer(
            CustomWorkoutHeaderRenderer(
                {
                    when (it) {
                        WorkoutParameter.TITLE -> showTitleDialog()
                        WorkoutParameter.REST_PERIOD -> {
                            if (viewModel.containsRestExercise()) {
                                Toast.makeText(
                                    context,
                                    R.string.custom_remove_rest,
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                showValuePicker(it)
                            }
                        }
                        else -> showValuePicker(it)
                    }
                }
            )
        )
        // A drag first notifies the touch callback and then starts the ItemTouchHelper drag. The
        // same toggle method is passed for two separate callbacks.
        adapter.registerRenderer(
            CustomWorkoutExerciseItemRenderer(
                { itemTouchHelperCallback.onDragStart(); itemTouchHelper.startDrag(it) },
                this::showExerciseDetail,
                viewModel::toggleExerciseSelected, viewModel::toggleExerciseSelected,
                viewModel::setExerciseSelected
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_workout_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionSave -> {
                handleSaveClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // A null workoutId means the workout has not been saved yet, so the toolbar shows the "new
    // workout" title.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onToolbarChangeListener?.onTitleChanged(
            if (viewModel.workoutId == null) getString(R.string.new_workout)
            else getString(R.string.edit_workout)
        )
        initRecyclerView()

        // The action mode is closed before leaving, which also clears the selection through
        // onDestroyActionMode.
        requireView().btnAddExercises.setOnClickListener {
            actionMode?.finish()
            actionMode = null
            showExerciseListFragment()
        }
    }

    // Handles the exercise list's result and returns quietly if the bundle holds no exercise list.
    // If any added exercise is a rest exercise, the rest period is forced to 0 and the header row
    // is redrawn. For example, adding [squat, rest] sets REST_PERIOD to 0.
    override fun onNavigationResult(result: Bundle) {
        val resultExercises = result.getParcelableArrayList<Exercise>(ExerciseListFragment.EXTRA_EXERCISES)
            ?: return
        viewModel.addExercises(resultExercises)
        val isRestExercisePresent = resultExercises.map { it.rest }.contains(true)
        if (isRestExercisePresent) {
            viewModel.setWorkoutParameter(WorkoutParameter.REST_PERIOD, 0)
            adapter.notifyItemChanged(0)
        }
        // Posted so the scroll to the last row is queued behind the current work rather than run
        // immediately.
        requireView().recyclerView.post {
            requireView().recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    // Returning true consumes the back press; with no unsaved changes, false lets normal back
    // navigation happen.
    override fun onBackPressed(): Boolean {
        if (viewModel.isChanged) {
            showSaveChangesDialog()
            return true
        }
        return false
    }

    // All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed, not
    // when the fragment is.
    override fun registerObservers() {
        super.registerObservers()
        viewModel.items.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            Log.d("EditWorkoutFragment", "updateItems")
            adapter.updateItems(it)
        })
        // The first non-empty selection starts the action mode, and each later update retitles it
        // with the count. For example, three selected rows give the title "3". An empty selection
        // finishes the mode.
        viewModel.selectedExerciseData.observe(viewLifecycleOwner, Observer {
            if (it == null) return@Observer
            if (it.isNotEmpty()) {
                if (actionMode == null) {
                    actionMode = (activity as AppCompatActivity).startSupportActionMode(
                        actionModeCallback
                    )
                }
                actionMode?.title = it.size.toString()
            } else {
                actionMode?.finish()
                actionMode = null
            }
        })
        viewModel.onEmptyWorkout.observe(viewLifecycleOwner, Observer {
            Toast.makeText(context, getString(R.string.click_plus_to_add_exercises), Toast.LENGTH_SHORT).show()
        })
        viewModel.onEmptyTitle.observe(viewLifecycleOwner, Observer {
            showTitleDialog()
        })
    }

    // While loading, only the progress indicator is shown; the list and bottom bar are hidden.
    override fun showProgress(show: Boolean) {
        requireView().progress.isVisible = show
        requireView().recyclerView.isGone = show
        requireView().bottomContainer.isGone = show
    }

    // Called by TextInputDialogFragment with the new title; the tag is ignored because the title
    // dialog is the only text dialog shown here.
    override fun onTextChanged(text: String, tag: String?) {
        viewModel.setWorkoutTitle(text)
        adapter.notifyItemChanged(0)
    }

    // Change animations are turned off, so notifyItemChanged(0) redraws the header without a
    // cross-fade.
    private fun initRecyclerView() {
        itemTouchHelper.attachToRecyclerView(requireView().recyclerView)
        requireView().recyclerView.adapter = adapter
        (requireView().recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun showExerciseListFragment() {
        findNavController().navigate(EditWorkoutFragmentDirections.actionExerciseListFragment())
    }

    // The bundle keys are the argument names TextInputDialogFragment reads. The result arrives in
    // onTextChanged.
    private fun showTitleDialog() {
        val dialog = TextInputDialogFragment()
        dialog.arguments = bundleOf(
            "title" to getString(R.string.workout_title),
            "text" to viewModel.workout.title,
            "input_type" to InputType.TYPE_CLASS_TEXT
        )
        dialog.show(childFragmentManager, "title")
    }

    // If the current value is not one of the preset values, the custom entry is pre-checked
    // instead. If the array has no custom entry, the index stays -1 and the dialog checks nothing.
    private fun showValuePicker(parameter: WorkoutParameter) {
        val values = resources.getIntArray(parameter.valuesRes)
        val value = viewModel.getWorkoutParameter(parameter)
        val valueIndex = values.indexOf(value).let {
            if (it == -1) values.indexOf(WorkoutParameter.PARAMETER_CUSTOM_VALUE) else it
        }
        val valueStrings = values
            .map { WorkoutParameter.formatValue(resources, parameter, it) }
        AlertDialog.Builder(requireContext(), R.style.Theme_Fitify_Dialog)
            .setTitle(parameter.titleRes)
            .setSingleChoiceItems(valueStrings.toTypedArray(), valueIndex) { dialog, which ->
                // -2 is the custom value option, picked with a number picker
                if (values[which] == WorkoutParameter.PARAMETER_CUSTOM_VALUE)
                    showNumberPicker(parameter, parameter.titleRes, value)
                else {
                    viewModel.setWorkoutParameter(parameter, values[which])
                    adapter.notifyItemChanged(0)
                }
                dialog.dismiss()
            }.show()
    }

    // A null parameter means the chosen number is applied as the duration of the selected
    // exercises instead of a workout parameter. The picker allows only 1 to 180.
    private fun showNumberPicker(
        parameter: WorkoutParameter? = null,
        @StringRes title: Int, value: Int
    ) {
        val picker = NumberPicker(context)
        picker.minValue = 1
        picker.maxValue = 180
        picker.value = value

        AlertDialog.Builder(requireContext())
            .apply {
                setTitle(title)
                setView(picker)
                setPositiveButton(android.R.string.ok) { _, _ ->
                    if (parameter != null) {
                        viewModel.setWorkoutParameter(parameter, picker.value)
                        adapter.notifyItemChanged(0)
                    } else {
                        viewModel.setSelectedExercisesDuration(picker.value)
                    }
                }
                setNegativeButton(android.R.string.cancel, null)
            }.show()
    }

    // Offers preset durations for the selected exercises, plus a leading "default" entry with
    // value 0.
    private fun showExerciseDurationDialog() {
        val values = resources.getIntArray(R.array.exercise_duration_values).toMutableList()
        val valueStrings = values
            .map { WorkoutParameter.formatValue(resources, WorkoutParameter.EXERCISE_DURATION, it) }
            .toMutableList()
        // Added after the labels are built so that values and valueStrings stay aligned index for
        // index, with both gaining the default entry at 0.
        values.add(0, 0)
        valueStrings.add(0, resources.getString(R.string.duration_default))

        val value = viewModel.getSelectedExercisesDuration()

        // A value found in the list is looked up again and gives its own index. A value not in the
        // list maps to the custom option's index. For example, a current duration of 0 selects
        // index 0, the default row.
        val valueIndex = values.indexOf(values.indexOf(value).let {
            if (it == -1) WorkoutParameter.PARAMETER_CUSTOM_VALUE else value
        })
        AlertDialog.Builder(requireContext(), R.style.Theme_Fitify_Dialog)
            .setTitle(WorkoutParameter.EXERCISE_DURATION.titleRes)
            .setSingleChoiceItems(valueStrings.toTypedArray(), valueIndex) { dialog, which ->
                if (values[which] == WorkoutParameter.PARAMETER_CUSTOM_VALUE)
                    showNumberPicker(null, WorkoutParameter.EXERCISE_DURATION.titleRes, value)
                else
                    viewModel.setSelectedExercisesDuration(values[which])
                dialog.dismiss()
            }.show()
    }

    // Allows state loss, so the dialog can still be shown if state has already been saved.
    private fun showExerciseDetail(exercise: Exercise) {
        val dialogFragment = ExerciseDetailDialogFragment.newInstance(exercise)
        dialogFragment.showAllowingStateLoss(parentFragmentManager, "dialog")
    }

    // Leaves the screen only when save() reports success; otherwise the view model is left to
    // signal why, for example through onEmptyTitle or onEmptyWorkout.
    private fun handleSaveClick() {
        if (viewModel.save()) findNavController().navigateUp()
    }

    // Discard leaves without saving; cancel just closes the dialog and keeps the edits.
    private fun showSaveChangesDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.unsaved_changes)
            .setMessage(R.string.unsaved_changes_message)
            .setPositiveButton(R.string.discard) { _, _ ->
                findNavController().navigateUp()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    // Invoked by the touch helper callback to show a short hint about dragging rows.
    private fun showDragAndDropHelp() {
        Toast.makeText(context, R.string.custom_drag_and_drop_help, Toast.LENGTH_SHORT).show()
    }
}
