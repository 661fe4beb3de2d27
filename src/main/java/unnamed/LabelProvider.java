/*
 * Library-restricted interface for any object that supplies a character-sequence label.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface LabelProvider {
    CharSequence getLabel();
}
