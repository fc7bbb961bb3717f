/* Stand-in for the Cocos2d-x engine's native library, libcocos2dcpp.so: it receives what the Java side
 * pushes with oblerix.Ext.onPushMethod and reports it through android.util.Log, as there is no engine. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_oblerix_Ext_onPushMethod(JNIEnv *env, jclass cls, jstring json, jint method)
{
	const char *s = (*env)->GetStringUTFChars(env, json, NULL);
	char msg[1024];
	snprintf(msg, sizeof msg, "onPushMethod %d %s", (int)method, s);
	(*env)->ReleaseStringUTFChars(env, json, s);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, msg));
}
