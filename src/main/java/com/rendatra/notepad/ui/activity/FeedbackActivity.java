/*
 * Collects feedback through three parts: a flexbox list of five reasons, a list of images backed
 * by imagePaths, and a submit button. Reasons and images each use their own WidgetColorAdapter.
 * imagePaths is LiveData seeded with a "Camera" entry and observed through DispatchLambda while
 * the activity is started. Camera, gallery and document launchers are registered in the
 * constructor, each with a FeedbackActivityResultHandler given index 0, 1 or 2. showChoiceDialog
 * offers a two-option bottom sheet. onRequestPermissionsResult launches the camera once request 0
 * is fully granted.
 */
package com.rendatra.notepad.ui.activity;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapters.ActionClickListener2;
import app.adapters.ItemDiffCallback;
import app.adapters.WidgetColorAdapter;

import androidx.core.content.ContextCompat;

import base.ThemedActivity;

import binding.FeedbackBinding;
import app.ui.binding.ChooseImageBinding;
import app.ui.binding.ToolbarHolder;

import app.di.NoteSaveCallback;

import android.content.Intent;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ValueObserver;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rendatra.notepad.R;
import com.rendatra.notepad.model.Reason;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.lannetix.are.custom.PaddingDecoration;

import coroutines.ChoiceClickListener;
import app.notepad.coroutines.FeedbackActivityResultHandler;

import common.DispatchLambda;



import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FeedbackActivity extends ThemedActivity {
    public WidgetColorAdapter adapter;
    public WidgetColorAdapter imageAdapter;
    /**
     * Starts as an empty list rather than null. setupView appends "Camera" to it, so the first
     * element is that literal string, not an image path.
     */
    public final MutableLiveData imagePaths = new MutableLiveData(new ArrayList());
    /**
     * setupView replaces it with the same list instance it submits to the reasons adapter, so both
     * refer to one set of Reason objects.
     */
    public ArrayList reasons = new ArrayList<>();
    public final ActivityResultLauncher cameraLauncher;
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher documentLauncher;

    public FeedbackActivity() {

        // Launchers must be registered before the activity starts, which the constructor
        // guarantees. Each handler gets its own index, 0, 1 or 2, and its own launcher field.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackActivityResultHandler(this, 0));
        this.cameraLauncher = registerForActivityResult;
        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackActivityResultHandler(this, 1));
        this.galleryLauncher = registerForActivityResult2;
        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackActivityResultHandler(this, 2));
        this.documentLauncher = registerForActivityResult3;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; FeedbackBinding.bind then exposes the toolbar
        // holder, both lists and the submit button.
        return FeedbackBinding.bind(getLayoutInflater().inflate(2131558437, null, false));
    }

    @Override
    public final void setupView() {
        String string = getString(2131952061);
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new StyleSpan(1), 0, string.length(), 33);
        Toolbar toolbar = ((FeedbackBinding) binding()).toolbarHolder.toolbar;
        toolbar.setTitle(string);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, 2131231029));
        setSupportActionBar(((FeedbackBinding) binding()).toolbarHolder.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ItemDiffCallback itemDiffCallback = WidgetColorAdapter.DEFAULT_DIFF_CALLBACK;
        this.adapter = new WidgetColorAdapter(itemDiffCallback, 2);
        RecyclerView recyclerView = ((FeedbackBinding) binding()).reasonsRecycler;
        WidgetColorAdapter widgetColorAdapter = this.adapter;
        recyclerView.setAdapter(widgetColorAdapter);
        // One spacing value serves both lists. Reasons get it on all four sides and images only on
        // the last two, so 12 px gives 12, 12, 12, 12 for a reason and 0, 0, 12, 12 for an image.
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165516);
        ((FeedbackBinding) binding()).reasonsRecycler.addItemDecoration(new PaddingDecoration(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, false, 16, null));
        ((FeedbackBinding) binding()).reasonsRecycler.setLayoutManager(new FlexboxLayoutManager(this));
        // Five reasons in a fixed order, each built from a string resource with its flag set to
        // false.
        ArrayList arrayList = new ArrayList();
        String string2 = getString(2131952116);
        arrayList.add(new Reason(string2, false));
        String string3 = getString(2131951901);
        arrayList.add(new Reason(string3, false));
        String string4 = getString(2131952000);
        arrayList.add(new Reason(string4, false));
        String string5 = getString(2131951955);
        arrayList.add(new Reason(string5, false));
        String string6 = getString(2131952014);
        arrayList.add(new Reason(string6, false));
        this.reasons = arrayList;
        ListAdapter listAdapter = this.adapter;
        listAdapter.submitList(arrayList);
        WidgetColorAdapter widgetColorAdapter2 = this.adapter;
        widgetColorAdapter2.clickListener = new NoteSaveCallback(10);
        this.imageAdapter = new WidgetColorAdapter(this);
        RecyclerView recyclerView2 = ((FeedbackBinding) binding()).imagesRecycler;
        WidgetColorAdapter widgetColorAdapter3 = this.imageAdapter;
        recyclerView2.setAdapter(widgetColorAdapter3);
        ((FeedbackBinding) binding()).imagesRecycler.addItemDecoration(new PaddingDecoration(0, 0, dimensionPixelSize, dimensionPixelSize, false, 16, null));
        MutableLiveData livePaths = this.imagePaths;
        // LiveData.getValue can be null in general, so a fresh list stands in; here the field was
        // seeded with an empty list.
        List list = (List) livePaths.getValue();
        if (list == null) {
            list = new ArrayList();
        }
        list.add("Camera");
        // setValue with the same mutated list still notifies observers, and it must be called on
        // the main thread.
        livePaths.setValue(list);
        ((FeedbackBinding) binding()).submitButton.setOnClickListener(new ActionClickListener2(this, 9));
        // Observing after setValue still delivers the list: LiveData hands the latest value to an
        // observer once this activity is started, and removes the observer on destroy.
        livePaths.observe(this, new ValueObserver(new DispatchLambda(this, 12), 3));
    }

    /**
     * The image (listener index 0) and the text (index 1) are the two choices, and both listeners
     * receive the dialog.
     */
    public final void showChoiceDialog() {
        ChooseImageBinding sheet = ChooseImageBinding.bind(getLayoutInflater().inflate(2131558476, null, false));
        AppCompatImageView appCompatImageView = sheet.choiceImage;
        TextView textView = sheet.choiceText;
        RelativeLayout relativeLayout = sheet.root;
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this, 0);
        Window window = sheetDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the sheet layout's own background show instead
            // of the dialog default.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        sheetDialog.setContentView(relativeLayout);
        // Not cancelable, so back presses and outside taps leave the sheet open; closing it
        // depends on code that holds sheetDialog.
        sheetDialog.setCancelable(false);
        appCompatImageView.setOnClickListener(new ChoiceClickListener(sheetDialog, this, 0));
        textView.setOnClickListener(new ChoiceClickListener(sheetDialog, this, 1));
        sheetDialog.show();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public static final int DEFAULT_VALUE = 0;

    // The picked images' paths as FeedbackActivityResultHandler reads and updates them.
    public final MutableLiveData<List<String>> getImagePaths() {
        return this.imagePaths;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled. An empty result, which Android delivers when a request
        // is interrupted, falls through and does nothing.
        if (requestCode == 0) {
            int[] grants = Arrays.copyOf(grantResults, grantResults.length);
            if (grants.length != 0) {
                for (int grant : grants) {
                    // Any entry other than 0 (PERMISSION_GRANTED) stops here: [0, 0] goes on to
                    // the camera, while [0, -1] returns.
                    if (grant != 0) {
                        return;
                    }
                }
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // resolveActivity returns null when no app can capture images, so the launch is
                // skipped instead of throwing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    this.cameraLauncher.launch(intent);
                }
                return;
            }
        }
    }
}
