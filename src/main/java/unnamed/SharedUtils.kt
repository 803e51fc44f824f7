/*
 * Static helpers that share nothing but the companion's fields, so most of them can be called in
 * any order. They pack and check values, build or reuse coroutine and lifecycle objects, check
 * that components can be ordered by their dependencies, escape bytes, map status strings, load
 * drawables and parse a binary seek table. Only useCompatLoader carries state between calls:
 * getDrawableCompat reads it on every call and turns it off for good after its first
 * NoClassDefFoundError. getOrCreateScope publishes its scope through a shared AtomicReference, so
 * concurrent callers end up with one started scope.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The class body holds no instance members; every helper is reached through the companion.
 */
abstract class SharedUtils : UtilityContract {
    companion object {
        @JvmField
        var sharedFlag: Boolean = false

        @JvmField
        var sharedCount: Int = 0

        /**
         * Volatile, so once one thread turns the compat path off, every thread sees the change and
         * skips it.
         */
        @Volatile
        @JvmField
        var useCompatLoader: Boolean = true

        @JvmField
        val defaultEntry: ThemeEntry = ThemeEntry(6863231, false, EntryOption(3, 0.toByte()))

        @JvmField
        val lock: Any = Any()

        /** Create a new, default instance to use. */
        fun newDefaultInstance() = DeferredResult(true).apply { attachParent(null) }

        /** Packs the raw bits of [f] into the upper half and the two flags into the lowest bits. */
        fun packFloatAndFlags(f: Float, z: Boolean, z2: Boolean): Long {
            // Example: f = 1.0f (raw bits 0x3F800000), z = true and z2 = true give
            // 0x3F80000000000003. The shift pushes the sign extension of negative bit patterns
            // out, so only the 32 float bits sit in the upper half.
            return ((if (z) 1 else 0).toLong() or (if (z2) 2 else 0).toLong()) and 0xffffffffL or
                    f.toRawBits().toLong().shl(32)
        }

        /**
         * Reports an error unless [encoder] is a [JsonOutput].
         */
        fun requireJsonEncoder(encoder: ValueEncoder) {
            // Only the runtime type is checked, and the encoder is not used otherwise.
            if (encoder !is JsonOutput)
                Failures.reportType(encoder::class, "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ")
        }

        fun requireJsonDecoder(decoder: ValueDecoder): JsonInput? {
            // Null comes back only when the decoder is not a JsonInput and reportType returns
            // instead of throwing.
            return decoder as? JsonInput
                ?: run {
                    Failures.reportType(decoder::class, "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ")
                    null
                }
        }

        /**
         * Lock-free get-or-create. The scope is read from the lifecycle's holder and returned if
         * one is there. Otherwise a scope with a supervisor job and the immediate main dispatcher
         * is built, and compareAndSet publishes it. Only the caller whose compareAndSet succeeds
         * starts RegisterScopeTask. A caller that loses leaves its own scope unstarted and goes
         * back to the outer loop to return the winner's scope.
         */
        fun getOrCreateScope(owner: LifecycleHost): LifecycleBoundScope {
            val lifecycle = owner.lifecycle
            val holder = lifecycle.scopeHolder
            while (true) {
                val existing = (holder.reference as AtomicReference<*>).get() as LifecycleBoundScope?
                if (existing != null) {
                    return existing
                }

                val newScope = LifecycleBoundScope(
                    lifecycle,
                    ContextOps.combine(JobFactory.newSupervisor(), MainDispatch.instance.immediate)
                )
                val reference = holder.reference as AtomicReference<Any?>
                // The compareAndSet is retried only while the reference is still null. Once
                // another thread has stored a scope, the outer loop picks it up.
                do {
                    if (reference.compareAndSet(null, newScope)) {
                        RuntimeSupport.start(
                            newScope,
                            MainDispatch.instance.immediate,
                            null,
                            RegisterScopeTask(17, null, newScope),
                            2
                        )
                        return newScope
                    }
                } while (reference.get() == null)
            }
        }

        fun createDelegate(owner: SourceOwner, key: SourceKey): ValueSource {
            return KeyedSource(owner, key)
        }

        fun getOrCreateCancellableContinuation(continuation: Continuation<*>): ResumableCall {
            // Anything that is not a DispatchedCall always gets a fresh ResumableCall.
            if (continuation !is DispatchedCall) return ResumableCall(1, continuation)
            val reusable = continuation.claimReusable()
            // A claimed reusable call is used only if resetReusable reports success; otherwise a
            // new call is made with mode 2.
            return reusable?.takeIf { it.resetReusable() } ?: ResumableCall(2, continuation)
        }

        fun typeToIndex(i: Int): Int {
            // Maps a single power of two to its exponent, for example 64 to 6. Values such as 0, 3
            // or 1024 go to Errors.raise, and 0 is returned if that call comes back.
            return when (i) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> run {
                    Errors.raise("type needs to be >= FIRST and <= LAST, type=$i")
                    0
                }
            }
        }

        fun throwMissingSavedState(s: String): Nothing {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '" + s + "'. " +
                        "It may be missing, null, or not of the expected type. " +
                        "This can occur if the value was saved with a different " +
                        "type or if the saved state was modified unexpectedly.",
            )
        }

        /**
         * Suspends until the producer's channel is closed, then runs [r], also when cancelled.
         */
        suspend fun contractResult(fz: Producer, r: () -> Unit) {
            // The coroutine's job must be the producer itself; a call from any other coroutine
            // fails this check at once.
            check(coroutineContext[WorkJob.Key] === fz) { "awaitClose() can only be invoked from the producer context" }
            // The finally block makes r run on a normal close, on cancellation and on any
            // exception thrown while suspended.
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
                    val call = ResumableCall(1, ContextOps.intercepted(uCont))
                    // Cancellation is set up before the close callback is registered, and
                    // call.result() either suspends or hands back an already available outcome.
                    call.setUpCancellation()
                    fz.channel.onClose(CloseResumer(3, call))
                    call.result()
                }
            } finally {
                r.invoke()
            }
        }

        fun computeSizeInBytes(en: Delegate): Long {
            // Both terms are scaled by unitSize. With baseCount 2, unitSize 8 and partialCount 3,
            // the result is roundLong(24) + 16.
            val objectOverhead = en.baseCount().toLong()
            val refOverhead = en.unitSize()
            val dataSize = en.partialCount() * en.unitSize()
            return Rounding.roundLong(dataSize) + (objectOverhead * refOverhead)
        }

        /**
         * Checks that the components can be ordered by their dependencies, using Kahn's algorithm.
         * Nothing is returned or stored: the method returns normally, stops early after reporting
         * a duplicate provider, or throws on a cycle.
         */
        fun sortByDependencies(nodesInJson: ArrayList<*>) {
            val providerMap = HashMap<ProvidedKey, MutableSet<GraphNode>>(nodesInJson.size)

            for (node in nodesInJson) {
                node as ComponentSpec

                val key = GraphNode(node)
                for (intfAcc in node.providedTypes) {
                    // A component of kind 0 gives single-provider keys (flag false). Any other
                    // kind gives keys (flag true) that many components may share.
                    val isValue = node.kind == 0
                    val providedKey = ProvidedKey(intfAcc, !isValue)

                    if (!providerMap.containsKey(providedKey))
                        providerMap[providedKey] = HashSet<GraphNode>()

                    val current = providerMap[providedKey]!!

                    // A duplicate is rejected only when the component being added is of kind 0.
                    // This reports the type and stops building the graph.
                    if (current.isNotEmpty() && isValue) {
                        Failures.reportValue(intfAcc, ".", "Multiple components provide ")
                        return
                    }
                    current.add(key)
                }
            }

            for (current in providerMap.values) {
                for (provider in current) {
                    for (depAcc in provider.component.dependencies) {
                        // Only dependencies with injection 0 become edges. The lookup flag is true
                        // only for dependency kind 2, matching the provider-side flag.
                        if (depAcc.injection == 0) {
                            // Use the map populated by the components to resolve required dependencies.
                            for (dependent in (providerMap[ProvidedKey(depAcc.target, depAcc.kind == 2)] ?: continue)) {
                                // Each edge is recorded on both ends. The provider lists the
                                // matched node in dependencies, and the matched node lists the
                                // provider in dependents.
                                provider.dependencies.add(dependent)
                                dependent.dependents.add(provider)
                            }
                        }
                    }
                }
            }

            // A node that provides several types sits in several sets, so they are merged into one
            // set of distinct nodes.
            val nodes: Set<GraphNode> = HashSet<GraphNode>().apply {
                for (value in providerMap.values) {
                    addAll(value)
                }
            }

            val leaf = HashSet<GraphNode>()

            for (node in nodes) {
                // The starting leaves are nodes that nothing lists as a dependent.
                if (node.dependents.isEmpty()) {
                    leaf.add(node)
                }
            }

            var counter = 0
            while (leaf.isNotEmpty()) {
                // Each removed leaf is taken off the dependents of its dependencies. A node whose
                // last dependent goes away becomes a leaf itself. Nodes on a cycle never lose all
                // their dependents, so they are never removed.
                val remove = leaf.iterator().next()

                leaf.remove(remove)
                counter++
                for (newLeaf in remove.dependencies) {
                    newLeaf.dependents.remove(remove)
                    if (newLeaf.dependents.isEmpty()) {
                        leaf.add(newLeaf)
                    }
                }
            }

            // The number of removed nodes is compared with the number of input components.
            if (counter != nodesInJson.size) {
                val cycleNodes = ArrayList<Any?>()
                for (node in nodes) {
                    // The nodes reported as cycle members are those that still have both
                    // dependents and dependencies.
                    if (node.dependents.isNotEmpty() && node.dependencies.isNotEmpty()) {
                        cycleNodes.add(node.component)
                    }
                }

                throw DependencyError("Dependency cycle detected: " + Arrays.toString(cycleNodes.toTypedArray()), 2)
            }
        }

        fun escapeBytes(bytes: ByteSequence): String {
            // The builder starts at the byte count, the length of the output when nothing needs
            // escaping.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                val b = bytes.byteAt(i)
                when (b) {
                    // Quote and backslash escapes
                    '\"'.code.toByte() -> builder.append("\\\"")
                    '\''.code.toByte() -> builder.append("\\'")
                    '\\'.code.toByte() -> builder.append("\\\\")
                    // Special C escapes
                    '\u0007'.code.toByte() -> builder.append("\\a")
                    '\u0008'.code.toByte() -> builder.append("\\b")
                    '\u0009'.code.toByte() -> builder.append("\\t")
                    '\u000A'.code.toByte() -> builder.append("\\n")
                    '\u000B'.code.toByte() -> builder.append("\\v")
                    '\u000C'.code.toByte() -> builder.append("\\f")
                    '\u000D'.code.toByte() -> builder.append("\\r")
                    else -> // Checks if the byte is a printable ASCII character
                        if (b >= 32 && b <= 126) {
                            builder.append(b.toInt().toChar())
                        } else {
                            // Anything else is written as a three-digit octal escape.
                            builder.append('\\')
                            // Masking makes the sign of the byte irrelevant. Byte 0xFF is -1 as an
                            // Int and gives digits 3, 7 and 7, so "\377"; byte 0x01 gives "\001".
                            builder.append(('0'.code + (b.toInt().ushr(6) and 3)).toChar())
                            builder.append(('0'.code + (b.toInt().ushr(3) and 7)).toChar())
                            builder.append(('0'.code + b.toInt().and(7)).toChar())
                        }
                }
            }

            return builder.toString()
        }

        fun applyStyleFor(builder: StyleBuilder, kind: StyleKind): Any? {
            // Ordinals 0 to 4 each pick a fixed style value. Any later ordinal goes to
            // Unreachable.fail and returns null.
            val model: StyleValue = when (kind.ordinal) {
                0 -> StyleValues.forFirstKind
                1 -> StyleValues.forSecondKind
                2 -> StyleValues.forThirdKind
                3 -> StyleValues.forFourthKind
                4 -> StyleValues.forFifthKind
                else -> {
                    Unreachable.fail()
                    return null
                }
            }

            val rule = StyleRule(model)
            val state = builder.state as StyleState
            // The rule is merged onto the current state rather than replacing it, so repeated
            // calls add up. The same builder is returned for chaining.
            state.current = state.current.merge(rule)
            return builder
        }

        fun readStatus(reader: StreamReader, adapters: AdapterContext): AdStatus {
            // The match is case-sensitive, and any string not listed maps to UNKNOWN__. A null
            // from the reader throws through the !! operator.
            return when (reader.nextString()!!) {
                "PUBLISHED" -> AdStatus.PUBLISHED
                "REJECTED" -> AdStatus.REJECTED
                "PENDING_PAYMENT" -> AdStatus.PENDING_PAYMENT
                "USER_DEACTIVATED" -> AdStatus.USER_DEACTIVATED
                "APPROVED_PROCESSING" -> AdStatus.APPROVED_PROCESSING
                "EDITED_PENDING_APPROVAL" -> AdStatus.EDITED_PENDING_APPROVAL
                "PENDING_APPROVAL" -> AdStatus.PENDING_APPROVAL
                "EXPIRED_PENDING_RENEWAL" -> AdStatus.EXPIRED_PENDING_RENEWAL
                "PROCESSING_FAILED" -> AdStatus.PROCESSING_FAILED
                "INACTIVE" -> AdStatus.INACTIVE
                else -> AdStatus.UNKNOWN__
            }
        }

        fun getDrawableCompat(context: Context, resources: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
            try {
                // The compat loader is tried only while the flag is on. Otherwise execution goes
                // straight to the platform lookup below.
                if (useCompatLoader) return loadDrawable(resources, drawableResId, theme)
            } catch (e: NoClassDefFoundError) {
                // A missing class turns the compat path off for every later call, and this call
                // falls through to the platform lookup.
                useCompatLoader = false
            } catch (e: IllegalStateException) {
                // An IllegalStateException is rethrown when both contexts belong to the same
                // package. For another package's context, the drawable is loaded with that
                // context's own theme.
                if (context.packageName == resources.packageName) {
                    throw e
                }
                return resources.getDrawable(drawableResId)
            } catch (e: Resources.NotFoundException) {
            }
            // This is reached when the flag is off, after the flag has just been turned off, or
            // after a NotFoundException. It uses the given theme, or the resources context's theme
            // if none is given.
            val resolvedTheme = theme ?: resources.theme
            return resources.resources.getDrawable(drawableResId, resolvedTheme)
        }

        fun loadDrawable(context: Context, drawableResId: Int, theme: Resources.Theme?): Drawable? {
            var target = context
            if (theme != null) {
                // A theme is applied by wrapping the context with that theme and its resources'
                // configuration. A null theme loads through the context unchanged.
                val themed = ThemedContext(context)
                themed.overrideTheme = theme
                themed.applyConfiguration(theme.resources.configuration)
                target = themed
            }
            return DrawableLoader.load(target, drawableResId)
        }

        fun missingField(reader: StreamReader, name: String): Nothing {
            // The reader's path goes into the message so the missing field can be located in the
            // input.
            throw FieldMissingError("Field '" + name + "' is missing or null at path " + reader.path, null)
        }

        fun getResourcePackageNameOrDefault(context: Context): String {
            return try {
                // Returns the package that owns this fixed resource id, or the app's package name
                // if the id is not found.
                context.resources.getResourcePackageName(2132017292)
            } catch (e: Resources.NotFoundException) {
                context.packageName
            }
        }

        /** Reads a table of 18-byte entries, stopping early at an entry whose first value is -1. */
        fun parseSeekTable(data: NalUnit): SeekTableData {
            // The single byte before the 24-bit length is skipped.
            data.skip(1)

            val length = data.readUInt24()
            // The end position is taken before any entry is read, so the final skip can land
            // exactly on the end of the table.
            val endPosition = data.position.toLong() + length
            // Each entry is two longs plus 2 skipped bytes, so 18 bytes. A length of 40 gives 2
            // entries, and the 4 bytes left over are skipped at the end.
            val count = length / 18
            var pointKeys = LongArray(count)
            var pointValues = LongArray(count)

            for (index in 0 until count) {
                val value = data.readLong()
                if (value == -1L) {
                    // The arrays are cut to the entries read before the -1 marker, so no
                    // zero-filled slots are returned.
                    pointKeys = Arrays.copyOf(pointKeys, index)
                    pointValues = Arrays.copyOf(pointValues, index)
                    break
                }

                pointKeys[index] = value
                pointValues[index] = data.readLong()
                data.skip(2)
            }
            // Skipping to the end position works the same after an early stop as after a full
            // read.
            data.skip((endPosition - data.position).toInt())
            return SeekTableData(14, pointKeys, pointValues)
        }

        fun toSubscriptions(list: List<*>): ArrayList<AdItem> {
            val items = ArrayList<AdItem>(CollectionSizes.sizeOrDefault(list, 10))

            // The list is cast without a check, so an element that is not an AdRecord throws
            // ClassCastException in the loop.
            for (record in list as List<AdRecord>) {
                val id = record.id
                val title = record.title
                val price = record.price
                val description = record.description.toString()
                // The status is lowercased with Locale.ROOT so that matching ignores case and does
                // not depend on the device locale. Statuses not listed, such as "rejected", become
                // INACTIVE, unlike readStatus, which returns UNKNOWN__.
                val status = record.status.lowercase(Locale.ROOT)
                items.add(
                    AdItem(
                        id,
                        title,
                        price,
                        record.currency,
                        description,
                        when (status) {
                            "pending_approval" -> AdStatus2.PENDING_APPROVAL
                            "pending_payment" -> AdStatus2.PENDING_PAYMENT
                            "expired_pending_renewal" -> AdStatus2.EXPIRED_PENDING_RENEWAL
                            "published" -> AdStatus2.PUBLISHED
                            "inactive" -> AdStatus2.INACTIVE
                            "user_deactivated" -> AdStatus2.USER_DEACTIVATED
                            "edited_pending_approval" -> AdStatus2.EDITED_PENDING_APPROVAL
                            else -> AdStatus2.INACTIVE
                        },
                        record.location,
                        record.viewCount,
                        record.isSponsored,
                        record.isFavourite
                    )
                )
            }
            return items
        }
    }
}
