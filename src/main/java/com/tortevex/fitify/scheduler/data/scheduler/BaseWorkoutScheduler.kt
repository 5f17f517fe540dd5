/*
 * Builds a ScheduledWorkout from per-tool pools of SetExercise candidates and the user's ability
 * scores. createWorkout derives a desired difficulty and filters the candidates by skill window,
 * fitness, impact and noise. It rescales their durations and groups the tool exercises by positive
 * constraint, then either tops them up with ranked bodyweight exercises or trims them until an
 * estimated duration lands within 30 seconds of the target. The survivors are shuffled, bucketed
 * by order value and rearranged so equal negative constraints are not adjacent; the list is then
 * repeated per round and interleaved with rest entries. Every random choice draws from the shared
 * random field, so output for one seed depends on the exact sequence of draws.
 */
package com.tortevex.fitify.scheduler.data.scheduler

import com.tortevex.fitify.data.entity.Ability
import com.tortevex.fitify.data.entity.Exercise
import com.tortevex.fitify.data.entity.ExerciseSetCategory
import com.tortevex.fitify.data.entity.ExerciseSetDefinition
import com.tortevex.fitify.data.entity.FitnessTool
import com.tortevex.fitify.data.entity.SetExercise
import com.tortevex.fitify.data.entity.UserAbility
import com.tortevex.fitify.scheduler.data.Logger
import com.tortevex.fitify.scheduler.data.entity.ScheduledWorkout
import com.tortevex.fitify.scheduler.data.entity.WorkoutExercise
import com.tortevex.fitify.util.isOdd
import kotlin.math.round
import kotlin.math.roundToInt
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Base workout scheduler.
 */
open class BaseWorkoutScheduler {

    /**
     * When true, both ranking passes multiply each rank by a random integer from 0 to RANDOMNESS
     * inclusive, so a candidate that draws 0 gets rank 0 whatever its fitness; when false the
     * plain rank decides the order.
     */
    var randomize: Boolean = true
    /**
     * Gates every shuffle in the class: the per-group exercise shuffle, the shuffle of tool groups
     * inside each order bucket, and the coin flip that may reverse the main order groups.
     */
    var shuffle: Boolean = true
    /**
     * Receives the debug trace; the helpers call log.d throughout, and log.e is used only when the
     * bodyweight pool is missing.
     */
    var log: Logger = Logger(false)

    /**
     * Seeded with 0, so a fresh scheduler gives the same workout for the same input. Every draw
     * (shuffles, rank multipliers, the reversal coin) advances this one generator, so adding or
     * reordering a draw changes every later result.
     */
    var random = Random(0)

    /**
     * Exercises sharing one order value, split into tool groups with any bodyweight group last;
     * createWorkout concatenates OrderGroups in list order to get the final sequence.
     */
    data class OrderGroup(val setExerciseGroups: List<SetExerciseGroup>, val order: Int)

    /**
     * A mutable bucket whose exercises list is edited in place (add, remove, shuffle, swap), so
     * every holder of the list sees those edits. tool defaults to BODYWEIGHT, which addBwExercises
     * and splitLargeGroups rely on when they create groups without naming a tool.
     */
    data class SetExerciseGroup(
        val exercises: MutableList<SetExercise>,
        val tool: FitnessTool = FitnessTool.BODYWEIGHT
    )

    /**
     * Instantiates the workout.
     */
    open fun createWorkout(
        exercises: Map<FitnessTool, List<SetExercise>>,
        workoutDuration: Int,
        rounds: Int,
        set: ExerciseSetDefinition,
        category: ExerciseSetCategory,
        ability: UserAbility,
        warmup: Boolean,
        maxImpact: Int,
        maxNoisy: Int
    ): ScheduledWorkout {
        // calculate desired difficulty
        val difficulty = getDesiredDifficulty(
            getMainAbility(set, ability),
            getMarginalAbility(set, ability),
            set.difficultyOffset
        )

        // One offset per tool key in the input map, 0 for tools without an entry; the average
        // feeds the rest period and rest duration. Example: offsets 10 and 0 average to 5. An
        // empty map averages to NaN, which toInt turns into 0.
        val difficultyOffsetTools = exercises.map { set.difficultyOffsetTools[it.key] ?: 0 }
        val difficultyOffset = difficultyOffsetTools.average().toInt()

        // A positive set.restPeriod is scaled by difficulty. NO_RESTS becomes Int.MAX_VALUE, so
        // addRests never inserts a rest and getExercisesDuration adds no rest time. Any other
        // value falls back to DEFAULT_REST_PERIOD. getRestPeriod can still return 0 for easy
        // workouts, which disables rests.
        val restPeriod =
            if (set.restPeriod > 0)
                getRestPeriod(set.restPeriod, difficulty + difficultyOffset)
            else
                if (set.restPeriod == ExerciseSetDefinition.NO_RESTS) Int.MAX_VALUE else getRestPeriod(DEFAULT_REST_PERIOD, difficulty + difficultyOffset)
        // Each tool's pool is checked against its own clamped difficulty; the returned HashMap
        // does not keep the input's key order, so the LinkedHashMap built below inherits an
        // unspecified tool order.
        val filteredExercises = filterSuitableExercises(
            exercises,
            difficulty,
            maxImpact,
            maxNoisy,
            set
        )

        // sort the filtered exercises by difficulty asc
        val orderedExercises: MutableMap<FitnessTool, List<SetExercise>> = LinkedHashMap()
        // Ascending difficulty fixes the order in which exercises enter their constraint groups,
        // and so the order they keep when shuffle is false.
        filteredExercises.forEach { orderedExercises[it.key] = it.value.sortedBy { exercise -> exercise.difficulty } }
        val ordered = orderedExercises.toMutableMap()

        // Writes duration on the SetExercise objects themselves; filtering and sorting kept the
        // caller's instances, so objects in the exercises argument change too. Must run before
        // grouping, because every duration estimate reads exercise.duration.
        updateExercisesDuration(ordered, difficulty, set)

        // Bodyweight exercises are the pool addBwExercises draws from; a missing key is logged as
        // an error and replaced by an empty list, so the workout is then built from tool exercises
        // alone.
        var filteredBwExercises = ordered[FitnessTool.BODYWEIGHT]
        if (filteredBwExercises == null) {
            log.e("Missing BODYWEIGHT exercises!")
            filteredBwExercises = arrayListOf()
        }

        log.d("filtered bw exercises: ${filteredBwExercises.size}")
        filteredBwExercises.forEach {
            log.d("${it.exercise.code} ${it.suitabilityLowerBody} ${it.suitabilityAbsCore} ${it.suitabilityBack} ${it.suitabilityUpperBody}")
        }

        // The two full-body blocks below only log per-category counts before and after filtering;
        // they do not affect the result.
        if (set.fullBody) {
            val unfiltered = exercises[FitnessTool.BODYWEIGHT]
            val lowerbody = unfiltered?.count { it.category == SetExercise.Category.LOWERBODY }
            val abscore = unfiltered?.count { it.category == SetExercise.Category.ABSCORE }
            val back = unfiltered?.count { it.category == SetExercise.Category.BACK }
            val upperbody = unfiltered?.count { it.category == SetExercise.Category.UPPERBODY }
            log.d("fullbody unfiltered bw count: lowerbody=$lowerbody abscore=$abscore back=$back upperbody=$upperbody")
        }
        if (set.fullBody) {
            val lowerbody = filteredBwExercises.count { it.category == SetExercise.Category.LOWERBODY }
            val abscore = filteredBwExercises.count { it.category == SetExercise.Category.ABSCORE }
            val back = filteredBwExercises.count { it.category == SetExercise.Category.BACK }
            val upperbody = filteredBwExercises.count { it.category == SetExercise.Category.UPPERBODY }
            log.d("fullbody bw count: lowerbody=$lowerbody abscore=$abscore back=$back upperbody=$upperbody")
        }

        // remove bodyweight
        ordered.remove(FitnessTool.BODYWEIGHT)

        // create exercise groups by tool / constraint
        val exerciseGroups = createExerciseGroups(ordered)

        //  add bodyweight exercises
        addBwExercisesAndRemoveExcessExercises(
            exerciseGroups, filteredBwExercises, workoutDuration, difficulty, restPeriod, set
        )

        // shuffle exercises
        if (shuffle) shuffleExercises(exerciseGroups)

        // create groups by order
        val orderGroups = createOrderGroups(exerciseGroups)

        // separate neighbouring exercises with the same negative constraint within each group
        orderGroups.forEach { distributeNegativeConstraint(it.setExerciseGroups) }

        // Order groups hold new lists built from exerciseGroups. Exercises dropped by
        // distributeNegativeConstraint are therefore gone here but remain in exerciseGroups, which
        // later feeds getAvgDifficulty and the approximate-duration log.
        val finalExercises = orderGroups.flatMap {
            it.setExerciseGroups.flatMap { exercise -> exercise.exercises }
        }.toMutableList()

        // Diagnostics only: compares the achieved category shares with the set's targets without
        // changing the list.
        if (set.fullBody) {
            log.d(
                "fullbody ratio target: lowerbody=${set.lowerbodyRatio} " +
                        "abscore=${set.abscoreRatio} back=${set.backRatio} upperbody=${set.upperbodyRatio}"
            )

            val lowerbody = finalExercises.count { it.category == SetExercise.Category.LOWERBODY }
            val abscore = finalExercises.count { it.category == SetExercise.Category.ABSCORE }
            val back = finalExercises.count { it.category == SetExercise.Category.BACK }
            val upperbody = finalExercises.count { it.category == SetExercise.Category.UPPERBODY }
            val lowerbodyRatio = lowerbody.toFloat() / finalExercises.size
            val abscoreRatio = abscore.toFloat() / finalExercises.size
            val backRatio = back.toFloat() / finalExercises.size
            val upperbodyRatio = upperbody.toFloat() / finalExercises.size

            log.d("fullbody count: lowerbody=$lowerbody abscore=$abscore back=$back upperbody=$upperbody")
            log.d("fullbody ratio: lowerbody=$lowerbodyRatio abscore=$abscoreRatio back=$backRatio upperbody=$upperbodyRatio")
        }

        // Min and max exist only for this log and default to 0 on an empty list.
        val avgFitness = getAvgFitness(finalExercises)
        val minFitness = finalExercises.minByOrNull { getExerciseFitness(it) }?.let { getExerciseFitness(it) } ?: 0
        val maxFitness = finalExercises.maxByOrNull { getExerciseFitness(it) }?.let { getExerciseFitness(it) } ?: 0
        log.d("fitness: avg=$avgFitness min=$minFitness max=$maxFitness")

        val avgDifficulty = getAvgDifficulty(exerciseGroups)
        log.d("difficulty: avg=$avgDifficulty desired=$difficulty")
        log.d("restPeriod=$restPeriod")
        // Uses the same rounding as checkSkillRequired, e.g. difficulty 77 gives 8.
        val userSkill = round(difficulty / 10.0f)
        log.d("userSkill=$userSkill")

        // One rest Exercise is reused for every inserted rest. Its duration uses the averaged tool
        // offset, e.g. difficulty 70 plus offset 5 gives 75, which getRestDuration maps to 25
        // seconds.
        val restExercise = Exercise("bo000_rest", "Rest", getRestDuration(difficulty + difficultyOffset), rest = true)

        val workoutExercises = ArrayList<WorkoutExercise>()
        // Every round repeats the same finalExercises; with warmup every entry gets round 0,
        // otherwise rounds are numbered from 1.
        for (i in 0 until rounds) {
            val round = if (warmup) 0 else i + 1

            // if this is not the first round and rests are only between rounds (restPeriod == -1), add a rest
            if (i > 0 && set.restPeriod == ExerciseSetDefinition.NO_RESTS) {
                // The rest gets the upcoming round's number, zero get-ready time and zero reps;
                // for NO_RESTS sets this is the only place rests appear.
                workoutExercises.add(WorkoutExercise(restExercise, restExercise.duration, 0, 0, round))
            }

            // getWorkoutExercises builds new entries on every pass, so each round has its own
            // WorkoutExercise objects.
            workoutExercises.addAll(
                getWorkoutExercises(finalExercises, difficulty, set, warmup, round)
            )
        }

        // add rests
        val finalExercisesWithRests = addRests(workoutExercises, restExercise, restPeriod)

        // check duration
        log.d("approximate duration: ${getExercisesDuration(exerciseGroups, restPeriod, difficulty, set)}")
        // addRests ran over all rounds concatenated, so its index does not restart per round,
        // while the estimate above covers one round without round breaks; the two logged figures
        // are not directly comparable.
        log.d("exercises + rests duration: ${finalExercisesWithRests.sumOf { it.durationInWorkout }}")

        // print order
        finalExercisesWithRests.forEachIndexed { i, it -> log.d("${i + 1}. ${it.exercise.code} (${it.duration} s) ${it.skillRequired}..${it.skillMax}") }
        return ScheduledWorkout(finalExercisesWithRests, listOf())
    }

    /**
     * Caps every group at MAX_GROUP_SIZE by repeatedly moving the element at that index into
     * overflow groups placed right after the original. Example: a group of 14 keeps its first 6,
     * followed by groups of 6 and 2 in the original item order. Overflow groups take the default
     * BODYWEIGHT tool whatever the source group's tool, and input groups are shortened in place.
     */
    internal fun splitLargeGroups(groups: ArrayList<SetExerciseGroup>): ArrayList<SetExerciseGroup> {
        log.d("splitLargeGroups count: ${groups.size}")
        val result = ArrayList<SetExerciseGroup>()

        for (group in groups) {
            result.add(group)
            var newGroup: SetExerciseGroup? = null
            while (group.exercises.size > MAX_GROUP_SIZE) {
                if (newGroup == null || newGroup.exercises.size == MAX_GROUP_SIZE) {
                    if (newGroup == null) log.d("splitting a group of size ${group.exercises.size}")
                    newGroup = SetExerciseGroup(ArrayList())
                    result.add(newGroup)
                }
                newGroup.exercises.add(group.exercises[MAX_GROUP_SIZE])
                group.exercises.removeAt(MAX_GROUP_SIZE)
            }
        }

        log.d("groups count after split: ${result.size}")

        return result
    }

    /**
     * Shuffles inside each group only; the order of the groups themselves is untouched.
     */
    private fun shuffleExercises(groups: List<SetExerciseGroup>) {
        for (group in groups) {
            shuffle(group.exercises)
        }
    }

    /**
     * Weights the main ability 90% and the marginal one 10%, truncates, adds the set offset and
     * clamps to 0..100. Example: main 80 and marginal 50 give 72 + 5 = 77, and an offset of 5
     * makes 82.
     */
    internal fun getDesiredDifficulty(mainAbility: Int, marginalAbility: Int, offset: Int): Int {
        return Math.max(0, Math.min((0.9 * mainAbility + 0.1 * marginalAbility).toInt() + offset, 100)) // from 0 to 100
    }

    /**
     * Returns how many exercises run between rests; 0 below RESTS_ENABLED_DIFFICULTY_THRESHOLD
     * means no rests in addRests. Otherwise each 10 points above 50 add one, with integer division
     * truncating toward zero, and MIN_REST_PERIOD is the floor. Example: default 4 at difficulty
     * 80 gives 7, and at 25 gives 4 - 2 = 2.
     */
    internal fun getRestPeriod(defaultRestPeriod: Int, desiredDifficulty: Int): Int {
        return if (desiredDifficulty < RESTS_ENABLED_DIFFICULTY_THRESHOLD) {
            0
        } else {
            Math.max(defaultRestPeriod + (desiredDifficulty - 50) / 10, MIN_REST_PERIOD)
        }
    }

    /**
     * Scales a base duration and snaps it to a multiple of 5; round sends halves to the even
     * neighbour. Example: 40 s × 0.6666667 ≈ 26.7, / 5 ≈ 5.33, which rounds to 5, giving 25 s.
     */
    internal open fun getExerciseDuration(
        original: Int,
        coef: Float
    ): Int {
        return round(original * coef / 5.0f).toInt() * 5
    }

    /**
     * Per-tool wrapper: each tool's difficulty is the desired difficulty plus its offset from
     * set.difficultyOffsetTools, clamped to 0..100, so 95 + 10 becomes 100.
     */
    private fun filterSuitableExercises(
        exercises: Map<FitnessTool, List<SetExercise>>,
        desiredDifficulty: Int,
        maxImpact: Int,
        maxNoisy: Int,
        set: ExerciseSetDefinition
    ): Map<FitnessTool, List<SetExercise>> {
        val filteredExercises: MutableMap<FitnessTool, List<SetExercise>> =
            HashMap()

        for ((key, value) in exercises) {
            val toolDifficultyOffset = (set.difficultyOffsetTools[key] ?: 0)
            val difficulty = Math.max(0, Math.min(desiredDifficulty + toolDifficultyOffset, 100))
            filteredExercises[key] =
                filterSuitableExercises(value, difficulty, maxImpact, maxNoisy, set.fullBody)
            log.d("filtered $key exercises: ${value.size} => ${filteredExercises[key]?.size}")
        }
        return filteredExercises
    }

    /**
     * Keeps an exercise only if its skill window contains the rounded difficulty, it passes the
     * fitness threshold and its impact and noisy values stay within the limits; returns a new list
     * and leaves the input alone.
     */
    internal fun filterSuitableExercises(
        exercises: List<SetExercise>,
        desiredDifficulty: Int,
        maxImpact: Int,
        maxNoisy: Int,
        fullBody: Boolean
    ): List<SetExercise> {
        return exercises.filter {
            checkSkillRequired(
                it,
                desiredDifficulty
            ) && checkSuitability(it, fullBody)
                    && it.exercise.impact <= maxImpact && it.exercise.noisy <= maxNoisy
        }
    }

    /**
     * Uses coefficient 1.0 for NO_RESTS sets, otherwise the coefficient for desired difficulty
     * plus the tool offset, which is not clamped here. The duration is always recomputed from
     * exercise.exercise.duration, so a second run gives the same values.
     */
    private fun updateExercisesDuration(
        exercises: Map<FitnessTool, List<SetExercise>>,
        desiredDifficulty: Int,
        set: ExerciseSetDefinition
    ) {
        for ((key, value) in exercises) {
            val toolDifficultyOffset = (set.difficultyOffsetTools[key] ?: 0)

            for (exercise in value) {
                val coef =
                    if (set.restPeriod == ExerciseSetDefinition.NO_RESTS) 1.0f else getExerciseDurationCoef(desiredDifficulty + toolDifficultyOffset)
                exercise.duration = getExerciseDuration(exercise.exercise.duration, coef)
            }
        }
    }

    /**
     * Skill is difficulty / 10 rounded half to even, so 45 gives 4 and 55 gives 6; it must lie
     * within skillRequired..skillMax inclusive.
     */
    private fun checkSkillRequired(
        exercise: SetExercise,
        desiredDifficulty: Int
    ): Boolean {
        val skill = round(desiredDifficulty / 10.0f)
        return skill >= exercise.skillRequired && skill <= exercise.skillMax
    }

    /**
     * Full-body sets accept an exercise if any one of the four body-region suitabilities times
     * sexyness reaches FITNESS_THRESHOLD; other sets use the overall suitability. Example: 2 × 3 =
     * 6 fails, 2 × 4 = 8 passes.
     */
    private fun checkSuitability(
        setExercise: SetExercise,
        fullBody: Boolean
    ): Boolean {
        return if (fullBody) {
            setExercise.suitabilityLowerBody * setExercise.exercise.sexyness >= FITNESS_THRESHOLD ||
                    setExercise.suitabilityAbsCore * setExercise.exercise.sexyness >= FITNESS_THRESHOLD ||
                    setExercise.suitabilityBack * setExercise.exercise.sexyness >= FITNESS_THRESHOLD ||
                    setExercise.suitabilityUpperBody * setExercise.exercise.sexyness >= FITNESS_THRESHOLD
        } else {
            setExercise.suitability * setExercise.exercise.sexyness >= FITNESS_THRESHOLD
        }
    }

    /**
     * Keys groups by tool name and positive constraint joined with an underscore, so same-tool
     * exercises sharing a positive constraint stay together. The HashMap gives the returned groups
     * an unspecified order, while each group keeps the input order.
     */
    internal fun createExerciseGroups(exercises: Map<FitnessTool, List<SetExercise>>): ArrayList<SetExerciseGroup> {
        val groups: MutableMap<String, SetExerciseGroup> = HashMap()
        for ((tool, value) in exercises) {
            for (exercise in value) {
                val groupName = "${tool.name}_${exercise.exercise.constraintPositive}"
                if (!groups.containsKey(groupName)) {
                    groups[groupName] = SetExerciseGroup(ArrayList(), tool)
                }
                groups[groupName]!!.exercises.add(exercise)
            }
        }
        val list = ArrayList<SetExerciseGroup>()
        log.d("createExerciseGroups")
        for ((key, value) in groups) {
            list.add(value)

            for (setExercise in value.exercises) {
                log.d("$key: ${setExercise.exercise.code} (${setExercise.duration} s, -${setExercise.exercise.constraintNegative})")
            }
        }
        return list
    }

    /**
     * Same grouping for a single tool, but the groups come back sorted by key, giving a fixed
     * order before createOrderGroups optionally shuffles them.
     */
    private fun createExerciseGroups(tool: FitnessTool, exercises: List<SetExercise>): List<SetExerciseGroup> {
        val groups = LinkedHashMap<String, SetExerciseGroup>()

        for (exercise in exercises) {
            val groupName = "${tool.name}_${exercise.exercise.constraintPositive}"
            if (!groups.containsKey(groupName)) {
                groups[groupName] = SetExerciseGroup(ArrayList(), tool)
            }
            groups[groupName]!!.exercises.add(exercise)
        }
        val sortedGroups = groups.toList().sortedBy { it.first }
        val list = ArrayList<SetExerciseGroup>()
        log.d("createExerciseGroups")
        for ((key, value) in sortedGroups) {
            list.add(value)

            for (setExercise in value.exercises) {
                log.d("$key: ${setExercise.exercise.code} (${setExercise.duration} s, -${setExercise.exercise.constraintNegative})")
            }
        }
        return list
    }

    /**
     * Pairs a candidate with its rank. group is the list that removeExcessExercises deletes from;
     * it stays null for bodyweight candidates that are not yet in any group.
     */
    internal data class RankedExercise(val setExercise: SetExercise, val group: SetExerciseGroup? = null, var rank: Float = 0f)

    /**
     * Buckets exercises by order value and then by tool, keeping first-seen order. In each bucket
     * the non-bodyweight tools are regrouped by positive constraint and optionally shuffled as
     * whole groups. All bodyweight exercises of that order go last as one unsplit group. Buckets
     * are sorted by order, and orders below 100 may be reversed together.
     */
    private fun createOrderGroups(exerciseGroups: List<SetExerciseGroup>): List<OrderGroup> {
        val orderGroups = LinkedHashMap<Int, MutableMap<FitnessTool, MutableList<SetExercise>>>()

        for (group in exerciseGroups) {
            for (exercise in group.exercises) {
                if (!orderGroups.containsKey(exercise.order)) {
                    orderGroups[exercise.order] = LinkedHashMap()
                }
                if (!orderGroups[exercise.order]!!.containsKey(group.tool)) {
                    orderGroups[exercise.order]!![group.tool] = ArrayList()
                }
                orderGroups[exercise.order]!![group.tool]!!.add(exercise)
            }
        }

        val result = orderGroups.map { group ->
            val groups = group.value.filterNot { it.key == FitnessTool.BODYWEIGHT }.flatMap {
                createExerciseGroups(
                    it.key,
                    it.value
                )
            }.toMutableList()

            if (shuffle) shuffle(groups)

            if (group.value.containsKey(FitnessTool.BODYWEIGHT)) {
                groups.add(SetExerciseGroup(group.value[FitnessTool.BODYWEIGHT]!!, FitnessTool.BODYWEIGHT))
            }

            OrderGroup(groups, group.key)
        }.sortedBy { it.order }.let { list ->
            // keep groups with order >= 100 at the end

            val mainGroups = list.filter { it.order < 100 }
            val restorativeGroups = list.filter { it.order >= 100 }
            (if (shuffle) {
                // One coin flip reverses all main order groups together, e.g. orders 1, 2, 100
                // become 2, 1, 100; the flip draws from random only when shuffle is true.
                if (random.nextBoolean()) mainGroups.reversed() else mainGroups
            } else mainGroups) + restorativeGroups
        }

        return result
    }

    internal fun countExercises(groups: List<SetExerciseGroup>): Int {
        var count = 0
        for (group in groups) {
            count += group.exercises.size
        }
        return count
    }

    /**
     * Estimates one round in seconds. Each exercise adds its get-ready time (the set's fixed
     * value, or a difficulty-based one when that is -1), its duration, and 5 more if it changes
     * sides. Rests add (count - 2) / restPeriod times getRestDuration; e.g. 10 exercises with
     * period 4 at difficulty 60 add 2 × 30 = 60. The rest difficulty uses the mean offset over
     * distinct tools present, which is 0 when there are no exercises.
     */
    private fun getExercisesDuration(
        orderGroups: List<SetExerciseGroup>,
        restPeriod: Int,
        desiredDifficulty: Int,
        set: ExerciseSetDefinition
    ): Int {
        var duration = 0
        var count = 0
        for (group in orderGroups) {
            for (exercise in group.exercises) {
                val toolDifficultyOffset = (set.difficultyOffsetTools[exercise.exercise.tool] ?: 0)
                duration +=
                    (if (set.getReadyDuration == -1) getGetReadyDuration(desiredDifficulty + toolDifficultyOffset) else set.getReadyDuration) + exercise.duration
                if (exercise.exercise.changeSides) {
                    duration += 5
                }
                count++
            }
        }
        val difficultyOffsetTools = orderGroups.flatMap { it.exercises }.map { it.exercise.tool }.toSet()
            .map { set.difficultyOffsetTools[it] ?: 0 }
        val difficultyOffset = difficultyOffsetTools.average().toInt()
        if (count > 2 && restPeriod > 0) duration += (count - 2) / restPeriod * getRestDuration(difficultyOffset + desiredDifficulty)
        return duration
    }

    /**
     * At most one adjustment happens: top up when the estimate is more than 30 s short, trim when
     * it is more than 30 s over, nothing in between. When trimming, only tool exercises already in
     * exerciseGroups can be removed and no bodyweight exercise is added.
     */
    private fun addBwExercisesAndRemoveExcessExercises(
        exerciseGroups: ArrayList<SetExerciseGroup>,
        bwExercises: List<SetExercise>,
        workoutDuration: Int,
        desiredDifficulty: Int,
        restPeriod: Int,
        set: ExerciseSetDefinition
    ) {
        if (isLtTargetDuration(
                exerciseGroups,
                restPeriod,
                desiredDifficulty,
                set,
                workoutDuration
            )
        ) {
            addBwExercises(
                exerciseGroups,
                bwExercises,
                workoutDuration,
                desiredDifficulty,
                restPeriod,
                set
            )
        } else if (isGtTargetDuration(
                exerciseGroups,
                restPeriod,
                desiredDifficulty,
                set,
                workoutDuration
            )
        ) {
            removeExcessExercises(
                exerciseGroups,
                workoutDuration,
                desiredDifficulty,
                restPeriod,
                set
            )
        }
    }

    /**
     * Returns average exercise fitness.
     */
    private fun getAvgFitness(exercises: List<SetExercise>): Int {
        // Integer division truncates, e.g. fitnesses 10, 11 and 11 average to 10; an empty list
        // gives 0.
        return if (exercises.isNotEmpty()) {
            exercises.sumOf {
                getExerciseFitness(it)
            } / exercises.size
        } else 0
    }

    /**
     * Returns average set exercise group fitness.
     */
    private fun getAvgGroupFitness(groups: List<SetExerciseGroup>): Int {
        // A mean of per-group means, so small groups weigh as much as large ones and empty groups
        // count as 0. Example: groups averaging 40 and 20 give 30 whatever their sizes.
        return groups.sumOf { getAvgFitness(it.exercises) }.let { if (groups.isNotEmpty()) it / groups.size else 0 }
    }

    /**
     * Averages difficulty × 20 within each group, then across groups, truncating both times;
     * createWorkout uses the result only for its log.
     */
    private fun getAvgDifficulty(groups: List<SetExerciseGroup>): Int {
        return groups.sumOf {
            if (it.exercises.isNotEmpty()) {
                it.exercises.sumOf {
                    it.difficulty * 20
                } / it.exercises.size
            } else 0
        }.let { if (groups.isNotEmpty()) it / groups.size else 0 }
    }

    /**
     * Appends one new group and fills it with bodyweight candidates in descending rank until the
     * estimate is within 30 s of the target or candidates run out. For full-body sets it first
     * keeps taking the best-ranked candidate from the category furthest below its target share.
     * Once a needed category has no candidates, it falls back to pure rank order.
     */
    private fun addBwExercises(
        exerciseGroups: ArrayList<SetExerciseGroup>,
        bwExercises: List<SetExercise>,
        workoutDuration: Int,
        desiredDifficulty: Int,
        restPeriod: Int,
        set: ExerciseSetDefinition
    ) {
        // Computed before the new group exists, so it reflects tool exercises only, and is 0 when
        // there are none.
        val avgExerciseFitness = getAvgGroupFitness(exerciseGroups)
        val bwExercisesRanked =
            bwExercises.map {
                // Example: fitness 50 against average 40 gives (50 - 40 + 20) / 70 ≈ 0.43; a
                // random factor of 30 makes the rank about 12.9.
                val addExerciseRank = getAddExerciseRank(it, avgExerciseFitness)
                val randomCoef = if (randomize) random.nextInt(0..RANDOMNESS) else 1
                val rank = if (randomize) randomCoef * addExerciseRank else addExerciseRank
                log.d("addExerciseRank(${it.exercise.code}, ${it.difficulty}, ${it.suitability} * ${it.exercise.sexyness} = ${getExerciseFitness(it)}) = $addExerciseRank * $randomCoef = $rank, ${it.category}")
                RankedExercise(it, rank = rank)
            }
                .sortedByDescending { it.rank }.let { it.toMutableList() }

        // The group is added before any exercise, so each isLtTargetDuration check and category
        // ratio sees the candidates added so far.
        val newGroup = SetExerciseGroup(ArrayList())
        exerciseGroups.add(newGroup)

        var durationLt = isLtTargetDuration(
            exerciseGroups,
            restPeriod,
            desiredDifficulty,
            set,
            workoutDuration
        )
        if (set.fullBody) {
            while (durationLt && bwExercisesRanked.size > 0) {
                val lowestNormalizedRatioCategory = getLowestNormalizedRatioCategory(set, exerciseGroups)
                val toAddIndex = bwExercisesRanked.indexOfFirst { it.setExercise.category == lowestNormalizedRatioCategory }
                // Leaves the category pass instead of trying another category; the loop below then
                // continues purely by rank.
                if (toAddIndex == -1) {
                    log.d("no exercise from category $lowestNormalizedRatioCategory")
                    break
                }
                val toAdd = bwExercisesRanked.removeAt(toAddIndex)
                newGroup.exercises.add(toAdd.setExercise)
                durationLt = isLtTargetDuration(
                    exerciseGroups,
                    restPeriod,
                    desiredDifficulty,
                    set,
                    workoutDuration
                )
                log.d("++ ${toAdd.setExercise.exercise.code} (${toAdd.rank}, ${toAdd.setExercise.category}) ")
            }
        }
        while (durationLt && bwExercisesRanked.size > 0) {
            val toAdd = bwExercisesRanked.removeAt(0)
            newGroup.exercises.add(toAdd.setExercise)
            log.d("+ ${toAdd.setExercise.exercise.code} (${toAdd.rank})")
            durationLt = isLtTargetDuration(
                exerciseGroups,
                restPeriod,
                desiredDifficulty,
                set,
                workoutDuration
            )
        }

        getAvgGroupFitness(exerciseGroups)
    }

    /**
     * Removes the highest ranked exercises until the duration is no longer over the target.
     */
    private fun removeExcessExercises(
        orderGroups: List<SetExerciseGroup>,
        workoutDuration: Int,
        desiredDifficulty: Int,
        restPeriod: Int,
        set: ExerciseSetDefinition
    ) {
        // The fitness baseline is taken once at the start and is not recomputed as exercises are
        // removed.
        val avgGroupFitness = getAvgGroupFitness(orderGroups)
        val flatExercises: MutableList<RankedExercise> = mutableListOf()
        for (orderGroup in orderGroups) {
            for (setExercise in orderGroup.exercises) {
                flatExercises.add(RankedExercise(setExercise, orderGroup))
            }
        }
        // The remove rank is 1 minus the add rank, so less fit exercises rank higher. It turns
        // negative once fitness exceeds the average by more than 50. Example: with average 40,
        // fitness 30 gives 1 - 10/70 ≈ 0.86, and fitness 100 gives 1 - 80/70 ≈ -0.14.
        val flatExercisesRanked = flatExercises.map {
            val removeExerciseRank = getRemoveExerciseRank(it.setExercise, avgGroupFitness)
            val randomCoef = if (randomize) random.nextInt(0..RANDOMNESS) else 1
            val rank = if (randomize) randomCoef * removeExerciseRank else removeExerciseRank
            log.d("removeExerciseRank(${it.setExercise.exercise.code}) = $removeExerciseRank * $randomCoef = $rank, ${it.setExercise.category}")
            it.rank = rank
            it
        }.sortedByDescending { it.rank }
            .let { it.toMutableList() }

        // These logged shares describe the groups before any removal.
        val ratios = calculateExerciseDistributionRatios(orderGroups)
        log.d("ratios = ${ratios.lowerbodyRatio} + ${ratios.abscoreRatio} + ${ratios.backRatio} + ${ratios.upperbodyRatio}")
        log.d(
            "target ratios = ${set.lowerbodyRatio} + ${set.abscoreRatio} + ${set.backRatio} " +
                    "+ ${set.upperbodyRatio}"
        )

        var durationGt = isGtTargetDuration(orderGroups, restPeriod, desiredDifficulty, set, workoutDuration)

        // Removes the highest-ranked candidate from whichever category is furthest above its
        // target share, rechecking the duration after each removal.
        if (set.fullBody) {
            while (durationGt && flatExercisesRanked.size > 0) {
                val highestNormalizedRatioCategory = getHighestNormalizedRatioCategory(set, orderGroups)
                val removeIndex = flatExercisesRanked.indexOfFirst { it.setExercise.category == highestNormalizedRatioCategory }
                if (removeIndex == -1) {
                    log.d("no exercise from category $highestNormalizedRatioCategory")
                    break
                }
                val removed = flatExercisesRanked.removeAt(removeIndex)
                // Deleting from the owning group's list changes orderGroups directly, which the
                // next duration check and ratio calculation read.
                removed.group?.exercises?.remove(removed.setExercise)
                durationGt = isGtTargetDuration(orderGroups, restPeriod, desiredDifficulty, set, workoutDuration)
                log.d("-- ${removed.setExercise.exercise.code} (${removed.rank})")
            }
        }

        // Runs for every set; for full-body sets it continues from wherever the category pass
        // stopped, taking candidates purely by rank.
        while (durationGt && flatExercisesRanked.size > 0) {
            val removed = flatExercisesRanked.removeAt(0)
            removed.group?.exercises?.remove(removed.setExercise)
            log.d("- ${removed.setExercise.exercise.code} (${removed.rank})")
            durationGt = isGtTargetDuration(orderGroups, restPeriod, desiredDifficulty, set, workoutDuration)
        }
    }

    /**
     * True only when the estimate is more than 30 s under the target; the log prints the
     * comparison without that margin. Example: target 600 needs an estimate below 570.
     */
    internal open fun isLtTargetDuration(
        groups: List<SetExerciseGroup>,
        restPeriod: Int,
        desiredDifficulty: Int,
        set: ExerciseSetDefinition,
        workoutDuration: Int
    ): Boolean {
        val duration = getExercisesDuration(groups, restPeriod, desiredDifficulty, set)
        log.d("isLtTargetDuration $duration < $workoutDuration")
        return duration < workoutDuration - 30
    }

    /**
     * True only above target + 30, e.g. over 630 for 600, so together with isLtTargetDuration a 60
     * s band is left in which nothing is added or removed.
     */
    internal open fun isGtTargetDuration(
        groups: List<SetExerciseGroup>,
        restPeriod: Int,
        desiredDifficulty: Int,
        set: ExerciseSetDefinition,
        workoutDuration: Int
    ): Boolean {
        val duration = getExercisesDuration(groups, restPeriod, desiredDifficulty, set)
        log.d("isGtTargetDuration $duration > $workoutDuration")
        return duration > workoutDuration + 30
    }

    /**
     * Divides each category's actual share by its target, skipping zero targets, so 1.0 means on
     * target. Example: target 0.25 with 2 of 4 exercises lower body gives 0.5 / 0.25 = 2.0. With
     * no positive target the map is empty and both helpers below return null.
     */
    private fun getNormalizedRatios(
        set: ExerciseSetDefinition,
        groups: List<SetExerciseGroup>
    ): Map<SetExercise.Category, Float> {
        val ratios = calculateExerciseDistributionRatios(groups)
        val result = HashMap<SetExercise.Category, Float>()
        if (set.lowerbodyRatio > 0f) result[SetExercise.Category.LOWERBODY] = ratios.lowerbodyRatio / set.lowerbodyRatio
        if (set.abscoreRatio > 0f) result[SetExercise.Category.ABSCORE] = ratios.abscoreRatio / set.abscoreRatio
        if (set.backRatio > 0f) result[SetExercise.Category.BACK] = ratios.backRatio / set.backRatio
        if (set.upperbodyRatio > 0f) result[SetExercise.Category.UPPERBODY] = ratios.upperbodyRatio / set.upperbodyRatio
        return result
    }

    /**
     * Sorting the entries by category first makes minByOrNull and maxByOrNull settle ties on the
     * earliest category in enum order.
     */
    private fun getLowestNormalizedRatioCategory(set: ExerciseSetDefinition, groups: List<SetExerciseGroup>) =
        getNormalizedRatios(set, groups).entries.sortedBy { it.key }.minByOrNull { it.value }?.key

    private fun getHighestNormalizedRatioCategory(set: ExerciseSetDefinition, groups: List<SetExerciseGroup>) =
        getNormalizedRatios(set, groups).entries.sortedBy { it.key }.maxByOrNull { it.value }?.key

    /**
     * Fitness above the average raises the rank, and fitness more than 20 below it clamps the rank
     * to 0; the difference is an integer and is divided by 70 as a float.
     */
    private fun getAddExerciseRank(
        setExercise: SetExercise,
        avgFitness: Int
    ): Float {
        return Math.max(0f, (getExerciseFitness(setExercise) - avgFitness + 20) / 70f)
    }

    private fun getRemoveExerciseRank(
        setExercise: SetExercise,
        avgFitness: Int
    ): Float {
        return (1 - Math.max(0f, (getExerciseFitness(setExercise) - avgFitness + 20) / 70f))
    }

    /**
     * Uses the overall suitability even for full-body sets, where filtering used the per-region
     * values.
     */
    private fun getExerciseFitness(exercise: SetExercise) = exercise.suitability * exercise.exercise.sexyness

    /**
     * For each position whose exercise shares a non-empty negative constraint with a neighbour,
     * tries swapping it with every position in the same group. It keeps the first swap after which
     * both positions pass and reverts the others. A kept swap creates no new clash, since every
     * changed adjacency involves one of the two checked positions.
     */
    internal fun distributeNegativeConstraint(groups: List<SetExerciseGroup>) {
        log.d("distributeNegativeConstraint")
        for (group in groups) {
            for (i in group.exercises.indices) {
                if (!checkNegativeConstraint(group.exercises, i)) {
                    // try to find another order
                    for (j in group.exercises.indices) {
                        // Example: [A(x), B(x), C] fails at 0; every swap there leaves a clash and
                        // is reverted. At index 1, swapping B with C gives [A, C, B], where both
                        // positions pass.
                        val k = group.exercises[i]
                        group.exercises[i] = group.exercises[j]
                        group.exercises[j] = k
                        if (checkNegativeConstraint(group.exercises, i) && checkNegativeConstraint(
                                group.exercises,
                                j
                            )
                        ) {
                            log.d("o ${group.exercises[i].exercise.code} (${group.exercises[i].exercise.constraintNegative}) $i -> $j")
                            break
                        }
                        // Reverts the swap: position i now holds the former j element, which goes
                        // back to j, and k returns to i.
                        group.exercises[j] = group.exercises[i]
                        group.exercises[i] = k
                    }
                }
            }
            // Removes whatever still clashes; i advances only when the exercise at i passes,
            // because a removal shifts a new exercise into i, so of two adjacent clashing
            // exercises the first is dropped.
            var i = 0
            while (i < group.exercises.size) {
                if (!checkNegativeConstraint(group.exercises, i)) {
                    log.d("- ${group.exercises[i].exercise.code} (${group.exercises[i].exercise.constraintNegative})")
                    group.exercises.removeAt(i)
                } else {
                    i++
                }
            }
        }
    }

    /**
     * Passes when the constraint is empty or differs from both neighbours' constraints; the first
     * and last positions compare with one neighbour only.
     */
    private fun checkNegativeConstraint(exercises: List<SetExercise>, position: Int): Boolean {
        val previous = if (position > 0) exercises[position - 1] else null
        val current = exercises[position]
        val next = if (position < exercises.size - 1) exercises[position + 1] else null
        return current.exercise.constraintNegative.isEmpty() || (previous?.exercise?.constraintNegative != current.exercise.constraintNegative
                && next?.exercise?.constraintNegative != current.exercise.constraintNegative)
    }

    /**
     * Get-ready time is the set's value, or difficulty-based when it is -1. Only bodyweight reps
     * are scaled by the duration coefficient and rounded, then lowered by one if repsDouble is set
     * and the result is odd: 10 reps at 1.3333334 give 13, then 12. This coefficient applies even
     * to NO_RESTS sets, unlike in updateExercisesDuration.
     */
    private fun getWorkoutExercises(
        exercises: List<SetExercise>,
        desiredDifficulty: Int,
        set: ExerciseSetDefinition,
        warmup: Boolean,
        round: Int
    ): List<WorkoutExercise> {
        val result = ArrayList<WorkoutExercise>()
        for (i in exercises.indices) {
            val setExercise = exercises[i]
            val toolDifficultyOffset = (set.difficultyOffsetTools[setExercise.exercise.tool] ?: 0)
            val getReadyDuration = if (set.getReadyDuration == -1) getGetReadyDuration(desiredDifficulty + toolDifficultyOffset) else set.getReadyDuration
            val coef = getExerciseDurationCoef(desiredDifficulty + toolDifficultyOffset)
            val reps =
                if (setExercise.exercise.tool == FitnessTool.BODYWEIGHT) (coef * setExercise.exercise.reps).roundToInt()
                    .let { if (setExercise.exercise.repsDouble and it.isOdd()) it - 1 else it } else setExercise.exercise.reps
            result.add(
                WorkoutExercise(
                    setExercise.exercise,
                    setExercise.duration,
                    getReadyDuration,
                    reps,
                    round,
                    setExercise.suitability,
                    setExercise.difficulty,
                    setExercise.order,
                    setExercise.skillRequired,
                    setExercise.skillMax,
                    warmup,
                    setExercise.category
                )
            )
        }
        return result
    }

    /**
     * Inserts a rest before every restPeriod-th entry counting from 0, but never before the first
     * entry, nor where fewer than MIN_EXERCISES_AFTER_LAST_REST entries (including that one)
     * remain. Example: with 10 entries and period 4, rests go before indices 4 and 8; with 9
     * entries index 8 is skipped. Each rest takes the round of the entry it precedes.
     */
    internal fun addRests(
        exercises: List<WorkoutExercise>,
        rest: Exercise,
        restPeriod: Int
    ): List<WorkoutExercise> {
        val result = ArrayList<WorkoutExercise>()
        for (i in exercises.indices) {
            val exercise = exercises[i]
            if (restPeriod > 0 && i % restPeriod == 0 && i > 0 && i <= exercises.size - MIN_EXERCISES_AFTER_LAST_REST) {
                result.add(WorkoutExercise(rest, rest.duration, 0, 0, exercise.round))
            }
            result.add(exercise)
        }
        return result
    }

    /**
     * Shares of all exercises across the groups, per category; all four are 0 for empty input
     * instead of dividing by zero.
     */
    private fun calculateExerciseDistributionRatios(orderGroups: List<SetExerciseGroup>): ExerciseDistributionRatios {
        val exercises = orderGroups.flatMap { it.exercises }
        val lowerbody = exercises.count { it.category == SetExercise.Category.LOWERBODY }
        val abscore = exercises.count { it.category == SetExercise.Category.ABSCORE }
        val back = exercises.count { it.category == SetExercise.Category.BACK }
        val upperbody = exercises.count { it.category == SetExercise.Category.UPPERBODY }
        val lowerbodyRatio = if (exercises.isNotEmpty()) lowerbody.toFloat() / exercises.size else 0f
        val abscoreRatio = if (exercises.isNotEmpty()) abscore.toFloat() / exercises.size else 0f
        val backRatio = if (exercises.isNotEmpty()) back.toFloat() / exercises.size else 0f
        val upperbodyRatio = if (exercises.isNotEmpty()) upperbody.toFloat() / exercises.size else 0f
        return ExerciseDistributionRatios(lowerbodyRatio, abscoreRatio, backRatio, upperbodyRatio)
    }

    /**
     * Picks the user's score for the set's main ability; getMarginalAbility averages the other two
     * with integer division, e.g. 40 and 61 give 50.
     */
    protected fun getMainAbility(set: ExerciseSetDefinition, ability: UserAbility) = when (set.mainAbility) {
        Ability.STRENGTH -> ability.strength
        Ability.CARDIO -> ability.cardio
        Ability.FLEXIBILITY -> ability.flexibility
    }

    protected fun getMarginalAbility(set: ExerciseSetDefinition, ability: UserAbility) = when (set.mainAbility) {
        Ability.STRENGTH -> (ability.cardio + ability.flexibility) / 2
        Ability.CARDIO -> (ability.strength + ability.flexibility) / 2
        Ability.FLEXIBILITY -> (ability.strength + ability.cardio) / 2
    }

    /**
     * Fisher–Yates shuffle in place, drawing from random, so it repeats for a given seed and call
     * history.
     */
    private fun <T> shuffle(list: MutableList<T>) {
        for (i in list.lastIndex downTo 1) {
            val j = random.nextInt(0..i)
            val tmp = list[i]
            list[i] = list[j]
            list[j] = tmp
        }
    }

    /**
     * Ranges share end points and when takes the first match, so 65 gives 30, 75 gives 25, 85
     * gives 20 and 95 gives 15; anything above 95, or negative, gives 10.
     */
    private fun getRestDuration(desiredDifficulty: Int) = when (desiredDifficulty) {
        in 0..65 -> 30
        in 65..75 -> 25
        in 75..85 -> 20
        in 85..95 -> 15
        else -> 10
    }

    /**
     * Boundary values fall into the lower range, e.g. 20 gives 0.6666667 and 70 gives 1.0; values
     * above 90, or negative, get 1.3333334.
     */
    internal fun getExerciseDurationCoef(desiredDifficulty: Int) = when (desiredDifficulty) {
        in 0..20 -> 0.6666667f
        in 20..35 -> 0.8333333f
        in 35..70 -> 1.0f
        in 70..90 -> 1.1666666f
        else -> 1.3333334f
    }

    /**
     * Boundaries go to the lower range, so 50 gives 15 and 75 gives 10; above 75, or negative,
     * gives 5. Overriding it changes both the duration estimate and the WorkoutExercise entries.
     */
    internal open fun getGetReadyDuration(desiredDifficulty: Int) = when (desiredDifficulty) {
        in 0..20 -> 20
        in 20..50 -> 15
        in 50..75 -> 10
        else -> 5
    }

    companion object {

        const val REST_DURATION = 30

        /**
         * DEFAULT_REST_PERIOD and MIN_REST_PERIOD count exercises between rests, not seconds.
         */
        private const val DEFAULT_REST_PERIOD = 4
        private const val MIN_REST_PERIOD = 2
        private const val RESTS_ENABLED_DIFFICULTY_THRESHOLD = 20
        private const val MIN_EXERCISES_AFTER_LAST_REST = 2
        private const val MAX_GROUP_SIZE = 6
        private const val FITNESS_THRESHOLD = 7
        private const val RANDOMNESS = 50

        private const val TAG = "BaseWorkoutScheduler"
    }

    /**
     * Category shares as fractions of the exercise count, compared against the set's target
     * ratios.
     */
    private data class ExerciseDistributionRatios(
        val lowerbodyRatio: Float,
        val abscoreRatio: Float,
        val backRatio: Float,
        val upperbodyRatio: Float
    )
}
