/*
 * Runs a suspending server call and folds its outcome into an ApiResult, picking the failure
 * message by exception type. Any other exception type still reaches the caller.
 */
package com.renvonia.guardapp.core.network

import com.renvonia.guardapp.core.network.dto.ErrorDto
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import retrofit2.HttpException

/** Runs server calls and turns their failures into [ApiResult.Failure]. */
@Singleton
class ApiErrorMapper @Inject constructor(moshi: Moshi) {
    private val errorAdapter = moshi.adapter(ErrorDto::class.java)

    suspend fun <T> call(block: suspend () -> T): ApiResult<T> = try {
        ApiResult.Success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: HttpException) {
        // For a 404 whose body parses with a message field, that text is shown; otherwise the
        // message reads "Server error 404".
        ApiResult.Failure(serverMessage(e) ?: "Server error ${e.code()}", e.code())
    } catch (e: JsonDataException) {
        ApiResult.Failure("Unexpected server response")
    } catch (e: IOException) {
        ApiResult.Failure("Cannot reach the server")
    }

    private fun serverMessage(e: HttpException): String? = try {
        e.response()?.errorBody()?.string()?.let { errorAdapter.fromJson(it)?.message }
    } catch (_: Exception) {
        null
    }
}
