/*
 * Groups an image list, a folder list and an integer type, with accessors and a shallow clone.
 */
package me.nereo.multi_image_selector.bean;

import java.util.ArrayList;
import java.util.List;

public class CursorBean implements Cloneable {
    public List<Image> images;
    public ArrayList<Folder> folders;
    public int mType;

    @Override
    public Object clone() {
        CursorBean o = null;
        try{
            // Object.clone copies field references, so the clone shares the same images and
            // folders lists as the original.
            o =  (CursorBean)super.clone();
        }catch (CloneNotSupportedException e){
            e.printStackTrace();
        }
        // If cloning throws, the trace is printed and null is returned.
        return o;
    }

    public CursorBean(List<Image> images, ArrayList<Folder> folders, int type) {
        this.images = images;
        this.folders = folders;
        mType = type;
    }

    public ArrayList<Folder> getFolders(){
        return folders;
    }

    public List<Image> getImages() {
        return images;
    }

    public int getmType() {
        return mType;
    }

    public void setFolders(ArrayList<Folder> folders) {
        this.folders = folders;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }
}
