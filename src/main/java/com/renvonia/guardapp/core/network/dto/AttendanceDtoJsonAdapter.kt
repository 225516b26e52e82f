/*
 * Reads and writes AttendanceDto JSON, mapping snake_case keys such as captured_at to the Kotlin
 * properties. fromJson stores each value in a nullable local as its key appears, in any order,
 * then checks the required ones. toJson writes the eleven keys in a fixed order. Adapters are
 * shared by type, so one long adapter serves id, checkpoint_id and captured_at.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttendanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AttendanceDto>() {
    /** Option indices are the branch numbers in fromJson. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "client_id", "checkpoint_id", "checkpoint_code", "type", "captured_at", "latitude", "longitude", "accuracy", "duties_acknowledged", "selfie_url")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )

    /**
     * Serves client_id and selfie_url, the strings that may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "clientId"
    )

    /**
     * Serves checkpoint_code and type, which must be present and non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "checkpointCode"
    )

    /**
     * The boxed Double type lets latitude, longitude and accuracy hold null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "latitude"
    )

    /**
     * Primitive boolean for duties_acknowledged, whose absence is an error rather than false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "dutiesAcknowledged"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AttendanceDto)"

    override fun fromJson(reader: JsonReader): AttendanceDto {
        // After the loop, a null local means the key was absent, or, for the optional fields, that
        // it held JSON null. Required fields tell these two cases apart by throwing at different
        // points: a JSON null throws inside the loop, and an absent key throws at construction.
        var id: Long? = null
        var clientId: String? = null
        var checkpointId: Long? = null
        var checkpointCode: String? = null
        var type: String? = null
        var capturedAt: Long? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var accuracy: Double? = null
        var dutiesAcknowledged: Boolean? = null
        var selfieUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites its local, so {"type":"in","type":"out"} yields type
            // "out". Unknown keys return -1 and are skipped with their value.
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                // Optional fields accept JSON null and absence alike, and no check follows.
                1 -> clientId = nullableStringAdapter.fromJson(reader)
                2 -> checkpointId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("checkpointId", "checkpoint_id", reader)
                3 -> checkpointCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("checkpointCode", "checkpoint_code", reader)
                4 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                // captured_at passes through as a Long with no unit or range check.
                5 -> capturedAt = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("capturedAt", "captured_at", reader)
                6 -> latitude = nullableDoubleAdapter.fromJson(reader)
                7 -> longitude = nullableDoubleAdapter.fromJson(reader)
                8 -> accuracy = nullableDoubleAdapter.fromJson(reader)
                // duties_acknowledged must be true or false; a JSON null fails here rather than
                // defaulting to false.
                9 -> dutiesAcknowledged = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dutiesAcknowledged", "duties_acknowledged", reader)
                10 -> selfieUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys throw here in argument order, so a body lacking both id and type
        // reports id. ApiErrorMapper turns that failure into "Unexpected server response".
        return AttendanceDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            clientId = clientId,
            checkpointId = checkpointId ?: throw Util.missingProperty("checkpointId", "checkpoint_id", reader),
            checkpointCode = checkpointCode ?: throw Util.missingProperty("checkpointCode", "checkpoint_code", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            capturedAt = capturedAt ?: throw Util.missingProperty("capturedAt", "captured_at", reader),
            latitude = latitude,
            longitude = longitude,
            accuracy = accuracy,
            dutiesAcknowledged = dutiesAcknowledged ?: throw Util.missingProperty("dutiesAcknowledged", "duties_acknowledged", reader),
            selfieUrl = selfieUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttendanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Optional fields are written through their nullable adapters. Whether a null appears as
        // "latitude":null or is left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("client_id")
        nullableStringAdapter.toJson(writer, value_.clientId)
        writer.name("checkpoint_id")
        longAdapter.toJson(writer, value_.checkpointId)
        writer.name("checkpoint_code")
        stringAdapter.toJson(writer, value_.checkpointCode)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("captured_at")
        longAdapter.toJson(writer, value_.capturedAt)
        writer.name("latitude")
        nullableDoubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        nullableDoubleAdapter.toJson(writer, value_.longitude)
        writer.name("accuracy")
        nullableDoubleAdapter.toJson(writer, value_.accuracy)
        writer.name("duties_acknowledged")
        booleanAdapter.toJson(writer, value_.dutiesAcknowledged)
        writer.name("selfie_url")
        nullableStringAdapter.toJson(writer, value_.selfieUrl)
        writer.endObject()
    }
}
