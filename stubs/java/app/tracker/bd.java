package app.tracker;

/** Stand-in for the VPN SDK's result callback (see vp): a = failure, b = success. */
public interface bd<T> {
    void a(tq error);

    void b(T result);
}
