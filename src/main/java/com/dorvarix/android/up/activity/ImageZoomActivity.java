package com.dorvarix.android.up.activity;

import android.os.Bundle;

import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.databinding.ItemGalleryImage2Binding;
import com.dorvarix.android.up.util.FrescoUtil;

/**
 * Full-screen, zoomable view of one article image (the old reader's image tap). Shows the image
 * at the "imageName" extra; the other extras (url, channel, articleId, title, contentImport, type,
 * signatureCodeDetail) describe the article it came from.
 */
public class ImageZoomActivity extends BaseSlidingMenuFragmentActivity {
    private ItemGalleryImage2Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemGalleryImage2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String imageName = getIntent().getStringExtra("imageName");
        if (imageName != null && !imageName.isEmpty()) {
            FrescoUtil.getBitmapToImageView(this, imageName, false, binding.imageView, bitmap -> {
            });
        }
    }
}
