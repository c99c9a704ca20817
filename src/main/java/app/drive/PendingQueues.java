/*
 * Process-wide static lists for pending uploads and pending downloads.
 */
package app.drive;

import java.util.ArrayList;

public abstract class PendingQueues {
    public static ArrayList pendingUploads = new ArrayList<>();
    public static ArrayList pendingDownloads = new ArrayList<>();
}
