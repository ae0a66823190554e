package app.callback;

/**
 * Three-value callback; the managers answer with (success, data, message).
 */
public interface ResultCallback<A, B, C> {
    void run(A a, B b, C c);
}
