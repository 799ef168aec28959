/* libnative_c: the project's own JNI library, loaded by MainActivity. It holds none of the strings
   that the native methods of the missing original library returned; calling one of those native
   methods throws UnsatisfiedLinkError. */
#include <jni.h>
