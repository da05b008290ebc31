/*
 * Stand-in for libcesdk-android, the native rendering engine behind ly.img.engine (CoreNativeApi
 * loads it with System.loadLibrary("cesdk-android")). The real library can't be had; this plain
 * stand-in holds only the natives that the engine's Kotlin code reaches from Engine creation and
 * Engine.start() up to and including the licence check:
 *   CoreNativeApi.createEngine / releaseEngine / releaseCallback
 *   EditorNativeApi.unlockWithLicense
 * It renders nothing. The licence check always refuses: unlockWithLicense accepts no licence and
 * answers every one with ly.img.engine.LicenseValidationException, which Engine.start() passes on
 * after releasing the engine. No key exists for it and nothing passes it.
 * Built by stubs/native/build.sh with gcc for this machine's architecture.
 */
#include <jni.h>

/* Engine ids handed out by createEngine; 0 is never used so a fresh id is always >= 1. */
static jint next_engine_id = 1;
/* Handles given to the callbacks the natives receive, as the Kotlin side reads them back. */
static jint next_callback_handle = 1;

JNIEXPORT jint JNICALL
Java_ly_img_engine_internal_api_core_CoreNativeApi_createEngine(JNIEnv *env, jobject thiz, jint ubqId,
                                                                 jboolean createAudioContext,
                                                                 jboolean isInternalDeploy) {
    (void) env; (void) thiz; (void) ubqId; (void) createAudioContext; (void) isInternalDeploy;
    return next_engine_id++;
}

JNIEXPORT void JNICALL
Java_ly_img_engine_internal_api_core_CoreNativeApi_releaseEngine(JNIEnv *env, jobject thiz, jint ubqId) {
    (void) env; (void) thiz; (void) ubqId;
}

JNIEXPORT void JNICALL
Java_ly_img_engine_internal_api_core_CoreNativeApi_releaseCallback(JNIEnv *env, jobject thiz, jint ubqId,
                                                                    jint handle) {
    (void) env; (void) thiz; (void) ubqId; (void) handle;
}

/*
 * The licence check. The callback gets its handle as every native call gives one, then the check
 * refuses: the call throws LicenseValidationException, so the blocking sync() call of
 * EditorApiImpl.unlockWithLicense ends with it and Engine.start() raises it.
 */
JNIEXPORT void JNICALL
Java_ly_img_engine_internal_api_editor_EditorNativeApi_unlockWithLicense(JNIEnv *env, jobject thiz, jint ubqId,
                                                                          jstring license, jobject callback) {
    (void) thiz; (void) ubqId; (void) license;
    if (callback != NULL) {
        jclass callbackClass = (*env)->GetObjectClass(env, callback);
        jmethodID setHandle = (*env)->GetMethodID(env, callbackClass, "setHandle", "(I)V");
        if (setHandle == NULL) return; /* NoSuchMethodError is pending */
        (*env)->CallVoidMethod(env, callback, setHandle, next_callback_handle++);
        if ((*env)->ExceptionCheck(env)) return;
    }
    jclass refused = (*env)->FindClass(env, "ly/img/engine/LicenseValidationException");
    if (refused == NULL) return; /* NoClassDefFoundError is pending */
    (*env)->ThrowNew(env, refused,
                     "License validation failed. This stand-in of the native engine accepts no license.");
}
