package app.tracker;

/** Stand-in for the VPN SDK's error (see vp). */
public class tq extends Exception {
    public tq(String message) {
        super(message);
    }
}
