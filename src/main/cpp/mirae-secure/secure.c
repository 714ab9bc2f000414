/*
 * The secure storage library of com.alnolia.otp.SecureProvider, with OpenSSL's libcrypto.
 *
 * nativeEncrypt/nativeDecrypt   AES-256-GCM under the app's master key: a random 32-byte key kept
 *                               in the file ".mirae_secure" of the app's files folder, made on
 *                               first use. Output: 12-byte random IV, cipher text, 16-byte tag.
 * ...WithData                   the same with the caller's bytes as the IV (output: cipher text
 *                               and tag).
 * nativeGetEncrypt              the keystore alias bytes: the first 16 bytes of the SHA-256 of the
 *                               package name.
 * nativeGenKey                  a 2048-bit RSA key pair in the Android keystore under the alias,
 *                               for encryption with PKCS#1 padding (nativeGetAlgorithm).
 * A failure returns null.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>
#include <openssl/evp.h>
#include <openssl/rand.h>
#include <openssl/sha.h>

static jstring call_string(JNIEnv *env, jobject obj, const char *name) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, name, "()Ljava/lang/String;");
    return (jstring) (*env)->CallObjectMethod(env, obj, m);
}

static int master_key(JNIEnv *env, jobject context, unsigned char key[32]) {
    jclass cls = (*env)->GetObjectClass(env, context);
    jmethodID getFilesDir = (*env)->GetMethodID(env, cls, "getFilesDir", "()Ljava/io/File;");
    jobject dir = (*env)->CallObjectMethod(env, context, getFilesDir);
    if (dir == NULL || (*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return 0;
    }
    jstring jpath = call_string(env, dir, "getAbsolutePath");
    const char *chars = (*env)->GetStringUTFChars(env, jpath, NULL);
    char path[4096];
    snprintf(path, sizeof(path), "%s/.mirae_secure", chars);
    (*env)->ReleaseStringUTFChars(env, jpath, chars);
    FILE *f = fopen(path, "rb");
    if (f != NULL) {
        size_t n = fread(key, 1, 32, f);
        fclose(f);
        return n == 32;
    }
    if (RAND_bytes(key, 32) != 1 || (f = fopen(path, "wb")) == NULL) {
        return 0;
    }
    size_t n = fwrite(key, 1, 32, f);
    return fclose(f) == 0 && n == 32;
}

static jbyteArray to_array(JNIEnv *env, const unsigned char *bytes, int len) {
    jbyteArray out = (*env)->NewByteArray(env, len);
    (*env)->SetByteArrayRegion(env, out, 0, len, (const jbyte *) bytes);
    return out;
}

/* AES-256-GCM; on decryption the input ends with the tag. Returns the length written or -1. */
static int gcm(int enc, const unsigned char *key, const unsigned char *iv, int iv_len,
               const unsigned char *in, int len, unsigned char *out) {
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    int n = 0, total = -1;
    if (!enc && len < 16) {
        EVP_CIPHER_CTX_free(ctx);
        return -1;
    }
    int body = enc ? len : len - 16;
    if (EVP_CipherInit_ex(ctx, EVP_aes_256_gcm(), NULL, NULL, NULL, enc) == 1
            && EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_SET_IVLEN, iv_len, NULL) == 1
            && EVP_CipherInit_ex(ctx, NULL, NULL, key, iv, enc) == 1
            && EVP_CipherUpdate(ctx, out, &n, in, body) == 1) {
        total = n;
        if (!enc) {
            EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_SET_TAG, 16, (void *) (in + body));
        }
        if (EVP_CipherFinal_ex(ctx, out + total, &n) != 1) {
            total = -1;
        } else if (enc) {
            EVP_CIPHER_CTX_ctrl(ctx, EVP_CTRL_GCM_GET_TAG, 16, out + total);
            total += 16;
        }
    }
    EVP_CIPHER_CTX_free(ctx);
    return total;
}

/* Encrypts or decrypts data; with a null ivArray the IV is random and leads the output. */
static jbyteArray run(JNIEnv *env, jobject context, int enc, jbyteArray data, jbyteArray ivArray) {
    unsigned char key[32];
    if (!master_key(env, context, key)) {
        return NULL;
    }
    jsize len = (*env)->GetArrayLength(env, data);
    unsigned char in[len > 0 ? len : 1], out[len + 12 + 16];
    (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) in);
    const unsigned char *body = in;
    int body_len = len, prefix = 0, n;
    unsigned char iv[64];
    int iv_len = 12;
    if (ivArray != NULL) {
        iv_len = (*env)->GetArrayLength(env, ivArray);
        if (iv_len < 1 || iv_len > 64) {
            return NULL;
        }
        (*env)->GetByteArrayRegion(env, ivArray, 0, iv_len, (jbyte *) iv);
    } else if (enc) {
        RAND_bytes(iv, 12);
        memcpy(out, iv, 12);
        prefix = 12;
    } else {
        if (len < 12) {
            return NULL;
        }
        memcpy(iv, in, 12);
        body += 12;
        body_len -= 12;
    }
    n = gcm(enc, key, iv, iv_len, body, body_len, out + prefix);
    OPENSSL_cleanse(key, sizeof(key));
    return n < 0 ? NULL : to_array(env, out, n + prefix);
}

JNIEXPORT jbyteArray JNICALL
Java_com_alnolia_otp_SecureProvider_nativeEncrypt(JNIEnv *env, jclass cls, jobject context, jbyteArray plain) {
    return run(env, context, 1, plain, NULL);
}

JNIEXPORT jbyteArray JNICALL
Java_com_alnolia_otp_SecureProvider_nativeDecrypt(JNIEnv *env, jclass cls, jobject context, jbyteArray data) {
    return run(env, context, 0, data, NULL);
}

JNIEXPORT jbyteArray JNICALL
Java_com_alnolia_otp_SecureProvider_nativeEncryptWithData(JNIEnv *env, jclass cls, jobject context, jbyteArray plain, jbyteArray iv) {
    return run(env, context, 1, plain, iv);
}

JNIEXPORT jbyteArray JNICALL
Java_com_alnolia_otp_SecureProvider_nativeDecryptWithData(JNIEnv *env, jclass cls, jobject context, jbyteArray data, jbyteArray iv) {
    return run(env, context, 0, data, iv);
}

JNIEXPORT jbyteArray JNICALL
Java_com_alnolia_otp_SecureProvider_nativeGetEncrypt(JNIEnv *env, jclass cls, jobject context) {
    jstring name = call_string(env, context, "getPackageName");
    const char *chars = (*env)->GetStringUTFChars(env, name, NULL);
    unsigned char digest[32];
    SHA256((const unsigned char *) chars, strlen(chars), digest);
    (*env)->ReleaseStringUTFChars(env, name, chars);
    return to_array(env, digest, 16);
}

JNIEXPORT jstring JNICALL
Java_com_alnolia_otp_SecureProvider_nativeGetAlgorithm(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "RSA/ECB/PKCS1Padding");
}

JNIEXPORT jobject JNICALL
Java_com_alnolia_otp_SecureProvider_nativeGenKey(JNIEnv *env, jclass cls, jobject context, jstring alias) {
    jclass builderClass = (*env)->FindClass(env, "android/security/keystore/KeyGenParameterSpec$Builder");
    jclass generatorClass = (*env)->FindClass(env, "java/security/KeyPairGenerator");
    if (builderClass == NULL || generatorClass == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    jobject builder = (*env)->NewObject(env, builderClass,
            (*env)->GetMethodID(env, builderClass, "<init>", "(Ljava/lang/String;I)V"), alias, 1 | 2);
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jobjectArray paddings = (*env)->NewObjectArray(env, 1, stringClass, (*env)->NewStringUTF(env, "PKCS1Padding"));
    (*env)->CallObjectMethod(env, builder, (*env)->GetMethodID(env, builderClass, "setEncryptionPaddings",
            "([Ljava/lang/String;)Landroid/security/keystore/KeyGenParameterSpec$Builder;"), paddings);
    (*env)->CallObjectMethod(env, builder, (*env)->GetMethodID(env, builderClass, "setKeySize",
            "(I)Landroid/security/keystore/KeyGenParameterSpec$Builder;"), 2048);
    jobject spec = (*env)->CallObjectMethod(env, builder, (*env)->GetMethodID(env, builderClass, "build",
            "()Landroid/security/keystore/KeyGenParameterSpec;"));
    jobject generator = (*env)->CallStaticObjectMethod(env, generatorClass,
            (*env)->GetStaticMethodID(env, generatorClass, "getInstance",
                    "(Ljava/lang/String;Ljava/lang/String;)Ljava/security/KeyPairGenerator;"),
            (*env)->NewStringUTF(env, "RSA"), (*env)->NewStringUTF(env, "AndroidKeyStore"));
    if ((*env)->ExceptionCheck(env) || generator == NULL) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    (*env)->CallVoidMethod(env, generator, (*env)->GetMethodID(env, generatorClass, "initialize",
            "(Ljava/security/spec/AlgorithmParameterSpec;)V"), spec);
    jobject pair = (*env)->CallObjectMethod(env, generator, (*env)->GetMethodID(env, generatorClass,
            "generateKeyPair", "()Ljava/security/KeyPair;"));
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        return NULL;
    }
    return pair;
}
