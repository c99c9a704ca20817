package app.drive.local;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

/**
 * The Drive stand-in answers the calls the app's Drive code makes (folder lookup/creation in
 * appDataFolder, chunked resumable upload, listing by parent, download, update, delete), through
 * the real Drive client library.
 */
public class LocalDriveServerTest {
    private final LocalDriveServer server = new LocalDriveServer();
    private Drive drive;

    @Before
    public void setUp() throws Exception {
        String rootUrl = server.start();
        drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), null)
                .setApplicationName("notepad-test")
                .setRootUrl(System.getProperty(LocalDriveServer.ROOT_URL_PROPERTY))
                .build();
        assertEquals(rootUrl, drive.getRootUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void backupRoundTrip() throws Exception {
        // The folder the sync keeps notes in (DriveSyncManager.getOrCreateFolderId).
        assertTrue(drive.files().list().setQ("name = 'myNote'").setSpaces("appDataFolder").execute().getFiles().isEmpty());
        File folder = new File().setName("myNote").setMimeType("application/vnd.google-apps.folder")
                .setParents(Collections.singletonList("appDataFolder"));
        String folderId = drive.files().create(folder).setFields("id").execute().getId();

        // A note bigger than one 256 KiB chunk, uploaded the way UploadFileLambda does.
        byte[] note = new byte[300 * 1024];
        for (int i = 0; i < note.length; i++) {
            note[i] = (byte) (i % 251);
        }
        Drive.Files.Create create = drive.files().create(
                new File().setName("1700000000000_1700000000001_0_0_0_0").setParents(Collections.singletonList(folderId)),
                new ByteArrayContent("application/octet-stream", note));
        MediaHttpUploader uploader = create.getMediaHttpUploader();
        uploader.setDirectUploadEnabled(false);
        uploader.setChunkSize(MediaHttpUploader.MINIMUM_CHUNK_SIZE);
        String fileId = create.setFields("id").execute().getId();

        List<File> listed = drive.files().list().setSpaces("appDataFolder")
                .setQ("'" + folderId + "' in parents and name contains '1700000000000'").execute().getFiles();
        assertEquals(1, listed.size());
        assertEquals(fileId, listed.get(0).getId());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        drive.files().get(fileId).executeMediaAndDownloadTo(out);
        assertArrayEquals(note, out.toByteArray());

        // A newer edit replaces name and content (UploadDriveFile).
        byte[] edited = "{\"title\":\"edited\"}".getBytes("UTF-8");
        Drive.Files.Update update = drive.files().update(fileId,
                new File().setName("1700000000000_1700000000099_0_0_0_0"), new ByteArrayContent("application/octet-stream", edited));
        update.getMediaHttpUploader().setDirectUploadEnabled(false);
        update.execute();
        out.reset();
        drive.files().get(fileId).executeMediaAndDownloadTo(out);
        assertArrayEquals(edited, out.toByteArray());
        assertEquals("1700000000000_1700000000099_0_0_0_0", drive.files().get(fileId).execute().getName());

        // Deleting the folder deletes the notes in it (delete all Drive data).
        drive.files().delete(folderId).execute();
        assertTrue(drive.files().list().setSpaces("appDataFolder").execute().getFiles().isEmpty());
    }
}
