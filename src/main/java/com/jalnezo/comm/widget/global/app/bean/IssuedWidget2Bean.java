package com.jalnezo.comm.widget.global.app.bean;

/** A widget the server lists in the gallery, named by its widget id. */
public class IssuedWidget2Bean {
    /**
     * A public field, read directly; it has no accessor.
     */
    public int widgetId;
}
