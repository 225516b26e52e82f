/*
 * Converts between a JSON object and UpdateManifestDto using Moshi. fromJson matches each key
 * against the options table, stores the value in a local variable, and builds the DTO after the
 * object closes, checking the required fields at that point. toJson writes all seven keys in one
 * fixed order. The order of names in options must match the branch indices in fromJson.
 */
package com.renvonia.guardapp.core.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateManifestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateManifestDto>() {
    /**
     * selectName returns the position of the matched name in this list, so reordering entries
     * would send values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "version_code",
        "version_name",
        "apk_url",
        "sha256",
        "min_supported_version_code",
        "release_notes",
        "size_bytes"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "versionCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "versionName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sha256")

    /**
     * The boxed Long type is used so that sizeBytes can be read as null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "sizeBytes")

    override fun toString(): String = "GeneratedJsonAdapter(${"UpdateManifestDto"})"

    override fun fromJson(reader: JsonReader): UpdateManifestDto {
        var versionCode: Int? = null
        var versionName: String? = null
        var apkUrl: String? = null
        var sha256: String? = null
        // Starts at 0 so that an absent key gives the same value as the DTO default, while an
        // explicit JSON null still throws at its branch below.
        var minSupportedVersionCode: Int = 0
        var releaseNotes: String? = null
        var sizeBytes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here with unexpectedNull, which is separate from an
                // absent key; that case is caught with missingProperty after the loop.
                0 -> versionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
                        "version_code", reader)

                1 -> versionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionName",
                        "version_name", reader)

                2 -> apkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apkUrl",
                        "apk_url", reader)

                // Nullable fields take null without error. If a key repeats, the value read last
                // replaces the earlier one.
                3 -> sha256 = nullableStringAdapter.fromJson(reader)
                4 -> minSupportedVersionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minSupportedVersionCode",
                        "min_supported_version_code", reader)

                5 -> releaseNotes = nullableStringAdapter.fromJson(reader)
                6 -> sizeBytes = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"version_code":3,"apk_url":"x"} fails here because versionName is missing.
        return UpdateManifestDto(
            versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code",
                    reader),
            versionName = versionName ?: throw Util.missingProperty("versionName", "version_name",
                    reader),
            apkUrl = apkUrl ?: throw Util.missingProperty("apkUrl", "apk_url", reader),
            sha256 = sha256,
            minSupportedVersionCode = minSupportedVersionCode,
            releaseNotes = releaseNotes,
            sizeBytes = sizeBytes,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateManifestDto?) {
        // Null is refused here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version_code")
        intAdapter.toJson(writer, value_.versionCode)
        writer.name("version_name")
        stringAdapter.toJson(writer, value_.versionName)
        writer.name("apk_url")
        stringAdapter.toJson(writer, value_.apkUrl)
        writer.name("sha256")
        nullableStringAdapter.toJson(writer, value_.sha256)
        writer.name("min_supported_version_code")
        intAdapter.toJson(writer, value_.minSupportedVersionCode)
        writer.name("release_notes")
        nullableStringAdapter.toJson(writer, value_.releaseNotes)
        writer.name("size_bytes")
        nullableLongAdapter.toJson(writer, value_.sizeBytes)
        writer.endObject()
    }
}
