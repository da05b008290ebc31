/*
 * Wraps one SimpleExoPlayer and the controller inside a CustomEXOPlayerView, loading content by
 * URL and, in init(), wrapping it with IMA ads when an ad tag is set. The constructor builds the
 * ads loader and data source factory. One of init, init_hero or init_videoAD then creates the
 * player if none exists and prepares the media built from content_url; setContentURL and setAdTag
 * only flag the source as stale until the next init. The fields player, playerStatus,
 * isMute/volume and mExoPlayerFullscreen are shared by the control click handlers, the fullscreen
 * dialog and tiny-mode moves, and the analytics listener that reports PlayerStatus changes.
 * reset() and release() tear the player down so the next init builds a new one.
 */
package com.dorvarix.android.customexoplayer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.ui.AdOverlayInfo;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds at most one player at a time in the player field: each init method builds one only while
 * the field is null, and reset()/release() set it back to null, so the init after a teardown
 * starts with a fresh player and must re-prepare media.
 */
public class PlayerManager {
    public static final String CMDNAME = "command";
    public static final String CMDTOGGLEPAUSE = "togglepause";
    public static final String CMDSTOP = "stop";
    public static final String CMDPAUSE = "pause";
    public static final String SERVICECMD = "com.android.music.musicservicecommand";
    public static final String CMDNEXT = "next";
    public static final String CMDPREVIOUS = "previous";
    private static String TAG = "PlayerManager";

    private final String STATE_RESUME_WINDOW = "resumeWindow";
    private final String STATE_RESUME_POSITION = "resumePosition";
    private final String STATE_PLAYER_FULLSCREEN = "playerFullscreen";
    /**
     * Set by reset() from the view's player just before release: the current window index, and the
     * content position clamped so it is never below 0.
     */
    private int mResumeWindow;
    private long mResumePosition;

    private Context mContext;
    private ImageView mFullScreenIcon;
    private FrameLayout mFullScreenButton;
    /**
     * Recreated by each init() that gets a video_layout. While fullscreen it is the parent of
     * playerView, and its back-press handler moves the view out again before closing.
     */
    private Dialog mFullScreenDialog;
    private PlayerManagerCallBack playerManagerCallBack;
    private PlayerNextCallBack playerNextCallBack;
    private PlayerPreviousCallBack playerPreviousCallBack;
    private PlayerBackPageCallBack playerBackPageCallBack;
    private PlayerManagerHeroCallBack playerManagerHeroCallBack;
    private ImageView mVolumeIcon;
    private AudioAttributes audioAttributes;
    /**
     * Built once in the constructor from the context and a user agent derived from
     * application_name; buildMediaSource hands it to every stream factory, for content and for ad
     * media alike.
     */
    private DataSource.Factory dataSourceFactory;
    /**
     * Millisecond position that init() seeks to after preparing. setSeekTime sets it, and reset()
     * stores the released player's content position here, so a reset followed by init resumes
     * where playback stopped.
     */
    private long contentPosition;
    /**
     * Height taken from the video container's ConstraintLayout params on entering fullscreen and
     * applied again through a ConstraintSet on exit. It keeps its previous value, 0 at first, when
     * the container's params are of another type.
     */
    private int videoViewLastHeight = 0;
    private ConstraintLayout.LayoutParams detailPageLayoutParams;
    /**
     * Layout params of the player view's parent, captured on entering fullscreen. They are reused
     * when the view returns to the passed container because no detail root layout is set. Before
     * the first capture they are full width and wrap height.
     */
    private ViewGroup.LayoutParams nonFullScreenLayoutParams = new ViewGroup.LayoutParams
            (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    private MediaSourceFactory adMediaSourceFactory;
    private ImaAdsLoader.Builder adsLoaderBuilder;
    /**
     * Replaced on every setUpADSLoader call. The previous loader is detached from its player and
     * released before the new one is assigned.
     */
    private ImaAdsLoader adsLoader;
    /**
     * Set by whichever init method ran last. Controller lookups, fullscreen moves, tiny-mode moves
     * and the ad view provider all act on this view.
     */
    private CustomEXOPlayerView playerView;
    private AdViewProvider adViewProvider;

    private Boolean isMute = false;
    /**
     * Saved volume that unmuting restores. Each mute path first stores player.getVolume() here and
     * then sets the player to 0. The starting value is applied only if unmute happens before any
     * mute has stored a value.
     */
    private float volume = 10.0f;
    /**
     * Written by onVideoPause and read by onVideoResume. It is true when an ad was playing or
     * playWhenReady was on at pause time.
     */
    private Boolean videoLastPlayingWithPause = false;

    private TextView customPlay;
    private TextView customNext;
    private TextView customPrevious;
    private TextView customPause;
    private TextView tableRow_txt_180;
    private TextView tableRow_txt_360;
    private TextView tableRow_txt_720;
    private TextView videoSize;

    private TableLayout videoSizeSelect;

    private FrameLayout exo_videosize_button;
    private FrameLayout exo_volume_button;

    /**
     * When either flag is true, init() stops the player and prepares a new media source.
     * setContentURL and setAdTag set these flags, and each of the three init methods clears both
     * once it has prepared media.
     */
    private boolean contentSource_reset = true;
    private boolean adSource_reset = true;
    private boolean mExoPlayerFullscreen = false;
    private FrameLayout tiny_layout = null;
    private FrameLayout video_layout = null;
    /**
     * True while the view sits in tiny_layout. Closing fullscreen in this state returns the view
     * to tiny_layout instead of the inline container.
     */
    private Boolean tinyMode = false;


    /**
     * Event from the latest seek start. onSeekProcessed reads its position as the "from" value of
     * an ON_SEEK report, and uses 0 when no seek start has been seen.
     */
    private AnalyticsListener.EventTime onSeekStartedEventTime;

    public enum PlayerStatus {
        NOT_STATUS,
        FULLSCREEN,
        ON_COMPLETION,
        ON_LOAD_COMPLETION,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        IS_MUTE,
        ON_SEEK,
        ON_BUFFERING,
        ON_VIDEO_ERROR,
        ON_AD_START,
        ON_AD_COMPLETION,
        ON_AD_ERROR,
    }

    /**
     * Lifecycle state the analytics listener uses to pick which PlayerStatus to report and to
     * avoid repeating first-load and completion reports. init(), reset() and release() set it to
     * NOT_STATUS, so the next ready state counts as a first load.
     */
    private PlayerStatus playerStatus = PlayerStatus.NOT_STATUS;

    /**
     * Receives each status change with the fullscreen and mute flags as they are at that moment.
     * fromPosition and toPosition are non-zero only for ON_SEEK, and are then playback positions
     * in milliseconds.
     */
    public interface PlayerManagerCallBack {
        void playerCallBack(PlayerStatus status,
                            boolean isFullScreen,
                            long fromPosition,
                            long toPosition,
                            boolean isMute);
    }


    /**
     * Receives playWhenReady and a state-name string from the state listener that init_hero and
     * init_videoAD add when they build the player.
     */
    public interface PlayerManagerHeroCallBack {
        void playerHeroCallBack(boolean isReready,
                                String status);
    }

    public interface PlayerAudioCallBack {
        void playerAudioCallBack(float volume);
    }

    public interface PlayerBackPageCallBack {
        void onBackPage();
    }

    public interface PlayerNextCallBack {
        void onNext();
    }

    public interface PlayerPreviousCallBack {
        void onPrevious();
    }

    private VideoSizeListener videoSizeListener;
    private ProgressBar progressBar;
    private SimpleExoPlayer player;
    private String adTag;
    private String application_name;
    private String content_url;


    private AudioManager mAudioManager;
    /**
     * Logs each focus change. On permanent loss it also abandons focus using this same listener;
     * transient losses, ducking and gains change nothing else.
     */
    private AudioManager.OnAudioFocusChangeListener mAudioFocusChange = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log.d(TAG, "AUDIOFOCUS_GAIN");
                    break;
                case (AudioManager.AUDIOFOCUS_LOSS):
                    Log.d(TAG, "AUDIOFOCUS_LOSS");
                    mAudioManager.abandonAudioFocus(mAudioFocusChange);
                    break;
                case (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT):
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK):
                    Log.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
            }

        }
    };


    /**
     * Parses adTag into the IMA loader straight away. It also builds the data source factory here,
     * because buildMediaSource needs it for every content and ad stream, so no init method works
     * without this constructor having run.
     */
    public PlayerManager(Context mContext, String adTag,
                         String application_name,
                         String content_url,
                         PlayerManagerCallBack playerManagerCallBack) {
        this.adTag = adTag;
        this.application_name = application_name;
        this.content_url = content_url;
        this.mContext = mContext;
        this.playerManagerCallBack = playerManagerCallBack;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // No player exists yet, so this loader is bound to a null player. init() rebuilds it with
        // setUpADSLoader after the player exists, whenever it prepares an ad source.
        setUpADSLoader(adTag);
        dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, application_name));
        isMute = false;

    }

    /**
     * Needs playerView from an earlier init call, because it searches that view's controller. The
     * close icon is shown only if the layout contains it. Each call installs a new click listener
     * that invokes the callback passed to that call.
     */
    public void setUpBackPageButton(PlayerBackPageCallBack playerBackPageCallBack) {
        this.playerBackPageCallBack = playerBackPageCallBack;
        PlayerControlView controlView = playerView.findViewById(R.id.exo_controller);
        if (controlView != null
                && controlView.findViewById(R.id.exo_custom_close) != null) {
            ImageView exo_custom_close =
                    (ImageView) controlView.findViewById(R.id.exo_custom_close);
            exo_custom_close.setVisibility(View.VISIBLE);
            exo_custom_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playerBackPageCallBack != null) {
                        playerBackPageCallBack.onBackPage();
                    }
                }
            });
        }
    }

    /**
     * Does anything only when the controller layout has exo_custom_control. It then loads the same
     * icon font from assets onto the play, pause, next and previous TextViews and gives each one a
     * glyph from it. The next and previous clicks read their callback fields at click time, so
     * setGoNext and setGoPrevious work whether they are called before or after init.
     */
    private void initCustomControl() {
        PlayerControlView controlView = playerView.findViewById(R.id.exo_controller);
        if (controlView != null
                && controlView.findViewById(R.id.exo_custom_control) != null) {
            customPlay =
                    (TextView) controlView.findViewById(R.id.exo_play);
            customPlay.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
            customPlay.setText(String.valueOf('\ue84a'));

            customPause =
                    (TextView) controlView.findViewById(R.id.exo_pause);
            customPause.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
            customPause.setText(String.valueOf('\ue820'));

            customNext =
                    (TextView) controlView.findViewById(R.id.exo_custom_next);
            customNext.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
            customNext.setText(String.valueOf('\ue849'));

            customPrevious =
                    (TextView) controlView.findViewById(R.id.exo_custom_previous);
            customPrevious.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "ul_native_app_icon.ttf"));
            customPrevious.setText(String.valueOf('\ue848'));

            customNext.setVisibility(View.VISIBLE);
            customNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playerNextCallBack != null) {
                        playerNextCallBack.onNext();
                    }
                }
            });

            customPrevious.setVisibility(View.VISIBLE);
            customPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (playerPreviousCallBack != null) {
                        playerPreviousCallBack.onPrevious();
                    }
                }
            });


        }
    }

    /**
     * When non-null, closing fullscreen puts the view back into video_layout and restores that
     * layout's height with a ConstraintSet. When null, the view goes back into the passed
     * container with the saved parent params.
     */
    private ConstraintLayout detailPageRootLayout;

    /**
     * Builds a new ImaAdsLoader for the tag on every call. It uses a 1000 ms VAST load timeout, a
     * 10000 ms media load timeout, and focuses the skip button when one appears. Any earlier
     * loader is detached from its player and released before being replaced. The new loader is
     * bound to whatever the player field holds now, which is null before any init.
     */
    private void setUpADSLoader(String adTag) {
        ImaSdkSettings imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings();
        adsLoaderBuilder = new ImaAdsLoader.Builder(mContext);
        adsLoaderBuilder.setFocusSkipButtonWhenAvailable(true);
        adsLoaderBuilder.setVastLoadTimeoutMs(1000);
        adsLoaderBuilder.setMediaLoadTimeoutMs(10000);
        adsLoaderBuilder.setImaSdkSettings(imaSdkSettings);
        adsLoaderBuilder.setAdEventListener(new AdEvent.AdEventListener() {
            @Override
            public void onAdEvent(AdEvent adEvent) {
                AdEvent.AdEventType adEventType = adEvent.getType();
                switch (adEventType) {
                    case ALL_ADS_COMPLETED:

                        break;
                    default:

                }
            }
        });
        if (adsLoader != null) {
            adsLoader.setPlayer(null);
            adsLoader.release();
        }
        adsLoader = adsLoaderBuilder.buildForAdTag(Uri.parse(adTag));
        adsLoader.setPlayer(player);
    }

    /**
     * Dismisses any earlier dialog before replacing it, so repeated init() calls leave a single
     * dialog. A back press while fullscreen first moves the player view out through
     * closeFullscreenDialog, and only then lets the dialog's default back handling run.
     */
    private void initFullscreenDialog(FrameLayout videoLayoutView) {
        if (mFullScreenDialog != null) {
            mFullScreenDialog.dismiss();
        }
        mFullScreenDialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (mExoPlayerFullscreen) {
                    closeFullscreenDialog(videoLayoutView);
                }
                super.onBackPressed();
            }
        };
    }

    public void setGoPrevious(PlayerPreviousCallBack playerPreviousCallBack) {
        this.playerPreviousCallBack = playerPreviousCallBack;
    }

    public void setGoNext(PlayerNextCallBack playerNextCallBack) {
        this.playerNextCallBack = playerNextCallBack;
    }

    /**
     * Requires initFullscreenDialog and initFullscreenButton to have run, since it uses
     * mFullScreenDialog and mFullScreenIcon. The container's height is remembered only when its
     * params are ConstraintLayout params. The view is removed from its parent before being added
     * to the dialog, because an Android View can have only one parent and adding an attached view
     * throws IllegalStateException. Finally it reports FULLSCREEN with isFullScreen true and zero
     * positions.
     */
    private void openFullscreenDialog(View videoLayoutView) {
        if (playerView != null) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            if (videoLayoutView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                detailPageLayoutParams =
                        (ConstraintLayout.LayoutParams) videoLayoutView.getLayoutParams();
                videoViewLastHeight = detailPageLayoutParams.height;
                Log.i("test", "openFullscreenDialog check detailPageLayoutParams " + detailPageLayoutParams.height + " " +
                        playerView.getHeight());
            }
            nonFullScreenLayoutParams = ((ViewGroup) playerView.getParent()).getLayoutParams();
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            mFullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_fullscreen_skrink));
            mExoPlayerFullscreen = true;
            mFullScreenDialog.show();
            if (playerManagerCallBack != null) {
                playerManagerCallBack.playerCallBack(PlayerStatus.FULLSCREEN, true, 0, 0, isMute);
            }
        }
    }

    /**
     * Picks one of three destinations for the view: tiny_layout when in tiny mode; video_layout
     * plus a height constraint when a detail root layout is set; otherwise the passed container
     * with the params saved on entry. For example, a container that was 600 px high on entry gets
     * its ConstraintSet height set back to 600. It then clears the flag, closes the dialog, swaps
     * the icon and reports FULLSCREEN false.
     */
    private void closeFullscreenDialog(FrameLayout videoLayoutView) {
        if (tinyMode == true && tiny_layout != null) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            tiny_layout.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            if (detailPageRootLayout != null) {
                video_layout.addView(playerView);
                if (detailPageRootLayout != null) {
                    Log.i("test", "closeFullscreenDialog check detailPageLayoutParams " + videoViewLastHeight + " " +
                            playerView.getHeight());
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(detailPageRootLayout);
                    constraintSet.constrainHeight(video_layout.getId(), videoViewLastHeight);
                    constraintSet.applyTo(detailPageRootLayout);
                }
            } else {
                videoLayoutView.addView(playerView, nonFullScreenLayoutParams);
            }

        }

        mExoPlayerFullscreen = false;
        mFullScreenDialog.dismiss();
        mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_fullscreen_expand));
        if (playerManagerCallBack != null) {
            playerManagerCallBack.playerCallBack(PlayerStatus.FULLSCREEN, false, 0, 0, isMute);
        }

    }

    /**
     * An argument of 0 mutes: the player's current volume is saved so a later unmute restores it,
     * and the player is set to 0. Any other value becomes both the saved and the applied volume,
     * so 1 is applied as 1.0f. The icon changes even without a player. mVolumeIcon must already be
     * set by initVolumeButton during init().
     */
    public void setVolume(int volume) {
        if (volume == 0) {
            isMute = true;
            mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.baseline_volume_off));
            if (player != null) {
                this.volume = player.getVolume();
                player.setVolume(0f);
            }
        } else {
            isMute = false;
            mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.baseline_volume_up));
            if (player != null) {
                this.volume = volume;
                player.setVolume(volume);
            }
        }

    }

    /**
     * Unlike setVolume, this leaves the icon unchanged. Without a player only the flag changes;
     * initVolumeButton applies a true flag to the player once it exists.
     */
    public void setIsMute(boolean isMute) {
        this.isMute = isMute;
        if (this.isMute) {
            if (player != null) {
                this.volume = player.getVolume();
                player.setVolume(0f);
            }
        } else {
            if (player != null) {
                player.setVolume(volume);
            }
        }
    }

    /**
     * Brings the icon, and the player when present, in line with the current isMute. Each click
     * then toggles: muting saves the player's volume before setting 0, and unmuting applies the
     * saved value. Every toggle reports IS_MUTE with isFullScreen passed as false. The controller
     * must contain exo_volume_button and exo_volume_icon, since both are used without null checks.
     */
    private void initVolumeButton() {
        PlayerControlView controlView = playerView.findViewById(R.id.exo_controller);
        exo_volume_button =
                (FrameLayout) (controlView.findViewById(R.id.exo_volume_button));
        mVolumeIcon = (ImageView) controlView.findViewById(R.id.exo_volume_icon);
        if (isMute) {
            mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.baseline_volume_off));
            if (player != null) {
                if (player != null) {
                    this.volume = player.getVolume();
                    player.setVolume(0f);
                }
            }
        } else {
            mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.baseline_volume_up));
        }
        exo_volume_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMute) {
                    mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.baseline_volume_up));
                    if (player != null) {
                        player.setVolume(volume);
                    }
                    isMute = false;
                } else {
                    mVolumeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.baseline_volume_off));
                    if (player != null) {
                        volume = player.getVolume();
                        player.setVolume(0f);
                    }
                    isMute = true;
                }
                if (playerManagerCallBack != null) {
                    playerManagerCallBack.playerCallBack(PlayerStatus.IS_MUTE, false, 0, 0, isMute);
                }

            }
        });

    }

    /**
     * Wires the quality picker only when the button exists in the controller and is visible; the
     * 360 row starts highlighted. The button toggles the table between VISIBLE and INVISIBLE, and
     * each row passes its own label text to selectedVideoSize.
     */
    private void initSelectVideoSizeButton() {
        PlayerControlView controlView = playerView.findViewById(R.id.exo_controller);
        exo_videosize_button =
                (FrameLayout) (controlView.findViewById(R.id.exo_videosize_button));
        String[] videoSizeListValue = mContext.getResources().getStringArray(R.array.video_size);
        if (exo_videosize_button != null) {
            if (exo_videosize_button.getVisibility() == View.VISIBLE) {
                videoSizeSelect =
                        (TableLayout) controlView.findViewById(R.id.videoSizeSelect);
                videoSize =
                        (TextView) controlView.findViewById(R.id.videoSize);
                tableRow_txt_180 = (TextView) controlView.findViewById(R.id.tableRow_txt_180);
                tableRow_txt_360 = (TextView) controlView.findViewById(R.id.tableRow_txt_360);
                tableRow_txt_720 = (TextView) controlView.findViewById(R.id.tableRow_txt_720);
                tableRow_txt_360.setBackgroundResource(R.drawable.video_size_border);

                exo_videosize_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        videoSizeSelect.setVisibility(videoSizeSelect.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
                    }
                });

                tableRow_txt_180.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedVideoSize(tableRow_txt_180.getText().toString());
                    }
                });

                tableRow_txt_360.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedVideoSize(tableRow_txt_360.getText().toString());
                    }
                });

                tableRow_txt_720.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectedVideoSize(tableRow_txt_720.getText().toString());
                    }
                });

            }
        }

    }

    /**
     * Compares the label case-insensitively with the three rows in order 180, 360, 720. It
     * highlights the first match, clears the other two backgrounds and copies the label into
     * videoSize. The table is hidden afterwards even when no row matched. Only the visible label
     * and highlight change here.
     */
    private void selectedVideoSize(String videoSizeValue) {
        if (videoSizeValue.equalsIgnoreCase(tableRow_txt_180.getText().toString())) {
            videoSize.setText(tableRow_txt_180.getText());
            tableRow_txt_180.setBackgroundResource(R.drawable.video_size_border);
            tableRow_txt_720.setBackgroundResource(0);
            tableRow_txt_360.setBackgroundResource(0);
        } else if (videoSizeValue.equalsIgnoreCase(tableRow_txt_360.getText().toString())) {
            videoSize.setText(tableRow_txt_360.getText());
            tableRow_txt_360.setBackgroundResource(R.drawable.video_size_border);
            tableRow_txt_180.setBackgroundResource(0);
            tableRow_txt_720.setBackgroundResource(0);
        } else if (videoSizeValue.equalsIgnoreCase(tableRow_txt_720.getText().toString())) {
            videoSize.setText(tableRow_txt_720.getText());
            tableRow_txt_720.setBackgroundResource(R.drawable.video_size_border);
            tableRow_txt_180.setBackgroundResource(0);
            tableRow_txt_360.setBackgroundResource(0);
        }
        videoSizeSelect.setVisibility(View.INVISIBLE);

    }

    /**
     * The click chooses between open and close from mExoPlayerFullscreen, so that flag must match
     * the dialog state. Both openFullscreenDialog and closeFullscreenDialog update it.
     */
    private void initFullscreenButton(FrameLayout videoLayoutView) {

        PlayerControlView controlView = playerView.findViewById(R.id.exo_controller);
        mFullScreenIcon = controlView.findViewById(R.id.exo_fullscreen_icon);
        mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
        mFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mExoPlayerFullscreen)
                    openFullscreenDialog(videoLayoutView);
                else
                    closeFullscreenDialog(videoLayoutView);
            }
        });
    }

    /**
     * Only records the URL and marks the content source stale. The player is re-prepared with it
     * on the next init(), not here.
     */
    public void setContentURL(String content_url) {
        contentSource_reset = true;
        this.content_url = content_url;
    }

    /**
     * Rebuilds the ads loader immediately, bound to the current player, and marks the ad source
     * stale for the next init(). With an empty tag, init() prepares content without ads.
     */
    public void setAdTag(String adTag) {
        adSource_reset = true;
        this.adTag = adTag;
        setUpADSLoader(adTag);
    }

    /**
     * Stops rather than pauses: the player drops to STATE_IDLE but keeps its media. That is why
     * onCurrentPlayerStart calls prepare() when it finds the player idle.
     */
    public void onCurrentPlayerPause() {
        if (player != null) {
            player.stop(false);
        }
    }

    /**
     * Re-prepares only from STATE_IDLE, for example after onCurrentPlayerPause; in any other state
     * it just sets playWhenReady. Does nothing before a player exists.
     */
    public void onCurrentPlayerStart() {
        if (player != null) {
            if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.prepare();
            }
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Attaches the listener to the current player only. A player built later by an init after
     * reset() or release() does not get it, so call this after init.
     */
    public void onCurrentPlayerAudioListener(AudioListener audioListener) {
        if (player != null) {
            player.addAudioListener(audioListener);
        }
    }


    /**
     * On the first call it builds a looping player with the controller hidden, plus a state
     * listener that forwards playWhenReady and a state name to the hero callback. Every call then
     * prepares content_url with no ad source, starts playback and mutes through setIsMute. Later
     * calls reuse the existing player and its listener and only re-prepare the media.
     */
    public void init_videoAD(Context context,
                             CustomEXOPlayerView playerView,
                             PlayerManagerHeroCallBack playerManagerHeroCallBack) {
        this.playerView = playerView;
        this.playerManagerHeroCallBack = playerManagerHeroCallBack;
        if (player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
            player = new SimpleExoPlayer.Builder(context)
                    .setTrackSelector(trackSelector)
                    .build();
            playerView.setUseController(false);
            playerView.setPlayer(player);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    String state = "";
                    switch (playbackState) {
                        case Player.STATE_IDLE:
                            state = "STATE_ENDED";
                            break;
                        case Player.STATE_BUFFERING:
                            state = "STATE_BUFFERING";
                            break;
                        case Player.STATE_READY: {
                            state = "STATE_READY";
                            break;
                        }
                        case Player.STATE_ENDED: {
                            state = "STATE_ENDED";
                            break;
                        }
                    }
                    // This refers to the method parameter, which hides the field of the same name.
                    // Because the listener is added only when the player is first built, a
                    // callback passed in a later call updates the field but never reaches this
                    // listener.
                    if (playerManagerHeroCallBack != null) {
                        playerManagerHeroCallBack.playerHeroCallBack(playWhenReady, state);
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {

                }
            });
            player.stop(true);
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build();
            // Passing false means ExoPlayer neither requests audio focus nor pauses on focus loss
            // for this player.
            player.setAudioAttributes(audioAttributes, false);
            playerView.setPlayer(player);
        }


        MediaSource mediaSource = buildMediaSource(Uri.parse(content_url));
        getMediaSourceFactory();
        // Clearing both flags here means a following init() keeps this media unless setContentURL
        // or setAdTag is called in between.
        adSource_reset = false;
        contentSource_reset = false;
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
        // Saves the current player volume as the unmute value and then sets the player to 0, so
        // playback starts silent and isMute is true.
        setIsMute(true);

    }

    /**
     * Works like init_videoAD, with three differences. Looping is enabled only when isRepeatMode
     * is true. Analytics status reporting is attached when a callback is given. Silence comes from
     * setting the volume to 0 directly, leaving isMute and the saved volume as they were. The
     * video size listener is passed to the view before the player is built.
     */
    public void init_hero(Context context,
                          CustomEXOPlayerView playerView,
                          boolean isRepeatMode,
                          PlayerManagerHeroCallBack playerManagerHeroCallBack,
                          PlayerManagerCallBack playerManagerCallBack) {
        this.playerView = playerView;
        this.playerManagerHeroCallBack = playerManagerHeroCallBack;
        if (videoSizeListener != null) {
            playerView.setVideoSizeListener(videoSizeListener);
        }
        if (player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(context);
            player = new SimpleExoPlayer.Builder(context)
                    .setTrackSelector(trackSelector)
                    .build();
            playerView.setUseController(false);
            playerView.setPlayer(player);
            if (isRepeatMode) {
                player.setRepeatMode(Player.REPEAT_MODE_ALL);
            }
            if (playerManagerCallBack != null) {
                setPlayerAnalytics(player, playerManagerCallBack);
            }

            player.addListener(new Player.EventListener() {
                @Override
                public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                }

                @Override
                public void onLoadingChanged(boolean isLoading) {

                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    String state = "";
                    switch (playbackState) {
                        case Player.STATE_IDLE:
                            state = "STATE_ENDED";
                            break;
                        case Player.STATE_BUFFERING:
                            state = "STATE_BUFFERING";
                            break;
                        case Player.STATE_READY: {
                            state = "STATE_READY";
                            break;
                        }
                        case Player.STATE_ENDED: {
                            state = "STATE_ENDED";
                            break;
                        }
                    }
                    if (playerManagerHeroCallBack != null) {
                        playerManagerHeroCallBack.playerHeroCallBack(playWhenReady, state);
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {

                }

                @Override
                public void onPositionDiscontinuity(int reason) {

                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                }

                @Override
                public void onSeekProcessed() {

                }
            });
            player.stop(true);

            // Mutes only a newly built player. On later calls the player keeps whatever volume it
            // had.
            if (player.getVolume() != 0f) {
                player.setVolume(0);
            }
            playerView.setPlayer(player);
        }


        MediaSource mediaSource = buildMediaSource(Uri.parse(content_url));
        getMediaSourceFactory();
        adSource_reset = false;
        contentSource_reset = false;
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    /**
     * Forwards every volume change of the current player to the callback, including the changes
     * made by the mute and unmute paths in this class. It needs an existing player; init() calls
     * it right after building one.
     */
    public void playerIsMuteCallBack(PlayerAudioCallBack playerAudioCallBack) {
        if (player != null) {
            player.addAudioListener(new AudioListener() {
                @Override
                public void onAudioSessionIdChanged(int audioSessionId) {

                }

                @Override
                public void onAudioAttributesChanged(AudioAttributes audioAttributes) {

                }

                @Override
                public void onVolumeChanged(float volume) {
                    playerAudioCallBack.playerAudioCallBack(volume);
                }
            });
        }
    }

    /**
     * Maps ExoPlayer analytics events onto PlayerStatus callbacks, using playerStatus so that
     * first-load and completion are not reported twice. Ad periods are recognised by
     * eventTime.mediaPeriodId.isAd(). Ended and ready events that have no period id are ignored.
     * Every report carries the fullscreen and mute flags as they are when the event arrives.
     */
    public void setPlayerAnalytics(SimpleExoPlayer player, PlayerManagerCallBack playerManagerCallBack) {
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {

                Log.i("test", "AnalyticsListener onPlayerStateChanged " + playbackState + " " + playWhenReady);

                // A content ending reports ON_COMPLETION only once, until playerStatus moves to
                // another value. Ad endings report ON_AD_COMPLETION every time.
                if (playbackState == Player.STATE_ENDED) {
                    if (eventTime.mediaPeriodId != null) {
                        if (eventTime.mediaPeriodId.isAd()) {
                            if (playerManagerCallBack != null) {
                                playerManagerCallBack.playerCallBack(
                                        PlayerStatus.ON_AD_COMPLETION,
                                        mExoPlayerFullscreen,
                                        0,
                                        0,
                                        isMute);
                            }
                        } else {
                            if (playerStatus != PlayerStatus.ON_COMPLETION) {
                                playerStatus = PlayerStatus.ON_COMPLETION;
                                if (playerManagerCallBack != null) {
                                    playerManagerCallBack.playerCallBack(
                                            PlayerStatus.ON_COMPLETION,
                                            mExoPlayerFullscreen,
                                            0,
                                            0,
                                            isMute);
                                }
                            }
                        }
                    }

                } else if (playbackState == Player.STATE_READY) {
                    // For content that is ready with playWhenReady true: from NOT_STATUS this
                    // gives two callbacks in order, ON_LOAD_COMPLETION then ON_START. From
                    // ON_LOAD_COMPLETION, meaning it first loaded paused, it gives only ON_START.
                    // Any other earlier status reports ON_RESUME instead.
                    if (eventTime.mediaPeriodId != null) {
                        if (eventTime.mediaPeriodId.isAd()) {
                            Log.i("test", "AnalyticsListener onPlayerStateChanged ad " + playbackState + " " + playWhenReady);
                            if (playerManagerCallBack != null) {
                                playerManagerCallBack.playerCallBack(
                                        PlayerStatus.ON_AD_START,
                                        mExoPlayerFullscreen,
                                        0,
                                        0,
                                        isMute);
                            }
                        } else {
                            if (playWhenReady) {
                                if (playerStatus == PlayerStatus.NOT_STATUS
                                        || playerStatus == PlayerStatus.ON_LOAD_COMPLETION) {
                                    if (playerStatus != PlayerStatus.ON_LOAD_COMPLETION) {
                                        playerStatus = PlayerStatus.ON_LOAD_COMPLETION;
                                        if (playerManagerCallBack != null) {
                                            playerManagerCallBack.playerCallBack(
                                                    PlayerStatus.ON_LOAD_COMPLETION,
                                                    mExoPlayerFullscreen,
                                                    0,
                                                    0,
                                                    isMute);
                                        }
                                    }
                                    playerStatus = PlayerStatus.ON_START;
                                    if (playerManagerCallBack != null) {
                                        playerManagerCallBack.playerCallBack(
                                                PlayerStatus.ON_START,
                                                mExoPlayerFullscreen,
                                                0,
                                                0,
                                                isMute);
                                    }
                                } else {
                                    playerStatus = PlayerStatus.ON_RESUME;
                                    if (playerManagerCallBack != null) {
                                        playerManagerCallBack.playerCallBack(
                                                PlayerStatus.ON_RESUME,
                                                mExoPlayerFullscreen,
                                                0,
                                                0,
                                                isMute);
                                    }
                                }
                            } else {
                                // A pause while ready reports ON_PAUSE only after a start, resume
                                // or fullscreen state, and leaves playerStatus as it was. So
                                // start, pause, play gives ON_START, ON_PAUSE, ON_RESUME. A first
                                // ready state while paused reports ON_LOAD_COMPLETION instead.
                                if (playerStatus == PlayerStatus.ON_START
                                        || playerStatus == PlayerStatus.ON_RESUME
                                        || playerStatus == PlayerStatus.FULLSCREEN) {
                                    if (playerManagerCallBack != null) {
                                        playerManagerCallBack.playerCallBack(
                                                PlayerStatus.ON_PAUSE,
                                                mExoPlayerFullscreen,
                                                0,
                                                0,
                                                isMute);
                                    }
                                } else {
                                    if (playerStatus == PlayerStatus.NOT_STATUS) {
                                        playerStatus = PlayerStatus.ON_LOAD_COMPLETION;
                                        if (playerManagerCallBack != null) {
                                            playerManagerCallBack.playerCallBack(
                                                    PlayerStatus.ON_LOAD_COMPLETION,
                                                    mExoPlayerFullscreen,
                                                    0,
                                                    0,
                                                    isMute);
                                        }
                                    }
                                }
                            }
                            Log.i("test", "AnalyticsListener onPlayerStateChanged video " + playerStatus.toString());
                        }
                    }
                } else if (playbackState == Player.STATE_BUFFERING) {
                    // Reported each time buffering starts, for ads and content alike, without
                    // changing playerStatus.
                    if (playerManagerCallBack != null) {
                        playerManagerCallBack.playerCallBack(
                                PlayerStatus.ON_BUFFERING,
                                mExoPlayerFullscreen,
                                0,
                                0,
                                isMute);
                    }
                }
            }

            @Override
            public void onSeekStarted(EventTime eventTime) {
                Log.i("test", "AnalyticsListener onSeekStarted " + eventTime.eventPlaybackPositionMs);
                onSeekStartedEventTime = eventTime;
            }

            // Seeks are reported only once playback has begun. For example, a seek from 12000 ms
            // to 45000 ms reports fromPosition 12000 and toPosition 45000. Seeks before the first
            // start, or after completion or an error, report nothing.
            @Override
            public void onSeekProcessed(EventTime eventTime) {
                Log.i("test", "AnalyticsListener onSeekProcessed " + eventTime.eventPlaybackPositionMs);
                if (playerStatus == PlayerStatus.ON_START
                        || playerStatus == PlayerStatus.ON_RESUME
                        || playerStatus == PlayerStatus.ON_PAUSE
                        || playerStatus == PlayerStatus.ON_SEEK
                        || playerStatus == PlayerStatus.FULLSCREEN) {
                    playerStatus = PlayerStatus.ON_SEEK;
                    if (playerManagerCallBack != null) {
                        playerManagerCallBack.playerCallBack(
                                PlayerStatus.ON_SEEK,
                                mExoPlayerFullscreen,
                                onSeekStartedEventTime != null
                                        ? onSeekStartedEventTime.eventPlaybackPositionMs
                                        : 0,
                                eventTime.eventPlaybackPositionMs,
                                isMute);
                    }
                }
            }


            // Storing ON_VIDEO_ERROR means a later ready state with playWhenReady true reports
            // ON_RESUME, not a new load and start.
            @Override
            public void onPlayerError(EventTime eventTime, ExoPlaybackException error) {
                playerStatus = PlayerStatus.ON_VIDEO_ERROR;
                if (playerManagerCallBack != null) {
                    playerManagerCallBack.playerCallBack(
                            PlayerStatus.ON_VIDEO_ERROR,
                            mExoPlayerFullscreen,
                            0,
                            0,
                            isMute);
                }
                Log.i("test", "AnalyticsListener onPlayerError " + error.getLocalizedMessage() + " " + eventTime);

            }

            // Treats a failed load as an ad error only when its URI string equals the current
            // adTag field, ignoring case. Any other load error reports nothing here.
            @Override
            public void onLoadError(EventTime eventTime,
                                    LoadEventInfo loadEventInfo,
                                    MediaLoadData mediaLoadData,
                                    IOException error,
                                    boolean wasCanceled) {
                if (loadEventInfo.uri != null) {
                    if (loadEventInfo.uri.toString().equalsIgnoreCase(adTag)) {
                        Log.i("test", "AnalyticsListener onLoadError ad " + error);
                        if (playerManagerCallBack != null) {
                            playerManagerCallBack.playerCallBack(
                                    PlayerStatus.ON_AD_ERROR,
                                    mExoPlayerFullscreen,
                                    0,
                                    0,
                                    isMute);
                        }
                    }
                }

            }

            @Override
            public void onLoadCompleted(EventTime eventTime,
                                        LoadEventInfo loadEventInfo,
                                        MediaLoadData mediaLoadData) {

            }

            @Override
            public void onPositionDiscontinuity(EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                // A transition out of an ad into content marks the start of content after an ad.
                if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION
                        && oldPosition.adGroupIndex != C.INDEX_UNSET
                        && newPosition.adGroupIndex == C.INDEX_UNSET) {
                    // Overwrites any earlier status, so later pause, resume and seek events are
                    // reported as they would be after a normal start.
                    playerStatus = PlayerStatus.ON_START;
                    if (playerManagerCallBack != null) {
                        playerManagerCallBack.playerCallBack(
                                PlayerStatus.ON_START,
                                mExoPlayerFullscreen,
                                0,
                                0,
                                isMute);
                    }
                }
            }

            // ExoPlayer 2.14's AnalyticsListener no longer has onReadingStarted: kept as written.
            public void onReadingStarted(EventTime eventTime) {
                if (eventTime.mediaPeriodId != null) {
                    if (eventTime.mediaPeriodId.isAd()) {
                        if (player != null) {
                            Log.i("test", "AnalyticsListener onReadingStarted ad " + player.getPlayWhenReady());
                        }
                    } else {
                        if (player != null) {
                            Log.i("test", "AnalyticsListener onReadingStarted video " + player.isPlayingAd());
                            // Content starting to be read while an ad is still playing is taken as
                            // the content that follows that ad, and is reported as ON_START.
                            if (player.isPlayingAd()) {
                                playerStatus = PlayerStatus.ON_START;
                                if (playerManagerCallBack != null) {
                                    playerManagerCallBack.playerCallBack(
                                            PlayerStatus.ON_START,
                                            mExoPlayerFullscreen,
                                            0,
                                            0,
                                            isMute);
                                }
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * Takes effect only if set before an init or init_hero call, because those pass it to the
     * view, and only when it is non-null.
     */
    public void setVideoSizeListener(VideoSizeListener videoSizeListener) {
        this.videoSizeListener = videoSizeListener;
    }

    /**
     * Main entry point for the full player. When video_layout is given it sets up the fullscreen
     * dialog and button, and it restores fullscreen if that flag is still on. It builds the player
     * once, with analytics and audio attributes. It re-prepares media only when a reset flag is
     * set, wrapping content in an AdsMediaSource when adTag is non-empty. Finally it seeks to
     * contentPosition and applies playWhenReady. The controller layout must contain the fullscreen
     * and volume views.
     */
    public void init(Context context,
                     CustomEXOPlayerView playerView,
                     ConstraintLayout detailPageRootLayout,
                     FrameLayout video_layout,
                     FrameLayout tiny_layout,
                     boolean playWhenReady,
                     PlayerAudioCallBack playerAudioCallBack) {
        this.playerView = playerView;
        this.detailPageRootLayout = detailPageRootLayout;

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);


        if (video_layout != null) {
            this.video_layout = video_layout;
            initFullscreenDialog(video_layout);
            initFullscreenButton(video_layout);
        }
        if (tiny_layout != null) {
            this.tiny_layout = tiny_layout;
        }

        // The flag can still be on from before, since reset() dismisses the dialog without
        // clearing it. In that case the view goes straight into the new dialog, so the flag and
        // what is on screen agree.
        if (mExoPlayerFullscreen) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            mFullScreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mFullScreenIcon.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_fullscreen_skrink));
            mFullScreenDialog.show();
        }

        if (videoSizeListener != null) {
            playerView.setVideoSizeListener(videoSizeListener);
        }
        if (player == null) {
            player = new SimpleExoPlayer.Builder(context)
                    .setTrackSelector(trackSelector)
                    .build();

            setPlayerAnalytics(player, playerManagerCallBack);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(C.USAGE_MEDIA)
                    .setContentType(C.CONTENT_TYPE_MOVIE)
                    .build();
            player.setAudioAttributes(audioAttributes, false);
            if (playerAudioCallBack != null) {
                playerIsMuteCallBack(playerAudioCallBack);
            }


        } else {
            Log.i("test", "player stop reset " + adSource_reset + " " + contentSource_reset);
        }
        // Reset on every init, so the first ready state afterwards is reported as a load again.
        playerStatus = PlayerStatus.NOT_STATUS;
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT);
        // With neither flag set, the current media stays prepared and only the view binding, seek
        // and play state are refreshed. reset() and release() both set contentSource_reset, so
        // after either one the media is rebuilt here. reset() also clears the URL, so call
        // setContentURL before this.
        if (adSource_reset || contentSource_reset) {
            player.stop(true);
            playerView.setPlayer(player);
            MediaSource mediaSource = buildMediaSource(Uri.parse(content_url));
            getMediaSourceFactory();
            // Both flags lead to the same preparation. A non-empty tag rebuilds the loader for the
            // current player and wraps the content in an AdsMediaSource, using the ad tag string
            // as the ads id; an empty tag prepares plain content.
            if (adSource_reset) {
                if (!adTag.equalsIgnoreCase("")) {
                    // Rebuilt here because the loader made in the constructor or in setAdTag may
                    // be bound to no player or to one already released.
                    setUpADSLoader(adTag);
                    AdsMediaSource adsMediaSource =
                            new AdsMediaSource(mediaSource, new DataSpec(Uri.parse(adTag)), adTag, adMediaSourceFactory, adsLoader, adViewProvider);

                    player.prepare(adsMediaSource);
                } else {
                    player.prepare(mediaSource);
                }
            } else if (contentSource_reset) {
                Log.i(TAG, "contentSource_reset " + adTag + "adTag load");
                if (!adTag.equalsIgnoreCase("")) {
                    setUpADSLoader(adTag);
                    AdsMediaSource adsMediaSource =
                            new AdsMediaSource(mediaSource, new DataSpec(Uri.parse(adTag)), adTag, adMediaSourceFactory, adsLoader, adViewProvider);
                    player.prepare(adsMediaSource);
                } else {
                    player.prepare(mediaSource);
                }
            }

        }
        playerView.setPlayer(player);
        adSource_reset = false;
        contentSource_reset = false;
        // Runs even when no media was re-prepared, so call setSeekTime before init to choose where
        // playback resumes. The default is 0.
        player.seekTo(contentPosition);
        player.setPlayWhenReady(playWhenReady);


        // These run after the player exists so that initVolumeButton can apply a stored mute to
        // it.
        initCustomControl();
        initVolumeButton();
    }


    public void setSeekTime(Long contentPosition) {
        this.contentPosition = contentPosition;
    }

    /**
     * Position within the content in milliseconds, excluding time spent in ads; 0 when there is no
     * player.
     */
    public long getSeekTime() {
        if (player != null) {
            return player.getContentPosition();
        } else {
            return 0;
        }

    }

    public boolean getIsFullScreen() {
        return mExoPlayerFullscreen;
    }

    /**
     * Duration in milliseconds from the player, which is C.TIME_UNSET while the duration is not
     * yet known; 0 when there is no player.
     */
    public long getDuration() {
        if (player != null) {
            return player.getDuration();
        } else {
            return 0;
        }
    }

    public int getSeekTimeInSecond() {
        if (player != null) {
            // The cast applies to the millisecond value before the division, and integer division
            // truncates, so 83500 ms gives 83.
            return (int) player.getContentPosition() / 1000;
        } else {
            return 0;
        }

    }

    public int getDurationInSecond() {
        if (player != null) {
            return (int) player.getDuration() / 1000;
        } else {
            return 0;
        }
    }

    /**
     * Moves the view into tiny_layout at one third of its current size and hides the controller.
     * With integer division, 1080x607 becomes 360x202. Sizes come from the view as laid out, so
     * before layout they are 0. Nothing happens if the view is already tiny or no tiny_layout was
     * given.
     */
    public void goIntoTiny() {
        if (playerView == null) {
            return;
        }

        if (tiny_layout != null && tinyMode == false) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            int height = playerView.getHeight() / 3;
            int width = playerView.getWidth() / 3;
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            playerView.setUseController(false);
            tiny_layout.addView(playerView, new ViewGroup.LayoutParams(width, height));
            tinyMode = true;
        }
    }

    /**
     * Needs both layouts and tiny mode on. It returns the view into video_layout, filling it with
     * the controller shown again.
     */
    public void goOutTiny() {
        if (playerView == null) {
            return;
        }

        if (tiny_layout != null && video_layout != null && tinyMode == true) {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            playerView.setUseController(true);
            video_layout.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tinyMode = false;
        }
    }


    /**
     * Creates, once per manager, the factory that AdsMediaSource uses to build ad media, and the
     * provider for ad overlay views. The factory routes every ad URI through buildMediaSource, so
     * ads get the same data source and type detection as content.
     */
    private void getMediaSourceFactory() {
        if (adMediaSourceFactory == null) {
            adMediaSourceFactory =
                    new MediaSourceFactory() {
                        @Override
                        public MediaSourceFactory setDrmSessionManagerProvider(@Nullable DrmSessionManagerProvider drmSessionManagerProvider) {
                            return null;
                        }

                        @Override
                        public MediaSourceFactory setDrmSessionManager(@Nullable DrmSessionManager drmSessionManager) {
                            return null;
                        }

                        @Override
                        public MediaSourceFactory setDrmHttpDataSourceFactory(@Nullable HttpDataSource.Factory drmHttpDataSourceFactory) {
                            return null;
                        }

                        @Override
                        public MediaSourceFactory setDrmUserAgent(@Nullable String userAgent) {
                            return null;
                        }

                        @Override
                        public MediaSourceFactory setLoadErrorHandlingPolicy(@Nullable LoadErrorHandlingPolicy loadErrorHandlingPolicy) {
                            return null;
                        }

                        @Override
                        public MediaSource createMediaSource(MediaItem mediaItem) {
                            return buildMediaSource(mediaItem.playbackProperties.uri);
                        }

                        @Override
                        public MediaSource createMediaSource(Uri uri) {
                            return buildMediaSource(uri);
                        }

                        @Override
                        public int[] getSupportedTypes() {
                            return new int[]{C.TYPE_DASH, C.TYPE_HLS, C.TYPE_OTHER};
                        }
                    };
        }

        if (adViewProvider == null) {
            // Both methods read playerView at call time, so they follow whichever view an init
            // method set last. getAdViewGroup fails with the given message if the view has no
            // overlay frame, and getAdOverlayInfos returns an empty list in that case.
            adViewProvider = new AdViewProvider() {
                @Override
                public ViewGroup getAdViewGroup() {
                    return Assertions.checkNotNull(playerView.getOverlayFrameLayout(),
                            "exo_ad_overlay must be present for ad playback");
                }

                @Override
                public List<AdOverlayInfo> getAdOverlayInfos() {
                    ArrayList<AdOverlayInfo> overLayViews = new ArrayList<AdOverlayInfo>();
                    if (playerView.getOverlayFrameLayout() != null) {
                        overLayViews.add(new AdOverlayInfo(playerView.getOverlayFrameLayout(), AdOverlayInfo.PURPOSE_OTHER));
                    }
                    return overLayViews;
                }

            };
        }
    }

    /**
     * Restores the playWhenReady recorded by onVideoPause. Without an earlier pause the recorded
     * value is false, so playback stays paused.
     */
    public void onVideoResume() {
        if (playerView != null) {
            if (playerView.getPlayer() != null) {
                Log.i(TAG, "check onVideoResume :: " + videoLastPlayingWithPause);
                playerView.getPlayer().setPlayWhenReady(videoLastPlayingWithPause);
            }
        }

    }

    /**
     * Records whether to resume later: true while an ad plays, otherwise the current
     * playWhenReady. It then pauses. If any step throws, it records true and tries the pause
     * again.
     */
    public void onVideoPause() {
        try {
            if (playerView != null) {
                if (playerView.getPlayer() != null) {
                    if (playerView.getPlayer().isPlayingAd()) {
                        videoLastPlayingWithPause = true;
                    } else {
                        videoLastPlayingWithPause = playerView.getPlayer().getPlayWhenReady();
                    }
                    playerView.getPlayer().setPlayWhenReady(false);
                }

            }
        } catch (Exception exception) {
            videoLastPlayingWithPause = true;
            playerView.getPlayer().setPlayWhenReady(false);
        }

    }


    /**
     * Does nothing without a player. Otherwise it saves the content position for the next init's
     * seek and records the resume window and position. It then dismisses fullscreen without
     * clearing mExoPlayerFullscreen, releases the player, sets the status to NOT_STATUS, clears
     * the URL (which marks content stale), drops the player reference and releases the ads loader.
     */
    public void reset() {
        if (player != null) {
            contentPosition = player.getContentPosition();
            if (playerView != null) {
                if (playerView.getPlayer() != null) {
                    mResumeWindow = playerView.getPlayer().getCurrentWindowIndex();
                    mResumePosition = Math.max(0, playerView.getPlayer().getContentPosition());
                    playerView.getPlayer().release();
                }
            }

            if (mFullScreenDialog != null) {
                mFullScreenDialog.dismiss();
            }
            player.release();
            playerStatus = PlayerStatus.NOT_STATUS;
            this.setContentURL("");
            player = null;

            if (adsLoader != null) {
                adsLoader.setPlayer(null);
                adsLoader.release();
            }
        }
    }

    /**
     * True only when a player exists and the current view has a player bound to it; false after
     * reset() or release().
     */
    public boolean checkPlayerCanRun() {
        if (player != null && playerView != null && playerView.getPlayer() != null) {
            return true;
        }
        return false;
    }

    /**
     * Unlike reset(), this keeps content_url and contentPosition and leaves the dialog alone. It
     * only marks content stale, so the next init re-prepares the same URL from the position saved
     * earlier. The ads loader is released even when there is no player.
     */
    public void release() {

        if (player != null) {
            player.release();
            if (playerView != null) {
                if (playerView.getPlayer() != null) {
                    playerView.getPlayer().release();
                }
            }
            playerStatus = PlayerStatus.NOT_STATUS;
            contentSource_reset = true;
            player = null;
        }
        if (adsLoader != null) {
            adsLoader.setPlayer(null);
            adsLoader.release();
        }
    }

    /**
     * Chooses the stream type with Util.inferContentType, which goes by the URI path's extension,
     * such as .mpd for DASH and .m3u8 for HLS. Unrecognised extensions give TYPE_OTHER and use the
     * extractor source. Every branch uses the constructor's dataSourceFactory, and any other
     * returned type throws IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri) {
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

}
