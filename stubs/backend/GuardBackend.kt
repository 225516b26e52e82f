/*
 * Backend stand-in: a small working replacement for the guard server, which cannot be had here.
 * It serves exactly the endpoints of GuardApi (under /api/), the update manifest, version list and
 * APK, handbook files and uploaded selfies, over HTTPS on this machine (okhttp's MockWebServer),
 * with a server certificate signed by the test CA in guard_test_ca_held.pem (the app's
 * res/raw/guard_test_ca). Its data comes from seed.json; it checks credentials and bearer tokens,
 * keeps uploads in memory, pages the lists asked for by page (the others whole) and answers errors
 * as {"message": "..."}.
 * start() points the app's LocalBackendModule at it (system properties guard.backend.host/port);
 * the test run trusts the test CA through its trust store setting (pom.xml).
 */
package com.renvonia.guardapp.stubs

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.net.InetAddress
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.Buffer

@Suppress("UNCHECKED_CAST")
class GuardBackend(seed: File = File("stubs/backend/seed.json")) : Dispatcher() {
    private val moshi = Moshi.Builder().build()
    private val mapAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
    )
    private val data = mapAdapter.fromJson(seed.readText())!!
    private val perPage = (data["per_page"] as Double).toInt()

    val guards = (data["guards"] as List<Map<String, Any?>>).toMutableList()
    val checkpoints = (data["checkpoints"] as List<Map<String, Any?>>).toMutableList()
    val duties = (data["duties"] as List<Map<String, Any?>>).toMutableList()
    val announcements = (data["announcements"] as List<Map<String, Any?>>).toMutableList()
    val questions = (data["evaluation_questions"] as List<Map<String, Any?>>).toMutableList()
    val schedule = (data["schedule"] as Map<String, List<Map<String, Any?>>>).toMutableMap()
    var settings = data["settings"] as Map<String, Any?>
    val documents = data["documents"] as List<Map<String, Any?>>

    /** The release the update endpoints describe; [sha256] overrides the real checksum. */
    var release = (data["update"] as Map<String, Any?>).let {
        Release(
            (it["version_code"] as Double).toInt(), it["version_name"] as String,
            (it["min_supported_version_code"] as Double).toInt(), it["release_notes"] as String?,
            it["apk_path"] as String, (it["apk_content"] as String).toByteArray(),
        )
    }

    data class Release(
        val versionCode: Int,
        val versionName: String,
        val minSupportedVersionCode: Int,
        val releaseNotes: String?,
        val apkPath: String,
        val apk: ByteArray,
        val sha256: String? = null,
    )

    /** Attendance records as stored, each with "user_id" beside the AttendanceDto fields. */
    val records = CopyOnWriteArrayList<MutableMap<String, Any?>>()
    private val selfies = mutableMapOf<Long, ByteArray>()
    private val tokens = mutableMapOf<String, Map<String, Any?>>()

    /** Every request's method and path, in order. */
    val requests = CopyOnWriteArrayList<String>()

    private val ca = HeldCertificate.decode(File(seed.parentFile, "guard_test_ca_held.pem").readText())
    private var server: MockWebServer? = null
    val port: Int get() = server!!.port

    fun start(): GuardBackend {
        val certificate = HeldCertificate.Builder()
            .addSubjectAlternativeName("campus.example")
            .addSubjectAlternativeName("guard.campus.example")
            .addSubjectAlternativeName("localhost")
            .signedBy(ca)
            .build()
        val handshake = HandshakeCertificates.Builder().heldCertificate(certificate, ca.certificate).build()
        server = MockWebServer().apply {
            useHttps(handshake.sslSocketFactory(), false)
            dispatcher = this@GuardBackend
            start(InetAddress.getLoopbackAddress(), 0)
        }
        System.setProperty("guard.backend.host", server!!.hostName)
        System.setProperty("guard.backend.port", port.toString())
        return this
    }

    /** Stops answering; [start] brings it back (on a new port, which the app follows). */
    fun stop() {
        server?.shutdown()
        server = null
    }

    /** Every token issued so far is refused from now on. */
    fun expireTokens() = synchronized(tokens) { tokens.clear() }

    fun selfie(recordId: Long): ByteArray? = selfies[recordId]

    /** Stores a record as if uploaded from another device, with its selfie. */
    fun addRecord(username: String, record: Map<String, Any?>, selfie: ByteArray?): Long = synchronized(records) {
        val id = records.size + 1L
        val guard = guards.first { it["username"] == username }
        records += (record + mapOf("id" to id, "user_id" to guard["id"], "selfie_url" to selfie?.let { selfieUrl(id) })).toMutableMap()
        if (selfie != null) selfies[id] = selfie
        id
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.encodedPath
        requests += "${request.method} $path"
        val page = url.queryParameter("page")?.toIntOrNull()
        if (path == "/app/guard-version.json") return json(manifest())
        if (path == "/api/app/versions") return json(mapOf("data" to listOf(manifest())))
        if (path == release.apkPath) return MockResponse().setBody(Buffer().write(release.apk))
        if (path == "/api/auth/login" && request.method == "POST") return login(request)
        val guard = synchronized(tokens) { tokens[request.getHeader("Authorization")?.removePrefix("Bearer ")] }
            ?: return error(401, "Unauthenticated")
        val username = guard["username"] as String
        return when {
            path == "/api/me" -> json(mapOf("user" to user(guard)))
            path == "/api/settings" -> json(settings)
            path == "/api/announcements" -> paged(announcements, page)
            path == "/api/checkpoints" -> paged(checkpoints, page)
            path == "/api/duties" -> paged(duties, page)
            path == "/api/evaluation-questions" -> paged(questions, page)
            path == "/api/documents" -> paged(documents.map { mapOf("type" to it["type"], "url" to fileUrl(it["path"] as String), "filename" to it["filename"]) }, page)
            path == "/api/schedule" -> json(scheduleOf(username))
            path == "/api/attendance" && request.method == "POST" -> upload(guard, request)
            path == "/api/attendance" -> paged(records.filter { it["user_id"] == guard["id"] }.map { it - "user_id" }, page)
            path.startsWith("/files/selfies/") ->
                selfies[path.removePrefix("/files/selfies/").removeSuffix(".jpg").toLongOrNull()]
                    ?.let { MockResponse().setBody(Buffer().write(it)) } ?: error(404, "No such selfie")
            else -> documents.firstOrNull { it["path"] == path }
                ?.let { MockResponse().setBody(it["content"] as String) } ?: error(404, "Not found")
        }
    }

    private fun login(request: RecordedRequest): MockResponse {
        val body = mapAdapter.fromJson(request.body.readUtf8()) ?: emptyMap()
        val username = body["username"] as String?
        val password = body["password"] as String?
        if (username.isNullOrBlank() || password.isNullOrBlank()) return error(422, "Username and password are required")
        val guard = guards.firstOrNull { it["username"] == username && it["password"] == password }
            ?: return error(401, "Invalid username or password")
        val token = UUID.randomUUID().toString()
        synchronized(tokens) { tokens[token] = guard }
        return json(mapOf("token" to token, "user" to user(guard)))
    }

    private fun upload(guard: Map<String, Any?>, request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")
        if (boundary.isNullOrEmpty()) return error(400, "Expected a multipart upload")
        val fields = mutableMapOf<String, String>()
        var selfie: ByteArray? = null
        MultipartReader(request.body, boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val name = part.headers["Content-Disposition"]!!.substringAfter("name=\"").substringBefore('"')
                if (name == "selfie") selfie = part.body.readByteArray() else fields[name] = part.body.readUtf8()
            }
        }
        records.firstOrNull { it["client_id"] == fields["client_id"] && it["user_id"] == guard["id"] }
            ?.let { return json(it - "user_id") }
        val checkpoint = checkpoints.firstOrNull { it["code"] == fields["checkpoint_code"] }
            ?: return error(422, "Unknown checkpoint ${fields["checkpoint_code"]}")
        val type = fields["type"]
        return when {
            checkpoint["status"] != "active" -> error(422, "Checkpoint ${checkpoint["name"]} is not active")
            type !in setOf("time_in", "time_out", "checkpoint") -> error(422, "Unknown attendance type $type")
            type != "checkpoint" && checkpoint["allows_time_in_out"] != true ->
                error(422, "${checkpoint["name"]} does not allow time in or out")
            selfie == null || selfie!!.isEmpty() -> error(422, "A selfie is required")
            else -> {
                val record = mapOf(
                    "client_id" to fields["client_id"], "checkpoint_id" to checkpoint["id"],
                    "checkpoint_code" to checkpoint["code"], "type" to type,
                    "captured_at" to fields["captured_at"]?.toLongOrNull(),
                    "latitude" to fields["latitude"]?.toDoubleOrNull(), "longitude" to fields["longitude"]?.toDoubleOrNull(),
                    "accuracy" to fields["accuracy"]?.toDoubleOrNull(),
                    "duties_acknowledged" to (fields["duties_acknowledged"] == "true"),
                    "evaluations" to fields["evaluations"],
                )
                val id = addRecord(guard["username"] as String, record, selfie)
                json(records.first { it["id"] == id } - "user_id")
            }
        }
    }

    private fun manifest(): Map<String, Any?> = mapOf(
        "version_code" to release.versionCode, "version_name" to release.versionName,
        "apk_url" to "https://campus.example" + release.apkPath,
        "sha256" to (release.sha256 ?: MessageDigest.getInstance("SHA-256").digest(release.apk).joinToString("") { "%02x".format(it) }),
        "min_supported_version_code" to release.minSupportedVersionCode,
        "release_notes" to release.releaseNotes, "size_bytes" to release.apk.size,
    )

    private fun scheduleOf(username: String): Map<String, Any?> {
        val entries = schedule[username].orEmpty()
        val today = java.time.LocalDate.now().toString()
        return mapOf("linked" to (username in schedule), "today" to entries.firstOrNull { it["date"] == today }, "entries" to entries)
    }

    private fun user(guard: Map<String, Any?>) = guard - "password"

    private fun fileUrl(path: String) = "https://guard.campus.example$path"

    private fun selfieUrl(id: Long) = fileUrl("/files/selfies/$id.jpg")

    /** A page of [rows], or all of them in one page when no [page] is asked for. */
    private fun paged(rows: List<Any?>, page: Int?): MockResponse {
        val size = if (page == null) rows.size else perPage
        return json(
            mapOf(
                "data" to rows.drop(((page ?: 1) - 1) * size).take(size),
                "meta" to mapOf("page" to (page ?: 1), "per_page" to size, "total" to rows.size),
            ),
        )
    }

    private fun json(body: Any?): MockResponse = MockResponse()
        .setHeader("Content-Type", "application/json")
        .setBody(moshi.adapter(Any::class.java).toJson(body))

    private fun error(code: Int, message: String): MockResponse = json(mapOf("message" to message)).setResponseCode(code)
}
