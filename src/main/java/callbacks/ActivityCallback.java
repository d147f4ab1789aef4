package callbacks;

/** Events of the app-open ad, told to the screen that waits for it. */
public interface ActivityCallback {
    void onAdShown();

    void onAdDismissed();

    void onAdFailedToShow();

    /** No ad could be loaded; the waiting screen moves on. */
    void onLoadFailed();
}
