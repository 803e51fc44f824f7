/*
 * One Function1 class serves many unrelated callbacks, and the id passed to the constructor
 * selects the branch that invoke runs. Branches cover Room-style reads of two tables, formatting
 * of preference entries, ViewModel factories, Context and View unwrapping, event-tree lookups,
 * dependency-module registration, JSON configuration, and layout-node invalidation requests. Each
 * branch casts its argument to the type it expects, so passing the wrong type for an id fails with
 * ClassCastException. Branches that act only for their side effect return Unit.INSTANCE.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.room.util.SQLiteStatementUtil;

import ir.fentatra.cartech.data.local.models.InstallmentMonthOption;
import ir.fentatra.cartech.data.local.models.News;
import ir.fentatra.cartech.data.remote.models.mappers.NewsDetailsMapperKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

public final class DispatchFunction3 implements Function1 {
    public final int $r8$classId;

    public DispatchFunction3(int i) {
        this.$r8$classId = i;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                // Reads every installment month option ordered by the order column. The column
                // indexes are resolved once before stepping, and getColumnIndexOrThrow fails fast
                // if a column is missing.
                SqliteConnection connection = (SqliteConnection) obj;
                SqliteStatement statement = connection.prepare("SELECT * FROM installment_month_options ORDER BY `order` ASC");
                ArrayList options;
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int labelIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "label");
                    int orderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
                    int monthsCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "months_count");
                    options = new ArrayList();
                    while (statement.step()) {
                        // The long columns are narrowed to int, so stored values outside the int
                        // range wrap.
                        int id = (int) statement.getLong(idIndex);
                        String label = statement.getText(labelIndex);
                        int order = (int) statement.getLong(orderIndex);
                        int monthsCount = (int) statement.getLong(monthsCountIndex);
                        options.add(new InstallmentMonthOption(id, label, order, monthsCount));
                    }
                } finally {
                    // The finally block closes the statement even when a column lookup or a row
                    // read throws. In that case no list is returned.
                    statement.close();
                }
                return options;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) obj;
                Object value = entry.getValue();
                String valueText;
                // A byte-array value is rendered element by element. For example, bytes {1, -2}
                // become "[1, -2]", and an empty array becomes "[]".
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    StringBuilder builder = new StringBuilder();
                    builder.append((CharSequence) "[");
                    int length = bytes.length;
                    int count = 0;
                    for (int index = 0; index < length; index++) {
                        byte b = bytes[index];
                        // The count check puts a separator before every element except the first.
                        if (++count > 1) {
                            builder.append((CharSequence) ", ");
                        }
                        builder.append((CharSequence) String.valueOf(b));
                    }
                    builder.append((CharSequence) "]");
                    valueText = builder.toString();
                } else {
                    valueText = String.valueOf(entry.getValue());
                }
                // Produces a line such as "  name = [1, -2]", indented by two spaces.
                return StringBuilders.join(new StringBuilder("  "), ((PreferenceKey) entry.getKey()).name, " = ", valueText);
            }
            case 2: {
                CreationExtras extras = (CreationExtras) obj;
                // Builds a SavedStateViewModel from a SavedStateHandle derived from the creation
                // extras.
                return new SavedStateViewModel(SavedStateHandles.fromExtras(extras));
            }
            case 3: {
                Context context = (Context) obj;
                // Steps one level out of a ContextWrapper. Any other Context yields null, which
                // ends an unwrapping chain.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 4: {
                EventArgs args = (EventArgs) obj;
                EventGroup parent = args.parent;
                // Returns the parent group only when the parent's start target id equals this
                // event's identity id. Otherwise, or with no parent, it returns null.
                return parent != null && parent.start.targetId == args.identity.id ? parent : null;
            }
            case 5: {
                EventArgs args = (EventArgs) obj;
                EventGroup parent = args.parent;
                // Same parent test as the previous branch.
                return parent != null && parent.start.targetId == args.identity.id ? parent : null;
            }
            case 6: {
                EventArgs args = (EventArgs) obj;
                return args.identity.id;
            }
            case 7:
                // Ignores its argument and creates a new SimpleViewModel on each call.
                return new SimpleViewModel();
            case 8: {
                Context context = (Context) obj;
                ContextWrapper wrapper;
                if (context instanceof ContextWrapper) {
                    wrapper = (ContextWrapper) context;
                } else {
                    wrapper = null;
                }
                // Behaves the same as the ContextWrapper branch above: it returns the base
                // context, or null for a non-wrapper.
                return wrapper != null ? wrapper.getBaseContext() : null;
            }
            case 9: {
                Context context = (Context) obj;
                // Narrows to Activity, and returns null for any other Context.
                return context instanceof Activity ? (Activity) context : null;
            }
            case 10: {
                EventArgs args = (EventArgs) obj;
                return args.parent;
            }
            case 11: {
                EventArgs args = (EventArgs) obj;
                if (args instanceof EventGroup) {
                    EventGroup group = (EventGroup) args;
                    // Only an EventGroup is looked up by its own start target id. Any other
                    // EventArgs yields null.
                    return group.findById(group.start.targetId);
                }
                return null;
            }
            case 12: {
                View view = (View) obj;
                ViewParent parent = view.getParent();
                // Returns the parent only when it is itself a View, so a non-View ViewParent at
                // the root gives null.
                return parent instanceof View ? (View) parent : null;
            }
            case 13: {
                View view = (View) obj;
                // the event source is stored as a view tag, directly or weakly referenced
                Object tag = view.getTag(2131362717);
                // A weak reference whose target was collected yields null, as does a tag of any
                // other type.
                if (tag instanceof WeakReference) {
                    return (EventSource) ((WeakReference) tag).get();
                }
                if (tag instanceof EventSource) {
                    return (EventSource) tag;
                }
                return null;
            }
            case 14: {
                ModuleBuilder module = (ModuleBuilder) obj;
                FoldOperation definition = new FoldOperation(22, (byte) 0);
                QualifierName rootQualifier = Scopes.rootQualifier;
                DefinitionKind singleton;
                // Registers the network dependencies against the root scope. Most are singletons.
                // The qualifier names let two HttpClient singletons and two ApiClient bindings
                // coexist. The ApiClient qualified "RefreshApolloClient" is registered as a
                // factory, so a new instance is made per request.
                InstanceDefinition instanceDefinition = new InstanceDefinition(rootQualifier, Reflection.a(NetworkConfig.class), null, definition, singleton = DefinitionKind.Singleton);
                module.register(new SingleInstanceProvider(instanceDefinition));
                QualifierName qualifier = new QualifierName("RefreshApolloClient");
                FoldOperation definition2 = new FoldOperation(23, (byte) 0);
                InstanceDefinition instanceDefinition2 = new InstanceDefinition(rootQualifier, Reflection.a(ApiClient.class), qualifier, definition2, DefinitionKind.Factory);
                module.register(new NewInstanceProvider(instanceDefinition2));
                // The definition objects are numbered in sequence, and each number selects which
                // instance that definition builds.
                FoldOperation definition3 = new FoldOperation(24, (byte) 0);
                InstanceDefinition instanceDefinition3 = new InstanceDefinition(rootQualifier, Reflection.a(TokenStore.class), null, definition3, singleton);
                module.register(new SingleInstanceProvider(instanceDefinition3));
                QualifierName qualifier2 = new QualifierName("RetrofitOkHttpClient");
                FoldOperation definition4 = new FoldOperation(25, (byte) 0);
                InstanceDefinition instanceDefinition4 = new InstanceDefinition(rootQualifier, Reflection.a(HttpClient.class), qualifier2, definition4, singleton);
                module.register(new SingleInstanceProvider(instanceDefinition4));
                FoldOperation definition5 = new FoldOperation(26, (byte) 0);
                InstanceDefinition instanceDefinition5 = new InstanceDefinition(rootQualifier, Reflection.a(RestService.class), null, definition5, singleton);
                module.register(new SingleInstanceProvider(instanceDefinition5));
                FoldOperation definition6 = new FoldOperation(27, (byte) 0);
                InstanceDefinition instanceDefinition6 = new InstanceDefinition(rootQualifier, Reflection.a(NetworkStatus.class), null, definition6, singleton);
                module.register(new SingleInstanceProvider(instanceDefinition6));
                QualifierName qualifier3 = new QualifierName("ApolloOkHttpClient");
                FoldOperation definition7 = new FoldOperation(28, (byte) 0);
                InstanceDefinition instanceDefinition7 = new InstanceDefinition(rootQualifier, Reflection.a(HttpClient.class), qualifier3, definition7, singleton);
                module.register(new SingleInstanceProvider(instanceDefinition7));
                FoldOperation definition8 = new FoldOperation(29, (byte) 0);
                InstanceDefinition instanceDefinition8 = new InstanceDefinition(rootQualifier, Reflection.a(ApiClient.class), null, definition8, singleton);
                module.register(new SingleInstanceProvider(instanceDefinition8));
                // The UploadApi definition comes from a different dispatch class than the others.
                DispatchFunction definition9 = new DispatchFunction(0);
                InstanceDefinition instanceDefinition9 = new InstanceDefinition(rootQualifier, Reflection.a(UploadApi.class), null, definition9, singleton);
                module.register(new SingleInstanceProvider(instanceDefinition9));
                return Unit.INSTANCE;
            }
            case 15: {
                SqliteConnection connection = (SqliteConnection) obj;
                // Reads all news rows, newest insertDate first.
                SqliteStatement statement = connection.prepare("SELECT * FROM news_table order by insertDate Desc");
                ArrayList newsList;
                try {
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int visitsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "visits");
                    int containsVideoIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contains_video");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updated_at");
                    int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "image_url");
                    int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "created_at");
                    int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                    int contentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "content");
                    int insertDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "insertDate");
                    newsList = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(idIndex);
                        // Every column except id and insertDate is read null-aware, so SQL NULL
                        // becomes a Java null rather than a conversion of NULL.
                        String visits = statement.isNull(visitsIndex) ? null : statement.getText(visitsIndex);
                        String containsVideo = statement.isNull(containsVideoIndex) ? null : statement.getText(containsVideoIndex);
                        String updatedAt = statement.isNull(updatedAtIndex) ? null : statement.getText(updatedAtIndex);
                        String imageUrl = statement.isNull(imageUrlIndex) ? null : statement.getText(imageUrlIndex);
                        String createdAt = statement.isNull(createdAtIndex) ? null : statement.getText(createdAtIndex);
                        String title = statement.isNull(titleIndex) ? null : statement.getText(titleIndex);
                        String content = statement.isNull(contentIndex) ? null : statement.getText(contentIndex);
                        long insertDate = statement.getLong(insertDateIndex);
                        newsList.add(new News(id, visits, containsVideo, updatedAt, imageUrl, createdAt, title, content, insertDate));
                    }
                } finally {
                    statement.close();
                }
                return newsList;
            }
            case 16:
                return NewsDetailsMapperKt.configureJson((JsonConfigBuilder) obj);
            case 17: {
                // Runs the pending action if one is set. A null action is a no-op.
                Action action = ((PendingAction) obj).action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CoordinatorNode node = (CoordinatorNode) obj;
                TreeNode layoutNode = node.layoutNode;
                try {
                    // Updates the layer only for a valid node. If that throws, the exception is
                    // handed to the layout node's handler.
                    if (node.isValid()) {
                        node.updateLayer(true);
                    }
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    layoutNode.handleException(th);
                    throw null;
                }
            }
            case 19: {
                NodeLayerHandle layer = ((CoordinatorNode) obj).layer;
                // Invalidates the layer only when one exists.
                if (layer != null) {
                    ((NodeLayerImpl) layer).invalidate();
                }
                return Unit.INSTANCE;
            }
            case 20:
                // Deliberate no-op callback.
                return Unit.INSTANCE;
            case 21: {
                ObserverNode observer = (ObserverNode) obj;
                // Refreshes the target only while the observer is attached, so detached observers
                // are skipped.
                if (observer.isAttached()) {
                    observer.target.refresh();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                LocalScope scope = (LocalScope) obj;
                int flags = ComposeDefaults.flags;
                LocalKey contextKey = ContextLocals.localContext;
                // Reads the local Context, lifecycle and owner pair from the scope.
                Context context = (Context) BackPressHandler.readLocal(scope, contextKey);
                LifecycleHandle lifecycle = (LifecycleHandle) BackPressHandler.readLocal(scope, LifecycleLocals.localLifecycle);
                OwnerPair owners = (OwnerPair) BackPressHandler.readLocal(scope, OwnerLocals.localOwners);
                // Returns null when no owner pair is provided. Otherwise the pair's two members
                // become the last two LayoutSource arguments.
                return owners != null ? new LayoutSource(context, lifecycle, owners.first, owners.second) : null;
            }
            case 23: {
                TreeNode node = (TreeNode) obj;
                // The branches from here down act only on nodes attached to an owner. A detached
                // node is left untouched.
                if (node.isAttachedToOwner()) {
                    TreeNode.requestLookaheadRemeasure(node, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                TreeNode node = (TreeNode) obj;
                if (node.isAttachedToOwner()) {
                    TreeNode.requestRemeasure(node, false, 7);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                TreeNode node = (TreeNode) obj;
                if (node.isAttachedToOwner()) {
                    node.invalidateSemantics();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                TreeNode node = (TreeNode) obj;
                if (node.isAttachedToOwner()) {
                    // This branch and the next both request a plain relayout, in identical ways.
                    node.requestRelayout(false);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                TreeNode node = (TreeNode) obj;
                if (node.isAttachedToOwner()) {
                    node.requestRelayout(false);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                TreeNode node = (TreeNode) obj;
                if (node.isAttachedToOwner()) {
                    node.requestLookaheadRelayout(false);
                }
                return Unit.INSTANCE;
            }
            default: {
                TreeNode node = (TreeNode) obj;
                if (node.isAttachedToOwner()) {
                    // Identical to the lookahead-relayout branch above. Any id above 28 lands
                    // here.
                    node.requestLookaheadRelayout(false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
