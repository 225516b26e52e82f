/*
 * Runs the attendance capture for one checkpoint as a step machine held in a single StateFlow.
 * begin sets the target, loads the questions and duties, and starts a live GPS check. capture and
 * retake move between PHOTO and REVIEW, and onPhotoAccepted waits for the load before it opens
 * QUESTIONS or CONFIRM. answer and previousQuestion walk the questions, and submit hands
 * everything to the attendance repository and ends at DONE. begin must run first, because every
 * other method reads the target, questions and GPS result that it fills in.
 */
package com.renvonia.guardapp.feature.selfie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvonia.guardapp.core.camera.SelfieCapture
import com.renvonia.guardapp.core.common.Clock
import com.renvonia.guardapp.core.database.DutyEntity
import com.renvonia.guardapp.core.location.LocationFix
import com.renvonia.guardapp.core.location.LocationProvider
import com.renvonia.guardapp.core.location.distanceTo
import com.renvonia.guardapp.domain.model.AppSettings
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.domain.model.EvaluationQuestion
import com.renvonia.guardapp.domain.repository.AttendanceRepository
import com.renvonia.guardapp.domain.repository.DutyRepository
import com.renvonia.guardapp.domain.repository.EvaluationRepository
import com.renvonia.guardapp.domain.repository.ProfileRepository
import com.renvonia.guardapp.domain.repository.SettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

enum class SelfieStep { PHOTO, REVIEW, QUESTIONS, CONFIRM, DONE }

data class SelfieTarget(
    val checkpointId: Long,
    val checkpointCode: String,
    val type: AttendanceType,
    val latitude: Double?,
    val longitude: Double?,
)

/**
 * gpsBlock starts at WAITING, so submit refuses until the first location and settings pair
 * arrives; null means the position passed.
 */
data class SelfieUiState(
    val target: SelfieTarget? = null,
    val step: SelfieStep = SelfieStep.PHOTO,
    val photo: File? = null,
    val questions: List<EvaluationQuestion> = emptyList(),
    val questionIndex: Int = 0,
    val answers: Map<Long, Boolean> = emptyMap(),
    val duties: List<DutyEntity> = emptyList(),
    val dutiesAcknowledged: Boolean = false,
    val location: LocationFix? = null,
    val gpsBlock: GpsBlock? = GpsBlock.WAITING,
    val isBusy: Boolean = false,
    val error: String? = null,
)

/** The selfie step: photo, accept or retake, the evaluation questions, the duties, then submit. */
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
    private val _state = MutableStateFlow(SelfieUiState())
    val state: StateFlow<SelfieUiState> = _state.asStateFlow()

    val captureUseCase get() = selfieCapture.useCase

    /** The load of the questions and duties that [begin] starts; accepting the photo waits for it. */
    private var loading: Job? = null

    fun begin(target: SelfieTarget) {
        // SelfieTarget is a data class, so a repeat call with equal fields keeps the current
        // progress instead of resetting it.
        if (_state.value.target == target) return
        _state.value = SelfieUiState(target = target)
        // Kept so onPhotoAccepted can join it; duties take only the first emission of
        // activeDuties.
        loading = viewModelScope.launch {
            val questions = evaluations.questions(target.type).sortedBy { it.sortOrder }
            _state.update { it.copy(questions = questions, duties = duties.activeDuties.first()) }
        }
        viewModelScope.launch {
            // combine emits only after both flows have produced a value, then again on every new
            // fix or settings change, recomputing the gate each time.
            combine(locationProvider.locations, settings.settings) { fix, limits -> fix to limits }
                .collect { (fix, limits) ->
                    _state.update { it.copy(location = fix, gpsBlock = gpsBlockOf(fix, target, limits)) }
                }
        }
    }

    fun capture() {
        // A second tap while a picture is being taken is ignored.
        if (_state.value.isBusy) return
        _state.update { it.copy(isBusy = true, error = null) }
        viewModelScope.launch {
            // Any failure from takePicture becomes an error message, and the step stays at PHOTO.
            val photo = runCatching { selfieCapture.takePicture() }
            _state.update {
                photo.fold(
                    { file -> it.copy(photo = file, step = SelfieStep.REVIEW, isBusy = false) },
                    { e -> it.copy(isBusy = false, error = "The photo could not be taken: ${e.message}") },
                )
            }
        }
    }

    fun retake() {
        // The rejected file is removed from disk before the reference is dropped.
        _state.value.photo?.delete()
        _state.update { it.copy(photo = null, step = SelfieStep.PHOTO) }
    }

    fun onPhotoAccepted() {
        viewModelScope.launch {
            // Waits for the question load so a still-empty list is not taken as a checkpoint
            // without questions; if begin never ran, loading is null and nothing is awaited.
            loading?.join()
            _state.update {
                it.copy(step = if (it.questions.isEmpty()) SelfieStep.CONFIRM else SelfieStep.QUESTIONS, questionIndex = 0)
            }
        }
    }

    fun answer(questionId: Long, agree: Boolean) {
        _state.update {
            // With three questions lastIndex is 2: answering at index 1 moves to 2, and answering
            // at 2 stays there and goes to CONFIRM. With no questions lastIndex is -1, so any
            // answer goes straight to CONFIRM; answering the same id again overwrites the earlier
            // answer.
            val last = it.questionIndex >= it.questions.lastIndex
            it.copy(
                answers = it.answers + (questionId to agree),
                questionIndex = if (last) it.questionIndex else it.questionIndex + 1,
                step = if (last) SelfieStep.CONFIRM else SelfieStep.QUESTIONS,
            )
        }
    }

    fun previousQuestion() {
        _state.update {
            // From CONFIRM it reopens the question at the kept index, the last one answered; from
            // the first question, or from CONFIRM with no questions, it returns to REVIEW.
            when {
                it.step == SelfieStep.CONFIRM && it.questions.isNotEmpty() -> it.copy(step = SelfieStep.QUESTIONS)
                it.step == SelfieStep.QUESTIONS && it.questionIndex > 0 -> it.copy(questionIndex = it.questionIndex - 1)
                else -> it.copy(step = SelfieStep.REVIEW)
            }
        }
    }

    fun backToPhoto() {
        // Goes to REVIEW, not PHOTO, so the taken photo is kept and shown again.
        _state.update { it.copy(step = SelfieStep.REVIEW) }
    }

    fun setDutiesAcknowledged(acknowledged: Boolean) {
        _state.update { it.copy(dutiesAcknowledged = acknowledged) }
    }

    /** Records the capture as a pending record, unless the GPS gate or the duties still block it. */
    fun submit() {
        // The checks and the record call all use this snapshot, even if the state changes while
        // the call runs.
        val current = _state.value
        val target = current.target ?: return
        val photo = current.photo ?: return
        when {
            current.isBusy -> return
            // The GPS gate is checked before the duties, so only its message shows when both
            // block.
            current.gpsBlock != null -> _state.update { it.copy(error = gpsMessage(current.gpsBlock)) }
            current.duties.isNotEmpty() && !current.dutiesAcknowledged ->
                _state.update { it.copy(error = "Acknowledge the duties first") }
            else -> {
                _state.update { it.copy(isBusy = true, error = null) }
                viewModelScope.launch {
                    // Passes the highest id among the loaded duties, or null when the list is
                    // empty.
                    attendance.record(
                        target.checkpointId, target.checkpointCode, target.type, photo.path, current.location,
                        current.duties.maxOfOrNull { it.id }, current.answers,
                    )
                    _state.update { it.copy(isBusy = false, step = SelfieStep.DONE) }
                }
            }
        }
    }

    companion object {
        /** Null when the position is good enough to submit at this checkpoint. */
        fun gpsBlockOf(fix: LocationFix?, target: SelfieTarget, settings: AppSettings): GpsBlock? = when {
            // Checks run in order: no fix, then accuracy, then distance. A fix 30 from the
            // checkpoint with a radius of 50, but an accuracy of 40 against a maxAccuracyMeters of
            // 25, gives TOO_INACCURATE. A checkpoint with no coordinates skips the distance check.
            fix == null -> GpsBlock.NO_FIX
            fix.accuracy > settings.maxAccuracyMeters -> GpsBlock.TOO_INACCURATE
            target.latitude != null && target.longitude != null &&
                fix.distanceTo(target.latitude, target.longitude) > settings.geofenceRadiusMeters -> GpsBlock.OUT_OF_RANGE
            else -> null
        }

        fun gpsMessage(block: GpsBlock): String = when (block) {
            // gpsBlockOf never returns WAITING; it comes only from the initial state before the
            // first location update.
            GpsBlock.WAITING -> "Waiting for your location"
            GpsBlock.NO_FIX -> "No GPS fix: turn on location and go outside"
            GpsBlock.TOO_INACCURATE -> "Your location is too inaccurate"
            GpsBlock.OUT_OF_RANGE -> "You are too far from the checkpoint"
        }
    }
}
