/*
 * Builds a client from a ClientBuilder by copying its scalar adapters, store, logging and retry
 * settings, then assembling an HTTP transport from the server URL, the builder's HTTP interceptors
 * and an engine. A second transport is then picked, and both are combined in a TransportRouter
 * next to a scope backed by a new job. The client owns these pieces, and close() cancels the job
 * and then disposes both transports.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ApiClient implements Closeable {
    public final ClientBuilder builder;
    public final boolean logs;
    public final ColorFunction retryOnError;
    public final Transport engine;
    /**
     * The HTTP transport built in the constructor, which also serves as the fallback value of
     * engine.
     */
    public final Transport httpEngine;
    public final ScalarAdapters customScalarAdapters;
    public final ClientScope interceptors;
    /**
     * Taken as-is from the builder, whereas origApolloStore is a router that the constructor
     * builds over the two transports.
     */
    public final TransportRouter apolloStore;
    public final TransportRouter origApolloStore;
    public final Lazy2 rateLimitInfoFlow;

    public ApiClient(ClientBuilder builder) {
        this.builder = builder;
        ArrayList interceptorsList = (ArrayList) builder.interceptors;
        ArrayList httpInterceptorsList = (ArrayList) builder.httpInterceptors;
        CollectionOps.plus(CollectionOps.plus(CollectionOps.plus(interceptorsList, (ArrayList) builder.customInterceptors), (ArrayList) builder.networkInterceptors), (ArrayList) builder.lastInterceptors);
        Holder adapterHolder = (Holder) builder.scalarAdapterMap;
        // The adapter map comes from the holder's value, and the last three constructor arguments
        // are left null.
        this.customScalarAdapters = new ScalarAdapters((LinkedHashMap) adapterHolder.value, null, null, null);
        this.apolloStore = (TransportRouter) builder.store;
        this.logs = builder.logs;
        this.retryOnError = builder.retryOnError;
        ArrayList httpInterceptors = new ArrayList<>();
        ArrayList extraInterceptors = new ArrayList<>();
        String httpServerUrl = builder.serverUrl;
        NetworkEngine engineInstance = (NetworkEngine) builder.httpEngine;
        if (engineInstance == null) {
            engineInstance = null;
        }
        httpInterceptors.clear();
        httpInterceptors.addAll(httpInterceptorsList);
        PrefixKey urlKey = new PrefixKey(httpServerUrl, 4);
        if (!extraInterceptors.isEmpty()) {
            httpInterceptors.add(new ListInterceptor(1, extraInterceptors));
        }
        // If the builder gave no engine, a NetworkEngine with a fresh EngineConfig is created, so
        // the HTTP transport always has an engine.
        if (engineInstance == null) {
            EngineConfig config = new EngineConfig(10);
            engineInstance = new NetworkEngine(config);
        }

        this.httpEngine = new HttpTransport(urlKey, engineInstance, httpInterceptors, false);
        Transport transport = (ExtrasView) builder.webSocketTransport;
        // Fallback order: the builder's own transport first, then the HTTP transport when there is
        // no server URL, and otherwise a socket-based transport on that same URL built with 10-
        // and 60-second durations.
        if (transport == null) {
            String webSocketUrl = builder.serverUrl;
            if (webSocketUrl == null) {
                // Here one object fills both the engine and httpEngine roles.
                transport = this.httpEngine;
            } else {
                LazyInitializer initializer = new LazyInitializer(26);
                SocketEngine socketEngine = new SocketEngine(initializer);
                DurationValue fallback = DurationDefaults.fallback;
                TimeUnitType seconds = TimeUnitType.SECONDS;
                long longDuration = DurationMath.toDuration(60, seconds);
                Holder delegate = new Holder(new DelaySource(1, null));
                long shortDuration = DurationMath.toDuration(10, seconds);
                ViewBehaviorHolder behavior = new ViewBehaviorHolder(20, PolicyHolder.fieldEncoder17);
                transport = new ExtrasView(socketEngine, webSocketUrl, delegate, shortDuration, longDuration, behavior);
            }
        }
        this.engine = transport;
        DispatcherRef dispatcher = DispatcherProvider.defaultDispatcher;
        EmptyContext context = EmptyContext.INSTANCE;
        JobHandle job = OptionTypeFactory.newJob(context);
        // The job is kept in the scope so that close() can reach it through interceptors.job.
        this.interceptors = new ClientScope(context, job);
        this.origApolloStore = new TransportRouter(this.httpEngine, this.engine);
        ImageSliderBinder binder = new ImageSliderBinder(5, this);
        // The binder captures this client, so it is created only after every other field has been
        // set.
        this.rateLimitInfoFlow = new Lazy2(binder);
    }

    @Override
    public final void close() {
        // The job is cancelled first, and then each transport is disposed.
        OptionTypeFactory.cancelJob(this.interceptors.job, null);
        this.httpEngine.dispose();
        this.engine.dispose();
    }
}
