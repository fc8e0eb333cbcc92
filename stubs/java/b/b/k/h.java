package b.b.k;

import android.app.Activity;
import android.app.ActionBar;

/** Stand-in for the app's activity base (an AppCompat activity), over Android's own Activity. */
public class h extends Activity {

    /** The action bar, or null without one. */
    public a_2 q() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a_2(actionBar);
    }
}
