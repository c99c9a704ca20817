/*
 * Routes callbacks from several listener interfaces to the object held in target, casting it to
 * the type each callback needs. Lock failures and lock saves go to DetailSettingActivity, and
 * onDone goes to CreateNotepadActivity. Billing setup goes to an Rc, overlay results go to
 * AppAppearanceActivity, and menu options go to NotesFragment. None of the casts is checked, so a
 * dispatcher must only receive the callbacks that match the object it was built with. Any other
 * target, including null, makes the cast throw. onOptionSelected is the largest path: it either
 * acts directly or builds a dialog and leaves the user's choice to the click listeners it
 * attaches.
 */
package app.state

import android.app.Dialog
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapters.ActionClickListener
import app.adapters.DeselectAllNotes
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.handlers.ConfirmClickListener
import app.handlers.DismissClickListener
import app.sort.SortSelection
import app.ui.binding.AppearanceBinding
import app.notepad.lock.NotesFragment
import com.rendatra.notepad.model.Lock
import com.rendatra.notepad.ui.activity.AppAppearanceActivity
import com.rendatra.notepad.ui.activity.CreateNotepadActivity
import com.rendatra.notepad.ui.activity.DetailSettingActivity
import com.rendatra.notepad.ui.activity.SearchActivity
import com.google.android.gms.internal.ads.Rc
import com.google.android.material.card.MaterialCardView
import kotlin.jvm.internal.Ref
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.ads.LoadResultListener
import app.ads.ResultListener
import app.coroutines2.AppUtils
import app.listeners.PurchasesListener
import app.ui.binding.DetailScreenBinding
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Callback object shared by several components; [mode] selects which behaviour the
 * callbacks run and [target] holds the object they act on.
 */
open class MultiDispatcher : StateHolder,
    ResultListener,
    LoadResultListener,
    BillingClientStateListener {
    val mode: Int
    /**
     * Read afresh by every callback and cast there, so replacing it later changes what the next
     * callback acts on.
     */
    var target: Any? = null

    /**
     * Only stores both arguments; no callback is triggered here.
     */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Ignores the failed lock and only shows a toast built from a string resource on the settings
     * activity.
     */
    override fun onLockFailed(lock: Lock?) {
        val detailSettingActivity = target as DetailSettingActivity
        detailSettingActivity.showToast(detailSettingActivity.getString(2131952015))
    }


    /**
     * Ends the create screen with null as the result data.
     */
    override fun onDone() {
        (target as CreateNotepadActivity).setResultAndFinish(null)
    }


    /**
     * Only a response code of 0, which is BillingResponseCode.OK, leads to a query; any other code
     * ends the callback with nothing queried.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            // target must be an Rc here; its v field is cast to BillingClient to run the query.
            val rc = target as Rc
            val builder = QueryPurchasesParams.newBuilder()
            // "inapp" is the in-app product type, so only one-time purchases are queried, not
            // subscriptions.
            builder.setProductType("inapp")
            val query = builder.build()
            // The query is asynchronous: PurchasesListener, built with rc, receives the result
            // after this method has returned.
            val listener = PurchasesListener(rc, 0)
            (rc.v as BillingClient).queryPurchasesAsync(query, listener)
        }
    }

    /**
     * Empty, so a lost billing connection is not re-established from this callback.
     */
    override fun onBillingServiceDisconnected() {
    }



    /**
     * 8 is View.GONE. On failure firstOverlay is hidden; onSuccess hides secondOverlay instead, so
     * each outcome removes a different overlay.
     */
    override fun onFailure() {
        val appearanceActivity = target as AppAppearanceActivity
        val binding = appearanceActivity.getBinding() as AppearanceBinding

        binding.firstOverlay.visibility = 8
    }

    override fun onLockModelChanged(lockModel: Lock) {
        // Nothing to do when the lock model changes.
    }

    override fun onSuccess() {
        val appearanceActivity = target as AppAppearanceActivity
        val binding = appearanceActivity.getBinding() as AppearanceBinding
        // GONE also removes the overlay from layout, so it takes no space, unlike INVISIBLE.
        binding.secondOverlay.visibility = 8

    }

    /**
     * Nested checks dispatch on option: 0 opens the menu, 1 starts search, 2 shows the view-mode
     * dialog, 3 swaps the list layouts and 4 shows the sort dialog. Any other value, for example
     * 5, falls through every branch and does nothing.
     */
    fun onOptionSelected(option: Int) {
        val fragment = target as NotesFragment
        if (option != 0) {
            if (option != 1) {
                if (option == 2) {
                    // Held in an IntRef so both ActionClickListener instances below share one
                    // mutable holder, and a change made through one is seen by the other.
                    val viewMode = Ref.IntRef()
                    // Defaults to 1 when nothing is saved, so on first use the card in
                    // orderDialogCard30 (firstCard) gets the highlight.
                    viewMode.element = fragment.prefs.prefs.getInt("mode view", 1)
                    val view = fragment.layoutInflater.inflate(2131558489, null, false)
                    val dialogBinding = ViewModeBinding.bind(view)
                    val root = dialogBinding.root
                    val orderDialogPositiveButton = dialogBinding.okButton
                    val orderDialogCard30 = dialogBinding.firstCard
                    val orderDialogCard40 = dialogBinding.secondCard
                    val orderDialogCard20 = dialogBinding.thirdCard
                    val context = fragment.requireContext()
                    // The window background is made transparent so only the inflated layout's own
                    // background shows.
                    val dialog = Dialog(context, 2132017978)
                    val window = dialog.window
                    if (window != null) {
                        window.setBackgroundDrawableResource(android.R.color.transparent)
                    }
                    dialog.setContentView(root)
                    // Highlight the card of the current view mode.
                    when (viewMode.element) {
                        // Stored values map 0 to thirdCard, 1 to firstCard and 2 to secondCard;
                        // any other value leaves every card without a highlight stroke.
                        0 -> {
                            val themedContext = fragment.requireContext()
                            val typedValue = TypedValue()
                            // Resolved with resolveRefs set to true, so typedValue.resourceId
                            // names the color resource that ContextCompat.getColor turns into the
                            // stroke color.
                            themedContext.theme.resolveAttribute(
                                2130968724,
                                typedValue,
                                true
                            )
                            orderDialogCard20.setStrokeColor(
                                ContextCompat.getColor(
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
                                ContextCompat.getColor(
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
                                ContextCompat.getColor(
                                    themedContext,
                                    typedValue.resourceId
                                )
                            )
                        }
                    }
                    // One listener instance serves all three cards and gets the dialog binding. It
                    // is built with 12, while the OK button's listener is built with 13.
                    val clickListener = ActionClickListener(
                        dialogBinding,
                        fragment,
                        viewMode,
                        12
                    )
                    orderDialogCard40.setOnClickListener(clickListener)
                    orderDialogCard30.setOnClickListener(clickListener)
                    orderDialogCard20.setOnClickListener(clickListener)
                    // Only the OK button's listener is given the dialog itself, along with the
                    // shared viewMode holder.
                    orderDialogPositiveButton.setOnClickListener(
                        ActionClickListener(fragment, viewMode, dialog, 13)
                    )
                    dialog.show()
                    return
                }
                if (option != 3) {
                    if (option == 4) {
                        // Created before the dialog and passed to ConfirmClickListener together
                        // with the binding, fragment and dialog.
                        val sortSelection = SortSelection(4)
                        val view = fragment.layoutInflater.inflate(2131558488, null, false)
                        val dialogBinding = ViewBundle.bind(view)
                        val root = dialogBinding.root
                        val radioButtonCompletionOrder = dialogBinding.completionOrder
                        val radioButtonAlphabeticalAscending = dialogBinding.alphabeticalAscending
                        val radioButtonCreateOrder = dialogBinding.createOrder
                        val radioButtonEditOrder = dialogBinding.editOrder
                        val radioButtonAlphabeticalDescending = dialogBinding.alphabeticalDescending
                        val radioButtonPriorityOrder = dialogBinding.priorityOrder
                        val radioGroup = dialogBinding.radioGroup
                        val positiveButton = dialogBinding.okButton
                        val cancelButton = dialogBinding.cancelButton
                        val context = fragment.requireContext()
                        val dialog = Dialog(context, 2132017978)
                        val window = dialog.window
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent)
                        }
                        dialog.setContentView(root)
                        val appPreferences = fragment.prefs
                        // Defaults to 0, so with no saved sort the create-order button starts
                        // checked.
                        val sortId =
                            appPreferences.prefs.getInt("id sort by", 0)
                        // Ids 0 to 5 map to create, edit, completion, ascending alphabetical,
                        // descending alphabetical and priority order. An unknown id, for example
                        // 9, falls back to create order just like 0.
                        when (sortId) {
                            0 -> radioButtonCreateOrder.isChecked = true
                            1 -> radioButtonEditOrder.isChecked = true
                            2 -> radioButtonCompletionOrder.isChecked = true
                            3 -> radioButtonAlphabeticalAscending.isChecked = true
                            4 -> radioButtonAlphabeticalDescending.isChecked = true
                            5 -> radioButtonPriorityOrder.isChecked = true
                            else -> radioButtonCreateOrder.isChecked = true
                        }
                        // Cancel's listener receives only the dialog, not the binding or fragment.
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
                } else {
                    // The fragment's binding must be set when option 3 arrives; !! throws if it is
                    // null.
                    val binding = fragment.binding!!
                    val notesBinding = binding as DetailScreenBinding
                    val firstLayout = notesBinding.firstLayout
                    val visibility = firstLayout.visibility
                    val secondLayout = notesBinding.secondLayout
                    // 0 is View.VISIBLE. If firstLayout is showing, it fades to secondLayout and
                    // isGrid becomes true; otherwise the fade runs the other way and isGrid
                    // becomes false, so each call toggles between the two.
                    if (visibility == 0) {
                        AppUtils.crossFadeViews(firstLayout, secondLayout)
                        fragment.isGrid = true
                        val viewModel = fragment.viewModel
                        // Both branches set notesLiveData to a new empty ArrayList, and setting
                        // the value notifies its active observers.
                        val list = ArrayList<Any?>()
                        viewModel.notesLiveData.value = list
                    } else {
                        AppUtils.crossFadeViews(secondLayout, firstLayout)
                        fragment.isGrid = false
                        val viewModel = fragment.viewModel
                        val list = ArrayList<Any?>()
                        viewModel.notesLiveData.value = list
                        // Leaving select mode clears the notes' marks and redraws their rows.
                        fragment.noteAdapter?.let { fragment.lifecycleScope.launch { DeselectAllNotes(it).invoke() } }
                    }
                    // After the toggle, pendingRefresh copies isGrid; this step is skipped when
                    // noteAdapter is null.
                    val adapter = fragment.noteAdapter
                    if (adapter != null) {
                        adapter.pendingRefresh = fragment.isGrid
                    }
                    // In select mode a tap only selects: the note click handlers return while busy.
                    fragment.isBusy = fragment.isGrid
                }
            } else {
                // Starts SearchActivity from the fragment's context with no extras and no expected
                // result.
                val context = fragment.requireContext()
                val intent = Intent(context, SearchActivity::class.java)
                fragment.startActivity(intent)
            }
        } else {
            // Option 0 only delegates to the fragment's openMenu.
            fragment.openMenu()
        }
    }

    /**
     * The lock sheet's result on the detail settings screen (mode 14): the new lock becomes the app
     * lock and lock mode is on, so every locked note is checked against it from now on.
     */
    override fun onLockSet(lock: Lock) {
        // The Lazy behind lockViewModel$delegate is read directly and its value cast to
        // LockManager; reading value creates the instance on first access. saveLock then gets true
        // together with the new lock.
        val activity = target as DetailSettingActivity
        ((activity.`lockViewModel$delegate` as Lazy<*>).value as app.drive.LockManager).saveLock(true, lock)
    }
}
