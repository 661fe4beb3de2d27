/*
 * Names the platform's RemoteViewsFactory contract under this package's own type.
 */
package unnamed;

import android.widget.RemoteViewsService;

public interface WidgetRemoteViewsFactory extends RemoteViewsService.RemoteViewsFactory {
}
