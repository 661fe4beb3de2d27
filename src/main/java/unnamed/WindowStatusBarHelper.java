/*
 * Switches the status bar between dark and light icons on API 23 and above. It flips
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view and keeps all other system UI visibility bits.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.M)
public class WindowStatusBarHelper extends BaseWindowHelper {
	public WindowStatusBarHelper(Window window) {
		super(window);
	}
	
	@Override
	public final void setLightStatusBar(boolean isLight) {
		// The light branch first clears translucent status and requests
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, because the light-icon flag only takes effect when
		// the window draws the bar background itself.
		if(isLight){
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			View decorView = window.getDecorView();
			int flags = decorView.getSystemUiVisibility();
			flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decorView.setSystemUiVisibility(flags);
		} else {
			View decorView = window.getDecorView();
			int flags = decorView.getSystemUiVisibility();
			// This read-modify-write keeps the other bits. For example, 0x2004 & ~0x2000 gives
			// 0x4.
			flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
			decorView.setSystemUiVisibility(flags);
		}
	}
}
