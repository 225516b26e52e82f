package com.renvonia.guardapp.feature.scan

/**
 * No state of its own; each call simply triggers scanAgain once.
 */
internal class ScanAgainCallback5(private val viewModel: ScanViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.scanAgain()
    }
}
