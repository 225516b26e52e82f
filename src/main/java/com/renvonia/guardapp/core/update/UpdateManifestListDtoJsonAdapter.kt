/*
 * Converts UpdateManifestListDto to and from a JSON object whose only known key is "data", an
 * array of UpdateManifestDto handled by a List adapter obtained from Moshi. fromJson skips unknown
 * keys and records in a bit mask whether "data" arrived. It then picks either the plain
 * constructor or a reflective defaults constructor, which is cached across calls.
 */
package com.renvonia.guardapp.core.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public class UpdateManifestListDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateManifestListDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfUpdateManifestDtoAdapter: JsonAdapter<List<UpdateManifestDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UpdateManifestDto::class.java),
            emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<UpdateManifestListDto>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("UpdateManifestListDto").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateManifestListDto {
        var data_: List<UpdateManifestDto>? = null
        // Starts with every bit set; clearing bit 0 records that "data" was read, so one "data"
        // key gives 0xfffffffe (-2).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for "data" throws instead of falling back to the
                    // default.
                    data_ = listOfUpdateManifestDtoAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            return UpdateManifestListDto(
                data = data_!!
            )
        }
        // Reached when "data" was absent: mask -1 keeps bit 0 set, which tells the synthetic
        // constructor to use the parameter's default.
        val localConstructor = constructorRef ?: UpdateManifestListDto::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        return localConstructor.newInstance(
            data_,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateManifestListDto?) {
        if (value_ == null) {
            // Nulls are rejected here; nullSafe() must wrap this adapter to write them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfUpdateManifestDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
