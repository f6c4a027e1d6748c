// Stand-in for the phone's camera device, which this machine does not have: Robolectric lists no
// camera and its camera2 capture sessions deliver no pictures, and CameraX's own fake camera
// (camera-testing) is not served. CameraX (served) runs over it unchanged: the manifest names
// Provider as CameraX's configuration, which gives one back camera with one output size. A still
// capture hands CameraX the picture in `scene` (what the lens sees; a white frame until set)
// encoded as JPEG, and CameraX saves it as usual. No preview frames are drawn.
package cameradevice

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.core.CameraXConfig
import androidx.camera.core.DynamicRange
import androidx.camera.core.ExposureState
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.UseCase
import androidx.camera.core.ZoomState
import androidx.camera.core.concurrent.CameraCoordinator
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraConfigs
import androidx.camera.core.impl.CameraControlInternal
import androidx.camera.core.impl.CameraDeviceSurfaceManager
import androidx.camera.core.impl.CameraFactory
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.ConstantObservable
import androidx.camera.core.impl.EncoderProfilesProvider
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.Quirks
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.StreamSpec
import androidx.camera.core.impl.SurfaceConfig
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.utils.futures.Futures
import androidx.lifecycle.MutableLiveData
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * Supplies CameraX with one back camera that has a single 640×480 size. Provider puts Factory,
 * SurfaceManager and ConfigFactory into CameraX's configuration. ConfigFactory makes each image
 * reader CameraX asks for a Reader and records it in readers. A still-capture request to Control
 * finds the readers whose surfaces it names, and each of those turns scene into a Jpeg, queues it
 * and posts its listener. Closing a Reader removes it from readers.
 */
object StandInCamera {
    /** What the lens sees; each still capture is this picture, scaled to the output size. */
    @JvmStatic
    var scene: Bitmap? = null

    private val SIZE = Size(640, 480)
    private val readers = mutableListOf<Reader>()

    class Provider : CameraXConfig.Provider {
        override fun getCameraXConfig(): CameraXConfig = CameraXConfig.Builder()
            .setCameraFactoryProvider { _, _, _, _, _, _ -> Factory }
            .setDeviceSurfaceManagerProvider { _, _, _ -> SurfaceManager }
            .setUseCaseConfigFactoryProvider { ConfigFactory }
            .build()
    }

    private object Factory : CameraFactory {
        override fun getCamera(cameraId: String): CameraInternal = Camera
        override fun getAvailableCameraIds() = setOf(Info.cameraId)
        override fun getCameraCoordinator() = Coordinator
        override fun getCameraManager(): Any? = null
        override fun getCameraPresenceSource() =
            ConstantObservable.withValue(listOf(androidx.camera.core.CameraIdentifier.create(Info.cameraId)))
        override fun onCameraIdsUpdated(cameraIds: List<String>) {}
    }

    private object Coordinator : CameraCoordinator {
        override fun getConcurrentCameraSelectors() = emptyList<List<CameraSelector>>()
        override fun getActiveConcurrentCameraInfos() = emptyList<CameraInfo>()
        override fun setActiveConcurrentCameraInfos(cameraInfos: List<CameraInfo>) {}
        override fun getPairedConcurrentCameraId(cameraId: String): String? = null
        override fun getCameraOperatingMode() = CameraCoordinator.CAMERA_OPERATING_MODE_SINGLE
        override fun setCameraOperatingMode(cameraOperatingMode: Int) {}
        override fun addListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun removeListener(listener: CameraCoordinator.ConcurrentCameraModeListener) {}
        override fun shutdown() {}
        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** Every use case gets the one size. */
    private object SurfaceManager : CameraDeviceSurfaceManager {
        override fun transformSurfaceConfig(
            cameraMode: Int, cameraId: String, imageFormat: Int, size: Size,
            streamUseCase: androidx.camera.core.impl.StreamUseCase,
        ) = SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW)

        override fun getSuggestedStreamSpecs(
            cameraMode: Int, cameraId: String,
            existingSurfaces: List<androidx.camera.core.impl.AttachedSurfaceInfo>,
            newUseCaseConfigsSupportedSizeMap: Map<UseCaseConfig<*>, List<Size>>,
            isPreviewStabilizationOn: Boolean, hasVideoCapture: Boolean,
            isFeatureComboInvocation: Boolean, findMaxSupportedFrameRate: Boolean,
        ) = SurfaceStreamSpecQueryResult(
            newUseCaseConfigsSupportedSizeMap.mapValues { StreamSpec.builder(SIZE).build() }, emptyMap(), 30)

        override fun onCamerasUpdated(cameraIds: List<String>) {}
    }

    /** Use cases need option unpackers from the camera; still captures read from a Reader. */
    private object ConfigFactory : UseCaseConfigFactory {
        override fun getConfig(captureType: UseCaseConfigFactory.CaptureType, captureMode: Int) =
            OptionsBundle.from(MutableOptionsBundle.create().apply {
                insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, SessionConfig.OptionUnpacker { _, _, _ -> })
                insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, CaptureConfig.OptionUnpacker { _, _ -> })
                insertOption(ImageCaptureConfig.OPTION_IMAGE_READER_PROXY_PROVIDER,
                    androidx.camera.core.ImageReaderProxyProvider { width, height, format, _, _ ->
                        Reader(width, height, format).also { synchronized(readers) { readers += it } }
                    })
            })
    }

    private object Camera : CameraInternal {
        /**
         * Opening and closing do nothing and the state stays OPEN, unlike a real CameraX camera,
         * which opens and closes the device.
         */
        override fun open() {}
        override fun close() {}
        override fun release() = Futures.immediateFuture<Void>(null)
        override fun getCameraState() = ConstantObservable.withValue(CameraInternal.State.OPEN)
        override fun attachUseCases(useCases: Collection<UseCase>) = useCases.forEach {
            it.onSessionStart()
            it.onCameraControlReady()
        }
        override fun detachUseCases(useCases: Collection<UseCase>) = useCases.forEach { it.onSessionStop() }
        override fun getCameraControlInternal() = Control
        override fun getCameraInfoInternal() = Info
        override fun getExtendedConfig() = CameraConfigs.defaultConfig()
        override fun onUseCaseActive(useCase: UseCase) {}
        override fun onUseCaseInactive(useCase: UseCase) {}
        override fun onUseCaseUpdated(useCase: UseCase) {}
        override fun onUseCaseReset(useCase: UseCase) {}
    }

    /** A still capture puts the scene, as JPEG, into the reader whose surface the request targets. */
    private object Control : CameraControlInternal by CameraControlInternal.DEFAULT_EMPTY_INSTANCE {
        override fun getInteropConfig() = OptionsBundle.emptyBundle()

        /**
         * The request's options are not read, so rotation and JPEG quality set on it have no
         * effect. The future completes as soon as the JPEGs are queued, not when a shot finishes.
         */
        override fun submitStillCaptureRequests(
            captureConfigs: List<CaptureConfig>, captureMode: Int, flashType: Int,
        ) = Futures.immediateFuture(captureConfigs.map { config ->
            val surfaces = config.surfaces.map { it.surface.get() }
            synchronized(readers) { readers.filter { it.surface in surfaces } }.forEach { it.capture() }
            null as Void?
        })
    }

    private object Info : CameraInfoInternal {
        override fun getCameraId() = "0"
        override fun getCameraCharacteristics(): Any = Unit
        override fun getPhysicalCameraCharacteristics(physicalCameraId: String): Any? = null
        override fun addSessionCaptureCallback(executor: Executor, callback: CameraCaptureCallback) {}
        override fun removeSessionCaptureCallback(callback: CameraCaptureCallback) {}
        override fun getCameraQuirks() = Quirks(emptyList())
        override fun getEncoderProfilesProvider() = EncoderProfilesProvider.EMPTY
        override fun getTimebase() = Timebase.UPTIME
        override fun getSupportedOutputFormats() = setOf(ImageFormat.JPEG)
        override fun getSupportedResolutions(format: Int) = listOf(SIZE)
        override fun getSupportedHighResolutions(format: Int) = emptyList<Size>()
        override fun getSupportedDynamicRanges() = setOf(DynamicRange.SDR)
        override fun isHighSpeedSupported() = false
        override fun getSupportedHighSpeedFrameRateRanges() = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedFrameRateRangesFor(size: Size) = emptySet<Range<Int>>()
        override fun getSupportedHighSpeedResolutions() = emptyList<Size>()
        override fun getSupportedHighSpeedResolutionsFor(fpsRange: Range<Int>) = emptyList<Size>()
        override fun getSensorRect() = Rect(0, 0, SIZE.width, SIZE.height)
        override fun isPreviewStabilizationSupported() = false
        override fun isVideoStabilizationSupported() = false
        override fun getSensorRotationDegrees() = 0
        override fun getSensorRotationDegrees(relativeRotation: Int) = 0
        override fun getLensFacing() = CameraSelector.LENS_FACING_BACK
        override fun hasFlashUnit() = false
        override fun getTorchState() = MutableLiveData(0)
        override fun getZoomState() = MutableLiveData<ZoomState>()
        /**
         * Throws, unlike a real CameraX camera, whose info reports an exposure state.
         */
        override fun getExposureState(): ExposureState = throw UnsupportedOperationException()
        override fun getCameraState() = MutableLiveData(CameraState.create(CameraState.Type.OPEN))
        override fun getImplementationType() = "StandIn"
        override fun getCameraSelector() = CameraSelector.DEFAULT_BACK_CAMERA
    }

    /** A capture target: images are queued here and announced to CameraX's listener. */
    private class Reader(private val width: Int, private val height: Int, private val format: Int) : ImageReaderProxy {
        private val surface = Surface(SurfaceTexture(false))
        private val images = ArrayDeque<ImageProxy>()
        private var listener: Pair<ImageReaderProxy.OnImageAvailableListener, Executor>? = null

        fun capture() {
            val picture = scene ?: Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
            val jpeg = ByteArrayOutputStream().also {
                Bitmap.createScaledBitmap(picture, width, height, true).compress(Bitmap.CompressFormat.JPEG, 95, it)
            }.toByteArray()
            synchronized(images) { images += Jpeg(jpeg, width, height) }
            listener?.let { (l, executor) -> executor.execute { l.onImageAvailable(this) } }
        }

        override fun acquireLatestImage() = synchronized(images) { images.lastOrNull()?.also { images.clear() } }
        override fun acquireNextImage() = synchronized(images) { images.removeFirstOrNull() }
        override fun close() {
            synchronized(readers) { readers -= this }
            surface.release()
        }
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getImageFormat() = format
        override fun getMaxImages() = 2
        override fun getSurface() = surface
        override fun setOnImageAvailableListener(listener: ImageReaderProxy.OnImageAvailableListener, executor: Executor) {
            this.listener = listener to executor
        }
        override fun clearOnImageAvailableListener() {
            listener = null
        }
    }

    private class Jpeg(bytes: ByteArray, private val width: Int, private val height: Int) : ImageProxy {
        private val plane = object : ImageProxy.PlaneProxy {
            private val buffer = ByteBuffer.wrap(bytes)
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = buffer
        }
        private var cropRect = Rect(0, 0, width, height)
        private val info: ImageInfo =
            ImmutableImageInfo.create(TagBundle.emptyBundle(), System.nanoTime(), 0, Matrix(), 0)

        /**
         * Closing does nothing, whereas a real CameraX image proxy closes the image it wraps.
         */
        override fun close() {}
        override fun getCropRect() = cropRect
        override fun setCropRect(rect: Rect?) {
            cropRect = rect ?: Rect(0, 0, width, height)
        }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = height
        override fun getWidth() = width
        override fun getPlanes() = arrayOf(plane)
        override fun getImageInfo() = info
        /**
         * No media Image backs this picture, so this gives null where a real camera's image proxy
         * gives the Image it wraps.
         */
        override fun getImage(): android.media.Image? = null
    }
}
