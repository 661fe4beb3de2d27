package unnamed;

/**
 * Stand-in for XXPermissions' OnPermissionDescription: what the app tells the user while the
 * system asks; the stand-in shows nothing of its own.
 */
public interface PermissionDescription {
    PermissionDescription NONE = new PermissionDescription() {
    };
}
