/*
 * Runs an external Python stub of the app's backend for tests, as one child process held in a
 * static field. start always stops any running server first, launches the script on the base URL's
 * port with its output merged into a log file, and returns only once a TCP connect succeeds; stop
 * kills and reaps the process. Both methods are synchronized, so concurrent callers cannot start
 * two servers.
 */
package com.jallatra.callerid.mobilenumbberlocator;

import com.jallatra.callerid.mobilenumbberlocator.utils.Constant;

import java.io.File;
import java.net.Socket;
import java.net.URI;

/** Runs stubs/server/server.py on the port of the app's base URL while tests need it. */
public final class StubServer {
    /**
     * The running server, or null when none is running.
     */
    private static Process process;
    /**
     * Set once the JVM shutdown hook has been added, so repeated starts add it only once.
     */
    private static boolean hooked;

    private StubServer() {
    }

    /** Starts the server (again, if another config file is given) and waits until it accepts connections. */
    public static synchronized void start(String configFile) throws Exception {
        stop();
        // The port must be written into the base URL; URI.getPort returns -1 when it is not.
        int port = URI.create(Constant.getMainApi()).getPort();
        ProcessBuilder builder = new ProcessBuilder("python3", "stubs/server/server.py", String.valueOf(port));
        if (configFile != null) builder.command().add(new File(configFile).getAbsolutePath());
        // Paths are relative to the working directory; stdout and stderr go to one log, which is
        // overwritten on each start.
        process = builder.redirectErrorStream(true).redirectOutput(new File("target/stub-server.log")).start();
        if (!hooked) {
            Runtime.getRuntime().addShutdownHook(new Thread(StubServer::stop));
            hooked = true;
        }
        // Up to 100 attempts, 50 ms apart, or about five seconds, before giving up.
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(50);
            }
        }
        throw new IllegalStateException("stub server did not start");
    }

    public static synchronized void stop() {
        if (process != null) {
            process.destroy();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see it.
                Thread.currentThread().interrupt();
            }
            process = null;
        }
    }
}
