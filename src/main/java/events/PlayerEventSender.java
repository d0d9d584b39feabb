package events;

import handlers.WindowInsetsHandler;

/**
 * Window-insets listener (action 5: the premium screen's container): the system-bar padding of
 * WindowInsetsHandler, under the name BillingActivity creates it by.
 */
public final class PlayerEventSender extends WindowInsetsHandler {
    public PlayerEventSender(int i) {
        super(i);
    }
}
