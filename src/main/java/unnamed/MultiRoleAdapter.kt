/*
 * Packs many unrelated roles into one class picked by the integer role: writing three kinds of
 * input object field by field, registering encoders, picking metadata decoders by MIME type,
 * converting or closing response bodies, storing a tq5 config in files, resolving field values,
 * reading window bounds and deciding retries. Methods that branch on role use when; the others
 * ignore role, so every instance behaves alike there. The companion keeps one shared instance per
 * role number, the empty config that a() returns, and an AdTrace event helper. e parses a config
 * from a file, f writes one, and a supplies the default.
 */
package unnamed

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.util.Log
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The role fixed at construction selects the branch in i, equals, hashCode, c and toString; an
 * instance built for one role still answers every interface, and a role with no matching branch
 * falls to the default case.
 */
class MultiRoleAdapter(val role: Int) : qv0, ir0, r30, l9, v23, po0, pc5, ew0, bz5, kq5 {
    /**
     * Role 11 expects a CreateCommentInput, role 13 an AdInput, and every other role a
     * ProvinceCities, so passing the wrong type for the role fails with ClassCastException at the
     * cast.
     */
    override fun i(writer: eb3, customScalars: ty0, value: Any) {
        when (role) {
            11 -> {
                val input = value as CreateCommentInput
                writer.R("entityType")
                val entityType = input.entityType
                // The enum is written through its rawValue string, not its name or ordinal.
                writer.v(entityType.rawValue)
                writer.R("entityId")
                o9.a.i(writer, customScalars, input.entityId)
                writer.R("content")
                o9.a.i(writer, customScalars, input.content)
                // entityId and content are written unconditionally; only parentCommentId is
                // optional, and its key is skipped entirely unless it is a qj4.
                val parentCommentId = input.parentCommentId
                if (parentCommentId is qj4) {
                    writer.R("parentCommentId")
                    o9.a(o9.f).v(writer, customScalars, parentCommentId)
                }
            }

            13 -> {
                val input = value as AdInput

                // Each property is copied into a local first so that the is qj4 checks below can
                // smart-cast the local and read its f field.
                val adCategoryId = input.adCategoryId
                val title = input.title
                val description = input.description
                val saleType = input.saleType
                val price = input.price
                val cityId = input.cityId
                val neighborhood = input.neighborhood
                val contactNumber = input.contactNumber
                val brandId = input.brandId
                val modelId = input.modelId
                val trimId = input.trimId
                val buildYearId = input.buildYearId
                val buildYearType = input.buildYearType
                val mileageStatus = input.mileageStatus
                val mileageKm = input.mileageKm
                val bodyColorId = input.bodyColorId
                val gearboxType = input.gearboxType
                val bodyStatusId = input.bodyStatusId
                val interiorColorId = input.interiorColorId
                val fuelTypeId = input.fuelTypeId
                val installmentDownPayment = input.installmentDownPayment
                val installmentSecondDownPayment = input.installmentSecondDownPayment
                val installmentAmountPerInstallment = input.installmentAmountPerInstallment
                val installmentMonthsOptionId = input.installmentMonthsOptionId
                val installmentDeliveryTimeOptionId = input.installmentDeliveryTimeOptionId
                val installmentCheckDueOptionId = input.installmentCheckDueOptionId
                val images = input.images

                // Optional fields are written only when present
                if (adCategoryId is qj4) {
                    writer.R("ad_category_id")
                    o9.a(o9.h).v(writer, customScalars, adCategoryId)
                }
                // ad_id has no presence check and is always written.
                if (title is qj4) {
                    writer.R("title")
                    o9.a(o9.f).v(writer, customScalars, title)
                }
                if (description is qj4) {
                    writer.R("description")
                    o9.a(o9.f).v(writer, customScalars, description)
                }
                if (saleType is qj4) {
                    writer.R("sale_type")
                    // Enum-valued fields unwrap f themselves: a null f calls writer.O() instead of
                    // the enum adapter, after the key has already been written.
                    val saleTypeValue = saleType.f
                    if (saleTypeValue == null) {
                        writer.O()
                    } else {
                        AdEnumAdapters.saleTypeAdapter.i(writer, customScalars, saleTypeValue)
                    }
                }
                // Price and the three installment amounts go through o9.a(o9.g), the id fields and
                // mileage_km through o9.a(o9.h), and the text fields through o9.a(o9.f), so
                // changing a field's kind means switching its adapter here too.
                if (price is qj4) {
                    writer.R("price")
                    o9.a(o9.g).v(writer, customScalars, price)
                }
                if (cityId is qj4) {
                    writer.R("city_id")
                    o9.a(o9.h).v(writer, customScalars, cityId)
                }
                if (neighborhood is qj4) {
                    writer.R("neighborhood")
                    o9.a(o9.f).v(writer, customScalars, neighborhood)
                }
                if (contactNumber is qj4) {
                    writer.R("contact_number")
                    o9.a(o9.f).v(writer, customScalars, contactNumber)
                }
                if (brandId is qj4) {
                    writer.R("brand_id")
                    o9.a(o9.h).v(writer, customScalars, brandId)
                }
                if (modelId is qj4) {
                    writer.R("model_id")
                    o9.a(o9.h).v(writer, customScalars, modelId)
                }
                if (trimId is qj4) {
                    writer.R("trim_id")
                    o9.a(o9.h).v(writer, customScalars, trimId)
                }
                if (buildYearId is qj4) {
                    writer.R("build_year_id")
                    o9.a(o9.h).v(writer, customScalars, buildYearId)
                }
                if (buildYearType is qj4) {
                    writer.R("build_year_type")
                    o9.a(o9.f).v(writer, customScalars, buildYearType)
                }
                if (mileageStatus is qj4) {
                    writer.R("mileage_status")
                    val mileageStatusValue = mileageStatus.f
                    if (mileageStatusValue == null) {
                        writer.O()
                    } else {
                        AdEnumAdapters.mileageStatusAdapter.i(writer, customScalars, mileageStatusValue)
                    }
                }
                if (mileageKm is qj4) {
                    writer.R("mileage_km")
                    o9.a(o9.h).v(writer, customScalars, mileageKm)
                }
                if (bodyColorId is qj4) {
                    writer.R("body_color_id")
                    o9.a(o9.h).v(writer, customScalars, bodyColorId)
                }
                if (gearboxType is qj4) {
                    writer.R("gearbox_type")
                    val gearboxTypeValue = gearboxType.f
                    if (gearboxTypeValue == null) {
                        writer.O()
                    } else {
                        AdEnumAdapters.gearboxTypeAdapter.i(writer, customScalars, gearboxTypeValue)
                    }
                }
                if (bodyStatusId is qj4) {
                    writer.R("body_status_id")
                    o9.a(o9.h).v(writer, customScalars, bodyStatusId)
                }
                if (interiorColorId is qj4) {
                    writer.R("interior_color_id")
                    o9.a(o9.h).v(writer, customScalars, interiorColorId)
                }
                if (fuelTypeId is qj4) {
                    writer.R("fuel_type_id")
                    o9.a(o9.h).v(writer, customScalars, fuelTypeId)
                }
                if (installmentDownPayment is qj4) {
                    writer.R("installment_down_payment")
                    o9.a(o9.g).v(writer, customScalars, installmentDownPayment)
                }
                if (installmentSecondDownPayment is qj4) {
                    writer.R("installment_second_down_payment")
                    o9.a(o9.g).v(writer, customScalars, installmentSecondDownPayment)
                }
                if (installmentAmountPerInstallment is qj4) {
                    writer.R("installment_amount_per_installment")
                    o9.a(o9.g).v(writer, customScalars, installmentAmountPerInstallment)
                }
                if (installmentMonthsOptionId is qj4) {
                    writer.R("installment_months_option_id")
                    o9.a(o9.h).v(writer, customScalars, installmentMonthsOptionId)
                }
                if (installmentDeliveryTimeOptionId is qj4) {
                    writer.R("installment_delivery_time_option_id")
                    o9.a(o9.h).v(writer, customScalars, installmentDeliveryTimeOptionId)
                }
                if (installmentCheckDueOptionId is qj4) {
                    writer.R("installment_check_due_option_id")
                    o9.a(o9.h).v(writer, customScalars, installmentCheckDueOptionId)
                }
                // Keys come out in the order of these statements, with ad_id after the installment
                // fields and before images.
                writer.R("ad_id")
                o9.a.i(writer, customScalars, input.adId)
                if (images is qj4) {
                    writer.R("images")
                    // A new list adapter is assembled from u43 and cx3 around tu2.s on every call
                    // that has images, and it is used only when f is non-null.
                    val imagesAdapter = u43(
                        cx3(tu2.s)
                    )
                    val imagesValue = images.f
                    if (imagesValue == null) {
                        writer.O()
                    } else {
                        imagesAdapter.i(writer, customScalars, imagesValue)
                    }
                }
            }

            else -> {
                // provinceId is always written; cityIds has no presence check either, but its f
                // may be null, in which case writer.O() is called in place of the list adapter
                // built from the same o9.b used for provinceId.
                val input = value as ProvinceCities
                writer.R("provinceId")
                val intAdapter = o9.b
                intAdapter.i(writer, customScalars, input.provinceId)
                val cityIds = input.cityIds
                writer.R("cityIds")
                val cityIdsAdapter = u43(intAdapter)
                val cityIdsValue = cityIds.f
                if (cityIdsValue == null) {
                    writer.O()
                } else {
                    cityIdsAdapter.i(writer, customScalars, cityIdsValue)
                }
            }
        }
    }

    /**
     * Ignores role: every instance registers the same ten encoders, each for two classes, twenty
     * registrations in all; km must be an s93 or the cast throws ClassCastException.
     */
    override fun configure(km: km1) {
        when (role) {
            else -> {
                val encoder1 = gu.a
                val config = km as s93
                // Classes are registered in pairs that share one encoder, for example i00 and pv
                // both map to gu.a, and tn3 and gw both to nu.a.
                config.a(i00::class.java, encoder1)
                config.a(pv::class.java, encoder1)
                val type2 = tn3::class.java
                val encoder2 = nu.a
                config.a(type2, encoder2)
                config.a(gw::class.java, encoder2)
                val type3 = ai0::class.java
                val encoder3 = hu.a
                config.a(type3, encoder3)
                config.a(qv::class.java, encoder3)
                val type4 = jf::class.java
                val encoder4 = fu.a
                config.a(type4, encoder4)
                config.a(nv::class.java, encoder4)
                val type5 = mn3::class.java
                val encoder5 = mu.a
                config.a(type5, encoder5)
                config.a(fw::class.java, encoder5)
                val type6 = pn0::class.java
                val encoder6 = iu.a
                config.a(type6, encoder6)
                config.a(rv::class.java, encoder6)
                val type7 = xr1::class.java
                val encoder7 = lu.a
                config.a(type7, encoder7)
                config.a(zv::class.java, encoder7)
                val type8 = wr1::class.java
                val encoder8 = ku.a
                config.a(type8, encoder8)
                config.a(yv::class.java, encoder8)
                val type9 = y94::class.java
                val encoder9 = ou.a
                config.a(type9, encoder9)
                config.a(iw::class.java, encoder9)
                val type10 = lr1::class.java
                val encoder10 = ju.a
                config.a(type10, encoder10)
                config.a(xv::class.java, encoder10)
            }
        }
    }

    override fun d(input: u34): g81 {
        return y31(input)
    }

    /**
     * For role 12 only identity counts as equal, which stays consistent with hashCode returning
     * the constant -1 for that role; other roles keep the inherited equality.
     */
    override fun equals(other: Any?): Boolean {
        when (role) {
            12 -> return other === this
            else -> return super.equals(other)
        }
    }

    /**
     * Maps the five supported metadata MIME types to new decoder instances, two of them ko with
     * arguments 0 and 1; a null or any other MIME type passes a message to df.p and yields null,
     * so callers must handle null.
     */
    fun createDecoderForMimeType(format: k52): uq2? {
        val mimeType = format.o
        if (mimeType != null) {
            when (mimeType) {
                "application/vnd.dvb.ait" -> return ko(0)
                "application/x-icy" -> return oz2()
                "application/id3" -> return tz2(null)
                "application/x-emsg" -> return ko(1)
                "application/x-scte35" -> return o06()
            }
        }

        df.p("Attempted to create decoder for unsupported MIME type: $mimeType")
        return null
    }

    override fun hashCode(): Int {
        when (role) {
            12 -> return -1
            else -> return super.hashCode()
        }
    }

    /**
     * Accepts exactly the five MIME types that createDecoderForMimeType handles, so a true result
     * means that call returns a decoder; a null mimeType gives false.
     */
    fun isMetadataMimeType(format: k52): Boolean {
        val mimeType = format.o
        return "application/id3" == mimeType || "application/x-emsg" == mimeType || "application/x-scte35" == mimeType || "application/x-icy" == mimeType || "application/vnd.dvb.ait" == mimeType
    }

    /**
     * Role 0 returns the value's toString, role 5 copies a response body into a new dc5, and any
     * other role closes the body and returns yj6.a, so for those roles value must be an ec5.
     */
    override fun c(value: Any): Any {
        when (role) {
            0 -> return value.toString()
            5 -> {
                // Reads the whole body into memory before it is closed
                val body = value as ec5
                try {
                    // Media type and length are read after the copy but still before close, and
                    // finally closes the body even when E or the dc5 constructor throws.
                    val buffer = b70()
                    body.x().E(buffer)
                    val mediaType = body.m()
                    val length = body.c()
                    return dc5(mediaType, length, buffer)
                } finally {
                    body.close()
                }
            }
            else -> {
                (value as ec5).close()
                return yj6.a
            }
        }
    }

    override fun e(stream: FileInputStream): Any {
        try {
            // Reads all bytes of the stream, decodes them with charset ye0.a and parses them as a
            // tq5; any failure, reading or parsing, is rethrown as xw0 with the original exception
            // as cause.
            return h93.d.b(tq5.serializer(), String(rq2.d0(stream), ye0.a)) as tq5
        } catch (e: Exception) {
            throw xw0("Cannot parse session configs", e)
        }
    }

    /**
     * When field.a yields any values, their strings are wrapped with field.b.A().l into an h90;
     * otherwise the value is looked up in map under the key field.b(variables).
     */
    fun resolveOrThrow(field: an0, variables: g67, map: Map<String, Any?>, parentId: String): Any? {
        val iterable = field.a(variables, pu1(6, 0.toByte())).values as Iterable<*>
        // Each value becomes a string through toString, keeping iteration order; the list's
        // initial capacity comes from lj0.R(iterable, 10).
        val collection = ArrayList<String>(lj0.R(iterable, 10))
        val iterator = iterable.iterator()
        while (iterator.hasNext()) {
            collection.add(iterator.next().toString())
        }
        if (collection.isNotEmpty()) {
            return h90(field.b.A().l, collection)
        } else {
            val fieldKey = field.b(variables)
            // containsKey is used rather than a null check, so a key present with a null value
            // returns null while an absent key throws i90 carrying parentId and the key.
            if (!map.containsKey(fieldKey)) {
                throw i90(parentId, fieldKey)
            }
            return map[fieldKey]
        }
    }

    override fun toString(): String {
        when (role) {
            22 -> return "NoDeclaredBrand"
            23 -> return "coil.request.NullRequestData"
            29 -> return "Start"
            else -> return super.toString()
        }
    }

    /**
     * Ignores role: fetches the Executor registered under n25(z10, Executor) from container and
     * wraps it with pq2.l; anything that is not an Executor fails the cast.
     */
    override fun h(container: d15): Any {
        return pq2.l(
            container.l(n25(z10::class.java, Executor::class.java)) as Executor
        )
    }

    /**
     * Writing is this adapter's only direction; any read throws IllegalStateException.
     */
    override fun o(reader: wa3, customScalars: ty0): Any {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Serializes value as tq5 and encodes it with the same ye0.a charset that e decodes with,
     * writing to output.s, which must be a FileOutputStream or the cast throws.
     */
    override fun f(value: Any, output: a70) {
        (output.s as FileOutputStream).write(
            h93.d.c(tq5.serializer(), value as tq5).toByteArray(ye0.a)
        )
    }

    /**
     * Copies the bounds out of the hidden windowConfiguration so the caller gets its own Rect;
     * only the four reflection failures fall back to tu2.u.b(activity) after a warning, and every
     * other exception propagates.
     */
    override fun b(activity: Activity): Rect {
        val configuration: Configuration = activity.resources.configuration
        try {
            // Reads the hidden Configuration.windowConfiguration bounds via reflection
            val declaredField = Configuration::class.java.getDeclaredField("windowConfiguration")
            declaredField.isAccessible = true
            val obj = declaredField.get(configuration)
            val bounds = obj.javaClass.getDeclaredMethod("getBounds")
                .invoke(obj)
            return Rect(bounds as Rect)
        } catch (e: Exception) {
            if (e is NoSuchFieldException || e is NoSuchMethodException || e is IllegalAccessException || e is InvocationTargetException) {
                Log.w(q30.b, e)
                return tu2.u.b(activity)
            } else {
                throw e
            }
        }
    }

    /**
     * Returns the shared companion config of five nulls rather than a new one, so all callers get
     * the same instance.
     */
    override fun a(): Any {
        return emptyConfig
    }

    /**
     * Returns true only after waiting, meaning the caller should retry; it returns false when
     * request.k is not true, when there is no error, when the error is al or is neither zk nor fl,
     * or once state.s reaches 3. A missing state.u calls l73.Z and then throws
     * NullPointerException.
     */
    suspend fun retryWithBackoff(state: jh): Boolean {
        val request = state.t as bl

        val error = (state.u as dl? ?: run {
            l73.Z("_response")
            throw NullPointerException()
        }).e
        if (request.k != true || error == null) {
            return false
        }

        // Checking al first means an al is never retried even if it also matches zk or fl.
        return if (error is al || (error !is zk && error !is fl)) {
            false
        } else if (state.s >= 3) {
            false
        } else {
            // Waits 2^attempt seconds, at most 60 seconds, before retrying
            qn7.k(
                Math.pow(2.0, state.s.toDouble()).coerceAtMost(60.0)
                    .toDuration(DurationUnit.SECONDS)
            )
            true
        }
    }

    /**
     * Shared instances for role numbers 0, 1 and 3 through 29, plus fixed FoldOperation and
     * QueueHolder values; emptyConfig is the object a() hands out.
     */
    companion object {
        val stringRole = MultiRoleAdapter(0)
        val roleOne = MultiRoleAdapter(1)
        val roleThree = MultiRoleAdapter(3)
        val roleFour = MultiRoleAdapter(4)
        val roleFive = MultiRoleAdapter(5)
        val roleSix = MultiRoleAdapter(6)
        val roleSeven = MultiRoleAdapter(7)
        val roleEight = MultiRoleAdapter(8)
        val roleNine = MultiRoleAdapter(9)
        val roleTen = MultiRoleAdapter(10)
        val roleEleven = MultiRoleAdapter(11)
        val roleTwelve = MultiRoleAdapter(12)
        val roleThirteen = MultiRoleAdapter(13)
        val roleFourteen = MultiRoleAdapter(14)
        val roleFifteen = MultiRoleAdapter(15)
        val roleSixteen = MultiRoleAdapter(16)
        val roleSeventeen = MultiRoleAdapter(17)
        val roleEighteen = MultiRoleAdapter(18)
        val roleNineteen = MultiRoleAdapter(19)
        val roleTwenty = MultiRoleAdapter(20)
        val roleTwentyOne = MultiRoleAdapter(21)
        val roleTwentyTwo = MultiRoleAdapter(22)
        val roleTwentyThree = MultiRoleAdapter(23)
        val roleTwentyFour = MultiRoleAdapter(24)
        val roleTwentyFive = MultiRoleAdapter(25)
        val roleTwentySix = MultiRoleAdapter(26)
        val roleTwentySeven = MultiRoleAdapter(27)
        val roleTwentyEight = MultiRoleAdapter(28)
        val emptyConfig = tq5(null, null, null, null, null)
        val roleTwentyNine = MultiRoleAdapter(29)
        val flagSix = FoldOperation(6, 0.toByte())
        val flagSeven = FoldOperation(7, 0.toByte())
        val flagEight = FoldOperation(8, 0.toByte())
        val flagNine = FoldOperation(9, 0.toByte())
        val queueTwentyFive = QueueHolder(25)

        /**
         * Mutable holders on the companion, so a value set anywhere is seen by every caller in the
         * process until it is replaced.
         */
        var sharedInstance: n45? = null
        var actionDialogBinding: ActionDialogBinding? = null

        /**
         * Every map entry becomes a string event parameter; keys must be String and values
         * Serializable, or the casts throw. Revenue is set only when both revenue and currency are
         * non-null, and the order id only when given; validity is logged before the event goes to
         * AdTrace.trackEvent either way.
         */
        fun trackAdTraceEvent(
            name: String?, map: Map<*, *>, revenue: Double?, currency: String?, orderId: String?
        ) {
            val event = AdTraceEvent(name)
            for ((key, value) in map) {
                event.addEventParameter(key as String?, (value as Serializable).toString())
            }
            if (revenue != null && currency != null) {
                event.setRevenue(revenue, currency)
            }
            if (orderId != null) {
                event.setOrderId(orderId)
            }
            Log.i("AdTrace", "trackEvent: " + event.isValid)
            AdTrace.trackEvent(event)
        }
    }
}
