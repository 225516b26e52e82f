/*
 * Function0 wrapper that calls retake on the SelfieViewModel receiver given at construction; the
 * descriptor ()V marks a parameterless void method.
 */
package com.renvonia.guardapp.feature.selfie

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetakeReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    SelfieViewModel::class.java,
    "retake",
    "retake()V",
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as SelfieViewModel).retake()
    }
}
