/*
 * Handler that holds its IHandler target only through a WeakReference, and passes each incoming
 * message, together with itself, to Vmp.call1 index 376. SplashActivity implements the nested
 * IHandler interface and receives messages through it.
 */
package org.garlebex.tourtip.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

import org.garlebex.vmp.Vmp;

public class WeakHandler extends Handler {
    private final WeakReference<IHandler> mRef;

    public WeakHandler(IHandler handler) {
        this.mRef = new WeakReference<>(handler);
    }

    public WeakHandler(Looper looper, IHandler handler) {
        super(looper);
        this.mRef = new WeakReference<>(handler);
    }

    public void handleMessage(Message message) {
        Vmp.call1(376, new Object[]{this, message});
    }

    public interface IHandler {
        void handleMsg(Message message);
    }
}
