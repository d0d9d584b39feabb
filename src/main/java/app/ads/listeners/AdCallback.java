/*
 * Two notifications for when a full-screen ad is closed or fails to show.
 */
package app.ads.listeners;

public interface AdCallback {
    void onDismissed();

    void onFailedToShow();
}
