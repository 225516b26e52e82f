/*
 * Callback object whose invoke asks the given ScanViewModel to scan again.
 */
package com.renvonia.guardapp.feature.scan

private class ScanAgainCallback6(private val viewModel: ScanViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.scanAgain()
    }
}
