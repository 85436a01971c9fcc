// Stand-in for the template library's base activity: it shows the layout that the subclass names
// in setLayoutResourceId().
package androidx.nemosofts;

import android.os.Bundle;

public abstract class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {

    public abstract int setLayoutResourceId();

    public abstract int setAppCompat();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutResourceId());
    }
}
