package compat;

import android.app.Activity;

/**
 * The base activity of every screen.
 */
public class CompatActivity extends Activity {
}
