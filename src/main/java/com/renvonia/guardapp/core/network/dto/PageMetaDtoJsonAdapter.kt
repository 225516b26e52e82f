/*
 * Converts between PageMetaDto and a JSON object with the keys page, per_page and total, all read
 * and written through one Int adapter taken from the given Moshi. fromJson collects each key into
 * a nullable local and builds the object only after the closing brace, so key order in the input
 * does not matter. toJson writes the three keys in a fixed order.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageMetaDtoJsonAdapter(moshi: Moshi) : JsonAdapter<PageMetaDto>()  {
  /**
   * selectName returns a key's position in this list, so the branches 0, 1 and 2 in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "per_page", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PageMetaDto").append(')')
  }


  override fun fromJson(reader: JsonReader): PageMetaDto {
      var page: Int? = null
      var perPage: Int? = null
      var total: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // An explicit JSON null fails here at once, while an absent key fails later at
              // construction. If a key repeats, its last value wins.
              0 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                  reader)

              1 -> perPage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("perPage",
                  "per_page", reader)

              2 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total",
                  "total", reader)

              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return PageMetaDto(
          page = page ?: throw Util.missingProperty("page", "page", reader),
          perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
          total = total ?: throw Util.missingProperty("total", "total", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: PageMetaDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("page")
      intAdapter.toJson(writer, value_.page)
      writer.name("per_page")
      intAdapter.toJson(writer, value_.perPage)
      writer.name("total")
      intAdapter.toJson(writer, value_.total)
      writer.endObject()
  }
}
