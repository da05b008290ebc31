package ly.img.engine

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.android.asCoroutineDispatcher
import ly.img.engine.internal.android.ApplicationContextHolder
import ly.img.engine.internal.android.DefaultAssetSourceLoaderService
import ly.img.engine.internal.android.FetchAsyncService
import ly.img.engine.internal.android.LicenseService
import ly.img.engine.internal.android.LoggerService
import ly.img.engine.internal.android.PlatformService
import ly.img.engine.internal.android.ResourceLoaderService
import ly.img.engine.internal.android.SurfaceService
import ly.img.engine.internal.api.asset.AssetApiImpl
import ly.img.engine.internal.api.block.BlockApiImpl
import ly.img.engine.internal.api.core.CoreNativeApi
import ly.img.engine.internal.api.editor.EditorApiImpl
import ly.img.engine.internal.api.event.EventApiImpl
import ly.img.engine.internal.api.scene.SceneApiImpl
import ly.img.engine.internal.api.variable.VariableApiImpl
import ly.img.engine.internal.context.Context
import ly.img.engine.internal.context.OffscreenContext
import ly.img.engine.internal.context.SurfaceHolderContext
import ly.img.engine.internal.context.TextureViewContext
import ly.img.engine.internal.text.TextHelper
import ly.img.engine.internal.touch.TouchHelper

class Engine private constructor(
    private val id: String,
    private val useBackgroundThread: Boolean,
    private val audioContext: AudioContext,
) : SavedStateRegistry.SavedStateProvider {

    init {
        // The id is used in file names under the scenes directory, so a slash would point outside
        // it.
        require(!id.contains("/")) { "Engine id should not contain forward slashes." }
    }

    private var _ubqId: Int? = null

    var idlingEnabled = false
        get() {
            requireEngineThread()
            return field
        }
        set(value) {
            requireEngineThread()
            field = value
        }
    private var isIdle = false
    internal var boundContext: Context? = null
    private var touchHelper: TouchHelper? = null
    private var textHelper: TextHelper? = null
    private var width = 0
    private var height = 0
    private var savedStateRegistry: SavedStateRegistry? = null
    internal var isEngineRunning = false

    val scene: SceneApi = SceneApiImpl(this)

    val event: EventApi = EventApiImpl(this)

    val editor: EditorApi = EditorApiImpl(this)

    val variable: VariableApi = VariableApiImpl(this)

    val asset: AssetApi = AssetApiImpl(this)

    val block: BlockApi = BlockApiImpl(this)

    val handler: Handler by lazy {
        object : Handler(looper) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    ENGINE_NOT_IDLE_COMMAND -> {
                        // The isEngineRunning check drops messages still queued after stop(), so
                        // loopEngine never runs against a released ubqId.
                        if (isEngineRunning) {
                            val displayMetrics = ApplicationContextHolder.applicationContext.resources.displayMetrics
                            loopEngine(displayMetrics.density)
                        }
                    }

                    LOOP_ENGINE_COMMAND -> {
                        if (isEngineRunning) {
                            // obj carries the dpi as a boxed Float set by loopEngine; the resume
                            // path instead reads the current display density.
                            val dpi = msg.obj as Float
                            loopEngine(dpi)
                        }
                    }
                }
            }
        }
    }

    val looper: Looper by lazy {
        if (useBackgroundThread) {
            // Each engine that uses a background thread starts its own HandlerThread named after
            // its id; the looper is created lazily on first access.
            val handlerThread = HandlerThread(id)
            handlerThread.start()
            handlerThread.looper
        } else {
            Looper.getMainLooper()
        }
    }

    val dispatcher: MainCoroutineDispatcher by lazy {
        // Main.immediate runs at once when already on the main thread, so engine calls from the
        // main thread are not re-posted.
        if (useBackgroundThread) handler.asCoroutineDispatcher() else Dispatchers.Main.immediate
    }

    internal val coreNativeApi = CoreNativeApi

    internal var surfaceCreatedListeners = mutableListOf<(() -> Unit)>()

    internal val defaultAssetSourceLoaderService by lazy {
        DefaultAssetSourceLoaderService(this)
    }

    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(dispatcher + SupervisorJob())
    }

    internal val ubqId
        get() = requireNotNull(_ubqId)

    /**
     * Starting and initializing the engine, required before trying to display it on an android.view.TextureView,
     * android.view.SurfaceView or a SurfaceHolder or for using any of its *Api interfaces.
     *
     * @param license The license key to unlock the engine. If no license is available, set to null.
     * @param userId The userId for this engine instance.
     * @param savedStateRegistryOwner The SavedStateRegistryOwner for this instance (could be the default android.app.Activity or an androidx.fragment.app.Fragment).
     * @throws IllegalArgumentException If the engine could not start for some reason.
     */
    suspend fun start(
        license: String?,
        userId: String? = null,
        savedStateRegistryOwner: SavedStateRegistryOwner? = null,
    ): Boolean {
        requireEngineThread()

        if (isEngineRunning) return false

        require(ApplicationContextHolder.isInitialized) { "Cannot start the engine before calling Engine.init(applicationContext)." }

        _ubqId = coreNativeApi.createEngine(0, audioContext == AudioContext.AUTO, false)

        // A negative id from createEngine means native creation failed; _ubqId keeps that value
        // even though the engine is not marked running.
        require(ubqId >= 0) { "Unable to start the Engine." }

        isEngineRunning = true

        val sessionMetadata = try {
            LicenseService.unlock(
                FetchAsyncService.okHttpClient,
                license.orEmpty(),
                userId,
                (editor as EditorApiImpl)::unlockWithLicense,
            )
        } catch (throwable: Throwable) {
            // If unlocking fails, the native engine created above is released and the running flag
            // cleared, so a later start() can try again from a clean state.
            isEngineRunning = false
            coreNativeApi.releaseEngine(ubqId)
            throw throwable
        }

        EngineBuildConfig.OVERRIDE_TRACKING_ENDPOINT?.let { (editor as EditorApiImpl).overrideTrackingEndpoint(it) }

        (editor as EditorApiImpl).startTracking(
            sessionMetadata.license,
            sessionMetadata.userId,
            sessionMetadata.deviceId,
        )

        savedStateRegistry = savedStateRegistryOwner?.savedStateRegistry

        // Restored state is consumed before the provider is registered. A non-null bundle only
        // signals that a save happened; the scene itself comes from "<id>.scene" below.
        val bundle = savedStateRegistry?.consumeRestoredStateForKey(getBundleKey(id))

        // The registry allows one provider per key, so registering again after a stop/start on the
        // same owner is skipped.
        if (savedStateRegistry?.getSavedStateProvider(getBundleKey(id)) == null) {
            savedStateRegistry?.registerSavedStateProvider(getBundleKey(id), this)
        }

        // Initialize the service and dispatcher for those APIs that does not require a full bind.
        FetchAsyncService.getInstance(ubqId).engineLooper = looper

        ResourceLoaderService.getInstance(ubqId).engineDispatcher = dispatcher

        // Start the engine loop
        loopEngine(ApplicationContextHolder.applicationContext.resources.displayMetrics.density)

        // Recover previously streamed scene if possible.
        val scenesDirectory = PlatformService.getScenesDirectory()

        val sceneFile = File(scenesDirectory, "$id.scene")

        try {
            // The scene is recovered only when state was restored, no scene is loaded yet and the
            // file exists. The file is deleted afterwards in every case that does not throw, so a
            // stale scene is not picked up by a later start().
            if (bundle != null && scene.get() == null && sceneFile.exists()) {
                // runBlocking suspends start() until loading completes, keeping the engine thread
                // busy meanwhile.
                runBlocking {
                    scene.load(sceneFile.readText())
                }
            }
            sceneFile.delete()
        } catch (exception: Exception) {
            LoggerService.e(TAG, "Unable to recover scene from file = $sceneFile", exception)
        }

        return true
    }

    /**
     * Binding the engine internally to android.view.TextureView instance. Can be useful if you want to put a view
     * between the engine player and other android.view.View. For the rest of the use case, just bind to the
     * android.view.SurfaceView instance instead.
     */
    @Suppress("unused")
    fun bindTextureView(textureView: TextureView) {
        boundContext = TextureViewContext(this, textureView)
        touchHelper = TouchHelper(textureView, ubqId, this)
        textHelper = TextHelper(textureView, ubqId, this)
    }

    /**
     * Binding the engine internally to android.view.SurfaceView instance.
     */
    @Suppress("unused")
    fun bindSurfaceView(surfaceView: SurfaceView) {
        bindSurfaceHolder(surfaceView.holder)
        touchHelper = TouchHelper(surfaceView, ubqId, this)
        textHelper = TextHelper(surfaceView, ubqId, this)
    }

    /**
     * Binding the engine internally to android.view.SurfaceHolder instance. Can be useful if you want to put a view
     * between the engine player and other android.view.View. For the rest of the use case, just bind to the
     * android.view.SurfaceView instance instead.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun bindSurfaceHolder(surfaceHolder: SurfaceHolder) {
        boundContext = SurfaceHolderContext(this, surfaceHolder)
    }

    /**
     * Binding the engine internally to an Offscreen instance.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun bindOffscreen(width: Int, height: Int) {
        // Zero or negative sizes are rejected because loopEngine treats a zero size as "no
        // surface".
        require(width > 0) { "Offscreen width must be > 0." }
        require(height > 0) { "Offscreen height must be > 0." }
        boundContext = OffscreenContext(this, width, height)
    }

    /**
     * Listen for creation of any surface that can hold a context.
     */
    fun addSurfaceCreatedListener(listener: () -> Unit) {
        requireEngineThread()

        surfaceCreatedListeners.add(listener)
    }

    /**
     * Remove listener of surface creation.
     */
    fun removeSurfaceCreatedListener(listener: () -> Unit) {
        requireEngineThread()

        surfaceCreatedListeners.remove(listener)
    }

    fun isEngineRunning(): Boolean {
        requireEngineThread()

        return isEngineRunning
    }

    /**
     * Unbind the engine from any android.view.TextureView, android.view.SurfaceView or a SurfaceHolder.
     *
     * @throws IllegalArgumentException When unable to release the context.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun unbind() {
        require(isEngineRunning) { "Cannot call unbind on an Engine that is not running." }

        requireEngineThread()

        // Unbinding with nothing bound returns early without calling releaseContext.
        val currentContext = this.boundContext ?: return

        currentContext.release()
        this.boundContext = null

        touchHelper?.release()
        touchHelper = null

        textHelper?.release()
        textHelper = null

        width = 0
        height = 0

        // The native context is released last, after the Android-side helpers have been torn down.
        require(coreNativeApi.releaseContext(ubqId)) { "Cannot release context" }
    }

    /**
     * Stop the engine and release it's associated resources. Call if you want to reinitialize the engine with
     * different settings.
     *
     * @throws IllegalArgumentException If the engine state is somehow corrupt.
     */
    fun stop(): Boolean {
        requireEngineThread()

        if (!isEngineRunning) return false

        // stop() unbinds first so the context is released while ubqId is still valid; the engine
        // is released afterwards and _ubqId cleared, so ubqId throws from then on.
        if (boundContext != null) {
            unbind()
        }

        (scene as SceneApiImpl).release()
        (event as EventApiImpl).release()
        (editor as EditorApiImpl).release()
        (variable as VariableApiImpl).release()
        (asset as AssetApiImpl).release()
        (block as BlockApiImpl).release()

        FetchAsyncService.removeInstance(ubqId)
        ResourceLoaderService.removeInstance(ubqId)
        SurfaceService.removeInstance(ubqId)

        savedStateRegistry?.unregisterSavedStateProvider(getBundleKey(id))
        savedStateRegistry = null

        coreNativeApi.releaseEngine(ubqId)
        _ubqId = null

        isEngineRunning = false

        // Only children are cancelled, so the scope stays usable for a later start(), for example
        // a pending saveState write.
        coroutineScope.coroutineContext.cancelChildren()

        // Loop messages still queued from this run are dropped so a later start() runs one loop.
        handler.removeMessages(LOOP_ENGINE_COMMAND)
        handler.removeMessages(ENGINE_NOT_IDLE_COMMAND)
        isIdle = false

        // An engine with its own background thread ends that thread once stopped.
        if (useBackgroundThread) {
            looper.quitSafely()
        }

        return true
    }

    /**
     * Checks if the engine has already been started, before attempting to display it on an android.view.TextureView,
     * android.view.SurfaceView or a SurfaceHolder.
     *
     * @throws IllegalArgumentException If the engine hasn't been started.
     */
    internal fun bind() {
        requireEngineThread()

        require(isEngineRunning) { "Cannot call any of the bind methods before calling start()." }

        if (boundContext != null) {
            unbind()
        }
    }

    /**
     * Stores the current scene into a local file; nothing is stored in the bundle itself.
     *
     * Stored scene ids:
     * - <id>.scene for the scene
     * - <id>.scene.temp if we were writing the scene into a temp file.
     */
    override fun saveState(): Bundle {
        val bundle = Bundle()

        if (!isEngineRunning) return bundle

        scene.get()?.let { sceneId ->
            val scenesDirectory = PlatformService.getScenesDirectory()

            val sceneFile = File(scenesDirectory, "$id.scene")
            val tmpSceneFile = File(scenesDirectory, "$id.scene.temp")

            // The write is asynchronous, so saveState() returns the empty bundle before the file
            // exists. Writing to "<id>.scene.temp" first and renaming means start() sees either a
            // complete scene file or none.
            coroutineScope.launch {
                try {
                    // The listed schemes are those whose resource references are allowed in the
                    // serialized scene.
                    val scene = scene.saveToString(sceneId, listOf("bundle", "file", "http", "https", "content"))

                    withContext(Dispatchers.IO) {
                        scenesDirectory.mkdirs()

                        tmpSceneFile.writeText(scene)

                        tmpSceneFile.renameTo(sceneFile)
                    }
                } catch (exception: Exception) {
                    LoggerService.e(TAG, "Unable to write scene to path = $sceneFile", exception)
                }
            }
        }

        return bundle
    }

    internal fun surfaceCreated(width: Int, height: Int) {
        // Offscreen contexts bind with size only; unlike surfaces, no created listeners are
        // notified here.
        require(coreNativeApi.bindOffscreenContext(ubqId, width, height)) { "Unable to start offscreen rendering." }

        markIdleNot()
    }

    internal fun surfaceCreated(surface: Surface, width: Int, height: Int) {
        require(coreNativeApi.bindSurfaceContext(ubqId, surface, width, height)) { "Unable to start rendering on the surface." }

        markIdleNot()

        // Each listener is notified once and then dropped.
        val iterator = surfaceCreatedListeners.iterator()
        // Listeners fire only when a surface is created, not for offscreen contexts. Each is
        // removed right after it runs, so one registration means one callback; the iterator is
        // used so removal during iteration is allowed.
        while (iterator.hasNext()) {
            iterator.next().invoke()
            iterator.remove()
        }
    }

    internal fun surfaceChanged(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * A zero size makes loopEngine fall back to update() until a new surface is reported.
     */
    internal fun surfaceDestroyed() {
        width = 0
        height = 0

        coreNativeApi.releaseContext(ubqId)
    }

    internal fun markIdleNot() {
        if (!idlingEnabled) return

        // The isIdle check makes repeated calls post at most one resume message while the loop is
        // parked.
        if (isIdle) {
            isIdle = false
            handler.sendEmptyMessage(ENGINE_NOT_IDLE_COMMAND)
        }
    }

    internal fun loopEngine(dpi: Float) {
        // A frame is rendered only when a surface has a non-zero size and a scene is loaded;
        // otherwise update() still advances the engine. Either call returning false means there is
        // nothing left to do, which is why its result is negated.
        val updateCodeIsIdle: Boolean = if (width > 0 && height > 0 && scene.get() != null) {
            !coreNativeApi.renderFrame(ubqId, width, height, dpi)
        } else {
            !coreNativeApi.update(ubqId)
        }

        // When idling is enabled and the native call reports no more work, the loop parks here
        // instead of re-posting itself; only markIdleNot() sends ENGINE_NOT_IDLE_COMMAND to resume
        // it. With idling disabled, a message is posted after every frame, so the loop never stops
        // while the engine runs.
        if (updateCodeIsIdle && idlingEnabled) {
            isIdle = true
        } else {
            handler.sendMessage(
                Message.obtain().apply {
                    what = LOOP_ENGINE_COMMAND
                    obj = dpi
                },
            )
        }
    }

    internal fun requireEngineThread() {
        // The check compares against the engine's looper, which is a background thread for export
        // engines despite the message wording.
        require(Looper.myLooper() == looper) { "Should be invoked on the main thread." }
    }

    internal fun run(block: suspend () -> Unit) {
        coroutineScope.launch { block() }
    }

    /**
     * Cancels the export running on this export engine: its pending work is cancelled and the
     * engine is stopped on its own thread.
     */
    internal fun cancelExport() {
        coroutineScope.coroutineContext.cancelChildren()
        handler.post { stop() }
    }

    companion object {
        const val ENGINE_NOT_IDLE_COMMAND = 1001
        const val LOOP_ENGINE_COMMAND = 1002

        private val engineRegistry = ConcurrentHashMap<String, Engine>()
        private const val TAG = "Engine"
        private const val BUNDLE_KEY_PROVIDER = "ly.img.engine.provider"
        internal fun requireMainThread() {
            require(Looper.getMainLooper().thread == Thread.currentThread()) { "Should be invoked on the main thread." }
        }

        internal fun getExportEngine(): Engine {
            requireMainThread()

            // Export engines get a random id, so they never collide in the registry or scene
            // files. They are not added to engineRegistry.
            return Engine("export:${UUID.randomUUID()}", useBackgroundThread = true, AudioContext.NONE)
        }

        private fun getBundleKey(id: String) = "$BUNDLE_KEY_PROVIDER.$id"

        /**
         * The init function that must be called before any use of the engine.
         *
         * @param application The android.app.Application instance.
         */
        @Suppress("unused")
        fun init(application: Application) {
            requireMainThread()

            ApplicationContextHolder.init(application.applicationContext)

            PlatformService.prepareInternalDir()
        }

        /**
         * Firstly get a unique instance of this engine via its [id] and the [audioContext].
         */
        fun getInstance(id: String, audioContext: AudioContext = AudioContext.AUTO): Engine {
            requireMainThread()

            // getInstance returns the same engine for an id, and a later audioContext argument is
            // ignored once that engine exists.
            return engineRegistry.getOrPut(id) {
                Engine(id, useBackgroundThread = false, audioContext)
            }
        }
    }
}
