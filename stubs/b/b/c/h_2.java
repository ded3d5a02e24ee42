// Stand-in for the minified AppCompat activity base: android.app.Activity does all the splash uses.
package b.b.c;

import android.app.Activity;

public class h_2 extends Activity {
}
