/*
 * Shows mods and Yandex native ads in a staggered grid, with one extra footer row at the end that
 * holds the loading indicator. submitList replaces both the on-screen list and the filter source.
 * getFilter narrows the on-screen list from that source by title, and removeAds strips ad objects
 * from both lists. The type chosen in getItemViewType decides which holder is built and how wide
 * the row is.
 */
package com.zalrovia.magicmods.application.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.databinding.ItemModBinding
import com.zalrovia.magicmods.databinding.ItemNativeYanBinding
import com.zalrovia.magicmods.databinding.ItemProgressBinding
import com.zalrovia.magicmods.domain.model.ModEntity
import com.yandex.mobile.ads.nativeads.NativeAd
import com.yandex.mobile.ads.nativeads.NativeAdException
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder
import java.util.Locale

/**
 * onClickItem is handed to each mod holder and called with the ModEntity that was tapped.
 */
class MainAdapter(private val onClickItem: (ModEntity) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * dataFull keeps the last submitted list, less any ads removed, as the source for filtering.
     * data is what is on screen.
     */
    private val dataFull: MutableList<Any> = mutableListOf()
    private val data: MutableList<Any> = mutableListOf()

    /**
     * A new value rebinds only the last row, the footer, so its progress view shows or hides.
     * Setting the same value again triggers nothing.
     */
    var isLoading: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyItemChanged(itemCount - 1)
            }
        }

    /**
     * Any other type still gets a progress holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PROGRESS -> ProgressViewHolder.from(parent)
            TYPE_ITEM -> ModDataViewHolder.from(parent)
            TYPE_YANDEX -> YandexNativeViewHolder.from(parent)
            else -> ProgressViewHolder.from(parent)
        }
    }

    /**
     * Position data.size is the footer. Any other element that is neither a ModEntity nor a Yandex
     * NativeAd, such as a Google native ad, is shown as a progress row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == data.size) TYPE_PROGRESS else {
            return when (getItem(position)) {
                is ModEntity -> TYPE_ITEM
                is NativeAd -> TYPE_YANDEX
                else -> TYPE_PROGRESS
            }
        }
    }

    /**
     * One more than data for the footer, so an empty list still shows one row: the footer at
     * position 0.
     */
    override fun getItemCount(): Int = data.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast expects a StaggeredGridLayoutManager; under another layout manager it throws
        // ClassCastException.
        val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        val viewType = getItemViewType(position)
        if (position == 0) {
            lp.isFullSpan = true
            holder.itemView.layoutParams = lp
        }
        // Footer and ad rows span all columns, while mod rows take one column. The lp changes in
        // this block mutate the same params object the view already holds.
        when (viewType) {
            TYPE_PROGRESS -> {
                lp.isFullSpan = true
                (holder as ProgressViewHolder).bind(isLoading)
            }
            TYPE_ITEM -> {
                lp.isFullSpan = false
                (holder as ModDataViewHolder).bind(onClickItem, getItem(position) as ModEntity)
            }
            TYPE_YANDEX -> {
                lp.isFullSpan = true
                (holder as YandexNativeViewHolder).bind(getItem(position) as NativeAd)
            }
            else -> {

            }
        }

    }

    private fun getItem(position: Int): Any {
        return data[position]
    }

    /**
     * Replaces the whole content. Both the on-screen list and the filter source become copies of
     * the given list, so any active filter is dropped.
     */
    fun submitList(list: List<Any>) {
        // The callback holds a reference to data itself, so the diff must be computed here, before
        // data is cleared below.
        val diffCallback: DiffUtil.Callback = AnyDiffCallback(data, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        data.clear()
        data.addAll(list)
        dataFull.clear()
        dataFull.addAll(list)
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    /**
     * Removes both Google and Yandex native ads from the screen and from the filter source, so a
     * later empty query does not bring them back.
     */
    fun removeAds() {
        val size = data.size
        // Walk backwards so removals don't shift the indices still to visit
        for (i in size - 1 downTo 0) {
            val element = data[i]
            when (element) {
                is com.google.android.gms.ads.nativead.NativeAd -> {
                    data.remove(element)
                }
                is NativeAd -> {
                    data.remove(element)
                }
            }
        }
        dataFull.removeAll { it is NativeAd || it is com.google.android.gms.ads.nativead.NativeAd }
        notifyDataSetChanged()
    }

    inner class AnyDiffCallback(private val oldList: List<Any>, private val newList: List<Any>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Mods match by id and Yandex ads by title plus call-to-action. Any other pairing,
         * including a mod against an ad, counts as the same item.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return when {
                old is ModEntity && new is ModEntity -> {
                    old.id == new.id
                }
                old is NativeAd && new is NativeAd -> {
                    old.adAssets.title == new.adAssets.title && old.adAssets.callToAction == new.adAssets.callToAction
                }
                else -> true
            }
        }

        /**
         * A mod with the same id but a changed resource is redrawn. For ads, a new body or title
         * triggers a rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList[oldItemPosition]
            val new = newList[newItemPosition]
            return when {
                old is ModEntity && new is ModEntity -> {
                    old.resource == new.resource
                }
                old is NativeAd && new is NativeAd -> {
                    old.adAssets.body == new.adAssets.body && old.adAssets.title == new.adAssets.title
                }
                else -> true
            }
        }
    }

    private class ModDataViewHolder(val binding: ItemModBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A fresh click listener is set on each bind, so a recycled holder reports the item it now
         * shows, not the one it showed before.
         */
        fun bind(onClickItem: (ModEntity) -> Unit, item: ModEntity) {

            binding.root.setOnClickListener {
                onClickItem(item)
            }
            binding.entity = item
            Glide.with(binding.icMod.context)
                    .load(item.preview)
                    .centerCrop()
                    .into(binding.icMod)

            // Runs the pending bindings now rather than on the next frame, so the row already
            // shows its new values when it is laid out.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ModDataViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemModBinding.inflate(layoutInflater, parent, false)
                return ModDataViewHolder(binding)
            }
        }
    }

    class YandexNativeViewHolder(private val nativeBinding: ItemNativeYanBinding)
        : RecyclerView.ViewHolder(nativeBinding.root) {

        /**
         * Maps each view in the ad layout to its asset slot and lets the SDK fill them. A
         * NativeAdException from binding is caught and dropped.
         */
        fun bind(item: NativeAd) {
            try {
                val viewBinder = NativeAdViewBinder.Builder(nativeBinding.nativeAdYan)
                        .setDomainView(nativeBinding.yanDomain)
                        .setSponsoredView(nativeBinding.yanSponsored)
                        .setFeedbackView(nativeBinding.yanFeedback)
                        .setMediaView(nativeBinding.nativeMedia)
                        .setIconView(nativeBinding.yanIc)
                        .setTitleView(nativeBinding.yanTitle)
                        .setRatingView(nativeBinding.yanRating)
                        .setPriceView(nativeBinding.yanPrice)
                        .setCallToActionView(nativeBinding.yanCallToAction)
                        .setWarningView(nativeBinding.yanWarning)
                        .build()

                item.bindNativeAd(viewBinder)
            } catch (e: NativeAdException) {

            }

        }

        companion object {
            fun from(parent: ViewGroup): YandexNativeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemNativeYanBinding.inflate(layoutInflater, parent, false)
                return YandexNativeViewHolder(binding)
            }
        }
    }

    class ProgressViewHolder private constructor(private val binding: ItemProgressBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(isLoading: Boolean) {
            Glide.with(binding.progressBar.context)
                    .asGif()
                    .load(R.raw.progress)
                    .into(binding.progressBar)

            // The GIF loads on every bind; only visibility follows isLoading, and the view is GONE
            // while loading is off.
            val value = if (isLoading) View.VISIBLE else View.GONE
            binding.progressBar.visibility = value
        }

        companion object {
            fun from(parent: ViewGroup): ProgressViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemProgressBinding.inflate(layoutInflater, parent, false)
                return ProgressViewHolder(binding)
            }
        }
    }

    /**
     * Returns a new Filter on each call. performFiltering reads dataFull off the main thread, and
     * publishResults replaces data on the main thread.
     */
    fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filteredList: MutableList<Any> = ArrayList()
                // An empty query restores dataFull, ads included; any other query keeps only mods.
                if (constraint.isEmpty()) {
                    filteredList.addAll(dataFull)
                } else {
                    // The query is lowercased, then trimmed: "  Sword " becomes "sword" and
                    // matches the title "Magic SWORD". A query of only spaces passes the empty
                    // check but becomes "", which every title contains, so it lists all mods and
                    // no ads.
                    val filterPattern = constraint.toString().toLowerCase(Locale.ROOT).trim()
                    for (item in dataFull) {
                        if (item is ModEntity) {
                            if (item.title.toLowerCase(Locale.ROOT).contains(filterPattern)) {
                                filteredList.add(item)
                            }
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Only data is replaced and dataFull stays intact, so clearing the query brings
                // back the full set. The footer stays because itemCount adds one.
                data.clear()
                data.addAll(results.values as List<Any>)
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * View type ids returned by getItemViewType and read in onCreateViewHolder.
         */
        private const val TYPE_PROGRESS = 1
        private const val TYPE_ITEM = 2
        private const val TYPE_AD_MOB = 3
        private const val TYPE_YANDEX = 4
    }
}
