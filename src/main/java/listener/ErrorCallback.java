/*
 * Completion callback that reports either a failure along with its exception or a finish.
 */
package listener;

public interface ErrorCallback {
    void onError(Exception ex);

    void onComplete();
}
