package com.unity3d.player;

import android.util.Log;

/** Stand-in for the game engine (a host, not here): receives the messages the module sends the game. */
public class UnityPlayer {

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("UnityPlayer", gameObject + "." + methodName + "(" + message + ")");
    }
}
