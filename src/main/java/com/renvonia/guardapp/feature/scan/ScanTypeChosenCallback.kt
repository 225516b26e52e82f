/*
 * Forwards the chosen AttendanceType to the ScanViewModel's onTypeChosen each time the callback is
 * invoked.
 */
package com.renvonia.guardapp.feature.scan

import com.renvonia.guardapp.domain.model.AttendanceType

// 선택된 출결 유형을 ViewModel에 전달
internal class ScanTypeChosenCallback(private val viewModel: ScanViewModel) : (AttendanceType) -> Unit {
    override fun invoke(type: AttendanceType) {
        viewModel.onTypeChosen(type)
    }
}
