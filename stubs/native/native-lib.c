/*
 * Stand-in for the app's own native library "native-lib" (loaded by
 * ch.welnezo.welnezo.shared.services.ApiUtil). It holds no value of the product: each getter
 * returns a setting, read as a Java system property (e.g. stub.api.url), else as the environment
 * variable of the same name in upper case with '_' for '.' (STUB_API_URL), else the stand-in's
 * own test default. URLs default to http://<stub.host>:<stub.port> (127.0.0.1:18080), the
 * stand-in server of stubs/server, whose defaults for keys and tokens match the ones below.
 */
#include <jni.h>
#include <ctype.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

static const char *get(JNIEnv *env, const char *name, const char *def, char *buf, size_t n) {
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID gp = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring v = (jstring) (*env)->CallStaticObjectMethod(env, sys, gp, (*env)->NewStringUTF(env, name));
    if (v) {
        const char *s = (*env)->GetStringUTFChars(env, v, NULL);
        snprintf(buf, n, "%s", s);
        (*env)->ReleaseStringUTFChars(env, v, s);
        return buf;
    }
    char var[64];
    size_t i = 0;
    for (; name[i] && i < sizeof var - 1; i++) var[i] = name[i] == '.' ? '_' : (char) toupper((unsigned char) name[i]);
    var[i] = 0;
    const char *e = getenv(var);
    return e ? e : def;
}

/* def == NULL: a URL setting, defaulting to the stand-in server on this machine */
static jstring setting(JNIEnv *env, const char *name, const char *def) {
    char buf[1024], host[256], port[32];
    const char *v = get(env, name, def, buf, sizeof buf);
    if (!v) {
        snprintf(buf, sizeof buf, "http://%s:%s", get(env, "stub.host", "127.0.0.1", host, sizeof host),
                 get(env, "stub.port", "18080", port, sizeof port));
        v = buf;
    }
    return (*env)->NewStringUTF(env, v);
}

#define G(f, name, def) JNIEXPORT jstring JNICALL \
    Java_ch_welnezo_welnezo_shared_services_ApiUtil_##f(JNIEnv *env, jclass c) { return setting(env, name, def); }

G(getLiveApi, "stub.api.url", NULL)
G(getProductionApi, "stub.api.url", NULL)
G(getDebugApi, "stub.api.url", NULL)
G(getLiveAuth, "stub.auth.url", NULL)
G(getProductionAuth, "stub.auth.url", NULL)
G(getDebugAuth, "stub.auth.url", NULL)
G(getProductionApiGateway, "stub.gateway.url", NULL)
G(getPreProductApiGateway, "stub.gateway.url", NULL)
G(getAesIv, "stub.aes.iv", "stub-aes-iv-0016")
G(getAesKey, "stub.aes.key", "stub-aes-key-016")
G(getYoutubeToken, "stub.youtube.token", "stub-youtube-token")
G(getAS24LiveToken, "stub.client.token", "stub-client-token")
G(getMS24LiveToken, "stub.client.token", "stub-client-token")
G(getAnonymousName, "stub.anonymous.user", "stub-anonymous-user")
G(getAnonymousCredential, "stub.anonymous.password", "stub-anonymous-password")
G(getCaptchaKey, "stub.captcha.key", "stub-captcha-key")
G(getAs24OneTrustDevKey, "stub.onetrust.key", "stub-onetrust-key")
G(getMs24OneTrustDevKey, "stub.onetrust.key", "stub-onetrust-key")
G(getAs24OneTrustProdKey, "stub.onetrust.key", "stub-onetrust-key")
G(getMs24OneTrustProdKey, "stub.onetrust.key", "stub-onetrust-key")
G(getBivrostDevApiKey, "stub.bivrost.key", "stub-bivrost-key")
G(getBivrostProdApiKey, "stub.bivrost.key", "stub-bivrost-key")
G(getBureaucratSecretKey, "stub.signature.key", "stub-signature-key")
