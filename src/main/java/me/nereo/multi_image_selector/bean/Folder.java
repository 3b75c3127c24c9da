package me.nereo.multi_image_selector.bean;

/**
 * One folder of images that the selector lists (CursorBean.folders).
 */
public class Folder {
}
