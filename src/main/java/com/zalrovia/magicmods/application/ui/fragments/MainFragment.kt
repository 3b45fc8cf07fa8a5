/*
 * Shows the mod list in a one-column grid, mixes native ads into it for users who have not
 * purchased, and lets the user filter, read settings texts, open the premium screen or open a
 * mod's details. Data flows in a fixed path: viewModel.load() fills the data LiveData, observeData
 * copies it into entities, and loadNativeAds then calls mixData. mixData either passes an empty ad
 * list or first waits for ads from the host, then asks the view model to mix. The mixed result
 * arrives on mixData, and observeMix submits it to the adapter. The host activity, reached as
 * MainListener, handles purchase status, banners, interstitials and native ads.
 */
package com.zalrovia.magicmods.application.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.activity.MainListener
import com.zalrovia.magicmods.application.ads.contract.InterstitialListener
import com.zalrovia.magicmods.application.ads.contract.NativeListener
import com.zalrovia.magicmods.application.ui.adapters.MainAdapter
import com.zalrovia.magicmods.application.ui.dialogs.MenuDialog
import com.zalrovia.magicmods.application.ui.dialogs.OnButtonClick
import com.zalrovia.magicmods.application.viewmodels.MainViewModel
import com.zalrovia.magicmods.databinding.FragmentMainBinding
import com.zalrovia.magicmods.domain.model.ModEntity
import com.yandex.mobile.ads.nativeads.NativeAd as YandexNativeAd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    /**
     * Set only when the attaching context implements MainListener, and cleared again in onDetach.
     */
    private var mainListener: MainListener? = null
    /**
     * Created in setMenu, which must run before any call to observeSettingsText.
     */
    private lateinit var menuDialog: MenuDialog

    /**
     * Both adapter and binding live from view creation until onDestroyView, which sets them to
     * null.
     */
    private var adapter: MainAdapter? = null
    private var binding: FragmentMainBinding? = null

    private val viewModel by viewModels<MainViewModel>()

    /**
     * Toggle state for the search button: 1 means the search bar is open, and the next click
     * resets it to 0.
     */
    private var count = 0
    private val entities = mutableListOf<ModEntity>()
    /**
     * Shared across ad responses: Yandex responses append to it, and the whole list goes to
     * mixData each time.
     */
    private val ads = arrayListOf<Any>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) mainListener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        viewModel.load()
        mainListener!!.setStatusBar()
        subscribeUi()
        // Runs after subscribeUi because, for purchased users, showAds calls adapter.removeAds,
        // and setRecycler creates the adapter.
        showAds()
        onBackPressed()
    }

    private fun subscribeUi() {
        observeData()
        setRecycler()
        setMenu()
        setPremium()
        setSearch()
        setSearchBar(binding!!.menuSearch.searchView)
    }

    // Each observe call replaces the view's earlier observer, and observers end with the view.
    private fun observeData() {
        viewModel.data.removeObservers(viewLifecycleOwner)
        viewModel.data.observe(viewLifecycleOwner) { mods ->
            // Each observation delivers the whole list again, so it replaces what is held.
            entities.clear()
            entities.addAll(mods)
            // Runs again on each delivery, including the replay a new observer gets when
            // observeData is called again from the search bar.
            loadNativeAds(entities)
        }
    }

    private fun observeMix() {
        viewModel.mixData.removeObservers(viewLifecycleOwner)
        viewModel.mixData.observe(viewLifecycleOwner) { updateData ->
            adapter!!.submitList(updateData)
            // Applies pending binding changes now instead of on the next frame.
            binding!!.executePendingBindings()
        }
    }

    private fun observeSettingsText(index: Int) {
        // The text is requested before the observer is attached; settingText then delivers its
        // content to the open dialog.
        loadText(index)
        viewModel.settingText.removeObservers(viewLifecycleOwner)
        viewModel.settingText.observe(viewLifecycleOwner) { content ->
            menuDialog.setSettingsText(content)
        }
    }

    private fun setRecycler() = binding!!.apply {
        adapter = MainAdapter { item -> onItemClick(item) }
        // A span count of 1 gives a single vertical column.
        val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        recyclerMods.layoutManager = layoutManager
        recyclerMods.adapter = adapter
    }

    private fun onItemClick(item: ModEntity) {
        // A user who has not purchased sees an interstitial first, and navigation waits for its
        // dismissal.
        if (!mainListener!!.isPurchased()) {
            mainListener!!.showInterstitial(object : InterstitialListener {
                override fun onAdsDismiss() {
                    navigateModToDetails(item.title)
                }
            })
        } else {
            navigateModToDetails(item.title)
        }
    }

    private fun setSearch() = binding!!.apply {
        btnSearch.setOnClickListener {
            // Example: the first click sets count to 1 and opens the bar; the second sets it to 2,
            // which takes the else branch, resets it to 0 and hides the bar.
            count++
            if (count == 1) {
                searchLayout.visibility = View.VISIBLE
                btnSearch.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
            } else {
                count = 0
                searchLayout.visibility = View.GONE
                btnSearch.background = ContextCompat.getDrawable(requireContext(), R.drawable.btn_search)
            }
        }
    }

    private fun setMenu() = binding!!.apply {
        menuDialog = MenuDialog(requireContext())
        btnSettings.setOnClickListener {
            menuDialog.show()
            // The three button listeners are registered again each time the menu opens.
            menuDialog.btnTermsClick(object : OnButtonClick {
                override fun onClick() {
                    // Indices follow loadText: 0 is the subscription form, 1 the privacy policy, 2
                    // the terms of use.
                    observeSettingsText(2)
                }
            })
            menuDialog.btnSubscriptionClick(object : OnButtonClick {
                override fun onClick() {
                    observeSettingsText(0)
                }
            })
            menuDialog.btnPrivacyClick(object : OnButtonClick {
                override fun onClick() {
                    observeSettingsText(1)
                }
            })
        }
    }

    private fun setPremium() = binding!!.apply {
        btnPremium.setOnClickListener { openTrial() }
    }

    private fun setSearchBar(search: androidx.appcompat.widget.SearchView) {
        search.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (!hasFocus) observeData()
            search.isActivated = false
        }

        search.setOnClickListener {
            search.isActivated = true
            search.onActionViewExpanded()
        }

        search.imeOptions = EditorInfo.IME_ACTION_DONE
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false
            override fun onQueryTextChange(newText: String): Boolean {
                // Empty text is not filtered, so clearing the query keeps the last filter until
                // focus is lost or the search is closed.
                if (newText.isNotEmpty()) adapter!!.getFilter().filter(newText)
                return false
            }
        })

        search.setOnCloseListener {
            observeData()
            // Returning true tells SearchView the close is handled, so its default
            // clear-and-collapse does not run.
            true
        }
    }

    private fun showAds() {
        if (!mainListener!!.isPurchased()) {
            mainListener!!.showBanner(true)
            // requireArguments needs this fragment to have arguments; the app-open ad shows only
            // when fromSplash is true.
            if (requireArguments().getBoolean("fromSplash")) mainListener!!.showAppOpen()
        } else {
            mainListener!!.showBanner(false)
            adapter!!.removeAds()
        }
    }

    private fun loadNativeAds(entities: List<ModEntity>) {
        // While a mix is pending, further deliveries return here until mixData clears the flag.
        if (adapter!!.isLoading) return
        showAds()
        // Example: an adapter showing 0 items with 10 entities triggers a request; once the
        // adapter holds at least as many items as there are entities, nothing is requested and the
        // flag is cleared.
        if (adapter!!.itemCount < entities.size) {
            // Set before the asynchronous ad request so that repeated deliveries are blocked at
            // the guard above.
            adapter!!.isLoading = true
            if (mainListener!!.isPurchased()) {
                mixData(entities, arrayListOf())
            } else {
                mainListener!!.getNativeAds(object : NativeListener {
                    override fun onGoogleResponse(nativeAdList: List<NativeAd>) {
                        mixData(entities, ads)
                    }

                    override fun onYandexResponse(nativeAdList: List<YandexNativeAd>) {
                        ads.addAll(nativeAdList)
                        mixData(entities, ads)
                    }
                })
            }
        } else {
            adapter!!.isLoading = false
        }
    }

    private fun mixData(entities: List<ModEntity>, ads: List<Any>) {
        // An ad response can arrive after onDestroyView has cleared the adapter, and then the mix
        // is dropped.
        if (adapter != null) {
            // The result is published on the view model's mixData, and observeMix forwards it to
            // the adapter.
            viewModel.mixData(entities, ads, 3)
            adapter!!.isLoading = false
            observeMix()
        }
    }

    // Maps the menu item index to its raw text resource
    private fun loadText(index: Int) {
        val resId = when (index) {
            0 -> R.raw.subscription_form
            2 -> R.raw.terms_of_use
            else -> R.raw.privacy_policy
        }
        // The stream goes to the view model, which publishes the text on settingText.
        val content = resources.openRawResource(resId)
        viewModel.loadText(content)
    }

    private fun navigateModToDetails(title: String) {
        findNavController().navigate(
            R.id.action_main_to_details, bundleOf("mod_title" to title)
        )
    }

    private fun openTrial() {
        findNavController().navigate(
            R.id.action_main_to_trial, bundleOf("fromPremium" to true)
        )
    }

    private fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back finishes the whole activity instead of popping the navigation stack.
                requireActivity().finish()
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so that later callbacks see the view as gone.
        binding = null
        adapter = null
    }

    override fun onDetach() {
        super.onDetach()
        mainListener = null
    }
}
