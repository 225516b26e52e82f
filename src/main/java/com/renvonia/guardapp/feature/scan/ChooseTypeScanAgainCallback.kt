/*
 * Callback that asks the given ScanViewModel to scan again when invoked.
 */
package com.renvonia.guardapp.feature.scan

internal class ChooseTypeScanAgainCallback(private val viewModel: ScanViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.scanAgain()
    }
}
