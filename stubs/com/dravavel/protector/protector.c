/*
 * Stand-in for the native library "protector" behind SignatureUtils (its real code is not to be had).
 * The build compiles it with gcc into target/native/libprotector.so, on the tests' java.library.path.
 * signatureInit: the signing-certificate check. This stand-in holds no certificate to compare with,
 *   so the check refuses: it throws SecurityException, which App.onCreate reports and carries on.
 * signatureParams: the request signature, lowercase hex SHA-256 of params followed by the decimal
 *   timestamp in seconds (computed with java.security.MessageDigest).
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

JNIEXPORT void JNICALL
Java_com_dravavel_protector_SignatureUtils_signatureInit(JNIEnv *env, jobject thiz, jobject context) {
    jclass error = (*env)->FindClass(env, "java/lang/SecurityException");
    (*env)->ThrowNew(env, error, "app signature not verified: no signing certificate on record");
}

JNIEXPORT jstring JNICALL
Java_com_dravavel_protector_SignatureUtils_signatureParams(JNIEnv *env, jobject thiz, jstring params, jlong timestamp) {
    const char *chars = (*env)->GetStringUTFChars(env, params, NULL);
    size_t length = strlen(chars);
    char suffix[32];
    int suffixLength = snprintf(suffix, sizeof suffix, "%lld", (long long) timestamp);
    jbyteArray input = (*env)->NewByteArray(env, (jsize) (length + suffixLength));
    (*env)->SetByteArrayRegion(env, input, 0, (jsize) length, (const jbyte *) chars);
    (*env)->SetByteArrayRegion(env, input, (jsize) length, suffixLength, (const jbyte *) suffix);
    (*env)->ReleaseStringUTFChars(env, params, chars);

    jclass digestClass = (*env)->FindClass(env, "java/security/MessageDigest");
    jmethodID getInstance = (*env)->GetStaticMethodID(env, digestClass, "getInstance",
                                                      "(Ljava/lang/String;)Ljava/security/MessageDigest;");
    jobject digest = (*env)->CallStaticObjectMethod(env, digestClass, getInstance, (*env)->NewStringUTF(env, "SHA-256"));
    if ((*env)->ExceptionCheck(env)) return NULL;
    jmethodID digestMethod = (*env)->GetMethodID(env, digestClass, "digest", "([B)[B");
    jbyteArray hash = (jbyteArray) (*env)->CallObjectMethod(env, digest, digestMethod, input);
    jsize hashLength = (*env)->GetArrayLength(env, hash);
    jbyte bytes[64];
    (*env)->GetByteArrayRegion(env, hash, 0, hashLength, bytes);
    char hex[129];
    for (jsize i = 0; i < hashLength; i++) {
        snprintf(hex + 2 * i, 3, "%02x", (unsigned char) bytes[i]);
    }
    hex[2 * hashLength] = '\0';
    return (*env)->NewStringUTF(env, hex);
}
