package com.kbeanie.imagechooser.api;

/**
 * Stand-in for the image-chooser library (not served by the registry): the chooser's callbacks,
 * called off the UI thread.
 */
public interface ImageChooserListener {
    void onImageChosen(ChosenImage image);

    void onError(String reason);

    void onImagesChosen(ChosenImages images);
}
