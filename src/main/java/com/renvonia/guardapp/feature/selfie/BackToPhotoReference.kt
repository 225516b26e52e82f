/*
 * Exposes SelfieViewModel.backToPhoto as a no-argument function object bound to one receiver
 * instance.
 */
package com.renvonia.guardapp.feature.selfie

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class BackToPhotoReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    SelfieViewModel::class.java,
    "backToPhoto",
    "backToPhoto()V",
    0
), Function0<Any?> {
    /**
     * The cast fails if the receiver is not a SelfieViewModel.
     */
    override fun invoke() {
        (receiver as SelfieViewModel).backToPhoto()
    }
}
