package com.jalnezo.comm.widget.global.app.bean;

import java.util.List;

/**
 * Settings the server pushes to the app: the promo items shown on the profile page.
 */
public class RemoteConfig {
    /**
     * No initializer, so this stays null unless the settings carry newEvent.
     */
    private List<NewEventDTO> newEvent;

    public List<NewEventDTO> getNewEvent() {
        return newEvent;
    }

    /**
     * One promo item: its title, subTitle and viewUrl.
     */
    public static class NewEventDTO {
        private String title;
        private String subTitle;
        private String viewUrl;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getViewUrl() {
            return viewUrl;
        }
    }
}
