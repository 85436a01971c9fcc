/*
 * Dispatches on kind in run. Kind 17 calls DownloadService.download with this runnable itself, and
 * every other kind returns without doing anything.
 */
package androidx.activity;

import com.gardato.activity.DownloadService;

/**
 * Merged runnable; kind 17 runs DownloadService's next download (the head of its queue).
 */
public final class h_2 implements Runnable {
    public final int a;
    public final Object b;

    public h_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public void run() {
        switch (a) {
            case 17:
                ((DownloadService) b).download(this);
                return;
            default:
                return;
        }
    }
}
