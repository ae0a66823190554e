/*
 * Callback that receives a single value of type T through onResult.
 */
package app.callback;

public interface ValueCallback<T> {
    void onResult(T t);
}
