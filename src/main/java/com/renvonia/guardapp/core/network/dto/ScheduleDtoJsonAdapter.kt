/*
 * Converts between ScheduleDto and a JSON object with the keys linked, today and entries, any of
 * which may be left out and then falls back to the data class defaults. fromJson records in a bit
 * mask which keys it actually read and chooses the construction path from that mask. toJson always
 * writes all three keys, and it writes today even when it is null.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScheduleDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleDto>()  {
  private val options: JsonReader.Options = JsonReader.Options.of("linked", "today", "entries")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "linked")

  private val nullableScheduleEntryDtoAdapter: JsonAdapter<ScheduleEntryDto?> =
      moshi.adapter(ScheduleEntryDto::class.java, emptySet(), "today")

  private val listOfScheduleEntryDtoAdapter: JsonAdapter<List<ScheduleEntryDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ScheduleEntryDto::class.java),
      emptySet(), "entries")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ScheduleDto").append(')')
  }


  override fun fromJson(reader: JsonReader): ScheduleDto {
      // This starts at false, the same default ScheduleDto uses, so the fallback branch yields
      // false when the key is absent.
      var linked: Boolean? = false
      var today: ScheduleEntryDto? = null
      var entries: List<ScheduleEntryDto>? = null
      // All bits start set. A key that is read clears its own bit: bit 0 for linked, bit 1 for
      // today and bit 2 for entries.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 ->  {
                  linked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linked",
                      "linked", reader)
                  mask0 = mask0 and 0x1.inv()
              }
              1 ->  {
                  // A JSON null for today is kept as null and still counts as present.
                  today = nullableScheduleEntryDtoAdapter.fromJson(reader)
                  mask0 = mask0 and 0x2.inv()
              }
              2 ->  {
                  entries = listOfScheduleEntryDtoAdapter.fromJson(reader) ?: throw
                      Util.unexpectedNull("entries", "entries", reader)
                  mask0 = mask0 and 0x4.inv()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // 0xfffffff8 is -1 with the low three bits cleared, which means all three keys were read.
      // For example, input with only linked and entries leaves the mask at 0xfffffffa, so the else
      // branch runs and today stays null.
      return if (mask0 == 0xfffffff8.toInt()) {
          ScheduleDto(
              linked = linked!!,
              today = today,
              entries = entries!!
          )
      } else {
          ScheduleDto(
              linked = linked ?: false,
              today = today,
              entries = entries ?: emptyList()
          )
      }
  }

  override fun toJson(writer: JsonWriter, value_: ScheduleDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("linked")
      booleanAdapter.toJson(writer, value_.linked)
      writer.name("today")
      nullableScheduleEntryDtoAdapter.toJson(writer, value_.today)
      writer.name("entries")
      listOfScheduleEntryDtoAdapter.toJson(writer, value_.entries)
      writer.endObject()
  }
}
