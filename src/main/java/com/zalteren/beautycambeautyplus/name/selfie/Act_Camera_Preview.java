package com.zalteren.beautycambeautyplus.name.selfie;

public class Act_Camera_Preview {
    /**
     * Set by the option screen's camera button; the crop screen then saves the result and opens
     * the filter screen.
     */
    public static boolean flag_camera_crop = false;
}
