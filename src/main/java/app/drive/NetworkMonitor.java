/*
 * Answers whether the device has a usable connection, reading ConnectivityManager afresh on each
 * call; the constructor also registers a default-network callback on API 24 and later.
 */
package app.drive;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkMonitor {
    public final Context context;

    public NetworkMonitor(Context context) {
        this.context = context;
        Object systemService = context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        // registerDefaultNetworkCallback exists only from API 24, so older devices, or a missing
        // ConnectivityManager, get no callback.
        if (Build.VERSION.SDK_INT < 24 || connectivityManager == null) {
            return;
        }
        connectivityManager.registerDefaultNetworkCallback(new NetworkChangeCallback());
    }

    public final boolean isOnline() {
        Object systemService = this.context.getSystemService("connectivity");
        ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
        if (Build.VERSION.SDK_INT < 24) {
            // Older devices use the NetworkInfo check, where a connected active network counts as
            // online.
            NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            return activeNetworkInfo != null && activeNetworkInfo.isConnected();
        }
        // With no active network, getActiveNetwork gives null, the capabilities lookup then gives
        // null, and that counts as offline; an Ethernet-only connection also counts as offline.
        NetworkCapabilities networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null;
        // Only Wi-Fi (1) and cellular (0) transports count as online.
        return networkCapabilities != null && (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0));
    }
}
