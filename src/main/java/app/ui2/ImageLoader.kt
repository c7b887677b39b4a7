package app.ui2

import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageLoader {
    // source is an image URL or a drawable resource id; null clears the view.
    @JvmStatic
    fun load(imageView: ImageView, source: Any?) {
        // Glide.with(imageView) ties the request to the lifecycle around that view.
        Glide.with(imageView).load(source).into(imageView)
    }
}
