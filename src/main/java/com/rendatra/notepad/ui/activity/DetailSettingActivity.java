/*
 * Runs a settings screen whose toolbar shows a title and an up arrow, and whose rows each start an
 * action. onClick maps two view ids to onLockClicked(true) and onLockClicked(false); the other
 * rows and the summary text use DetailSettingClickListener with indices 0 to 4. When lock mode is
 * stored as on, onLockClicked first asks for the current lock. Otherwise it opens lock setup or a
 * confirmation dialog. Three view models come from lazy delegates. The note model's category data
 * is observed by this activity, and a trash load starts on the IO dispatcher.
 */
package com.rendatra.notepad.ui.activity;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import results.ResultHandler;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import base.ThemedActivity;

import app.ui.binding.ActivityDetailSettingBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.ToolbarHolder;

import kotlin.jvm.internal.Intrinsics;

import app.drive.LockManager;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackPressCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ValueObserver;

import kotlin.LazyKt;
import com.rendatra.notepad.model.Lock;

import app.notepad.coroutines.DetailSettingClickListener;
import providers.LazyProvider;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import app.unlock.PasswordLockFragment;
import app.unlock.PatternLockFragment;

import app.notes.ops.NoteViewModel;
import app.notes.ops.TrashLoadTask;

import app.notepad.lock.LockScreenFragment;

import app.coroutines2.PreferenceStore;

import common.DispatchLambda;

import settings.DetailSettingCallback;

import app.adapters.MultiClickListener;

import app.state.MultiDispatcher;

import types.PasswordType;

import java.util.List;

public final class DetailSettingActivity extends ThemedActivity implements View.OnClickListener {
    public static final int DEFAULT_STATE = 0;
    // Read by common.DispatchLambda (a constant R8 left in its merged cases).
    public static final int stable = 0;
    // Read by NoteSaveCallback case 9 (an R8-merged lambda that only touched the constant).
    public static final int unusedCode = 0;
    // The category items last delivered by the view model (DispatchLambda case 11).
    public java.util.List settingItems;
    /**
     * The lazy delegates are held as Object and cast to Lazy at each use. The lock and settings
     * models use SYNCHRONIZED; the note model uses NONE, which takes no lock, so its first read
     * must stay on one thread.
     */
    public final Object lockViewModel$delegate;
    public final Object settingsViewModel$delegate;
    public final Object noteViewModel$delegate;
    public List lockList;
    public boolean lockEnabled;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * activity reaches STARTED; results go to ResultHandler with index 6.
     */
    public final ActivityResultLauncher lockLauncher;
    public float fontScale;

    public DetailSettingActivity() {
        super();
        this.lockViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 15));
        this.settingsViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 16));
        this.noteViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 17));
        ActivityResultLauncher activityResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 6));
        // Throws, naming the call, if registration returned null; otherwise the launcher is kept
        // for the activity's lifetime.
        Intrinsics.checkNotNullExpressionValue(activityResultLauncher, "registerForActivityResult(...)");
        lockLauncher = activityResultLauncher;
    }

    // Binds every required child view and reports the first one that is missing.
    @Override
    public final ViewBinding createBinding() {
        return ActivityDetailSettingBinding.bind(getLayoutInflater().inflate(2131558433, null, false));
    }

    @Override
    public final void setupViews() {
        String value = this.getString(2131952066);
        Intrinsics.checkNotNullExpressionValue(value, "getString(...)");
        SpannableString boldTitle = new SpannableString(value);
        boldTitle.setSpan(new StyleSpan(1), 0, value.length(), 33);
        Toolbar toolbar = ((ActivityDetailSettingBinding) getBinding()).toolbarHolder.toolbar;
        toolbar.setTitle(value);
        TypedValue t = new TypedValue();
        // Because resolveRefs is true and only t.resourceId is read, the attribute must point to a
        // colour resource for getColor to succeed.
        this.getTheme().resolveAttribute(2130968946, t, true);
        toolbar.setTitleTextColor(ContextCompat.getColor(this, t.resourceId));
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));
        // The toolbar must become the support action bar first, or getSupportActionBar has nothing
        // to return.
        this.setSupportActionBar(((ActivityDetailSettingBinding) getBinding()).toolbarHolder.toolbar);
        ActionBar supportActionBar = this.getSupportActionBar();
        // getSupportActionBar can return null, which the check covers; the up arrow it enables is
        // handled in onOptionsItemSelected.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityDetailSettingBinding binding = (ActivityDetailSettingBinding) getBinding();
        binding.row4.setOnClickListener(this);
        binding.row5.setOnClickListener(this);
        // Each listener gets this activity plus an index (0 to 4) that tells the rows apart.
        binding.row1.setOnClickListener(new DetailSettingClickListener(this, 0));
        binding.row2.setOnClickListener(new DetailSettingClickListener(this, 1));
        binding.row3.setOnClickListener(new DetailSettingClickListener(this, 2));
        binding.row6.setOnClickListener(new DetailSettingClickListener(this, 3));
        binding.summaryText.setOnClickListener(new DetailSettingClickListener(this, 4));
        ((NoteViewModel) ((Lazy) this.noteViewModel$delegate).getValue()).categoryLiveData.observe(this, new ValueObserver(new DispatchLambda(this, 11), 2));
        // Read into a local so the coroutine captures one model; viewModelScope is cancelled when
        // the model is cleared, which also stops the trash load.
        NoteViewModel noteViewModel = (NoteViewModel) ((Lazy) this.noteViewModel$delegate).getValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(noteViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, c) -> new TrashLoadTask(noteViewModel).run(c));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Added without a lifecycle owner, so this callback stays registered until it is removed.
        onBackPressedDispatcher.addCallback(new BackPressCallback(this, 4));
    }

    /**
     * Throws on a null lock. The lock travels under the same bundle key that onLockClicked uses.
     * stateHolder is set before show, so it is already in place when the dialog starts. getTag()
     * is still null here, so the dialog is added without a tag.
     */
    public final void showLockFragment(Lock lockModel) {
        Intrinsics.checkNotNullParameter(lockModel, "lockModel");
        LockScreenFragment lockDialog = new LockScreenFragment();
        Bundle args = new Bundle();
        args.putParcelable("extra note to lock fragment", lockModel);
        lockDialog.setArguments(args);
        lockDialog.stateHolder = new MultiDispatcher(this, 14);
        lockDialog.show(this.getSupportFragmentManager(), lockDialog.getTag());
    }

    public final void showPasswordDialog() {
        TextItemBinding binding = TextItemBinding.inflate(this.getLayoutInflater());
        // The transparent window background leaves only the inflated layout visible; checkNotNull
        // throws if the dialog has no window.
        Dialog dialogLock = new Dialog(this, 2132017978);
        Window window = dialogLock.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialogLock.setContentView(binding.rootLayout);
        String title = this.getString(2131952043);
        String message = this.getString(2131952044);
        binding.footerText.setText(title);
        binding.tertiaryText.setText(message);
        binding.tertiaryText.setVisibility(0);
        // The secondary text only dismisses the dialog. The primary text's listener receives this
        // activity and the dialog.
        binding.secondaryText.setOnClickListener(v -> dialogLock.dismiss());
        binding.primaryText.setOnClickListener(new MultiClickListener(12, this, dialogLock));
        dialogLock.show();

    }

    /**
     * A callback is built with newLock and attached to whichever fragment opens. When lock mode is
     * on, a verify fragment opens for the stored lock. Otherwise, true opens setup with a new Lock
     * and false shows the dialog. Example: lock mode off and newLock false leads to
     * showPasswordDialog.
     */
    public final void onLockClicked(boolean newLock) {
        DetailSettingCallback callback = new DetailSettingCallback(this, newLock);
        Object lockViewModel = this.lockViewModel$delegate;
        // "is lock mode" reads as false when the preference was never written; the store itself
        // comes from a second lazy delegate inside LockManager.
        if (((PreferenceStore) ((Lazy) ((LockManager) ((Lazy) lockViewModel).getValue()).storeLazy).getValue()).prefs.getBoolean("is lock mode", false)) {
            Lock note = ((LockManager) ((Lazy) lockViewModel).getValue()).getLock();
            int typePassword = note.getTypePassword();
            PasswordType[] passwordTypes = PasswordType.values();
            // Password type 2 is checked by PasswordLockFragment, every other type by PinLockFragment.
            if (typePassword == 2) {
                // Type 2 lands here; for example, a lock with type 0 or 1 takes the else branch
                // instead.
                PasswordLockFragment fragment = new PasswordLockFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra note to lock fragment", note);
                fragment.setArguments(bundle);
                fragment.unlockCallback = callback;
                fragment.show(this.getSupportFragmentManager(), fragment.getTag());
            } else {
                // Same arguments and callback as the other branch; only the fragment class
                // differs.
                PatternLockFragment fragment = new PatternLockFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra note to lock fragment", note);
                fragment.setArguments(bundle);
                fragment.unlockCallback = callback;
                fragment.show(this.getSupportFragmentManager(), fragment.getTag());
            }
        } else if (newLock) {
            this.showLockFragment(new Lock());
        } else {
            this.showPasswordDialog();
        }

    }

    @Override
    public void onClick(View v) {
        // A null view is ignored, and any id other than these two does nothing; the second case is
        // last, so the missing break has no effect.
        if (v != null) {
            switch (v.getId()) {
                case 2131362298:
                    this.onLockClicked(true);
                    break;
                case 2131362295:
                    this.onLockClicked(false);
            }
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // For this item id, a back press goes through the dispatcher, so the callback added in
        // setupViews handles it. super still runs for every item, and its result is returned.
        if (item.getItemId() == 16908332) {
            this.getOnBackPressedDispatcher().onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
