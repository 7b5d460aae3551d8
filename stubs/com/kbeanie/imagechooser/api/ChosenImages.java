package com.kbeanie.imagechooser.api;

/**
 * Stand-in for the image-chooser library (not served by the registry): a multiple selection,
 * which this chooser never makes.
 */
public class ChosenImages {
}
