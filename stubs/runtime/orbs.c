/* Stands in for the native game runtime (Orbs), which is not rebuilt: a stand-in that records what it receives. */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

/* Calls made before startRuntime are held here, up to this many bytes, and written after the start line. */
#define PENDING_MAX (1 << 20)

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static FILE *log_file;
static int started;
static char *pending;
static size_t pending_len;

/* Writes one line to the log, or keeps it until the runtime starts. */
static void record(const char *line) {
    pthread_mutex_lock(&lock);
    if (log_file) {
        fputs(line, log_file);
        fputc('\n', log_file);
        fflush(log_file);
    } else if (!started) {
        size_t n = strlen(line);
        if (pending_len + n + 1 <= PENDING_MAX) {
            char *grown = realloc(pending, pending_len + n + 1);
            if (grown) {
                pending = grown;
                memcpy(pending + pending_len, line, n);
                pending[pending_len + n] = '\n';
                pending_len += n + 1;
            }
        }
    }
    pthread_mutex_unlock(&lock);
}

/* %.4f with a '.' whatever the C locale. */
static void format4(char *out, size_t size, float value) {
    snprintf(out, size, "%.4f", value);
    for (char *c = out; *c; c++) if (*c == ',') *c = '.';
}

JNIEXPORT void JNICALL Java_org_tortara_runtime_GamePadNative_nativeAxis(JNIEnv *env, jclass cls, jint axis, jfloat value) {
    char v[64], line[96];
    format4(v, sizeof v, value);
    snprintf(line, sizeof line, "axis %d %s", (int) axis, v);
    record(line);
}

JNIEXPORT void JNICALL Java_org_tortara_runtime_GamePadNative_nativeButton(JNIEnv *env, jclass cls, jint button, jboolean pressed) {
    char line[64];
    snprintf(line, sizeof line, "button %d %d", (int) button, pressed ? 1 : 0);
    record(line);
}

JNIEXPORT void JNICALL Java_org_tortara_runtime_GamePadNative_nativeConnected(JNIEnv *env, jclass cls, jboolean connected) {
    record(connected ? "connected 1" : "connected 0");
}

JNIEXPORT void JNICALL Java_org_tortara_runtime_GamePadNative_nativeTouch(JNIEnv *env, jclass cls, jint finger, jboolean down, jfloat x, jfloat y) {
    char xs[64], ys[64], line[192];
    format4(xs, sizeof xs, x);
    format4(ys, sizeof ys, y);
    snprintf(line, sizeof line, "touch %d %d %s %s", (int) finger, down ? 1 : 0, xs, ys);
    record(line);
}

/* Starts the "game": opens the --log_copy file anew, records the arguments, then runs until the process ends. */
JNIEXPORT jint JNICALL Java_org_tortara_sonsofsparta_GodOfWarSonsOfSpartaGameActivity_startRuntime(JNIEnv *env, jobject thiz, jobjectArray args) {
    jsize count = args ? (*env)->GetArrayLength(env, args) : 0;
    size_t size = sizeof "start";
    char *line = malloc(size);
    char *log_path = NULL;
    int want_path = 0;
    if (line) strcpy(line, "start");
    for (jsize i = 0; i < count && line; i++) {
        jstring arg = (jstring) (*env)->GetObjectArrayElement(env, args, i);
        const char *text = arg ? (*env)->GetStringUTFChars(env, arg, NULL) : NULL;
        const char *value = text ? text : "";
        size_t n = strlen(value);
        char *grown = realloc(line, size + n + 1);
        if (grown) {
            line = grown;
            strcat(line, " ");
            strcat(line, value);
            size += n + 1;
        }
        if (want_path && !log_path) log_path = strdup(value);
        want_path = strcmp(value, "--log_copy") == 0;
        if (text) (*env)->ReleaseStringUTFChars(env, arg, text);
        if (arg) (*env)->DeleteLocalRef(env, arg);
    }

    pthread_mutex_lock(&lock);
    if (log_file) fclose(log_file);
    log_file = log_path ? fopen(log_path, "w") : NULL;
    if (log_file) {
        fprintf(log_file, "%s\n", line ? line : "start");
        if (pending_len) fwrite(pending, 1, pending_len, log_file);
        fflush(log_file);
    }
    free(pending);
    pending = NULL;
    pending_len = 0;
    started = 1;
    pthread_mutex_unlock(&lock);
    free(line);
    free(log_path);

    for (;;) sleep(1);
    return 0;
}
