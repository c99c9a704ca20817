package com.google.android.gms.auth.api.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.drive.local.LocalDriveServer;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

/**
 * Sign-in job (12.2) on the stand-ins: asking to sign in signs in the local account with the Drive
 * appdata scope, and a Drive client built as DriveClientLoader builds it (GoogleAccountCredential)
 * then reaches the local Drive server with that account's token; signing out forgets the account.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInStandInTest {
    private static final String APPDATA = "https://www.googleapis.com/auth/drive.appdata";

    @Test
    public void signInGrantsAppDataAndDriveCallsCarryItsToken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("local-client-id")
                .requestEmail()
                .requestScopes(new Scope(APPDATA))
                .build();
        GoogleSignInClient client = GoogleSignIn.getClient(app, options);
        assertNull(GoogleSignIn.getLastSignedInAccount(app));

        Intent signInIntent = client.getSignInIntent();
        Activity screen = Robolectric.buildActivity(SignInHubActivity.class, signInIntent).setup().get();
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(shadow.getResultIntent()).getResult();
        assertTrue(GoogleSignIn.hasPermissions(account, new Scope(APPDATA)));
        assertEquals(account.getEmail(), GoogleSignIn.getLastSignedInAccount(app).getEmail());

        LocalDriveServer server = new LocalDriveServer();
        server.start();
        try {
            GoogleAccountCredential credential = new GoogleAccountCredential(app, "oauth2: " + APPDATA);
            credential.setSelectedAccountName(account.getEmail());
            Drive drive = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                    .setApplicationName("notepad")
                    .setRootUrl(System.getProperty("notepad.drive.rootUrl", Drive.DEFAULT_ROOT_URL))
                    .build();
            String id = drive.files().create(new File().setName("myNote")
                    .setMimeType("application/vnd.google-apps.folder")
                    .setParents(Collections.singletonList("appDataFolder"))).setFields("id").execute().getId();
            assertNotNull(id);
            assertTrue(server.getLastAuthorization().startsWith("Bearer local-token:"));
        } finally {
            server.stop();
        }

        client.signOut();
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
    }
}
