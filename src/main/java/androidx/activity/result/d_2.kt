/*
 * Acts as a multipurpose object: the integer tag in a selects a role, and the untyped slots b, c
 * and d hold the objects that role needs. Each constructor sets the tag and fills the slots, and
 * each method casts the slots to the types its role expects. The roles include arch geometry from
 * input fields (h) or from a saved project (i, then x, m, r), purchase checks with preference
 * flags (p, s, t), a keyed model lookup with creation extras (k, l), widget measuring (q, w),
 * builders for backend and schedule values (u, v, f, g), event batch encoding (j), location lookup
 * (n), and a content payload. For saved projects, i must put the parsed project into d before x or
 * m reads it, and m ends by calling r.
 */
package androidx.activity.result

import android.content.ClipDescription
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.util.Log
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.w_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.i0_2
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.l0_2
import app.arch.DrabeRix
import app.billing.EventStatusTask as AcknowledgeListener
import billing.BillingBase
import app.billing.SubscriptionState
import androidx.activity.result.contract.ActivityResultContract
import com.android.billingclient.api.AcknowledgePurchaseParams as AcknowledgeParams
import com.android.billingclient.api.BillingClient
import calc.UncutArchCalculator
import com.android.billingclient.api.Purchase
import com.arccalculator.brickarchcalculator.R
import com.draberix.activities.archModule.activityBase.BaseArchActivity
import contentinfo.ContentPayload
import encoders.EncodingException as EncoderException
import encoders.ObjectEncoder as ObjectValueEncoder
import encoders.ValueEncoder
import app.transport.api.Encoding as PayloadEncoding
import app.transport.api.Priority as SendPriority
import events.EventBatch
import androidx.lifecycle.j0_2 as DefaultFactory
import inputcontent.ContentDetails
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import com.google.gson.Gson
import measure.MeasureResult
import measuring.WidgetMeasurer
import app.arch.ui.CalendarViewHolder as ArchInputFields
import app.arch.ui.ArchRowBuilder as EncodedTransport
import model.Vector2
import org.json.JSONObject
import cutproject.CutProjectData as CutArchProject
import model2.Measurement as PlainArchProject
import uncutproject.UncutProjectData as UncutArchProject
import protoencoding.StreamEncoderContext
import scheduling.ScheduleConfigValue
import app.brivavel.ArchView
import app.arch.input.ArchFieldSet
import app.arch.input.ArchPdfExporter
import store.CalculationStore as SessionState
import app.common.ArchGlobals
import app.arch.action.ArchActionArgs as SavedItem
import app.arch.info.ArchInfo as SavedProject
import app.transport.TransportContext as BackendContext
import app.transport.EventSender
import twilight.SunState
import app.arch.model.ArchShape as ArchType
import app.viewmodel.CreationExtras as CreationExtrasBase
import viewmodel.EmptyExtras
import androidx.lifecycle.j0_2 as ExtrasFactory
import app.viewmodel.MutableCreationExtras as MutableExtras
import fields.FieldRowFactory as ArchInputView
import widgets.LayoutWidget
import widgets.LayoutWidgetContainer

/**
 * Serves both content interfaces through a(), b(), c(), d() and e(), which expose c as the clip
 * description and d and b as URIs.
 */
class d_2 : ContentDetails, ContentPayload {

    companion object {
        @JvmField
        var e: d_2? = null
    }

    /**
     * Role tag, set directly or through delegation by every constructor. m, r, i and x branch on
     * 8, 9 or any other value.
     */
    @JvmField
    var a: Int = 0

    /**
     * First slot. By role it holds a Vector2, an ArchView, a key or preference key, a context, a
     * backend name, a delay, an encoder map, a store or a set of supported encodings.
     */
    @JvmField
    var b: Any? = null

    /**
     * Second slot. By role it holds a calculator, a context, a factory, a location manager, a
     * MeasureResult, a clip description or another instance of this class.
     */
    @JvmField
    var c: Any? = null

    /**
     * Third slot. It holds the parsed saved project for roles 8, 9 and others once i has run; in
     * other roles it holds a calculator, extras, a SKU list, a container, a URI or a priority.
     */
    @JvmField
    var d: Any? = null

    /**
     * Variants 15 and 17 leave all slots null. Any other variant gets a fresh Vector2, DrabeRix
     * and UncutArchCalculator in b, c and d, which h uses for plain, cut and uncut arches
     * respectively.
     */
    constructor(variant: Int) {
        a = variant
        when (variant) {
            15, 17 -> {}
            else -> {
                b = Vector2()
                c = DrabeRix()
                d = UncutArchCalculator()
            }
        }
    }

    /**
     * All three branches store the view in b and its arch context in c, so the variant only
     * matters later to methods that branch on a. The cast requires the view to be a
     * BaseArchActivity.
     */
    constructor(iArch: ArchView, variant: Int) {
        a = variant
        when (variant) {
            9 -> {
                b = iArch
                c = (iArch as BaseArchActivity).getArchContext()
            }
            10 -> {
                b = iArch
                c = (iArch as BaseArchActivity).getArchContext()
            }
            else -> {
                b = iArch
                c = (iArch as BaseArchActivity).getArchContext()
            }
        }
    }

    constructor(inputView: ArchInputView, etInputs: ArchInputFields, tvUnits: w_2) {
        a = 14
        b = inputView
        c = etInputs
        d = tvUnits
    }

    /**
     * Role 3: c is a single MeasureResult that q reuses on every call, and d is the container that
     * w lays out.
     */
    constructor(container: LayoutWidgetContainer) {
        a = 3
        b = ArrayList<Any?>()
        c = MeasureResult()
        d = container
    }

    /**
     * Delegates with EmptyExtras.instance as the default extras and ends up in role 6.
     */
    constructor(store: k0_2, factory: DefaultFactory) : this(store, factory, EmptyExtras.instance)

    /**
     * The flag is ignored, so this behaves the same as the two-argument form.
     */
    constructor(store: k0_2, factory: DefaultFactory, flag: Int) : this(store, factory)

    /**
     * Stores the values exactly as given. f and g read b, c and d without setting them, so those
     * slots must already hold the right types, whether from this constructor or from u and v.
     */
    constructor(first: Any?, second: Any?, third: Any?, variant: Int) {
        a = variant
        b = first
        c = second
        d = third
    }

    /**
     * Role 0: the registry goes into d, the key into b and the contract into c.
     */
    constructor(registry: ActivityResultRegistry, key: String, contract: ActivityResultContract<*, *>) {
        a = 0
        d = registry
        b = key
        c = contract
    }

    /**
     * Role 6, used by k and l. b is the store whose map keeps the created instances, c is the
     * factory, and d holds the default extras that are copied into each creation request.
     */
    constructor(store: k0_2, factory: j0_2?, defaultCreationExtras: CreationExtrasBase) {
        a = 6
        b = store
        c = factory
        d = defaultCreationExtras
    }

    /**
     * Role 4: b is the callback, c an empty copy-on-write list and d an empty map.
     */
    constructor(callback: Runnable) {
        a = 4
        c = CopyOnWriteArrayList<Any?>()
        d = HashMap<Any?, Any?>()
        b = callback
    }

    /**
     * Takes the store from owner.e(). It uses owner.a() as extras when the owner is an h_2, and
     * EmptyExtras.instance otherwise.
     */
    constructor(owner: l0_2, factory: ExtrasFactory) : this(
            owner.e(),
            factory,
            if (owner is androidx.lifecycle.h_2) owner.a() else EmptyExtras.instance
    )

    /**
     * Role 11, for purchase flags in BillingBase preferences under context c. t writes under key
     * b, and s writes under the product ID followed by d; for example, s("sku1", true) stores true
     * under "sku1productId".
     */
    constructor(context: Context) {
        a = 11
        c = context
        b = "isPurchased"
        d = "productId"
    }

    /**
     * Role 2: n queries the location manager in c, b keeps the context and d a fresh SunState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        a = 2
        d = SunState()
        b = context
        c = locationManager
    }

    /**
     * Role 12, used by p. b is the context for toasts and d the subscription SKU list. c must be
     * built by the Context constructor, because the s and t called on it read a context and key
     * strings from it.
     */
    constructor(context: Context, purchaseStore: d_2) {
        a = 12
        b = context
        c = purchaseStore
        d = SubscriptionState.subscriptionSkus
    }

    /**
     * Collects every missing required value before throwing, so one message names all of them. For
     * example, with b and d both null the message ends " backendName priority"; c alone may be
     * null.
     */
    fun f(): BackendContext {
        var missing: String = if (b as String? == null) " backendName" else ""
        if (d as SendPriority? == null) {
            missing = missing + " priority"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return BackendContext(b as String, c as ByteArray?, d as SendPriority)
    }

    /**
     * Applies the same check as f, but all three values are required. With only c null, the
     * message is "Missing required properties: maxAllowedDelay".
     */
    fun g(): ScheduleConfigValue {
        var missing: String = if (b as Long? == null) " delta" else ""
        if (c as Long? == null) {
            missing = missing + " maxAllowedDelay"
        }
        if (d as Set<*>? == null) {
            missing = missing + " flags"
        }
        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return ScheduleConfigValue(b as Long, c as Long, d as Set<*>)
    }

    override fun a(): ClipDescription? {
        return c as ClipDescription?
    }

    override fun b() {
    }

    fun h(inputs: ArchInputFields) {
        val type = ArchGlobals.currentShape
        val semicircular = ArchType.SEMICIRCULAR
        val segmental = ArchType.SEGMENTAL
        val spanField = inputs.button
        val riseField = inputs.layout
        if (type == semicircular || type == segmental) {
            val dimensions = b as Vector2
            val riseText = riseField as EditText
            val text: CharSequence? = riseText.text
            // An empty rise field counts as zero.
            dimensions.first = if (!(text == null || text.length == 0)) riseText.text.toString().toDouble() else 0.0
            val span = (spanField as EditText).text.toString().toDouble()
            dimensions.second = span
            // Semicircular arches discard the typed rise and use half the span instead.
            val rise: Double = if (ArchGlobals.currentShape == segmental) dimensions.first else span / 2
            dimensions.first = rise
            val currentRise = dimensions.first
            // Radius from chord and rise, r = span²/(8·rise) + rise/2. For span 4 and rise 1 this
            // gives 16/8 + 0.5 = 2.5.
            val radius: Double = Math.pow(span, 2.0) / (8 * currentRise) + rise / 2
            // Central angle in radians, 2·acos(1 − rise/r). For rise 1 and r 2.5 that is
            // 2·acos(0.6) ≈ 1.855, so the stored arc length is about 4.64 and the angle about
            // 106.3 degrees.
            val angle: Double = Math.acos(1 - currentRise / radius) * 2

            ArchGlobals.rise = dimensions.first
            ArchGlobals.span = dimensions.second
            ArchGlobals.circumference = angle * radius
            ArchGlobals.radius = radius
            ArchGlobals.angle = 180 * angle / Math.PI
        } else {
            // Shapes that are neither cut nor uncut brick leave ArchGlobals and both calculators
            // unchanged.
            val isCut = type == ArchType.SEMICIRCULAR_BRICK_CUT || type == ArchType.SEGMENTAL_BRICK_CUT
            val thicknessField = inputs.subtitleView
            val heightField = inputs.titleView
            if (isCut) {
                val calculator = c as DrabeRix
                // Every field except the span goes through DrabeRix.readDouble; the span is parsed
                // directly.
                calculator.rise = DrabeRix.readDouble(riseField as EditText)
                calculator.chord = (spanField as EditText).text.toString().toDouble()
                calculator.offset = DrabeRix.readDouble(heightField as EditText)
                calculator.height = DrabeRix.readDouble(thicknessField as EditText)
                calculator.width = DrabeRix.readDouble(inputs.dividerView as EditText)
                calculator.calculate()
            } else if (type == ArchType.SEMICIRCULAR_BRICK_UNCUT || type == ArchType.SEGMENTAL_BRICK_UNCUT) {
                val calculator = d as UncutArchCalculator
                calculator.rise = UncutArchCalculator.parseInput(riseField as EditText)
                calculator.span = (spanField as EditText).text.toString().toDouble()
                calculator.brickHeight = UncutArchCalculator.parseInput(heightField as EditText)
                calculator.brickThickness = UncutArchCalculator.parseInput(thicknessField as EditText)
                // The uncut joint width comes from contentView, whereas the cut branch reads
                // dividerView.
                calculator.jointWidth = UncutArchCalculator.parseInput(inputs.contentView as EditText)
                calculator.calculate()
            }
        }
    }

    /**
     * Encodes the batch with the encoder registered for EventBatch in map b, using a stream
     * context built from b, the optional map in c and the optional encoder in d. If no entry is
     * registered, it throws EncoderException instead of encoding.
     */
    @Throws(IOException::class)
    fun j(events: EventBatch, stream: ByteArrayOutputStream) {
        val encoders = b as Map<Any?, *>
        val context = StreamEncoderContext(stream, encoders, c as Map<*, *>?, d as ObjectValueEncoder?)
        val encoder: ObjectValueEncoder? = encoders.get(EventBatch::class.java) as ObjectValueEncoder?
        if (encoder == null) {
            throw EncoderException("No encoder for " + EventBatch::class.java.toString())
        }
        encoder.encode(events, context)
    }

    /**
     * Returns the instance stored under the key when it belongs to the requested class. Otherwise
     * it asks factory c to create one, passing a copy of the default extras plus the key under
     * d0_2.c, stores the result under the key and calls a() on any instance it displaces. An entry
     * of a different class under the same key is therefore replaced, not returned.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : i0_2> l(modelClass: Class<T>, key: String): T {
        val existing = (b as k0_2).a.get(key) as i0_2?
        if (modelClass.isInstance(existing)) {
            return existing as T
        }
        val extras = MutableExtras(d as CreationExtrasBase)
        extras.a.put(d0_2.c, key)
        var created: T
        try {
            created = (c as j0_2).d(modelClass, extras) as T
        } catch (e: AbstractMethodError) {
            created = (c as j0_2).b(modelClass) as T
        }

        (b as k0_2).a.put(key, created)?.a()
        return created
    }

    /**
     * Payload URI accessors: this one reads d, e() reads b, and d() always returns null.
     */
    override fun c(): Uri? {
        return d as Uri?
    }

    override fun d(): Any? {
        return null
    }

    override fun e(): Uri? {
        return b as Uri?
    }

    /**
     * Recomputes results from the project that i parsed into d. Role 8 runs a fresh DrabeRix, role
     * 9 a fresh UncutArchCalculator, and any other role the plain arch formulas used in h; every
     * branch sets the project name and finishes with r. A null d throws
     * UninitializedPropertyAccessException.
     */
    fun m() {
        when (a) {
            8 -> {
                val project = d as CutArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                ArchGlobals.projectName = project.unit
                val calculator = DrabeRix()
                val saved = d as CutArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                // Saved values map in the same order h reads its fields: layout to rise, button to
                // chord, title to offset, subtitle to height and divider to width.
                calculator.rise = saved.layoutValue
                calculator.chord = saved.buttonValue
                calculator.offset = saved.titleValue
                calculator.height = saved.subtitleValue
                calculator.width = saved.dividerValue
                calculator.calculate()
                r()
            }
            9 -> {
                val project = d as UncutArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                ArchGlobals.projectName = project.unit
                val calculator = UncutArchCalculator()
                val saved = d as UncutArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                // Same mapping as in h's uncut branch, with content supplying the joint width.
                calculator.rise = saved.layoutValue
                calculator.span = saved.buttonValue
                calculator.brickHeight = saved.titleValue
                calculator.brickThickness = saved.subtitleValue
                calculator.jointWidth = saved.contentValue
                calculator.calculate()
                r()
            }
            else -> {
                val project = d as PlainArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                ArchGlobals.projectName = project.unit
                val saved = d as PlainArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                var rise: Double = saved.layoutValue
                val span: Double = saved.buttonValue
                // Only segmental arches keep their own rise; the others rise by half the span.
                if (ArchGlobals.currentShape != ArchType.SEGMENTAL) {
                    rise = span / 2
                }
                // Uses the same radius formula as h. For example, a semicircle of span 6 gets rise
                // 3, radius 36/24 + 1.5 = 3 and angle 2·acos(0) = π, which is 180 degrees.
                val halfRise: Double = rise / 2
                val radius: Double = Math.pow(span, 2.0) / (8 * rise) + halfRise
                val angle: Double = Math.acos(1 - rise / radius) * 2

                ArchGlobals.rise = rise
                ArchGlobals.span = span
                ArchGlobals.circumference = angle * radius
                ArchGlobals.radius = radius
                ArchGlobals.angle = 180 * angle / Math.PI
                r()
            }
        }
    }

    /**
     * Returns the last known location only when the provider is enabled. Any exception, such as a
     * denied permission, is logged and yields null, just like a disabled provider.
     */
    fun n(provider: String): Location? {
        try {
            if ((c as LocationManager).isProviderEnabled(provider)) {
                return (c as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    /**
     * Rejects encodings missing from the set in b. Otherwise it builds the transport from the
     * backend context in c, the requested encoding and the sender in d.
     */
    fun o(encoding: PayloadEncoding): EncodedTransport {
        if (!(b as Set<*>).contains(encoding)) {
            throw IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            encoding,
                            b as Set<*>
                    )
            )
        }
        return EncodedTransport(c as BackendContext?, encoding, d as EventSender?)
    }

    /**
     * Keys the instance by canonical class name, so repeated calls with the same class share one
     * stored instance. Local and anonymous classes have no canonical name and are refused.
     */
    fun <T : i0_2> k(modelClass: Class<T>): T {
        val canonicalName: String = modelClass.canonicalName
                ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return l(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    /**
     * Handles only purchases whose first product ID is in the SKU list d and skips the rest. A
     * valid acknowledged purchase is recorded as owned, a valid unacknowledged one is sent for
     * acknowledgment, and invalid or pending purchases only show a toast.
     */
    @Suppress("UNCHECKED_CAST")
    fun p(purchasesList: List<Purchase>, billing: BillingClient?) {
        for (purchase in purchasesList) {
            val productId = purchase.products.get(0) as String
            val productIds = d as ArrayList<*>
            val index = productIds.indexOf(productId)
            if (index >= 0 && productIds.get(index) == productId) {
                val json: JSONObject = JSONObject(purchase.originalJson)
                // Purchase state 4 in the raw JSON marks a pending purchase.
                val state = if (json.optInt("purchaseState", 1) != 4) 1 else 2
                when (state) {
                    0 -> {
                        val notOwnedId = productIds.get(index) as String
                        (c as d_2).s(notOwnedId, false)
                        (c as d_2).t(false)
                        Toast.makeText(b as Context, "Purchase Status: Not Purchased", 0).show()
                    }
                    1 -> {
                        val originalJson = purchase.originalJson
                        val signature = purchase.signature
                        var isValidSignature = false
                        try {
                            isValidSignature = BillingBase.verifyPurchase(originalJson, signature)
                        } catch (e: IOException) {
                            // A failed verification counts as an invalid purchase.
                        }
                        if (!isValidSignature) {
                            Toast.makeText(b as Context, "Error: You have an invalid purchase", 0).show()
                        } else if (!json.optBoolean("acknowledged", true)) {
                            val acknowledgeIndex = productIds.indexOf(purchase.products.get(0))
                            val purchaseToken = purchase.purchaseToken
                            if (purchaseToken == null) {
                                throw IllegalArgumentException("Purchase token must be set")
                            }
                            val params = AcknowledgeParams.newBuilder().setPurchaseToken(purchaseToken).build()
                            if (billing != null) {
                                val acknowledgedId = productIds.get(acknowledgeIndex) as String
                                // The listener receives this instance and the product ID being
                                // acknowledged.
                                billing.acknowledgePurchase(params, AcknowledgeListener(this, 0, acknowledgedId))
                            }
                        } else {
                            val ownedId = purchase.products.get(0) as String
                            // Rewrites every SKU's flag so that only this purchase's SKU is true.
                            // If several acknowledged purchases are listed, the last one processed
                            // decides the flags.
                            for (id in SubscriptionState.subscriptionSkus) {
                                val owned = id == ownedId
                                (c as d_2).s(id, owned)
                            }
                            (c as d_2).t(true)
                        }
                    }
                    2 -> {
                        Toast.makeText(b as Context, "Purchase is Pending. Please complete transaction", 0).show()
                    }
                }
            }
        }
    }

    /**
     * Copies the widget's dimension behaviours and current size into the shared MeasureResult in
     * c. The measurer then fills in the measured size and baseline, which are written back to the
     * widget, and the method returns whether the measurer requested a solver pass. Each call
     * overwrites the previous call's values.
     */
    fun q(measurer: WidgetMeasurer, widget: LayoutWidget, measuring: Boolean): Boolean {
        val measure = c as MeasureResult
        val behaviors: IntArray = widget.dimensionBehaviors
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        (c as MeasureResult).verticalDimension = widget.getHeight()
        val result = c as MeasureResult
        // Cleared first so that only the measurer can set it during this call.
        result.measuredNeedsSolverPass = false
        result.measuring = measuring
        val horizontalMatch: Boolean = result.horizontalBehavior == 3
        val verticalMatch: Boolean = result.verticalBehavior == 3
        val horizontalRatio: Boolean = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio: Boolean = verticalMatch && widget.dimensionRatio > 0.0f
        val defaults: IntArray = widget.matchConstraintDefaults
        // On a side whose behaviour is 3, has a positive dimension ratio and has a
        // match-constraint default of 4, the behaviour becomes 1 before measuring.
        if (horizontalRatio && defaults[0] == 4) {
            result.horizontalBehavior = 1
        }
        if (verticalRatio && defaults[1] == 4) {
            result.verticalBehavior = 1
        }
        measurer.measure(widget, result)
        widget.setWidth((c as MeasureResult).measuredWidth)
        widget.setHeight((c as MeasureResult).measuredHeight)
        val measured = c as MeasureResult
        widget.hasBaseline = measured.measuredHasBaseline
        widget.baselineDistance = measured.measuredBaseline
        // Overrides the value just copied: hasBaseline ends up true only for a positive baseline
        // distance.
        widget.hasBaseline = measured.measuredBaseline > 0
        // Cleared so the shared result is not left marked as measuring after the call.
        measured.measuring = false
        return measured.measuredNeedsSolverPass
    }

    /**
     * For roles 8, 9 and any other, this resets the calculation store, selects field set 0, 1 or 2
     * on the activity in b, and then marks the results as calculated.
     */
    fun r() {
        when (a) {
            8 -> {
                SessionState.reset()
                ArchFieldSet(Objects.requireNonNull(b as BaseArchActivity), 0).selectFields()
                SessionState.calculated = true
            }
            9 -> {
                SessionState.reset()
                ArchFieldSet(Objects.requireNonNull(b as BaseArchActivity), 1).selectFields()
                SessionState.calculated = true
            }
            else -> {
                SessionState.reset()
                ArchFieldSet(Objects.requireNonNull(b as BaseArchActivity), 2).selectFields()
                SessionState.calculated = true
            }
        }
    }

    /**
     * Parses the saved item's JSON into the role's project type and stores it in d. If x reports a
     * positive span, it recomputes through m and hands the item to an ArchPdfExporter; otherwise
     * it shows the saved-data alert using context c.
     */
    fun i(item: SavedItem) {
        val payload = item.info
        when (a) {
            8 -> {
                val saved = payload as SavedProject?
                val json: String? = saved?.jsonData
                d = Gson().fromJson(json, CutArchProject::class.java) as CutArchProject
                if (x()) {
                    m()
                    ArchPdfExporter(b as ArchView, 3).sendOrSave(item)
                } else {
                    val context = c as Context
                    Toast.makeText(context, context.getString(R.string.alert_saved_data), 1).show()
                }
            }
            9 -> {
                val saved = payload as SavedProject?
                val json: String? = saved?.jsonData
                d = Gson().fromJson(json, UncutArchProject::class.java) as UncutArchProject
                if (x()) {
                    m()
                    ArchPdfExporter(b as ArchView, 3).sendOrSave(item)
                } else {
                    val context = c as Context
                    Toast.makeText(context, context.getString(R.string.alert_saved_data), 1).show()
                }
            }
            else -> {
                val saved = payload as SavedProject?
                val json: String? = saved?.jsonData
                d = Gson().fromJson(json, PlainArchProject::class.java) as PlainArchProject
                if (x()) {
                    m()
                    ArchPdfExporter(b as ArchView, 3).sendOrSave(item)
                } else {
                    val context = c as Context
                    Toast.makeText(context, context.getString(R.string.alert_saved_data), 1).show()
                }
            }
        }
    }

    /**
     * Stores a per-product flag under the product ID followed by the suffix in d.
     */
    fun s(productId: String, purchased: Boolean) {
        BillingBase.getPreferences(c as Context)
                .edit()
                .putBoolean(productId + (d as String), purchased)
                .apply()
    }

    /**
     * Null is refused here, so f never sees a missing backend name that came from this setter.
     */
    fun u(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        b = backendName
    }

    /**
     * Null is refused here, so f never sees a missing priority that came from this setter.
     */
    fun v(priority: SendPriority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        d = priority
    }

    /**
     * Stores the overall purchased flag under the single key held in b.
     */
    fun t(purchased: Boolean) {
        BillingBase.getPreferences(c as Context)
                .edit()
                .putBoolean(b as String, purchased)
                .apply()
    }

    /**
     * Resizes the given container, then lays out the container held in d, which need not be the
     * same object.
     */
    fun w(container: LayoutWidgetContainer, width: Int, height: Int) {
        val minWidth: Int = container.minWidth
        val minHeight: Int = container.minHeight
        // Minimum sizes are cleared so the new size is applied unclamped.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        // Restores the old minimums afterwards, raising any negative value to 0; for example, −5
        // comes back as 0.
        container.minWidth = if (minWidth < 0) 0 else minWidth
        container.minHeight = if (minHeight < 0) 0 else minHeight
        (d as LayoutWidgetContainer).layout()
    }

    /**
     * Reports whether the parsed project's span (buttonValue) is positive, which i uses to choose
     * between recomputing and showing the alert. d must already hold a project of the role's type.
     */
    fun x(): Boolean {
        when (a) {
            8 -> {
                val project = d as CutArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                return project.buttonValue > 0.0
            }
            9 -> {
                val project = d as UncutArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                return project.buttonValue > 0.0
            }
            else -> {
                val project = d as PlainArchProject?
                        ?: throw UninitializedPropertyAccessException("lateinit property projectJson has not been initialized")
                return project.buttonValue > 0.0
            }
        }
    }
}
