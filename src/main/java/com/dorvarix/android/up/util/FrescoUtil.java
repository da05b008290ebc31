/*
 * Wraps Fresco, with Glide for GIFs and circular crops, to set up the image pipeline and load
 * network, resource and file images into views, bitmaps or WebView responses. setCacheConfig must
 * run once before the other static methods, because they all go through Fresco's global pipeline
 * or controller builder. Decoded-bitmap helpers subscribe to a pipeline DataSource, copy the
 * pooled bitmap and then close their references, so the pool can reuse its memory while callers
 * keep the copy. Drawee helpers build an ImageRequest and a controller and set the controller on
 * the view, which then loads asynchronously. The nested postprocessor makes a blurred, downscaled
 * copy of a decoded bitmap.
 */
package com.dorvarix.android.up.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.internal.Preconditions;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.nativecode.NativeBlurFilter;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.android.gms.common.util.IOUtils;
import com.dorvarix.android.up.EpcApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class FrescoUtil {

    public static final String TAG = "FrescoUtil";

    /**
     * Size limit in bytes for Fresco's main disk cache; 10 * 1024 * 1024 = 10,485,760.
     */
    private static final int MAX_DISK_CACHE_SIZE = 10 * 1024 * 1024; // 10 MB

    /**
     * Name of the subdirectory under the app's cache dir that holds the disk cache, so it stays
     * apart from other cached files.
     */
    public static final String APP_IMAGE = "FrescoCache";

    /**
     * Builds the pipeline config and calls Fresco.initialize; the other static methods here need
     * this to have run first.
     */
    public static void setCacheConfig(Context context){

        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();
        okHttpClient.readTimeout(30, TimeUnit.SECONDS);
        okHttpClient.connectTimeout(3,TimeUnit.SECONDS);
        // With OkHttp's own HTTP cache off, downloaded images are cached on disk only by Fresco's
        // disk cache set up below.
        okHttpClient.cache(null);

        ImagePipelineConfig.Builder builder = OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient.build());

        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getCacheDir())
                .setBaseDirectoryName(APP_IMAGE)
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                .build();

        builder.setMainDiskCacheConfig(diskCacheConfig);


        // The supplier is asked for params by the pipeline, so the limit is computed from the
        // runtime's heap ceiling at that time and not fixed here.
        builder.setBitmapMemoryCacheParamsSupplier(new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                // For example, a 256 MB heap gives 268,435,456 / 5 = 53,687,091 bytes, used both
                // as the total cache size and the eviction queue size; the entry-count and
                // per-entry limits are left unbounded at Integer.MAX_VALUE.
                final int MAX_LRU_CACHE_EVICTABLE_SIZE = (
                        (int) Runtime.getRuntime().maxMemory()) / 5; // 1/5 of maximum app memory
                return new MemoryCacheParams(
                        MAX_LRU_CACHE_EVICTABLE_SIZE,
                        Integer.MAX_VALUE,
                        MAX_LRU_CACHE_EVICTABLE_SIZE,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
            }
        });

        // Same one-fifth-of-heap limit, applied to the cache of still-encoded image bytes rather
        // than decoded bitmaps.
        builder.setEncodedMemoryCacheParamsSupplier(new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                final int MAX_ENCODE_CACHE_EVICTABLE_SIZE = (
                        (int) Runtime.getRuntime().maxMemory()) / 5; // 1/5 of maximum app memory
                return new MemoryCacheParams(
                        MAX_ENCODE_CACHE_EVICTABLE_SIZE,
                        Integer.MAX_VALUE,
                        MAX_ENCODE_CACHE_EVICTABLE_SIZE,
                        Integer.MAX_VALUE,
                        Integer.MAX_VALUE);
            }
        });

        MemoryTrimmableRegistry memoryTrimmableRegistry = NoOpMemoryTrimmableRegistry.getInstance();
        // Clears both in-memory caches, decoded and encoded, but only for the three trim types
        // matched below; a trim of any other ratio leaves the caches intact.
        memoryTrimmableRegistry.registerMemoryTrimmable(new MemoryTrimmable() {
            @Override
            public void trim(MemoryTrimType trimType) {
                final double suggestedTrimRatio = trimType.getSuggestedTrimRatio();
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
                ) {
                    ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
                }
            }
        });
        builder.setMemoryTrimmableRegistry(memoryTrimmableRegistry);
        // Lets the pipeline decode images at a reduced size when a request carries ResizeOptions,
        // instead of decoding at full size and scaling.
        builder.setDownsampleEnabled(true);
        Fresco.initialize(context,builder.build());
    }

    /**
     * Receives the loaded bitmap, or null when loading fails or a non-final result arrives.
     */
    public interface FrescoBitmapToImageViewCallBack {
        void result(Bitmap bitmap);
    }

    /**
     * Fetches and decodes url through Fresco and passes a bitmap to the callback. Results are
     * delivered on whatever thread produces them, because of CallerThreadExecutor, so the callback
     * may run off the UI thread and must post any view work itself. A progressive load can report
     * intermediate results before the final one; each of those calls the callback with null, so
     * the callback may fire more than once.
     */
    public static void getBitmapWithUrl(final Context context, String url, final FrescoBitmapToImageViewCallBack frescoBitmapToImageViewCallBack) {

        final Bitmap[] resultBitmap = {null};

        final Uri uri = Uri.parse(url);
        final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(uri).build(),
                context);

            dataSource.subscribe(new BaseBitmapDataSubscriber() {

                @Override
                protected void onNewResultImpl(Bitmap bitmap) {
                    // You can use the bitmap in only limited ways
                    // No need to do any cleanup.
                    if (dataSource.isFinished() && bitmap != null) {
                        // BaseBitmapDataSubscriber's bitmap is only valid during this call, so a
                        // separate bitmap is built before the data source is closed on the next
                        // lines.
                        Bitmap bmp = Bitmap.createBitmap(bitmap);
                        resultBitmap[0] = bmp;
                        dataSource.close();
                        if (frescoBitmapToImageViewCallBack != null) {
                            frescoBitmapToImageViewCallBack.result(bmp);
                        }
                    } else {
                        if (frescoBitmapToImageViewCallBack != null) {
                            frescoBitmapToImageViewCallBack.result(null);
                        }
                    }
                }

                @Override
                protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    // Closing releases the pipeline's references; the failure cause is read after
                    // close and only logged, and the callback still gets null so callers always
                    // hear back once.
                    if (dataSource != null) {
                        dataSource.close();
                        if (dataSource.getFailureCause() != null) {
                            LoggerUtil.devDebugLogger(TAG, dataSource.getFailureCause().toString());
                        }
                    }
                    if (frescoBitmapToImageViewCallBack != null) {
                        frescoBitmapToImageViewCallBack.result(null);
                    }
                }
            }, CallerThreadExecutor.getInstance());
    }


    /**
     * Returns a WebResourceResponse whose body is the read end of a pipe; the image's encoded
     * bytes are written into the write end later, when Fresco delivers them. WebView can therefore
     * get the response object at once while the download is still running. If the pipe cannot be
     * created, inputStream stays null and the response has no body.
     */
    public static WebResourceResponse getInputStreamToWebResourceResponse(Context context, String url , String mimeType , String encoding) {

      InputStream inputStream = null;
      PipedOutputStream out = new PipedOutputStream();

      try {
          inputStream = new PipedInputStream(out);
      } catch (IOException e) {
          e.printStackTrace();
      }

        final ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).build();
        DataSource<CloseableReference<PooledByteBuffer>> encodeData = Fresco.getImagePipeline().fetchEncodedImage(imageRequest, context);

        // The subscriber runs on a background pool thread: its write waits until the reader drains
        // the pipe, which must hold up neither the UI thread nor the thread that reads the pipe.
        encodeData.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // Intermediate results are ignored; only the final encoded result is copied into
                // the pipe.
                if (!dataSource.isFinished()) {
                    return;
                }

                CloseableReference<PooledByteBuffer> imageReference = dataSource.getResult();
                if (imageReference != null) {
                    try {
                        PooledByteBufferInputStream pooledByteBufferInputStream = new PooledByteBufferInputStream(imageReference.get());

                        // Copies the whole pooled buffer into a heap array first, so the pooled
                        // reference can be released in finally regardless of how the pipe write
                        // ends.
                        byte[] bytes  = IOUtils.toByteArray(pooledByteBufferInputStream);
                        out.write(bytes);
                        // Closing the write end is what lets the reader reach end of stream after
                        // the last byte.
                        out.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }  finally {
                        CloseableReference.closeSafely(imageReference);
                    }
                }
            }
            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // Close the pipe so the reader sees end of stream instead of waiting forever
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, AsyncTask.THREAD_POOL_EXECUTOR);

        return new WebResourceResponse(mimeType,encoding, inputStream);
    }

    /**
     * Encodes bm as PNG into memory and returns a stream over those bytes; the whole image is held
     * in a byte array at once.
     */
    public InputStream Bitmap2InputStream(Bitmap bm, int quality) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, quality, baos);
        return new ByteArrayInputStream(baos.toByteArray());
    }

    /**
     * True when the lowercased path contains ".gif" anywhere, so "a.GIF?x=1" matches as well as
     * "a.gif"; an empty path is false and a null path throws.
     */
    private static boolean checkIsGif(String imagePath) {
        return  (!imagePath.isEmpty() && imagePath.toLowerCase().contains(".gif"));
    }


    /**
     * Progressive rendering lets a progressive JPEG show coarser scans before the full image
     * arrives. Passing the view's current controller lets Fresco reuse it instead of allocating a
     * new one.
     */
    public static void setImageWithProgressiveRendering(SimpleDraweeView simpleDraweeView, String uri) {

        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(Uri.parse(uri))
                .setProgressiveRenderingEnabled(true)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setOldController(simpleDraweeView.getController())
                .build();
        simpleDraweeView.setController(controller);
    }

    /**
     * Picks the loading path from the URL text alone: GIF-looking URLs get an auto-playing
     * animated controller, everything else progressive rendering.
     */
    public static void setSimpleDraweeViewNormalCase(SimpleDraweeView simpleDraweeView, String imageUrl) {
            if (checkIsGif(imageUrl)) {
                setSimpleDraweeViewGifCase(simpleDraweeView, imageUrl, null);
            } else {
                setImageWithProgressiveRendering(simpleDraweeView, imageUrl);
            }
    }

    /**
     * Auto-play starts the animation as soon as the first frame is set; the listener, when given,
     * sees load events such as the final image and failures.
     */
    public static void setSimpleDraweeViewGifCase(SimpleDraweeView simpleDraweeView, String imageUrl, BaseControllerListener<ImageInfo> baseControllerListener) {
        ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(imageUrl));

        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder() .setImageRequest(imageRequest);

        if (baseControllerListener != null) {
            draweeControllerBuilder.setControllerListener(baseControllerListener);
        }

        draweeControllerBuilder.setAutoPlayAnimations(true);

        AbstractDraweeController controller = draweeControllerBuilder.build();
        simpleDraweeView.setController(controller);
    }

    /**
     * Builds a res: URI from imagePath; Fresco reads the path of such a URI as a drawable resource
     * id, so imagePath is expected to hold that id. The animation auto-plays once loaded.
     */
    public static void setSimpleDraweeViewResourceGif(SimpleDraweeView simpleDraweeView,String  imagePath ) {

        Uri uri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(imagePath)
                .build();
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build();

        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setAutoPlayAnimations(true)
                .build();

        simpleDraweeView.setController(controller);
    }

    /**
     * Same as the two-argument overload, but with an optional listener attached when non-null.
     */
    public static void setSimpleDraweeViewResourceGif(SimpleDraweeView simpleDraweeView,String  imagePath, BaseControllerListener baseControllerListener ) {

        Uri uri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(imagePath)
                .build();

        ImageRequest imageRequest = ImageRequest.fromUri(uri);

        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder() .setImageRequest(imageRequest);

        if (baseControllerListener != null) draweeControllerBuilder.setControllerListener(baseControllerListener);

        draweeControllerBuilder.setAutoPlayAnimations(true);

        AbstractDraweeController  controller = draweeControllerBuilder.build();
        simpleDraweeView.setController(controller);
    }

    /**
     * Loads a local resource as in the GIF helpers, optionally decoded at the size given by
     * resizeOptions; with null the image is decoded at its full size.
     */
    public static void setSimpleDraweeViewResourceWithResize(SimpleDraweeView simpleDraweeView, String imageUrl, ResizeOptions resizeOptions) {

        Uri uri = new Uri.Builder()
                .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                .path(imageUrl)
                .build();

        ImageRequestBuilder imageRequestBuilder=ImageRequestBuilder.newBuilderWithSource(uri);

        if(resizeOptions!=null){
            imageRequestBuilder.setResizeOptions(resizeOptions);
        }
        simpleDraweeView.setImageRequest(imageRequestBuilder.build());
    }

    /**
     * Like the resource variant but parses imageUrl as-is, so it accepts any URI scheme Fresco
     * understands.
     */
    public static void setSimpleDraweeViewWithResize(SimpleDraweeView simpleDraweeView, String imageUrl, ResizeOptions resizeOptions) {

        ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imageUrl));

        if (resizeOptions != null) {
            imageRequestBuilder.setResizeOptions(resizeOptions);
        }
        simpleDraweeView.setImageRequest(imageRequestBuilder.build());
    }

    /**
     * Takes a ready-made Uri, so the caller chooses the scheme; the listener is attached only when
     * non-null.
     */
    public static void setSimpleDraweeViewImageWithResourcePath(SimpleDraweeView simpleDraweeView, Uri uri, BaseControllerListener<ImageInfo> baseControllerListener) {

        ImageRequest imageRequest = ImageRequest.fromUri(uri);
        PipelineDraweeControllerBuilder draweeControllerBuilder = Fresco.newDraweeControllerBuilder() .setImageRequest(imageRequest);
        if (baseControllerListener != null) draweeControllerBuilder.setControllerListener(baseControllerListener);
        simpleDraweeView.setController(draweeControllerBuilder.build());
    }

    /**
     * Does nothing for a null or empty URL. A value that is not a valid URL, such as "/img/a.png",
     * is treated as a path and prefixed with the fixed base host before loading. Animation
     * auto-plays only when the final URL looks like a GIF.
     */
    public static void setSimpleDraweeViewImageWithReturnImageInfo(SimpleDraweeView simpleDraweeView, String imageUrl, BaseControllerListener<ImageInfo> baseControllerListener) {
        if (!TextUtils.isEmpty(imageUrl)) {
            if(!URLUtil.isValidUrl(imageUrl))imageUrl = "https://app.example" + imageUrl;
            Log.d("FrescoUtil","imageUrl: " + imageUrl );
            ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(imageUrl));
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setControllerListener(baseControllerListener)
                    .setAutoPlayAnimations(checkIsGif(imageUrl))
                    .build());
        }
    }

    /**
     * Loads a resource image and, when asked, reshapes the view to the image's proportions once it
     * is set. shouldUpdateViewHeight is unboxed inside the listener, so it must not be null.
     */
    public static void setSimpleDraweeViewImageWithResource(final SimpleDraweeView simpleDraweeView, String imagePath, Boolean shouldUpdateViewHeight) {

           Uri uri = new Uri.Builder()
                    .scheme(UriUtil.LOCAL_RESOURCE_SCHEME)
                    .path(imagePath)
                    .build();

            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {

                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo == null) {
                        return;
                    }
                    if (shouldUpdateViewHeight) {
                        // The float cast avoids integer division: an 800 x 400 image gives 2.0, so
                        // the view's height becomes half its width.
                        final float imageRatio = (float) imageInfo.getWidth() / imageInfo.getHeight();
                        simpleDraweeView.setAspectRatio(imageRatio);
                    }
                }
            };

            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri).build();
            // Load the image
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(imageRequest)
                    .setControllerListener(controllerListener)
                    .build();
            simpleDraweeView.setController(controller);
        }

        /**
         * Same relative-path handling as setSimpleDraweeViewImageWithReturnImageInfo, but without
         * the GIF auto-play setting or logging.
         */
        public static void setSimpleDraweeViewImageWithUrl(SimpleDraweeView simpleDraweeView, String imageUrl, BaseControllerListener<ImageInfo> baseControllerListener) {
            if (!TextUtils.isEmpty(imageUrl)) {

                if(!URLUtil.isValidUrl(imageUrl))imageUrl = "https://app.example" + imageUrl;

                ImageRequest imageRequest = ImageRequest.fromUri(Uri.parse(imageUrl));
                simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setControllerListener(baseControllerListener)
                        .build());
            }
        }

    /**
     * Wraps the file as a file: URI; the file is read only when the view's controller starts
     * loading.
     */
    public static void setSimpleDraweeViewImageWithFile(SimpleDraweeView simpleDraweeView, File imageFile, BaseControllerListener<ImageInfo> baseControllerListener){
        ImageRequest imageRequest = ImageRequest.fromUri(Uri.fromFile(imageFile));
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(imageRequest)
                .setControllerListener(baseControllerListener)
                .build();
            simpleDraweeView.setController(controller);
    }

    /**
     * GIF-looking paths go to Glide as animated GIFs and the rest to getBitmapToImageView with no
     * callback. An empty path loads nothing and a null path throws.
     */
    public static void getImageToImageView(final Context context,ImageView imageView,String imagePath, boolean round)
    {
        if (!imagePath.isEmpty()) {
            if (FrescoUtil.checkIsGif(imagePath)) {

                Uri uri = Uri.parse(imagePath);
                Glide.with(context)
                        .asGif()
                        .load(uri)
                        .into(imageView);

            } else {

                getBitmapToImageView(context, imagePath, round, imageView, null);
            }
        }
    }

    /** The bitmap of url into imageView, not rounded. */
    public static void getBitmapToImageView(final Context context, String url, final ImageView imageView, final FrescoBitmapToImageViewCallBack frescoBitmapToImageViewCallBack) {
        getBitmapToImageView(context, url, false, imageView, frescoBitmapToImageViewCallBack);
    }

    /**
     * With roundBitmap set, Glide loads and circle-crops url directly. Otherwise Fresco decodes it
     * and a copy of the bitmap is set on the view on the UI thread, through
     * UiThreadImmediateExecutorService, so touching the ImageView here is allowed. A null url with
     * roundBitmap false does nothing.
     */
    public static void getBitmapToImageView(final Context context, String url, final boolean roundBitmap, final ImageView imageView, final FrescoBitmapToImageViewCallBack frescoBitmapToImageViewCallBack) {

        if (roundBitmap) {
            Glide.with(context).load(url).circleCrop().into(imageView);
        } else if (url != null) {
            final Uri uri = Uri.parse(url);
            final DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(uri).build(),
                    EpcApp.getContext());
            dataSource.subscribe(new BaseDataSubscriber<CloseableReference<CloseableImage>>() {
                @Override
                public void onNewResultImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    try {
                        // Only the final result is shown; intermediate progressive results are
                        // skipped.
                        if (!dataSource.isFinished()) {
                            return;
                        }
                        CloseableReference<CloseableImage> imageReference = dataSource.getResult();
                        if (imageReference != null) {
                            // The clone keeps the image alive while it is used; finally closes
                            // both the clone and the reference from getResult, since each counts
                            // as a separate hold on the pooled image.
                            CloseableReference<CloseableImage> closableImageRef = imageReference.clone();
                            try {
                                CloseableImage image = closableImageRef.get();

                                if (image instanceof CloseableStaticBitmap) {
                                    CloseableStaticBitmap closeableStaticBitmap = ((CloseableStaticBitmap) image);
                                    Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        // The copy is what is shown and handed to the callback,
                                        // because the underlying bitmap goes back to the pool once
                                        // the references close.
                                        Bitmap bitmapCopy  = bitmap.copy(bitmap.getConfig(), false);

                                        if (imageView != null) {
                                            if (roundBitmap) {
                                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmapCopy);
                                                imageView.setImageDrawable(drawable);
                                            } else {
                                                imageView.setImageBitmap(bitmapCopy);
                                            }

                                            // The callback is reached only when imageView is
                                            // non-null and a usable static bitmap was found.
                                            if (frescoBitmapToImageViewCallBack != null) {
                                                frescoBitmapToImageViewCallBack.result(bitmapCopy);
                                            }
                                        }
                                    }

                                } else if (image instanceof CloseableBitmap) {
                                    // Handles other bitmap-backed images the same way as the
                                    // static case above.
                                    CloseableBitmap closeableBitmap = ((CloseableBitmap) image);
                                    Bitmap bitmap = closeableBitmap.getUnderlyingBitmap();
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        Bitmap bitmapCopy  = bitmap.copy(bitmap.getConfig(), false);
                                        if (imageView != null) {
                                            if (roundBitmap) {
                                                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmapCopy);
                                                drawable.setCircular(true);
                                                imageView.setImageDrawable(drawable);
                                            } else {
                                                imageView.setImageBitmap(bitmapCopy);
                                            }

                                            if (frescoBitmapToImageViewCallBack != null) {
                                                frescoBitmapToImageViewCallBack.result(bitmapCopy);
                                            }
                                        }
                                    }
                                }

                            } finally {
                                imageReference.close();
                                closableImageRef.close();
                            }
                        }
                        // Releases the data source after a final result, including when it held no
                        // image.
                        dataSource.close();
                    } catch (Exception e) {
                        // Any exception in handling the result is swallowed here, so the callback
                        // is not called in that case.
                        e.fillInStackTrace();
                    }
                }

                @Override
                public void onFailureImpl(DataSource dataSource) {
                    // Clears the view on failure so it does not keep showing an earlier image.
                    imageView.setImageBitmap(null);
                    dataSource.close();
                }
            }, UiThreadImmediateExecutorService.getInstance());
        }
    }


    /**
     * Postprocessor that shrinks the decoded image by mScaleRatio and then box-blurs the smaller
     * copy, which is cheaper than blurring at full size.
     */
    public static class ScalingBlurPostprocessor extends BasePostprocessor {

        private final int mIterations;
        private final int mBlurRadius;
        private final int mScaleRatio;
        private final Paint mPaint;

        public ScalingBlurPostprocessor(
                int iterations,
                int blurRadius,
                int scaleRatio) {
            mPaint = new Paint();
            // Rejects a zero or negative ratio, which would make the size divisions in process
            // fail or produce invalid dimensions.
            Preconditions.checkArgument(scaleRatio > 0);
            mIterations = iterations;
            mBlurRadius = blurRadius;
            mScaleRatio = scaleRatio;
        }

        @Override
        public CloseableReference<Bitmap> process(
                Bitmap sourceBitmap,
                PlatformBitmapFactory bitmapFactory) {
            // Integer division: a 1000 x 600 source with ratio 4 gives a 250 x 150 target.
            CloseableReference<Bitmap> ref = bitmapFactory.createBitmap(
                    sourceBitmap.getWidth() / mScaleRatio,
                    sourceBitmap.getHeight() / mScaleRatio);
            try {
                Bitmap bitmap = ref.get();
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(
                        sourceBitmap,
                        null,
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        mPaint);
                // The radius scales down with the image so the blur looks about the same as at
                // full size: radius 20 with ratio 4 gives 5, while radius 2 with ratio 4 gives 0
                // and is raised to 1.
                NativeBlurFilter.iterativeBoxBlur(
                        bitmap,
                        mIterations,
                        Math.max(1, mBlurRadius / mScaleRatio));
                // Returns a new reference to the caller while finally closes the local one, so the
                // caller holds the only open reference; if anything throws, the bitmap is released
                // and nothing is returned.
                return CloseableReference.cloneOrNull(ref);
            } finally {
                CloseableReference.closeSafely(ref);
            }
        }
    }
}
