/*
 * Holds the settings for the selection grid and preview: counts and limits, crop aspect and size
 * values, thumbnail and grid spacing, colours and texts, request and result codes, camera settings
 * and feature flags. Every field is private and read only through its getter. Fields without an
 * initializer start at zero, false or null. useCache is set to false explicitly, which is the same
 * value. StyleConfig returns an instance through getSelectionStyle.
 */
package app.picture.style;

/**
 * 内容选择相关样式（包含预览以及选择列表样式）
 */
public class SelectionStyle {
    private String cameraPath;
    private int selectionMaxCount;
    /**
     * maxSelectCount and selectionMaxCount are separate fields, and getMaxSelectCount reads only
     * maxSelectCount.
     */
    private int maxSelectCount;
    private boolean useCache = false;
    private int previewStartPos;
    private int cropAspectX;
    private int cropAspectY;
    /**
     * The int-array fields start as null, so callers of their getters must check for null before
     * indexing.
     */
    private int[] cropRatios;
    private int spanCount;
    private int[] cropHeights;
    private int[] thumbnailColors;
    private boolean compress;
    private int maxWidth;
    private int maxHeight;
    private int gridSpacing;
    private boolean freeStyle;
    private int minWidth;
    private int imageQuality;
    private int minHeight;
    private int previewText;
    private int statusBarColor;
    private String emptyText;
    private int selectionColor;
    private int maxRecordSeconds;
    private int quality;
    private int scale;
    private int maxVideoDuration;
    private int previewMargin;
    private String selectedText;
    private int pageTextSize;
    private int previewCount;
    private int requestCode;
    private boolean showPreview;
    private int pageTextColor;
    private int[] thumbnailSizes;
    private int orientation;
    private String cancelText;
    private int videoQuality;
    private int previewSpacing;
    private int previewMode;
    private int resultCode;
    private boolean allowCrop;
    private int columnCount;
    private int cropWidth;
    private int cropOffset;
    private int itemPadding;
    private boolean showCamera;
    private int cameraIndex;
    private int cropSpacing;
    private int statusBarColor2;
    private boolean dragEnabled;
    private int toolbarHeight2;
    private int pageSize;

    public int getStatusBarColor() {
        return statusBarColor;
    }

    /**
     * Reads toolbarHeight2. The class has no field named toolbarHeight, so this field is the only
     * source of the value.
     */
    public int getToolbarHeight() {
        return toolbarHeight2;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public int getPreviewText() {
        return previewText;
    }

    public int getPageTextColor() {
        return pageTextColor;
    }

    public int getPageTextSize() {
        return pageTextSize;
    }

    public int getColumnCount() {
        return columnCount;
    }

    /**
     * Reads a separate field from getStatusBarColor, so the two colours are independent values.
     */
    public int getStatusBarColor2() {
        return statusBarColor2;
    }

    public int getItemPadding() {
        return itemPadding;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getGridSpacing() {
        return gridSpacing;
    }

    public int getPreviewMode() {
        return previewMode;
    }

    public String getCancelText() {
        return cancelText;
    }

    public int getImageQuality() {
        return imageQuality;
    }

    public int getCropAspectX() {
        return cropAspectX;
    }

    public int getCropAspectY() {
        return cropAspectY;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isFreeStyle() {
        return freeStyle;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public boolean isShowPreview() {
        return showPreview;
    }

    public boolean isAllowCrop() {
        return allowCrop;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public boolean isCompress() {
        return compress;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getCameraPath() {
        return cameraPath;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public int getMinWidth() {
        return minWidth;
    }

    public int getMinHeight() {
        return minHeight;
    }

    public int getMaxVideoDuration() {
        return maxVideoDuration;
    }

    /**
     * Returns the stored array itself, not a copy. Writing into the returned array therefore
     * changes this style. The same holds for getCropRatios, getThumbnailColors and getCropHeights.
     */
    public int[] getThumbnailSizes() {
        return thumbnailSizes;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPreviewStartPos() {
        return previewStartPos;
    }

    public int[] getCropRatios() {
        return cropRatios;
    }

    public int getMaxRecordSeconds() {
        return maxRecordSeconds;
    }

    /**
     * Reads the selectionMaxCount field, so this getter and that field hold one value.
     */
    public int getRecordMinSeconds() {
        return selectionMaxCount;
    }

    public int getQuality() {
        return quality;
    }

    public int getScale() {
        return scale;
    }

    public int getPreviewCount() {
        return previewCount;
    }

    public int getVideoQuality() {
        return videoQuality;
    }

    public int[] getThumbnailColors() {
        return thumbnailColors;
    }

    public int getPreviewSpacing() {
        return previewSpacing;
    }

    public int getPreviewMargin() {
        return previewMargin;
    }

    public int getCropWidth() {
        return cropWidth;
    }
    public int[] getCropHeights() {
        return cropHeights;
    }

    public int getCropSpacing() {
        return cropSpacing;
    }

    public int getCropOffset() {
        return cropOffset;
    }
    public int getCameraIndex() {
        return cameraIndex;
    }
}
