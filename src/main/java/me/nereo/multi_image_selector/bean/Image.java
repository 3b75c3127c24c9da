package me.nereo.multi_image_selector.bean;

/**
 * One image that the selector lists (CursorBean.images).
 */
public class Image {
}
