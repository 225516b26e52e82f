package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UserDto>() {
    /** Option indices are the branch numbers in fromJson. */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username", "name", "badge_number", "post")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "username"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "badgeNumber"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UserDto)"

    override fun fromJson(reader: JsonReader): UserDto {
        var id: Long? = null
        var username: String? = null
        var name: String? = null
        var badgeNumber: String? = null
        var post: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> username = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("username", "username", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> badgeNumber = nullableStringAdapter.fromJson(reader)
                4 -> post = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            username = username ?: throw Util.missingProperty("username", "username", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            badgeNumber = badgeNumber,
            post = post,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("badge_number")
        nullableStringAdapter.toJson(writer, value_.badgeNumber)
        writer.name("post")
        nullableStringAdapter.toJson(writer, value_.post)
        writer.endObject()
    }
}
