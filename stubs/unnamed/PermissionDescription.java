// Stand-in for XXPermissions (not served), under the name the code gives it: see the README.
package unnamed;

/**
 * Stand-in for XXPermissions' OnPermissionDescription: what the app tells the user while the
 * system asks; the stand-in shows nothing of its own.
 */
public interface PermissionDescription {
    PermissionDescription NONE = new PermissionDescription() {
    };
}
