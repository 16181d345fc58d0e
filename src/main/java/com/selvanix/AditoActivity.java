package com.selvanix;

import android.app.Activity;

/**
 * Base activity of the app's screens.
 */
public class AditoActivity extends Activity {
}
