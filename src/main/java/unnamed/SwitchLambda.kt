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
import androidx.work.ListenableWorker as pk3
import org.koin.core.definition.BeanDefinition as o00
import org.koin.core.definition.Kind as id3
import org.koin.core.instance.FactoryInstanceFactory as hs1
import org.koin.core.instance.SingleInstanceFactory as ew5
import org.koin.core.module.Module as r04
import org.koin.core.qualifier.Qualifier as o25
import org.koin.core.qualifier.TypeQualifier as bi6
import org.koin.core.registry.ScopeRegistry
import org.koin.ext.getFullName

class SwitchLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val builder = p as m93
            builder.a = true
            builder.c = "type"
            Unit
        }
        1 -> {
            p as gv4
            true
        }
        2 -> {
            val context = p as Context
            // Unwraps one level only. A Context that is not a ContextWrapper yields null, so a
            // loop walking the wrapper chain stops there.
            if (context is ContextWrapper) context.baseContext else null
        }
        // Appends the Unicode right-to-left mark, so trailing neutral characters such as digits or
        // punctuation stay on the right-to-left side of the text.
        3 -> (p as String) + "\u200f"
        4 -> (p as ok0).a
        5 -> {
            p as x32
            wf.Y0
            true
        }
        6 -> tx.w(p as ap5)
        7 -> p as za6
        8 -> {
            val node = p as rr4
            val local = lg.a
            ov7.H(node, local)
            (ov7.H(node, lg.b) as Context).resources
        }
        9 -> tx.w(p as ap5)
        10 -> {
            // Registers the app's definitions in the dependency module.
            val module = p as r04
            val mappings = module.mappings
            val scope = ScopeRegistry.rootScopeQualifier
            val factory = id3.Factory
            // Factory definitions are wrapped with hs1 and singleton definitions with ew5. Keep
            // the wrapper matched to id3.Factory or id3.Singleton when moving a line.
            module.indexPrimaryType(hs1(o00(scope, zq6::class, null, ModuleDefinitions(10), factory)))
            module.indexPrimaryType(hs1(o00(scope, np6::class, null, ModuleDefinitions(2), factory)))
            module.indexPrimaryType(hs1(o00(scope, cw2::class, null, ModuleDefinitions(14), factory)))
            module.indexPrimaryType(hs1(o00(scope, ar3::class, null, ModuleDefinitions(16), factory)))
            module.indexPrimaryType(hs1(o00(scope, oc4::class, null, ModuleDefinitions(17), factory)))
            module.indexPrimaryType(hs1(o00(scope, jb4::class, null, ModuleDefinitions(18), factory)))
            module.indexPrimaryType(hs1(o00(scope, vb0::class, null, ModuleDefinitions(19), factory)))
            module.indexPrimaryType(hs1(o00(scope, om0::class, null, ModuleDefinitions(20), factory)))
            module.indexPrimaryType(hs1(o00(scope, cb::class, null, ModuleDefinitions(22), factory)))
            module.indexPrimaryType(hs1(o00(scope, g64::class, null, ModuleDefinitions(23), factory)))
            module.indexPrimaryType(hs1(o00(scope, bk5::class, null, ModuleDefinitions(21), factory)))
            module.indexPrimaryType(hs1(o00(scope, jr4::class, null, ModuleDefinitions(24), factory)))
            module.indexPrimaryType(hs1(o00(scope, ua1::class, null, ModuleDefinitions(25), factory)))
            module.indexPrimaryType(hs1(o00(scope, wa::class, null, ModuleDefinitions(26), factory)))
            module.indexPrimaryType(hs1(o00(scope, bh5::class, null, ModuleDefinitions(27), factory)))
            module.indexPrimaryType(hs1(o00(scope, to5::class, null, ModuleDefinitions(28), factory)))
            module.indexPrimaryType(hs1(o00(scope, qm6::class, null, ModuleDefinitions(29), factory)))
            module.indexPrimaryType(hs1(o00(scope, e60::class, null, ExtraModuleDefinitions(0, 0.toByte()), factory)))
            module.indexPrimaryType(hs1(o00(scope, oo3::class, null, ModuleDefinitions(0), factory)))
            module.indexPrimaryType(hs1(o00(scope, xt5::class, null, ModuleDefinitions(1), factory)))
            val singleton = id3.Singleton
            module.indexPrimaryType(ew5(o00(scope, cu::class, null, ModuleDefinitions(3), singleton)))
            module.indexPrimaryType(ew5(o00(scope, FirebaseAnalytics::class, null, ModuleDefinitions(4), singleton)))

            // Each worker is also indexed under the worker base type with its own qualifier.
            val lastActionQualifier: o25 = bi6(UpdateUserLastTimeActionWorker::class)
            val lastActionDefinition = o00(scope, UpdateUserLastTimeActionWorker::class, lastActionQualifier, ModuleDefinitions(5), factory)
            val lastActionFactory = hs1(lastActionDefinition)
            module.indexPrimaryType(lastActionFactory)
            val lastActionType = pk3::class
            // The extra type on the definition lets it also resolve as pk3. The next line indexes
            // the same factory under that type.
            lastActionDefinition.secondaryTypes += lastActionType
            // The key is "type:qualifier:scope", with an empty middle part when the qualifier
            // value is null. The six workers all use pk3, so only the per-class qualifier keeps
            // their keys apart. Matching qualifiers would make the later put replace the earlier
            // factory.
            mappings.put("${lastActionType.getFullName()}:${lastActionQualifier.value ?: ""}:$scope", lastActionFactory)

            val profileQualifier: o25 = bi6(UpdateUserProfileWorker::class)
            val profileDefinition = o00(scope, UpdateUserProfileWorker::class, profileQualifier, ModuleDefinitions(6), factory)
            val profileFactory = hs1(profileDefinition)
            module.indexPrimaryType(profileFactory)
            val profileType = pk3::class
            profileDefinition.secondaryTypes += profileType
            mappings.put("${profileType.getFullName()}:${profileQualifier.value ?: ""}:$scope", profileFactory)

            module.indexPrimaryType(ew5(o00(scope, ga5::class, null, ModuleDefinitions(7), singleton)))
            module.indexPrimaryType(ew5(o00(scope, ov1::class, null, ModuleDefinitions(8), singleton)))
            module.indexPrimaryType(ew5(o00(scope, AppDatabase::class, null, ModuleDefinitions(9), singleton)))

            val dataSyncQualifier: o25 = bi6(DataSyncWorker::class)
            val dataSyncDefinition = o00(scope, DataSyncWorker::class, dataSyncQualifier, ModuleDefinitions(11), factory)
            val dataSyncFactory = hs1(dataSyncDefinition)
            module.indexPrimaryType(dataSyncFactory)
            val dataSyncType = pk3::class
            dataSyncDefinition.secondaryTypes += dataSyncType
            mappings.put("${dataSyncType.getFullName()}:${dataSyncQualifier.value ?: ""}:$scope", dataSyncFactory)

            val initTokenQualifier: o25 = bi6(InitializeFcmTokenWorker::class)
            val initTokenDefinition = o00(scope, InitializeFcmTokenWorker::class, initTokenQualifier, ModuleDefinitions(12), factory)
            val initTokenFactory = hs1(initTokenDefinition)
            module.indexPrimaryType(initTokenFactory)
            val initTokenType = pk3::class
            initTokenDefinition.secondaryTypes += initTokenType
            mappings.put("${initTokenType.getFullName()}:${initTokenQualifier.value ?: ""}:$scope", initTokenFactory)

            val syncTokenQualifier: o25 = bi6(SyncFcmTokenWorker::class)
            val syncTokenDefinition = o00(scope, SyncFcmTokenWorker::class, syncTokenQualifier, ModuleDefinitions(13), factory)
            val syncTokenFactory = hs1(syncTokenDefinition)
            module.indexPrimaryType(syncTokenFactory)
            val syncTokenType = pk3::class
            syncTokenDefinition.secondaryTypes += syncTokenType
            mappings.put("${syncTokenType.getFullName()}:${syncTokenQualifier.value ?: ""}:$scope", syncTokenFactory)

            val reEngagementQualifier: o25 = bi6(ReEngagementWorker::class)
            val reEngagementDefinition = o00(scope, ReEngagementWorker::class, reEngagementQualifier, ModuleDefinitions(15), factory)
            val reEngagementFactory = hs1(reEngagementDefinition)
            module.indexPrimaryType(reEngagementFactory)
            val reEngagementType = pk3::class
            reEngagementDefinition.secondaryTypes += reEngagementType
            mappings.put("${reEngagementType.getFullName()}:${reEngagementQualifier.value ?: ""}:$scope", reEngagementFactory)
            Unit
        }
        11 -> p as rq
        12 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.a(p as j66)
        13 -> lb3.a(p as kb3)
        14 -> {
            p as ns4
            Unit
        }
        15 -> {
            val node = p as rr4
            val contextLocal = lg.b
            // Devices with the leanback feature get r60.b. All others, including phones, get
            // o60.c.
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
            p as zg6
            throw ClassCastException()
        }
        19 -> {
            p as zg6
            throw ClassCastException()
        }
        // Collapsing leaves isLoadingReplies unchanged, so an in-flight load stays flagged.
        20 -> (p as CommentItem).copy(isRepliesExpanded = false)
        21 -> (p as CommentItem).copy(isRepliesExpanded = true)
        // Expands and marks loading in one copy, so no state shows the replies open without the
        // loading flag.
        22 -> (p as CommentItem).copy(isRepliesExpanded = true, isLoadingReplies = true)
        // Only clears loading, so the expanded state chosen earlier is kept.
        23 -> (p as CommentItem).copy(isLoadingReplies = false)
        24 -> {
            p as zm0
            true
        }
        25 -> {
            val node = p as kp0
            // A deactivated ye3 is only reported through h43.b. Execution still returns Unit
            // instead of aborting.
            if (node is ye3 && node.d0) {
                h43.b("Apply is called on deactivated node $node")
            }
            Unit
        }
        // True for every k04 except pp0 instances.
        26 -> (p as k04) !is pp0
        // Yields null when the value is not an hw0, rather than throwing.
        27 -> (p as dw0) as? hw0
        28 -> {
            val entry = p as Map.Entry<*, *>
            // A non-String key throws ClassCastException.
            val key = entry.key as String
            var value = entry.value
            val builder = StringBuilder().append(key).append(" : ")
            // Arrays are expanded. For example, key "ids" with an array of 1 and 2 gives "ids :
            // [1, 2]", not the array's identity string. A null value is appended as "null".
            if (value is Array<*>) {
                value = Arrays.toString(value)
            }
            builder.append(value).toString()
        }
        else -> throw bw0.h(p)
    }
}
