/*
 * Declares the network module's Koin bindings: invoking kind 14 with a Module registers nine
 * bindings in the root scope, each keyed by class and qualifier. Each binding pairs a class with a
 * definition object, a FoldOperation with its own id or DispatchFunction(0) for UploadApi, which
 * Koin calls later to build the instance. The UploadApi definition looks up NetworkConfig and the
 * "RetrofitOkHttpClient" OkHttpClient when it runs, so both must stay registered in the same
 * container. Any other kind is accepted by the constructor and throws only when invoked.
 */
package unnamed;

import com.apollographql.apollo.ApolloClient;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * One Function1 whose behaviour is chosen by $r8$classId. Only kind 14 (the network module's
 * definitions) is built for now; the other kinds come back with their callers.
 */
public final class DispatchFunction3 implements Function1<Object, Object> {
    /**
     * Set once at construction and read on every invoke. Only 14 has a branch.
     */
    public final int $r8$classId;

    public DispatchFunction3(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 14: {
                // A non-Module argument fails here with ClassCastException before anything is
                // registered.
                Module module = (Module) obj;
                FoldOperation definition = new FoldOperation(22, (byte) 0);
                // Every definition below uses this qualifier, so all nine bindings belong to the
                // root scope and not to a named scope.
                StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                // Filled with Kind.Singleton by the first definition and reused as the kind of
                // each later singleton binding.
                Kind singleton;
                // Registers the network bindings. Most are singletons, built once per container.
                BeanDefinition instanceDefinition = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NetworkConfig.class), null, definition, singleton = Kind.Singleton, Collections.emptyList());
                // indexPrimaryType files the factory under the definition's class and qualifier,
                // which is the key a later get must match.
                module.indexPrimaryType(new SingleInstanceFactory(instanceDefinition));
                StringQualifier qualifier = new StringQualifier("RefreshApolloClient");
                FoldOperation definition2 = new FoldOperation(23, (byte) 0);
                // This qualified ApiClient is a factory, so each lookup builds a new instance,
                // unlike the unqualified singleton registered below.
                BeanDefinition instanceDefinition2 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApolloClient.class), qualifier, definition2, Kind.Factory, Collections.emptyList());
                module.indexPrimaryType(new FactoryInstanceFactory(instanceDefinition2));
                FoldOperation definition3 = new FoldOperation(24, (byte) 0);
                // The empty list gives no secondary types, so each binding resolves only by the
                // exact class passed here and not by any supertype.
                BeanDefinition instanceDefinition3 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AuthSession.class), null, definition3, singleton, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instanceDefinition3));
                // HttpClient is registered twice; only the qualifier strings tell the two apart,
                // so lookups must use exactly these names.
                StringQualifier qualifier2 = new StringQualifier("RetrofitOkHttpClient");
                FoldOperation definition4 = new FoldOperation(25, (byte) 0);
                BeanDefinition instanceDefinition4 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier2, definition4, singleton, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instanceDefinition4));
                FoldOperation definition5 = new FoldOperation(26, (byte) 0);
                BeanDefinition instanceDefinition5 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(RestService.class), null, definition5, singleton, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instanceDefinition5));
                FoldOperation definition6 = new FoldOperation(27, (byte) 0);
                BeanDefinition instanceDefinition6 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NetworkStatus.class), null, definition6, singleton, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instanceDefinition6));
                StringQualifier qualifier3 = new StringQualifier("ApolloOkHttpClient");
                FoldOperation definition7 = new FoldOperation(28, (byte) 0);
                BeanDefinition instanceDefinition7 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(OkHttpClient.class), qualifier3, definition7, singleton, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instanceDefinition7));
                FoldOperation definition8 = new FoldOperation(29, (byte) 0);
                // Having no qualifier gives this singleton a different key from the
                // "RefreshApolloClient" factory, so both ApolloClient bindings exist side by side.
                BeanDefinition instanceDefinition8 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ApolloClient.class), null, definition8, singleton, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instanceDefinition8));
                // When Koin runs this definition, it builds UploadApi through Retrofit with
                // NetworkConfig's base URL and the Retrofit-qualified OkHttpClient.
                DispatchFunction definition9 = new DispatchFunction(0);
                BeanDefinition instanceDefinition9 = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UploadApi.class), null, definition9, singleton, Collections.emptyList());
                module.indexPrimaryType(new SingleInstanceFactory(instanceDefinition9));
                // The registrations are the result. Unit only completes the Function1 contract.
                return Unit.INSTANCE;
            }
            default:
                // Reached for every kind except 14.
                throw new IllegalArgumentException("kind " + this.$r8$classId);
        }
    }
}
