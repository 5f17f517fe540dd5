package com.tortevex.fitify.data.entity.workout

import android.os.Parcelable
import com.tortevex.fitify.data.entity.Exercise
import com.tortevex.fitify.data.entity.ExerciseSet
import com.tortevex.fitify.data.entity.ExerciseSetCategory
import com.tortevex.fitify.data.entity.FitnessTool
import com.tortevex.fitify.data.entity.IWorkout
import com.tortevex.fitify.data.entity.SamsungHealthExerciseType
import com.tortevex.fitify.data.entity.Session
import com.tortevex.fitify.data.entity.UserProfile
import com.tortevex.fitify.scheduler.data.entity.WorkoutExercise
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Base class for all workouts
 */
abstract class Workout(
    open var exercises: List<WorkoutExercise>,
    open var warmup: List<WorkoutExercise> = ArrayList(),
    open var reps: Boolean = false
) : Parcelable, IWorkout {

    /**
     * Workout title
     */
    abstract val title: String

    /**
     * Short title for logging
     */
    abstract val logTitle: String

    /**
     * Resource id for displaying to user as string
     */
    open val titleResource: String? = null

    /**
     * Is the workout target the reps count?
     * Used to determine workout target: num of reps or timer
     */
    override val isRepsBased: Boolean
        get() = reps

    /**
     * Resource name where the workout image is stored
     */
    abstract val imageResource: String

    /**
     * Resource name where the workout image is stored depending on gender
     */
    open fun getImageResource(gender: UserProfile.Gender): String? {
        return null
    }

    /**
     * Image url depending on gender and people setting
     */
    open fun getImageUrl(gender: UserProfile.Gender, showPeople: Boolean): String? {
        return null
    }

    /**
     * Session type for saving to database
     */
    protected abstract val sessionType: String

    open val intensity: Float = 1f

    /**
     * Coefficient of kcal burnt per minute of the workout part
     */
    open val calorieCoefficient = 1f

    protected fun getGoogleFitActivity(set: ExerciseSet): String {
        return when {
            // Kettlebell is chosen only when it is the sole non-bodyweight tool, and this check
            // comes before the intensity checks.
            tools.size == 1 && tools[0] == FitnessTool.KETTLEBELL -> "kettlebell_training"
            set.intensity >= 2f -> "interval_training.high_intensity"
            set.intensity == 0f -> "yoga"
            else -> "strength_training"
        }
    }

    protected fun getSamsungHealthActivity(set: ExerciseSet): Int {
        return when {
            // The order matters here: pull-up bar wins first, then a code containing "yoga", then
            // the category, and the code test only sees sets that are neither strength nor
            // stretching.
            tools.size == 1 && tools[0] == FitnessTool.PULLUPBAR -> SamsungHealthExerciseType.PULL_UPS
            set.code.contains("yoga") -> SamsungHealthExerciseType.YOGA
            set.category == ExerciseSetCategory.STRENGTH -> SamsungHealthExerciseType.CIRCUIT_TRAINING
            set.category == ExerciseSetCategory.STRETCHING -> SamsungHealthExerciseType.STRETCHING
            set.code != "cooldown" && !set.code.startsWith("massage") -> SamsungHealthExerciseType.CIRCUIT_TRAINING
            else -> SamsungHealthExerciseType.YOGA
        }.value
    }

    open val googleFitActivity: String = "circuit_training"

    open val samsungHealthActivity: Int = SamsungHealthExerciseType.CIRCUIT_TRAINING.value

    /**
     * This is computed from exercisesInclWarmup, so it includes the inserted rest.
     */
    override val duration: Int
        get() = exercisesInclWarmup.sumBy { it.durationInWorkout }

    val durationInMins: Int
        get() = (duration / 60f).roundToInt()

    fun getCalories(weight: Double): Int {
        val warmupDuration = warmup.sumBy { it.durationInWorkout }
        // The planned duration includes the 30 s rest added after the warmup, so that rest is
        // billed at the workout rate, not the warmup rate.
        return getCalories(weight, warmupDuration, duration - warmupDuration)
    }

    /**
     * Return kcal burnt during realDurationWithWarmupInSec
     */
    fun getCalories(weight: Double, realDurationWithWarmupInSec: Int): Int {
        val warmupDuration = warmup.sumBy { it.durationInWorkout }
        // The warmup runs first, so a session shorter than the warmup counts all of its time at
        // the warmup rate. The rest goes to the workout, and the max keeps it from going below
        // zero.
        val warmupDurationInSec = min(warmupDuration, realDurationWithWarmupInSec)
        val workoutDurationInSec = max(0, realDurationWithWarmupInSec - warmupDurationInSec)
        return getCalories(weight, warmupDurationInSec, workoutDurationInSec)
    }

    private fun getCalories(weight: Double, warmupDurationInSec: Int, workoutDurationInSec: Int): Int {
        // Kcal are 0.14 × weight × weighted minutes, with warmup minutes at 0.6 and workout
        // minutes at calorieCoefficient. For weight 70 with 300 s warmup and 1200 s workout at
        // coefficient 1: 0.14 × 70 × (0.6 × 5 + 20) = 225.4, so 225.
        return (0.14 * weight * (WARMUP_COEFFICIENT * (warmupDurationInSec / 60f) + calorieCoefficient * (workoutDurationInSec / 60f))).roundToInt()
    }

    /**
     * Rest items in exercises are not counted, but the whole warmup is counted, so a workout
     * without warmup counts only its non-rest exercises.
     */
    val exerciseCount: Int
        get() = exercises.count { !it.exercise.rest } + warmup.size

    /**
     * Exercises + warmup to be used in workout
     */
    override val exercisesInclWarmup: List<WorkoutExercise>
        get() = ArrayList<WorkoutExercise>().apply {
            if (warmup.isNotEmpty()) {
                addAll(warmup)
                // A 30 s rest is inserted between the warmup and the main exercises, but only when
                // there is a warmup, so duration and exercisesInclWarmup both include it.
                val rest = Exercise("bo000_rest", "Rest", 30, rest = true)
                add(
                    WorkoutExercise(rest, rest.duration, 0, 0, 1)
                )
            }
            addAll(exercises)
        }

    /**
     * List of equipment required in this workout
     */
    val tools
        get() = exercises.map { it.exercise.tool }.filter { it != FitnessTool.BODYWEIGHT }.toSet().toList()

    /**
     * Weight is required only to calculate calories
     */
    open fun toSession(id: String, timestamp: Date, realDurationInSec: Int, weight: Double, title: String, appName: String) =
        Session(
            id,
            timestamp,
            title,
            titleResource,
            realDurationInSec,
            getCalories(weight, realDurationInSec),
            sessionType,
            tools,
            exerciseCount,
            app = appName
        )

    companion object {

        private const val WARMUP_COEFFICIENT = 0.6f
    }
}
