package org.garlebex.sharp;

/**
 * What the game passes with an ad request and gets back, through its ICallback, with each outcome.
 */
public class CallbackBean {
    public static final String SHOWN = "shown";
    public static final String FAILED = "failed";
    public static final String CLOSED = "closed";
    public static final String REWARDED = "rewarded";

    public String result;
    public int code;
    public String message;

    public static void answer(ICallback callback, CallbackBean cb, String result) {
        answer(callback, cb, result, 0, null);
    }

    /** Tells callback the outcome in cb, or in a new bean when cb is null; nothing without a callback. */
    public static void answer(ICallback callback, CallbackBean cb, String result, int code, String message) {
        if (callback == null) {
            return;
        }
        CallbackBean bean = cb == null ? new CallbackBean() : cb;
        bean.result = result;
        bean.code = code;
        bean.message = message;
        callback.onResult(bean);
    }
}
