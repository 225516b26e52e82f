package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsDto>() {
    /** Option indices are the branch numbers in fromJson. */
    private val options: JsonReader.Options = JsonReader.Options.of("max_accuracy_meters", "geofence_radius_meters", "sync_interval_minutes")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "maxAccuracyMeters"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "syncIntervalMinutes"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SettingsDto)"

    override fun fromJson(reader: JsonReader): SettingsDto {
        var maxAccuracyMeters: Double? = null
        var geofenceRadiusMeters: Double? = null
        var syncIntervalMinutes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maxAccuracyMeters = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("maxAccuracyMeters", "max_accuracy_meters", reader)
                1 -> geofenceRadiusMeters = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("geofenceRadiusMeters", "geofence_radius_meters", reader)
                2 -> syncIntervalMinutes = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("syncIntervalMinutes", "sync_interval_minutes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SettingsDto(
            maxAccuracyMeters = maxAccuracyMeters ?: throw Util.missingProperty("maxAccuracyMeters", "max_accuracy_meters", reader),
            geofenceRadiusMeters = geofenceRadiusMeters ?: throw Util.missingProperty("geofenceRadiusMeters", "geofence_radius_meters", reader),
            syncIntervalMinutes = syncIntervalMinutes ?: throw Util.missingProperty("syncIntervalMinutes", "sync_interval_minutes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_accuracy_meters")
        doubleAdapter.toJson(writer, value_.maxAccuracyMeters)
        writer.name("geofence_radius_meters")
        doubleAdapter.toJson(writer, value_.geofenceRadiusMeters)
        writer.name("sync_interval_minutes")
        intAdapter.toJson(writer, value_.syncIntervalMinutes)
        writer.endObject()
    }
}
