/*
 * No-argument callback the dialogs invoke when a button is tapped.
 */
package com.zalrovia.magicmods.application.ui.dialogs

interface OnButtonClick {
    fun onClick()
}
