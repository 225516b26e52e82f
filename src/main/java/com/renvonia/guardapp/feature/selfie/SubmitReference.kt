/*
 * Forwards each invocation to submit on the bound SelfieViewModel; the receiver is typed Any, so a
 * wrong type only fails when invoked.
 */
package com.renvonia.guardapp.feature.selfie

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SubmitReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    SelfieViewModel::class.java,
    "submit",
    "submit()V",
    0
), Function0<Any?> {
    override fun invoke() {
        (receiver as SelfieViewModel).submit()
    }
}
