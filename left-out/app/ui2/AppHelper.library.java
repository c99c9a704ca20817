/*
 * Gathers unrelated helpers in one class that answers many library callback interfaces, mostly
 * with fixed values or empty bodies. Static methods cover tab indicator geometry, reading a
 * calendar item style, opening an HTTP GET connection, deleting whole spans around the caret, and
 * launching intents. launchOverlay turns its intent data into an Intent and, once it has one,
 * hands it to launchIntent, which tells the optional callback and listener how the launch went.
 * setIndicatorBounds measures both of its views through getViewBounds before moving the drawable.
 */
package app.ui2;

import M2.G_2;
import M2.L;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.H_2;
import androidx.fragment.app.e0_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.d0_2;

import com.rendatra.notepad.model.CheckList;
import com.google.android.gms.internal.ads.Wa;
import com.google.android.gms.internal.ads.k7;
import com.google.android.gms.internal.ads.o7;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import q1.w_2;

import app.ads.LoadResultListener;

public class AppHelper implements o1.k_2, D1.g_2, D1.f_2, D1.m_2, L1.a_2, c2.c_2, P2.b_2, P2.d_2, d0_2, N5.h, LoadResultListener {

    public static AppHelper instance;

    public AppHelper() {
    }

    /**
     * Answers with the fixed value 1 whatever the options hold.
     */
    @Override
    public int f(o1.h options) {
        return 1;
    }

    /**
     * Measures the area of view that setIndicatorBounds works from, in the coordinates of the
     * view's parent; a null view yields an empty RectF at the origin.
     */
    public static RectF getViewBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        // When tabLayout.U is false and the view is an a4.j_2, the area is centred on the view and
        // sized to its content instead of its full bounds.
        if (!tabLayout.U && (view instanceof a4.j_2)) {
            a4.j_2 tabView = (a4.j_2) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Content narrower than the width from R3.k_2.d(24, ...) is widened to it; if that
            // call gives 48 and the content is 30 wide, halfWidth becomes 24, so the left and
            // right edges sit at centerX - 24 and centerX + 24.
            int minWidth = (int) R3.k_2.d(24, tabView.getContext());
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            // Centres are midpoints of opposite edges; left 100 and right 300 give centerX 200.
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = contentWidth / 2;
            int halfHeight = contentHeight / 2;
            return new RectF(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerX / 2 + centerY);
        }
        // Any other view, or any view when tabLayout.U is true, uses its full left, top, right and
        // bottom.
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * The style id must be non-zero; the condition styleResId != 0 is passed with its message to
     * a.a_2.c before any attribute is read.
     */
    public static AppHelper fromStyle(int styleResId, Context context) {
        a.a_2.c("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(styleResId, B3.a_2.o);
        // Attribute indexes 0, 2, 1 and 3 supply the Rect's left, top, right and bottom, each
        // defaulting to 0 when the style leaves it out.
        int dimensionPixelOffset = obtainStyledAttributes.getDimensionPixelOffset(0, 0);
        int dimensionPixelOffset2 = obtainStyledAttributes.getDimensionPixelOffset(2, 0);
        int dimensionPixelOffset3 = obtainStyledAttributes.getDimensionPixelOffset(1, 0);
        int dimensionPixelOffset4 = obtainStyledAttributes.getDimensionPixelOffset(3, 0);
        Rect rect = new Rect(dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset3, dimensionPixelOffset4);
        k1.a_2.x(context, obtainStyledAttributes, 4);
        k1.a_2.x(context, obtainStyledAttributes, 9);
        k1.a_2.x(context, obtainStyledAttributes, 7);
        obtainStyledAttributes.getDimensionPixelSize(8, 0);
        X3.k_2.a(context, obtainStyledAttributes.getResourceId(5, 0), obtainStyledAttributes.getResourceId(6, 0), new X3.a_2(0)).a();
        // Recycling has to follow every read from the TypedArray, since it may not be used once
        // recycled.
        obtainStyledAttributes.recycle();
        AppHelper style = new AppHelper(0);
        a.a_2.e(rect.left);
        a.a_2.e(rect.top);
        a.a_2.e(rect.right);
        a.a_2.e(rect.bottom);
        return style;
    }

    public static void log(int level, String msg) {
        X5.i_2.e(msg, "msg");
    }

    /**
     * Connects before returning, so connection failures are thrown here as IOException; the cast
     * assumes an http or https URL, and any other scheme makes it throw ClassCastException.
     */
    public static F5.e_2 fetchUrl(String str) throws IOException {
        HttpURLConnection urlConnection = (HttpURLConnection) new URL(str).openConnection();
        urlConnection.setRequestMethod("GET");
        urlConnection.connect();
        return new F5.e_2(urlConnection);
    }

    /**
     * Deletes text around a collapsed caret, widened to whole a0.t_2 spans, and returns true only
     * when such a span lay in the range and a delete happened. Nothing is deleted for a null
     * editable, negative lengths, a missing selection or a selection that is not a single caret,
     * and with no matching span the text is left alone and false is returned. The delete is
     * wrapped in beginBatchEdit and endBatchEdit on inputConnection.
     */
    public static boolean deleteSpansAroundSelection(c0.b_2 inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        boolean deleted = false;
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int deleteEnd;
                // In code-point mode a surrogate pair counts as one unit, so the range is found by
                // walking char by char; any unpaired surrogate met on the way makes the method
                // return false with the text untouched.
                if (inCodePoints) {
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    findStart:
                    {
                        // Walks left from the caret, where a low surrogate must have a high one
                        // just before it. Example: two letters then a pair at indexes 2 and 3,
                        // caret 4, beforeLength 1: index 3 is low, index 2 is high, one unit is
                        // used, and selectionStart ends at 2.
                        if (selectionStart >= 0 && length >= selectionStart && remaining >= 0) {
                            invalidStart:
                            while (true) {
                                boolean pendingLowSurrogate = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    if (--selectionStart < 0) {
                                        if (pendingLowSurrogate) {
                                            break invalidStart;
                                        }
                                        // Running off the start with code points still owed clamps
                                        // to 0 rather than failing, unless half a pair was
                                        // pending.
                                        selectionStart = 0;
                                        break findStart;
                                    }
                                    char charAt = editable.charAt(selectionStart);
                                    if (pendingLowSurrogate) {
                                        if (!Character.isHighSurrogate(charAt)) {
                                            break invalidStart;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remaining--;
                                        continue;
                                    }
                                    if (Character.isHighSurrogate(charAt)) {
                                        break invalidStart;
                                    }
                                    pendingLowSurrogate = true;
                                }
                            }
                        }
                        // Reached only through invalidStart or a start outside the text; -1 marks
                        // the start as invalid for the check below.
                        selectionStart = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    // deleteEnd starts at the text length, which stays the result if the walk runs
                    // out of text before afterLength code points are used.
                    deleteEnd = editable.length();
                    findEnd:
                    {
                        // Walks right from the caret, where a high surrogate must be followed by a
                        // low one; a pair moves selectionEnd by two chars while using one unit of
                        // afterLength.
                        if (selectionEnd >= 0 && deleteEnd >= selectionEnd && remainingAfter >= 0) {
                            invalidEnd:
                            while (true) {
                                boolean pendingHighSurrogate = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        deleteEnd = selectionEnd;
                                        break findEnd;
                                    }
                                    if (selectionEnd >= deleteEnd) {
                                        if (pendingHighSurrogate) {
                                            break invalidEnd;
                                        }
                                        break findEnd;
                                    }
                                    char charAt = editable.charAt(selectionEnd);
                                    if (pendingHighSurrogate) {
                                        if (!Character.isLowSurrogate(charAt)) {
                                            break invalidEnd;
                                        }
                                        remainingAfter--;
                                        selectionEnd++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(charAt)) {
                                        remainingAfter--;
                                        selectionEnd++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(charAt)) {
                                        break invalidEnd;
                                    }
                                    selectionEnd++;
                                    pendingHighSurrogate = true;
                                }
                            }
                        }
                        // -1 marks a broken pair or an end outside the text, so the check below
                        // returns false.
                        deleteEnd = -1;
                    }
                    if (selectionStart == -1 || deleteEnd == -1) {
                        return deleted;
                    }
                } else {
                    // Char mode only clamps: caret 3 with beforeLength 5 and afterLength 2 in a
                    // 4-char text gives the range 0 to 4.
                    selectionStart = Math.max(selectionStart - beforeLength, 0);
                    deleteEnd = Math.min(selectionEnd + afterLength, editable.length());
                }
                // Each a0.t_2 span that meets the range stretches it to the span's own start and
                // end, so a span from 1 to 6 turns a range 2 to 4 into 1 to 6.
                a0.t_2[] spans = editable.getSpans(selectionStart, deleteEnd, a0.t_2.class);
                if (spans != null && spans.length > 0) {
                    for (a0.t_2 value : spans) {
                        int spanStart = editable.getSpanStart(value);
                        int spanEnd = editable.getSpanEnd(value);
                        selectionStart = Math.min(spanStart, selectionStart);
                        deleteEnd = Math.max(spanEnd, deleteEnd);
                    }
                    // The widened range is clamped to the text again before deleting.
                    int max = Math.max(selectionStart, 0);
                    int min = Math.min(deleteEnd, editable.length());
                    inputConnection.beginBatchEdit();
                    editable.delete(max, min);
                    inputConnection.endBatchEdit();
                    deleted = true;
                }
            }
        }
        return deleted;
    }

    /**
     * Starts intent through L and reports the outcome to the optional callback and listener;
     * callback.f runs only when no ActivityNotFoundException was thrown. Only that exception is
     * caught, so anything else thrown by L reaches the caller without the listener being told.
     */
    public static final boolean launchIntent(Context context, Intent intent, L2.a_2 callback, L2.l_2 listener, boolean useUriLauncher) {
        // URI mode passes only the intent's data Uri to L.A and returns true only when it yields
        // code 5; an ActivityNotFoundException is logged and turned into code 6, and the listener
        // receives the code through u.
        if (useUriLauncher) {
            Uri data = intent.getData();
            int result;
            try {
                I2.o_2 holder = I2.o_2.A;
                L launcher = holder.c;
                result = L.A(context, data);
                if (callback != null) {
                    callback.f();
                }
            } catch (ActivityNotFoundException e9) {
                Wa.s(e9.getMessage());
                result = 6;
            }
            if (listener != null) {
                listener.u(result);
            }
            return result == 5;
        }
        // Otherwise the whole intent goes to L.o; the listener hears v(true) on success or
        // v(false) when no activity is found, and the same boolean is returned.
        try {
            G_2.w("Launching an intent: " + intent.toURI());
            I2.o_2 holder2 = I2.o_2.A;
            L launcher2 = holder2.c;
            L.o(context, intent);
            if (callback != null) {
                callback.f();
            }
            if (listener != null) {
                listener.v(true);
            }
            return true;
        } catch (ActivityNotFoundException e10) {
            Wa.s(e10.getMessage());
            if (listener != null) {
                listener.v(false);
            }
            return false;
        }
    }

    /**
     * Takes or builds an Intent from intentData and launches it through launchIntent, returning
     * false early for null data, a missing URL or a component name without a slash.
     */
    public static final boolean launchOverlay(Context context, L2.c_2 intentData, L2.a_2 callback, L2.l_2 listener) {
        int flags = 0;
        if (intentData == null) {
            Wa.s("No intent data for launcher overlay.");
            return false;
        }
        o7.a(context);
        boolean useUriLauncher = intentData.A;
        Intent intent = intentData.y;
        // A ready-made intent in intentData.y is used as it is; the URL, package, component and
        // flag fields are not read then.
        if (intent != null) {
            return launchIntent(context, intent, callback, listener, useUriLauncher);
        }
        Intent intent2 = new Intent();
        String url = intentData.p;
        if (TextUtils.isEmpty(url)) {
            Wa.s("Open GMSG did not contain a URL.");
            return false;
        }
        // A MIME type is set together with the data because setData alone clears the type and
        // setType alone clears the data.
        String mimeType = intentData.q;
        if (!TextUtils.isEmpty(mimeType)) {
            intent2.setDataAndType(Uri.parse(url), mimeType);
        } else {
            intent2.setData(Uri.parse(url));
        }
        intent2.setAction("android.intent.action.VIEW");
        String packageName = intentData.u;
        if (!TextUtils.isEmpty(packageName)) {
            intent2.setPackage(packageName);
        }
        String componentName = intentData.v;
        if (!TextUtils.isEmpty(componentName)) {
            // The component is split at its first slash only, so "pkg/.ui/Main" gives package pkg
            // and class .ui/Main; a name with no slash stops the launch.
            String[] split = componentName.split("/", 2);
            if (split.length < 2) {
                Wa.s("Could not parse component name from open GMSG: ".concat(componentName));
                return false;
            }
            intent2.setClassName(split[0], split[1]);
        }
        String flagsValue = intentData.w;
        if (!TextUtils.isEmpty(flagsValue)) {
            // Flags are parsed as decimal; unparsable text leaves flags at 0, so addFlags adds
            // nothing and the launch continues.
            try {
                flags = Integer.parseInt(flagsValue);
            } catch (NumberFormatException unused) {
                Wa.s("Could not parse intent flags.");
            }
            intent2.addFlags(flags);
        }
        // Two boolean settings read from J2.r_2.d.c pick extra handling: with o7.T3 on, a flag and
        // the custom tabs user_opt_out extra are added; only when it is off can o7.S3 pass the
        // intent to L.C.
        k7 k7Var = o7.T3;
        J2.r_2 adsConfig2 = J2.r_2.d;
        if (((Boolean) adsConfig2.c.a(k7Var)).booleanValue()) {
            intent2.addFlags(268435456);
            intent2.putExtra("android.support.customtabs.extra.user_opt_out", true);
        } else if (((Boolean) adsConfig2.c.a(o7.S3)).booleanValue()) {
            I2.o_2 holder = I2.o_2.A;
            L launcher = holder.c;
            L.C(context, intent2);
        }
        // In URI mode only the data Uri of intent2 reaches L.A, so the package, component, flags
        // and extras set above take effect only in the other mode.
        return launchIntent(context, intent2, callback, listener, useUriLauncher);
    }

    @Override
    public void q(CheckList checkList) {
    }

    /**
     * Creates a new e0_2(true) for any requested class; h ignores its extras and delegates here,
     * so both paths give the same kind of object.
     */
    @Override
    public a0_2 a(Class aClass) {
        return new e0_2(true);
    }

    @Override
    public void b(H_2 fragment) {
    }

    /**
     * Calls onStart on the listener at once, as soon as it is passed in.
     */
    @Override
    public void c(D1.i_2 lifecycleListener) {
        lifecycleListener.onStart();
    }

    @Override
    public void d(D1.i_2 lifecycleListener) {
    }

    @Override
    public a0_2 h(Class cls, i0.c_2 extras) {
        return a(cls);
    }

    @Override
    public void onFailure() {
    }

    /**
     * Expects data to be a w_2 whose get() yields a B1.c_2, and writes the buffer reached through
     * its fields to file via K1.c_2.d; the read-only view leaves the original buffer's position
     * and limit as they were. An IOException is turned into false, with a warning logged only if
     * the GifEncoder tag allows level 5; a wrong data type throws ClassCastException.
     */
    @Override
    public boolean j(Object data, File file, o1.h options) {
        B1.c_2 drawable = (B1.c_2) ((w_2) data).get();
        boolean encoded;
        try {
            K1.c_2.d(((B1.i_2) drawable.h.b).a.d.asReadOnlyBuffer(), file);
            encoded = true;
        } catch (IOException e9) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e9);
            }
            encoded = false;
        }
        return encoded;
    }

    @Override
    public void onSuccess() {
    }

    /**
     * Hands out a new empty ArrayList on each call, so callers never share the list.
     */
    @Override
    public Object k() {
        return new ArrayList<>();
    }

    /**
     * Flag 64 goes unchanged to getPackageInfo and the signatures field of the result is returned;
     * an unknown package throws NameNotFoundException.
     */
    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(str, 64).signatures;
    }

    /**
     * The level goes to n0.a_2.t first; the result is true for any level of 5 or above, so 5 gives
     * 0 <= 0, true, and 4 gives 1 <= 0, false.
     */
    public boolean isCriticalLevel(int level) {
        n0.a_2.t(level, "lvl");
        return 5 - level <= 0;
    }

    /**
     * Takes each view's area from getViewBounds, so a null view counts as an empty rect at 0, and
     * feeds the matching left edges and right edges with value into C3.a_2.c. Only the horizontal
     * edges change; the drawable keeps its current top and bottom.
     */
    public void setIndicatorBounds(TabLayout tabLayout, View view, View view2, float value, Drawable drawable) {
        RectF viewBounds = getViewBounds(tabLayout, view);
        RectF viewBounds2 = getViewBounds(tabLayout, view2);
        int left = C3.a_2.c((int) viewBounds.left, value, (int) viewBounds2.left);
        int right = C3.a_2.c((int) viewBounds.right, value, (int) viewBounds2.right);
        drawable.setBounds(left, drawable.getBounds().top, right, drawable.getBounds().bottom);
    }

    public AppHelper(int i) {
    }
}
