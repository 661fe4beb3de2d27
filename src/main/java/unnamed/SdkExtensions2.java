package unnamed;

import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {

	/**
	 * 30 is the API level whose extension version is read. The framework class only exists from
	 * API 30, so callers must check the level before calling.
	 */
	public static int getSdkExtensionVersion() {
		// extension version of the API level 30 SDK
		return SdkExtensions.getExtensionVersion(30);
	}
}
