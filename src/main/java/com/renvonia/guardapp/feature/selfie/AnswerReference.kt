/*
 * Wraps a SelfieViewModel as a two-argument function object that forwards a question id and an
 * agree flag to its answer method.
 */
package com.renvonia.guardapp.feature.selfie

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/** SelfieViewModel.answer 에 바인딩된 함수 참조. */
internal class AnswerReference(
    receiver: Any
) : FunctionReferenceImpl(
    2,
    receiver,
    SelfieViewModel::class.java,
    "answer",
    "answer(JZ)V",
    0
), Function2<@ParameterName(name = "questionId") Long, @ParameterName(name = "agree") Boolean, Any?> {
    /**
     * The receiver is typed Any, so a receiver that is not a SelfieViewModel throws
     * ClassCastException here rather than at construction.
     */
    override fun invoke(questionId: Long, agree: Boolean) {
        (receiver as SelfieViewModel).answer(questionId, agree)
    }
}
