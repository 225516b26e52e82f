/*
 * Parses an HTML string into styled text whose links are underlined in the theme's primary color,
 * then draws it with a Material Text. The parsed result is cached and rebuilt only when the HTML
 * or the primary color changes.
 */
package com.renvonia.guardapp.ui.components

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration

/**
 * Renders an HTML string as styled text via [AnnotatedString.fromHtml], with links underlined in the primary color.
 */
@Composable
fun HtmlText(
    html: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
) {
    val linkColor = MaterialTheme.colorScheme.primary
    // Both keys matter: if linkColor were left out, a theme change would keep showing links in the
    // old color until the HTML itself changed.
    val annotated = remember(html, linkColor) {
        AnnotatedString.fromHtml(
            htmlString = html,
            linkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = linkColor,
                    textDecoration = TextDecoration.Underline,
                ),
            ),
        )
    }
    // With the default Color.Unspecified, Text falls back to the color set in style.
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        style = style,
    )
}
