/*
 * Shows a swipeable pager of images read from the fragment arguments, with a close button that
 * finishes the host activity. onViewCreated reads the ImageViewerData, builds a PageAdapter over
 * its images and registers a page callback that rewrites the counter. It then jumps to the clamped
 * start page. The counter is also set directly after the jump, so it shows the start page before
 * any page change is reported.
 */
package com.dalletor.app.views.imageviewer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ImageViewerBinding
import app.binding.ImageViewerItemBinding
import app.ui2.load
import com.dalletor.app.models.FileDto
import com.dalletor.app.models.others.ImageViewerData

/**
 * Full-screen images ("data" = ImageViewerData), one zoomable page each, opened at defaultIndex;
 * the indicator reads "page/count".
 */
class ImageViewerFragment : Fragment() {

    private lateinit var binding: ImageViewerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImageViewerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or missing data give an empty image list, which leaves the pager
        // empty.
        val data = arguments?.getParcelable<ImageViewerData>("data")
        val images = data?.images.orEmpty()
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.imagePager.adapter = PageAdapter(images)
        binding.imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.imageIndicators.text = "${position + 1}/${images.size}"
            }
        })
        // An index of -1 (image not found) or past the end is clamped to the first or last page.
        val start = (data?.defaultIndex ?: 0).coerceIn(0, maxOf(images.size - 1, 0))
        // Passing false jumps straight to the page with no scroll animation.
        binding.imagePager.setCurrentItem(start, false)
        // The counter is 1-based. For example, 5 images with defaultIndex 7 clamp to start 4,
        // which shows "5/5".
        binding.imageIndicators.text = "${start + 1}/${images.size}"
    }

    /**
     * Works over a list fixed at construction, so it needs no diffing. Each page holds one image.
     */
    private class PageAdapter(private val images: List<FileDto>) : RecyclerView.Adapter<PageAdapter.PageHolder>() {
        class PageHolder(val binding: ImageViewerItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PageHolder(ImageViewerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Each page loads its image's url through the shared load extension.
         */
        override fun onBindViewHolder(holder: PageHolder, position: Int) = holder.binding.image.load(images[position].url)

        override fun getItemCount() = images.size
    }
}
