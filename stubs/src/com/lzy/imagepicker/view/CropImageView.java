/* Stand-in for the ImagePicker library (com.lzy.imagepicker): only the members this app calls. */
package com.lzy.imagepicker.view;

/** Only the crop frame shape is used by this app (the picker does not crop). */
public class CropImageView {
    /**
     * Only RECTANGLE; the library also has CIRCLE.
     */
    public enum Style {
        RECTANGLE
    }
}
