// Left out of the build: the library cases R8 merged into app.util.Wrapper (androidx-core
// accessibility and ContentInfo builders, Glide pools, work-runtime, Lottie network cache, AdMob,
// dagger, profileinstaller results, appcompat menus, material swipe-dismiss, Gson, UMP parameters,
// calendar internals). No job of the app runs them. The app case (the pattern-lock listener: kind 15
// checks the lock screen's pattern, other kinds hand it to a category adapter) stays in
// src/main/java/app/util/Wrapper.java.
import accessibility.CheckListAdapter;
import accessibility.CommandArguments;

import adsupport.AdController;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.work.impl.WorkDatabase;


import appbar.ToolbarMenuHost;
import appbar.WindowCallbackWrapper;

import bridge.CallbackBridge;

import calendar.CalendarDay;
import calendar.CalendarState;
import calendar.DateSelectListener;
import calendar.WeekRow;

import callbacks.ListenerCallback;



import com.google.android.gms.internal.ads.Ge;
import com.google.android.gms.internal.ads.Rc;
import com.google.android.gms.internal.ads.Xe;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekViewPager;

import compat.ContentInfoHelper;

import coroutines.DispatcherRegistry;

import diagnostics.DiagnosticsCallback;

import dispatch.MainDispatcherHolder;

import events.ListenerTarget;

import inject.ItemCallback;
import inject.ValueCallback;
import inject.ValueFactory;

import inputcontent.ContentLink;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.EnumSet;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonException;

import legacy.ContentLinkHolder;

import listeners.EventListener;
import listeners.EventSource;
import listeners.FullEventListener;

import loaders.PooledEntry;

import menu.MenuBuilder;
import menu.OnMenuItemClickListener;

import netcache.CacheDirProvider;

import pairs.ValuePair;


import results.ResultHolder;

import scheduler.DefaultScheduler;

import snapshot.Snapshot;

import sources.SnapshotSource;

import state.StateKey;

import store.StoreKey;

import swipe.DismissListener;

import tasks.SuspendTask;

import util.HexTable;

import viewcompat.ContentPayload;
import viewcompat.GalleryCallback;
import viewcompat.ThemeViewHolder;
import viewcompat.ViewSupport;

import widgets.IndexListener;
import widgets.NoteTitleLoader;
import widgets.StateListener;

    /**
     * Stores only the case number; unlike the one-argument constructor, it puts no container into
     * atomicReference.
     */
    public Wrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Case 6 gets a ConcurrentHashMap; every other case number falls to the default and gets an
     * empty ArrayDeque, which is the pool that recycle offers entries to.
     */
    public Wrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                atomicReference = new ConcurrentHashMap<>();
                new AtomicInteger(0);
                return;
            default: {
                char[] hexChars = HexTable.chars;
                // The 0 is only an initial capacity hint; the deque grows as entries are offered,
                // and it is not thread-safe on its own.
                atomicReference = new ArrayDeque<>(0);
                return;
            }
        }
    }

    /**
     * Builds lottie_cache_ + sanitized key + suffix, where the suffix is the extension's string
     * form, prefixed by .temp when temp is true. The sanitized key is kept while it fits in 242
     * minus the suffix length. For example, with a 5-character suffix a 237-character key is kept,
     * and a 238-character key is replaced by its 32-character MD5 hex string.
     */
    public static String cacheFileName(String key, FileExtension extension, boolean temp) {
        String extension2 = extension.toString();
        if (temp) {
            extension2 = ".temp" + extension2;
        }
        // \W+ drops every run of characters other than ASCII letters, digits and underscore, so
        // keys that differ only in punctuation, such as a/b and a.b, map to the same file name.
        String replaceAll = key.replaceAll("\\W+", "");
        int length = extension2.length();
        if (replaceAll.length() <= 242 - length) {
            return "lottie_cache_" + replaceAll + extension2;
        }
        // Names that would be too long are replaced by the hex MD5 digest.
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = replaceAll.getBytes();
            byte[] digest = messageDigest.digest(bytes);
            StringBuilder sb = new StringBuilder();
            int i = 0;

            for (i = 0; i < digest.length; i++) {
                // %02x with a Byte adds 256 to negative values, so every byte yields exactly two
                // digits: -1 becomes ff and 10 becomes 0a, and the 16 digest bytes give 32
                // characters.
                sb.append(String.format("%02x", Byte.valueOf(digest[i])));
            }

            replaceAll = sb.toString();
        } catch (NoSuchAlgorithmException unused) {
            // Without MD5 the key is cut to exactly the longest length that passed the check
            // above, so the name still fits.
            replaceAll = replaceAll.substring(0, 242 - length);
        }
        return "lottie_cache_" + replaceAll + extension2;
    }

    /**
     * Copies the stream into a file inside getLottieCacheDir, named with the temp form of
     * cacheFileName, and returns that file. The input stream is closed on every path, including a
     * failure to open the output, so the caller must not read from it afterwards.
     */
    public File writeCacheFile(String key, InputStream inputStream, FileExtension extension) throws IOException {
        String fileName = cacheFileName(key, extension, true);
        File coverFile = new File(getLottieCacheDir(), fileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(coverFile);
            try {
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    // read returns -1 only at end of stream; any other count is written as is, so
                    // a short read never writes stale buffer bytes.
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(bArr, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                inputStream.close();
                return coverFile;
            } catch (Throwable th) {
                fileOutputStream.close();
                throw th;
            }
        } catch (Throwable e) {
            inputStream.close();
            throw e;
        }
    }

    /**
     * Forwards only when the AdController held here has a delegate; with none set the call does
     * nothing, and none of the four arguments is passed on.
     */
    @Override
    public void C(String pkgName, int currentSwapSettings, String detail, boolean flag) {
        Ge delegate = ((AdController) this.atomicReference).delegate;
        if (delegate != null) {
            delegate.d0();
        }
    }
    /**
     * Reading before an ItemCallback is held throws IllegalStateException instead of returning
     * null.
     */
    @Override
    public Object getValue() {
        ItemCallback delegate = (ItemCallback) this.atomicReference;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.getValue();
    }

    /**
     * Each call builds a new ContentInfo from the builder's current settings, then wraps it first
     * in an EmptyStateView and then in a ContentPayload.
     */
    @Override
    public ContentPayload build() {
        EmptyStateView contentView;
        contentView = new EmptyStateView(
                ((ContentInfo.Builder) atomicReference).build());
        return new ContentPayload(contentView);
    }

    /**
     * Turns the result code into its name, logs it under the ProfileInstaller tag, then stores the
     * code on the receiver held here. Codes without a name, such as 0 or 9, log an empty message
     * at debug level.
     */
    @Override
    public void reportResult(int resultCode, Serializable data) {
        final String str;
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
        }
        // Only codes 6, 7 and 8 go to the error log, and for them data must be a Throwable or
        // null, or the cast throws ClassCastException. For example, code 7 with an IOException
        // logs its stack trace, while code 4 logs at debug level and ignores data.
        if ((resultCode == 6) || (resultCode == 7) || (resultCode == 8)) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) atomicReference).setResultCode(resultCode);
    }

    @Override
    public boolean onMenuItemClick(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        return false;
    }

                DefaultScheduler dispatcher = DispatcherRegistry.defaultDispatcher;
    @Override
    public void onIndexChanged(int n) {
    }


    /**
     * Case 8 holds a WorkDatabase; the argument goes through DriveChecks.checkNotNull, labelled
     * workDatabase, before it is stored.
     */
    public Wrapper(WorkDatabase workDatabase) {
        this.kind = 8;
        DriveChecks.checkNotNull((Object) workDatabase, "workDatabase");
        this.atomicReference = workDatabase;
    }

    /**
     * This method, setUri and setFlags all act on the ContentInfo.Builder stored by the ClipData
     * constructor; on a wrapper of any other case the cast throws ClassCastException.
     */
    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoHelper.setExtras((ContentInfo.Builder) this.atomicReference, bundle);
    }

    /**
     * Expects a ValuePair whose first is a StateKey and whose second is a StoreKey, and makes a
     * new Snapshot from them on each call.
     */
    @Override
    public Object createSnapshot() {
        return new Snapshot((StateKey) ((ValuePair) this.atomicReference).first, (StoreKey) ((ValuePair) this.atomicReference).second);
    }

    /**
     * When the overflow menu is showing, only onPanelClosed runs, with id 108. Otherwise
     * onPreparePanel is asked with id 0 and a null view, and onMenuOpened(108) runs only if it
     * returns true.
     */
    @Override
    public void togglePanel(MenuBuilder menu) {
        ToolbarMenuHost host = (ToolbarMenuHost) this.atomicReference;
        if (host.decorToolbar.toolbar.isOverflowMenuShowing()) {
            host.windowCallback.onPanelClosed(108, menu);
            return;
        } else {
            WindowCallbackWrapper callback = host.windowCallback;
            if (callback.onPreparePanel(0, null, menu)) {
                callback.onMenuOpened(108, menu);
            }
        }
    }

    @Override
    public void onStateChanged(int newState) {}

    /**
     * Replaces any callback held before; AtomicReference.set makes the new one visible to other
     * threads reading the same reference.
     */
    @Override
    public void setCallback(ValueCallback callback) {
        ((AtomicReference) this.atomicReference).set(callback);
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void setUri(Uri uri) {
        ContentInfoHelper.setLinkUri((ContentInfo.Builder) this.atomicReference, uri);
    }

    /**
     * Acts only when behavior.v(view) returns true: it moves the view by one full width, makes it
     * fully transparent, and calls onDismiss on the behavior's listener if one is set. Otherwise
     * it returns false and leaves the view untouched.
     */
    @Override
    public boolean perform(View view, CommandArguments arguments) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.atomicReference;
        boolean canDismiss = behavior.v(view);
        int rtl = 0;
        if (canDismiss) {
            WeakHashMap animatorMap = ViewSupport.animatorMap;
            if (ThemeViewHolder.getLayoutDirection(view) == 1) {
                rtl = 1;
            }
            int direction = behavior.e;
            // The view moves left when e is 0 with rtl set, or when e is 1 without it, and moves
            // right in every other case. For example, with width 300: e 0 in LTR gives +300, e 0
            // in RTL gives -300, e 1 in LTR gives -300, and any e other than 0 or 1 gives +300.
            ViewSupport.offsetLeftAndRight(view, direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth());
            view.setAlpha(0.0f);
            DismissListener callback = behavior.b;
            if (callback != null) {
                callback.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFlags(int i) {
        ContentInfoHelper.setFlags((ContentInfo.Builder) this.atomicReference, i);
    }

    /**
     * For EnumSet<Color> the first type argument is the Class Color, so an empty EnumSet of Color
     * is returned. A raw EnumSet, or one whose argument is a type variable or wildcard, throws
     * JsonException naming the held type.
     */
    @Override
    public Object newEnumSet() {
        Type type = (Type) this.atomicReference;
        if (type instanceof ParameterizedType) {
            Type theType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (theType instanceof Class) {
                return EnumSet.noneOf((Class) theType);
            } else {
                JsonException invalidType = new JsonException("Invalid EnumSet type: " + ((Type) this.atomicReference).toString());
                throw invalidType;
            }
        } else {
            JsonException invalidType = new JsonException("Invalid EnumSet type: " + ((Type) this.atomicReference).toString());
            throw invalidType;
        }
    }

    /**
     * Registers the listener through the result holder's target in two forms at once: as a
     * FullEventListener when it implements that interface (null otherwise), and wrapped in a
     * ListenerCallback with the number 2.
     */
    public void addListener(EventListener listener) {
        ResultHolder resultHolder = ((EventSource) this.atomicReference).resultHolder;
        FullEventListener fullListener = listener instanceof FullEventListener ? (FullEventListener) listener : null;
        ListenerCallback missingBindingHandler = new ListenerCallback(listener, 2);
        ((Rc) resultHolder.target).c(fullListener, missingBindingHandler);
    }

    public void onDateSelected(CalendarDay date, boolean isClick) {
        int year = date.year;
        CalendarView calendarView = (CalendarView) this.atomicReference;
        CalendarState calendarState = calendarView.h;
        CalendarDay today = calendarState.today;
        // The call is skipped entirely when the date falls in today's year and month but
        // calendarView.p is not on the current month's item; no state changes and the listener is
        // not called.
        if (year == today.year && date.month == today.month && calendarView.p.getCurrentItem() != calendarState.currentMonthItem) {
            return;
        } else {
            calendarState.indexDate = date;
        }
        // In select mode 0 or on a click, selectedDate follows the date; in other modes a
        // non-click moves only indexDate.
        if (calendarState.selectMode == 0 || isClick) {
            calendarState.selectedDate = date;
        }
        calendarView.q.x(date);
        calendarView.p.y();
        DateSelectListener listener = calendarView.w;
        if (listener != null && (calendarState.selectMode == 0 || isClick)) {
            listener.onSelected(date, calendarState.weekStart);
        }
    }

    /**
     * Works like onDateSelected but has no early return: indexDate always moves to date, and
     * selectedDate is also replaced when date already equals it.
     */
    public void updateDate(CalendarDay date, boolean isClick) {
        CalendarView calendarView = (CalendarView) this.atomicReference;
        CalendarState calendarState = calendarView.h;
        calendarState.indexDate = date;
        if (calendarState.selectMode == 0 || isClick || date.equals(calendarState.selectedDate)) {
            calendarState.selectedDate = date;
        }
        // Page index of the date's month, counted from the calendar's first month. For example,
        // two years after minYear, month 3, with minMonth 1, gives 2 * 12 + 3 - 1 = 26.
        // indexDate.month equals date.month here because indexDate was just set.
        int position = ((date.year - calendarState.minYear) * 12) + calendarState.indexDate.month - calendarState.minMonth;
        WeekViewPager weekPager = calendarView.q;
        // In any select mode other than 0, each week row currently attached that lacks the
        // selected date gets selectedIndex -1 and is redrawn.
        if (weekPager.u0.selectMode != 0) {
            for (int i = 0; i < weekPager.getChildCount(); i++) {
                WeekRow childAt = (WeekRow) weekPager.getChildAt(i);
                if (!childAt.dates.contains(childAt.state.selectedDate)) {
                    childAt.selectedIndex = -1;
                    childAt.invalidate();
                }
            }
        }
        calendarView.p.v(position, false);
        calendarView.p.y();
        // Since indexDate is date, this holds exactly when selectedDate now equals date, which
        // covers the same cases that updated it above.
        if (calendarView.w != null && (calendarState.selectMode == 0 || isClick || calendarState.indexDate.equals(calendarState.selectedDate))) {
            calendarView.w.onSelected(date, calendarState.weekStart);
        }
    }

    /**
     * Runs on each call, so a plain file occupying the name lottie_network_cache is deleted and
     * the directory is recreated if it was removed between writes.
     */
    public File getLottieCacheDir() {
        CacheDirProvider provider = (CacheDirProvider) this.atomicReference;
        File lottieCacheDir2 = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (lottieCacheDir2.isFile()) {
            lottieCacheDir2.delete();
        }
        if (!lottieCacheDir2.exists()) {
            lottieCacheDir2.mkdirs();
        }
        return lottieCacheDir2;
    }

    /**
     * Clears key and value so a pooled entry keeps neither reachable while it waits, then adds it
     * to the held deque, which has no size limit.
     */
    public synchronized void recycle(PooledEntry entry) {
        entry.key = null;
        entry.value = null;
        ((ArrayDeque) this.atomicReference).offer(entry);
    }


    /**
     * Case 10: from API level 25 the link is a ContentLink; below that it is a ContentLinkHolder
     * with the extra argument 7.
     */
    public Wrapper(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 10;
        if (Build.VERSION.SDK_INT >= 25) {
            this.atomicReference = new ContentLink(uri, clipDescription, linkUri);
        } else {
            this.atomicReference = new ContentLinkHolder(uri, clipDescription, linkUri, 7);
        }
    }

    /**
     * Case 7 holds the builder made from the clip and source; setExtras, setUri, setFlags and
     * build all work on it.
     */
    public Wrapper(ClipData clipData, int source) {
        this.kind = 7;
        this.atomicReference = ContentInfoHelper.createBuilder(clipData, source);
    }

