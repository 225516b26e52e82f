/*
 * Parses update manifests with the app's Moshi and checks how toAppUpdate normalises them: the
 * checksum is trimmed and lower-cased, and blank release notes together with a zero size leave
 * AppUpdate's last two fields null. When the optional fields are absent, the minimum supported
 * version defaults to 0.
 */
package com.renvonia.guardapp.core.update

import com.renvonia.guardapp.core.di.NetworkModule
import org.junit.Assert.assertEquals
import org.junit.Test

class UpdateManifestTest {
    private val adapter = NetworkModule.moshi().adapter(UpdateManifestDto::class.java)

    @Test
    fun manifestParsesAndNormalisesIntoAnAppUpdate() {
        val dto = adapter.fromJson(
            """{"version_code": 12, "version_name": "0.6.0", "apk_url": "https://campus.example/a.apk",
               "sha256": " AB12 ", "min_supported_version_code": 9, "release_notes": "  ", "size_bytes": 0}""",
        )!!
        assertEquals(9, dto.minSupportedVersionCode)
        assertEquals(
            AppUpdate(12, "0.6.0", "https://campus.example/a.apk", "ab12", null, null),
            dto.toAppUpdate(),
        )
    }

    @Test
    fun absentOptionalFieldsTakeTheirDefaults() {
        val dto = adapter.fromJson("""{"version_code": 3, "version_name": "x", "apk_url": "u"}""")!!
        assertEquals(0, dto.minSupportedVersionCode)
        assertEquals(AppUpdate(3, "x", "u", null, null, null), dto.toAppUpdate())
    }
}
