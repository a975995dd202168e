package handlers;

import android.os.Handler;
import android.os.Message;

import ui.CallbackAdapter;

/**
 * The main-thread handler callback of CallbackAdapter(8) (material SnackbarManager). Nothing in
 * the app sends it a message, so it handles none.
 */
public final class MessageCallback implements Handler.Callback {
    public final CallbackAdapter manager;

    public MessageCallback(CallbackAdapter manager) {
        this.manager = manager;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
