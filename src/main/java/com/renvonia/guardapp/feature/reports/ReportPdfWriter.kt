package com.renvonia.guardapp.feature.reports

import android.content.Context
import com.renvonia.guardapp.domain.model.AttendanceRecord
import com.renvonia.guardapp.domain.model.AttendanceType
import com.renvonia.guardapp.domain.model.GuardProfile
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * Writes the attendance report of a date range as a PDF in the cache's reports folder (shared
 * through the FileProvider): the guard, the dates, each day's first time in and last time out, and
 * every record with its time, checkpoint and type.
 */
class ReportPdfWriter @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun write(profile: GuardProfile?, from: LocalDate, to: LocalDate, records: List<AttendanceRecord>): File {
        val zone = ZoneId.systemDefault()
        val time = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        val lines = mutableListOf(
            "Attendance report",
            "Guard: ${profile?.name ?: "-"} (${profile?.badgeNumber ?: profile?.username ?: "-"})",
            "Period: $from to $to",
            "",
            "Daily time in / time out",
        )
        records.groupBy { Instant.ofEpochMilli(it.capturedAt).atZone(zone).toLocalDate() }.toSortedMap().forEach { (day, rows) ->
            val timeIn = rows.filter { it.type == AttendanceType.TIME_IN }.minOfOrNull { it.capturedAt }
            val timeOut = rows.filter { it.type == AttendanceType.TIME_OUT }.maxOfOrNull { it.capturedAt }
            fun clock(millis: Long?) = millis?.let { DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochMilli(it).atZone(zone)) } ?: "-"
            lines += "$day  in ${clock(timeIn)}  out ${clock(timeOut)}"
        }
        lines += listOf("", "Records")
        records.forEach {
            lines += "${time.format(Instant.ofEpochMilli(it.capturedAt).atZone(zone))}  ${it.checkpointCode}  ${it.type.wireName}"
        }
        val dir = File(context.cacheDir, "reports").apply { mkdirs() }
        return File(dir, "attendance-$from-$to.pdf").apply { writeBytes(pdf(lines)) }
    }

    /** A plain PDF 1.4 file: Helvetica text, [LINES_PER_PAGE] lines per A4 page. */
    private fun pdf(lines: List<String>): ByteArray {
        val pages = lines.chunked(LINES_PER_PAGE)
        val objects = mutableListOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${4 + 2 * it} 0 R" }}] /Count ${pages.size} >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
        )
        pages.forEachIndexed { index, page ->
            val text = page.joinToString("\n") { "(${escape(it)}) Tj T*" }
            val stream = "BT /F1 11 Tf 14 TL 50 800 Td\n$text\nET"
            objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents ${5 + 2 * index} 0 R >>"
            objects += "<< /Length ${stream.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$stream\nendstream"
        }
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.ISO_8859_1)
    }

    private fun escape(text: String) = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
        .map { if (it.code in 32..255) it else '?' }.joinToString("")

    private companion object {
        const val LINES_PER_PAGE = 52
    }
}
