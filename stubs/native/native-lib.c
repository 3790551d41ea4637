/*
 * Stand-in for the app's native library "native-lib" (the real one is not part of this source).
 * Nothing in the Java code calls into it; CplBaseApplication only loads it with
 * System.loadLibrary("native-lib"). The build compiles this empty file into
 * target/native/libnative-lib.so so that the load succeeds on the test JVM.
 */
