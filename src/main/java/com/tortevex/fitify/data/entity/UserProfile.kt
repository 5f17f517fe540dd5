package com.tortevex.fitify.data.entity

import com.tortevex.fitify.util.clipToRange
import com.tortevex.fitify.util.toLowerCase
import com.tortevex.fitify.util.toUpperCase
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.MonthSpan
import com.soywiz.klock.days
import com.soywiz.klock.format
import com.soywiz.klock.parse
import java.io.Serializable
import kotlin.math.roundToInt

/**
 * The constructor is private, so instances come from fromDocument.
 */
class UserProfile private constructor(
        var gender: Gender = Gender.UNKNOWN,
        var goal: Goal = Goal.UNKNOWN,
        var bodyType: BodyType = BodyType.UNKNOWN,
        var problemAreas: List<ProblemArea> = listOf(),
        var fitness: Fitness = Fitness.UNKNOWN,
        var birthday: DateTime,
        var height: Int, // in current units
        var weight: Double,
        var goalWeight: Double,
        units: Units,
        var newsletter: Boolean,
        var maxImpact: Int,
        var typicalDay: TypicalDay = TypicalDay.UNKNOWN,
        var planPace: PlanPace = PlanPace.UNKNOWN,
        var badHabits: List<BadHabit> = listOf(),
        var workoutFrequency: Int,
        var pushUpCount: Int,
        var walkingDuration: Int,
        var sleepDuration: Int,
        var energyLevel: Int,
        var latestIdealWeight: Int,
        var waterIntake: Int
) : Serializable {

    /**
     * Switching units rewrites height and weight before the new unit is stored, and setting the
     * same unit changes nothing. For example, 180 cm becomes 71 in (180 / 2.54 = 70.87, rounded),
     * which converts back to 180 cm (180.34, rounded).
     */
    var units: Units = units
        set(value) {
            if (field == Units.METRIC && value == Units.IMPERIAL) {
                height = convertCmToIn(height)
                weight = convertKgToLbs(weight)
            }
            if (field == Units.IMPERIAL && value == Units.METRIC) {
                height = convertInToCm(height)
                weight = convertLbsToKg(weight)
            }
            field = value
        }

    /**
     * Counts the whole days since birthday, divides by 365 and truncates, ignoring leap days;
     * 10,957 days gives 30.
     */
    val age: Int
        get() = ((DateTime.now() - birthday).days / 365).toInt()

    /**
     * Derived on each read from height and units, so it tracks later unit switches.
     */
    val metricHeight: Int
        get() = if (units == Units.IMPERIAL) convertInToCm(height) else height

    val metricWeight: Double
        get() = if (units == Units.IMPERIAL) convertLbsToKg(weight) else weight

    companion object {
        private const val KEY_GENDER = "gender"
        private const val KEY_GOAL = "goal"
        private const val KEY_BODY_TYPE = "body_type"
        private const val KEY_PROBLEM_AREAS = "problem_areas"
        private const val KEY_BIRTHDAY = "birthday"
        private const val KEY_FITNESS = "fitness"
        private const val KEY_HEIGHT = "height"
        private const val KEY_WEIGHT = "weight"
        private const val KEY_GOAL_WEIGHT = "goal_weight"
        private const val KEY_UNITS = "units"
        private const val KEY_NEWSLETTER = "newsletter"
        private const val KEY_MAX_IMPACT = "max_impact"
        private const val KEY_TYPICAL_DAY = "typical_day"
        private const val KEY_PLAN_PACE = "plan_pace"
        private const val KEY_WORKOUT_FREQUENCY = "workout_frequency"
        private const val KEY_PUSH_UP_COUNT = "push_up_count"
        private const val KEY_ENERGY_LEVEL = "energy_level"
        private const val KEY_LATEST_IDEAL_WEIGHT = "latest_ideal_weight"
        private const val KEY_WATER_INTAKE = "water_intake"
        private const val KEY_WALKING_DURATION = "walking_duration"
        private const val KEY_SLEEP_DURATION = "sleep_duration"
        private const val KEY_BAD_HABITS = "bad_habits"
        private const val KEY_AGE = "age"

        const val AGE_MIN = 10
        const val AGE_MAX = 120
        const val HEIGHT_MIN_IMPERIAL = 20 // in
        const val HEIGHT_MAX_IMPERIAL = 110 // in
        const val HEIGHT_MIN_METRIC = 50 // cm
        const val HEIGHT_MAX_METRIC = 280 // cm
        const val WEIGHT_MIN_IMPERIAL = 20
        const val WEIGHT_MAX_IMPERIAL = 1400
        const val WEIGHT_MIN_METRIC = 10
        const val WEIGHT_MAX_METRIC = 635

        val birthdayFormat: DateFormat
            get() = DateFormat("yyyy-MM-dd")

        /**
         * A null document is treated as empty, which yields all defaults. Reading a value with as
         * Long? throws ClassCastException for any other type, and an ordinal past the enum's end
         * throws an index error.
         */
        fun fromDocument(doc: Map<*, *>?): UserProfile {
            val map = doc ?: mapOf<Any, Any>()

            // Matches the stored one-letter codes "m" and "f", and any other value gives UNKNOWN.
            val gender = when (map[KEY_GENDER]) {
                Gender.MALE.code -> Gender.MALE
                Gender.FEMALE.code -> Gender.FEMALE
                else -> Gender.UNKNOWN
            }
            val bodyType = BodyType.values()[(map[KEY_BODY_TYPE] as Long? ?: 0).toInt()]
            // Each element must be a String naming a ProblemArea in any case, and an unknown name
            // throws IllegalArgumentException.
            val problemAreas = (map[KEY_PROBLEM_AREAS] as? List<*> ?: listOf<Any>())
                    .map { ProblemArea.fromString(it as String) }

            val goal = Goal.values()[(map[KEY_GOAL] as Long? ?: 0).toInt()]
            val fitness = Fitness.values()[(map[KEY_FITNESS] as Long? ?: 0).toInt()]
            // Without a birthday key, the birthday is derived from the age key as now minus age
            // times 12 months, capped at AGE_MAX; age 30 gives now minus 360 months, and a missing
            // age gives now. A birthday value that is not a String also falls back to now.
            val birthday = if (map[KEY_BIRTHDAY] == null) {
                DateTime.now() - MonthSpan((map[KEY_AGE] as Long? ?: 0).toInt().coerceAtMost(AGE_MAX) * 12)
            } else {
                val birthdayStr = map[KEY_BIRTHDAY] as? String
                birthdayStr?.let { birthdayFormat.parse(it).local } ?: DateTime.now()
            }
            val height = (map[KEY_HEIGHT] as Long? ?: 0).toInt()
            // Accepts both Long and Double, since a whole-number weight may be stored as Long; any
            // other type gives 0.0.
            val weight = when (val x = map[KEY_WEIGHT]) {
                is Long -> x.toDouble()
                is Double -> x
                else -> 0.0
            }
            val goalWeight = when (val x = map[KEY_GOAL_WEIGHT]) {
                is Long -> x.toDouble()
                is Double -> x
                else -> 0.0
            }
            // A missing key gives METRIC, and any other value must be a String matching a Units
            // name in any case.
            val units = if (map[KEY_UNITS] == null)
                Units.METRIC else Units.fromString(map[KEY_UNITS] as String)
            val newsletter = (map[KEY_NEWSLETTER] as Boolean?) ?: false
            // The safe cast means a missing or wrongly typed value falls back to 2.
            val maxImpact = (map[KEY_MAX_IMPACT] as? Long)?.toInt() ?: 2
            val typicalDay = TypicalDay.values()[(map[KEY_TYPICAL_DAY] as Long? ?: 0).toInt()]
            val planPace = PlanPace.values()[(map[KEY_PLAN_PACE] as Long? ?: 0).toInt()]
            val badHabits = (map[KEY_BAD_HABITS] as? List<*> ?: listOf<Any>())
                    .map { BadHabit.fromString(it as String) }

            // -1 marks each of these counters as not answered.
            val workoutFrequency = (map[KEY_WORKOUT_FREQUENCY] as? Long)?.toInt() ?: -1
            val pushUpCount = (map[KEY_PUSH_UP_COUNT] as? Long)?.toInt() ?: -1
            val walkingDuration = (map[KEY_WALKING_DURATION] as? Long)?.toInt() ?: -1
            val sleepDuration = (map[KEY_SLEEP_DURATION] as? Long)?.toInt() ?: -1
            val energyLevel = (map[KEY_ENERGY_LEVEL] as? Long)?.toInt() ?: -1
            val latestIdealWeight = (map[KEY_LATEST_IDEAL_WEIGHT] as? Long)?.toInt() ?: -1
            val waterIntake = (map[KEY_WATER_INTAKE] as? Long)?.toInt() ?: -1

            return UserProfile(gender, goal, bodyType, problemAreas, fitness, birthday, height,
                    weight, goalWeight, units, newsletter, maxImpact, typicalDay, planPace, badHabits,
                    workoutFrequency, pushUpCount, walkingDuration, sleepDuration, energyLevel, latestIdealWeight, waterIntake)
        }

        /**
         * Gives 31 December of the year fourteen years before the current one, because it takes 1
         * January of this year, subtracts 156 months (13 years) and then one more day.
         */
        val highestValidBirthDayDate: DateTime
            get() {
                return DateTime(DateTime.now().yearInt, 1, 1) - MonthSpan(156) - 1.days
            }

        /**
         * Gives 1 January of the year AGE_MAX years before the current one.
         */
        val lowestValidBirthdayDate: DateTime
            get() = DateTime(DateTime.now().yearInt, 1, 1) - MonthSpan(AGE_MAX * 12)

        /**
         * Both bounds are inclusive, and the unit decides which pair applies.
         */
        fun validateHeight(value: Int, units: Units) = when (units) {
            Units.METRIC -> value in HEIGHT_MIN_METRIC..HEIGHT_MAX_METRIC
            Units.IMPERIAL -> value in HEIGHT_MIN_IMPERIAL..HEIGHT_MAX_IMPERIAL
        }

        /**
         * Checks only the upper limit, so 0 or negative heights pass.
         */
        fun validateHeightMax(value: Int, units: Units): Boolean = when (units) {
            Units.METRIC -> value <= HEIGHT_MAX_METRIC
            Units.IMPERIAL -> value <= HEIGHT_MAX_IMPERIAL
        }

        /**
         * Rounds before the range check, so 9.5 kg rounds to 10 and passes the metric range, while
         * 9.4 fails.
         */
        fun validateWeight(value: Double, units: Units) = when (units) {
            Units.METRIC -> value.roundToInt() in WEIGHT_MIN_METRIC..WEIGHT_MAX_METRIC
            Units.IMPERIAL -> value.roundToInt() in WEIGHT_MIN_IMPERIAL..WEIGHT_MAX_IMPERIAL
        }

        /**
         * Compares the raw value without rounding, so 635.4 kg fails here but passes
         * validateWeight, which rounds it to 635.
         */
        fun validateWeightMax(value: Double, units: Units) = when (units) {
            Units.METRIC -> value <= WEIGHT_MAX_METRIC
            Units.IMPERIAL -> value <= WEIGHT_MAX_IMPERIAL
        }

        fun convertFtToIn(ft: Int) = ft * 12
        /**
         * Truncates to whole feet; 71 in gives 5.
         */
        fun convertInToFtFloor(inches: Int) = (inches / 12f).toInt()
        fun convertCmToIn(cm: Int) = (cm / 2.54).roundToInt()
        fun convertInToCm(inches: Int) = (inches * 2.54).roundToInt()
        /**
         * Rounds to one decimal with Math.rint (half-even). For example, 70 kg / 0.45359237 =
         * 154.3236, times 10 is 1543.236, rint gives 1543, and the result is 154.3 lbs.
         */
        fun convertKgToLbs(kg: Double) = Math.rint(kg / 0.45359237 * 10) / 10
        fun convertLbsToKg(lbs: Double) = Math.rint(lbs * 0.45359237 * 10) / 10

        fun validateAge(value: Int) = value in AGE_MIN..AGE_MAX

        /**
         * Subtracts whole months, so the result falls on today's day and month.
         */
        fun convertAgeToBirthday(age: Int) = DateTime.now() - MonthSpan(age * 12)
        /**
         * Uses only the calendar-year difference, so before this year's birthday it is one higher
         * than age.
         */
        fun convertBirthdayToAge(birthday: DateTime) = DateTime.now().yearInt - birthday.yearInt

        /**
         * Rewrites the size segment "/s96-c/" to "/s300-c/" for URLs containing
         * "googleusercontent", appends a height query for URLs containing "facebook", and returns
         * other URLs unchanged.
         */
        fun getLargePhotoUrl(photoUrl: String): String = when {
            photoUrl.contains("googleusercontent") -> photoUrl.replace("/s96-c/", "/s300-c/")
            photoUrl.contains("facebook") -> photoUrl + "?height=300"
            else -> photoUrl
        }
    }

    /**
     * Enums other than gender and units are written by ordinal, and UNKNOWN is left out so that
     * fromDocument's default of 0 reads it back as UNKNOWN. Counters are written even when they
     * are -1.
     */
    fun toDocument(): HashMap<String, Any> {
        val document = HashMap<String, Any>()
        document[KEY_GENDER] = gender.code
        if (bodyType != BodyType.UNKNOWN) {
            document[KEY_BODY_TYPE] = bodyType.ordinal
        }
        if (problemAreas.isNotEmpty()) {
            // Stores lowercase codes, which ProblemArea.fromString accepts.
            document[KEY_PROBLEM_AREAS] = problemAreas.map { it.code }
        }
        if (goal != Goal.UNKNOWN) {
            document[KEY_GOAL] = goal.ordinal
        }
        if (fitness != Fitness.UNKNOWN) {
            document[KEY_FITNESS] = fitness.ordinal
        }
        // Keeps only the date part, so the time of day is lost on a round trip.
        document[KEY_BIRTHDAY] = birthdayFormat.format(birthday)
        document[KEY_HEIGHT] = height
        document[KEY_WEIGHT] = weight
        document[KEY_GOAL_WEIGHT] = goalWeight
        document[KEY_UNITS] = units.code
        document[KEY_NEWSLETTER] = newsletter
        document[KEY_MAX_IMPACT] = maxImpact
        if (typicalDay != TypicalDay.UNKNOWN) {
            document[KEY_TYPICAL_DAY] = typicalDay.ordinal
        }
        if (planPace != PlanPace.UNKNOWN) {
            document[KEY_PLAN_PACE] = planPace.ordinal
        }
        document[KEY_WORKOUT_FREQUENCY] = workoutFrequency
        document[KEY_PUSH_UP_COUNT] = pushUpCount
        document[KEY_ENERGY_LEVEL] = energyLevel
        document[KEY_LATEST_IDEAL_WEIGHT] = latestIdealWeight
        document[KEY_WATER_INTAKE] = waterIntake
        document[KEY_WALKING_DURATION] = walkingDuration
        document[KEY_SLEEP_DURATION] = sleepDuration
        if (badHabits.isNotEmpty()) {
            document[KEY_BAD_HABITS] = badHabits.map { it.code }
        }
        return document
    }

    /**
     * Starts from 55, or 43 for FEMALE, and adds offsets for goal, fitness, age and BMI. Example:
     * a male, GET_FITTER, FIT, aged 35, 80 kg and 180 cm gives 55 + 5 + 0 + 0 + 2 = 62, then
     * clipped to 0..100.
     */
    fun getDefaultAbility(): Int {
        var ability = if (gender == Gender.FEMALE) 43 else 55

        ability += when (this.goal) {
            Goal.LOSE_FAT -> -10
            Goal.GET_FITTER -> 5
            Goal.GAIN_MUSCLE -> 5
            else -> 0
        }

        ability += when (this.fitness) {
            Fitness.NOT_VERY_FIT -> -19
            Fitness.VERY_FIT -> 12
            else -> 0
        }

        // The ranges overlap at their ends, and when takes the first match, so age 30 gives +10,
        // 40 gives 0, 50 gives -6, and a negative age gives -10.
        ability += when (this.age) {
            in 0..30 -> 10
            in 30..40 -> 0
            in 40..50 -> -6
            else -> -10
        }

        // Skipped when height or weight is 0, as after fromDocument reads a document missing them.
        if (metricWeight > 0 && metricHeight > 0) {
            // Uses metres as a float and rounds to an Int; 80 / (1.8 × 1.8) = 24.69 rounds to 25,
            // which falls in the first range.
            val bmi = (metricWeight / (metricHeight / 100f * metricHeight / 100f)).roundToInt()
            ability += when (bmi) {
                in 0..25 -> 2
                in 25..30 -> -3
                in 30..35 -> -10
                else -> -20
            }
        }

        return ability.clipToRange(0, 100)
    }

    /**
     * The ordinal is the stored value, so UNKNOWN must stay first and reordering constants changes
     * the meaning of saved data; the same holds for Goal, Fitness, TypicalDay and PlanPace.
     */
    enum class BodyType {
        UNKNOWN, SKINNY, IDEAL, FLABBY, HEAVIER
    }

    enum class Gender {
        UNKNOWN, MALE, FEMALE;

        /**
         * Takes the lowercase first letter of the name: "u", "m" or "f".
         */
        val code = name.first().toString().toLowerCase()

        companion object {
            // The match is exact and case-sensitive, and !! throws when no constant matches.
            fun fromFirstLetter(str: String) = Gender.values().find { it.code.first().toString() == str }!!
        }
    }

    enum class Goal {
        UNKNOWN, LOSE_FAT, GET_FITTER, GAIN_MUSCLE;

        /**
         * Lowercase names pair with fromString, which uppercases its input, so lookups ignore
         * case, and an unknown name throws IllegalArgumentException.
         */
        val code = name.toLowerCase()

        companion object {
            @Throws(IllegalArgumentException::class)
            fun fromString(str: String) = Goal.valueOf(str.toUpperCase())
        }
    }

    enum class Fitness {
        UNKNOWN, NOT_VERY_FIT, FIT, VERY_FIT
    }

    enum class ProblemArea {
        ARMS, CHEST, BELLY, THIGHS, BUTT;

        val code = name.toLowerCase()

        companion object {
            @Throws(IllegalArgumentException::class)
            fun fromString(value: String) = ProblemArea.valueOf(value.toUpperCase())
        }
    }

    enum class TypicalDay {
        UNKNOWN, SEATED, ON_FOOT, ACTIVE, INACTIVE;

        val code = name.toLowerCase()

        companion object {
            @Throws(IllegalArgumentException::class)
            fun fromString(value: String) = TypicalDay.valueOf(value.toUpperCase())
        }
    }

    enum class PlanPace {
        UNKNOWN, FAST, SLOW, NORMAL;

        val code = name.toLowerCase()

        companion object {
            @Throws(IllegalArgumentException::class)
            fun fromString(value: String) = PlanPace.valueOf(value.toUpperCase())
        }
    }

    enum class BadHabit {
        UNKNOWN, SLEEP, SWEET, FASTFOOD, SUGARY_DRINKS, NIGHT_MEAL;

        val code = name.toLowerCase()

        companion object {
            @Throws(IllegalArgumentException::class)
            fun fromString(value: String) = BadHabit.valueOf(value.toUpperCase())
        }
    }

    /**
     * Has no UNKNOWN constant, so fromDocument supplies METRIC when the key is missing.
     */
    enum class Units {
        METRIC, IMPERIAL;

        val code = name.toLowerCase()

        companion object {
            @Throws(IllegalArgumentException::class)
            fun fromString(value: String) = Units.valueOf(value.toUpperCase())
        }
    }
}
