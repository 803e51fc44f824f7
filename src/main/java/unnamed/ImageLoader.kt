/*
 * Builds an image loading pipeline on construction. It fills a component registry with mappers,
 * keyers, fetchers and a decoder, then adds an engine interceptor after the registry's
 * interceptors. execute rebuilds each request with the loader's defaults as listener and no
 * placeholder, and watches the request's lifecycle. It resolves the target size, then runs a
 * RequestChain on the request's interceptor dispatcher. It returns the success or error state, and
 * any failure other than cancellation becomes an error result.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri

import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class ImageLoader(
    val context: Context,
    val defaults: ImageDefaults,
    val memoryCache: Lazy<MemoryCache?>,
    diskCache: Lazy<Any?>,
    requestCache: Lazy<Any?>,
    requestFactory: ComponentRegistry,
    val options: LoaderOptions,
) {

    /**
     * The callbacks object is shared with the engine interceptor. execute also uses this service
     * to turn thrown exceptions into error results.
     */
    val requestService: RequestService

    val registry: ComponentRegistry

    /**
     * This holds the registry's interceptors followed by the EngineInterceptor, which is always
     * last.
     */
    val interceptors: List<Any>

    init {
        // The scope is created but not kept.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + LoaderExceptionHandler(this))
        val callbacks = LoaderCallbacks(this)
        requestService = RequestService(this, callbacks)
        // The builder is seeded from the registry passed in as requestFactory, and the
        // registrations below add to it.
        val builder = ComponentRegistryBuilder(requestFactory)
        builder.addMapper(BuiltInMapper(2), NetworkUrl::class.java)
        builder.addMapper(BuiltInMapper(5), String::class.java)
        // Two mappers are registered for Uri here, and four fetchers are registered for Uri
        // further down.
        builder.addMapper(BuiltInMapper(1), Uri::class.java)
        builder.addMapper(BuiltInMapper(4), Uri::class.java)
        builder.addMapper(BuiltInMapper(3), Int::class.javaObjectType)
        builder.addMapper(BuiltInMapper(0), ByteArray::class.java)
        // The keyers and decoders lists are changed in place on the builder. They are then copied
        // with toList into the registry.
        val keyers = builder.keyers
        keyers.add(Pair(UriKeyer(), Uri::class.java))
        keyers.add(Pair(FileKeyer(options.fileKeyOption), File::class.java))
        builder.addFetcher(HttpFetcherFactory(requestCache, diskCache, options.httpCacheOption), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(5), File::class.java)
        builder.addFetcher(BuiltInFetcherFactory(0), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(3), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(6), Uri::class.java)
        builder.addFetcher(BuiltInFetcherFactory(4), Drawable::class.java)
        builder.addFetcher(BuiltInFetcherFactory(1), Bitmap::class.java)
        builder.addFetcher(BuiltInFetcherFactory(2), ByteBuffer::class.java)
        val decoders = builder.decoders
        decoders.add(BitmapDecoderFactory(options.decoderLimit, options.decoderPolicy))
        // One snapshot is used both for the registry and as the base of interceptors, so only
        // interceptors gains the engine.
        val interceptorList = builder.interceptors.toList()
        registry = ComponentRegistry(
            interceptorList,
            builder.mappers.toList(),
            keyers.toList(),
            builder.fetchers.toList(),
            decoders.toList()
        )
        interceptors = interceptorList + EngineInterceptor(this, callbacks, requestService)
        AtomicBoolean(false)
    }

    suspend fun execute(request: ImageRequest, type: Int): Any {
        // RequestState pairs the request's lifecycle with this job. It is added as an observer
        // before loading and removed in finally.
        val job = ResultType.of(coroutineContext)
        val lifecycle = request.lifecycle
        val state = RequestState(lifecycle, job)
        val base = request.toBuilder()
        // The caller's listener is replaced with the loader's defaults, and the placeholder is
        // cleared.
        base.listener = defaults
        base.placeholder = null
        val built = base.build()
        val eventListener = EventListener.NONE
        var result: Any
        try {
            // This check sits inside try, so the NullRequestDataException is turned into an error
            // result by the catch block.
            if (built.data == RequestData.NULL) {
                throw NullRequestDataException("The request's data is null.")
            }
            lifecycle.addObserver(state)
            // Only type 0 waits on the request's lifecycle before loading.
            if (type == 0) {
                built.lifecycle.await()
            }
            // Reading the value initializes the lazy memory cache.
            memoryCache.value
            val target = built.target
            // Any work pending on the target is cancelled before the size is resolved and the
            // chain runs.
            target?.cancel(null)
            val size = built.sizeResolver.size()
            val placeholderBitmap: Bitmap? = null
            // The chain is expected to return SuccessState or ErrorState. Any other value throws
            // NoWhenBranchMatchedException inside try, and the catch then converts it into an
            // error result.
            result = withContext(built.interceptorDispatcher) {
                RequestChain(built, this@ImageLoader, size, eventListener, placeholderBitmap).proceed()
            }
            when (result) {
                is SuccessState -> {
                    val successRequest = result.request
                    if (target is TransitionTarget) {
                        successRequest.listener
                    }
                }

                is ErrorState -> handleResult(result, target, eventListener)
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that it propagates instead of becoming an error result.
            if (e is CancellationException) {
                throw e
            }
            val err = requestService.errorResult(built, e)
            result = err
            handleResult(err, built.target, eventListener)
        } finally {
            // The observer is removed on every exit path: success, error result or rethrown
            // cancellation.
            state.lifecycle.removeObserver(state)
        }
        return result
    }

    /**
     * This handles both the ErrorState returned by the chain and the one built from a caught
     * exception.
     */
    fun handleResult(result: ErrorState, target: ImageTarget?, eventListener: EventListener) {
        val request = result.request
        if (target is TransitionTarget) {
            request.listener
        }
    }
}
