package com.dorvarix.android.up.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

/**
 * Takes audio focus while a video plays with sound (so other apps pause their audio) and gives it
 * back when the video is muted.
 */
public class AudioControllUtil {

    private static AudioControllUtil audioControllUtil;
    private AudioFocusRequest focusRequest;

    private AudioControllUtil() {
    }

    public static synchronized AudioControllUtil getInstance(Context context) {
        if (audioControllUtil == null) {
            audioControllUtil = new AudioControllUtil();
        }
        return audioControllUtil;
    }

    /**
     * @param mute true gives the focus back, false requests it
     */
    public void muteAudioFocus(Context context, boolean mute) {
        if (context == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        if (focusRequest == null) {
            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                            .build())
                    .setOnAudioFocusChangeListener(focusChange -> { })
                    .build();
        }
        if (mute) {
            audioManager.abandonAudioFocusRequest(focusRequest);
        } else {
            audioManager.requestAudioFocus(focusRequest);
        }
    }
}
