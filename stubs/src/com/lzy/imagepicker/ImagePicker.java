/* Stand-in for the ImagePicker library (com.lzy.imagepicker): only the members this app calls. */
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

/** Shared picker settings; ImageGridActivity reads the select limit. */
public class ImagePicker {
    /** Result code of ImageGridActivity when images were chosen. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Result extra: ArrayList of ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private ImageLoader mImageLoader;
    /**
     * The camera, crop, frame and output settings are only stored, and nothing in this stub reads
     * them, while the library's picker uses them to show a camera cell and to crop the chosen
     * image.
     */
    private boolean mShowCamera;
    private boolean mCrop;
    private boolean mSaveRectangle;
    private CropImageView.Style mStyle = CropImageView.Style.RECTANGLE;
    private int mFocusWidth;
    private int mFocusHeight;
    private int mOutPutX;
    private int mOutPutY;
    private int mSelectLimit = 9;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }

    public void setShowCamera(boolean showCamera) {
        this.mShowCamera = showCamera;
    }

    public void setCrop(boolean crop) {
        this.mCrop = crop;
    }

    public void setSaveRectangle(boolean saveRectangle) {
        this.mSaveRectangle = saveRectangle;
    }

    public void setStyle(CropImageView.Style style) {
        this.mStyle = style;
    }

    public void setFocusWidth(int focusWidth) {
        this.mFocusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.mFocusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.mOutPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.mOutPutY = outPutY;
    }

    public int getSelectLimit() {
        return mSelectLimit;
    }

    public void setSelectLimit(int selectLimit) {
        this.mSelectLimit = selectLimit;
    }
}
