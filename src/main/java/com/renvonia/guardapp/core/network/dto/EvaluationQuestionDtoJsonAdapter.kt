/*
 * Reads and writes EvaluationQuestionDto as a JSON object, requiring id and question and treating
 * type and sort_order as optional. While reading, each optional key that appears clears its bit in
 * mask0. When both appeared, the constructor is called directly. Otherwise a cached reflective
 * constructor receives the mask, so Kotlin supplies the defaults for the unset fields.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class EvaluationQuestionDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<EvaluationQuestionDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "type",
        "sort_order")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "question")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "sortOrder")

    /**
     * Cached after the first reflective lookup; Volatile makes a store from one thread visible to
     * readers on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<EvaluationQuestionDto>? = null

    /**
     * 43 is 21 for the prefix, 21 for the class name and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EvaluationQuestionDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): EvaluationQuestionDto {
        var id: Long? = null
        var question: String? = null
        var type: String? = null
        var sortOrder: Int? = 0
        // Starts with all bits set, meaning every defaulted parameter is still missing; only bits
        // 2 and 3 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> question = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("question",
                        "question", reader)
                2 -> {
                    // Null is accepted here, and even an explicit null counts as present and
                    // clears bit 2.
                    type = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    sortOrder = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortOrder",
                            "sort_order", reader)
                    // Clears bit 3, which is sortOrder's position in the constructor.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both optional keys were seen, mask0 is -1 with bits 2 and 3 cleared (values 4 and
        // 8), giving 0xfffffff3. If only type came, mask0 is 0xfffffffb and the reflective path
        // runs instead.
        if (mask0 == 0xfffffff3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return EvaluationQuestionDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                question = question ?: throw Util.missingProperty("question", "question", reader),
                type = type,
                sortOrder = sortOrder!!
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<EvaluationQuestionDto> = this.constructorRef
            ?: EvaluationQuestionDto::class.java.getDeclaredConstructor(Long::class.java, String::class.java,
                String::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The still-set bit 3 tells the constructor to ignore the passed sortOrder of 0 and use
        // the default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            question ?: throw Util.missingProperty("question", "question", reader),
            type,
            sortOrder,
            mask0,
            null
        )
    }

    /**
     * Writes all four keys in a fixed order, passing a null type to the nullable adapter rather
     * than omitting it.
     */
    public override fun toJson(writer: JsonWriter, value_: EvaluationQuestionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("sort_order")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.endObject()
    }
}
