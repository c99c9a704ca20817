// Left out of the build: the library cases R8 merged into app.state.MultiDispatcher (androidx
// work-runtime, core accessibility and insets, appcompat menus and emoji, play-billing params,
// paging SingleRunner, AdMob signal collection, Glide asset loading, datatransport, Gson, kotlinx
// flow). The served libraries have these classes; no job of the app runs them. The app cases
// (lock result, appearance ad, restore purchases, notes options) stay in MultiDispatcher.kt.
package app.state

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase_Impl
import app.access.NodeInfo
import app.access.NodeProviderApi26
import app.access.NodeProviderBase
import app.adkit.AdRuntime
import app.adkit.AdTimer
import app.appearance.AppearanceListener
import app.billing.BillingConnection
import app.billing.BillingOutcome
import app.billing.BillingSetupListener
import app.billing.ProductItem
import app.callbacks.LockCallback
import app.callbacks.LockStateCallback
import app.collect.FixedList
import app.collect.SingleIterator
import app.common.ViewToggle
import app.compat.ObjectsUtil
import app.config.FlagRegistry
import app.config.PurchaseQuery
import app.content.ContentController
import app.coordinator.BehaviorLayoutParams
import app.coroutines.runInScope
import app.data.MapSource
import app.delegate.AppDelegate
import app.delegate.PanelState
import app.events.EventListener
import app.flow.AbortException
import app.flow.CollectBlock
import app.flow.FlowInput
import app.graph.Checks
import app.graph.GraphDefaults
import app.graph.LinkedNode
import app.graph.Node
import app.graph.NodeSource
import app.graph.NodeSupplier
import app.graph.NodeWrapper
import app.handlers.IndexedProvider
import app.inject.ValueProvider
import app.insets.ViewApiHelper
import app.insets.ViewHelper
import app.insets.WindowInsetsListener
import app.insets.WindowInsetsWrapper
import app.json.ObjectFactory
import app.json.UnsafeCreator
import app.listeners.PurchasesListener
import app.loader.AssetDataLoader
import app.loader.DataLoader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.UiBridge
import app.menu.AppMenu
import app.menu.AppSubMenu
import app.menu.MenuCallback
import app.provide.InstanceFactory
import app.res.ResourceHelper
import app.result.ResultCallback
import app.result.ResultData
import app.runner.RunnerState
import app.signals.QueryBuilder
import app.signals.SignalGenerator
import app.sync.MutexLock
import app.time.ClockProvider
import app.transport.CreationContextBuilder
import app.ui.binding.NotesBinding
import app.views.ViewFinder
import app.widget.ActionMenuState
import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.ads.Wa
import com.google.android.gms.internal.ads.es
import com.google.android.gms.internal.ads.k7
import com.google.android.gms.internal.ads.o7
import com.google.android.gms.internal.ads.pv
import com.google.android.gms.internal.play_billing.p_2
import java.util.Collections

/**
 * Each instance keeps an integer mode and an untyped target, and the overridden methods cast
 * target to the type their case needs. Calling a method on an instance whose target has another
 * type throws ClassCastException. onMenuClosed and onSubMenuSelected treat mode 17 as an
 * AppDelegate case and any other mode as an ActionMenuState case, while create treats mode 27
 * apart from the rest.
 */
open class MultiDispatcher : WindowInsetsListener,
    es,
    BillingSetupListener,
    pv,
    LockCallback,
    LockStateCallback,
    EventListener,
    AppearanceListener,
    MenuCallback,
    ObjectFactory,
    ResultCallback,
    ValueProvider,
    NodeSupplier,
    NodeSource,
    LoaderFactory,
    UiBridge {
    /**
     * Mode 6 builds a node provider for the running API level and hands it this instance, and mode
     * 20 assigns nothing to target. Any other value gets a new empty ArrayList; for example,
     * MultiDispatcher(3) ends with target as an empty list.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            6 -> {
                target = if (Build.VERSION.SDK_INT >= 26) {
                    NodeProviderApi26(this)
                } else {
                    NodeProviderBase(this)
                }
            }

            20 -> {
            }

            else -> {
                target = ArrayList<Any?>()
            }
        }
    }

    constructor(listener: MapSource) {
        mode = 11
        // The entries are copied into a new HashMap and wrapped read-only. As a result, target
        // does not reflect later changes to listener.entries, and writes through it throw
        // UnsupportedOperationException.
        target = Collections.unmodifiableMap(HashMap(listener.entries))
    }

    constructor(database: WorkDatabase_Impl) {
        mode = 0
        target = database
        DatabaseAdapter(database, 3)
    }

    /**
     * The RunnerState points back at this dispatcher and gets its own new MutexLock, so two
     * dispatchers never share a lock through this constructor.
     */
    constructor(singleRunner: Boolean) {
        mode = 23
        val s = RunnerState()
        s.runner = this
        s.enabled = singleRunner
        s.mutex = MutexLock()
        target = s
    }

    constructor(targetTwo: EditText) {
        mode = 10
        target = ViewBundle(targetTwo)
    }

    /**
     * Mode 27 expects target to be a Node whose value is also a Node, and wraps that inner node.
     * Every other mode expects target to be a MultiDispatcher and links it with
     * GraphDefaults.config, which Checks.requireNonNull rejects when null.
     */
    override fun create(): Any {
        return when (mode) {
            27 -> NodeWrapper((target as Node).value as Node)
            else -> {
                val config = GraphDefaults.config
                Checks.requireNonNull(config)
                LinkedNode(target as MultiDispatcher, config)
            }
        }

    }

    override fun onMenuClosed(menu: AppMenu, allClosing: Boolean) {
        when (mode) {
            // A menu is matched to its panel through its root menu. Closing submenu S of root R
            // finds the panel owning R, reports R as closed, then closes that panel with true
            // whatever allClosing was. Closing R itself passes allClosing through. When no panel
            // owns the root, nothing happens.
            17 -> {
                val rootMenu = menu.rootMenu()
                var i = 0
                val isSubMenu = rootMenu !== menu
                val panelMenu = if (isSubMenu) rootMenu else menu
                val delegate = target as AppDelegate
                val panels = delegate.panels
                // A null panel list counts as empty, so the loop ends at once with panel null, and
                // the !! below is only reached when panels is non-null.
                val count = panels?.size ?: 0
                var panel: PanelState?
                // Look up the panel that owns this menu.
                while (true) {
                    if (i >= count) {
                        panel = null
                        break
                    }
                    panel = panels!![i]
                    // Null slots are skipped, and the match is by identity, so an equal but
                    // distinct menu object does not count.
                    if (panel != null && panel.menu === panelMenu) {
                        break
                    }
                    i++
                }
                if (panel != null) {
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        delegate.closePanel(panel, true)
                    } else {
                        delegate.closePanel(panel, allClosing)
                    }
                }
            }

            else -> {
                // Closing a submenu first closes the whole menu tree from its root with false.
                // Only then is the original menu forwarded to the callback, which may be absent.
                if (menu is AppSubMenu) {
                    menu.parentMenu.rootMenu().close(false)
                }
                val callback = (target as ActionMenuState).callback
                if (callback != null) {
                    callback.onMenuClosed(menu, allClosing)
                }
            }
        }
    }


    /**
     * Latency is the wall-clock gap between time and now in milliseconds, so time has to be a
     * System.currentTimeMillis value. For example, a time taken 250 ms ago reports 250 for
     * request.
     */
    override fun c(time: Long, request: Int) {
        val timer = target as AdTimer
        timer.tracker.reportLatency(System.currentTimeMillis() - time, request)
    }


    /**
     * Reports status and the elapsed milliseconds computed the same way as in c, with two null
     * arguments in between and request last.
     */
    override fun k(time: Long, request: String, status: Int) {
        val timer = target as AdTimer
        timer.tracker.reportFailure(status, System.currentTimeMillis() - time, null, null, request)
    }

    /**
     * The response code is read from the result intent. When the activity holds a result receiver,
     * the code is sent with the intent's extras, or with null extras if the intent is null. A log
     * entry is written unless resultCode is -1 (Activity.RESULT_OK) and the response code is 0, so
     * a cancelled dialog with resultCode 0 is logged even with code 0. The activity finishes in
     * every case.
     */
    override fun onBillingDialogResult(result: Any?) {
        val resultData = result as ResultData
        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        var extras: Bundle? = null

        val intent = resultData.data
        val b = p_2.b(
            intent,
            "ProxyBillingActivityV2"
        ).responseCode
        val resultReceiver = proxyBillingActivityV2.q
        if (resultReceiver != null) {
            if (intent != null) {
                extras = intent.extras
            }
            resultReceiver.send(b, extras)
        }
        val resultCode = resultData.resultCode
        if (resultCode != -1 || b != 0) {
            p_2.e(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $b"
            )
        }
        proxyBillingActivityV2.finish()
    }

    override fun openAsset(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2? {
        return com.bumptech.glide.load.data.k_2(manager, path, 0)
    }

    override fun get(): Any? {
        // target must be an InstanceFactory whose value is a Context, and each call builds a new
        // CreationContextBuilder around it.
        val applicationContext = (target as InstanceFactory).value as Context
        return CreationContextBuilder(
            applicationContext, IndexedProvider(29),
            ClockProvider(28)
        )
    }
    override fun createInstance(): Any? {
        // target must be a Class. Any Exception from UnsafeCreator is rethrown as a
        // RuntimeException that names the class and keeps the original as its cause.
        val cls = target as Class<*>
        try {
            return UnsafeCreator.instance.create(cls)
        } catch (e4: java.lang.Exception) {
            throw java.lang.RuntimeException(
                "Unable to create instance of " + cls + ". " + "Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                e4
            )
        }
    }

    override fun l(result: Any?) {
        Wa.m("Initialized webview successfully for SDKCore.")
        val flag: k7 = o7.C8
        // The sgs report and the initialized flag are only written when flag C8 reads true.
        // Setting initialized here stops y from retrying after later failures. The retry count is
        // reported without being changed.
        if (FlagRegistry.instance.store.read(flag) as Boolean) {
            val generator = target as SignalGenerator
            com.bumptech.glide.c_2.v(
                generator.reporter,
                generator.reportContext,
                "sgs",
                Pair("sgi_rn", generator.retryCount.get().toString())
            )
            generator.initialized.set(true)
        }

    }

    fun validateProducts(products: FixedList) {
        // An empty list throws. Then the product type of each item other than play_pass_subs goes
        // into a set, so duplicates collapse: subs, subs, play_pass_subs gives one type and
        // passes, while inapp and subs gives two and throws. Target is replaced only after both
        // checks pass.
        if (products.isEmpty()) {
            throw java.lang.IllegalArgumentException("Product list cannot be empty.")
        }
        val set = HashSet<String?>()
        val it = products.unmodifiableIterator()
        while (true) {
            val iterator = it as SingleIterator
            if (iterator.done) {
                break
            }
            val product = iterator.next() as ProductItem
            if ("play_pass_subs" != product.productType) {
                set.add(product.productType)
            }
        }
        if (set.size > 1) {
            throw java.lang.IllegalArgumentException("All products should be of the same product type.")
        }
        target = com.google.android.gms.internal.play_billing.e_2.s(products)

    }
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsWrapper
    ): WindowInsetsWrapper {
        val layout = target as CoordinatorLayout
        var applied = insets
        // Runs only when insets differ from the last stored ones; equal insets are returned
        // unchanged with no layout request. The status bar background is drawn when the top system
        // window inset is above 0, and willNotDraw is set only when there is neither that
        // background nor a view background.
        if (!ObjectsUtil.areEqual(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets
            val drawStatusBar: Boolean = insets.getSystemWindowInsetTop() > 0
            layout.mDrawStatusBarBackground = drawStatusBar
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                // Unconsumed insets pass through the children in order. Each fitting child with a
                // behavior receives what the previous ones returned, and the loop stops once the
                // result is consumed; that result is what the method returns.
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    val viewMap = ViewHelper.viewMap
                    // Each fitting child's behavior gets the insets that the ones before it left
                    val behavior = (child.layoutParams as BehaviorLayoutParams).behavior
                    // The child's layout params must be BehaviorLayoutParams. A child without a
                    // behavior, or one that does not fit system windows, leaves applied as it was.
                    if (ViewApiHelper.getFitsSystemWindows(child) && behavior != null) {
                        applied = behavior.onApplyWindowInsets(layout, child, applied)
                    }
                    if (applied.impl.isConsumed()) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return applied
    }

    override fun y(e4: Throwable) {
        AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e4)
        val generator = target as SignalGenerator
        val retryCount = generator.retryCount
        // The failure is reported with the retry count as it stood before this call's increment.
        com.bumptech.glide.c_2.v(
            generator.reporter,
            generator.reportContext,
            "sgf",
            Pair("sgf_reason", e4.message),
            Pair(
                "sgi_rn",
                retryCount.get().toString()
            )
        )
        Wa.q("Failed to initialize webview for loading SDKCore. ", e4)
        val flag: k7 = o7.C8
        val registry = FlagRegistry.instance
        // Retries happen only when flag C8 is true and l has not marked initialization. The count
        // is then incremented, and the webview is retried if the old value is below the D8 limit.
        // With a limit of 2, the first two failures retry (at 0 and 1) and the third (at 2) stops.
        if (registry.store.read(flag) as Boolean && !generator.initialized.get()) {
            val andIncrement = retryCount.getAndIncrement()
            val retryFlag: k7 = o7.D8
            // Retry the webview initialization while under the configured limit.
            if (andIncrement < registry.store.read(retryFlag) as Int) {
                generator.initializeWebView()
            }
        }
    }

    override fun onSubMenuSelected(subMenu: AppMenu): Boolean {
        when (mode) {
            // Mode 17 only reacts to root menus, sending feature id 108 to the window callback
            // when the delegate has an action bar and is not destroyed. It returns true in every
            // case.
            17 -> {
                if (subMenu === subMenu.rootMenu()) {
                    val delegate = target as AppDelegate
                    if (delegate.hasActionBar) {
                        val callback = delegate.window.callback
                        if (callback != null && !delegate.destroyed) {
                            callback.onMenuOpened(108, subMenu)
                        }
                    }
                }
                return true
            }

            else -> {
                val state = target as ActionMenuState
                val rootMenu = state.menu
                var handled = false
                // A non-root menu must be an AppSubMenu; if it is not, the cast below throws
                // ClassCastException before the callback is reached. Other modes return false for
                // the root menu or a missing callback, and otherwise return the callback's answer.
                if (subMenu !== rootMenu) {
                    (subMenu as AppSubMenu).item.javaClass
                    val callback = state.callback
                    if (callback != null) {
                        handled = callback.onSubMenuSelected(subMenu)
                    }
                }
                return handled
            }
        }
    }

    fun hideView(view: View) {
        // Only a view with a parent is set to GONE, but content length is reduced with 0 on every
        // call, attached or not.
        if (view.parent != null) {
            view.visibility = View.GONE
        }
        (target as ContentController).reduceContentLength(0)
    }

    fun findFragment(i: Int): NodeInfo? {
        return null
    }

    fun handleResult(code: Int, id: Int, reset: Bundle?): Boolean {
        return false
    }

    fun getPage(index: Int): NodeInfo? {

        return null
    }

    suspend fun runCoroutine(block: FlowInput) {
        try {
            // The block runs through a CollectBlock owned by this dispatcher. That ownership is
            // what lets the check below tell this collector's abort from one raised elsewhere; any
            // other exception type passes through unchanged.
            runInScope(CollectBlock(this, block, null))
        } catch (e: AbortException) {
            // Only swallow the abort raised for this collector.
            if (e.owner !== this) {
                throw e
            }
        }
    }

    override fun createAssetLoader(z: LoaderRegistry): DataLoader? {
        // The registry argument is not used. target must be an AssetManager, and this dispatcher
        // is passed to the loader as its third argument.
        return AssetDataLoader(0, target as AssetManager, this)
    }
}
