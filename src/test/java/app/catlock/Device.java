package app.catlock;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.rendatra.notepad.AppTestState;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The device the tests run on: online (the category and note work wait for a validated network)
 * and with WorkManager set up as the manifest's androidx-startup provider does on a device
 * (Robolectric starts no providers); each test gets its own WorkManager.
 */
final class Device {
    private Device() {
    }

    static void start() {
        AppTestState.reset();
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Wi-Fi with INTERNET and VALIDATED on the active network; without VALIDATED the category
        // and note work would wait for ever and no file would be written.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Configuration configuration = new Configuration.Builder().build();
        // A new WorkManager per test keeps work queued in one test from running in the next.
        WorkManagerImpl.setDelegate(new WorkManagerImpl(RuntimeEnvironment.getApplication(), configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor()), true));
    }

    static void stop() {
        AppTestState.end();
    }
}
