/*
 * An activity whose onCreate only runs the base setup, setting no layout.
 */
package ellaVia;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
