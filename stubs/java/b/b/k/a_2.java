package b.b.k;

import android.app.ActionBar;

/** Stand-in for the AppCompat action bar, over Android's own. */
public class a_2 {
    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Hides the bar. */
    public void f() {
        actionBar.hide();
    }
}
