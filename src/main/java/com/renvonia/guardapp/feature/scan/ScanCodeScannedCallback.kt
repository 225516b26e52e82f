package com.renvonia.guardapp.feature.scan

// 스캔된 QR 코드를 ViewModel에 전달
internal class ScanCodeScannedCallback(private val viewModel: ScanViewModel) : (String) -> Unit {
    /**
     * No filtering here: empty or repeated codes reach the ViewModel unchanged.
     */
    override fun invoke(code: String) {
        viewModel.onCodeScanned(code)
    }
}
