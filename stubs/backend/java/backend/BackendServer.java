/*
 * Stand-in for the app's REST backend, which can't be had here: a small HTTP server (the JDK's
 * com.sun.net.httpserver with Gson) on 127.0.0.1 that serves the app's REST calls under /v2 from
 * in-memory state, and the master CSV files of its data folder (system property backend.data,
 * default stubs/backend/data). It has no push channel: the push messages the real
 * server would send are kept per user for whoever plays the push host (see takePushes).
 *
 * Alone: java -cp <classes>:<gson.jar> backend.BackendServer [port]   (default port 8089)
 */
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Starts and stops the replacement server and hands out what a test needs from it.
 */
public final class BackendServer {

    private final HttpServer http;
    private final Store store;

    private BackendServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /**
     * Starts a server with empty state on 127.0.0.1.
     *
     * @param port the port, 0 for a free one
     */
    public static BackendServer start(int port) {
        Store store = new Store(new Masters(Paths.get(System.getProperty("backend.data", "stubs/backend/data"))));
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/v2/", new Api(store));
            http.start();
            return new BackendServer(http, store);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** What the app's BaseService.getBaseUrl() must return to talk to this server. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/v2";
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The push messages the real server would have sent to the user with this authentication token
     * since the last call, oldest first, and forgets them. Each is the FCM data map the app's
     * SFBFirebaseMessagingService reads: "message" (notification text) and "payload" (JSON text
     * {"type": ...}). Empty for an unknown token.
     */
    public List<Map<String, String>> takePushes(String userToken) {
        synchronized (store) {
            Store.User user = store.usersByToken.get(userToken);
            if (user == null) {
                return Collections.emptyList();
            }
            List<Map<String, String>> pushes = new ArrayList<>(user.pushes);
            user.pushes.clear();
            return pushes;
        }
    }

    /** The authentication token of the user who registered this push token, or null. */
    public String getUserTokenOfDevice(String deviceToken) {
        synchronized (store) {
            Long userId = store.devices.get(deviceToken);
            Store.User user = userId == null ? null : store.users.get(userId);
            return user == null ? null : user.token;
        }
    }

    /**
     * The password reset code the real server would have mailed to this address after
     * POST /users/password, or null.
     */
    public String getResetCode(String email) {
        synchronized (store) {
            Store.User user = store.userByEmail(email);
            return user == null ? null : user.resetCode;
        }
    }

    /** Runs the server until the process is killed; args[0] is the port (default 8089). */
    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(server.getBaseUrl());
    }
}
