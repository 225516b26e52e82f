/*
 * Shuts down the given executor when the Compose effect returning this object is disposed.
 */
package com.renvonia.guardapp.feature.scan

import androidx.compose.runtime.DisposableEffectResult
import java.util.concurrent.ExecutorService

// 해제 시 Executor 종료
internal class CameraPreviewDisposable(
    private val executor: ExecutorService,
) : DisposableEffectResult {
    override fun dispose() {
        executor.shutdown()
    }
}
