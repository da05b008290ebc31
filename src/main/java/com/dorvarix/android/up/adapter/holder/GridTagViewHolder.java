/*
 * Shows a row of up to six tag tiles, each with a coloured label and a square image, and opens a
 * tag search when a tile is tapped. The caller first passes the tag list and an index list to
 * setSubTag, then calls initGridLayout to fill tile i from subTagList[typePositionList[i]]. A tap
 * reads the tapped tile's label, logs a "tag_grid_tap" analytics event with it and the main tab,
 * and starts ChannelSearchTabActivity with that label as a tag search. onBind is empty, so tile
 * content changes only through those two calls.
 */
package com.dorvarix.android.up.adapter.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.activity.ChannelSearchTabActivity;
import com.dorvarix.android.up.database.menu.model.SubTagDBM;

import java.io.File;
import java.util.List;

import org.matomo.sdk.Tracker;

public class GridTagViewHolder extends BaseViewHolder {
    /**
     * Log tag used by onClick for each tap.
     */
    private static String TAG = "GridTagViewHolder";

    private LayoutInflater mLayoutInflater;

    private RelativeLayout grid_btn_1;
    private SimpleDraweeView itemImage_1;
    private TextView itemText_1;

    private RelativeLayout grid_btn_2;
    private SimpleDraweeView itemImage_2;
    private TextView itemText_2;

    private RelativeLayout grid_btn_3;
    private SimpleDraweeView itemImage_3;
    private TextView itemText_3;

    private RelativeLayout grid_btn_4;
    private SimpleDraweeView itemImage_4;
    private TextView itemText_4;

    private RelativeLayout grid_btn_5;
    private SimpleDraweeView itemImage_5;
    private TextView itemText_5;

    private RelativeLayout grid_btn_6;
    private SimpleDraweeView itemImage_6;
    private TextView itemText_6;

    private SparseArray<Bitmap> supTagImageDataList;
    /**
     * Set by setSubTag; initGridLayout reads the entries that typePositionList points at.
     */
    private List<SubTagDBM> subTagList;
    /**
     * Entry i is an index into subTagList for tile i, so [4, 0] shows subTagList[4] in tile 1 and
     * subTagList[0] in tile 2.
     */
    private List<Integer> typePositionList;
    private EpcApp application;
    private RelativeLayout gridLayout;
    private GridLayout grid;
    private ContentLoadingProgressBar loading_hint;

    /**
     * Fetched again on every tap in tabOnClick rather than in the constructor.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private Tracker tracker;

    /**
     * Sent as the "main_tab" parameter of every tap event.
     */
    private String mainTab;

    /**
     * Only the tiles whose button exists in the inflated layout have their three fields looked up;
     * the rest stay null.
     */
    public GridTagViewHolder(View itemView, SparseArray<Bitmap> supTagImageDataList, String mainTab) {
        super(itemView);

        this.supTagImageDataList = supTagImageDataList;
        this.mainTab = mainTab;

        mLayoutInflater = LayoutInflater.from(itemView.getContext());

        // item 1
        if (itemView.findViewById(R.id.grid_btn_1) != null) {
            // The button, image and label for a tile are looked up together, so initGridLayout can
            // test the button alone before writing to the label and image.
            grid_btn_1 = itemView.findViewById(R.id.grid_btn_1);
            itemImage_1 = itemView.findViewById(R.id.itemImage_1);
            itemText_1 = itemView.findViewById(R.id.itemText_1);
        }

        // item 2
        if (itemView.findViewById(R.id.grid_btn_2) != null) {
            grid_btn_2 = itemView.findViewById(R.id.grid_btn_2);
            itemImage_2 = itemView.findViewById(R.id.itemImage_2);
            itemText_2 = itemView.findViewById(R.id.itemText_2);
        }

        // item 3
        if (itemView.findViewById(R.id.grid_btn_3) != null) {
            grid_btn_3 = itemView.findViewById(R.id.grid_btn_3);
            itemImage_3 = itemView.findViewById(R.id.itemImage_3);
            itemText_3 = itemView.findViewById(R.id.itemText_3);
        }

        // item 4
        if (itemView.findViewById(R.id.grid_btn_4) != null) {
            grid_btn_4 = itemView.findViewById(R.id.grid_btn_4);
            itemImage_4 = itemView.findViewById(R.id.itemImage_4);
            itemText_4 = itemView.findViewById(R.id.itemText_4);
        }

        // item 5
        if (itemView.findViewById(R.id.grid_btn_5) != null) {
            grid_btn_5 = itemView.findViewById(R.id.grid_btn_5);
            itemImage_5 = itemView.findViewById(R.id.itemImage_5);
            itemText_5 = itemView.findViewById(R.id.itemText_5);
        }

        // item 6
        if (itemView.findViewById(R.id.grid_btn_6) != null) {
            grid_btn_6 = itemView.findViewById(R.id.grid_btn_6);
            itemImage_6 = itemView.findViewById(R.id.itemImage_6);
            itemText_6 = itemView.findViewById(R.id.itemText_6);
        }
    }

    /**
     * Left empty because tile content is applied by setSubTag followed by initGridLayout.
     */
    @Override
    public void onBind(int position, Object item) {

    }

    @Override
    public void onClick(View view, SparseArray<UlStandardDocument> data) {
        // The tag passed on is whatever text the tile's label currently shows, as set by
        // initGridLayout.
        switch (view.getId()) {
            case R.id.grid_btn_1: {
                Log.i(TAG, "onClick : tab 1 " + itemText_1.getText().toString());
                tabOnClick(itemText_1.getText().toString());
                break;
            }
            case R.id.grid_btn_2: {
                Log.i(TAG, "onClick : tab 2 " + itemText_2.getText().toString());
                tabOnClick(itemText_2.getText().toString());
                break;
            }
            case R.id.grid_btn_3: {
                Log.i(TAG, "onClick : tab 3 " + itemText_3.getText().toString());
                tabOnClick(itemText_3.getText().toString());
                break;
            }
            case R.id.grid_btn_4: {
                Log.i(TAG, "onClick : tab 4 " + itemText_4.getText().toString());
                tabOnClick(itemText_4.getText().toString());
                break;
            }
            case R.id.grid_btn_5: {
                Log.i(TAG, "onClick : tab 5 " + itemText_5.getText().toString());
                tabOnClick(itemText_5.getText().toString());
                break;
            }
            case R.id.grid_btn_6: {
                Log.i(TAG, "onClick : tab 6 " + itemText_6.getText().toString());
                tabOnClick(itemText_6.getText().toString());
                break;
            }
            // A click from any view other than the six tiles is only logged.
            default:
                Log.i(TAG, "onClick : call detault");
                break;
        }

    }

    /**
     * Logs the tap to analytics first, then opens the search screen for tagText.
     */
    private void tabOnClick(String tagText) {

        firebaseAnalytics = FirebaseAnalytics.getInstance(this.itemView.getContext());
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", "listing");
        bundle.putString("channel", "ulifestyle");
        bundle.putString("tag", tagText);
        bundle.putString("main_tab", mainTab);
        // The event carries a fixed screen name and channel together with the tapped tag and
        // mainTab.
        firebaseAnalytics.logEvent("tag_grid_tap", bundle);


        Intent intent = new Intent(this.itemView.getContext(), ChannelSearchTabActivity.class);
        // Sets NEW_TASK on the intent, although the start below goes through the item view's
        // Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The search screen receives the label under "tagText" and is told to search by tag
        // through "tagType".
        Bundle mBundle = new Bundle();
        mBundle.putString("tagText", tagText);
        mBundle.putString("tagType", ChannelSearchTabActivity.SEARCH_TYPE_TAG);
        intent.putExtras(mBundle);

        ((Activity) this.itemView.getContext()).startActivity(intent);
        ((Activity) this.itemView.getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * Builds a Fresco controller for the URL and puts it on the view; a null view or URL leaves
     * the image as it was.
     */
    public void loadImage(SimpleDraweeView itemImage, String imageUrl, int position) {
        if (itemImage != null && imageUrl != null) {
            Uri imageUri = Uri.parse(imageUrl);
            ImageRequest imageRequest = ImageRequest.fromUri(imageUri);

            // Passing the current controller lets Fresco reuse it when the view is refilled
            // instead of building a new one each time.
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setAutoPlayAnimations(true)
                    .setOldController(itemImage.getController());
            itemImage.setController(controller.build());
        }
    }

    /**
     * Looks up the URI string as a key in Fresco's main disk cache and decodes the cached file
     * into a Bitmap.
     */
    private Bitmap returnBitmap(Uri imageUri) {
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache()
                .getResource(new SimpleCacheKey(imageUri.toString()));
        File file = resource.getFile();
        String path = file.getPath();
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Stores both lists as given; initGridLayout must run afterwards to show them.
     */
    public void setSubTag(List<SubTagDBM> subTagList, List<Integer> idxList) {
        this.subTagList = subTagList;
        this.typePositionList = idxList;
    }

    /**
     * Fills the tiles from the lists stored by setSubTag; nothing happens if either list is null.
     */
    public void initGridLayout() {

        // init all grid , col * row
        if (typePositionList != null && subTagList != null) {
            // Only loop positions 0 to 5 match a tile, so entries after the sixth are read but not
            // shown.
            for (int i = 0; i < typePositionList.size(); i++) {
                int typePosition = typePositionList.get(i);
                Log.i("initGridLayout", "typePosition : " + typePosition + " " + typePositionList.toString() + " " + subTagList.toString());
                // A null entry skips its tile, leaving that tile with whatever it showed before.
                if (subTagList.get(typePosition) != null) {
                    String itemText = subTagList.get(typePosition).getTagName();
                    String itemImageUrl = subTagList.get(typePosition).getTagSquareImageURL();
                    String colorCode = subTagList.get(typePosition).getTagDisplayColorCode();
                    // Color.parseColor needs a leading '#', so "FF0000" becomes "#FF0000", while
                    // "#FF0000" is kept unchanged.
                    if(!TextUtils.isEmpty(colorCode) && !colorCode.startsWith("#")){
                        colorCode = "#" + colorCode;
                    }

                    // Each tile is filled only when the loop index matches it and its button was
                    // found, so a layout with fewer tiles skips the missing ones.
                    if (grid_btn_1 != null && i == 0) {
                        itemText_1.setText(itemText);
                        itemText_1.setTextColor(Color.parseColor(colorCode));
                        loadImage(itemImage_1, itemImageUrl, typePosition);
                    } else if (grid_btn_2 != null && i == 1) {
                        itemText_2.setText(itemText);
                        itemText_2.setTextColor(Color.parseColor(colorCode));
                        loadImage(itemImage_2, itemImageUrl, typePosition);
                    } else if (grid_btn_3 != null && i == 2) {
                        itemText_3.setText(itemText);
                        itemText_3.setTextColor(Color.parseColor(colorCode));
                        loadImage(itemImage_3, itemImageUrl, typePosition);
                    } else if (grid_btn_4 != null && i == 3) {
                        itemText_4.setText(itemText);
                        itemText_4.setTextColor(Color.parseColor(colorCode));
                        loadImage(itemImage_4, itemImageUrl, typePosition);
                    } else if (grid_btn_5 != null && i == 4) {
                        itemText_5.setText(itemText);
                        itemText_5.setTextColor(Color.parseColor(colorCode));
                        loadImage(itemImage_5, itemImageUrl, typePosition);
                    } else if (grid_btn_6 != null && i == 5) {
                        itemText_6.setText(itemText);
                        itemText_6.setTextColor(Color.parseColor(colorCode));
                        loadImage(itemImage_6, itemImageUrl, typePosition);
                    }

                }
            }
        }
    }
}
