/*
 * Gives RecyclerView holders a shared base. At construction it measures the item view at the full
 * device width and keeps that height, which setVisibility later uses to restore a row it collapsed
 * to zero size. Subclasses implement onBind and onClick and can load local resource images through
 * Fresco, updating the aspect ratio once the image arrives. They can also attach
 * horizontalScrollableListener to a horizontal list, so that fast sideways scrolls switch off
 * vertical scrolling in a ScrollableLinearLayoutManager.
 */
package com.dorvarix.android.up.adapter.holder;

import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.dorvarix.android.ul.ulifestyle.UlStandardDocument;
import com.dorvarix.android.up.widget.ScrollableLinearLayoutManager;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    private double screenWidth;
    private int itemHeight;
    public BaseViewHolder(View itemView) {
        super(itemView);

        // This runs inside the super constructor of every subclass, before the subclass has set
        // its fields or bound data, so the recorded height is that of the freshly inflated layout.
        updateRecordedItemSize();
    }

    //Measure the item height at full screen width
    private void updateRecordedItemSize(){
        // The system resources report the whole display's width, not the width of the parent
        // RecyclerView.
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        this.screenWidth = screenWidth;
        // EXACTLY fixes the width, and UNSPECIFIED lets the view take whatever height its content
        // asks for at that width.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        itemView.measure(widthMeasureSpec, heightMeasureSpec);
        itemHeight = itemView.getMeasuredHeight();
    }
    public abstract void onBind(int position, Object object);
    public abstract void onClick(View view, SparseArray<UlStandardDocument> articles);
    public void setVisibility(boolean visible){
        if(visible){
            if(itemView.getVisibility() == View.GONE) itemView.setVisibility(View.VISIBLE);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // The params are written only when the height differs, which avoids a layout request
            // on every call. The width is reset to the screen width because hiding set it to 0.
            if(params.height != itemHeight){
                params.height = itemHeight;
                params.width = (int) this.screenWidth;
                itemView.setLayoutParams(params);
            }

        }else{
            // Zero size plus GONE makes the row take no space in the list while it keeps its
            // adapter position.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            itemView.setVisibility(View.GONE);
            params.height = 0;
            params.width = 0;
            itemView.setLayoutParams(params);

        }
    }
    //Change the image ratio with actual image ratio
    public void updateViewSize(final SimpleDraweeView simpleDraweeView, ImageInfo imageInfo){
        if (imageInfo != null) {
            // Example: a 1200x800 image gives a ratio of 1.5, so the view's height becomes two
            // thirds of its width.
            simpleDraweeView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
    public void setSimpleDraweeViewImageWithResource(final SimpleDraweeView simpleDraweeView, String uri, final Boolean shouldUpdateViewHeight){
        //The image is loaded from a local resource
        Uri desireuri = new Uri.Builder()
                .scheme("res")
                .path(uri)
                .build();

        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, final ImageInfo imageInfo, Animatable anim) {
                // Fresco can report completion without image info; nothing is resized in that
                // case.
                if (imageInfo == null) {
                    return;
                }
                //Set the aspect ratio of the imageview with the actual image size
                if(shouldUpdateViewHeight) updateViewSize(simpleDraweeView, imageInfo);
            }

        };

        ImageRequest request = ImageRequest.fromUri(desireuri);
        PipelineDraweeControllerBuilder controller = (PipelineDraweeControllerBuilder)
                Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setAutoPlayAnimations(true)
                .setControllerListener(controllerListener)
                .setOldController(simpleDraweeView.getController());
        simpleDraweeView.setController(controller.build());


    }

    /**
     * Each holder has one listener, and every list it is attached to shares the same olddx
     * baseline.
     */
    public RecyclerView.OnScrollListener horizontalScrollableListener = new RecyclerView.OnScrollListener() {
        int olddx=0;
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Any change of scroll state, such as the scroll settling, turns vertical scrolling
            // back on.
            if(recyclerView.getLayoutManager() instanceof  ScrollableLinearLayoutManager) {
                ((ScrollableLinearLayoutManager) recyclerView.getLayoutManager()).setCanScrollableY(true);
            }


        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // olddx stays 0, so the test reduces to |dx| above 10. A frame moving 15 px sideways
            // turns vertical scrolling off, and one moving 4 px turns it back on.
            if(recyclerView.getLayoutManager() instanceof ScrollableLinearLayoutManager) {
                if (Math.abs(dx)-Math.abs(olddx)>10 || Math.abs(dx)-Math.abs(olddx)<-10) {//a large horizontal scroll disables vertical scrolling
                    if (((ScrollableLinearLayoutManager) recyclerView.getLayoutManager()).getCanScrollableY()) {
                        ((ScrollableLinearLayoutManager) recyclerView.getLayoutManager()).setCanScrollableY(false);
                    }
                } else {
                    ((ScrollableLinearLayoutManager) recyclerView.getLayoutManager()).setCanScrollableY(true);
                }
            }
        }

    };
}
