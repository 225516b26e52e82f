/*
 * Adapts SelfieViewModel.previousQuestion into a Function0 so it can be passed where a plain
 * zero-argument callback is expected.
 */
package com.renvonia.guardapp.feature.selfie

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PreviousQuestionReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    SelfieViewModel::class.java,
    "previousQuestion",
    "previousQuestion()V",
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as SelfieViewModel).previousQuestion()
    }
}
