package app.drive;

import android.util.Log;

import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;

import java.io.IOException;

/**
 * Follows a chunked Drive upload (UploadFileLambda, UploadDriveFile): while the Sync tab is bound
 * to the manager, each step of the upload is reported as "Upload: <state> <percent>%".
 */
public final class ProgressListener implements MediaHttpUploaderProgressListener {
    public final DriveSyncManager owner;

    public ProgressListener(DriveSyncManager driveSyncManager) {
        this.owner = driveSyncManager;
    }

    @Override
    public void progressChanged(MediaHttpUploader uploader) throws IOException {
        // When no Sync tab is bound, no step is reported.
        if (owner.fragment == null) {
            return;
        }
        String progress;
        switch (uploader.getUploadState()) {
            case MEDIA_IN_PROGRESS:
                // getProgress is a fraction from 0 to 1, so 0.425 is shown as 43%.
                progress = "Upload: in progress " + Math.round(uploader.getProgress() * 100) + "%";
                break;
            case MEDIA_COMPLETE:
                progress = "Upload: complete 100%";
                break;
            default:
                // Other states, such as the initiation steps, are shown by name.
                progress = "Upload: " + uploader.getUploadState();
                break;
        }
        Log.d("DriveSync", progress);
    }
}
