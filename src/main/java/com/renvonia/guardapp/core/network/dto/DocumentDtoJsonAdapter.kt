/*
 * Reads and writes DocumentDto JSON with Moshi. A bitmask records which of the defaulted fields,
 * type and filename, were present. That choice decides between the primary constructor and a
 * cached default-argument constructor.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDto>() {

    private val options = JsonReader.Options.of("type", "url", "filename")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<DocumentDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DocumentDto)"

    override fun fromJson(reader: JsonReader): DocumentDto {
        var type: String? = null
        var url: String? = null
        var filename: String? = null
        // Bits 0 and 2 are cleared as type and filename are read; url, at index 1, is required and
        // never touches the mask.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { type = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 0).inv() }
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> { filename = nullableStringAdapter.fromJson(reader); mask = mask and (1 shl 2).inv() }
            }
        }
        reader.endObject()

        // -1 minus 1 and 4 is -6, so this holds only when both the type and filename keys
        // appeared, even with null values.
        if (mask == -6) {
            return DocumentDto(
                type = type,
                url = url ?: throw Util.missingProperty("url", "url", reader),
                filename = filename,
            )
        }

        // Looked up once and cached; the mask marks absent fields for the constructor to fill with
        // defaults, and the null fills the marker parameter.
        val ctor = constructorRef ?: DocumentDto::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return ctor.newInstance(type, url ?: throw Util.missingProperty("url", "url", reader), filename, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: DocumentDto?) {
        // Null DTOs are refused; wrap the adapter with nullSafe to allow them.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); nullableStringAdapter.toJson(writer, value.type)
        writer.name("url"); stringAdapter.toJson(writer, value.url)
        writer.name("filename"); nullableStringAdapter.toJson(writer, value.filename)
        writer.endObject()
    }
}
