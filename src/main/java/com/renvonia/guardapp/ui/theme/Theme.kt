/*
 * Builds the app's Material 3 theme from a light colour scheme read from colour resources and a
 * typography that sets six text roles in the bundled font family. GuardTypography is computed
 * once, at file level, from Typography's defaults. The colours are resolved inside GuardTheme
 * because colorResource can only be called during composition. Both are then passed to
 * MaterialTheme around the content.
 */
package com.renvonia.guardapp.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.renvonia.guardapp.R

private val PlusJakartaSans = FontFamily(Font(R.font.plus_jakarta_sans))

private fun TextStyle.jakarta() = copy(fontFamily = PlusJakartaSans)

/**
 * Only the font family changes; sizes, weights and line heights stay Typography's defaults, and
 * any role not named in copy keeps the default family.
 */
private val GuardTypography = Typography().run {
    copy(
        headlineMedium = headlineMedium.jakarta(),
        titleLarge = titleLarge.jakarta(),
        titleMedium = titleMedium.jakarta(),
        bodyLarge = bodyLarge.jakarta(),
        bodyMedium = bodyMedium.jakarta(),
        labelLarge = labelLarge.jakarta(),
    )
}

@Composable
fun GuardTheme(content: @Composable () -> Unit) {
    val colors = lightColorScheme(
        primary = colorResource(R.color.purple_500),
        onPrimary = colorResource(R.color.white),
        primaryContainer = colorResource(R.color.purple_200),
        secondary = colorResource(R.color.teal_700),
        onSecondary = colorResource(R.color.white),
        secondaryContainer = colorResource(R.color.teal_200),
        background = colorResource(R.color.white),
        onBackground = colorResource(R.color.black),
        surface = colorResource(R.color.white),
        onSurface = colorResource(R.color.black),
    )
    MaterialTheme(colorScheme = colors, typography = GuardTypography, content = content)
}
