/*
 * Packs many no-argument factories into one Function0: invoke switches on providerId and builds a
 * value, returns a constant, or fails. Ids 0 to 5 and 17 report a missing composition local or a
 * call to a default provider, and 6 to 8 return values from CrashlyticsWorkers.Companion. Ids 14
 * and 15 look up SQLite methods by reflection and return null when the lookup fails. The id is
 * fixed at construction, so every call on one instance takes the same branch.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import ir.fentatra.cartech.data.remote.models.EditorJsContent;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public final class ProviderSwitch implements Function0 {
    public final int providerId;

    /**
     * The owner argument is not read; this form always selects the linked-list branch, id 9.
     */
    public ProviderSwitch(NodeListOwner owner) {
        this.providerId = 9;
    }

    @Override
    public final Object invoke() {
        switch (providerId) {
            case 0:
                MissingLocalError.fail("LocalProvidableLocaleList");
                throw null;
            case 1:
                MissingLocalError.fail("LocalTextToolbar");
                throw null;
            case 2:
                MissingLocalError.fail("LocalUriHandler");
                throw null;
            case 3:
                MissingLocalError.fail("LocalViewConfiguration");
                throw null;
            case 4:
                MissingLocalError.fail("LocalWindowInfo");
                throw null;
            case 5:
                DefaultProviderError.fail("Unexpected call to default provider");
                throw new nn0(7);
            case 6:
                return CrashlyticsWorkers.Companion.c();
            case 7:
                return CrashlyticsWorkers.Companion.a();
            case 8:
                return CrashlyticsWorkers.Companion.b();
            case 9:
                // Builds a fresh chain: the tail is linked after the last node reachable from the
                // new head, and the head is returned.
                ListHead head = new ListHead();

                ListTail tail = new ListTail();

                // Walks to the last node and appends the tail there.
                LinkedNode currentNode = head;
                while (true) {
                    // The cast expects every node after the head to be a ListTail.
                    ListTail nextNode = (ListTail) currentNode.next;
                    if (nextNode == null) {
                        break;
                    }
                    currentNode = nextNode;
                }
                currentNode.next = tail;

                return head;
            case 10:
                // Takes the configured client builder, sets both connect and read timeouts to 60 *
                // 1000 = 60,000 ms (60 seconds), then wraps the builder in lg4.
                ClientBuilder c = (ClientBuilder) ConfigHolder.config.getValue();
                long timeout = 60 * 1000;

                TimeUnit unit = TimeUnit.MILLISECONDS;

                c.connectTimeout = TimeConverter.convert(timeout, unit);
                c.readTimeout = TimeConverter.convert(timeout, unit);

                return new lg4(c);
            case 11:
                return new ShareHelper();
            case 12:
                return EditorJsContent.blockSerializers();
            case 13:
                return false;
            case 14:
                // Looks up SQLiteDatabase's declared getThreadSession and makes it accessible; any
                // Throwable during the lookup leaves the result null.
                Method method = null;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    declaredMethod.setAccessible(true);

                    method = declaredMethod;
                } catch (Throwable e) {
                }
                return method;
            case 15:
                Method method9 = null;
                try {
                    String[] names = ReflectionCache.names;
                    // Starts from the cached reflected method and looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on its return type. The
                    // result is null if the cached method or its return type is null, or if the
                    // lookup throws.
                    Method method2 = (Method) ReflectionCache.lazyMethod.getValue();
                    if (method2 != null) {
                        Class returnType = method2.getReturnType();
                        if (returnType != null) {
                            method9 = returnType.getDeclaredMethod(
                                    "beginTransaction",
                                    int.class,
                                    SQLiteTransactionListener.class,
                                    int.class,
                                    CancellationSignal.class
                            );
                        }
                    }
                } catch (Throwable e) {
                }
                return method9;
            case 16:
                return true;
            case 17:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 18:
                return new lg4();
            case 19:
                return null;
            case 20: {
                int flags = LocalConstants.FLAGS;
                return SharedValues.NONE;
            }
            case 21: {
                LocalKey local = DefaultHolderA.local;
                return false;
            }
            case 22: {
                LocalKey local = DefaultHolderB.local;
                return null;
            }
            case 23:
                return new mf1(48.0f);
            case 24:
                return FallbackValues.DEFAULT;
            case 25:
                return InitialValues.DEFAULT;
            case 26:
                return StartValues.DEFAULT;
            case 27:
                return BaseValues.DEFAULT;
            case 28:
                return PlainValues.DEFAULT;
            // Any id not matched above, including negative ones, falls back to a new
            // DefaultSpec(3).
            default:
                return new DefaultSpec(3);
        }
    }

    /**
     * The id chosen here picks the branch that every later invoke call runs.
     */
    public ProviderSwitch(int providerId) {
        this.providerId = providerId;
    }
}
