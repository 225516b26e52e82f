/*
 * Declares the server endpoints as suspending Retrofit calls; Retrofit builds the implementation
 * and Moshi parses replies into the DTO types. A non-2xx reply throws HttpException, which
 * ApiErrorMapper turns into a Failure. Paths lack a leading slash so they append to the base URL's
 * path; a leading slash would drop that path.
 */
package com.renvonia.guardapp.core.network

import com.renvonia.guardapp.core.network.dto.AnnouncementDto
import com.renvonia.guardapp.core.network.dto.AttendanceDto
import com.renvonia.guardapp.core.network.dto.CheckpointDto
import com.renvonia.guardapp.core.network.dto.DocumentDto
import com.renvonia.guardapp.core.network.dto.DutyDto
import com.renvonia.guardapp.core.network.dto.EvaluationQuestionDto
import com.renvonia.guardapp.core.network.dto.LoginRequest
import com.renvonia.guardapp.core.network.dto.LoginResponse
import com.renvonia.guardapp.core.network.dto.PagedEnvelope
import com.renvonia.guardapp.core.network.dto.ProfileDto
import com.renvonia.guardapp.core.network.dto.ScheduleDto
import com.renvonia.guardapp.core.network.dto.SettingsDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/** The guard server's API, relative to BuildConfig.API_BASE_URL. */
interface GuardApi {
    /**
     * AuthInterceptor adds a bearer header only when the token store returns a token, so this call
     * can go out without one.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): LoginResponse

    @GET("me")
    suspend fun profile(): ProfileDto

    @GET("settings")
    suspend fun settings(): SettingsDto

    /**
     * The page defaults to 1 and is sent as ?page=1; callers pass higher numbers for later pages.
     */
    @GET("announcements")
    suspend fun announcements(@Query("page") page: Int = 1): PagedEnvelope<AnnouncementDto>

    @GET("checkpoints")
    suspend fun checkpoints(@Query("page") page: Int = 1): PagedEnvelope<CheckpointDto>

    @GET("duties")
    suspend fun duties(@Query("page") page: Int = 1): PagedEnvelope<DutyDto>

    @GET("schedule")
    suspend fun schedule(): ScheduleDto

    /**
     * evaluationQuestions and documents send no page parameter, so each call gets only the page
     * the server returns by default.
     */
    @GET("evaluation-questions")
    suspend fun evaluationQuestions(): PagedEnvelope<EvaluationQuestionDto>

    @GET("documents")
    suspend fun documents(): PagedEnvelope<DocumentDto>

    @GET("attendance")
    suspend fun attendance(@Query("page") page: Int = 1): PagedEnvelope<AttendanceDto>

    /** The record's fields as text parts, the answers as a JSON part, and the selfie file. */
    @Multipart
    @POST("attendance")
    suspend fun uploadAttendance(
        @PartMap fields: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part selfie: MultipartBody.Part,
    ): AttendanceDto
}
