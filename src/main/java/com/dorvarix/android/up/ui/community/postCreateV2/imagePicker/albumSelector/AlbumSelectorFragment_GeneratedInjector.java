/*
 * Lets a Hilt component inject the fields of an AlbumSelectorFragment instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector;

public interface AlbumSelectorFragment_GeneratedInjector {
  void injectAlbumSelectorFragment(AlbumSelectorFragment albumSelectorFragment);
}
