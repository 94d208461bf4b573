/* Stand-in for the ImagePicker library (com.lzy.imagepicker): only the members this app calls. */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/** One image file chosen in ImageGridActivity. */
public class ImageItem implements Serializable {
    /**
     * Path only; the library's item also holds name, size, dimensions, MIME type and time.
     */
    public String path;

    public ImageItem(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
