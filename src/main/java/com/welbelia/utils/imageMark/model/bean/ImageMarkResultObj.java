package com.welbelia.utils.imageMark.model.bean;

/**
 * The result of marking an image. The marks are written back into the image file itself, so the
 * pages read nothing from it.
 */
public class ImageMarkResultObj {
}
