// Stand-in for the Firebase executors registrar: its three shared scheduled executors (made on first use).
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import ub.n_2;

public class ExecutorsRegistrar {
    /**
     * Each executor has a single thread, so its tasks queue one after another; Firebase's own
     * background executors are thread pools.
     */
    public static final n_2 a = new n_2(() -> Executors.newSingleThreadScheduledExecutor());
    public static final n_2 b = new n_2(() -> Executors.newSingleThreadScheduledExecutor());
    public static final n_2 c = new n_2(() -> Executors.newSingleThreadScheduledExecutor());
}
