// Stand-in for androidx.fragment.app.FragmentActivity: an activity that hosts fragments through its
// FragmentManager, passing on its life-cycle, options menu and back presses.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public class FragmentActivity extends x_2 {
    final FragmentManager fragments = new FragmentManager();
    final SparseArray<Fragment> resultTargets = new SparseArray<>();

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fragments kept in savedInstanceState are not recreated here, unlike the real
        // FragmentActivity, which restores them before they move on.
        fragments.attach(this);
        super.onCreate(savedInstanceState);
        fragments.dispatchState(1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.execPendingActions();
        fragments.dispatchState(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.execPendingActions();
        fragments.dispatchState(3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragments.dispatchState(2);
    }

    @Override
    protected void onStop() {
        super.onStop();
        fragments.dispatchState(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        fragments.dispatchState(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        for (Fragment f : new ArrayList<>(fragments.added)) {
            if (f.hasMenu && f.menuVisible && fragments.shown(f)) {
                f.v(menu, getMenuInflater());
                show = true;
            }
        }
        return show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        for (Fragment f : new ArrayList<>(fragments.added)) {
            if (f.hasMenu && f.menuVisible && fragments.shown(f) && f.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment target = resultTargets.get(requestCode);
        if (target != null) {
            resultTargets.remove(requestCode);
            target.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (!fragments.popBackStackImmediate()) {
            super.onBackPressed();
        }
    }
}
