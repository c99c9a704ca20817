// Left out of the build: the library cases R8 merged into app.util.EmptyStateView (Lottie network
// fetcher and cache, AdMob request extras, banner and overlay internals, androidx-core ContentInfoCompat
// and window insets, UMP parameters, appcompat menus, play-services-base telemetry, Gson, list-update
// callbacks, object pools and latches, and the htmlcleaner serializer). No job of the app runs them.
// The app cases (11 the ProgressBar include binding, 16 the language-screen ad callback, 18 the PIN
// and suggestion-loading lock callbacks) stay in src/main/java/app/util/EmptyStateView.java.
import adloader.BannerHost;

import ads.AdsConfig;
import ads.RequestExtras;

import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Window;

import animation.CompositionLoader;
import animation.ParseResult;


import binding.RootProvider;


import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.Ks;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.o7;
import com.google.android.gms.internal.ads.q5_2;

import common.ServiceClient;
import common.TelemetryRecord;

import components.ComponentFactory;
import components.ServiceGraph;

import core.ServiceBundle;
import core.ServiceModule;

import coroutines.DispatcherRegistry;


import delegate.ActivityDelegate;

import diff.UpdateDispatcher;

import dispatch.MainDispatcherHolder;

import dynamic.WorkResult;

import events.EventCallback;

import handlers.AsyncHandlers;

import app.ui2.AppHelper;

import html.CDataNode;
import html.CleanerSettings;
import html.DocType;
import html.HtmlItem;
import html.HtmlNode;
import html.HtmlUtil;
import html.TagSpec;
import html.TextContent;

import inject.ProviderRef;

import insets.InsetsTracker;

import items.ItemCallback;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Pattern;
import java.util.zip.ZipInputStream;

import jobs.BlockRunner;

import json.JsonSetupException;


import lists.ItemAdapter;
import lists.ListUpdater;

import logging.AnimLog;

import menu.MenuCallback;
import menu.MenuModel;

import overlay.CategoryAdapter;

import parcel.ParcelCodec;

import pool.PooledBuffer;

import providers.ValueProvider;

import reflect.InstanceFactory;

import remote.RemoteTask;

import scheduling.SchedulerDispatcher;

import app.service.ServiceHub;

import store.EntryStore;

import tasks.CanceledCallback;
import tasks.FailureCallback;
import tasks.ResultSource;
import tasks.SuccessCallback;

import telemetry.TelemetryClient;
import telemetry.TelemetryProxy;

import view.ContentInfoSource;
import view.InsetsListener;
import view.InsetsState;

/**
 * Each instance serves one job: the constructor sets kind and target, and each method casts target
 * to the type it needs, so calling a method on an instance built for a different job fails with
 * ClassCastException.
 */
public final class EmptyStateView implements InsetsListener, ev, RootProvider, ContentInfoSource, SuccessCallback,
                                             FailureCallback, CanceledCallback, LoadResultListener, EventCallback,
                                             MenuCallback, RemoteTask, InstanceFactory, ItemCallback,
                                             ComponentFactory, ValueProvider {
    /**
     * Needs a CleanerSettings target and writes the optional XML declaration, then the optional
     * doctype, then the whole node tree through writeElement; any Throwable, checked or not,
     * leaves unchanged through rethrow.
     */
    public void writeDocument(HtmlNode document, StringWriter stringWriter, String encoding) {
        try {
            BufferedWriter out = new BufferedWriter(stringWriter);
            CleanerSettings htmlSerializer = (CleanerSettings) target;
            if (htmlSerializer.xmlDeclarationFlag != 1) {
                // With encoding "UTF-8" the written line is <?xml version="1.0" encoding="UTF-8"?>
                // followed by a newline; a null encoding leaves out the encoding attribute.
                String decl = encoding != null ? "<?xml version=\"1.0\" encoding=\"" + encoding + "\"" : "<?xml version=\"1.0\"";
                decl += "?>";
                out.write(decl + "\n"); // Force UNIX-line endings.
            }

            // Show doctype.
            if (htmlSerializer.doctypeFlag != 1 && htmlSerializer.doctypeOutputFlag != 1) {
                DocType doctype = document.doctype;
                if (doctype != null) {
                    doctype.serialize(this, out);
                }
            }

            this.writeElement(document, out);


            out.flush();
            // Closing the BufferedWriter also closes the StringWriter, which keeps its buffer
            // readable, so the caller can still read the text afterwards.
            out.close();
        } catch (Throwable th) {
            // Written as throw so the compiler sees this path end; rethrow itself throws the
            // original Throwable.
            throw rethrow(th);
        }
    }

    /**
     * kind 0 stores the cache as target, which is the FileCache parseAnimation casts to; helper is
     * not stored.
     */
    public EmptyStateView(FileCache cache, AppHelper helper) {
        this.kind = 0;
        this.target = cache;
    }

    /**
     * Turns an overlay event code into a named notification on the CategoryAdapter in target; a
     * non-empty id is first stored as pendingId unless the V9 flag is set.
     */
    public void handleOverlayEvent(Ks ks) {
        CategoryAdapter adapter = (CategoryAdapter) target;
        // getClass makes a null target fail here with NullPointerException before any adapter
        // state changes.
        adapter.getClass();
        String overlayId = ks.b;
        if (!TextUtils.isEmpty(overlayId) && !((Boolean) AdsConfig.instance.flags.get(o7.V9)).booleanValue()) {
            adapter.pendingId = overlayId;
        }

        // Codes 8160 to 8162 report failure and pass the code as the "error" string, so 8161 sends
        // error "8161"; codes not listed do nothing beyond the pendingId update above.
        switch (ks.a) {
            case 8160:
            case 8161:
            case 8162:
                HashMap hashMap = new HashMap();
                hashMap.put("error", String.valueOf(ks.a));
                adapter.notifyListeners("onLMDOverlayFailedToOpen", hashMap);
                return;
            case 8152:
                adapter.notifyListeners("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                adapter.notifyListeners("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                adapter.notifyListeners("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                // This runs after the pendingId assignment above, so it also clears an id stored
                // by this same event.
                adapter.pendingId = null;
                adapter.pendingData = null;
                adapter.active = false;
                return;
            default:
                return;
        }
    }

    /**
     * Copies the left, top and right insets into the tracker (bottom is not read), has it apply
     * them, and returns the insets object it received.
     */
    @Override
    public InsetsState onApplyWindowInsets(View view, InsetsState insets) {
        int left = insets.left();
        InsetsTracker tracker = (InsetsTracker) target;
        tracker.left = left;
        tracker.top = insets.top();
        tracker.right = insets.right();
        tracker.apply();
        return insets;
    }

    @Override
    public WorkResult getBannerAd() {
        BannerHost host = (BannerHost) target;
        // Asks the host for a "BANNER" ad in the host's own context, with the other arguments
        // null, and returns that request's controller wrapped as a WorkResult.
        return (WorkResult) host.requestAd(host.adContext, null, "BANNER", null, null).controller.wrap();
    }

    @Override
    public ClipData getClip2() {
        // This getter and the next three forward to the ContentInfo held by a kind 7 instance.
        return ((ContentInfo) target).getClip();
    }

    @Override
    public ContentInfo getContentInfo() {
        return (ContentInfo) target;
    }

    @Override
    public int getSource2() {
        return ((ContentInfo) target).getSource();
    }

    @Override
    public int getFlags2() {
        return ((ContentInfo) target).getFlags();
    }

    /**
     * Closes the menu on every panel state change; allClosing is not consulted.
     */
    @Override
    public void onPanelStateChanged(MenuModel menu, boolean allClosing) {
        ActivityDelegate delegate = (ActivityDelegate) target;
        delegate.closeMenu(menu);
    }

    @Override
        SchedulerDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
    /**
     * Stores the bundle under the AdMobAdapter class name in the network extras, replacing any
     * earlier bundle for that adapter.
     */
    public void setTestExtras(Bundle bundle) {
        RequestExtras extras = (RequestExtras) target;
        extras.getClass();
        String name = AdMobAdapter.class.getName();
        extras.networkExtras.putBundle(name, bundle);

        // The test device added by the default constructor is removed only when the bundle's
        // "_emulatorLiveAds" is true; getBoolean gives false when the key is absent.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            extras.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * Builds a new ServiceBundle on each call from the graph's seven parts; the order differs from
     * the field order: four factories, then the two modules, then the hub.
     */
    @Override
    public Object createSnapshot() {
        ServiceGraph graph = (ServiceGraph) target;
        ProviderRef mainFactory = (ProviderRef) graph.mainFactory;
        ServiceModule mainModule = (ServiceModule) graph.mainModule;
        ServiceModule sideModule = (ServiceModule) graph.sideModule;
        ProviderRef sideFactory = (ProviderRef) graph.sideFactory;
        ProviderRef baseFactory = (ProviderRef) graph.baseFactory;
        ProviderRef lastFactory = (ProviderRef) graph.lastFactory;
        ServiceHub serviceHub = (ServiceHub) graph.hub;
        return new ServiceBundle(mainFactory, sideFactory, baseFactory, lastFactory, mainModule, sideModule, serviceHub);
    }

    /**
     * Escapes s according to the settings' escape mode and its unicode and special-character
     * flags; writeElement routes attribute values and non-raw text through here.
     */
    public String escapeText(String s) {
        // Reading the pattern makes sure HtmlUtil is initialised first.
        Pattern pattern = HtmlUtil.escapePattern;
        CleanerSettings settings = (CleanerSettings) target;
        return HtmlUtil.escapeXml(s, settings.escapeMode, settings.recognizeUnicode, settings.translateSpecial);
    }

    /**
     * onResult, onException and signal all count down the single-count latch of a kind 13
     * instance, so a waiter resumes on success, failure or signal alike; calls after the first
     * have no effect.
     */
    @Override
    public void onResult(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Passes the opened menu to the window callback when one is set; true is returned in either
     * case.
     */
    @Override
    public boolean onPanelOpened(MenuModel menu) {
        ActivityDelegate delegate = (ActivityDelegate) target;
        Window.Callback callback = delegate.window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    @Override
        SchedulerDispatcher dispatcher = DispatcherRegistry.defaultDispatcher;
    @Override
    public void onException(Exception exc) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Writes the interface token, then 0 for a null record or 1 followed by the record's parcel
     * form, sends transaction code 1 with no reply parcel, and completes source with null only
     * after transact returns.
     */
    @Override
    public void transactRequest(Object obj, Object obj2) {
        try {
            ServiceClient client = (TelemetryClient) obj;
            ResultSource source = (ResultSource) obj2;
            q5_2 proxy = (TelemetryProxy) client.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.q);
            int version = ParcelCodec.version;
            TelemetryRecord record = (TelemetryRecord) target;
            if (record == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                record.writeToParcel(obtain, 0);
            }
            // The finally block recycles the parcel even when transact throws; in that case
            // complete is skipped and the exception is rethrown unchanged.
            try {
                proxy.p.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            source.complete(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Uses the first type argument as the key class, so EnumMap<Color, String> yields new
     * EnumMap(Color.class); a raw EnumMap, or a key that is itself generic or a type variable,
     * throws JsonSetupException.
     */
    @Override
    public Object createEnumMap() {
        Type type = (Type) target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonSetupException("Invalid EnumMap type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonSetupException("Invalid EnumMap type: " + type.toString());
        }
        return new EnumMap((Class) elementType);
    }

    /**
     * Takes a pooled buffer from the shared deque under its lock, or makes a new one when the
     * deque is empty, so this never returns null.
     */
    public PooledBuffer obtainBuffer() {
        PooledBuffer buffer;
        ArrayDeque arrayDeque = (ArrayDeque) this.target;
        synchronized (arrayDeque) {
            buffer = (PooledBuffer) arrayDeque.poll();
        }
        return buffer == null ? new PooledBuffer() : buffer;
    }

    public void recycleBuffer(PooledBuffer buffer) {
        ArrayDeque arrayDeque = (ArrayDeque) this.target;
        synchronized (arrayDeque) {
            // Caps the pool at ten; a buffer recycled while ten are already held is dropped.
            if (arrayDeque.size() < 10) {
                arrayDeque.offer(buffer);
            }
        }
    }

    /**
     * Parses the stream as JSON or ZIP; with a cacheKey the stream is first copied to a temp file
     * and parsed from that file, and on success the temp file is renamed to its final cache name.
     */
    public ParseResult parseAnimation(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        ParseResult result;
        CacheFormat format;
        FileCache cache = (FileCache) this.target;

        // A missing content type is treated as JSON unless the URL ends in .lottie.
        if (contentType == null) {
            contentType = "application/json";
        }
        // ZIP is chosen when the content type names one of the zip types or the URL path before
        // any query ends in .lottie, so "a/b.lottie?v=2" splits to "a/b.lottie" and is parsed as
        // ZIP.
        if (!contentType.contains("application/zip") && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            AnimLog.trace();
            format = CacheFormat.JSON;
            if (cacheKey != null) {
                File tempFile = cache.writeTempFile(url, inputStream, format);
                result = CompositionLoader.fromJsonStream(new FileInputStream(tempFile.getAbsolutePath()), url);
            } else {
                result = CompositionLoader.fromJsonStream(inputStream, null);
            }
        } else {
            AnimLog.trace();
            format = CacheFormat.ZIP;
            if (cacheKey != null) {
                File tempFile = cache.writeTempFile(url, inputStream, format);
                result = CompositionLoader.fromZipStream(context, new ZipInputStream(new FileInputStream(tempFile)), url);
            } else {
                result = CompositionLoader.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        }
        // The rename happens only when caching and the parse produced a value; a failed parse
        // leaves the temp file under its temp name.
        if (!(cacheKey == null || result.value == null)) {
            String fileName = FileCache.cacheFileName(url, format, true);
            File file = new File(cache.cacheDir(), fileName);
            // String.replace drops every ".temp" in the absolute path, not just the suffix, so a
            // directory name containing ".temp" changes the target path too.
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renameTo = file.renameTo(file2);
            file2.toString();
            AnimLog.trace();
            // A failed rename is only logged; the parsed result is still returned.
            if (!renameTo) {
                AnimLog.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + file2.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    @Override
    public void signal() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Both range methods forward to the adapter's observer only when count is positive, so a count
     * of 0 or less sends no notification.
     */
    public void notifyItemRangeChanged(int position, int count) {
        UpdateDispatcher dispatcher = ((ListUpdater) target).dispatcher;
        if (count > 0) {
            ((ItemAdapter) dispatcher.owner).observer.notifyRange(position, count);
        }
    }

    public void notifyItemRangeInserted(int position, int count) {
        UpdateDispatcher dispatcher = ((ListUpdater) target).dispatcher;
        if (count > 0) {
            ((ItemAdapter) dispatcher.owner).observer.notifyItemRangeInserted(position, count);
        }
    }


    @Override
    public String toString() {
        // Only kind 7 has its own text, which wraps the ContentInfo's own toString; every other
        // kind uses Object's.
        switch (this.kind) {
            case 7:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Writes one node: its start tag with filtered attributes, then its children, then its end
     * tag; a node whose name is null writes no tags, only its children.
     */
    public void writeElement(HtmlNode node, BufferedWriter out) throws IOException {
        boolean isEndTag = node.getName() == null;

        // Write out the tag name and attributes.
        if (!isEndTag) {
            CleanerSettings htmlSerializer = (CleanerSettings) target;
            // Tag names are converted to XML names with the "hc-generated-" prefix; unlike
            // attribute values, they are not escaped.
            String outputTagName = HtmlUtil.toXmlName(node.getName(), "hc-generated-");
            Map<String, String> tagAttrs = node.getAttributes();

            if (htmlSerializer.newlineBeforeHeadBody && (
                    "head".equalsIgnoreCase(outputTagName)
                            || "body".equalsIgnoreCase(outputTagName))) {
                out.write("\n");
            }

            // Write tag name
            out.write("<" + outputTagName);

            // Write tag's attributes
            Set<Map.Entry<String, String>> entries = tagAttrs.entrySet();
            for (Map.Entry<String, String> entry : entries) {
                String attr = entry.getKey();
                String value = entry.getValue();

                String outputAttrName = HtmlUtil.toXmlName(attr, htmlSerializer.attributePrefix);

                // An attribute is skipped when its converted name is null or invalid, and xmlns
                // attributes are also skipped unless namespacesAware is set.
                if (outputAttrName == null || !HtmlUtil.isValidName(outputAttrName)) {
                    continue;
                }

                if (!htmlSerializer.namespacesAware && ("xmlns".equals(outputAttrName) || outputAttrName.startsWith("xmlns:"))) {
                    continue;
                }
                out.write(" " + outputAttrName + "=\"");
                out.write(escapeText(value));
                out.write("\"");
            }

            if (isSelfClosing(node)) {
                out.write(" />");
            } else {
                // For raw-content tags the text gets an opening CDATA marker in comment form
                // unless it already starts with one, plus a newline when non-empty text does not
                // start with a line break.
                if (htmlSerializer.isRawContent(node.getName())) {
                    out.write(">");
                    if (!node.getText().toString().startsWith("/*<![CDATA[*/")) {
                        out.write("/*<![CDATA[*/");
                        // The empty check keeps charAt(0) from throwing on empty text.
                        if (!node.getText().toString().equals("")) {
                            // If the CDATA content does not begin with a
                            // newline, write a newline.
                            char firstChar = node.getText().toString().charAt(0);
                            if ('\n' != firstChar && '\r' != firstChar) {
                                out.write("\n");
                            }
                        }
                    }
                } else {
                    out.write(">");
                }
            }

        }

        ArrayList contents = node.children;
        // A self-closing node was already finished with " />", so its children and end tag are not
        // written.
        if (!isSelfClosing(node)) {
            for (Object content : contents) {
                if (content == null) {
                    continue;
                } else if (content instanceof CDataNode) {
                    TextContent cdSec = (CDataNode) content;
                    CleanerSettings htmlSerializer = (CleanerSettings) target;
                    String data = cdSec.text;
                    // Inside raw-content tags CDATA is written as is; elsewhere it is wrapped in
                    // markers and the whole string, markers included, goes through escapeText.
                    if (htmlSerializer.isRawContent(node.getName())) {
                        out.write(data);
                    } else {
                        data = "/*<![CDATA[*/" + data + "/*]]>*/";
                        String escapedData = escapeText(data);
                        out.write(escapedData);
                    }
                } else if (content instanceof TextContent) {
                    TextContent textNode = (TextContent) content;
                    CleanerSettings serializer = (CleanerSettings) target;

                    if (serializer.isRawContent(node.getName())) {
                        String s = textNode.content();
                        out.write(s);
                    } else {
                        out.write(escapeText(textNode.content()));
                    }
                } else {
                    // Any other non-null child must be an HtmlItem, and a child of another type
                    // throws ClassCastException here; the item serialises itself and is given this
                    // object and the writer.
                    HtmlItem item = (HtmlItem) content;
                    item.serialize(this, out);
                }
            }

            // Write out the close tag
            if (node.getName() != null) {
                CleanerSettings serializer = (CleanerSettings) this.target;
                String outputTagName = HtmlUtil.toXmlName(node.getName(), "hc-generated-");
                if (serializer.isRawContent(node.getName())) {
                    // End the CDATA section
                    if (!node.getText().toString().trim().endsWith("/*]]>*/")) {
                        if (node.getText().toString().length() > 0) {
                            char lastChar = node.getText().toString().charAt(node.getText().toString().length() - 1);
                            if ('\n' != lastChar && '\r' != lastChar) {
                                out.write("\n");
                            }
                        }
                        out.write("/*]]>*/");
                    }
                }
                out.write("</" + outputTagName + ">");
            }
        }
    }


    /**
     * A node self-closes only when it is empty: contentType 1 prevents it, 2 and 3 allow it, and
     * any other value throws NullPointerException through throw null; then useEmptyTags or
     * closeType 2 decides, and an unknown tag depends only on useEmptyTags.
     */
    public boolean isSelfClosing(HtmlNode node) {
        CleanerSettings htmlSerializer = (CleanerSettings) target;

        TagSpec tagDef = htmlSerializer.tagProvider.getTag(node.getName());

        if (node.isEmpty()) {
            if (tagDef != null) {
                switch (tagDef.contentType) {
                    case 1:
                        return false;
                    case 2:
                    case 3:
                        break;
                    default:
                        throw null;
                }
            }
            if (htmlSerializer.useEmptyTags || (tagDef != null && 2 == tagDef.closeType)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only kind; target keeps its default value and flag is not read.
     */
    public EmptyStateView(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * kind picks what target holds: 3 an EntryStore, 4 an asynchronous main-looper Handler, 13 a
     * latch with one count, 15 a HashMap, 29 the buffer-pool deque, and any other kind
     * RequestExtras with one test device preset.
     */
    public EmptyStateView(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                EntryStore store = new EntryStore();
                this.target = store;
                return;
            case 4:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the handler comes from AsyncHandlers; below that the three-argument
                // constructor is called by reflection with true, and if it cannot be reached a
                // plain Handler is used after a warning.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(mainLooper);
                } else {
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e2) {
                        // An exception thrown inside that constructor is rethrown:
                        // RuntimeException and Error as they are, anything else wrapped in a
                        // RuntimeException.
                        Throwable cause = e2.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            case 13:
                this.target = new CountDownLatch(1);
                return;
            case 15:
                this.target = new HashMap();
                return;
            case 29:
                this.target = new ArrayDeque();
                return;
            default:
                RequestExtras extras = new RequestExtras();
                this.target = extras;
                extras.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                return;
        }
    }

    /**
     * kind 17 stores the cache's value rather than the cache itself; requireNonNull makes a null
     * cache fail at construction.
     */
    public EmptyStateView(FileCache cache) {
        this.kind = 17;
        Objects.requireNonNull(cache);
        this.target = (g0_2) cache.value;
    }

    /**
     * kind 7 holds the ContentInfo that toString and the four ContentInfo getters use; null is
     * rejected at once.
     */
    public EmptyStateView(ContentInfo contentInfo) {
        this.kind = 7;
        Objects.requireNonNull(contentInfo);
        this.target = contentInfo;
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, be thrown without a
     * throws clause; the declared return type exists only so callers can write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
