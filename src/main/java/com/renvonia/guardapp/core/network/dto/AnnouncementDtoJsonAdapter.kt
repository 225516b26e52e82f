/*
 * Converts AnnouncementDto to and from JSON. fromJson accepts the keys in any order, matches names
 * through the prebuilt options table, and builds the object only after the whole object is read.
 * toJson writes the three keys in a fixed order. One string adapter serves both title and content.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnnouncementDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AnnouncementDto>() {
    /** Option indices are the branch numbers in fromJson. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "content")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "title"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AnnouncementDto)"

    override fun fromJson(reader: JsonReader): AnnouncementDto {
        // The nullable locals record what was seen; a local that is still null after the loop
        // means its key never appeared.
        var id: Long? = null
        var title: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1. A key such as "author" is then skipped together
            // with its whole value, nested or not.
            when (reader.selectName(options)) {
                // A JSON null for a required field fails at once, naming both the property and its
                // key.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> content = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("content", "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws JsonDataException; for example, {"id":1,"title":"x"} fails on
        // content. ApiErrorMapper reports this as an unexpected server response.
        return AnnouncementDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnnouncementDto?) {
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
        writer.endObject()
    }
}
