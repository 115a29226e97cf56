/* Stand-in for the game's native library: it logs the calls it gets. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_dordetec_carrotFantasyTD_AdsService_onRewardedVideoAdClosedNative(JNIEnv *env, jclass cls) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"),
                                (*env)->NewStringUTF(env, "onRewardedVideoAdClosedNative"));
}
