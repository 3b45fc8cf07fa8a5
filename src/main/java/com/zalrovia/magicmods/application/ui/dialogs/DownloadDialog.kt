/*
 * A full-screen, non-cancelable dialog that walks a mod through stages by changing the same title,
 * description, button and progress views. A watch-ads call shows the dialog and pulses the main
 * button. setActionProgress swaps the button for an animated GIF spinner. setDownloadSuccess
 * restores the button as an open-files action. Callers get taps through OnButtonClick callbacks.
 */
package com.zalrovia.magicmods.application.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.bumptech.glide.Glide
import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.databinding.DialogModsBinding

@SuppressLint("SetTextI18n")
class DownloadDialog
    (context: Context) : Dialog(context, R.style.FullScreenDialogTheme) {

    private lateinit var binding: DialogModsBinding
    // Filled in onCreate, so it is usable only after the dialog has been shown once.
    private lateinit var res: Resources

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogModsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Back presses and outside taps do nothing, so the dialog closes only through btnClose or
        // the success button.
        setCancelable(false)
        res = context.resources

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    // show() runs first because the first show triggers onCreate, which sets binding and res
    // before the lines below use them.
    fun setWatchAdsDownload(click: OnButtonClick) {
        show()
        setBtnAnimation()
        binding.title.text = res.getText(R.string.download_mod)
        binding.description.text = res.getText(R.string.watch_ads_download)
        binding.btnDone.text = res.getText(R.string.watch_video)

        binding.btnDone.setOnClickListener {
            // Stops the endless pulse from setBtnAnimation; the dialog stays open, so the caller
            // decides what comes next.
            binding.btnDone.clearAnimation()
            click.onClick()
        }
    }

    fun setWatchAdsInstall(click: OnButtonClick) {
        show()
        setBtnAnimation()
        binding.title.text = res.getText(R.string.install_mod)
        binding.description.text = res.getText(R.string.watch_ads_install)
        binding.btnDone.text = res.getText(R.string.watch_video)

        binding.btnDone.setOnClickListener {
            binding.btnDone.clearAnimation()
            click.onClick()
        }
    }

    fun setPercentage(amount: Int, isShare: Boolean) {

    }

    // Does not call show(), so the dialog must already be showing, or binding is still
    // uninitialized. The description ends GONE here, overriding the INVISIBLE set by showProgress.
    fun setActionProgress(action: String?) {
        setProgress()
        showProgress(true)
        binding.title.text = action
        binding.description.visibility = View.GONE
    }

    // Replaces any earlier btnDone listener. The dialog is dismissed before the callback runs.
    fun setDownloadSuccess(path: String, click: OnButtonClick) {
        showProgress(false)
        binding.title.text = res.getText(R.string.download_success)
        binding.description.text = path
        binding.btnDone.text = res.getText(R.string.open_files)
        binding.btnDone.setOnClickListener {
            dismiss()
            click.onClick()
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            binding.progress.visibility = View.VISIBLE
            binding.btnDone.visibility = View.GONE
            // INVISIBLE keeps the description's layout space while it is hidden, unlike GONE.
            binding.description.visibility = View.INVISIBLE
        } else {
            binding.progress.visibility = View.GONE
            binding.btnDone.visibility = View.VISIBLE
            binding.description.visibility = View.VISIBLE
        }
    }

    private fun setBtnAnimation() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.btn_trial_scale)
        // INFINITE with REVERSE plays the scale forward and then back, over and over, until
        // clearAnimation is called.
        anim.repeatCount = Animation.INFINITE
        anim.repeatMode = Animation.REVERSE
        binding.btnDone.startAnimation(anim)
    }

    @SuppressLint("CheckResult")
    private fun setProgress() {
        Glide
            .with(binding.progress.context)
            .asGif()
            .load(R.raw.progress)
            .into(binding.progress)
    }
}
