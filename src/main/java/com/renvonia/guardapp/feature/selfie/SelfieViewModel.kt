package com.renvonia.guardapp.feature.selfie

import androidx.lifecycle.ViewModel
import com.renvonia.guardapp.core.camera.SelfieCapture
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.location.LocationProvider
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.DutyRepository
import com.renvonia.guardapp.domain.repository.EvaluationRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelfieViewModel @Inject constructor(
    private val profiles: ProfileRepository,
    private val settings: SettingsRepository,
    private val duties: DutyRepository,
    private val evaluations: EvaluationRepository,
    private val attendance: AttendanceRepository,
    private val locationProvider: LocationProvider,
    private val selfieCapture: SelfieCapture,
    private val clock: Clock,
) : ViewModel() {
    fun onPhotoAccepted(): Unit = TODO("gaps.md §6.4")

    fun retake(): Unit = TODO("gaps.md §6.4")

    fun answer(questionId: Long, agree: Boolean): Unit = TODO("gaps.md §6.4")

    fun previousQuestion(): Unit = TODO("gaps.md §6.4")

    fun backToPhoto(): Unit = TODO("gaps.md §6.4")

    fun submit(): Unit = TODO("gaps.md §6.4")
}
