/*
 * Binds one SelfieViewModel instance into a no-argument function object whose invocation calls
 * onPhotoAccepted on it.
 */
package com.renvonia.guardapp.feature.selfie

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PhotoAcceptedReference(
    receiver: Any
) : FunctionReferenceImpl(
    0,
    receiver,
    SelfieViewModel::class.java,
    "onPhotoAccepted",
    "onPhotoAccepted()V",
    0
), Function0<Any?> {
    /**
     * Each call casts the receiver again; nothing is cached between calls.
     */
    override fun invoke() {
        (receiver as SelfieViewModel).onPhotoAccepted()
    }
}
