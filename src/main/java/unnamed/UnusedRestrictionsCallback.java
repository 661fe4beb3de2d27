/*
 * Binder interface marker whose descriptor is the dotted interface name, built by replacing each
 * '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface UnusedRestrictionsCallback extends IInterface {
    String descriptor = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportCallback".replace('$', '.');
}
