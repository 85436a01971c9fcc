// Stand-in for androidx.fragment.app.Fragment: a screen part whose view is made by onCreateView (obfuscated w)
// and which the FragmentManager (q0_2) moves through its life-cycle; obfuscated members named as the code calls them.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public q0_2 s;
    public View H;
    public boolean F;
    FragmentActivity host;
    public String y;
    int containerId;
    boolean added;
    boolean hidden;
    int state;
    boolean hasMenu;
    boolean menuVisible = true;
    boolean userVisible = true;
    public Bundle g;

    public View w(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container, savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onCreate(Bundle savedInstanceState) {
        F = true;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void E() {
        F = true;
    }

    public void C() {
        F = true;
    }

    public void F() {
        F = true;
    }

    public void x() {
        F = true;
    }

    public void onPause() {
        F = true;
    }

    public void onDestroyView() {
        F = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void v(Menu menu, MenuInflater inflater) {
        onCreateOptionsMenu(menu, inflater);
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public final FragmentActivity g() {
        return host;
    }

    public final FragmentActivity O() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context getContext() {
        return host;
    }

    public final Context P() {
        return O();
    }

    public final Resources m() {
        return P().getResources();
    }

    public final q0_2 k() {
        if (s == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return s;
    }

    public final String getString(int resId) {
        return m().getString(resId);
    }

    public final String p(int resId) {
        return getString(resId);
    }

    public final View getView() {
        return H;
    }

    /**
     * Arguments are stored at any time here, where the real Fragment throws IllegalStateException
     * once it is added and its state is saved.
     */
    public void setArguments(Bundle args) {
        g = args;
    }

    public final void U() {
        if (!hasMenu) {
            hasMenu = true;
            if (host != null && added && !hidden) {
                host.invalidateOptionsMenu();
            }
        }
    }

    public void V(boolean visible) {
        if (menuVisible != visible) {
            menuVisible = visible;
            if (hasMenu && host != null && added && !hidden) {
                host.invalidateOptionsMenu();
            }
        }
    }

    public void X(boolean isVisibleToUser) {
        userVisible = isVisibleToUser;
    }

    public void startActivity(Intent intent) {
        O().startActivity(intent);
    }

    public void Y(Intent intent) {
        startActivity(intent);
    }

    public final void a0(IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues,
            int extraFlags, Bundle options) throws IntentSender.SendIntentException {
        FragmentActivity activity = O();
        activity.resultTargets.put(requestCode, this);
        activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
    }
}
