/*
 * Full-screen dialog that the user cannot cancel, showing an animated progress GIF. It inflates
 * its layout with view binding and then uses Glide to load the raw GIF resource into the layout's
 * progressBar view.
 */
package com.zalrovia.magicmods.application.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.zalrovia.magicmods.R;
import com.zalrovia.magicmods.databinding.DialogProgressBinding;

public class ProgressDialog extends Dialog {
    public ProgressDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogProgressBinding binding = DialogProgressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With cancelable off, the back key does not dismiss it, so the caller must dismiss it in
        // code.
        setCancelable(false);

        Glide.with(binding.progressBar.getContext())
                .asGif()
                .load(R.raw.progress)
                .into(binding.progressBar);
    }
}
