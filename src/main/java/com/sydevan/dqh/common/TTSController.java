/*
 * Speaks navigation text through the platform TextToSpeech engine as a single shared instance.
 * init creates the engine once, speech is queued only after the engine reports success, and
 * destroy shuts it down and clears the shared instance so the next caller must call init again.
 */
package com.sydevan.dqh.common;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import com.amap.api.navi.AMapNaviListener;
import com.galdevex.libs.utils.LogUtils;

import java.util.Locale;

/**
 * 导航语音播报：把导航文字交给系统 TextToSpeech 朗读
 */
public class TTSController implements AMapNaviListener {

    private static TTSController mTtsController;

    private final Context mContext;
    private TextToSpeech mTextToSpeech;
    private boolean isReady = false;

    private TTSController(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized TTSController getInstance(Context context) {
        if (mTtsController == null) {
            mTtsController = new TTSController(context);
        }
        return mTtsController;
    }

    public void init() {
        // Repeated init calls while an engine exists do nothing.
        if (mTextToSpeech != null) {
            return;
        }
        mTextToSpeech = new TextToSpeech(mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Readiness is set asynchronously here; text passed to speak before this callback
                // runs is logged but not spoken.
                isReady = status == TextToSpeech.SUCCESS;
                if (isReady) {
                    mTextToSpeech.setLanguage(Locale.CHINA);
                }
            }
        });
    }

    private void speak(String text) {
        LogUtils.d("TTSController", text);
        if (isReady && mTextToSpeech != null) {
            // QUEUE_ADD appends after any utterance in progress rather than interrupting it.
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, null);
        }
    }

    public void stopSpeaking() {
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }
    }

    public void destroy() {
        // Pending speech is stopped before shutdown, and isReady is reset so a later speak call
        // stays silent.
        stopSpeaking();
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
            mTextToSpeech = null;
        }
        isReady = false;
        mTtsController = null;
    }

    //==============================================导航回调=============================================

    @Override
    public void onGetNavigationText(int type, String text) {
        speak(text);
    }

    @Override
    public void onGetNavigationText(String text) {
        speak(text);
    }
}
