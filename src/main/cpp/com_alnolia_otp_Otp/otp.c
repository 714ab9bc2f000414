/*
 * The OTP library of com.alnolia.otp.Otp, with OpenSSL's libcrypto.
 *
 * getOtp      HOTP (RFC 4226): HMAC-SHA1 over the 8-byte big-endian counter, dynamic truncation,
 *             the low `digit` decimal digits (at most 8), written as ASCII with leading zeros.
 * dhGen       Diffie-Hellman in the 2048-bit MODP group of RFC 3526 (group 14, g = 2). The server
 *             sends its public value (big-endian); the client's 256-byte public value goes back.
 *             The shared secret, left-padded to 256 bytes, gives SHA-384: its first 32 bytes are
 *             the session key, its last 16 bytes the IV. Key and IV stay inside this library.
 * sChEnc/Dec  AES-256-CBC with PKCS#7 padding under the session key (so the cipher text of n bytes
 *             is n / 16 * 16 + 16 bytes long).
 * getAesKey   SHA-256 of the input: the first 16 bytes are an AES-128 key, the last 16 its IV.
 * aesDec      AES-128-CBC with PKCS#7 padding, for data saved by an older version of the app.
 * mrSha1Csum  SHA-1 of the input.
 * The functions return the length written, or -1 on failure.
 */
#include <jni.h>
#include <string.h>
#include <openssl/bn.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/rand.h>
#include <openssl/sha.h>

static const char MODP_2048[] =
    "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD"
    "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
    "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
    "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
    "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
    "15728E5A8AACAA68FFFFFFFFFFFFFFFF";

static unsigned char session_key[32];
static unsigned char session_iv[16];
static int session_ready = 0;

static int cbc(int enc, const EVP_CIPHER *cipher, const unsigned char *key, const unsigned char *iv,
               const unsigned char *in, int len, unsigned char *out, int out_size) {
    EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
    int n = 0, total = -1;
    if (ctx == NULL || out_size < len + 16) {
        EVP_CIPHER_CTX_free(ctx);
        return -1;
    }
    if (EVP_CipherInit_ex(ctx, cipher, NULL, key, iv, enc) == 1
            && EVP_CipherUpdate(ctx, out, &n, in, len) == 1) {
        total = n;
        if (EVP_CipherFinal_ex(ctx, out + n, &n) == 1) {
            total += n;
        } else {
            total = -1;
        }
    }
    EVP_CIPHER_CTX_free(ctx);
    return total;
}

/* Runs cbc() on Java arrays; the output array must hold the input plus one block. */
static jint cbc_arrays(JNIEnv *env, int enc, const EVP_CIPHER *cipher, const unsigned char *key,
                       const unsigned char *iv, jbyteArray data, jint len, jbyteArray out) {
    jsize out_size = (*env)->GetArrayLength(env, out);
    if (len < 0 || len > (*env)->GetArrayLength(env, data)) {
        return -1;
    }
    unsigned char in[len > 0 ? len : 1];
    unsigned char result[len + 16];
    (*env)->GetByteArrayRegion(env, data, 0, len, (jbyte *) in);
    int n = cbc(enc, cipher, key, iv, in, len, result, len + 16);
    if (n < 0 || n > out_size) {
        return -1;
    }
    (*env)->SetByteArrayRegion(env, out, 0, n, (jbyte *) result);
    return n;
}

JNIEXPORT jint JNICALL
Java_com_alnolia_otp_Otp_getOtp(JNIEnv *env, jclass cls, jbyteArray otp, jint digit, jint value, jbyteArray key) {
    static const unsigned int POW10[] = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000};
    if (digit < 1 || digit > 8 || (*env)->GetArrayLength(env, otp) < digit) {
        return -1;
    }
    jsize key_len = (*env)->GetArrayLength(env, key);
    unsigned char secret[key_len > 0 ? key_len : 1];
    (*env)->GetByteArrayRegion(env, key, 0, key_len, (jbyte *) secret);
    unsigned char counter[8];
    long long c = (long long) value;
    for (int i = 7; i >= 0; i--) {
        counter[i] = (unsigned char) (c & 0xFF);
        c >>= 8;
    }
    unsigned char mac[EVP_MAX_MD_SIZE];
    unsigned int mac_len = 0;
    if (HMAC(EVP_sha1(), secret, key_len, counter, sizeof(counter), mac, &mac_len) == NULL) {
        return -1;
    }
    int offset = mac[mac_len - 1] & 0x0F;
    unsigned int binary = (mac[offset] & 0x7F) << 24 | (mac[offset + 1] & 0xFF) << 16
            | (mac[offset + 2] & 0xFF) << 8 | (mac[offset + 3] & 0xFF);
    unsigned int code = binary % POW10[digit];
    char text[9];
    for (int i = digit - 1; i >= 0; i--) {
        text[i] = (char) ('0' + code % 10);
        code /= 10;
    }
    (*env)->SetByteArrayRegion(env, otp, 0, digit, (jbyte *) text);
    return digit;
}

JNIEXPORT jint JNICALL
Java_com_alnolia_otp_Otp_dhGen(JNIEnv *env, jobject self, jbyteArray dhParent, jbyteArray dhKey) {
    jsize peer_len = (*env)->GetArrayLength(env, dhParent);
    if (peer_len < 1 || peer_len > 256 || (*env)->GetArrayLength(env, dhKey) < 256) {
        return -1;
    }
    unsigned char peer_bytes[256];
    (*env)->GetByteArrayRegion(env, dhParent, 0, peer_len, (jbyte *) peer_bytes);
    BN_CTX *ctx = BN_CTX_new();
    BIGNUM *p = NULL, *g = BN_new(), *x = BN_new(), *mine = BN_new(), *peer = NULL, *shared = BN_new();
    int result = -1;
    BN_hex2bn(&p, MODP_2048);
    BN_set_word(g, 2);
    peer = BN_bin2bn(peer_bytes, peer_len, NULL);
    BIGNUM *p_minus_1 = BN_dup(p);
    BN_sub_word(p_minus_1, 1);
    /* The peer's value must lie in [2, p - 2]. */
    if (BN_cmp(peer, BN_value_one()) > 0 && BN_cmp(peer, p_minus_1) < 0
            && BN_rand_range(x, p_minus_1) == 1 && BN_add_word(x, 1) == 1
            && BN_mod_exp(mine, g, x, p, ctx) == 1 && BN_mod_exp(shared, peer, x, p, ctx) == 1) {
        unsigned char mine_bytes[256], z[256], digest[48];
        BN_bn2binpad(mine, mine_bytes, 256);
        BN_bn2binpad(shared, z, 256);
        SHA384(z, sizeof(z), digest);
        memcpy(session_key, digest, 32);
        memcpy(session_iv, digest + 32, 16);
        session_ready = 1;
        (*env)->SetByteArrayRegion(env, dhKey, 0, 256, (jbyte *) mine_bytes);
        OPENSSL_cleanse(z, sizeof(z));
        OPENSSL_cleanse(digest, sizeof(digest));
        result = 256;
    }
    BN_clear_free(x);
    BN_clear_free(shared);
    BN_free(p);
    BN_free(p_minus_1);
    BN_free(g);
    BN_free(mine);
    BN_free(peer);
    BN_CTX_free(ctx);
    return result;
}

JNIEXPORT jint JNICALL
Java_com_alnolia_otp_Otp_sChEnc(JNIEnv *env, jobject self, jbyteArray data, jint len, jbyteArray message) {
    if (!session_ready) {
        return -1;
    }
    return cbc_arrays(env, 1, EVP_aes_256_cbc(), session_key, session_iv, data, len, message);
}

JNIEXPORT jint JNICALL
Java_com_alnolia_otp_Otp_sChDec(JNIEnv *env, jobject self, jbyteArray data, jint len, jbyteArray dec) {
    if (!session_ready) {
        return -1;
    }
    return cbc_arrays(env, 0, EVP_aes_256_cbc(), session_key, session_iv, data, len, dec);
}

JNIEXPORT jint JNICALL
Java_com_alnolia_otp_Otp_getAesKey(JNIEnv *env, jobject self, jbyteArray input, jint len, jbyteArray aesCh, jbyteArray iv) {
    if (len < 0 || len > (*env)->GetArrayLength(env, input)
            || (*env)->GetArrayLength(env, aesCh) < 16 || (*env)->GetArrayLength(env, iv) < 16) {
        return -1;
    }
    unsigned char in[len > 0 ? len : 1], digest[32];
    (*env)->GetByteArrayRegion(env, input, 0, len, (jbyte *) in);
    SHA256(in, len, digest);
    (*env)->SetByteArrayRegion(env, aesCh, 0, 16, (jbyte *) digest);
    (*env)->SetByteArrayRegion(env, iv, 0, 16, (jbyte *) (digest + 16));
    return 16;
}

JNIEXPORT jint JNICALL
Java_com_alnolia_otp_Otp_aesDec(JNIEnv *env, jobject self, jbyteArray aesCh, jbyteArray iv, jbyteArray data, jint len, jbyteArray dec) {
    unsigned char key[16], ivb[16];
    if ((*env)->GetArrayLength(env, aesCh) < 16 || (*env)->GetArrayLength(env, iv) < 16) {
        return -1;
    }
    (*env)->GetByteArrayRegion(env, aesCh, 0, 16, (jbyte *) key);
    (*env)->GetByteArrayRegion(env, iv, 0, 16, (jbyte *) ivb);
    return cbc_arrays(env, 0, EVP_aes_128_cbc(), key, ivb, data, len, dec);
}

JNIEXPORT void JNICALL
Java_com_alnolia_otp_Otp_mrSha1Csum(JNIEnv *env, jobject self, jbyteArray passwd, jint len, jbyteArray csum) {
    if (len < 0 || len > (*env)->GetArrayLength(env, passwd) || (*env)->GetArrayLength(env, csum) < 20) {
        return;
    }
    unsigned char in[len > 0 ? len : 1], digest[20];
    (*env)->GetByteArrayRegion(env, passwd, 0, len, (jbyte *) in);
    SHA1(in, len, digest);
    (*env)->SetByteArrayRegion(env, csum, 0, 20, (jbyte *) digest);
}
