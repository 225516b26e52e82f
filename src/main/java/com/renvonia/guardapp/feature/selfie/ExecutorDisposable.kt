/*
 * Ties an ExecutorService to a Compose DisposableEffect: on dispose the service stops accepting
 * new tasks, while already queued ones still run.
 */
package com.renvonia.guardapp.feature.selfie

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService

class ExecutorDisposable(
    private val executor: ExecutorService
) : DisposableEffectResult {
    override fun dispose() {
        executor.shutdown()
    }
}
