/*
 * Declares the method an injector implements to fill a PreviewFragment's injected members.
 */
package com.zalrovia.magicmods.application.ui.fragments;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
