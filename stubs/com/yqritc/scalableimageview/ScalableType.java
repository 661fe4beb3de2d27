// Stand-in for com.yqritc:android-scalableimageview (ScalableType), which no Maven repository
// serves: the scale types the app uses.
package com.yqritc.scalableimageview;

public enum ScalableType {
    NONE,
    /** Fills the view, cropping the overflow evenly on both sides. */
    CENTER_CROP,
    /** Fills the view, keeping the top of the picture and cropping the bottom. */
    CENTER_TOP_CROP
}
