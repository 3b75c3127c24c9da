/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package me.nereo.multi_image_selector.utils;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
