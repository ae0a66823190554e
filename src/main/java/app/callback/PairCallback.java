/*
 * Callback that receives two values, possibly of different types, in one onResult call.
 */
package app.callback;

public interface PairCallback<T, T1> {
    void onResult(T t, T1 t1);
}
