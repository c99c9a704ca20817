/*
 * Shows a list of 26 selectable languages with the one currently in use moved to the top.
 * initViews logs an analytics event when the intent marks this as a first language change, loads a
 * native ad into the ad container, and takes the current code from the preference store, falling
 * back to the device locale when nothing is saved. It then builds the fixed language list,
 * reorders it, hands it to a LanguageAdapter with this activity as callback, and wires the icon
 * click. languageCode and currentLanguage hold only defaults until initViews runs.
 */
package com.rendatra.notepad.ui.activity;

import app.adapters.ActionClickListener2;
import app.adapters.LanguageAdapter;

import base.ThemedActivity;

import androidx.viewbinding.ViewBinding;

import app.ui.binding.ShimmerListBinding;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import com.lannetix.are.custom.PaddingDecoration;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import app.nativead.NativeAdLoader;

import app.coroutines2.PreferenceStore;

import providers.LazyProvider;


import app.util.EmptyStateView;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rendatra.notepad.model.LanguageItem;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class SelectLanguageActivity extends ThemedActivity {

    public static final int INITIAL_TAB = 0;

    /**
     * Held as Object and cast to a Lazy of PreferenceStore where it is read; SYNCHRONIZED mode
     * lets only one thread create the value.
     */
    public final Object prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 10));
    public LanguageAdapter languageAdapter;
    /**
     * Null until initViews sets it from the saved preference or the device locale.
     */
    public String languageCode;
    public ArrayList<LanguageItem> languageItems = new ArrayList<>();
    /**
     * Stays "en" only if initViews never sets a code; otherwise it mirrors languageCode.
     */
    public String currentLanguage = "en";
    public boolean isFirstChange = true;

    @Override
    public final ViewBinding createBinding() {
        return ShimmerListBinding.bind(getLayoutInflater().inflate(2131558442, null, false));
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // The extra is stored into isFirstChange inside the test and defaults to true when absent,
        // so the event is logged unless the caller passed false; with no intent the field keeps
        // its initial true and nothing is logged.
        if (intent != null && (this.isFirstChange = intent.getBooleanExtra("is first change language", true))) {
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(this).logEvent("Note_Show_Select_Language_Activity", bundle);
        }
        new NativeAdLoader(15).loadNativeAd(this, ((ShimmerListBinding) getBinding()).adContainer, 2131558539, new EmptyStateView(this, 16));
        // A null or empty saved code counts as none, so the device language is used instead; a
        // device set to German gives "de".
        String string = ((PreferenceStore) ((Lazy) this.prefsLazy).getValue()).getString("language code save");
        if (string == null || string.length() == 0) {
            String language = Locale.getDefault().getLanguage();
            this.languageCode = language;
        } else {
            this.languageCode = string;
        }
        // Each item pairs a drawable, a display name written in that language and the code
        // compared against the current one; this is the order shown when no item matches.
        ArrayList<LanguageItem> items = CollectionsKt.arrayListOf(new LanguageItem[]{
                new LanguageItem(ContextCompat.getDrawable(this, 2131231086), "English", "en"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231089), "Fran\u00e7ais", "fr"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231100), "Portugu\u00eas", "pt"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231087), "Espa\u00f1ol", "es"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231084), "Deutsch", "de"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231092), "Italiano", "it"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231081), "\u4e2d\u6587", "zh"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231105), "T\u00fcrk\u00e7e", "tr"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231103), "\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22", "th"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231106), "Ti\u1ebfng Vi\u1ec7t", "vi"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231093), "\u65e5\u672c\u8a9e", "ja"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231094), "\ud55c\uad6d\uc5b4", "ko"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231099), "Polski", "pl"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231080), "\u09ac\u09be\u0982\u09b2\u09be", "bn"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231082), "\u010de\u0161tina", "cs"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231083), "Dansk", "da"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231085), "\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac ", "el"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231088), "Suomi", "fi"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231090), "\u0939\u093f\u0928\u094d\u0926\u0940", "hi"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231091), "Bahasa Indonesia", "in"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231096), "Bahasa Melayu", "ms"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231097), "Nederlands", "nl"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231098), "Norsk", "no"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231101), "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", "ru"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231102), "Svenska ", "sv"),
                new LanguageItem(ContextCompat.getDrawable(this, 2131231104), "Tagalog", "tl")});
        this.languageItems = items;
        String str = this.languageCode;
        if (str != null) {
            this.currentLanguage = str;
            // Linear search for the first item whose code equals the current one;
            // Intrinsics.areEqual compares with equals and tolerates nulls on either side.
            Iterator<LanguageItem> it = items.iterator();
            LanguageItem languageItem = null;
            while (it.hasNext()) {
                LanguageItem candidate = it.next();
                if (Intrinsics.areEqual(candidate.getLanguageCode(), str)) {
                    languageItem = candidate;
                    break;
                }
            }
            // The saved language is moved to the top of the list.
            if (languageItem != null) {
                // Taken out and reinserted at index 0, so the other items keep their relative
                // order: a saved "ja" moves from index 10 to 0 and the ten items before it shift
                // down by one. A code not in the list, such as "ar", leaves the order unchanged
                // although currentLanguage still takes that code.
                this.languageItems.remove(languageItem);
                this.languageItems.add(0, languageItem);
            }
        }
        this.languageAdapter = new LanguageAdapter(this);
        // Set before the list is attached, so the adapter has its callback from the first row it
        // shows.
        this.languageAdapter.callback = this;
        ((ShimmerListBinding) getBinding()).list.setAdapter(this.languageAdapter);
        PaddingDecoration spacingItemDecoration = new PaddingDecoration(0, 0, 0, 0, true);
        ((ShimmerListBinding) getBinding()).list.addItemDecoration(spacingItemDecoration);
        LanguageAdapter adapter = this.languageAdapter;
        if (adapter != null) {
            // The adapter now holds the same list object as languageItems, and
            // notifyDataSetChanged redraws every row because the whole list was swapped in at
            // once.
            adapter.items = this.languageItems;
            adapter.notifyDataSetChanged();
        }
        ((ShimmerListBinding) getBinding()).icon.setOnClickListener(new ActionClickListener2(this, 11));
    }

}
