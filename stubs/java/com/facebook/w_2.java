// Stand-in for the Facebook SDK settings: never initialised here (no context, default executor, default host).
package com.facebook;

import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class w_2 {
    public static Context a() {
        return null;
    }

    public static Executor c() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    public static String d() {
        return "facebook.com";
    }
}
