/*
 * Serializes LoginRequest to and from JSON, with username and password required and device_id
 * optional. fromJson fills nullable locals while scanning keys and records in mask0 whether
 * device_id appeared. It then picks either the direct constructor or a reflective one that applies
 * the default. toJson writes all three keys, password included, in a fixed order.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<LoginRequest>() {
    /**
     * Positions 0, 1 and 2 are the branch values that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "password",
        "device_id")

    /**
     * One shared adapter serves both username and password.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "deviceId")

    @Volatile
    private var constructorRef: Constructor<LoginRequest>? = null

    /**
     * 34 equals 21 prefix characters, 12 for LoginRequest and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LoginRequest").append(')')
    }

    public override fun fromJson(reader: JsonReader): LoginRequest {
        var username: String? = null
        var password: String? = null
        var deviceId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                        "username", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                2 -> {
                    deviceId = nullableStringAdapter.fromJson(reader)
                    // Bit 2 is deviceId's parameter position; an explicit null still clears it.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With device_id present, mask0 is -1 with bit 2 cleared, 0xfffffffb, so the direct call
        // runs. Without it, mask0 stays -1 and the reflective path takes over.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return LoginRequest(
                username = username ?: throw Util.missingProperty("username", "username", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                deviceId = deviceId
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<LoginRequest> = this.constructorRef
            ?: LoginRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // A mask0 of -1 passes every bit set, so deviceId takes its default of null; the final
        // null fills the marker argument.
        return localConstructor.newInstance(
            username ?: throw Util.missingProperty("username", "username", reader),
            password ?: throw Util.missingProperty("password", "password", reader),
            deviceId,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LoginRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("device_id")
        nullableStringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
