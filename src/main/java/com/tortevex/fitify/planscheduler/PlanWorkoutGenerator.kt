/*
 * Turns a fitness plan day, the user's ability and a chosen length into plan workout definitions
 * (warmup, main workout variants and recovery variants), then passes a definition or a customized
 * request to the WorkoutScheduler to build a ScheduledWorkout. Round counts, round lengths and
 * tool picks come from Random instances seeded from the plan id and day, so repeated calls for the
 * same day give the same values. Difficulty is an ability average scaled by the day's coefficient,
 * then offset and clamped to 0..100. Each build call reseeds the scheduler's random source before
 * calling createWorkout.
 */
package com.tortevex.fitify.planscheduler

import com.tortevex.fitify.data.entity.ExerciseSetCategory
import com.tortevex.fitify.data.entity.ExerciseSetDefinition
import com.tortevex.fitify.data.entity.FitnessPlanDay
import com.tortevex.fitify.data.entity.FitnessTool
import com.tortevex.fitify.data.entity.SetExercise
import com.tortevex.fitify.data.entity.UserAbility
import com.tortevex.fitify.planscheduler.entity.PlanRecoveryDuration
import com.tortevex.fitify.planscheduler.entity.PlanWarmupDuration
import com.tortevex.fitify.planscheduler.entity.PlanWorkoutDefinition
import com.tortevex.fitify.planscheduler.entity.PlanWorkoutDefinition.Category
import com.tortevex.fitify.planscheduler.entity.PlanWorkoutDefinition.Variant
import com.tortevex.fitify.planscheduler.entity.PlanWorkoutDuration
import com.tortevex.fitify.scheduler.data.entity.ScheduledWorkout
import com.tortevex.fitify.scheduler.data.scheduler.WorkoutScheduler
import kotlin.collections.shuffled
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Its only state is the scheduler, whose random source is overwritten by getWorkout and
 * getCustomizedWorkout on every call.
 */
class PlanWorkoutGenerator(
    private val workoutScheduler: WorkoutScheduler
) {

    fun getBodyweightWorkoutVariant(
        fitnessPlanDay: FitnessPlanDay,
        ability: UserAbility,
        workoutDuration: PlanWorkoutDuration
    ): PlanWorkoutDefinition {

        // Uses the non-shortened path, so the rounds come from the workout type scaled by the
        // duration coefficient.
        val (rounds, roundDuration) = getWorkoutDuration(fitnessPlanDay, workoutDuration)
        val difficulty = getWorkoutDifficulty(fitnessPlanDay, ability)
        return PlanWorkoutDefinition(
            category = Category.WORKOUT,
            difficulty = difficulty,
            planId = fitnessPlanDay.planId,
            type = fitnessPlanDay.workoutType,
            variant = Variant.BODYWEIGHT,
            tools = listOf(FitnessTool.BODYWEIGHT),
            duration = roundDuration,
            rounds = rounds,
            day = fitnessPlanDay.planDay
        )
    }

    fun getCustomWorkoutVariant(
        fitnessPlanDay: FitnessPlanDay,
        ability: UserAbility,
        tools: List<FitnessTool>,
        workoutDuration: PlanWorkoutDuration
    ): PlanWorkoutDefinition {
        val (rounds, roundDuration) = getWorkoutDuration(fitnessPlanDay, workoutDuration)
        val difficulty = getWorkoutDifficulty(fitnessPlanDay, ability)
        return PlanWorkoutDefinition(
            category = Category.WORKOUT,
            difficulty = difficulty,
            planId = fitnessPlanDay.planId,
            type = fitnessPlanDay.workoutType,
            variant = Variant.CUSTOMIZED,
            tools = tools,
            duration = roundDuration,
            rounds = rounds,
            day = fitnessPlanDay.planDay
        )
    }

    fun getToolWorkoutVariant(
        fitnessPlanDay: FitnessPlanDay,
        set: ExerciseSetDefinition,
        ability: UserAbility,
        tools: List<FitnessTool>,
        workoutDuration: PlanWorkoutDuration
    ): PlanWorkoutDefinition? {
        // Seeded the same way as in getWorkoutDuration but as a separate instance, so the picks
        // here repeat for a given day; for example, plan id 5 and day 3 give seed 306.
        val random = Random(fitnessPlanDay.planId + fitnessPlanDay.planDay * 100 + 1L)
        val (rounds, roundDuration) = getWorkoutDuration(fitnessPlanDay, workoutDuration)
        val difficulty = getWorkoutDifficulty(fitnessPlanDay, ability)
        val supportedTools = SUPPORTED_TOOLS.getValue(Category.WORKOUT)
        // A tool is kept only if both the workout category and the exercise set support it; if the
        // workout type counts reps, the tool must support reps too.
        val filteredTools = tools.filter { tool ->
            tool in supportedTools && tool in set.supportedTools && (tool.supportsReps || !fitnessPlanDay.workoutType.reps)
        }
        // Takes 2 or 3 tools from the shuffled list, capped at the list size, so a single eligible
        // tool yields a one-item list and none yields null below.
        val selectedTools = filteredTools.shuffled(random).subList(0, minOf(random.nextInt(2..3), filteredTools.size))
        return if (selectedTools.isEmpty()) null
        else PlanWorkoutDefinition(
            category = Category.WORKOUT,
            difficulty = difficulty,
            planId = fitnessPlanDay.planId,
            type = fitnessPlanDay.workoutType,
            variant = Variant.TOOL,
            tools = selectedTools,
            duration = roundDuration,
            rounds = rounds,
            day = fitnessPlanDay.planDay
        )
    }

    /**
     * Returns rounds paired with per-round duration. For example, a type with 3 rounds at MEDIUM
     * (1.0) gives 3 rounds, and an estimate of 1200 gives 400 per round. At BRIEF, 3 * 0.7 = 2.1
     * rounds to 2, and shortening then gives 2 * 0.6 = 1.2, which rounds to 1 round of 720.
     */
    internal fun getWorkoutDuration(
        fitnessPlanDay: FitnessPlanDay,
        planWorkoutDuration: PlanWorkoutDuration,
        shortened: Boolean = false
    ): Pair<Int, Int> {
        val random = Random(fitnessPlanDay.planId + fitnessPlanDay.planDay * 100 + 1L)
        val uniformDurationCoefficient = fitnessPlanDay.workoutDurationCoefficient
        // The random pick is drawn before any rounding, so shortening changes only the arithmetic
        // that follows, not the sampled value.
        val estimatedWorkoutTime = (random.nextInt(planWorkoutDuration.from..planWorkoutDuration.to) * uniformDurationCoefficient)
        val coeff = when (planWorkoutDuration) {
            PlanWorkoutDuration.BRIEF -> 0.7f
            PlanWorkoutDuration.MEDIUM -> 1.0f
            PlanWorkoutDuration.LENGTHY -> 1.3f
        }
        val rounds = (fitnessPlanDay.workoutType.rounds * coeff).roundToInt()
        return if (shortened) {
            // Types with at most one round stay at exactly one round when shortened; the others
            // get 60% of the scaled rounds.
            val newRounds = if (fitnessPlanDay.workoutType.rounds <= 1) 1 else (rounds * SHORTENED_COEFFICIENT).roundToInt()
            val newRoundDuration = ((estimatedWorkoutTime * SHORTENED_COEFFICIENT).roundToInt() / newRounds)
            newRounds to newRoundDuration
        } else rounds to (estimatedWorkoutTime / rounds).toInt()
    }

    /**
     * For example, strength 60 and cardio 50 average to 55; with a coefficient of 1.0 this gives
     * 47 after the -8 offset, or 55 when shortened because that offset is 0.
     */
    private fun getWorkoutDifficulty(
        fitnessPlanDay: FitnessPlanDay,
        ability: UserAbility,
        shortened: Boolean = false
    ): Int {
        val category = Category.WORKOUT
        val uniformDifficultyCoefficient = fitnessPlanDay.difficultyCoefficient
        val difficulty = (getDifficulty(category, ability) * uniformDifficultyCoefficient).toInt()
        return if (!shortened) clipDifficulty(difficulty + DIFFICULTY_OFFSET)
        else clipDifficulty(difficulty + SHORTENED_DIFFICULTY_OFFSET)
    }

    fun getRecoveryVariants(
        fitnessPlanDay: FitnessPlanDay,
        ability: UserAbility,
        tools: List<FitnessTool>,
        recoveryDuration: PlanRecoveryDuration
    ): List<PlanWorkoutDefinition> {
        val category = Category.RECOVERY
        val planId = fitnessPlanDay.planId
        val day = fitnessPlanDay.planDay
        val variants = mutableListOf<PlanWorkoutDefinition>()
        // The category ordinal times 1000 in the seed keeps this sequence apart from the workout
        // seed for the same plan and day.
        val random = Random(planId + day * 100 + category.ordinal * 1000 + 1L)
        val duration = random.nextInt(recoveryDuration.from..recoveryDuration.to)
        val difficulty = (getDifficulty(category, ability) * fitnessPlanDay.difficultyCoefficient).toInt()
        // The bodyweight and foam roller variants use this scaled duration, while the yoga variant
        // uses the raw drawn duration.
        val uniformDuration = (duration * fitnessPlanDay.recoveryDurationCoefficient).toInt()

        fun clipAndSetDifficulty(difficulty: Int): Int = clipDifficulty(difficulty + DIFFICULTY_OFFSET)

        val baseDifficulty = clipAndSetDifficulty(difficulty)

        // add bodyweight variant
        variants += PlanWorkoutDefinition(
            category = category,
            planId = planId,
            difficulty = baseDifficulty,
            type = null,
            duration = uniformDuration,
            rounds = 1,
            variant = Variant.BODYWEIGHT,
            tools = listOf(FitnessTool.BODYWEIGHT),
            day = day
        )

        // add yoga/stretching variant
        variants += PlanWorkoutDefinition(
            category = category,
            planId = planId,
            difficulty = baseDifficulty,
            type = null,
            duration = duration,
            rounds = 1,
            variant = Variant.TOOL,
            tools = listOf(FitnessTool.YOGA),
            day = day
        )

        // Only FOAMROLLER is listed for recovery, so this adds at most one variant per matching
        // entry, always paired with bodyweight.
        for (tool in tools) {
            if (tool in SUPPORTED_TOOLS.getValue(category)) {
                variants += PlanWorkoutDefinition(
                    category = category,
                    planId = planId,
                    difficulty = baseDifficulty,
                    type = null,
                    duration = uniformDuration,
                    rounds = 1,
                    variant = Variant.TOOL,
                    tools = listOf(tool, FitnessTool.BODYWEIGHT),
                    day = day
                )
            }
        }

        return variants
    }

    /**
     * Warmup difficulty is the plain ability average, with no day coefficient, offset or clamping,
     * and its length comes straight from the warmup duration.
     */
    fun getWarmup(
        fitnessPlanDay: FitnessPlanDay,
        ability: UserAbility,
        warmupDuration: PlanWarmupDuration
    ): PlanWorkoutDefinition {
        val category = Category.WARMUP
        return PlanWorkoutDefinition(
            category = category,
            difficulty = getDifficulty(category, ability),
            planId = fitnessPlanDay.planId,
            type = null,
            variant = Variant.RECOMMENDED,
            tools = listOf(FitnessTool.BODYWEIGHT),
            duration = warmupDuration.duration,
            rounds = 1,
            day = fitnessPlanDay.planDay
        )
    }

    // multi-round workouts use a copy of the set with one field reset to -1
    private fun getAdjustedExerciseSet(workout: PlanWorkoutDefinition, set: ExerciseSetDefinition): ExerciseSetDefinition {
        // Applies only to main workouts whose type has more than one round; sets for warmup,
        // recovery and single-round workouts pass through unchanged.
        return if (workout.category == Category.WORKOUT && (workout.type?.rounds ?: 0) > 1)
            set.copy(maxOncePerWorkoutExercises = -1)
        else set
    }

    fun getWorkout(
        workout: PlanWorkoutDefinition,
        set: ExerciseSetDefinition,
        exercises: Map<FitnessTool, List<SetExercise>>,
        maxImpact: Int
    ): ScheduledWorkout {
        val adjustedSet = getAdjustedExerciseSet(workout, set)
        // The definition's single difficulty fills all three ability fields, so the scheduler sees
        // one level throughout.
        val ability = UserAbility(workout.difficulty, workout.difficulty, workout.difficulty)
        // getValue throws if a workout tool has no entry in the map. Bodyweight exercises are
        // added whenever they exist, even if bodyweight is not one of the workout's tools.
        val filteredExercises = buildMap {
            workout.tools.forEach { tool ->
                put(tool, exercises.getValue(tool))
            }
            exercises[FitnessTool.BODYWEIGHT]?.let {
                put(FitnessTool.BODYWEIGHT, it)
            }
        }
        // Reseeding with the day number just before createWorkout makes exercise selection
        // repeatable for that day; it must stay ahead of the call.
        workoutScheduler.setRandom(Random(workout.day.toLong()))
        return workoutScheduler.createWorkout(
            set = adjustedSet,
            category = ExerciseSetCategory.STRENGTH,
            exercises = filteredExercises,
            onlyTools = false,
            forcedExercises = emptyList(),
            duration = workout.duration,
            rounds = workout.rounds,
            ability = ability,
            maxImpact = maxImpact
        )
    }

    fun getCustomizedWorkout(
        planDay: FitnessPlanDay,
        workoutDuration: PlanWorkoutDuration,
        userAbility: UserAbility,
        set: ExerciseSetDefinition,
        exercises: Map<FitnessTool, List<SetExercise>>,
        shortened: Boolean,
        neighborFriendly: Boolean,
        maxImpact: Int
    ): ScheduledWorkout {
        val (rounds, roundDuration) = getWorkoutDuration(
            fitnessPlanDay = planDay,
            planWorkoutDuration = workoutDuration,
            shortened = shortened
        )
        val difficulty = getWorkoutDifficulty(planDay, userAbility, shortened = shortened)
        // Checks the computed rounds, which may already be shortened, rather than the type's
        // rounds as getAdjustedExerciseSet does; so a shortened workout that drops to one round
        // keeps the original set.
        val adjustedSet = if (rounds > 1) set.copy(maxOncePerWorkoutExercises = -1) else set
        val ability = UserAbility(difficulty, difficulty, difficulty)
        // When neighborFriendly is set, pair groups are turned off with a size of 0; otherwise
        // pairs are grouped in twos.
        val pairGroupSize = if (neighborFriendly) 0 else 2
        workoutScheduler.setRandom(Random(planDay.planDay.toLong()))
        return workoutScheduler.createWorkout(
            set = adjustedSet,
            category = ExerciseSetCategory.STRENGTH,
            exercises = exercises,
            onlyTools = false,
            forcedExercises = emptyList(),
            duration = roundDuration,
            rounds = rounds,
            ability = ability,
            maxImpact = maxImpact,
            maxPairsGroupSize = pairGroupSize
        )
    }

    private fun getDifficulty(category: Category, ability: UserAbility): Int {
        return when (category) {
            // For example, (61 + 50) / 2f = 55.5, which roundToInt rounds to 56; recovery uses
            // flexibility alone.
            Category.WARMUP, Category.WORKOUT -> ((ability.strength + ability.cardio) / 2f).roundToInt()
            Category.RECOVERY -> ability.flexibility
        }
    }

    private fun clipDifficulty(difficulty: Int) = difficulty.coerceIn(0..100)

    companion object {
        private const val DIFFICULTY_OFFSET = -8
        private const val SHORTENED_COEFFICIENT = 0.6
        private const val SHORTENED_DIFFICULTY_OFFSET = 0
        // Only the WORKOUT and RECOVERY categories have entries, and getValue on any other
        // category would throw.
        private val SUPPORTED_TOOLS = mapOf(
            Category.RECOVERY to arrayOf(FitnessTool.FOAMROLLER),
            Category.WORKOUT to arrayOf(
                FitnessTool.DUMBBELL, FitnessTool.BARBELL,
                FitnessTool.KETTLEBELL, FitnessTool.TRX,
                FitnessTool.MEDICINEBALL, FitnessTool.BOSU, FitnessTool.SWISSBALL,
                FitnessTool.PULLUPBAR, FitnessTool.RESISTANCEBAND
            )
        )
    }
}
