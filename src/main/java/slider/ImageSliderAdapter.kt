/*
 * Backs a product image pager. Each position binds one FileDto, loading its url into the page's
 * image and setting a click listener that passes that same FileDto to onClick.
 */
package slider

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailImageItemBinding
import app.ui2.load
import com.dalletor.app.models.FileDto

/**
 * The product image pager: one page per image; tapping a page hands its image to onClick.
 */
class ImageSliderAdapter(
    private val activity: Activity,
    private val images: List<FileDto>,
    private val onClick: (FileDto) -> Unit
) : RecyclerView.Adapter<ImageSliderAdapter.ImageHolder>() {

    /**
     * Keeps the binding so onBindViewHolder reaches the image view without lookups.
     */
    class ImageHolder(val binding: ProductDetailImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageHolder(ProductDetailImageItemBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        val image = images[position]
        holder.binding.image.load(image.url)
        /**
         * The listener is replaced on every bind, so a recycled page reports the image it shows
         * now, not one bound earlier.
         */
        holder.binding.root.setOnClickListener { onClick(image) }
    }

    override fun getItemCount() = images.size
}
