/*
 * Feeds a ViewPager with one inflated page per image URL, and uses each page's root view as the
 * key object the pager tracks.
 */
package com.zalrovia.magicmods.application.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.zalrovia.magicmods.databinding.ItemDetailsBinding

/**
 * One pager page per image of the mod; Glide loads each image.
 */
class PreviewAdapter(
    private val context: Context,
    private val images: List<String>
) : PagerAdapter() {

    override fun getCount(): Int = images.size

    /**
     * Works because instantiateItem returns the root view itself as the page key.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean = view === o

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemDetailsBinding.inflate(LayoutInflater.from(context), container, false)
        Glide.with(context).load(images[position]).centerCrop().into(binding.imageViewScreen)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        // The cast requires the item_details root to be a LinearLayout; any other root type throws
        // ClassCastException here.
        container.removeView(o as LinearLayout)
    }
}
