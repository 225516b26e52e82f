/*
 * Renders the first screen to a PNG and prints every text in its semantics tree. BackendRule is
 * order 0, so the backend, network and WorkManager reset exist before the compose rule (order 1)
 * launches MainActivity.
 */
package com.renvonia.guardapp

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: starts the backend stand-in, launches MainActivity under Robolectric, saves the first screen as
 * target/screenshots/start.png and prints its texts. Not part of `mvn test` (no Test suffix).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun launch() {
        // Waits for composition and layout to settle so the decor view has its final size;
        // createBitmap throws on a zero width or height.
        rule.waitForIdle()
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val out = File("target/screenshots/start.png").apply { parentFile.mkdirs() }
        // Quality 100 is ignored for PNG, which is lossless.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
        println("Texts on screen:")
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { printTexts(it) }
    }

    /**
     * Walks the tree depth first, printing a node's own texts before its children's, each on its
     * own indented line.
     */
    private fun printTexts(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  " + it.text) }
        node.children.forEach { printTexts(it) }
    }
}
