/*
 * A settings menu dialog that only closes through its close button. Callers show it, then attach
 * callbacks to the subscription, terms and privacy entries. setSettingsText reveals a scrolling
 * text panel.
 */
package com.zalrovia.magicmods.application.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View

import com.zalrovia.magicmods.R
import com.zalrovia.magicmods.databinding.MenuSettingsBinding

@SuppressLint("SetTextI18n")
class MenuDialog
    (context: Context) : Dialog(context, R.style.ScreenDialogTheme) {

    private lateinit var binding: MenuSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MenuSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)

        // The text panel starts hidden; only setSettingsText shows it.
        binding.settingsScroll.visibility = View.GONE
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    // This and the other click setters use binding, so they must run after onCreate, that is,
    // after show(). The dialog is not dismissed on tap.
    fun btnSubscriptionClick(click: OnButtonClick) {
        binding.subscription.setOnClickListener {
            click.onClick()
        }
    }

    fun btnTermsClick(click: OnButtonClick) {
        binding.terms.setOnClickListener {
            click.onClick()
        }
    }

    fun btnPrivacyClick(click: OnButtonClick) {
        binding.privacy.setOnClickListener {
            click.onClick()
        }
    }

    fun setSettingsText(text: String) {
        binding.settingsScroll.visibility = View.VISIBLE
        binding.settingText.text = text
    }
}
