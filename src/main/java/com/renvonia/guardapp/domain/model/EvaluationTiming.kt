package com.renvonia.guardapp.domain.model

/** When an evaluation question is asked: at time in, at time out, or at every capture. */
enum class EvaluationTiming {
    TIME_IN,
    TIME_OUT,
    ALWAYS;

    /**
     * Matches by enum name, so TIME_IN and TIME_OUT must stay named like AttendanceType's
     * constants.
     */
    fun appliesTo(type: AttendanceType): Boolean = this == ALWAYS || name == type.name

    companion object {
        /** The server's wire name ("time_in", "time_out", "always"); anything else is TIME_OUT. */
        fun fromWire(value: String?): EvaluationTiming =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: TIME_OUT
    }
}
