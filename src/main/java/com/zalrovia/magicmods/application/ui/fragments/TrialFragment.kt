/*
 * Runs a two-step paywall screen whose pager opens on an intro page. The first press of the main
 * button moves to the subscription page and shows the settings tabs. Later presses ask the host
 * activity to subscribe. The host activity must implement MainListener, because onViewCreated
 * dereferences it with !!. Tab presses open a raw text resource and hand it to the view model,
 * whose settingText LiveData fills the settings text view. Close, back and a successful purchase
 * all navigate to the main screen with fromSplash set to false.
 */
package com.zalrovia.magicmods.application.ui.fragments

import android.content.Context
import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.activity.MainListener
import com.zalrovia.magicmods.application.ui.adapters.TrialAdapter
import com.zalrovia.magicmods.application.viewmodels.TrialViewModel
import com.zalrovia.magicmods.databinding.FragmentTrialBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream

@AndroidEntryPoint
class TrialFragment : Hilt_TrialFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the many binding!! calls are only valid
     * between those two callbacks.
     */
    private var binding: FragmentTrialBinding? = null
    private lateinit var adapter: TrialAdapter
    private val viewModel: TrialViewModel by viewModels()
    /**
     * Stays null if the host does not implement MainListener, and onViewCreated would then throw.
     */
    private var mainListener: MainListener? = null
    /**
     * Counts presses of the main button: 0 on the intro page, 1 on the subscription page, and 2 or
     * more starts the purchase.
     */
    private var clickCount: Int = 0
    private lateinit var res: Resources

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            mainListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_trial, container, false)
        return binding!!.root
    }

    /**
     * res and adapter are assigned before subscribeUi, because subscribeUi reads res and setPager
     * installs the adapter. setItemVisible(false) applies the intro layout first, and setTrialData
     * may then switch the screen straight to the subscription layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        res = requireActivity().resources
        adapter = TrialAdapter(requireContext())

        mainListener!!.setStatusBarTrial()
        mainListener!!.showBanner(false)
        subscribeUi()
        setBtnAnimation()
        setItemVisible(false)
        setTrialData()
        onBackPressed()
    }

    private fun subscribeUi() {
        setPager()
        binding?.btnClose?.setOnClickListener {
            navigateToMain()
        }
        binding!!.btnTxt.text = res.getText(R.string.next)
        binding!!.appDescription.text = res.getString(R.string.intro_descript)
        // First click moves from the intro page to the subscription page, later clicks start the purchase
        binding!!.btnSubscription.setOnClickListener {
            // Trace from the intro page: the first press moves clickCount from 0 to 1 and advances
            // the pager, and the second press makes it 2 and subscribes. If setTrialData already
            // set clickCount to 1, the first press makes it 2 and subscribes at once.
            if (++clickCount == 1) {
                binding!!.trialPager.currentItem = binding!!.trialPager.currentItem + 1
                binding!!.appDescription.text = res.getString(R.string.subscript_descript)
                setItemVisible(true)
            }
            if (clickCount >= 2) {
                // The callback gets true on success; the purchase flag is then recorded through
                // the listener before leaving for the main screen.
                mainListener?.subscribe { if (it) { mainListener!!.setAppOpenPurchase(true); navigateToMain() } } } }
        binding!!.btnSettingSubscription.callOnClick(); setUnderline(false, true, false)
        // Tab indexes passed to loadSettingText are 0 for subscription, 1 for privacy and 2 for
        // terms.
        binding!!.btnSettingPrivacy.setOnClickListener { loadSettingText(1); setUnderline(true, false, false) }
        binding!!.btnSettingSubscription.setOnClickListener { loadSettingText(0); setUnderline(false, true, false) }
        binding!!.btnSettingTerms.setOnClickListener { loadSettingText(2); setUnderline(false, false, true) }
    }

    private fun setTrialData() {
        // getBoolean returns false when the key is absent, so a missing fromSplash also skips the
        // intro. Null arguments make the !! throw.
        if(!arguments?.getBoolean("fromSplash")!!) {
            loadSettingText(0); clickCount = 1; setItemVisible(true); binding!!.trialPager.currentItem = binding!!.trialPager.currentItem + 1
            binding!!.appDescription.text = res.getString(R.string.subscript_descript); setUnderline(false, true, false); mainListener!!.showBanner(false)
        }
    }

    private fun setPager() {
        // The page only changes when the code sets currentItem, never from the user's swipes.
        binding!!.trialPager.adapter = adapter; binding!!.trialPager.currentItem = 0; binding!!.trialPager.disableScroll(true)
    }

    /**
     * true applies the subscription-page layout and false the intro-page layout. Each branch sets
     * the text, gravity and visibility that the other branch changes.
     */
    private fun setItemVisible(state: Boolean) {
        if (state) {
            // Runs the subscription tab's click listener, which is already attached by this point,
            // so that tab is underlined and its text loaded.
            setDrawable(false); loadSettingText(0); binding!!.btnSettingSubscription.callOnClick()
            binding!!.appTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding!!.subTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding!!.textPrice.text = res.getText(R.string.price); binding!!.btnTxt.text = res.getText(R.string.trial_plan)
            binding!!.subBtn.text = res.getText(R.string.sub_premium); binding!!.menuLinear.visibility = VISIBLE
            binding!!.btnClose.visibility = VISIBLE; binding!!.subBtn.visibility = VISIBLE; binding!!.appDescription.gravity = Gravity.CENTER
            binding!!.textPrice.gravity = Gravity.CENTER; binding!!.textPrice.isAllCaps = true
        } else {
            setDrawable(true); binding!!.textPrice.text = res.getText(R.string.price2)
            binding!!.menuLinear.visibility = GONE; binding!!.btnClose.visibility = GONE; binding!!.subBtn.visibility = INVISIBLE
            binding!!.textPrice.visibility = VISIBLE; binding!!.appDescription.gravity = Gravity.START
            binding!!.textPrice.gravity = Gravity.START; binding!!.textPrice.isAllCaps = true
        }
    }

    /**
     * true puts the intro image at the end of the row, and false puts the subscription image in
     * the centre. The image is set as a background with fresh wrap-content layout params.
     */
    private fun setDrawable(state: Boolean) {
        var drawableId = 0
        val param = LinearLayoutCompat.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        if(state) { param.gravity = Gravity.END; drawableId = R.drawable.fg_intro }
        else { param.gravity = Gravity.CENTER; drawableId = R.drawable.fg_subscription }

        binding!!.trialImage.background = ContextCompat.getDrawable(requireContext(), drawableId); binding!!.trialImage.layoutParams = param
    }

    /**
     * Any index other than 0, 1 or 2 falls back to the privacy policy text.
     */
    private fun loadSettingText(index: Int) {
        val inputStream: InputStream =
            when(index) {
                0 -> { resources.openRawResource(R.raw.subscription_form) }
                1 -> { resources.openRawResource(R.raw.privacy_policy) }
                2 -> { resources.openRawResource(R.raw.terms_of_use) }
                else -> { resources.openRawResource(R.raw.privacy_policy) }
            }
        // The observer is bound to viewLifecycleOwner, so text updates stop once the view is
        // destroyed.
        viewModel.loadSettingText(inputStream); observeSettingsText()
    }

    private fun observeSettingsText() {
        viewModel.settingText.observe(viewLifecycleOwner) { str -> binding!!.settingTextTrial.text = str }
    }

    private fun setBtnAnimation() {
        // With infinite repeats in reverse mode, the scale animation plays forward and backward
        // repeatedly, giving a continuous pulse.
        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.btn_trial_scale)
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding!!.btnSubscription.startAnimation(anim)
    }

    private fun setUnderline(privacy: Boolean, subscription: Boolean, terms: Boolean) {
        setSettingBtn(binding!!.btnSettingPrivacy, privacy); setSettingBtn(binding!!.btnSettingSubscription, subscription); setSettingBtn(binding!!.btnSettingTerms, terms)
    }

    // Underlines the selected settings tab and clears the paint flags of the others
    private fun setSettingBtn(view: AppCompatTextView, state: Boolean) {
        if(state) {
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else { view.paintFlags = 0 }
    }

    private fun navigateToMain() {
        // fromSplash is passed as false to the main destination's arguments.
        val bundle = bundleOf("fromSplash" to false)
        findNavController().navigate(R.id.action_trial_to_main, bundle)
    }

    private fun onBackPressed() {
        // The callback is enabled from the start and tied to viewLifecycleOwner, so back presses
        // go to the main screen only while this view exists.
        val callback = object: OnBackPressedCallback(true) { override fun handleOnBackPressed() { navigateToMain() } }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Dropping the binding after super keeps the fragment from holding the destroyed view
     * hierarchy.
     */
    override fun onDestroyView() { super.onDestroyView(); binding = null }

    /**
     * Releases the host reference, because the activity may no longer be attached.
     */
    override fun onDetach() { super.onDetach(); mainListener = null }
}
