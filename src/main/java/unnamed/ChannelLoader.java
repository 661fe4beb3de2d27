/*
 * Runs as a Runnable that checks a channel string and then checks the first value in a shared
 * store, for up to four rounds. A non-empty channel must pass ChannelHelper.Validator first. Each
 * round reads the store while holding the lock on ChannelHelper.Store.class, so the read does not
 * overlap other code that locks the same class. The loop ends early when a candidate is empty or
 * fails validation.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public final class ChannelLoader implements Runnable {
    
    public final String channel;

    public final Context context;

    public ChannelLoader (Context context, String channel) {
        this.channel = channel;
        this.context = context;
    }

    @Override
    public final void run(){
        // An empty or null channel skips this first check, while a non-empty channel that fails
        // validation ends the run before any store read.
        if(!TextUtils.isEmpty(channel) && !ChannelHelper.Validator.validate(context, channel)){
            return;
        }
        // There are at most four passes, and a pass reaches the next one only when its candidate
        // is non-empty and validates.
        for (int retry = 0; retry < 4; retry++) {
            String candidate;
            synchronized (ChannelHelper.Store.class) {
                candidate = null;
                if (context != null) {
                    ChannelHelper.Store.Snapshot snapshot = ChannelHelper.Store.read(context);
                    if (!snapshot.entries.isEmpty()) {
                        // Take the first stored value.
                        try {
                            candidate = (String) ((Map.Entry) snapshot.entries.entrySet().iterator().next()).getValue();
                        } catch (Throwable e) {
                            ErrorReporter.report(e);
                        }
                    }
                }
            }
            // A null context, an empty snapshot or a failed cast leaves candidate null, which
            // counts as empty and ends the run.
            if(TextUtils.isEmpty(candidate) || !ChannelHelper.Validator.validate(context, candidate)){
                return;
            }
        }
    }
}
