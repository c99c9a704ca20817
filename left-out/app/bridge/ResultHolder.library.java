// Left out of the build: the library cases R8 merged into app.bridge.ResultHolder (play-services Tasks latch and app-set-ID fallback, Room migration container, AdMob loader and callbacks, play-billing query builder and ProxyBillingActivityV2 result, emoji2 TextView helper, appcompat menu/toolbar/cascading-popup callbacks, material BottomSheetDialog and appcompat insets listeners, Gson constructor factory). Not compiled; the served libraries have these classes and the app uses their public API. The app cases (editor toolbar 16, seek bar 15, native-ad callback 19) stay in ResultHolder.java.
import app.async.CanceledListener;
import app.async.ConfigClient;
import app.async.FailureListener;
import app.async.ResultContinuation;
import app.async.SuccessListener;
import app.sheet.EdgeToEdgeCallback;
import app.sheet.SheetDialog;
import app.flags.AdsConfig;
import app.viewcompat.InsetsListener;
import app.viewcompat.ViewFlags;
import app.viewcompat.ViewInsetsCompat;
import app.viewcompat.WindowInsetsWrapper;
import app.actions.ActionCallback;
import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.ads.Cb;
import com.google.android.gms.internal.ads.Dd;
import com.google.android.gms.internal.ads.E3_2;
import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.M7;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.k7;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.play_billing.F_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.compat.CheckListAdapter;
import app.compat.MenuBar;
import app.factory.InstanceFactory;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CountDownLatch;
import app.menu.CascadingPopup;
import app.menu.MenuBuilder;
import app.menu.MenuEntryItem;
import app.menu.OnMenuItemClickListener;
import app.menu.PopupEntry;
import app.widget.ActionMenuItemListener;
import app.widget.MenuHoverListener;
import app.widget.ToolbarMenuListener;
import app.widget.ViewUtilsCompat;
import app.tasks.DismissRunnable;
import app.tasks.TaskRunnable;
import app.util.EmptyStateView;
import app.ui.StateHolder;
import app.defaults.AppSetIdClient;
import app.defaults.BillingHolder;
import app.state.ModeCodes;
import app.taskutil.IntentExtras;
import app.consent.ConsentCallback;
import app.res.ColorResolver;
import app.result.ActivityResultData;
import app.result.GalleryCallback;
import app.migration.SchemaMigration;
import app.api.ApiStatusException;
import app.reflect.ReflectionHelper;
import app.text.TextViewHelper;
        ResultContinuation,
        SuccessListener,
        CanceledListener,
        InsetsListener,
        E3_2,
        ToolbarMenuListener,
        ActionCallback,
        InstanceFactory,
        GalleryCallback,
        MenuHoverListener, OnMenuItemClickListener {
    public ResultHolder(BillingHolder holder) {
        kind = 24;
        this.target = (com.google.android.gms.internal.play_billing.e_2) holder.client;
    }

    /**
     * Sets target from kind: 1 gets a latch with count 1, 12 gets the migration map, 26 gets an Rc
     * built around this instance, 11 leaves target null, and every other kind gets a HashSet for
     * snapshot().
     */
    public ResultHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                target = new CountDownLatch(1);
                return;
            case 11:
                return;
            case 12:
                target = new LinkedHashMap<>();
                return;
            case 26:
                // kind is already assigned here, so Rc sees the final kind even though this
                // constructor has not returned yet.
                target = new Rc(this);
                return;
            default:
                target = new HashSet<>();
                return;
        }
    }

    /**
     * Locks the set only while wrapping it. The returned view cannot be modified but is live: it
     * shows later additions, and iterating over it does not hold the lock.
     */
    public Set snapshot() {
        Object obj = target;
        synchronized ((HashSet) obj) {
            return Collections.unmodifiableSet((HashSet) obj);
        }
    }

    /**
     * Indexes migrations by start version, then by end version. Start versions keep insertion
     * order and end versions stay sorted ascending, so 1→2, 1→3 and 2→3 give {1: {2, 3}, 2: {3}}.
     * A null array is rejected, and an empty one changes nothing.
     */
    public void addMigrations(SchemaMigration... migrations) {
        DriveChecks.checkParameter(migrations, "migrations");
        for (SchemaMigration migration : migrations) {
            int startVersion = migration.startVersion;
            LinkedHashMap byStart = (LinkedHashMap) this.target;
            Integer key = startVersion;
            Object entry = byStart.get(key);
            if (entry == null) {
                entry = new TreeMap<>();
                byStart.put(key, entry);
            }
            TreeMap byEnd = (TreeMap) entry;
            int endVersion = migration.endVersion;
            // A second migration with the same start and end versions replaces the first one. The
            // last one added wins, with a warning.
            if (byEnd.containsKey(endVersion)) {
                Log.w("ROOM", "Overriding migration " + byEnd.get(Integer.valueOf(endVersion)) + " with " + migration);
            }
            byEnd.put(endVersion, migration);
        }
    }

    @Override
    public void b(F3_2 error) {
        ((Dd) this.target).c(error);
    }

    /**
     * Only a failed task that was not canceled and whose exception is an ApiStatusException is
     * replaced. Codes 43001, 43002, 43003 and 17 switch to the fallback's task, while 43000 and 15
     * become tasks failed with a readable message. Any other code passes the original task
     * through.
     */
    @Override
    public Object transform(ConfigClient task) {
        AppSetIdClient client = (AppSetIdClient) this.target;
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof ApiStatusException) {
                int code = ((ApiStatusException) exception).status.statusCode;
                if (code != 43001 && code != 43002 && code != 43003 && code != 17) {
                    if (code == 43000) {
                        task = IntentExtras.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                    } else if (code == 15) {
                        task = IntentExtras.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                    }
                } else {
                    task = ((StateHolder) client.fallback).startTask();
                }
            }
        }
        return task;
    }

    /**
     * The load goes through the executor only when both checks are true. Otherwise the loader is
     * created and invoked directly from the calling thread. A missing flag value would fail when
     * it is unboxed.
     */
    public static void loadAd(Context context, ConsentCallback request, F_2 adLoadCallback) {
        o7.a(context);
        if (((Boolean) M7.j.s()).booleanValue()) {
            k7 flag = o7.K9;
            if (((Boolean) AdsConfig.instance.flags.get(flag)).booleanValue()) {
                qd.b.execute(new TaskRunnable(context, request, adLoadCallback, 7));
                return;
            }
        }
        new Cb(0, context, request.adRequest).v(adLoadCallback);
    }

    public ResultHolder(TextView textView) {
        kind = 13;
        this.target = new TextViewHelper(textView);
    }

    @Override
    public void onMenuModeChange(MenuBuilder builder) {
        OnMenuItemClickListener onMenuItemClickListener = ((ActionMenuView) this.target).M;
        if (onMenuItemClickListener != null) {
            onMenuItemClickListener.onMenuModeChange(builder);
        }
    }

    /**
     * Success, failure and cancel each count the latch down. With a count of 1, the first outcome
     * releases the waiters, and any later calls have no effect.
     */
    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Returns true only if the toolbar's own check or the menu bar's window callback consumes the
     * item; with no listener it returns false. The toolbar's listener must be a ResultHolder whose
     * target is a MenuBar.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder subMenu, MenuItem subMenuItem) {
        ActionMenuItemListener itemListener = ((ActionMenuView) this.target).R;
        boolean handled = false;
        if (itemListener != null) {
            Toolbar toolbar = (Toolbar) ((EmptyStateView) itemListener).target;
            boolean consumed;
            if (toolbar.a0.a(subMenuItem)) {
                consumed = true;
            } else {
                ToolbarMenuListener menuListener = toolbar.c0;
                consumed = menuListener != null
                        ? ((MenuBar) ((ResultHolder) menuListener).target).decorToolbar.windowCallback.onMenuItemSelected(0, subMenuItem)
                        : false;
            }
            if (consumed) {
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Drops every pending hover callback, then looks for the hovered menu among the showing menus.
     * If the menu is not showing, nothing is scheduled.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuEntryItem item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.showingMenus;
        int size = arrayList.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menu == ((PopupEntry) arrayList.get(index)).menu) {
                break;
            } else {
                index++;
            }
        }
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        PopupEntry nextEntry = nextIndex < arrayList.size() ? (PopupEntry) arrayList.get(nextIndex) : null;
        DismissRunnable dismissRunnable = new DismissRunnable(this, nextEntry, item, menu, 11, false);
        long uptimeMillis = SystemClock.uptimeMillis() + 200;
        // The menu is the token so that onItemHoverExit can cancel only this callback. For
        // example, hovering at uptime 10,000 ms runs the dismiss at 10,200 ms.
        popup.handler.postAtTime(dismissRunnable, menu, uptimeMillis);
    }

    /**
     * Removes only callbacks posted with this menu as token; callbacks for other menus stay
     * queued.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuEntryItem item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * The response code is read from the result intent and forwarded to the receiver before
     * logging. A null intent sends a null bundle. The activity always finishes.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResultData activityResultData = (ActivityResultData) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        Intent intent = activityResultData.data;
        int responseCode = p_2.b(intent, "ProxyBillingActivityV2").b;
        ResultReceiver receiver = proxyBillingActivityV2.u;
        if (receiver != null) {
            receiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResultData.resultCode;
        // Logs unless the result is RESULT_OK (-1) and the response code is 0.
        if (resultCode != -1 || responseCode != 0) {
            p_2.e("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        WindowInsetsWrapper original = insets;
        int visible = 0;
        switch (kind) {
            // The old callback is removed before a new one is bound to these insets, so the
            // behavior never holds a stale callback. The contains check keeps it from being added
            // twice. The insets are returned unconsumed.
            case 3: {
                SheetDialog sheetDialog = (SheetDialog) this.target;
                EdgeToEdgeCallback callback = sheetDialog.edgeCallback;
                if (callback != null) {
                    sheetDialog.behavior.W.remove(callback);
                }
                EdgeToEdgeCallback newCallback = new EdgeToEdgeCallback(sheetDialog.container, insets);
                sheetDialog.edgeCallback = newCallback;
                newCallback.applyToWindow(sheetDialog.getWindow());
                BottomSheetBehavior bottomSheetBehavior = sheetDialog.behavior;
                EdgeToEdgeCallback currentCallback = sheetDialog.edgeCallback;
                ArrayList arrayList = bottomSheetBehavior.W;
                if (!arrayList.contains(currentCallback)) {
                    arrayList.add(currentCallback);
                }
                return insets;
            }
            default: {
                // The original top inset is kept so that new insets are built only when the top
                // value actually changes.
                int originalTop = insets.getTop();
                CheckListAdapter delegate = (CheckListAdapter) this.target;
                int top = insets.getTop();
                View modeView = delegate.actionModeView;
                int guardShown;
                if (modeView != null && modeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    int changed;
                    // While the action mode view is shown, its margins come from the root's
                    // fit-system-windows computation. The two rects are allocated once and reused
                    // on later passes.
                    if (delegate.actionModeView.isShown()) {
                        if (delegate.insetsRect == null) {
                            delegate.insetsRect = new Rect();
                            delegate.localRect = new Rect();
                        }
                        Rect insetsRect = delegate.insetsRect;
                        Rect localRect = delegate.localRect;
                        insetsRect.set(insets.getLeft(), insets.getTop(), insets.getRight(), insets.getBottom());
                        ViewGroup root = delegate.contentRoot;
                        Method method = ViewUtilsCompat.computeFitSystemWindowsMethod;
                        // If the reflective method is absent or throws, insetsRect keeps the raw
                        // inset values and those become the margins.
                        if (method != null) {
                            try {
                                method.invoke(root, insetsRect, localRect);
                            } catch (Exception e) {
                                Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                            }
                        }
                        int marginTop = insetsRect.top;
                        int marginLeft = insetsRect.left;
                        int marginRight = insetsRect.right;
                        WindowInsetsWrapper rootInsets = ViewInsetsCompat.getRootInsets(delegate.contentRoot);
                        int guardLeft;
                        if (rootInsets == null) {
                            guardLeft = 0;
                        } else {
                            guardLeft = rootInsets.getLeft();
                        }
                        int guardRight;
                        if (rootInsets == null) {
                            guardRight = 0;
                        } else {
                            guardRight = rootInsets.getRight();
                        }
                        // Margins are reassigned and marked changed only when one differs, so
                        // unchanged insets cause no new layout request.
                        if (layoutParams.topMargin == marginTop && layoutParams.leftMargin == marginLeft
                                && layoutParams.rightMargin == marginRight) {
                            changed = 0;
                        } else {
                            layoutParams.topMargin = marginTop;
                            layoutParams.leftMargin = marginLeft;
                            layoutParams.rightMargin = marginRight;
                            changed = 1;
                        }
                        Context context = delegate.context;
                        // The guard view is created only once, when a positive top margin first
                        // appears, and it starts out GONE. Its height equals the top margin, so a
                        // 63 px margin gives a 63 px guard, and its side margins come from the
                        // root insets, or 0 when there are none.
                        if (marginTop > 0 && delegate.statusGuard == null) {
                            (delegate.statusGuard = new View(context)).setVisibility(8);
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1,
                                    layoutParams.topMargin, 51);
                            params.leftMargin = guardLeft;
                            params.rightMargin = guardRight;
                            delegate.contentRoot.addView(delegate.statusGuard, -1, params);
                        } else {
                            View existingGuard = delegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                int height = guardParams.height;
                                int topMargin = layoutParams.topMargin;
                                if (height != topMargin || guardParams.leftMargin != guardLeft
                                        || guardParams.rightMargin != guardRight) {
                                    guardParams.height = topMargin;
                                    guardParams.leftMargin = guardLeft;
                                    guardParams.rightMargin = guardRight;
                                    delegate.statusGuard.setLayoutParams(guardParams);
                                }
                            }
                        }
                        View guard = delegate.statusGuard;
                        if (guard != null) {
                            guardShown = 1;
                        } else {
                            guardShown = 0;
                        }
                        // The background colour is chosen only while the guard is not yet visible,
                        // following the light status bar flag at that moment.
                        if (guardShown != 0 && guard.getVisibility() != 0) {
                            View guardView = delegate.statusGuard;
                            // 0x2000: light status bar flag
                            guardView.setBackgroundColor((ViewFlags.getSystemUiVisibility(guardView) & 0x2000) != 0
                                    ? ColorResolver.getColor(context, 2131099654)
                                    : ColorResolver.getColor(context, 2131099653));
                        }
                        // When a guard exists and action mode does not overlay, the top inset is
                        // consumed here (63 becomes 0), because the action mode view's margin
                        // already takes that space.
                        if (!delegate.overlayActionMode && guardShown != 0) {
                            top = 0;
                        }
                    } else if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        guardShown = 0;
                        changed = 1;
                    } else {
                        guardShown = 0;
                        changed = 0;
                    }
                    if (changed != 0) {
                        delegate.actionModeView.setLayoutParams(layoutParams);
                    }
                } else {
                    guardShown = 0;
                }
                View statusGuard = delegate.statusGuard;
                if (statusGuard != null) {
                    // The guard stays GONE unless a guard was counted as shown on this pass.
                    statusGuard.setVisibility(guardShown == 0 ? 8 : visible);
                }
                // The original insets object is passed on unchanged when the top value did not
                // change.
                return ViewInsetsCompat.applyDefault(view, originalTop != top
                        ? insets.withInsets(insets.getLeft(), top, insets.getRight(), insets.getBottom())
                        : original);
            }
        }
    }

    /**
     * Calls the no-argument constructor held in target. For InvocationTargetException the
     * constructor's own exception becomes the cause; the other failures are wrapped as they are.
     */
    @Override
    public Object createInstance() {
        Constructor constructor = (Constructor) this.target;
        try {
            return constructor.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.describe(constructor) + "' with no args", e.getCause());
        } catch (IllegalAccessException e) {
            ModeCodes modeCodes = ReflectionHelper.accessFilter;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
        }
    }
