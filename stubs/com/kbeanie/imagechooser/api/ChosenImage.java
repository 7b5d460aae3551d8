package com.kbeanie.imagechooser.api;

/**
 * Stand-in for the image-chooser library (not served by the registry): the image a chooser copied.
 */
public class ChosenImage {
    private final String filePathOriginal;

    public ChosenImage(String filePathOriginal) {
        this.filePathOriginal = filePathOriginal;
    }

    public String getFilePathOriginal() {
        return filePathOriginal;
    }
}
