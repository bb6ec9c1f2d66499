#include <jni.h>
#include <stdlib.h>

/* The backend's addresses for AppUtilsCommon: a setting (environment variable) each, by default the
   backend on this machine. */
static jstring setting(JNIEnv *env, const char *name, const char *fallback) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : fallback);
}

JNIEXPORT jstring JNICALL
Java_com_mobile_b2brechargeforum_utils_AppUtilsCommon_stringPathFromJNI(JNIEnv *env, jobject thiz) {
    return setting(env, "B2B_API_URL", "http://127.0.0.1:18089");
}

JNIEXPORT jstring JNICALL
Java_com_mobile_b2brechargeforum_utils_AppUtilsCommon_stringImagePathFromJNI(JNIEnv *env, jobject thiz) {
    return setting(env, "B2B_IMAGE_URL", "http://127.0.0.1:18089/images/");
}
