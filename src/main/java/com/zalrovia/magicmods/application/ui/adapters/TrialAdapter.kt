/*
 * Feeds a ViewPager two pages, one per drawable in resources. Each page inflates the item layout,
 * sets its image background to the drawable at its position, and adds its root view, which is also
 * the key object the pager tracks.
 */
package com.zalrovia.magicmods.application.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager.widget.PagerAdapter

import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.databinding.ItemTrialBinding

class TrialAdapter(
    private val context: Context
) : PagerAdapter() {

    private var resources = intArrayOf(R.drawable.bg_intro, R.drawable.bg_subscription)

    override fun getCount(): Int {
        return resources.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        // Identity comparison works because instantiateItem returns the page's root view itself as
        // the key.
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTrialBinding.inflate(LayoutInflater.from(context), container, false)

        binding.imageView.setBackgroundResource(resources[position])

        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
        // The cast requires the item layout's root to be a LinearLayout; any other root type
        // throws ClassCastException here.
        container.removeView(o as LinearLayout)
    }
}
