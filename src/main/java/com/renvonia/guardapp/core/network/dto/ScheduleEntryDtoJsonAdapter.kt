package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduleEntryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleEntryDto>() {
    /** Option indices are the branch numbers in fromJson. */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "duty_type", "duty_name", "starts_at", "ends_at", "total_hours")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "date"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "dutyName"
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "totalHours"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ScheduleEntryDto)"

    override fun fromJson(reader: JsonReader): ScheduleEntryDto {
        var date: String? = null
        var dutyType: String? = null
        var dutyName: String? = null
        var startsAt: String? = null
        var endsAt: String? = null
        var totalHours: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                1 -> dutyType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dutyType", "duty_type", reader)
                2 -> dutyName = nullableStringAdapter.fromJson(reader)
                3 -> startsAt = nullableStringAdapter.fromJson(reader)
                4 -> endsAt = nullableStringAdapter.fromJson(reader)
                5 -> totalHours = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalHours", "total_hours", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScheduleEntryDto(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            dutyType = dutyType ?: throw Util.missingProperty("dutyType", "duty_type", reader),
            dutyName = dutyName,
            startsAt = startsAt,
            endsAt = endsAt,
            totalHours = totalHours ?: throw Util.missingProperty("totalHours", "total_hours", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScheduleEntryDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("duty_type")
        stringAdapter.toJson(writer, value_.dutyType)
        writer.name("duty_name")
        nullableStringAdapter.toJson(writer, value_.dutyName)
        writer.name("starts_at")
        nullableStringAdapter.toJson(writer, value_.startsAt)
        writer.name("ends_at")
        nullableStringAdapter.toJson(writer, value_.endsAt)
        writer.name("total_hours")
        doubleAdapter.toJson(writer, value_.totalHours)
        writer.endObject()
    }
}
