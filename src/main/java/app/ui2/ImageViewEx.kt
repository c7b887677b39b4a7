/*
 * Extension form of ImageLoader.load, used as imageView.load(source).
 */
package app.ui2

import android.widget.ImageView

fun ImageView.load(source: Any?) = ImageLoader.load(this, source)
