// Stand-in for Play services Task: completes once with a result or an exception, then tells its
// completion listeners (at once when added after completion); continuations chain on completion.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Listeners run on the thread that completes or adds, and executors are ignored, where Play
 * services uses the main thread. getResult gives null on failure or before completion instead of
 * throwing.
 */
public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public static Task failed(Exception exception) {
        Task task = new Task();
        task.complete(null, exception);
        return task;
    }

    void complete(Object result, Exception exception) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : waiting) {
            listener.onComplete(this);
        }
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public Task continueWithTask(Continuation continuation) {
        TaskCompletionSource source = new TaskCompletionSource();
        addOnCompleteListener(done -> {
            try {
                ((Task) continuation.then(done)).addOnCompleteListener(next -> source.getTask().complete(next.getResult(), next.getException()));
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    public Task onSuccessTask(Executor executor, Continuation continuation) {
        return continueWithTask(done -> done.isSuccessful() ? continuation.then(done) : done);
    }
}
