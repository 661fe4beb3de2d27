package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/** The app's remote config from the backend: the promoted event entries shown on the Profile tab. */
public class RemoteConfig {
    public List<NewEvent> newEvent;

    /** An event entry: its title and subtitle, and the page it opens. */
    public static class NewEvent {
        public String title;
        public String subTitle;
        public String viewUrl;
    }
}
