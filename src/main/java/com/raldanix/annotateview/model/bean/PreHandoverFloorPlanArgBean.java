package com.raldanix.annotateview.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * What AnnotateImageGeneratorActivity draws: a local floor-plan image, its grid (imageX by imageY
 * cells), the cells to mark ("a,b" each, repeats share one number), whether to number the marks
 * and whether the result goes to a new file.
 */
public class PreHandoverFloorPlanArgBean implements Serializable {
    private String localImageUrl;
    private int imageX;
    private int imageY;
    private ArrayList<String> location = new ArrayList<>();
    private boolean saveInNewFile;
    private boolean showText8PointIndex;

    public PreHandoverFloorPlanArgBean(String localImageUrl, int imageX, int imageY, ArrayList<String> location,
                                       boolean saveInNewFile, boolean showText8PointIndex) {
        this.localImageUrl = localImageUrl;
        this.imageX = imageX;
        this.imageY = imageY;
        this.location = location;
        this.saveInNewFile = saveInNewFile;
        this.showText8PointIndex = showText8PointIndex;
    }

    public String getLocalImageUrl() {
        return localImageUrl;
    }

    public int getImageX() {
        return imageX;
    }

    public int getImageY() {
        return imageY;
    }

    public ArrayList<String> getLocation() {
        return location;
    }

    public boolean isSaveInNewFile() {
        return saveInNewFile;
    }

    public boolean isShowText8PointIndex() {
        return showText8PointIndex;
    }
}
