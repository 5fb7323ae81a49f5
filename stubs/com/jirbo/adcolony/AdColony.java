// Stand-in: AdColony SDK; logs its calls.
package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

/**
 * Both methods only log, unlike AdColony's own lifecycle calls.
 */
public class AdColony {
	public static void pause() {
		Log.i("AdColony", "pause");
	}

	public static void resume(Activity activity) {
		Log.i("AdColony", "resume");
	}
}
