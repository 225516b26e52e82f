package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DutyDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DutyDto>() {
    /** Option indices are the branch numbers in fromJson. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content", "active", "effective_date")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "active"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "effectiveDate"
    )

    @Volatile
    private var constructorRef: Constructor<DutyDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DutyDto)"

    override fun fromJson(reader: JsonReader): DutyDto {
        var id: Long? = null
        var title: String? = null
        var content: String? = null
        var active: Boolean? = null
        var effectiveDate: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                3 -> active = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("active", "active", reader)
                4 -> { effectiveDate = nullableStringAdapter.fromJson(reader); mask0 = mask0 and (1 shl 4).inv() }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -17) {
            return DutyDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                active = active ?: throw Util.missingProperty("active", "active", reader),
                effectiveDate = effectiveDate,
            )
        }
        val ctor = constructorRef ?: DutyDto::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            content ?: throw Util.missingProperty("content", "content", reader),
            active ?: throw Util.missingProperty("active", "active", reader),
            effectiveDate,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DutyDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("effective_date")
        nullableStringAdapter.toJson(writer, value_.effectiveDate)
        writer.endObject()
    }
}
