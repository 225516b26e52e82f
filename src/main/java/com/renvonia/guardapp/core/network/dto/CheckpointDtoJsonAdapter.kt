/*
 * Converts checkpoint JSON objects to and from CheckpointDto with Moshi, mapping the key
 * allows_time_in_out to allowsTimeInOut. fromJson reads keys in any order into locals and keeps a
 * bitmask of which defaulted properties arrived. It then builds the object through the primary
 * constructor, or through a reflectively found default-argument constructor cached in
 * constructorRef. toJson writes all nine keys in a fixed order, using the per-type adapters
 * fetched once from Moshi at construction.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CheckpointDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CheckpointDto>() {

    /**
     * The position of each name here is the index selectName returns, which picks the when branch
     * in fromJson, so this order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "code", "slug", "name", "description",
        "latitude", "longitude", "status", "allows_time_in_out"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "code"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "slug"
    )
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "latitude"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "allowsTimeInOut"
    )

    @Volatile
    private var constructorRef: Constructor<CheckpointDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CheckpointDto)"

    override fun fromJson(reader: JsonReader): CheckpointDto {
        var id: Long? = null
        var code: String? = null
        var slug: String? = null
        var name: String? = null
        var description: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var status: String? = null
        var allowsTimeInOut: Boolean = false

        // Starts with all bits set; reading a defaulted property (bits 2, 4, 5, 6, 8) clears its
        // bit to mark it as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored; a repeated known key overwrites the
                    // earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                // Required fields throw here on an explicit JSON null, and later with
                // missingProperty if the key never appears.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> { slug = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 2).inv() }
                3 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                4 -> { description = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                5 -> { latitude = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and (1 shl 5).inv() }
                6 -> { longitude = nullableDoubleAdapter.fromJson(reader); mask0 = mask0 and (1 shl 6).inv() }
                7 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                8 -> {
                    allowsTimeInOut = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("allowsTimeInOut", "allows_time_in_out", reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
            }
        }
        reader.endObject()

        // Every parameter with a default value was read, so the primary constructor can be used
        if (mask0 == -373) {
            // Clearing bits 2, 4, 5, 6 and 8 from -1 removes 4+16+32+64+256 = 372, giving -373;
            // any other value means a defaulted key was absent.
            return CheckpointDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                slug = slug,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                latitude = latitude,
                longitude = longitude,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                allowsTimeInOut = allowsTimeInOut,
            )
        }

        // The default-argument constructor takes the nine values plus the mask and a marker; each
        // set bit tells it to use that parameter's default.
        val ctor = constructorRef ?: CheckpointDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Double::class.javaObjectType,
            Double::class.javaObjectType,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // For example, a payload without slug leaves bit 2 set, so slug gets its declared default
        // rather than the local null; the trailing null fills the marker parameter.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            code ?: throw Util.missingProperty("code", "code", reader),
            slug,
            name ?: throw Util.missingProperty("name", "name", reader),
            description,
            latitude,
            longitude,
            status ?: throw Util.missingProperty("status", "status", reader),
            allowsTimeInOut,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: CheckpointDto?) {
        // No null form is written; callers that need one must wrap the adapter with nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Names are written in this fixed order, and the nullable fields go through the nullable
        // adapters.
        writer.name("id"); longAdapter.toJson(writer, value.id)
        writer.name("code"); stringAdapter.toJson(writer, value.code)
        writer.name("slug"); nullableStringAdapter.toJson(writer, value.slug)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("description"); nullableStringAdapter.toJson(writer, value.description)
        writer.name("latitude"); nullableDoubleAdapter.toJson(writer, value.latitude)
        writer.name("longitude"); nullableDoubleAdapter.toJson(writer, value.longitude)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("allows_time_in_out"); booleanAdapter.toJson(writer, value.allowsTimeInOut)
        writer.endObject()
    }
}
