/*
 * Bundles 29 small, unrelated lambdas into one Function1, where kind, fixed at construction,
 * selects which branch invoke runs on its single argument. Branches range from type checks that
 * return a constant, Context unwrapping and string formatting to CommentItem copies. Kind 10 is a
 * larger branch that fills a dependency module with factory and singleton definitions. Every
 * branch casts p first, so callers must pair each kind with the argument type it expects, and a
 * kind outside the handled range throws.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.room.support.AutoClosingRoomOpenHelper
import com.google.firebase.analytics.FirebaseAnalytics
import ir.fentatra.cartech.data.local.database.AppDatabase
import ir.fentatra.cartech.data.remote.models.comments.CommentItem
import ir.fentatra.cartech.data.worker.DataSyncWorker
import ir.fentatra.cartech.data.worker.InitializeFcmTokenWorker
import ir.fentatra.cartech.data.worker.ReEngagementWorker
import ir.fentatra.cartech.data.worker.SyncFcmTokenWorker
import ir.fentatra.cartech.data.worker.UpdateUserLastTimeActionWorker
import ir.fentatra.cartech.data.worker.UpdateUserProfileWorker
import java.util.Arrays

/**
 * A mismatched argument for the chosen kind fails at the cast with ClassCastException before any
 * branch logic runs.
 */
class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val builder = p as m93
            builder.a = true
            builder.c = "type"
            Unit
        }
        // Kinds 1, 5 and 24 only check the argument type and always return true; kind 5 also reads
        // wf.Y0 before returning.
        1 -> {
            p as gv4
            true
        }
        2 -> {
            val context = p as Context
            // Unwraps only one level: a ContextWrapper yields its base context, and any other
            // Context gives null.
            if (context is ContextWrapper) context.baseContext else null
        }
        // Appends a right-to-left mark (U+200F), so "abc" becomes "abc" followed by that invisible
        // mark.
        3 -> (p as String) + "\u200f"
        4 -> (p as ok0).a
        5 -> {
            p as x32
            wf.Y0
            true
        }
        // Kinds 6 and 9 run the same tx.w call.
        6 -> tx.w(p as ap5)
        7 -> p as za6
        8 -> {
            val node = p as rr4
            val local = lg.a
            // The lookup with lg.a is made only for its effect; its result is discarded before
            // lg.b is looked up and cast to Context for its resources.
            ov7.H(node, local)
            (ov7.H(node, lg.b) as Context).resources
        }
        9 -> tx.w(p as ap5)
        10 -> {
            // Registers the app's definitions in the dependency module.
            val module = p as r04
            // module.c receives the extra keys for the qualified worker definitions further down.
            val mappings = module.c
            val scope = si5.e
            // Definitions until the singleton switch use the Factory kind wrapped by hs1, each
            // with its own numbered ModuleDefinitions instance; registration order does not follow
            // those numbers.
            val factory = id3.Factory
            module.a(hs1(o00(scope, z65.a(zq6::class.java), null, ModuleDefinitions(10), factory)))
            module.a(hs1(o00(scope, z65.a(np6::class.java), null, ModuleDefinitions(2), factory)))
            module.a(hs1(o00(scope, z65.a(cw2::class.java), null, ModuleDefinitions(14), factory)))
            module.a(hs1(o00(scope, z65.a(ar3::class.java), null, ModuleDefinitions(16), factory)))
            module.a(hs1(o00(scope, z65.a(oc4::class.java), null, ModuleDefinitions(17), factory)))
            module.a(hs1(o00(scope, z65.a(jb4::class.java), null, ModuleDefinitions(18), factory)))
            module.a(hs1(o00(scope, z65.a(vb0::class.java), null, ModuleDefinitions(19), factory)))
            module.a(hs1(o00(scope, z65.a(om0::class.java), null, ModuleDefinitions(20), factory)))
            module.a(hs1(o00(scope, z65.a(cb::class.java), null, ModuleDefinitions(22), factory)))
            module.a(hs1(o00(scope, z65.a(g64::class.java), null, ModuleDefinitions(23), factory)))
            module.a(hs1(o00(scope, z65.a(bk5::class.java), null, ModuleDefinitions(21), factory)))
            module.a(hs1(o00(scope, z65.a(jr4::class.java), null, ModuleDefinitions(24), factory)))
            module.a(hs1(o00(scope, z65.a(ua1::class.java), null, ModuleDefinitions(25), factory)))
            module.a(hs1(o00(scope, z65.a(wa::class.java), null, ModuleDefinitions(26), factory)))
            module.a(hs1(o00(scope, z65.a(bh5::class.java), null, ModuleDefinitions(27), factory)))
            module.a(hs1(o00(scope, z65.a(to5::class.java), null, ModuleDefinitions(28), factory)))
            module.a(hs1(o00(scope, z65.a(qm6::class.java), null, ModuleDefinitions(29), factory)))
            module.a(hs1(o00(scope, z65.a(e60::class.java), null, ExtraModuleDefinitions(0, 0.toByte()), factory)))
            module.a(hs1(o00(scope, z65.a(oo3::class.java), null, ModuleDefinitions(0), factory)))
            module.a(hs1(o00(scope, z65.a(xt5::class.java), null, ModuleDefinitions(1), factory)))
            // From here on, definitions use the Singleton kind wrapped by ew5, except the
            // qualified worker definitions, which stay Factory with hs1.
            val singleton = id3.Singleton
            module.a(ew5(o00(scope, z65.a(cu::class.java), null, ModuleDefinitions(3), singleton)))
            module.a(ew5(o00(scope, z65.a(FirebaseAnalytics::class.java), null, ModuleDefinitions(4), singleton)))

            // Each worker is also indexed under the worker base type with its own qualifier.
            val lastActionQualifier: o25 = bi6(z65.a(UpdateUserLastTimeActionWorker::class.java))
            // Each worker follows the same steps: a qualifier from bi6 of its own class, a Factory
            // definition, registration, adding pk3 to the definition's f list, and a direct put
            // into mappings.
            val lastActionDefinition = o00(scope, z65.a(UpdateUserLastTimeActionWorker::class.java), lastActionQualifier, ModuleDefinitions(5), factory)
            val lastActionFactory = hs1(lastActionDefinition)
            module.a(lastActionFactory)
            val lastActionType = z65.a(pk3::class.java)
            lastActionDefinition.f.add(lastActionType)
            // The key joins lb3.a of pk3, the qualifier value (empty text when null) and the scope
            // with colons, so under the shared pk3 type only the qualifier keeps each worker's key
            // distinct.
            mappings.put("${lb3.a(lastActionType)}:${lastActionQualifier.value ?: ""}:$scope", lastActionFactory)

            val profileQualifier: o25 = bi6(z65.a(UpdateUserProfileWorker::class.java))
            val profileDefinition = o00(scope, z65.a(UpdateUserProfileWorker::class.java), profileQualifier, ModuleDefinitions(6), factory)
            val profileFactory = hs1(profileDefinition)
            module.a(profileFactory)
            val profileType = z65.a(pk3::class.java)
            profileDefinition.f.add(profileType)
            mappings.put("${lb3.a(profileType)}:${profileQualifier.value ?: ""}:$scope", profileFactory)

            module.a(ew5(o00(scope, z65.a(ga5::class.java), null, ModuleDefinitions(7), singleton)))
            module.a(ew5(o00(scope, z65.a(ov1::class.java), null, ModuleDefinitions(8), singleton)))
            module.a(ew5(o00(scope, z65.a(AppDatabase::class.java), null, ModuleDefinitions(9), singleton)))

            val dataSyncQualifier: o25 = bi6(z65.a(DataSyncWorker::class.java))
            val dataSyncDefinition = o00(scope, z65.a(DataSyncWorker::class.java), dataSyncQualifier, ModuleDefinitions(11), factory)
            val dataSyncFactory = hs1(dataSyncDefinition)
            module.a(dataSyncFactory)
            val dataSyncType = z65.a(pk3::class.java)
            dataSyncDefinition.f.add(dataSyncType)
            mappings.put("${lb3.a(dataSyncType)}:${dataSyncQualifier.value ?: ""}:$scope", dataSyncFactory)

            val initTokenQualifier: o25 = bi6(z65.a(InitializeFcmTokenWorker::class.java))
            val initTokenDefinition = o00(scope, z65.a(InitializeFcmTokenWorker::class.java), initTokenQualifier, ModuleDefinitions(12), factory)
            val initTokenFactory = hs1(initTokenDefinition)
            module.a(initTokenFactory)
            val initTokenType = z65.a(pk3::class.java)
            initTokenDefinition.f.add(initTokenType)
            mappings.put("${lb3.a(initTokenType)}:${initTokenQualifier.value ?: ""}:$scope", initTokenFactory)

            val syncTokenQualifier: o25 = bi6(z65.a(SyncFcmTokenWorker::class.java))
            val syncTokenDefinition = o00(scope, z65.a(SyncFcmTokenWorker::class.java), syncTokenQualifier, ModuleDefinitions(13), factory)
            val syncTokenFactory = hs1(syncTokenDefinition)
            module.a(syncTokenFactory)
            val syncTokenType = z65.a(pk3::class.java)
            syncTokenDefinition.f.add(syncTokenType)
            mappings.put("${lb3.a(syncTokenType)}:${syncTokenQualifier.value ?: ""}:$scope", syncTokenFactory)

            val reEngagementQualifier: o25 = bi6(z65.a(ReEngagementWorker::class.java))
            val reEngagementDefinition = o00(scope, z65.a(ReEngagementWorker::class.java), reEngagementQualifier, ModuleDefinitions(15), factory)
            val reEngagementFactory = hs1(reEngagementDefinition)
            module.a(reEngagementFactory)
            val reEngagementType = z65.a(pk3::class.java)
            reEngagementDefinition.f.add(reEngagementType)
            mappings.put("${lb3.a(reEngagementType)}:${reEngagementQualifier.value ?: ""}:$scope", reEngagementFactory)
            Unit
        }
        11 -> p as rq
        12 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a(p as j66)
        13 -> lb3.a(p as kb3)
        // Kinds 14 and 17 only check the argument type and return Unit, while kind 16 calls a() on
        // its argument.
        14 -> {
            p as ns4
            Unit
        }
        15 -> {
            val node = p as rr4
            val contextLocal = lg.b
            // Returns r60.b when the device reports the android.software.leanback feature and
            // o60.c otherwise.
            if (!(ov7.H(node, contextLocal) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
                o60.c
            } else {
                r60.b
            }
        }
        16 -> {
            (p as cx6).a()
            Unit
        }
        17 -> {
            p as hp5
            Unit
        }
        18 -> {
            // Kinds 18 and 19 never return normally: after the type check they always throw
            // ClassCastException.
            p as zg6
            throw ClassCastException()
        }
        19 -> {
            p as zg6
            throw ClassCastException()
        }
        // Kinds 20 to 23 return changed copies of a CommentItem: 20 collapses replies, 21 expands
        // them, 22 expands them and marks them loading, and 23 clears the loading flag; all other
        // fields carry over through copy.
        20 -> (p as CommentItem).copy(isRepliesExpanded = false)
        21 -> (p as CommentItem).copy(isRepliesExpanded = true)
        22 -> (p as CommentItem).copy(isRepliesExpanded = true, isLoadingReplies = true)
        23 -> (p as CommentItem).copy(isLoadingReplies = false)
        24 -> {
            p as zm0
            true
        }
        25 -> {
            val node = p as kp0
            // Only a ye3 whose d0 flag is set is reported through h43.b; the branch returns Unit
            // either way.
            if (node is ye3 && node.d0) {
                h43.b("Apply is called on deactivated node $node")
            }
            Unit
        }
        // True for any k04 that is not a pp0.
        26 -> (p as k04) !is pp0
        // Yields null instead of throwing when the dw0 is not an hw0.
        27 -> (p as dw0) as? hw0
        28 -> {
            val entry = p as Map.Entry<*, *>
            val key = entry.key as String
            var value = entry.value
            val builder = StringBuilder().append(key).append(" : ")
            // Arrays are printed by their elements, so key "ids" with an array of 1 and 2 gives
            // "ids : [1, 2]"; other values use their own toString, and null appends "null".
            if (value is Array<*>) {
                value = Arrays.toString(value)
            }
            builder.append(value).toString()
        }
        else -> throw bw0.h(p)
    }
}
