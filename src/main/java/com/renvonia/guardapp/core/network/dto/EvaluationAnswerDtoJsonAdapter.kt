/*
 * Converts EvaluationAnswerDto to and from a JSON object with the keys question_id and answer.
 * Each value goes through a Long or Boolean adapter taken from the Moshi instance at construction.
 * Reading matches names against a prebuilt options table and fills two nullable locals. The object
 * is built only after endObject, and only once both values are present.
 */
package com.renvonia.guardapp.core.network.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EvaluationAnswerDtoJsonAdapter(moshi: Moshi) : JsonAdapter<EvaluationAnswerDto>() {
    /**
     * The index order here drives the when in fromJson: 0 is question_id and 1 is answer.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("question_id", "answer")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "questionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "answer")

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the class name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("EvaluationAnswerDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): EvaluationAnswerDto {
        var questionId: Long? = null
        var answer: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, while a repeated key simply overwrites the
                // earlier value.
                0 -> questionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
                        "question_id", reader)
                1 -> answer = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "answer", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty, which names both the Kotlin and the
        // JSON name.
        return EvaluationAnswerDto(
            questionId = questionId ?: throw Util.missingProperty("questionId", "question_id", reader),
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EvaluationAnswerDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("question_id")
        longAdapter.toJson(writer, value_.questionId)
        writer.name("answer")
        booleanAdapter.toJson(writer, value_.answer)
        writer.endObject()
    }
}
