/*
 * Shows one mod's details (title, description, image pager) fetched by the title passed in the
 * arguments, and runs a download or share of that mod through the view model. A button press
 * stores an action flag, checks connectivity and, below Android R, asks for storage permissions.
 * startAction then routes by that flag: a download needs a purchase or an earned reward, and a
 * share needs a purchase or a rewarded ad every time. After that, the view model's progress, path
 * and sharePath live data drive the percentage labels, the success dialog and the share hand-off.
 * The host activity is reached through MainListener for purchase state, ads, loading and
 * preference lists, and the `!!` calls assume it implements that interface.
 */
package com.zalrovia.magicmods.application.ui.fragments

import android.Manifest
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.application.activity.MainListener
import com.zalrovia.magicmods.application.ads.contract.RewardedListener
import com.zalrovia.magicmods.application.helpers.AppHelper
import com.zalrovia.magicmods.application.helpers.FileHelper
import com.zalrovia.magicmods.application.ui.adapters.PreviewAdapter
import com.zalrovia.magicmods.application.ui.dialogs.DownloadDialog
import com.zalrovia.magicmods.application.ui.dialogs.OnButtonClick
import com.zalrovia.magicmods.application.viewmodels.PreviewViewModel
import com.zalrovia.magicmods.databinding.FragmentDetailsBinding
import com.zalrovia.magicmods.domain.model.ModEntity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PreviewFragment : Hilt_PreviewFragment() {

    /**
     * Scoped to this fragment, so the view model and its live data last across view recreation but
     * not beyond the fragment.
     */
    private val viewModel: PreviewViewModel by viewModels()

    /**
     * Set in onCreateView and nulled in onDestroyView, so every `!!` use here is only valid while
     * the view exists.
     */
    var binding: FragmentDetailsBinding? = null
    /**
     * Assigned in onViewCreated and passed to every dataAction call as the target folder.
     */
    private lateinit var fileFolder: File
    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    /**
     * Lateinit: checkPermissions must set it before startAction or saveReward read it, otherwise
     * they throw.
     */
    private lateinit var flag: String
    private var modEntity: ModEntity? = null
    private lateinit var adapter: PreviewAdapter
    private var mainListener: MainListener? = null
    private val rewardsInst = arrayListOf<String>()
    /**
     * Replaced from preferences on each item emission, appended to when a download reward is
     * earned, and saved back as a whole list.
     */
    private var rewardsDown = arrayListOf<String>()
    /**
     * Recreated on each startAction; openDownload and openShare use it, so they rely on an action
     * having started first.
     */
    private lateinit var downloadDialog: DownloadDialog
    private var title = ""
    /**
     * Decides whether a download skips the ad dialog; it becomes true for purchasers, after an
     * earned reward, or when showIc's callback reports it.
     */
    private var isEarnedDownload = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MainListener) {
            this.mainListener = context
        }
        // Registering here, before the fragment is created, satisfies the rule that result
        // launchers are registered before the fragment starts.
        setLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_details, container, false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets live data bound in the layout update only while the view is alive.
        binding?.lifecycleOwner = viewLifecycleOwner

        fileFolder = File(requireContext().filesDir.absolutePath + File.separator + "legacy_mods")

        subscribeUi()
        // The callback is tied to viewLifecycleOwner, so it is removed with the view and not
        // stacked on recreation.
        onBackPressed()
    }

    private fun subscribeUi() {
        observeData()
        binding?.btnBack?.setOnClickListener { navigateToMain() }
        binding?.btnDownload?.setOnClickListener { checkPermissions("Download") }
        binding?.btnShare?.setOnClickListener { checkPermissions("Share") }
    }

    private fun observeData() {
        // A missing "mod_title" argument makes the `!!` below throw.
        val title = requireArguments().getString("mod_title")
        viewModel.getMod(title!!)
        viewModel.item.observe(viewLifecycleOwner) {
            setupEntity(it)
        }
        viewModel.path.observe(viewLifecycleOwner) {
            openDownload(it)
        }
        viewModel.sharePath.observe(viewLifecycleOwner) {
            openShare(it)
        }
    }

    private fun observeProgress(isShare: Boolean) {
        // Replaces the earlier download or share observer, so only this action's label follows.
        viewModel.progress.removeObservers(viewLifecycleOwner)
        viewModel.progress.observe(viewLifecycleOwner) {
            // Null progress values are ignored; other values are shown as their plain string form.
            if (it != null) {
                if (isShare) {
                    binding!!.percentageShare.text = "$it"
                } else {
                    binding!!.percentageDownload.text = "$it"
                }
            }
        }
    }

    /**
     * Runs on every item emission: it swaps in a new pager adapter and recomputes the premium icon
     * and reward state.
     */
    private fun setupEntity(data: ModEntity) {
        modEntity = data
        title = data.title
        binding?.modTitle?.text = title
        binding?.textDescription?.text = data.description
        setupPager(data.images)
        setRewardIc()
    }

    private fun setupPager(images: List<String>) {
        adapter = PreviewAdapter(requireContext(), images)
        binding?.viewPager?.setAdapter(adapter)
    }


    private fun checkPermissions(flag: String) {
        // Kept in a field because the permission result arrives asynchronously and startAction
        // reads the flag then, not when the button was pressed.
        this.flag = flag
        // Connectivity is checked first; when offline only the toast shows and no permission
        // request or action happens.
        if (AppHelper.isConnectingToInternet(requireContext())) {
            // From Android R onward no storage permission is requested and the action starts at
            // once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startAction()
            } else {
                launcher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            }
        } else {
            Toast.makeText(
                requireContext(), "Please check your internet connection.", Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun setLauncher() {
        launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // One granted permission out of the two is enough; if both are denied nothing happens
            // and no message is shown.
            if (it.containsValue(true)) {
                startAction()
            }
        }
    }

    private fun startAction() {
        downloadDialog = DownloadDialog(requireActivity())
        // Only "Download" and "Share" do anything; any other flag leaves just the new dialog
        // object.
        when (flag) {
            "Download" -> {
                if (!mainListener!!.isPurchased()) {
                    downloadActionAds(isEarnedDownload)
                } else {
                    downloadAction()
                }
            }
            "Share" -> {
                shareActionAds()
            }
        }
    }

    private fun downloadActionAds(isEarned: Boolean) {
        // Without a reward the dialog offers a watch-ads button leading to showRewarded; with one,
        // checkDownloaded runs before the download starts.
        if (!isEarned) {
            downloadDialog.setWatchAdsDownload(object : OnButtonClick {
                override fun onClick() {
                    showRewarded()
                }
            })
        } else {
            viewModel.checkDownloaded(title)
            downloadAction()
        }
    }

    /**
     * The share reward is not saved, so non-purchasers watch an ad for each share.
     */
    private fun shareActionAds() {
        if (!mainListener!!.isPurchased()) {
            showLoading(true)
            mainListener!!.showRewarded(object : RewardedListener {
                override fun onSuccess() {
                    showLoading(false)
                    shareAction()
                }

                override fun onError() {
                    showLoading(false)
                }
            })
        } else {
            shareAction()
        }
    }

    private fun showRewarded() {
        // The choice dialog is closed before the ad, and loading stays shown until a listener
        // callback clears it.
        downloadDialog.dismiss()
        showLoading(true)

        mainListener!!.showRewardedInterstitial(object : RewardedListener {
            override fun onSuccess() {
                showLoading(false)
                // Recording the reward first marks this title as earned, so later downloads of it
                // skip the ad.
                saveReward()
                when (flag) {
                    "Download" -> {
                        downloadAction()
                    }
                }
            }

            override fun onError() {
                showLoading(false)
            }
        })
    }

    private fun downloadAction() {
        // Does nothing while the mod has not been loaded yet.
        if (modEntity != null) {
            showProgress(false)
            viewModel.dataAction(modEntity!!, fileFolder, "Download")
            // Observing after dataAction swaps the progress observer so the download label
            // follows.
            observeProgress(false)
        }
    }

    private fun shareAction() {
        if (modEntity != null) {
            showProgress(true)
            viewModel.dataAction(modEntity!!, fileFolder, "Share")
            observeProgress(true)
        }
    }

    private fun showProgress(isShare: Boolean) {
        if (isShare) {
            binding!!.btnShare.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.btn_share_progress
            )
            binding!!.percentShareLayout.visibility = View.VISIBLE
        } else {
            binding!!.btnDownload.background = ContextCompat.getDrawable(
                requireActivity(), R.drawable.btn_download_progress
            )
            binding!!.percentDownloadLayout.visibility = View.VISIBLE
        }
    }

    private fun showProgressDone() {
        binding!!.btnDownload.background = ContextCompat.getDrawable(
            requireActivity(), R.drawable.btn_download
        )
        binding!!.percentDownloadLayout.visibility = View.GONE
    }

    private fun showShareDone() {
        binding!!.btnShare.background = ContextCompat.getDrawable(
            requireActivity(), R.drawable.btn_share
        )
        binding!!.percentShareLayout.visibility = View.GONE
    }

    private fun openDownload(path: String?) {
        showLoading(false)
        if (path != null) {
            showProgressDone()
            downloadDialog.show()
            // A path starting with "/storage/emulated/0" is shown with that prefix removed,
            // leaving the part under shared storage.
            val textPath = "${getText(R.string.mod_downloaded)}\n${path.replace("/storage/emulated/0", "")}"
            downloadDialog.setDownloadSuccess(textPath, object : OnButtonClick {
                override fun onClick() {
                    // Scanning first makes the saved file visible to media-aware apps before the
                    // downloads view opens.
                    MediaScannerConnection.scanFile(requireContext(), arrayOf(path), null, null)
                    AppHelper.openDownloaded(requireActivity())
                }
            })
        }
        // Runs for every path emission, null included, storing FileHelper.downloadedFiles under
        // the files key.
        mainListener?.setPreferenceStringList(FileHelper.downloadedFiles, "legacy_mods.KEY_FILES")
    }

    private fun openShare(path: String) {
        // Resets the share button and closes any dialog before handing the path to the share
        // helper.
        showShareDone()
        downloadDialog.dismiss()
        showLoading(false)
        AppHelper.openShare(requireContext(), path)
    }

    private fun showLoading(isShow: Boolean) {
        mainListener?.showLoading(isShow)
    }

    private fun saveReward() {
        when (flag) {
            "Download" -> {
                // The title is appended even if already present, and the whole list is saved.
                modEntity?.let { rewardsDown.add(it.title) }
                // Only when modEntity is null and the list was empty does nothing get saved,
                // leaving the icon and flag unchanged.
                if (rewardsDown.isNotEmpty()) {
                    mainListener?.setPreferenceStringList(rewardsDown, "legacy_mods.KEY_DOWN")
                    binding!!.icPremiumDownload.visibility = View.GONE
                    isEarnedDownload = true
                }
            }
        }
    }

    private fun setRewardIc() {
        // The preference list overwrites any in-memory rewards each time an item arrives.
        rewardsDown = mainListener!!.getPreferenceStringList("legacy_mods.KEY_DOWN")
        // Purchasers get the icon hidden and count as earned; otherwise showIc decides icon
        // visibility and reports the earned state through the callback.
        if (!showRewardIc()) showDownloadIc()
        else {
            isEarnedDownload = true
        }
    }

    private fun showDownloadIc() {
        modEntity?.let {
            viewModel.showIc(it.title, rewardsDown, binding!!.icPremiumDownload,
                object : PreviewViewModel.IsEarnedReward {
                    override fun isEarned(show: Boolean) {
                        isEarnedDownload = show
                    }
                })
        }
    }

    /**
     * Returns the purchase state while also setting the premium icon's visibility to match.
     */
    private fun showRewardIc(): Boolean {
        return if (mainListener!!.isPurchased()) {
            binding!!.icPremiumDownload.visibility = View.GONE
            true
        } else {
            binding!!.icPremiumDownload.visibility = View.VISIBLE
            false
        }
    }

    private fun navigateToMain() {
        // fromSplash is passed as false when returning to the main screen.
        val bundle = Bundle().apply {
            putBoolean("fromSplash", false)
        }
        findNavController().navigate(
            R.id.action_details_to_main, bundle
        )
    }

    /**
     * System back behaves like the on-screen back button and always navigates to main.
     */
    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToMain()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; later `!!` accesses would then throw.
        binding = null
    }
}
