package org.garlebex.sharp;

/** Implemented by the game: hears the outcome of an ad request in the CallbackBean it passed. */
public interface ICallback {
    void onResult(CallbackBean bean);
}
