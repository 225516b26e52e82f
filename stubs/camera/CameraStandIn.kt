/*
 * Camera stand-in: Robolectric has no camera, so these Robolectric shadows stand in for CameraX's
 * provider and capture. Bound use cases get a camera that serves a picture file as its frames: the
 * app's ImageAnalysis analyzer receives that picture's luminance every 100 ms while bound, and
 * ImageCapture.takePicture writes the picture as the photo. Torch and focus calls succeed at once.
 * Tests register its four shadows with @Config(shadows = [...], instrumentedPackages =
 * ["androidx.camera.lifecycle", "androidx.camera.core"]) and choose the picture with
 * CameraStandIn.frame.
 */
package com.renvonia.guardapp.stubs

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.net.Uri
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

object CameraStandIn {
    /** The picture the camera sees. */
    @Volatile
    var frame: File? = null

    /** The lens of the last bind. */
    @Volatile
    var lensFacing: Int? = null

    private val analyzers = mutableMapOf<ImageAnalysis, Pair<Executor, ImageAnalysis.Analyzer>>()
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "camera-stand-in").apply { isDaemon = true } }
    private var feeding: ScheduledFuture<*>? = null

    private fun bind(selector: CameraSelector, useCases: Array<out UseCase>): Camera {
        lensFacing = selector.lensFacing
        val bound = useCases.filterIsInstance<ImageAnalysis>().mapNotNull { analyzers[it] }
        // Each bind cancels the previous feed, so only the analyzers of the latest bind get
        // frames; CameraX keeps use cases from earlier binds bound until they are unbound.
        feeding?.cancel(false)
        if (bound.isNotEmpty()) {
            feeding = timer.scheduleWithFixedDelay({
                val picture = frame ?: return@scheduleWithFixedDelay
                bound.forEach { (executor, analyzer) -> executor.execute { analyzer.analyze(luminance(picture)) } }
            }, 100, 100, TimeUnit.MILLISECONDS)
        }
        val control = proxy(CameraControl::class.java) { Futures.immediateFuture(null) }
        // Every Camera method except getCameraControl returns null or zero here, so getCameraInfo
        // gives null, unlike CameraX, where it is never null.
        return proxy(Camera::class.java) { name -> if (name == "getCameraControl") control else null }
    }

    private fun unbindAll() {
        feeding?.cancel(false)
        feeding = null
    }

    /** A YUV_420_888 image whose first plane holds the picture's luminance. */
    private fun luminance(picture: File): ImageProxy {
        val image = ImageIO.read(picture)
        val bytes = ByteArray(image.width * image.height)
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val rgb = image.getRGB(x, y)
            bytes[y * image.width + x] = (((rgb shr 16 and 0xff) * 299 + (rgb shr 8 and 0xff) * 587 + (rgb and 0xff) * 114) / 1000).toByte()
        }
        val plane = proxy(ImageProxy.PlaneProxy::class.java) { name ->
            when (name) {
                "getBuffer" -> ByteBuffer.wrap(bytes)
                "getRowStride" -> image.width
                "getPixelStride" -> 1
                else -> null
            }
        }
        // The image has a single plane and close() does nothing; a real YUV_420_888 image has
        // three planes, and CameraX waits for close before it delivers the next frame.
        return proxy(ImageProxy::class.java) { name ->
            when (name) {
                "getWidth" -> image.width
                "getHeight" -> image.height
                "getFormat" -> ImageFormat.YUV_420_888
                "getPlanes" -> arrayOf(plane)
                "getCropRect" -> Rect(0, 0, image.width, image.height)
                else -> null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answer(method.name) ?: when (method.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                Float::class.javaPrimitiveType -> 0f
                else -> null
            }
        } as T

    @Implements(className = "androidx.camera.lifecycle.ProcessCameraProvider\$Companion", isInAndroidSdk = false)
    class ShadowProviderCompanion {
        @Implementation
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> =
            Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider::class.java))
    }

    @Implements(value = ProcessCameraProvider::class, isInAndroidSdk = false)
    class ShadowProvider {
        @Implementation
        fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase): Camera =
            bind(selector, useCases)

        @Implementation
        fun unbindAll() = CameraStandIn.unbindAll()
    }

    @Implements(value = ImageAnalysis::class, isInAndroidSdk = false)
    class ShadowImageAnalysis {
        @org.robolectric.annotation.RealObject
        lateinit var real: ImageAnalysis

        @Implementation
        fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
            // The analyzer is only recorded, so one set after binding gets no frames until the
            // next bind, whereas CameraX starts feeding it at once.
            analyzers[real] = executor to analyzer
        }
    }

    @Implements(value = ImageCapture::class, isInAndroidSdk = false)
    class ShadowImageCapture {
        @Implementation
        fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
            // Only file-based output options work, and a missing file or frame throws here instead
            // of reaching onError as in CameraX.
            val target = options.file!!
            frame!!.copyTo(target, overwrite = true)
            executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(target))) }
        }
    }
}
