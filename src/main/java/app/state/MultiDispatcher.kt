package app.state

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.impl.WorkDatabase_Impl
import app.access.NodeInfo
import app.access.NodeProviderApi26
import app.access.NodeProviderBase
import app.adapters.ActionClickListener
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
import app.handlers.ConfirmClickListener
import app.handlers.DismissClickListener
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
import app.sort.SortSelection
import app.sync.MutexLock
import app.time.ClockProvider
import app.transport.CreationContextBuilder
import app.ui.binding.AppearanceBinding
import app.ui.binding.NotesBinding
import app.notepad.lock.NotesFragment
import app.views.ViewFinder
import app.widget.ActionMenuState
import com.android.billingclient.api.ProxyBillingActivityV2
import com.rendatra.notepad.model.Lock
import com.rendatra.notepad.ui.activity.AppAppearanceActivity
import com.rendatra.notepad.ui.activity.CreateNotepadActivity
import com.rendatra.notepad.ui.activity.DetailSettingActivity
import com.rendatra.notepad.ui.activity.SearchActivity
import com.google.android.gms.internal.ads.Rc
import com.google.android.gms.internal.ads.Wa
import com.google.android.gms.internal.ads.es
import com.google.android.gms.internal.ads.k7
import com.google.android.gms.internal.ads.o7
import com.google.android.gms.internal.ads.pv
import com.google.android.gms.internal.play_billing.p_2
import com.google.android.material.card.MaterialCardView
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * Callback object shared by several components; [mode] selects which behaviour the
 * callbacks run and [target] holds the object they act on.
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
    val mode: Int
    var target: Any? = null

    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Modes 6 and 20 do not get the default list target. Mode 20 leaves target null until it is
     * assigned.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            6 -> {
                // Picks the provider type by platform level. Both receive this dispatcher as their
                // owner.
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
        // Copies the entries into a new HashMap and wraps it read-only, so later changes to the
        // source do not show through.
        target = Collections.unmodifiableMap(HashMap(listener.entries))
    }

    constructor(database: WorkDatabase_Impl) {
        mode = 0
        target = database
        DatabaseAdapter(database, 3)
    }

    /**
     * The runner state points back at this dispatcher and gets its own mutex, so each dispatcher
     * built this way has a separate lock.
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
     * Mode 27 unwraps the node's value, which must itself be a Node. Every other mode requires
     * target to be a MultiDispatcher.
     */
    override fun create(): Any {
        return when (mode) {
            27 -> NodeWrapper((target as Node).value as Node)
            else -> {
                val config = GraphDefaults.config
                // Fails fast here when no graph config is set, before any node is linked.
                Checks.requireNonNull(config)
                LinkedNode(target as MultiDispatcher, config)
            }
        }

    }

    override fun onMenuClosed(menu: AppMenu, allClosing: Boolean) {
        when (mode) {
            17 -> {
                val rootMenu = menu.rootMenu()
                var i = 0
                // For a submenu the panel is keyed by its root menu, because panels store only
                // top-level menus.
                val isSubMenu = rootMenu !== menu
                val panelMenu = if (isSubMenu) rootMenu else menu
                val delegate = target as AppDelegate
                val panels = delegate.panels
                // A null panel list counts as empty, so no panel is found and nothing is closed.
                val count = panels?.size ?: 0
                var panel: PanelState?
                // Look up the panel that owns this menu.
                while (true) {
                    if (i >= count) {
                        panel = null
                        break
                    }
                    panel = panels!![i]
                    if (panel != null && panel.menu === panelMenu) {
                        break
                    }
                    i++
                }
                if (panel != null) {
                    // Closing from a submenu reports the close against the root menu and then
                    // always closes the whole panel. A top-level close passes allClosing on
                    // unchanged.
                    if (isSubMenu) {
                        delegate.callOnPanelClosed(panel.featureId, panel, rootMenu)
                        delegate.closePanel(panel, true)
                    } else {
                        delegate.closePanel(panel, allClosing)
                    }
                }
            }

            else -> {
                // Closing a submenu closes its root menu first, before the callback is told.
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


    override fun c(time: Long, request: Int) {
        val timer = target as AdTimer
        // Latency is the wall-clock time since the request start, so a clock change between the
        // two reads can skew it or make it negative.
        timer.tracker.reportLatency(System.currentTimeMillis() - time, request)
    }


    override fun k(time: Long, request: String, status: Int) {
        val timer = target as AdTimer
        timer.tracker.reportFailure(status, System.currentTimeMillis() - time, null, null, request)
    }

    override fun onLockFailed(lock: Lock?) {
        val detailSettingActivity = target as DetailSettingActivity
        detailSettingActivity.showToast(detailSettingActivity.getString(2131952015))
    }


    override fun onDone() {
        val requestCode = CreateNotepadActivity.REQUEST_CODE
        (target as CreateNotepadActivity).complete(null)
    }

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
        // The receiver gets the billing response code, not the activity result code. Extras are
        // null when the result has no intent.
        if (resultReceiver != null) {
            if (intent != null) {
                extras = intent.extras
            }
            resultReceiver.send(b, extras)
        }
        val resultCode = resultData.resultCode
        // Logs unless both the activity result is RESULT_OK (-1) and the billing response code is
        // 0. For example, resultCode 0 with code 0 still logs.
        if (resultCode != -1 || b != 0) {
            p_2.e(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $b"
            )
        }
        // Finishes on every path, including failure, so the proxy activity never stays open after
        // the dialog returns.
        proxyBillingActivityV2.finish()
    }

    override fun openAsset(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2? {
        return com.bumptech.glide.load.data.k_2(manager, path, 0)
    }

    override fun get(): Any? {
        val applicationContext = (target as InstanceFactory).value as Context
        return CreationContextBuilder(
            applicationContext, IndexedProvider(29),
            ClockProvider(28)
        )
    }

    override fun onBillingSetupFinished(billingResult: BillingOutcome) {
        // Purchases are queried only after setup returns response code 0. Other codes are ignored
        // without a retry.
        if (billingResult.responseCode == 0) {
            val rc = target as Rc
            val builder = QueryBuilder()
            // Only one-time in-app products are queried here, not subscriptions.
            builder.productType = "inapp"
            val query = PurchaseQuery(builder)
            val listener = PurchasesListener(rc, 0)
            (rc.v as BillingConnection).queryPurchasesAsync(query, listener)
        }
    }


    /**
     * Builds the instance without running a constructor. Any failure is rethrown as a
     * RuntimeException that names the class.
     */
    override fun createInstance(): Any? {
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
        // The flag read is cast straight to Boolean. A non-Boolean stored value throws
        // ClassCastException here.
        if (FlagRegistry.instance.store.read(flag) as Boolean) {
            val generator = target as SignalGenerator
            com.bumptech.glide.c_2.v(
                generator.reporter,
                generator.reportContext,
                "sgs",
                Pair("sgi_rn", generator.retryCount.get().toString())
            )
            // Set only when the flag is on. The failure path checks it to stop retrying once
            // initialization has succeeded.
            generator.initialized.set(true)
        }

    }

    /**
     * Requires a non-empty list whose product types are all the same. "play_pass_subs" items are
     * left out of the check, so they may mix with any one type.
     */
    fun validateProducts(products: FixedList) {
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
        // A single distinct type, or only "play_pass_subs" items, passes.
        if (set.size > 1) {
            throw java.lang.IllegalArgumentException("All products should be of the same product type.")
        }
        // target is replaced only after validation passes. On a thrown exception it keeps its
        // previous value.
        target = com.google.android.gms.internal.play_billing.e_2.s(products)

    }

    override fun onFailure() {
        val requestCode = AppAppearanceActivity.REQUEST_CODE
        val appearanceActivity = target as AppAppearanceActivity
        val binding = appearanceActivity.requireBinding() as AppearanceBinding

        binding.firstOverlay.visibility = 8
    }

    override fun onLockModelChanged(lockModel: Lock) {
        // Nothing to do when the lock model changes.
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsWrapper
    ): WindowInsetsWrapper {
        val layout = target as CoordinatorLayout
        // Repeated equal insets are ignored, so there is no redundant relayout or redraw.
        if (!ObjectsUtil.areEqual(layout.mLastInsets, insets)) {
            layout.mLastInsets = insets
            // The status bar background is drawn only when the top system inset is positive.
            val drawStatusBar: Boolean = insets.getSystemWindowInsetTop() > 0
            layout.mDrawStatusBarBackground = drawStatusBar
            // Drawing is skipped only when there is no status bar background and no view
            // background.
            layout.setWillNotDraw(!drawStatusBar && layout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (i in 0 until childCount) {
                    val child = layout.getChildAt(i)
                    val viewMap = ViewHelper.viewMap
                    if (ViewApiHelper.getFitsSystemWindows(child) &&
                        (child.layoutParams as BehaviorLayoutParams).behavior != null && impl.isConsumed()
                    ) {
                        break
                    }
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun y(e4: Throwable) {
        AdRuntime.instance.errorReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", e4)
        val generator = target as SignalGenerator
        val retryCount = generator.retryCount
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
        // Retries only while the feature flag is on and no earlier attempt has succeeded, so a
        // late failure after success does not start another attempt.
        if (registry.store.read(flag) as Boolean && !generator.initialized.get()) {
            // getAndIncrement returns the count before this attempt, so with a limit of 3 the
            // calls that see 0, 1 and 2 retry and the fourth failure stops. The counter still
            // grows past the limit.
            val andIncrement = retryCount.getAndIncrement()
            val retryFlag: k7 = o7.D8
            // Retry the webview initialization while under the configured limit.
            if (andIncrement < registry.store.read(retryFlag) as Int) {
                generator.initializeWebView()
            }
        }
    }

    override fun onSuccess() {
        val requestCode = AppAppearanceActivity.REQUEST_CODE
        val appearanceActivity = target as AppAppearanceActivity
        val binding = appearanceActivity.requireBinding() as AppearanceBinding
        binding.secondOverlay.visibility = 8

    }

    override fun onSubMenuSelected(subMenu: AppMenu): Boolean {
        when (mode) {
            17 -> {
                // Only a root menu opening is forwarded to the window callback, and only while the
                // delegate has an action bar and is not destroyed. Root and submenus both return
                // true.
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
                // Selecting the root menu itself is never reported as handled.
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

    /**
     * Options: 0 opens the menu, 1 starts search, 2 shows the view-mode dialog, 3 toggles grid and
     * list, 4 shows the sort dialog. Other values do nothing.
     */
    override fun onOptionSelected(option: Int) {
        val fragment = target as NotesFragment
        if (option != 0) {
            if (option != 1) {
                if (option == 2) {
                    val viewMode = Ref.IntRef()
                    // A missing "mode view" preference defaults to 1, which highlights the middle
                    // card.
                    viewMode.element = fragment.prefs().preferences.getInt("mode view", 1)
                    val view = fragment.layoutInflater.inflate(2131558489, null, false)
                    // missingId always holds the next view being checked, so the exception names
                    // the first required child that is missing.
                    var missingId = 2131361931
                    val orderDialogPositiveButton = ViewFinder.findChildViewById(view, 2131361931) as AppCompatButton?
                    if (orderDialogPositiveButton != null) {
                        missingId = 2131361960
                        if ((ViewFinder.findChildViewById(view, 2131361960) as ConstraintLayout?) != null) {
                            missingId = 2131361961
                            if ((ViewFinder.findChildViewById(view, 2131361961) as ConstraintLayout?) != null) {
                                missingId = 2131361980
                                if ((ViewFinder.findChildViewById(view, 2131361980) as ConstraintLayout?) != null) {
                                    missingId = 2131362024
                                    val orderDialogCard30 =
                                        ViewFinder.findChildViewById(view, 2131362024) as MaterialCardView?
                                    if (orderDialogCard30 != null) {
                                        missingId = 2131362025
                                        val orderDialogCard40 =
                                            ViewFinder.findChildViewById(view, 2131362025) as MaterialCardView?
                                        if (orderDialogCard40 != null) {
                                            missingId = 2131362028
                                            val orderDialogCard20 =
                                                ViewFinder.findChildViewById(view, 2131362028) as MaterialCardView?
                                            if (orderDialogCard20 != null) {
                                                missingId = 2131362200
                                                if ((ViewFinder.findChildViewById(view, 2131362200) as AppCompatImageView?) != null) {
                                                    missingId = 2131362205
                                                    if ((ViewFinder.findChildViewById(view, 2131362205) as AppCompatImageView?) != null) {
                                                        missingId = 2131362223
                                                        if ((ViewFinder.findChildViewById(view, 2131362223) as AppCompatImageView?) != null) {
                                                            val root = view as RelativeLayout
                                                            val dialogBinding = ViewModeDialogBinding(
                                                                root,
                                                                orderDialogPositiveButton,
                                                                orderDialogCard30,
                                                                orderDialogCard40,
                                                                orderDialogCard20
                                                            )
                                                            val context = fragment.requireContext()
                                                            val dialog = Dialog(context, 2132017978)
                                                            val window = dialog.window
                                                            if (window != null) {
                                                                window.setBackgroundDrawableResource(android.R.color.transparent)
                                                            }
                                                            dialog.setContentView(root)
                                                            // Highlight the card of the current view mode.
                                                            when (viewMode.element) {
                                                                0 -> {
                                                                    val themedContext = fragment.requireContext()
                                                                    val typedValue = TypedValue()
                                                                    themedContext.theme.resolveAttribute(
                                                                        2130968724,
                                                                        typedValue,
                                                                        true
                                                                    )
                                                                    orderDialogCard20.setStrokeColor(
                                                                        ResourceHelper.getColor(
                                                                            themedContext,
                                                                            typedValue.resourceId
                                                                        )
                                                                    )
                                                                }

                                                                1 -> {
                                                                    val themedContext = fragment.requireContext()
                                                                    val typedValue = TypedValue()
                                                                    themedContext.theme.resolveAttribute(
                                                                        2130968724,
                                                                        typedValue,
                                                                        true
                                                                    )
                                                                    orderDialogCard30.setStrokeColor(
                                                                        ResourceHelper.getColor(
                                                                            themedContext,
                                                                            typedValue.resourceId
                                                                        )
                                                                    )
                                                                }

                                                                2 -> {
                                                                    val themedContext = fragment.requireContext()
                                                                    val typedValue = TypedValue()
                                                                    themedContext.theme.resolveAttribute(
                                                                        2130968724,
                                                                        typedValue,
                                                                        true
                                                                    )
                                                                    orderDialogCard40.setStrokeColor(
                                                                        ResourceHelper.getColor(
                                                                            themedContext,
                                                                            typedValue.resourceId
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                            // The three cards share one listener, and it holds
                                                            // the same viewMode ref the confirm button reads, so
                                                            // a card choice reaches the confirm action.
                                                            val clickListener = ActionClickListener(
                                                                dialogBinding,
                                                                fragment,
                                                                viewMode,
                                                                12
                                                            )
                                                            orderDialogCard40.setOnClickListener(clickListener)
                                                            orderDialogCard30.setOnClickListener(clickListener)
                                                            orderDialogCard20.setOnClickListener(clickListener)
                                                            orderDialogPositiveButton.setOnClickListener(
                                                                ActionClickListener(fragment, viewMode, dialog, 13)
                                                            )
                                                            dialog.show()
                                                            return
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                }
                if (option != 3) {
                    if (option == 4) {
                        val sortSelection = SortSelection(4)
                        val view = fragment.layoutInflater.inflate(2131558488, null, false)
                        var missingId = 2131362466
                        val radioButtonCompletionOrder =
                            ViewFinder.findChildViewById(view, 2131362466) as AppCompatRadioButton?
                        if (radioButtonCompletionOrder != null) {
                            missingId = 2131362467
                            val radioButtonAlphabeticalAscending =
                                ViewFinder.findChildViewById(view, 2131362467) as AppCompatRadioButton?
                            if (radioButtonAlphabeticalAscending != null) {
                                // Every lookup after this one sets missingId in its else branch,
                                // so the thrown message names the view that was not found.
                                val radioButtonCreateOrder =
                                    ViewFinder.findChildViewById(view, 2131362468) as AppCompatRadioButton?
                                if (radioButtonCreateOrder != null) {
                                    val radioButtonEditOrder =
                                        ViewFinder.findChildViewById(view, 2131362469) as AppCompatRadioButton?
                                    if (radioButtonEditOrder != null) {
                                        val radioButtonAlphabeticalDescending =
                                            ViewFinder.findChildViewById(view, 2131362470) as AppCompatRadioButton?
                                        if (radioButtonAlphabeticalDescending != null) {
                                            val radioButtonPriorityOrder =
                                                ViewFinder.findChildViewById(view, 2131362471) as AppCompatRadioButton?
                                            if (radioButtonPriorityOrder != null) {
                                                val radioGroup =
                                                    ViewFinder.findChildViewById(view, 2131362479) as RadioGroup?
                                                if (radioGroup != null) {
                                                    val positiveButton =
                                                        ViewFinder.findChildViewById(view, 2131362657) as TextView?
                                                    if (positiveButton != null) {
                                                        val cancelButton =
                                                            ViewFinder.findChildViewById(view, 2131362664) as TextView?
                                                        if (cancelButton != null) {
                                                            if ((ViewFinder.findChildViewById(view, 2131362713) as TextView?) != null) {
                                                                val root = view as RelativeLayout
                                                                val dialogBinding = ViewBundle(
                                                                    root,
                                                                    radioButtonCompletionOrder,
                                                                    radioButtonAlphabeticalAscending,
                                                                    radioButtonCreateOrder,
                                                                    radioButtonEditOrder,
                                                                    radioButtonAlphabeticalDescending,
                                                                    radioButtonPriorityOrder,
                                                                    radioGroup,
                                                                    positiveButton,
                                                                    cancelButton
                                                                )
                                                                val context = fragment.requireContext()
                                                                val dialog = Dialog(context, 2132017978)
                                                                val window = dialog.window
                                                                if (window != null) {
                                                                    window.setBackgroundDrawableResource(android.R.color.transparent)
                                                                }
                                                                dialog.setContentView(root)
                                                                val appPreferences = fragment.prefs()
                                                                val sortId =
                                                                    appPreferences.preferences.getInt("id sort by", 0)
                                                                // An unknown stored sort id falls back to the same
                                                                // button as id 0.
                                                                when (sortId) {
                                                                    0 -> radioButtonCreateOrder.isChecked = true
                                                                    1 -> radioButtonEditOrder.isChecked = true
                                                                    2 -> radioButtonCompletionOrder.isChecked = true
                                                                    3 -> radioButtonAlphabeticalAscending.isChecked = true
                                                                    4 -> radioButtonAlphabeticalDescending.isChecked = true
                                                                    5 -> radioButtonPriorityOrder.isChecked = true
                                                                    else -> radioButtonCreateOrder.isChecked = true
                                                                }
                                                                cancelButton.setOnClickListener(
                                                                    DismissClickListener(dialog, 13)
                                                                )
                                                                positiveButton.setOnClickListener(
                                                                    ConfirmClickListener(
                                                                        dialogBinding,
                                                                        fragment,
                                                                        dialog,
                                                                        sortSelection,
                                                                        5
                                                                    )
                                                                )
                                                                dialog.show()
                                                                return
                                                            }
                                                            missingId = 2131362713
                                                        } else {
                                                            missingId = 2131362664
                                                        }
                                                    } else {
                                                        missingId = 2131362657
                                                    }
                                                } else {
                                                    missingId = 2131362479
                                                }
                                            } else {
                                                missingId = 2131362471
                                            }
                                        } else {
                                            missingId = 2131362470
                                        }
                                    } else {
                                        missingId = 2131362469
                                    }
                                } else {
                                    missingId = 2131362468
                                }
                            }
                        }
                        throw NullPointerException(
                            "Missing required view with ID: " + view.resources.getResourceName(missingId)
                        )
                    }
                } else {
                    // Throws if the binding is gone, for example after the fragment's view is
                    // destroyed.
                    val binding = fragment.binding!!
                    val notesBinding = binding as NotesBinding
                    val firstLayout = notesBinding.firstLayout
                    val visibility = firstLayout.visibility
                    val secondLayout = notesBinding.secondLayout
                    // Layout visibility 0 (VISIBLE) means the first layout is showing, so this
                    // switches to grid. Either way the notes list is reset to empty and the
                    // adapter is synced after the swap.
                    if (visibility == 0) {
                        ViewToggle.swap(firstLayout, secondLayout)
                        fragment.isGrid = true
                        val viewModel = fragment.viewModel()
                        val list = ArrayList<Any?>()
                        viewModel.notes.update(list)
                    } else {
                        ViewToggle.swap(secondLayout, firstLayout)
                        fragment.isGrid = false
                        val viewModel = fragment.viewModel()
                        val list = ArrayList<Any?>()
                        viewModel.notes.update(list)
                    }
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.isGrid = fragment.isGrid
                    }
                }
            } else {
                val context = fragment.requireContext()
                val intent = Intent(context, SearchActivity::class.java)
                fragment.startActivity(intent)
            }
        } else {
            fragment.openMenu()
        }
    }

    fun hideView(view: View) {
        // Only attached views are hidden. The content length is reset to 0 either way.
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

    /**
     * Aborts raised by other collectors propagate. Only one owned by this dispatcher ends the
     * collection quietly.
     */
    suspend fun runCoroutine(block: FlowInput) {
        try {
            runInScope(CollectBlock(this, block, null))
        } catch (e: AbortException) {
            // Only swallow the abort raised for this collector.
            if (e.owner !== this) {
                throw e
            }
        }
    }

    override fun createAssetLoader(z: LoaderRegistry): DataLoader? {
        // Requires target to be an AssetManager. This dispatcher is passed in as the loader's
        // factory.
        return AssetDataLoader(0, target as AssetManager, this)
    }
}
