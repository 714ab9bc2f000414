/*
 * Stand-in for the LG security checker's native library (securitychecker-lib), which can't be
 * had. It does a plain root check on the machine it runs on: a root is found when one of the
 * usual su binaries or superuser apps exists. The files are looked for under the folder that the
 * system property "securitychecker.root" names ("/" when unset), so that a test can lay out a
 * rooted file system. The result goes to SecurityCheckerCallbackIF.onVerifyDoneNative:
 * ROOTING_CHECK_FAILED (2) when rooted, APP_TYPE_UNKNOWN_ERROR (6) for app type 0, otherwise
 * SUCCESS (0) with the app's configuration object, SplashLgInterface, made through the given
 * ClassLoader. The string decryption of SecurityCheckerUtil is the real library's own secret and
 * is not rebuilt: it decodes nothing and answers null.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>

enum { SUCCESS = 0, INTERNAL_ERROR = 1, ROOTING_CHECK_FAILED = 2, APP_TYPE_UNKNOWN_ERROR = 6 };

static const char *SU_PATHS[] = {
    "sbin/su", "system/bin/su", "system/xbin/su", "system/sd/xbin/su", "system/bin/failsafe/su",
    "data/local/su", "data/local/bin/su", "data/local/xbin/su", "su/bin/su",
    "system/app/Superuser.apk", NULL
};

static int rooted(JNIEnv *env) {
    char root[1024] = "/";
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, "securitychecker.root"));
    if (value != NULL) {
        const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
        snprintf(root, sizeof(root), "%s/", chars);
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
    for (int i = 0; SU_PATHS[i] != NULL; i++) {
        char path[2048];
        snprintf(path, sizeof(path), "%s%s", root, SU_PATHS[i]);
        if (access(path, F_OK) == 0) {
            return 1;
        }
    }
    return 0;
}

static jobject app_interface(JNIEnv *env, jobject classLoader) {
    jclass loaderClass = (*env)->GetObjectClass(env, classLoader);
    jmethodID loadClass = (*env)->GetMethodID(env, loaderClass, "loadClass",
            "(Ljava/lang/String;)Ljava/lang/Class;");
    jclass cls = (jclass) (*env)->CallObjectMethod(env, classLoader, loadClass,
            (*env)->NewStringUTF(env, "com.pridarix.lg.ui.modules.splash.SplashLgInterface"));
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>",
            "(Lcom/pridarix/lg/ui/modules/splash/SplashActivity;)V");
    if (init == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    return (*env)->NewObject(env, cls, init, NULL);
}

JNIEXPORT jboolean JNICALL
Java_com_lge_securitychecker_SecurityCheckerNative_isRooted(JNIEnv *env, jobject self, jobject ctx) {
    return rooted(env) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jobject JNICALL
Java_com_lge_securitychecker_SecurityCheckerNative_verifyNative(JNIEnv *env, jobject self,
        jobject ctx, jobject am, jobject cl, jobject cbif, jint appType, jstring url,
        jstring caFileName, jstring dataUrl, jstring dataCaFileName) {
    int result;
    jobject data = NULL;
    if (appType == 0) {
        result = APP_TYPE_UNKNOWN_ERROR;
    } else if (rooted(env)) {
        result = ROOTING_CHECK_FAILED;
    } else {
        data = app_interface(env, cl);
        result = data != NULL ? SUCCESS : INTERNAL_ERROR;
    }
    if (cbif != NULL) {
        jclass cbClass = (*env)->GetObjectClass(env, cbif);
        jmethodID done = (*env)->GetMethodID(env, cbClass, "onVerifyDoneNative", "(ILjava/lang/Object;)V");
        (*env)->CallVoidMethod(env, cbif, done, result, data);
    }
    return data;
}

JNIEXPORT jstring JNICALL
Java_com_lge_securitychecker_util_SecurityCheckerUtil_decryptStringNative(JNIEnv *env, jclass cls, jstring text) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_lge_securitychecker_util_SecurityCheckerUtil_decryptStringOldNative(JNIEnv *env, jclass cls, jstring text) {
    return NULL;
}
