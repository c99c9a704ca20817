/*
 * Runs the app end to end under Robolectric against a LocalDriveServer: each test seeds notes as
 * JSON files under filesDir/myNote or as entries on the server, opens MainActivity on the Sync
 * tab, signs in through the SignInHubActivity the tab starts, and then checks the files on disk,
 * the server's entries and the tab's preferences. setUp must run before any activity is built,
 * because it starts the server, sets the network state and creates a fresh WorkManager. The sync
 * runs on worker threads, so results are polled through waitFor rather than read once.
 */
package app.drive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManagerInitializer;
import androidx.work.impl.WorkManagerImpl;

import app.drive.local.LocalDriveServer;
import app.notepad.lock.PremiumFragment;
import app.notes.ops.NoteViewModel;
import app.ui.binding.SettingsBinding;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.gson.Gson;
import com.rendatra.notepad.AppTestState;
import com.rendatra.notepad.database.DBDatabase;
import com.rendatra.notepad.model.Category;
import com.rendatra.notepad.model.Highlighted;
import com.rendatra.notepad.model.Lock;
import com.rendatra.notepad.model.Note;
import com.rendatra.notepad.model.NoteData;
import com.rendatra.notepad.ui.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Google Drive backup and sync from the Sync tab, against the local Drive server (stubs/app/drive/local):
 * the user signs in from the tab (the sign-in stand-in), the backup worker uploads the local notes
 * and pictures to the app-data folder and brings the account's notes down; "delete Drive data"
 * empties the folder.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveSyncTest {
    /**
     * JUnit creates a new test object for each test method, so every test gets an empty server.
     */
    private final LocalDriveServer server = new LocalDriveServer();
    private Application app;
    /**
     * Null until openSyncTab runs; tearDown checks it so a test that fails earlier still stops the
     * server.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        AppTestState.reset();
        server.start();
        app = RuntimeEnvironment.getApplication();
        // What the device gives the app: Wi-Fi, and WorkManager started by the manifest's startup provider.
        online();
        // Clearing first lets the initializer build a new WorkManager instead of finding the
        // previous test's instance.
        clearWorkManager();
        new WorkManagerInitializer().create(app);
    }

    @After
    public void tearDown() throws Exception {
        // The activity is paused, stopped and destroyed before the server stops and WorkManager is
        // cleared.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        AppTestState.end();
        clearWorkManager();
    }

    /** WorkManager's default instance too (AppTestState drops only the delegate): each test's device starts its own. */
    private static void clearWorkManager() throws Exception {
        // Both static fields are set to null by reflection; if the library renames either field,
        // getDeclaredField throws and setup fails.
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            java.lang.reflect.Field field = WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void signInAndSyncUploadsNotesAndPictures() throws Exception {
        Note plain = note(1000L, 2000L, "Shopping", "milk", null);
        // The picture file name is put in the note's picture list, which is how the sync finds the
        // file to upload.
        Note withPicture = note(3000L, 4000L, "Trip", "the beach", "3000_3500_3500.jpg");
        writeLocal(plain);
        writeLocal(withPicture);
        File picture = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "3000_3500_3500.jpg");
        // Four bytes, so the size on the server can be checked below.
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});

        PremiumFragment tab = openSyncTab();
        signIn(tab);

        // All three entries must appear; driveFile first finds the folder by name under
        // appDataFolder, then the file inside it.
        waitFor(() -> driveFile("myNote", withPicture.getName()) != null && driveFile("myImage", picture.getName()) != null
                && driveFile("myNote", plain.getName()) != null, "notes and picture uploaded");
        // The Drive copy must equal the local note's Gson JSON exactly.
        assertEquals(new Gson().toJson(plain), new String(driveFile("myNote", plain.getName()).content, StandardCharsets.UTF_8));
        assertEquals(4, driveFile("myImage", picture.getName()).content.length);
        assertTrue(tab.getPreferences().preferences.getBoolean("is sign in", false));
        // The authorization header is the last one the server received, and it must carry the
        // local token prefix.
        assertTrue(server.getLastAuthorization().startsWith("Bearer local-token:"));
        // The tab hears the end of the backup: the last-sync time is shown.
        waitSynced(tab);
        assertTrue(((SettingsBinding) tab.binding).labelOne.getText().toString().startsWith("Last sync: "));
    }

    @Test
    public void freshInstallSignedInGetsNotesAndPicturesBack() throws Exception {
        // Drive is seeded through a Drive client aimed at the local server before the app starts,
        // so the device has no local notes.
        String notesFolder = createFolder("myNote");
        String picturesFolder = createFolder("myImage");
        Note plain = note(1000L, 2000L, "Shopping", "milk", null);
        Note withPicture = note(3000L, 4000L, "Trip", "the beach", "3000_3500_3500.jpg");
        upload(notesFolder, plain.getName(), new Gson().toJson(plain).getBytes(StandardCharsets.UTF_8));
        upload(notesFolder, withPicture.getName(), new Gson().toJson(withPicture).getBytes(StandardCharsets.UTF_8));
        upload(picturesFolder, "3000_3500_3500.jpg", new byte[]{5, 6, 7});

        PremiumFragment tab = openSyncTab();
        signIn(tab);
        waitSynced(tab);

        // Downloaded notes must land under filesDir/myNote, each named by Note.getName.
        File notes = new File(app.getFilesDir(), "myNote");
        assertEquals(new Gson().toJson(plain), read(new File(notes, plain.getName())));
        assertEquals(new Gson().toJson(withPicture), read(new File(notes, withPicture.getName())));
        File picture = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "3000_3500_3500.jpg");
        // The picture is polled on its own instead of being assumed present once the sync time is
        // set.
        waitFor(picture::exists, "the picture downloaded");
        assertEquals(3, picture.length());
        // The notes list reads the database: both notes are there.
        NoteData stored = BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> DBDatabase.lock.getInstance(app).getDao().getNoteByCreateTime("1000"));
        // The DAO takes createTime as a string, so 1000L is looked up as "1000".
        assertNotNull(stored);
        assertEquals("Shopping", stored.getTitle());
        assertNotNull(BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, c) -> DBDatabase.lock.getInstance(app).getDao().getNoteByCreateTime("3000")));
    }

    @Test
    public void noteEditedOnBothSidesKeepsTheLaterEdit() throws Exception {
        // Note 1000 is edited at 5000 on Drive and at 4000 locally, so Drive should win; note 2000
        // is edited at 3000 on Drive and at 6000 locally, so the local copy should win.
        String notesFolder = createFolder("myNote");
        Note remoteNewer = note(1000L, 5000L, "List", "edited on the other phone", null);
        Note localNewer = note(2000L, 3000L, "Plan", "old plan", null);
        upload(notesFolder, remoteNewer.getName(), new Gson().toJson(remoteNewer).getBytes(StandardCharsets.UTF_8));
        upload(notesFolder, localNewer.getName(), new Gson().toJson(localNewer).getBytes(StandardCharsets.UTF_8));
        Note remoteOlderHere = note(1000L, 4000L, "List", "edited here first", null);
        Note localNewerHere = note(2000L, 6000L, "Plan", "new plan", null);
        writeLocal(remoteOlderHere);
        writeLocal(localNewerHere);

        PremiumFragment tab = openSyncTab();
        signIn(tab);
        waitSynced(tab);

        // Both copies of note 1000 have the same createTime but different file names, so the edit
        // time must be part of the name.
        File notes = new File(app.getFilesDir(), "myNote");
        // The Drive copy edited later replaces the local one ...
        assertFalse(new File(notes, remoteOlderHere.getName()).exists());
        assertEquals(new Gson().toJson(remoteNewer), read(new File(notes, remoteNewer.getName())));
        // ... and the local copy edited later replaces the Drive one.
        assertEquals(null, driveFile("myNote", localNewer.getName()));
        assertEquals(new Gson().toJson(localNewerHere),
                new String(driveFile("myNote", localNewerHere.getName()).content, StandardCharsets.UTF_8));
    }

    @Test
    public void deleteDriveDataEmptiesTheFolder() throws Exception {
        Note note = note(1000L, 2000L, "Shopping", "milk", null);
        writeLocal(note);
        PremiumFragment tab = openSyncTab();
        signIn(tab);
        waitSynced(tab);
        // Ensures the sign-in sync actually uploaded something, so the empty check below means
        // something.
        assertFalse(server.listAll().isEmpty());

        ((SettingsBinding) tab.binding).saveButton.performClick();

        // Deleting Drive data touches only the server; the local file is checked right after.
        waitFor(() -> server.listAll().isEmpty(), "the app-data folder emptied");
        // The local notes stay.
        assertTrue(new File(new File(app.getFilesDir(), "myNote"), note.getName()).exists());
    }

    @Test
    public void autoSyncBacksUpASavedNote() throws Exception {
        Note note = note(1000L, 2000L, "Shopping", "milk", null);
        writeLocal(note);
        PremiumFragment tab = openSyncTab();
        signIn(tab);
        waitSynced(tab);
        SettingsBinding binding = (SettingsBinding) tab.binding;
        // Auto sync starts switched off after sign-in.
        assertFalse(binding.toggle.isChecked());

        binding.toggle.performClick();
        // Read without waiting, so the toggle's click must write the preference before it returns.
        assertTrue(tab.getPreferences().preferences.getBoolean("auto sync mode", false));

        // The editor's save of the note, edited later.
        Note edited = note(1000L, 9000L, "Shopping", "milk and bread", null);
        ((NoteViewModel) tab.viewModel.getValue()).enqueueNoteSync(edited, saved -> Unit.INSTANCE);

        // The edit at 9000 gives a new file name; the file with the old name must be gone (checked
        // below).
        waitFor(() -> driveFile("myNote", edited.getName()) != null, "the saved note backed up");
        assertEquals(new Gson().toJson(edited), new String(driveFile("myNote", edited.getName()).content, StandardCharsets.UTF_8));
        assertEquals(null, driveFile("myNote", note.getName()));
    }

    @Test
    public void autoSyncBacksUpSavedCategories() throws Exception {
        PremiumFragment tab = openSyncTab();
        signIn(tab);
        waitSynced(tab);
        ((SettingsBinding) tab.binding).toggle.performClick();

        // The categories screen's save.
        List<Category> categories = new ArrayList<>();
        // The category JSON must contain the name as a quoted string, which is what the search
        // below looks for.
        categories.add(new Category(1L, "Work", 0));
        ((NoteViewModel) tab.viewModel.getValue()).saveCategories(categories, saved -> Unit.INSTANCE);

        // Every entry is scanned, because only the "category_" prefix of the file name is fixed
        // here.
        waitFor(() -> {
            for (LocalDriveServer.DriveEntry entry : server.listAll()) {
                if (entry.name.startsWith("category_") && entry.content != null
                        && new String(entry.content, StandardCharsets.UTF_8).contains("\"Work\"")) {
                    return true;
                }
            }
            return false;
        }, "the categories backed up");
    }

    @Test
    public void signOutClearsTheAccountAndTheTab() throws Exception {
        PremiumFragment tab = openSyncTab();
        signIn(tab);
        waitSynced(tab);
        SettingsBinding binding = (SettingsBinding) tab.binding;
        // After sign-in, the account email is shown in labelThree.
        assertEquals(GoogleSignIn.LOCAL_EMAIL, binding.labelThree.getText().toString());

        binding.rowFourth.performClick();

        // The default is true, so a missing key does not count as signed out; only an explicit
        // false ends the wait.
        waitFor(() -> !tab.getPreferences().preferences.getBoolean("is sign in", true), "signed out");
        assertEquals(null, GoogleSignIn.getLastSignedInAccount(app));
        assertEquals(tab.getString(com.rendatra.notepad.R.string.secured), binding.labelThree.getText().toString());
        // The sign-out row hides itself once the account is gone.
        assertEquals(android.view.View.GONE, binding.rowFourth.getVisibility());
        // Sync now asks for the sign-in again.
        binding.iconRight.performClick();
        // With no account, tapping sync must start the sign-in screen again.
        waitFor(() -> shadowOf(tab.requireActivity()).getNextStartedActivityForResult() != null, "the sign-in screen opened");
    }

    private void waitSynced(PremiumFragment tab) {
        // "sync time" defaults to 0, so any positive value means a sync has written its end time.
        waitFor(() -> tab.getPreferences().preferences.getLong("sync time", 0L) > 0L, "the sync finished");
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** What another phone signed in to the same account left on Drive: a folder in the app-data folder. */
    private String createFolder(String name) throws Exception {
        // The folder gets Drive's folder MIME type and appDataFolder as parent, the same pair that
        // driveFile matches on.
        com.google.api.services.drive.model.File folder = new com.google.api.services.drive.model.File()
                .setName(name).setMimeType("application/vnd.google-apps.folder")
                .setParents(Collections.singletonList("appDataFolder"));
        return drive().files().create(folder).execute().getId();
    }

    private void upload(String folderId, String name, byte[] content) throws Exception {
        com.google.api.services.drive.model.File file = new com.google.api.services.drive.model.File()
                .setName(name).setParents(Collections.singletonList(folderId));
        // The bytes are sent as octet-stream, so the server stores them unchanged.
        drive().files().create(file, new ByteArrayContent("application/octet-stream", content)).execute();
    }

    private Drive drive() {
        // With a null request initializer, these seeding calls send no authorization header, and
        // the root URL points at the local server.
        return new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
                .setRootUrl(server.getRootUrl()).setApplicationName("test").build();
    }

    private static Note note(long createTime, long editTime, String title, String content, String picture) {
        List<String> pictures = null;
        // With no picture, the list stays null and the contains-image flag is false.
        if (picture != null) {
            pictures = new ArrayList<>();
            pictures.add(picture);
        }
        return new Note(createTime, new Highlighted(title, new ArrayList<>()), new Highlighted(content, new ArrayList<>()), "", editTime, 0L, false,
                new ArrayList<>(), picture != null, pictures, false, 0L, false, false, false, new Lock(), 0, null);
    }

    private void writeLocal(Note note) throws Exception {
        File dir = new File(app.getFilesDir(), "myNote");
        dir.mkdirs();
        // Writes the note's Gson JSON where the app looks for local notes, under its getName.
        Files.write(new File(dir, note.getName()).toPath(), new Gson().toJson(note).getBytes(StandardCharsets.UTF_8));
    }

    private LocalDriveServer.DriveEntry driveFile(String folder, String name) {
        String folderId = null;
        // If several folders have the same name, the last one listed wins; if none matches,
        // folderId stays null and no file is found.
        for (LocalDriveServer.DriveEntry entry : server.listAll()) {
            if (folder.equals(entry.name) && entry.parents.contains("appDataFolder")) {
                folderId = entry.id;
            }
        }
        for (LocalDriveServer.DriveEntry entry : server.listAll()) {
            if (name.equals(entry.name) && entry.parents.contains(folderId)) {
                return entry;
            }
        }
        return null;
    }

    /** The app from its main screen, on the Sync tab (the fourth tab). */
    private PremiumFragment openSyncTab() {
        // setup takes the activity through create, start and resume, and idle then runs the posted
        // work so the tabs' fragments are attached.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        idle();
        // Only fragments attached directly to the activity's fragment manager are searched.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PremiumFragment) {
                return (PremiumFragment) fragment;
            }
        }
        throw new AssertionError("no Sync tab");
    }

    /** Taps "sign in" on the tab and goes through the sign-in screen the app opens. */
    private void signIn(PremiumFragment tab) {
        SettingsBinding binding = (SettingsBinding) tab.binding;
        // rowFifth is the sign-in row; the tab answers by starting an activity for a result.
        binding.rowFifth.performClick();
        ShadowActivity shadow = shadowOf(tab.requireActivity());
        // A one-element array lets the lambda store the request it polls for.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (request[0] = shadow.getNextStartedActivityForResult()) != null, "the sign-in screen opened");
        assertEquals(SignInHubActivity.class.getName(), request[0].intent.getComponent().getClassName());
        // The sign-in activity is only created; its result code and intent are then delivered to
        // the tab's activity as if it had finished.
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request[0].intent).create().get();
        shadow.receiveResult(request[0].intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        idle();
    }

    private void online() {
        // The same Wi-Fi network with validated internet that the work constraints wait for.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    private static void idle() {
        // Runs only the tasks on the main looper that are due now; later ones need another call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the Drive work runs on other threads too). */
    private static void waitFor(BooleanSupplier condition, String what) {
        // The limit is fifteen seconds; with 20 ms sleeps that allows a few hundred polls before
        // the test fails with the given description.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for: " + what);
            }
            idle();
            try {
                // The pause lets the work threads run between checks of the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
    }
}
