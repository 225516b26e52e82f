/*
 * Converts between PagedEnvelope<T> and a JSON object with the keys data and meta, where T is
 * fixed by the single type passed in at construction. The data list goes through an adapter for
 * List<T> built from that type, and meta is handed to the PageMetaDto adapter. fromJson requires
 * both keys to be present and non-null.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

class PagedEnvelopeJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<PagedEnvelope<T>>() {
  /**
   * This check sits before the fields, so it runs first. If it were moved below them, an empty
   * array would fail on types[0] instead of with this message.
   */
  init {
      require(types.size == 1) {
          "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
      }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val listOfTNullableAnyAdapter: JsonAdapter<List<T>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, types[0]), emptySet(), "data")

  private val pageMetaDtoAdapter: JsonAdapter<PageMetaDto> = moshi.adapter(PageMetaDto::class.java,
      emptySet(), "meta")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("PagedEnvelope").append(')')
  }


  override fun fromJson(reader: JsonReader): PagedEnvelope<T> {
      var data_: List<T>? = null
      var meta: PageMetaDto? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> data_ = listOfTNullableAnyAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("data_", "data", reader)

              1 -> meta = pageMetaDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta",
                  "meta", reader)

              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A key missing from the object fails here, after the whole object has been read.
      return PagedEnvelope(
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          meta = meta ?: throw Util.missingProperty("meta", "meta", reader)
      )
  }

  override fun toJson(writer: JsonWriter, value_: PagedEnvelope<T>?) {
      // A null envelope is rejected. Callers that must write null wrap this adapter with
      // nullSafe().
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      listOfTNullableAnyAdapter.toJson(writer, value_.data)
      writer.name("meta")
      pageMetaDtoAdapter.toJson(writer, value_.meta)
      writer.endObject()
  }
}
