/*
 * Builds the pages of a ViewPager from parallel lists: each position inflates one guideline
 * layout, loads a foreground image and a background image from drawable resource ids through
 * Fresco, and sets the page text. The page count comes from the foreground list alone, so the
 * background and text lists must be at least as long. instantiateItem adds each page view to the
 * container and returns that view as the page key, which is why isViewFromObject compares by
 * identity and destroyItem removes it.
 */
package com.dorvarix.android.up.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import java.util.List;

public class CustomPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * Foreground resource ids, one per page; its size is the page count, and a null entry clears
     * the image.
     */
    List<Integer> mResources;
    /**
     * Background resource ids indexed by page position; a null entry clears the background view.
     */
    List<Integer> mResources_bg;
    List<String> mResources_text;
    List<String> mResources_title;

    public CustomPagerAdapter(Context context, List<Integer> resources, List<Integer> resources_bg, List<String> resources_title, List<String> resources_text) {
        mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResources = resources;
        mResources_bg = resources_bg;
        mResources_text = resources_text;
        mResources_title = resources_title;
    }

    @Override
    public int getCount() {
        return mResources.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so plain identity decides
        // the match.
        return view == ((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = mLayoutInflater.inflate(R.layout.user_guideline_fragment, container, false);

        SimpleDraweeView imageView = (SimpleDraweeView) itemView.findViewById(R.id.imageView);

        SimpleDraweeView imageView_item = (SimpleDraweeView) itemView.findViewById(R.id.imageView_item);
        TextView text = (TextView) itemView.findViewById(R.id.guide_text);
        // Raises the text within its parent so it draws above the two image views.
        text.bringToFront();

        if (mResources_bg.get(position) != null) {
            // Fresco resolves a "res" URI whose path is the resource id, e.g. id 2131230850
            // becomes res:/2131230850.
            Uri uri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                    .path(String.valueOf(mResources_bg.get(position)))
                    .build();
            imageView_item.setImageURI(uri);
        } else {
            imageView_item.setImageDrawable(null);
        }
        if (mResources.get(position) != null) {
            Uri uri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME) // "res"
                    .path(String.valueOf(mResources.get(position)))
                    .build();
            // Focus point (0.5, 0) keeps the top centre of the image visible when the hierarchy
            // crops with a focus-crop scale type.
            imageView.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0.0f));
            imageView.setImageURI(uri);
        }else {
            imageView.setImageDrawable(null);
        }

        text.setText(mResources_text.get(position));

        // The pager expects instantiateItem to attach the page itself before returning its key.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
