/*
 * Shows the device's images and videos in a three-column grid once the media permissions are
 * granted, and lets the user pick up to a maximum or take a new photo. onCreate wires the adapter,
 * the buttons and two result launchers, then asks for permissions. C answers that request by
 * loading the media, opening the app's settings or closing. onGalleryResult1 repeats the check on
 * return from settings. takePhoto reserves a MediaStore row before the camera runs, and
 * onGalleryResult0 keeps or deletes it. D hands the selection to the static listener and finishes.
 */
package com.lannetix.are.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lannetix.are.AppResources;
import com.lannetix.are.databinding.ActivityImagesAndVideoGalleryBinding;
import com.lannetix.are.models.MediaInfo;
import com.lannetix.are.permission.PermissionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import kotlin.Unit;

/**
 * The editor's own media picker: the device's pictures and videos in a grid, newest first, with a
 * camera cell. "Complete" hands the chosen items to the listener set with setMediaChooseListener.
 */
public class VideoAndImageGallery extends AppCompatActivity {
    /**
     * Intent extra holding the most items the user may pick; onCreate falls back to 9 when it is
     * absent.
     */
    public static final String EXTRA_MAX_COUNT = "extra max count";
    /**
     * Because this is static, one listener serves every picker opened after
     * setMediaChooseListener, and it stays set after the picker closes.
     */
    private static IMediaChooseListener mediaChooseListener;

    private ActivityImagesAndVideoGalleryBinding binding;
    private MediaSelectAdapter adapter;
    private PermissionHelper permissionHelper;
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> settingsLauncher;
    /**
     * The MediaStore row the camera writes into; takePhoto sets it, and it is cleared when the
     * camera answers.
     */
    private Uri pendingPhoto;
    private int maxCount;

    /** Who gets the chosen media; kept until the next picker replaces it. */
    public static void setMediaChooseListener(IMediaChooseListener listener) {
        mediaChooseListener = listener;
    }

    private static String[] mediaPermissions() {
        // Android 13 and later split storage reading into separate image and video permissions;
        // older versions need the single storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagesAndVideoGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 9);
        permissionHelper = new PermissionHelper(this);
        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration before the Activity starts. The second constructor argument tells the two
        // callbacks apart.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new VideoAndImageGalleryCallback(this, 0));
        settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new VideoAndImageGalleryCallback(this, 1));
        adapter = new MediaSelectAdapter(maxCount, new MediaSelectAdapter.Listener() {
            @Override
            public void onCameraClick() {
                takePhoto();
            }

            @Override
            public void onSelectionChanged(List<MediaInfo> selected) {
                showCount();
            }
        });
        binding.rvMedias.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMedias.setAdapter(adapter);
        binding.ivBtnBack.setOnClickListener(view -> finish());
        binding.tvBtnComplete.setOnClickListener(view -> D(this, view));
        binding.tvBtnFullSize.setOnClickListener(view -> view.setSelected(!view.isSelected()));
        showCount();
        askPermissions();
    }

    private void askPermissions() {
        String[] permissions = mediaPermissions();
        // The answer goes to C together with the same permission array.
        permissionHelper.request(permissions, statuses -> C(this, permissions, statuses));
    }

    private void showCount() {
        // Shows the picked count over the maximum; for example, 2 picked of 9 reads "2/9". It runs
        // at start and on every selection change.
        binding.tvPickCount.setText(adapter.getSelected().size() + "/" + maxCount);
    }

    /** The permission answer: load the media, send the user to the settings, or give up. */
    public static Unit C(VideoAndImageGallery gallery, String[] permissions, PermissionHelper.STATUS[] statuses) {
        // Media loads only if every status is GRANTED. A single NEVER_ASK sends the user to
        // settings. Example: images GRANTED and video NEVER_ASK give granted false and neverAsk
        // true, so the settings screen opens. An empty array counts as granted.
        boolean granted = true;
        boolean neverAsk = false;
        for (PermissionHelper.STATUS status : statuses) {
            granted &= status == PermissionHelper.STATUS.GRANTED;
            neverAsk |= status == PermissionHelper.STATUS.NEVER_ASK;
        }
        if (granted) {
            gallery.loadMedia();
        } else if (neverAsk) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", gallery.getPackageName(), null));
            gallery.settingsLauncher.launch(intent);
        } else {
            Toast.makeText(gallery, AppResources.string.text_please_allow_permission_to_access_photos_and_media,
                    Toast.LENGTH_SHORT).show();
            gallery.finish();
        }
        // Unit is returned because the permission callback is a Kotlin function.
        return Unit.INSTANCE;
    }

    /** "Complete": the listener gets the chosen media and the picker closes. */
    public static void D(VideoAndImageGallery gallery, View view) {
        // The selection is copied before the listener gets it, so the listener's list does not
        // follow later changes in the adapter.
        List<MediaInfo> chosen = new ArrayList<>(gallery.adapter.getSelected());
        if (mediaChooseListener != null) {
            mediaChooseListener.onMediaChoose(chosen);
        }
        // The caller sees RESULT_OK only when at least one item was chosen; the listener is called
        // either way, even with an empty list.
        gallery.setResult(chosen.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK);
        gallery.finish();
    }

    /** The camera's answer: a taken photo goes first in the grid, chosen; otherwise its slot is dropped. */
    public static void onGalleryResult0(VideoAndImageGallery gallery, ActivityResult result) {
        // The slot is read and cleared first, so a second answer for the same photo finds null and
        // does nothing.
        Uri photo = gallery.pendingPhoto;
        gallery.pendingPhoto = null;
        if (photo == null) {
            return;
        }
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The name passed is the Uri's last path segment (the row id for a MediaStore item
            // Uri), and the item is marked as not a video.
            gallery.adapter.addFirst(new MediaInfo(photo, photo.getLastPathSegment(), false));
        } else {
            // Without this, a cancelled capture would leave an empty row in the shared media
            // store.
            gallery.getContentResolver().delete(photo, null, null);
        }
    }

    /** Back from the settings screen: load the media if now granted, otherwise give up. */
    public static void onGalleryResult1(VideoAndImageGallery gallery, ActivityResult result) {
        // Every permission is checked again, since any of them may have changed in settings; one
        // that is still missing closes the picker.
        for (String permission : mediaPermissions()) {
            if (ContextCompat.checkSelfPermission(gallery, permission) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(gallery, AppResources.string.text_please_allow_permission_to_access_photos_and_media,
                        Toast.LENGTH_SHORT).show();
                gallery.finish();
                return;
            }
        }
        gallery.loadMedia();
    }

    private void takePhoto() {
        ContentValues values = new ContentValues();
        // The row is inserted before the camera starts so that EXTRA_OUTPUT can point the camera
        // at it. The name is "IMG_" plus the current time in milliseconds.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        pendingPhoto = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingPhoto);
        try {
            cameraLauncher.launch(intent);
        } catch (RuntimeException e) {
            // Launching throws when no app can take the picture (ActivityNotFoundException is a
            // RuntimeException); the user gets a toast instead.
            Toast.makeText(this, AppResources.string.imagepicker_error_no_camera, Toast.LENGTH_SHORT).show();
        }
    }

    /** Reads the device's pictures and videos off the main thread, newest first. */
    private void loadMedia() {
        Executors.newSingleThreadExecutor().execute(() -> {
            List<MediaInfo> media = new ArrayList<>();
            // One query over the shared files table returns images and videos together, already
            // sorted newest first by date added.
            Uri files = MediaStore.Files.getContentUri("external");
            String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.MEDIA_TYPE};
            String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN (?, ?)";
            String[] args = {String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
                    String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};
            try (Cursor cursor = getContentResolver().query(files, projection, selection, args,
                    MediaStore.Files.FileColumns.DATE_ADDED + " DESC")) {
                // A null cursor leaves the list empty, so the grid is given no items.
                while (cursor != null && cursor.moveToNext()) {
                    // Columns are read by their place in the projection: 0 is _ID, 1 DISPLAY_NAME,
                    // 2 MEDIA_TYPE. Each Uri is its id appended to the video or image collection,
                    // so id 42 in the video collection gives a Uri ending in "/42".
                    boolean video = cursor.getInt(2) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                    Uri base = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    media.add(new MediaInfo(Uri.withAppendedPath(base, String.valueOf(cursor.getLong(0))),
                            cursor.getString(1), video));
                }
            }
            // The query runs on a background thread, but the adapter is only changed here on the
            // UI thread.
            runOnUiThread(() -> adapter.submit(media));
        });
    }
}
