/*
 * Runs on the heartbeat executor for HeartbeatController in one of two modes, and both modes lock
 * on the controller so storing and draining never interleave. Any non-zero mode stores the current
 * time under the composed user agent. Mode 0 drains every stored entry into JSON, compresses it
 * with gzip and base64-encodes the result into a string.
 */
package app.nativead;

import android.util.Base64OutputStream;

import app.bridge.ResultHolder;
import useragent.UserAgentInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Mode 0 builds the gzipped, base64 encoded heartbeat payload; any other mode stores a heartbeat.
public final class HeartbeatPayloadTask implements Callable {
    public final int mode;
    public final HeartbeatController controller;

    public HeartbeatPayloadTask(HeartbeatController heartbeatController, int i) {
        this.mode = i;
        this.controller = heartbeatController;
    }

    private final Object buildHeartbeatsJson() throws IOException, JSONException {
        HeartbeatController heartbeatController = this.controller;
        synchronized (heartbeatController) {
            // Entries are deleted as soon as they are read, before any encoding starts.
            HeartbeatStorage storage = (HeartbeatStorage) heartbeatController.store.get();
            ArrayList heartbeats = storage.getAll();
            storage.deleteAll();
            JSONArray heartbeatArray = new JSONArray();
            for (int i = 0; i < heartbeats.size(); i++) {
                HeartbeatResult result = (HeartbeatResult) heartbeats.get(i);
                JSONObject entry = new JSONObject();
                entry.put("agent", result.userAgent);
                entry.put("dates", new JSONArray(result.dates));
                heartbeatArray.put(entry);
            }
            // Shape: {"heartbeats":[{"agent":"a/1","dates":[...]}],"version":"2"}; with no stored
            // entries the heartbeats array is simply empty.
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartbeatArray);
            payload.put("version", "2");
            // Streams are chained so bytes flow gzip, then base64, then the byte array: the JSON
            // is compressed first and the compressed bytes are then encoded.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
            try {
                OutputStream outputStream = new GZIPOutputStream(base64OutputStream);
                try {
                    outputStream.write(payload.toString().getBytes("UTF-8"));
                } catch (Throwable th) {
                    try {
                        outputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // Closing the gzip stream writes its trailer into the base64 stream, which must
                // then be closed to flush its final characters before the buffer is read.
                outputStream.close();
            } catch (Throwable th3) {
                try {
                    base64OutputStream.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            base64OutputStream.close();
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (mode) {
            case 0:
                return buildHeartbeatsJson();
            default:
                HeartbeatController heartbeatController = this.controller;
                synchronized (heartbeatController) {
                    HeartbeatStorage storage = (HeartbeatStorage) heartbeatController.store.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentInfo userAgentInfo = (UserAgentInfo) heartbeatController.timeSource.get();
                    String str = userAgentInfo.baseAgent;
                    ResultHolder resultHolder = userAgentInfo.holder;
                    // Example: base agent a/1 with a non-empty snapshot set gives "a/1 " followed
                    // by the formatted set, while an empty set leaves just a/1.
                    String userAgent = !resultHolder.snapshotSet().isEmpty() ? str + " " + UserAgentInfo.format(resultHolder.snapshotSet()) : str;
                    storage.store(userAgent, currentTimeMillis);
                    return null;
                }
        }
    }
}
