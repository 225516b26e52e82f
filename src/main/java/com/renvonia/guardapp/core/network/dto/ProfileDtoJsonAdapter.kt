/*
 * Converts between ProfileDto and a JSON object holding a single user key, and the UserDto adapter
 * from the given Moshi handles the nested object. Other keys are skipped when reading, and a
 * missing or null user fails.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileDto>()  {
  private val options: JsonReader.Options = JsonReader.Options.of("user")

  private val userDtoAdapter: JsonAdapter<UserDto> = moshi.adapter(UserDto::class.java, emptySet(),
      "user")

  /**
   * The capacity of 32 matches the length of the 32-character result,
   * GeneratedJsonAdapter(ProfileDto).
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ProfileDto").append(')')
  }


  override fun fromJson(reader: JsonReader): ProfileDto {
      var user: UserDto? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> user = userDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
                  reader)

              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return ProfileDto(
          user = user ?: throw Util.missingProperty("user", "user", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("user")
      userDtoAdapter.toJson(writer, value_.user)
      writer.endObject()
  }
}
