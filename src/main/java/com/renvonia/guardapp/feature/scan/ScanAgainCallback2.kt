package com.renvonia.guardapp.feature.scan

// ----- 오버레이의 다시 스캔 콜백들 -----

internal class ScanAgainCallback2(private val viewModel: ScanViewModel) : () -> Unit {
    /**
     * Every invocation calls scanAgain; nothing here debounces or guards repeated calls.
     */
    override fun invoke() {
        viewModel.scanAgain()
    }
}
